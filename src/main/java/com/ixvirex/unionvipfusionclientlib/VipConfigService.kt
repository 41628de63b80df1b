/*
 * A started service that refuses binding. When its intent has goto.vip.center.page = true, it logs
 * in through CommunicationManager for this app's own package.
 */
package com.ixvirex.unionvipfusionclientlib

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

class VipConfigService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent is skipped entirely and only reaches super.onStartCommand.
        intent?.also { i ->
            val go2VipCenter = i.getBooleanExtra("goto.vip.center.page", false)
            UnionVipUtils.logVerbose("showFreeVipDialog onStartCommand $go2VipCenter")
            if (go2VipCenter) {
                // A missing extra becomes an empty string, so LoginRequest always receives a
                // non-null name.
                val mealExpireString = i.getStringExtra("mealExpireName") ?: ""
                CommunicationManager.login(
                    LoginRequest(
                        true,
                        vipPkg = packageName,
                        mealExpireName = mealExpireString
                    )
                )
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
