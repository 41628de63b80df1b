package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 选题数据
 */
@Keep
data class TopicsData(
    val bannerUrl: String,
    val bgColor: String,
    val buyButtonColor: String,
    val id: Int,
    val name: String,
    val resources: String,
    val subtitle: String,
    val subtitleColor: String,
    val themeList: List<ThemeInfo>,
    val title: String,
    val titleColor: String,
    val buyTextColor: String
)
