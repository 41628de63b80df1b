package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 获取折扣主题列表
 */
@Keep
data class DiscountThemeRequest(
    val operType: Int, //操作类型
    val pageIndex: Int, //当前页码
    val pageSize: Int, //每页记录数
    val isVip: Int, //是否VIP
    val themeType: Int = -1 //主题类型，默认 -1
)
