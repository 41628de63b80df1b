/*
 * Builds explicit intents for the teen-mode settings, theme detail and wallpaper detail screens,
 * and computes a preview size from a dimension resource. Each launcher adds FLAG_ACTIVITY_NEW_TASK
 * only when ContextLaunchUtils reports a non-Activity context, because Android needs a new task to
 * start an activity from such a context.
 */
package com.tallalix.freemelite.themeclub.teen

import android.content.Context
import android.content.Intent
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import app.launch.ContextLaunchUtils

object TeenNavigator {
    fun openSettings(context: Context) {
        val intent = Intent(context, TeenSettingActivity::class.java)
        if (ContextLaunchUtils.isNonActivityContext(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun openThemeDetail(context: Context, themeBean: InfoBean) {
        val intent = Intent(context, TeenThemeDetailActivity::class.java)
        if (ContextLaunchUtils.isNonActivityContext(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The bean's fields are passed as separate extras under teen_theme_ keys, so renaming a
        // key changes what the detail screen receives.
        intent.putExtra("teen_theme_name", themeBean.name())
        intent.putExtra("teen_theme_pkg", themeBean.packageName())
        intent.putExtra("teen_theme_type", themeBean.type())
        intent.putExtra("teen_theme_viewImage", themeBean.viewImage())
        context.startActivity(intent)
    }

    fun openWallpaperDetail(
        context: Context,
        wallpaperId: Int,
        currentPos: Int,
        currentPage: Int
    ) {
        val intent = Intent(context, TeenWallpaperDetailActivity::class.java)
        if (ContextLaunchUtils.isNonActivityContext(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("teen_current_pos", currentPos)
        intent.putExtra("teen_current_page", currentPage)
        intent.putExtra("teen_wallpaper_id", wallpaperId)
        context.startActivity(intent)
    }

    fun getPreviewSize(context: Context): Pair<Int, Int> {
        val height = context.resources.getDimensionPixelOffset(R.dimen.teen_theme_preview_height)
        // The width keeps a 1080:1920 ratio to the height using integer math, so it truncates: a
        // 400 px height gives 400*1080/1920 = 225 px.
        val width = height * 1080 / 1920
        return width to height
    }
}
