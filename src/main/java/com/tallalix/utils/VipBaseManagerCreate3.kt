/*
 * Support-flag callback: when support is on but CommunicationManager is not initialized, it shows
 * the free-VIP dialog; when support is off and tips were shown, it clears them and refreshes
 * state. One call never does both.
 */
package com.tallalix.utils

import android.content.Context
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal class VipBaseManagerCreate3(
    private val context: Context,
    private val manager: VipBaseManager
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        val communicationManager = CommunicationManager
        UnionVipUtils.logVerbose("UnionVip_VipManageronChanged>>>:support=$b, ${communicationManager.isInitialized}")
        if (!communicationManager.isInitialized && b) {
            FreeVipUtil.showFreeVipDialog(context, false)
        }
        if (!b && VipBaseManager.shownTips.isNotEmpty()) {
            VipBaseManager.shownTips.clear()
            // 刷新状态
            manager.refreshVipState()
        }
    }
}
