/*
 * Adapts a DownloadInfoBean record to InfoBean in the same shape as the browsing-history adapter.
 * It also takes a from argument that defaults to 1. Getters read the wrapped record, except that
 * markImg and the assembly and page ids return empty strings, orderInfo and thumb return null, and
 * isDefault is false. A click dispatches on type: 0 or 1 opens theme detail by package, and 2
 * opens wallpaper detail with the caller's indices and a source value derived from from.
 */
package com.tallalix.freemelite.themeclub.bean

import android.content.Context
import com.tallalix.freemelite.themeclub.data.model.DownloadInfoBean
import com.tallalix.freemelite.themeclub.data.model.OrderInfo
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator

/**
 * from is read only in the wallpaper branch of onClick; with the default of 1, a type 2 click
 * passes source 5.
 */
class DownloadRecordsInfo(val info: DownloadInfoBean, val from: Int=1) : InfoBean {
    override fun assemblyId(): String {
        return ""
    }

    override fun assemblySubTitle(): String {
        return ""
    }

    override fun assemblyTitle(): String {
        return ""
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

    override fun isDefault(): Boolean {
        return false
    }

    /**
     * markImg does not read the record here and is always an empty string, so no mark image is
     * supplied for download entries.
     */
    override fun markImg(): String {
        return ""
    }

    override fun name(): String {
        return info.name
    }

    override fun onClick(context: Context, index: Int, subIndex: Int) {
        // Any type other than 0, 1 or 2 falls through both branches, and the click is ignored.
        if (info.type != 1 && info.type != 0) {
            if (info.type == 2) {
                // source code passed on: 1 when from == 2, otherwise 5
                val source = if (from != 2) 5 else 1
                // Unlike the browsing-history adapter, this passes the click's own index and
                // subIndex through instead of zeros. For example, a click at index 3, subIndex 1
                // with from 2 passes 3, 1 and source 1.
                ThemeNavigator.openWallpaperDetailByAssembly(context, "", "", info.id, 0, index, subIndex, source)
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
     * Download records supply no order data or thumbnail, so orderInfo and thumb return null.
     */
    override fun orderInfo(): OrderInfo? {
        return null
    }

    override fun packageName(): String {
        return info.themePackage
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
        return info.size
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
        return info.useType
    }

    override fun viewImage(): String {
        return info.viewImage
    }

}
