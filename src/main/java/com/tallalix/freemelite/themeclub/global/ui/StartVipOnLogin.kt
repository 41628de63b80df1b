/*
 * Callback that opens the VIP purchase flow only when it receives true; false is ignored.
 */
package com.tallalix.freemelite.themeclub.global.ui

import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils

object StartVipOnLogin : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        if (enabled) ThemeClubUtils.startVipPurchase()
    }

}
