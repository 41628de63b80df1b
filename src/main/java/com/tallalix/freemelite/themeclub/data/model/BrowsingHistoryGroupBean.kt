/*
 * Groups a list of InfoBean entries, which may be null, under a type and a name.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep
import com.tallalix.freemelite.themeclub.bean.InfoBean

@Keep
data class BrowsingHistoryGroupBean(
    val type: Int,
    val name: String,
    val infoList: List<InfoBean>?
)
