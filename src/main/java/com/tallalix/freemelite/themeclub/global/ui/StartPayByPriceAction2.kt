/*
 * Starts payment for the given theme with its price converted to a string, just as the other price
 * action does.
 */
package com.tallalix.freemelite.themeclub.global.ui

import com.tallalix.freemelite.themeclub.data.model.ThemeInfo

class StartPayByPriceAction2(
    private val activity: ThemeGlobalDetailActivity,
    private val info: ThemeInfo
) : () -> Unit {
    override fun invoke() {
        activity.startPay(info.price.toString(), info)
    }
}
