/*
 * Raises the touch slop of the RecyclerView inside a ViewPager2 by reading its private
 * mRecyclerView and mTouchSlop fields through reflection, so a drag must travel farther before the
 * pager starts scrolling. Any reflection failure is swallowed and leaves the slop as it was.
 */
package com.tallalix.freemelite.themeclub.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.enlargeTouchSlopX4() {
    try {
        // 获取 ViewPager2 内部自带的 RecyclerView
        val recyclerViewField =
            ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        // 获取 RecyclerView 的 mTouchSlop
        val touchSlopField =
            RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
        val currentTouchSlop = touchSlopField.get(recyclerView) as Int

        // 将触摸阈值放大四倍
        touchSlopField.set(recyclerView, currentTouchSlop * 4)

    } catch (e: Exception) {
    }
}

fun ViewPager2.enlargeTouchSlopX2() {
    try {
        // 获取 ViewPager2 内部自带的 RecyclerView
        val recyclerViewField =
            ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        // 获取 RecyclerView 的 mTouchSlop
        val touchSlopField =
            RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
        val currentTouchSlop = touchSlopField.get(recyclerView) as Int

        // 将触摸阈值放大两倍
        touchSlopField.set(recyclerView, currentTouchSlop * 2)

    } catch (e: Exception) {
    }
}
