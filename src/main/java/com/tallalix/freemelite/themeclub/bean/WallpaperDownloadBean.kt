/*
 * Wraps a wallpaper id, name and image URL as an InfoBean whose type() is always 2 and operType()
 * is always 1. The remaining getters return zeros, empty strings, false or null. Only the Int
 * onClick navigates; onMoreClick and the String onClick are empty. Being a data class, it compares
 * and hashes by id, name and imageUrl.
 */
package com.tallalix.freemelite.themeclub.bean

import android.content.Context

import com.tallalix.freemelite.themeclub.data.model.OrderInfo
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator

data class WallpaperDownloadBean(val id: Int, val name: String, val imageUrl: String) : InfoBean {
    /**
     * page and assemblyId fill the positions where ThemeDetailBean passes pageIndex and position,
     * with index 0 and 1 as the final argument. For example, page 2 and assemblyId 5 open this id
     * at index 0 with 2 and 5.
     */
    override fun onClick(context: Context, page: Int, assemblyId: Int) {
        ThemeNavigator.openWallpaperDetailByAssembly(context, "", "", id, 0, page, assemblyId, 1)
    }

    override fun id(): Int {
        return id
    }

    override fun name(): String {
        return name
    }

    override fun price(): Double {
        return 0.0
    }

    override fun size(): Double {
        return 0.0
    }

    override fun thumb(): ByteArray? {
        return null
    }

    override fun viewImage(): String {
        return ""
    }

    override fun type(): Int {
        // Fixed at 2, the type value that ThemeDetailBean routes to wallpaper screens.
        return 2
    }

    override fun packageName(): String {
        return ""
    }

    override fun themeFilePath(): String {
        return ""
    }


    override fun operType(): Int {
        return 1
    }

    override fun assemblyTitle(): String {
        return ""
    }

    override fun showTitle(): Int {
        return 1
    }

    override fun pageId(): String {
        return ""
    }

    override fun assemblyId(): String {
        return ""
    }

    override fun isDefault(): Boolean {
        return false
    }

    override fun markImg(): String {
        return ""
    }

    override fun imageUrl(): String {
        return imageUrl
    }

    override fun useType(): Int {
        return 0
    }

    override fun orderInfo(): OrderInfo?{
        return null
    }

    override fun discount(): Float {
        return 0.0F
    }

    override fun author(): String {
        return ""
    }

    override fun assemblySubTitle(): String {
        return ""
    }

    override fun themeTag(): String {
        return ""
    }

    override fun themeTagId(): String {
        return ""
    }

    override fun onMoreClick(context: Context, page: Int, assemblyId: String?) {
    }

    override fun onClick(context: Context, pageId: String, assemblyId: String, assemblyTitle: Int) {
    }

}
