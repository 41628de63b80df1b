/*
 * Category list row whose showType tells an item (CATE_ITEM, 0, the default) from a heading
 * (CATE_TITLE, 1); @Keep stops shrinking from removing or renaming it.
 */
package com.tallalix.ringtone.data.remote.model

import androidx.annotation.Keep
import com.tallalix.ringtone.data.entry.TabItem

@Keep
data class CateItemBean(
    var id: String,
    var name:String,
    var img: String,
    var showType: Int = CATE_ITEM,
    var tab: TabItem?,
) {
    companion object {
        const val CATE_ITEM = 0;
        const val CATE_TITLE = 1;
    }
}
