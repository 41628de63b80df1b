/*
 * Starts payment and install of the given theme at its regular price, passed to the activity as
 * text.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.data.model.ThemeInfo

class PriceAction(
    private val activity: ThemeLauncherDetailActivity,
    private val info: ThemeInfo
) : () -> Unit {
    override fun invoke() {
        activity.payAndInstall(info.price.toString(), info)
    }
}
