/*
 * String-change callback: when the manager says tips should show, it passes the value and the
 * shared shown-tips map to initMealExpire, with a refresh of the manager's state as the callback;
 * otherwise it only logs.
 */
package com.tallalix.utils

import android.content.Context
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal class VipBaseManagerCreate1(
    private val manager: VipBaseManager,
    private val context: Context
) : Function1<String?, Unit> {
    override fun invoke(s: String?) {
        val showTip: Boolean = manager.shouldShowTip(context)
        UnionVipUtils.logDebug("UnionVip_VipManageronChanged>>>:showTip=$showTip, s=$s")
        if (showTip) {
            FreeVipUtil.initMealExpire(
                s,
                VipBaseManager.shownTips
            ) { manager.refreshVipState() }
        }
    }
}
