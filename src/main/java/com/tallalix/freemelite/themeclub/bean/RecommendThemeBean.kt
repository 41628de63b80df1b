/*
 * Kept list holder like the others, but its themeList holds InfoBean items, not ThemeDetailBean.
 */
package com.tallalix.freemelite.themeclub.bean

import androidx.annotation.Keep

@Keep
data class RecommendThemeBean(
    val state: Int,
    val refreshState: Int,
    val themeList: List<InfoBean>
)
