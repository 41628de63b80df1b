/*
 * Holds one tab's display name and integer tag, marked to survive code shrinking.
 */
package com.tallalix.freemelite.themeclub.teen.bean

import androidx.annotation.Keep

@Keep
data class TeenTabItem(
    var tabName: String,
    var tabTag: Int
)
