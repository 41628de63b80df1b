/*
 * Gates the VIP dialog: nothing happens on an unsupported SDK, and privacy consent is read and the
 * dialog shown on the main thread only when the last close lies over a day away.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

suspend fun checkVipDialog(action: (Boolean) -> Unit){
        val communicationManager = CommunicationManager
        if (!communicationManager.isSdkSupported()) {
            return
        }
        val now = System.currentTimeMillis()
        val lastTime = ProviderUtil.getCloseVipAdDialogTime(CommunicationManager.mContext) ?: -1L
        val spaceTime = now - lastTime
        // one day in milliseconds
        val requestTime = 86400000L
        UnionVipUtils.logDebug(
            "checkVipDialog lastTime = " + lastTime + " Millis, " + abs(
                spaceTime
            ) + ", " + requestTime
        )
        // abs makes a close time in the future count too; with no stored time, lastTime is -1, so
        // spaceTime is now + 1, far above one day.
        if (abs(spaceTime) > requestTime) {
            val isAgreePrivacy = ProviderUtil.isAgreePrivacy(CommunicationManager.mContext)
            UnionVipUtils.logDebug("checkVipDialog isAgreePrivacy = $isAgreePrivacy")
            withContext(Dispatchers.Main) {
                showVipDialogIfNeeded(
                    now, action, isAgreePrivacy
                )
            }
        }
    }
