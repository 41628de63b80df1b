/*
 * Wraps an image URL and a type so that a wallpaper image can be passed wherever an InfoBean is
 * expected. imageUrl() and type() return the constructor values. Every other getter returns a
 * fixed value, mostly 0, 0.0, an empty string, false or null, with operType -1 and showTitle 1.
 * All three click handlers are empty, so tapping it through this interface does nothing.
 */
package com.tallalix.freemelite.themeclub.bean

import android.content.Context

import androidx.annotation.Keep

import com.tallalix.freemelite.themeclub.data.model.OrderInfo

@Keep
class WallpaperBean(val imageUrl: String, val type: Int) : InfoBean {
    override fun onClick(context: Context, page: Int, assemblyId: Int) {

    }

    override fun id(): Int {
        return 0
    }

    override fun name(): String {
        return ""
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

    /**
     * Returns the constructor's type unchanged, whereas WallpaperDownloadBean is fixed to 2.
     */
    override fun type(): Int {
        return type
    }

    override fun packageName(): String {
        return ""
    }

    override fun themeFilePath(): String {
        return ""
    }

    /**
     * Returns -1, whereas WallpaperDownloadBean returns 1 and the theme beans forward the stored
     * value.
     */
    override fun operType(): Int {
        return -1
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

    override fun orderInfo(): OrderInfo? {
        return null
    }

    override fun discount(): Float {
        return 0F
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

    override fun onClick(context: Context, pageId: String, assemblyId: String, index: Int) {

    }
}
