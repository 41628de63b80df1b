/*
 * Action that starts payment for the given theme, passing its discount, converted to a string, as
 * the amount.
 */
package com.tallalix.freemelite.themeclub.global.ui

import com.tallalix.freemelite.themeclub.data.model.ThemeInfo

class StartPayByDiscountAction(
    private val activity: ThemeGlobalDetailActivity,
    private val info: ThemeInfo
) : () -> Unit {
    override fun invoke() {
        activity.startPay(info.discount.toString(), info)
    }
}
