/*
 * Holds one list entry's fields, including a nested ThemeInfo, and is Serializable so it can pass
 * through Java serialization.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ListData(
    val assemblyId: String,
    val describe: String,
    val displaySort: Int,
    val id: Int,
    val imgUrl: String,
    val linkUrl: String,
    val pageId: String,
    val themeId: Int,
    val contentType: Int,
    val resourcePacks: String,
    val themeInfo: ThemeInfo,
    val topicsId: Int
): Serializable
