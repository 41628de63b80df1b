/*
 * Kept data holder for an event topic: banner URL, colour strings for the background, title,
 * subtitle and buy button, and its theme list.
 */
package com.tallalix.freemelite.themeclub.bean

import androidx.annotation.Keep

@Keep
data class EventTopicsBean(
    val bannerUrl: String,
    val bgColor: String,
    val buyButtonColor: String,
    val id: Int,
    val name: String,
    val resources: String,
    val subtitle: String,
    val subtitleColor: String,
    val title: String,
    val titleColor: String,
    val buyTextColor: String,
    val themeList: List<ThemeDetailBean>
)
