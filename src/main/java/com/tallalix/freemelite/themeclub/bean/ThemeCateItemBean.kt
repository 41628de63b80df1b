/*
 * Holds one row's image, ids, type and name strings as mutable fields. showType defaults to
 * CATE_ITEM (0), and CATE_TITLE (1) is the other value defined.
 */
package com.tallalix.freemelite.themeclub.bean

import androidx.annotation.Keep

@Keep
data class ThemeCateItemBean(
    var img: String,
    var showType: Int = CATE_ITEM,
    var classId: Int = 0,
    var themeId: Int = 0,
    var nameJson: String,
    var type: Int,
    var outNameJson: String
) {
    companion object {
        const val CATE_TITLE = 1
        const val CATE_ITEM = 0
    }
}
