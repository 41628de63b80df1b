/*
 * Launcher helpers built on one private SharedPreferences file, plus two checks: whether the boot
 * time from NetWorkUtils is close to the current time, and which theme package to use, falling
 * back to this app's own package.
 */
package com.tallalix.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.core.ResourceLoader
import app.logging.Logger
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.PackageUtil
import kotlin.math.abs

object LauncherPrefs {
    /**
     * This is mutable, so changing it sends every later putPrefBoolean write to a different
     * preferences file.
     */
    var prefsName = "com.android.launcher3.prefs"
    val firstResetWallpaperKey = "first_reset_system_wallpaper"


    fun setLauncherResetWallpaper(context: Context, reset: Boolean) {
        putPrefBoolean(
            context,
            "launcher_reset_default_wallpaper", reset
        )
    }

    fun notifyPrefChanged(key: String?) {
    }

    fun putPrefBoolean(context: Context, useractive: String?, isRead: Boolean) {
        val edit: SharedPreferences.Editor =
            context.applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
        edit.putBoolean(useractive, isRead)
        // apply() updates memory at once and writes to disk in the background, so the caller gets
        // no result or error.
        edit.apply()
        notifyPrefChanged(useractive)
    }

    @JvmStatic
    fun isClockAccurate(): Boolean {
        val bootTime = NetWorkUtils.getBootTime()
        Logger.logTimed(
            "ThemeClubUtils",
            "checkTime  time: " + bootTime + ">>>" + abs((bootTime - System.currentTimeMillis()).toDouble())
        )
        // Returns true when the gap is at most 300000 ms in either direction: a 299,000 ms gap
        // passes and a 300,001 ms gap fails.
        return !(abs(
                    (bootTime - System.currentTimeMillis()).toDouble()
                ) > 300000.0)
    }

    @JvmStatic
    fun resolveThemePackage(context: Context): String {
        var pkg = ResourceLoader.getString(context,"def_apply_theme_package")
        // An empty configured package, or one that is not installed, falls back to this app's
        // package name.
        if (!TextUtils.isEmpty(pkg) && PackageUtil.isPackageInstalled(context, pkg)) {
            return pkg
        } else {
            return context.packageName
        }
    }
}
