/*
 * Returns a uniformly random tab from the list, or null when it is empty.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import com.tallalix.ringtone.data.entry.TabItem
import kotlin.random.Random

// 随机选择一个
fun pickRandomTab(list: List<TabItem>): TabItem? {
    if (list.isEmpty()) return null // 处理空列表
    val index = Random.nextInt(0, list.size)
    return list[index]
}
