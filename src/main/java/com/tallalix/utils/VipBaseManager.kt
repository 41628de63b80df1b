/*
 * Base lifecycle observer for VIP managers. Subclasses decide whether tips show and how VIP state
 * refreshes. The companion's shown-tips map and support flag are shared by every instance and read
 * by the change callbacks. flushPending runs queued tasks once the user-unlock receiver fires,
 * then unregisters that receiver.
 */
package com.tallalix.utils

import android.content.BroadcastReceiver
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

abstract class VipBaseManager : DefaultLifecycleObserver {
    var userUnlocked = false
    private val pendingTasks = ArrayList<Runnable>()
    private val unlockReceiver: BroadcastReceiver = VipBaseManagerUserUnlockedReceiver(this)

    abstract fun shouldShowTip(context: Context): Boolean

    /**
     * Tasks run in queue order before the list is cleared; unregister errors are swallowed, so
     * calling this when the receiver was never registered does not throw.
     */
    open fun flushPending(context: Context) {
        // 延迟的返回通知
        for (pendingTask in pendingTasks) {
            pendingTask.run()
        }
        pendingTasks.clear()
        try {
            context.unregisterReceiver(unlockReceiver)
        } catch (ignore: Exception) {
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        UnionVipUtils.logDebug("UnionVip_VipManager onCreate")
    }

    abstract fun refreshVipState()

    companion object {
        // 已显示的提示
        var shownTips = ConcurrentHashMap<String, Int>()
        val supportState = MutableLiveData(true)
    }
}
