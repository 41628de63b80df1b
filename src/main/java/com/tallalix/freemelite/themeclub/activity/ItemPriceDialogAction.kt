/*
 * Dialog action that starts a purchase exactly as ItemPriceClickAction does: the item's price as a
 * string plus the item.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.bean.InfoBean

class ItemPriceDialogAction(
    private val activity: WallpaperDetailActivity,
    private val info: InfoBean,
) : () -> Unit {
    override fun invoke() {
        WallpaperDetailActivity.startPurchase(activity, info.price().toString(), info)
    }
}
