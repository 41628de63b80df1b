/*
 * Turns theme actions such as buy, ad unlock, apply, download, time extension, install, exposure
 * and try-out into reports for ThemeMcpReportManager. Each method passes the theme's name, id,
 * operType, tag and tag id, the VIP state read from ThemeClubUtils, a fixed event key and a type
 * tag from getThemeTypeTag. The two build methods return the report data as a string for the
 * caller to send, while the report methods hand it straight to themeReport. Methods taking
 * ThemeInfo only unpack its fields and delegate to the matching field-based method.
 */
package com.tallalix.freemelite.themeclub.utils

import android.content.Context
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.themeclub.report.ThemeMcpReportManager

object ThemeReportHelper {

    /**
     * 构建购买上报数据
     */
    @JvmStatic
    fun buildBuyReport(context: Context, themeInfo: InfoBean): String {
        // InfoBean gives its values through accessor calls, unlike the ThemeInfo properties used
        // below; nothing is sent here, the caller gets the report string back.
        val themeType = getThemeTypeTag(themeInfo.type())
        return ThemeMcpReportManager.getReportData(
            context,
            themeInfo.name(),
            themeInfo.id(),
            themeInfo.operType(),
            ThemeClubUtils.getVipState(),
            "theme_buy",
            themeInfo.themeTag(),
            themeType,
            themeInfo.themeTagId()
        )
    }
    /**
     * 构建购买上报数据
     */
    @JvmStatic
    fun buildThemeBuyReport(context: Context, themeInfo: ThemeInfo): String {
        // Builds the same theme_buy payload as buildBuyReport, so equal data from either source
        // yields the same report.
        val themeType = getThemeTypeTag(themeInfo.type)
        return ThemeMcpReportManager.getReportData(
            context,
            themeInfo.name,
            themeInfo.id,
            themeInfo.operType,
            ThemeClubUtils.getVipState(),
            "theme_buy",
            themeInfo.themeTag,
            themeType,
            themeInfo.themeTagId
        )
    }

    // 主题类型对应的上报标签
    @JvmStatic
    fun getThemeTypeTag(type: Int): String {
        // Type 1 maps to theme_0 and type 0 to theme_1, while 2 and 3 keep their own number; any
        // other type, such as -1 or 4, gives an empty tag that is still sent.
        return when (type) {
            1 -> "theme_0"
            0 -> "theme_1"
            2 -> "theme_2"
            3 -> "theme_3"
            else -> ""
        }
    }

    @JvmStatic
    fun reportAdGetTheme(context: Context, themeInfo: ThemeInfo) {
        reportAdGet(context, themeInfo.name, themeInfo.id, themeInfo.operType, themeInfo.themeTag, themeInfo.type, themeInfo.themeTagId)
    }

    @JvmStatic
    fun reportAdGet(
        context: Context,
        name: String,
        id: Int,
        operType: Int,
        themeTag: String,
        type: Int,
        themeTagId: String
    ) {
        // The VIP state is read again on every call, so the report carries the membership at the
        // moment of the ad unlock, not when the theme was loaded.
        ThemeMcpReportManager.themeReport(
            context, name, id, operType, ThemeClubUtils.getVipState(),
            "theme_ad_get", themeTag, getThemeTypeTag(type), themeTagId
        )
    }

    @JvmStatic
    fun reportApplyTheme(context: Context, themeInfo: ThemeInfo) {
        reportApply(context, themeInfo.name, themeInfo.id, themeInfo.operType, themeInfo.themeTag, themeInfo.type, themeInfo.themeTagId)
    }

    @JvmStatic
    fun reportApply(context: Context, name: String, id: Int, operType: Int, themeTag: String, type: Int, themeTagId: String) {
        ThemeMcpReportManager.themeReport(
            context, name, id, operType, ThemeClubUtils.getVipState(),
            "theme_apply", themeTag, getThemeTypeTag(type), themeTagId
        )
    }

    @JvmStatic
    fun reportDownTheme(context: Context, themeInfo: ThemeInfo) {
        reportDown(context, themeInfo.name, themeInfo.id, themeInfo.operType, themeInfo.themeTag, themeInfo.type, themeInfo.themeTagId)
    }

    @JvmStatic
    fun reportDown(context: Context, name: String, id: Int, operType: Int, themeTag: String, type: Int, themeTagId: String) {
        ThemeMcpReportManager.themeReport(
            context, name, id, operType, ThemeClubUtils.getVipState(),
            "theme_down", themeTag, getThemeTypeTag(type), themeTagId
        )
    }

    @JvmStatic
    fun reportTimeExtension(context: Context, name: String, id: Int, operType: Int, themeTag: String, type: Int, themeTagId: String) {
        ThemeMcpReportManager.themeReport(
            context, name, id, operType, ThemeClubUtils.getVipState(),
            "theme_time_extension", themeTag, getThemeTypeTag(type), themeTagId
        )
    }

    @JvmStatic
    fun reportInstall(context: Context, name: String, id: Int, operType: Int, themeTag: String, type: Int, themeTagId: String) {
        ThemeMcpReportManager.themeReport(
            context, name, id, operType, ThemeClubUtils.getVipState(),
            "theme_install", themeTag, getThemeTypeTag(type), themeTagId
        )
    }

    @JvmStatic
    fun reportExposure(context: Context, name: String, id: Int, operType: Int, themeTag: String, type: Int, themeTagId: String) {
        // Types 0 and 1 count as theme detail views and every other type as a wallpaper view, so
        // type 2 fires wallpaper_details_show.
        val eventKey = if (type == 0 || type == 1) {
            "theme_details_show"
        } else {
            "wallpaper_details_show"
        }
        // This analytics event goes out before the theme_exposure report, so one exposure produces
        // two separate records.
        ThemeStatistics.onEvent(context, eventKey)

        ThemeMcpReportManager.themeReport(
            context, name, id, operType, ThemeClubUtils.getVipState(),
            "theme_exposure", themeTag, getThemeTypeTag(type), themeTagId
        )
    }

    @JvmStatic
    fun reportTryOut(context: Context, name: String, id: Int, operType: Int, themeTag: String, type: Int, themeTagId: String) {
        ThemeMcpReportManager.themeReport(
            context, name, id, operType, ThemeClubUtils.getVipState(),
            "theme_try_out", themeTag, getThemeTypeTag(type), themeTagId
        )
    }
}
