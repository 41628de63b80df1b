/*
 * Starts payment and install of the given theme, charging its discount value instead of its
 * regular price.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.data.model.ThemeInfo

class PriceDiscountAction(
    private val activity: ThemeLauncherDetailActivity,
    private val info: ThemeInfo
) : () -> Unit {
    override fun invoke() {
        activity.payAndInstall(info.discount.toString(), info)
    }
}
