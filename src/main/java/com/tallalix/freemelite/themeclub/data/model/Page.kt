/*
 * Describes one page to request by pageIndex and pageSize, and verTag defaults to 1 when omitted.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class Page(
    val pageId: String,
    val assemblyId: String,
    val pageIndex: Int,
    val pageSize: Int,
    val accountId: String,
    val openId: String,
    val verTag: Int = 1
)
