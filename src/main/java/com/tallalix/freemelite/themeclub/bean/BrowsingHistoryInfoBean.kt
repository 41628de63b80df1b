/*
 * Adapts a BrowsingHistoryBean record to the InfoBean interface so a history entry can be handled
 * like any other InfoBean item. Most getters read the matching field of the wrapped info record on
 * each call. Assembly and page identifiers come back as empty strings, orderInfo and thumb as
 * null, and isDefault as false. A tap is routed by the record's type: 0 or 1 opens the theme
 * detail screen, 2 opens the wallpaper detail screen, and any other value does nothing. insertTime
 * has no override modifier, so it is an extra accessor that InfoBean does not declare.
 */
package com.tallalix.freemelite.themeclub.bean

import android.content.Context
import com.tallalix.freemelite.themeclub.data.model.BrowsingHistoryBean
import com.tallalix.freemelite.themeclub.data.model.OrderInfo
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator

class BrowsingHistoryInfoBean(val info : BrowsingHistoryBean) : InfoBean {
    /**
     * None of the assembly getters or pageId read the record; each returns an empty string, so
     * callers get "" rather than null.
     */
    override fun assemblyId(): String {
        return ""
    }

    override fun assemblySubTitle(): String {
        return ""
    }

    override fun assemblyTitle(): String {
        return  ""
    }

    override fun author(): String {
        return info.themeAuthor
    }

    override fun discount(): Float {
        return info.discount
    }

    override fun id(): Int {
        return info.id
    }

    override fun imageUrl(): String {
        return info.image
    }

    /**
     * Callers that hold the concrete type can use this to read the record's insertTime value, for
     * example to order history entries.
     */
    fun insertTime() : Long{
        return info.insertTime
    }

    override fun isDefault(): Boolean {
        return false
    }

    override fun markImg(): String {
        return info.markImg
    }

    override fun name(): String {
        return info.name
    }

    /**
     * Worked cases: type 0 or 1 passes name, themePackage and id to the theme detail screen. Type
     * 2 opens wallpaper detail with empty page and assembly ids, zero for both indices and a fixed
     * last argument of 11. Type 3 matches neither branch and nothing happens. The index and
     * subIndex parameters are not used here.
     */
    override fun onClick(context: Context, index: Int, subIndex: Int) {
        if (info.type != 1 && info.type != 0) {
            if (info.type == 2) {
                ThemeNavigator.openWallpaperDetailByAssembly(context, "", "", info.id, 0, 0, 0, 11)
            }
        } else {
            ThemeNavigator.openThemeDetailWithPackage(context, info.name, info.themePackage, info.id)
        }
    }

    override fun onClick(context: Context, pageId: String, assemblyId: String, index: Int) {

    }

    override fun onMoreClick(context: Context, `index`: Int, pageTypeId: String?) {
    }

    override fun operType(): Int {
       return info.operType
    }

    /**
     * No order data or thumbnail bytes are supplied, so orderInfo and thumb both return null and
     * callers must handle the nullable result.
     */
    override fun orderInfo(): OrderInfo? {
        return null
    }

    override fun packageName(): String {
        return  info.themePackage
    }

    override fun pageId(): String {
        return ""
    }

    override fun price(): Double {
        return info.price
    }

    override fun showTitle(): Int {
        return 1
    }

    override fun size(): Double {
        return  info.size
    }

    override fun themeFilePath(): String {
        return info.themeFilePath
    }

    override fun themeTag(): String {
        return info.themeTag
    }

    override fun themeTagId(): String {
        return info.themeTagId
    }

    override fun thumb(): ByteArray? {
        return null
    }

    override fun type(): Int {
        return info.type
    }

    override fun useType(): Int {
        return  info.useType
    }

    override fun viewImage(): String {
        return  info.viewImage
    }

}
