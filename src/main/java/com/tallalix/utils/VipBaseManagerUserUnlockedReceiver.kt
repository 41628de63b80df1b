/*
 * Receiver that reacts only to ACTION_USER_UNLOCKED: it marks its manager unlocked and calls
 * flushPending with the application context, which runs queued tasks and unregisters this
 * receiver.
 */
package com.tallalix.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class VipBaseManagerUserUnlockedReceiver(val manager: VipBaseManager) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.e("UnionVip_VipManager", "onReceive: mIsUserUnlocked action=" + intent.action)
        if (Intent.ACTION_USER_UNLOCKED == intent.action) {
            manager.userUnlocked = true
            manager.flushPending(context.applicationContext)
        }
    }
}
