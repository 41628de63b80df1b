package com.tallalix.secureguard

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Stand-in for the VIP service (action com.tallalix.secureguard.ACTION_ABOUT_ACOUNT_NEW) that
 * CommunicationManager binds; see UnionVipStandIn.
 */
class UnionVipService : Service() {
    override fun onBind(intent: Intent?): IBinder = UnionVipStandIn.binder
}
