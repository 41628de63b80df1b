/*
 * Holds one topic's display texts, colours and images, its id, and its ThemeInfo theme list.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * Kept so code shrinking neither strips nor renames it.
 */
@Keep
data class TopicsListData(
    val bannerUrl: String,
    val coverImg: String,
    val bgColor: String,
    val buyButtonColor: String,
    val buyTextColor: String,
    val id: Int,
    val name: String,
    val resources: String,
    val subtitle: String,
    val subtitleColor: String,
    val themeList: List<ThemeInfo>,
    val title: String,
    val titleColor: String
)
