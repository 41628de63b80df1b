/*
 * Adapts a ThemeInfoEntity to InfoBean so that it can be used wherever the other beans are.
 * Getters forward entity fields, including the stored thumb bytes. markImg, themeTagId and the
 * assembly and page getters return empty strings, and orderInfo returns null. Only onMoreClick
 * navigates: the Int onClick just writes a log line and the String onClick does nothing.
 */
package com.tallalix.freemelite.themeclub.bean

import android.content.Context
import android.util.Log

import com.tallalix.freemelite.themeclub.data.model.OrderInfo
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator

import app.mapper.ThemeInfoEntity

class ThemeDownloadBean(val info: ThemeInfoEntity) : InfoBean {
    /**
     * Logs the type and page only; no screen is opened from here.
     */
    override fun onClick(context: Context, page: Int, assemblyId: Int) {
        Log.e("jdx", "ThemeDetailBean onClick: bean.themeInfo.type " + info.type + " >>page = " + page)
    }

    override fun id(): Int {
        return info.id
    }

    override fun name(): String {
        return info.name
    }

    override fun price(): Double {
        return info.price
    }

    override fun size(): Double {
        return info.size
    }

    /**
     * This is the only bean among these whose thumb() can return stored bytes, and it is null when
     * the entity holds none.
     */
    override fun thumb(): ByteArray? {
        return info.thumb
    }

    override fun viewImage(): String {
        return info.viewImage
    }

    override fun type(): Int {
        return info.type
    }

    override fun packageName(): String {
        return info.themePackage
    }

    override fun themeFilePath(): String {
        return info.themeFilePath
    }

    override fun operType(): Int {
        return info.operType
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
        return info.image
    }

    override fun useType(): Int {
        return info.useType
    }

    /**
     * Always null, whatever the entity holds.
     */
    override fun orderInfo(): OrderInfo? {
        return null
    }

    override fun discount(): Float {
        return info.discount
    }

    override fun author(): String {
        return info.themeAuthor
    }

    override fun assemblySubTitle(): String {
        return ""
    }

    override fun themeTag(): String {
        return info.themeTag
    }

    override fun themeTagId(): String {
        return ""
    }

    /**
     * Uses the same mapping as ThemeDetailBean: the final argument is 2 for type 2, else 0.
     */
    override fun onMoreClick(context: Context, page: Int, assemblyId: String?) {
        ThemeNavigator.openAuthorTheme(context, info.themeAuthor, info.devId, if (info.type != 2) 0 else 2)
    }

    override fun onClick(context: Context, pageId: String, assemblyId: String, assemblyTitle: Int) {
    }

}
