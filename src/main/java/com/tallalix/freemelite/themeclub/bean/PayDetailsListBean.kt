/*
 * Kept holder for a theme list with state and refreshState codes, shaped like
 * CategoryDetailsListBean.
 */
package com.tallalix.freemelite.themeclub.bean

import androidx.annotation.Keep

@Keep
data class PayDetailsListBean(
    val state: Int,
    val refreshState: Int,
    val themeList: List<ThemeDetailBean>
)
