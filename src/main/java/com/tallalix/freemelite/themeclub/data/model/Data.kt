/*
 * Holds a ListData list with a count, page and assembly ids, titles and subtitle; showTitle is an
 * Int, not a Boolean.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class Data(
    val list: List<ListData>,
    val count: Int,
    val pageId: String,
    val assemblyId: String,
    val assemblyTitle: String,
    val assemblySubtitle: String,
    val showTitle: Int
)
