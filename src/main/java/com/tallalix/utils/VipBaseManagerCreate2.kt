/*
 * Boolean-change callback that ignores its argument and rechecks shouldShowTip. If tips should
 * show, it loads this package's meal-expire values from CommunicationManager and passes them to
 * initMealExpire with a state refresh; otherwise it clears all shown tips and refreshes at once.
 */
package com.tallalix.utils

import android.content.Context
import app.logging.Logger
import com.ixvirex.unionvipfusionclientlib.CommunicationManager

internal class VipBaseManagerCreate2(
    private val manager: VipBaseManager,
    private val context: Context
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        val showTip = manager.shouldShowTip(context)
        Logger.logInfo("UnionVip_VipManager", "UnionVip onChanged showTip=$showTip")
        if (showTip) {
            val communicationManager = CommunicationManager
            val state =
                communicationManager.getAllMealExpireValue(context.packageName)
            FreeVipUtil.initMealExpire(
                state,
                VipBaseManager.shownTips
            ) { manager.refreshVipState() }
        } else {
            VipBaseManager.shownTips.clear()
            // 刷新状态
            manager.refreshVipState()
        }
    }
}
