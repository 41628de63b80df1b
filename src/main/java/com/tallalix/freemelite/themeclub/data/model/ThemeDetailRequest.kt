/*
 * Carries a theme's integer id and its package name together as one value.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class ThemeDetailRequest(
    val id: Int,
    val themePackage: String
)
