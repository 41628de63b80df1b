/*
 * Holds a tab name and tag, with devId 0 and an empty author by default.
 */
package com.tallalix.freemelite.themeclub.bean

import androidx.annotation.Keep

@Keep
data class ThemeTabItem(var tabName: String, var tabTag: Int, var devId: Int = 0, val author: String = "") {
}
