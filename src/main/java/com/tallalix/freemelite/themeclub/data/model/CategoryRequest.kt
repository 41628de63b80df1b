/*
 * Request body holding a single cateType value.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class CategoryRequest(
    val cateType: Int
) {
    /**
     * Values for cateType: CATE_THEME is 1 and CATE_WALLPAPER is 2.
     */
    companion object {
        const val CATE_THEME: Int = 1
        const val CATE_WALLPAPER = 2
    }
}
