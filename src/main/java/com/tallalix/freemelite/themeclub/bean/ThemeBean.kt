/*
 * Wraps a ListData item as an InfoBean. Most getters read straight from its themeInfo, while the
 * display context given at construction (splash flag, assembly titles, showTitle, page index,
 * position) comes from constructor fields. Clicks are routed by themeInfo.type: 0 or 1 opens a
 * theme detail, 2 opens a wallpaper detail, and any other value does nothing. The two onClick
 * overloads differ in where the page and assembly ids come from: one uses the wrapped item, the
 * other its caller. onMoreClick picks between the recommend-more list and the more-themes list.
 */
package com.tallalix.freemelite.themeclub.bean

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import com.tallalix.freemelite.themeclub.data.model.ListData
import com.tallalix.freemelite.themeclub.data.model.OrderInfo
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import java.io.Serializable
import app.logging.Logger

@Keep
class ThemeBean(
    val bean: ListData,
    val isSplash: Boolean = false,
    val assemblyTitle: String = "",
    val assemblySubTitle: String = "",
    val showTitle: Int = 1,
    val pageIndex: Int = 1,
    val position: Int = 0,
) : InfoBean, Serializable {
    override fun assemblyId(): String {
        return bean.assemblyId
    }

    override fun assemblySubTitle(): String {
        return assemblySubTitle
    }

    override fun assemblyTitle(): String {
        return assemblyTitle
    }

    override fun author(): String {
        return bean.themeInfo.themeAuthor
    }

    override fun discount(): Float {
        return bean.themeInfo.discount
    }

    override fun id(): Int {
        return bean.themeInfo.id
    }

    override fun imageUrl(): String {
        // For splash items, the theme image wins only when the theme id is non-zero and the image
        // is non-empty. For example, id 0 falls back to bean.imgUrl even if an image is set.
        // Non-splash items always use the theme image, even when it is empty.
        return if (isSplash) {
            if (bean.themeInfo.id != 0 && !TextUtils.isEmpty(bean.themeInfo.image)) {
                bean.themeInfo.image
            } else {
                bean.imgUrl
            }
        } else {
            bean.themeInfo.image
        }
    }

    /**
     * Always false for this wrapper.
     */
    override fun isDefault(): Boolean {
        return false
    }

    /**
     * linkUrl has no override, so it is not part of InfoBean, and callers need a ThemeBean
     * reference to read it.
     */
    fun linkUrl() = bean.linkUrl

    override fun markImg(): String {
        return bean.themeInfo.cornerMark.img
    }

    override fun name(): String {
        return bean.themeInfo.name
    }

    /**
     * page is only logged. The wallpaper route uses the pageIndex and position fields instead.
     */
    override fun onClick(context: Context, page: Int, extra: Int) {
        Logger.debug(
            "ThemeBean",
            "ThemeBean onClick: bean.themeInfo.type ${bean.themeInfo.type} >>page = $page"
        )
        if (bean.themeInfo.type == 1 || bean.themeInfo.type == 0) {
            // If the theme package is a system app, the system detail screen opens with this whole
            // bean. Otherwise the detail opens by theme name and themeId.
            if (PackageUtils.isSystemApp(context, bean.themeInfo.themePackage)) {
                ThemeNavigator.openThemeSystemDetail(context, this)
            } else {
                ThemeNavigator.openThemeDetailByTitle(context, bean.themeInfo.name, bean.themeId)
            }
        } else if (bean.themeInfo.type == 2) {
            // pageId and assemblyId are taken from the wrapped item in this overload. The 0 and 2
            // are passed as fixed arguments.
            ThemeNavigator.openWallpaperDetailByAssembly(
                context,
                bean.pageId,
                bean.assemblyId,
                bean.themeInfo.id,
                0,
                pageIndex,
                position,
                2
            )
        }
    }

    /**
     * Unlike the other overload, this one skips the system-app check and passes the caller's
     * pageId and assemblyId. pos is only logged, and the position field is sent on instead.
     */
    override fun onClick(context: Context, pageId: String, assemblyId: String, pos: Int) {
        Logger.debug(
            "ThemeBean",
            "ThemeBean onClick: bean.themeInfo.type ${bean.themeInfo.type} >>pos = $pos >>pageIndex = $pageIndex"
        )
        if (bean.themeInfo.type == 1 || bean.themeInfo.type == 0) {
            ThemeNavigator.openThemeDetailByTitle(context, bean.themeInfo.name, bean.themeId)
        } else if (bean.themeInfo.type == 2) {
            ThemeNavigator.openWallpaperDetailByAssembly(
                context,
                pageId,
                assemblyId,
                bean.themeInfo.id,
                0,
                pageIndex,
                position,
                2
            )
        }
    }


    override fun onMoreClick(context: Context, moreType: Int, moreName: String?) {
        // moreType 1 opens the recommend-more list. Every other value, including 0 or negatives,
        // opens the more-themes list. Both routes pass the wrapped item's page and assembly ids
        // and showTitle.
        if (moreType == 1) {
            ThemeNavigator.openRecommendMore(context, bean.pageId, bean.assemblyId, moreName, showTitle)
        } else {
            ThemeNavigator.openMoreTheme(
                context,
                moreName,
                bean.pageId,
                bean.assemblyId,
                showTitle
            )
        }
    }

    override fun operType(): Int {
        return bean.themeInfo.operType
    }

    override fun orderInfo(): OrderInfo? {
        return bean.themeInfo.orderInfo
    }

    override fun packageName(): String {
        return bean.themeInfo.themePackage
    }

    override fun pageId(): String {
        return bean.pageId
    }

    override fun price(): Double {
        return bean.themeInfo.price
    }

    override fun showTitle(): Int {
        return showTitle
    }

    override fun size(): Double {
        return bean.themeInfo.size
    }

    override fun themeFilePath(): String {
        return bean.themeInfo.themeFilePath
    }

    override fun themeTag(): String {
        return bean.themeInfo.themeTag
    }

    override fun themeTagId(): String {
        return bean.themeInfo.themeTagId
    }

    /**
     * Always null, unlike SystemThemeBean, which returns its constructor bytes, so pictures for
     * this wrapper come from imageUrl or viewImage.
     */
    override fun thumb(): ByteArray? {
        return null
    }

    override fun type(): Int {
        return bean.themeInfo.type
    }

    override fun useType(): Int {
        return bean.themeInfo.useType
    }

    override fun viewImage(): String {
        return bean.themeInfo.viewImage
    }
}
