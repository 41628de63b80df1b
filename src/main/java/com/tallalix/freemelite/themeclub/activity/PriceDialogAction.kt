/*
 * Starts payment and install of the given theme at its full price, handed to the activity as a
 * string.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.data.model.ThemeInfo

class PriceDialogAction(
    private val activity: ThemeLauncherDetailActivity,
    private val info: ThemeInfo
) : () -> Unit {
    override fun invoke() {
        activity.payAndInstall(info.price.toString(), info)
    }
}
