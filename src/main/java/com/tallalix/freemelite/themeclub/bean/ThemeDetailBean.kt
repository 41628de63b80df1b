/*
 * Adapts a ThemeInfo record to the InfoBean interface so that lists can read its fields and react
 * to taps. Most getters forward the matching ThemeInfo field, while the assembly and page getters
 * return empty strings and isDefault is always false. Both onClick overloads branch on info.type.
 * Types 0 and 1 open a system detail screen when PackageUtils reports the theme package as a
 * system app, and otherwise a detail screen by name and id. Type 2 opens a wallpaper screen, and
 * any other type does nothing. pageIndex and position are fixed at construction and forwarded into
 * every wallpaper navigation call.
 */
package com.tallalix.freemelite.themeclub.bean

import android.content.Context

import com.tallalix.freemelite.themeclub.data.model.OrderInfo
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator

import app.logging.Logger

class ThemeDetailBean(val info: ThemeInfo, val pageIndex: Int = 1, val position: Int = 0) : InfoBean {
    /**
     * Captured once when the bean is built, whereas orderInfo() reads info.orderInfo on every
     * call.
     */
    val orderInfo: OrderInfo? = info.orderInfo

    /**
     * page is only logged and assemblyId is not used. For type 2, info.id is opened at index 0,
     * and the bean's own pageIndex and position are passed rather than page, with 3 as the final
     * argument.
     */
    override fun onClick(context: Context, page: Int, assemblyId: Int) {
        Logger.debug("ThemeDetailTag","ThemeDetailBean onClick: bean.themeInfo.type " + info.type + " >>page = " + page)
        if (info.type == 1 || info.type == 0) {
            if (PackageUtils.isSystemApp(context, info.themePackage)) {
                // Passes the whole bean, unlike the other branch, which passes only the name and
                // id.
                ThemeNavigator.openThemeSystemDetail(context, this)
            } else {
                ThemeNavigator.openThemeDetailByTitle(context,
                    info.name, info.id)
            }
        } else if (info.type == 2) {
            ThemeNavigator.openWallpaperDetailByAssembly(context, "", "", info.id, 0, pageIndex, position, 3)
        }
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
     * Always null here, unlike ThemeDownloadBean, which returns the entity's stored bytes.
     */
    override fun thumb(): ByteArray? {
        return null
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
        return info.cornerMark.img
    }

    override fun imageUrl(): String {
        return info.image
    }

    override fun useType(): Int {
        return info.useType
    }

    override fun orderInfo(): OrderInfo? {
        return info.orderInfo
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
        return info.themeTagId
    }

    /**
     * The final argument is 2 when the type is 2 and 0 otherwise, so types 0, 1 and any unknown
     * value all pass 0.
     */
    override fun onMoreClick(context: Context, page: Int, assemblyId: String?) {
        ThemeNavigator.openAuthorTheme(context,
            info.themeAuthor, info.devId, if (info.type != 2) 0 else 2)
    }

    /**
     * Unlike the Int overload, type 2 opens the wallpaper collection for pageId instead of a
     * single wallpaper. assemblyId and index are ignored, and nothing is logged.
     */
    override fun onClick(context: Context, pageId: String, assemblyId: String, index: Int) {
        if (info.type == 1 || info.type == 0) {
            if (PackageUtils.isSystemApp(context, info.themePackage)) {
                ThemeNavigator.openThemeSystemDetail(context, this)
            } else {
                ThemeNavigator.openThemeDetailByTitle(context, info.name, info.id)
            }
        } else if (info.type == 2) {
            ThemeNavigator.openWallpaperCollect(context, pageId, pageIndex, position)
        }
    }


    /**
     * The caller chooses the wallpaper id, index and final argument, and the bean supplies
     * pageIndex and position.
     */
    fun onClickWallpaper(context: Context, index: Int, id: Int, from: Int) {
        ThemeNavigator.openWallpaperDetailByAssembly(context, "", "", id, index, pageIndex, position, from)
    }

    /**
     * idsString is passed through as is, together with the bean's pageIndex and position.
     */
    fun onClickWallpaper(context: Context, idsString: String, from: Int) {
        ThemeNavigator.openWallpaperDetailFromPage(context, idsString, pageIndex, position, from)
    }

    /**
     * page and assemblyId are not used. resId becomes the wallpaper id and id becomes the index,
     * so resId 57 with id 3 opens 57 at index 3, with 4 as the final argument.
     */
    fun onCategoryClick(context: Context, page: Int, assemblyId: Int, id: Int, resId: Int) {
        Logger.debug("ThemeDetailTag",">>>>>>>>>pageIndex = $pageIndex >>>positon = $position")
        ThemeNavigator.openWallpaperDetailByAssembly(context, "", "", resId, id, pageIndex, position, 4)
    }


}
