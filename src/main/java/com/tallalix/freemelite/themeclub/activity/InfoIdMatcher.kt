/*
 * Predicate that is true for an InfoBean whose id equals the activity's wallpaper id, read again
 * on each call.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.bean.InfoBean

class InfoIdMatcher(
    private val activity: WallpaperDetailActivity,
) : (InfoBean) -> Boolean {
    override fun invoke(infoBean: InfoBean): Boolean {
        return infoBean.id() == WallpaperDetailActivity.getWallpaperId(activity)
    }
}
