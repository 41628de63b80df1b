/*
 * Starts the VIP purchase through ThemeClubUtils only when invoked with true; false does nothing.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils

internal object ThemeLauncherDetailVipCallback : Function1<Boolean, Unit> {
    override fun invoke(isLogin: Boolean) {
        if (isLogin) {
            ThemeClubUtils.startVipPurchase()
        }
    }
}
