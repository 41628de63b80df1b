/*
 * Click action that starts a purchase, passing the item's price as a string together with the item
 * itself.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.bean.InfoBean

class ItemPriceClickAction(
    private val activity: WallpaperDetailActivity,
    private val info: InfoBean,
) : () -> Unit {
    override fun invoke() {
        WallpaperDetailActivity.startPurchase(activity, info.price().toString(), info)
    }
}
