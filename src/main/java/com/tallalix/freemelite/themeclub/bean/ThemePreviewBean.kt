package com.tallalix.freemelite.themeclub.bean

import java.io.Serializable

/**
 * 主题预览Bean
 */
data class ThemePreviewBean(
    val type: Int,
    val pkg: String,
    val viewList: List<String>

) : Serializable
