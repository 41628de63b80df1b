/*
 * Observer that starts the VIP purchase only when it receives true; false is ignored.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils

object VipLoginObserver : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            ThemeClubUtils.startVipPurchase()
        }
    }
}
