/*
 * Reads and writes theme-related values through SettingsHelper on the context's content resolver,
 * with each value stored under one fixed key. These cover the saved theme package, the try-theme
 * package and time, the server try time, the previous wallpaper path and the apply state. The int
 * try time gates saveThemePackage, so it must be back to 0 before the saved package can change.
 */
package launcher.theme

import android.content.Context
import android.util.Log
import app.logging.Logger
import settings.SettingsHelper

object ThemePreferences {
  @JvmStatic
  fun saveThemePackage(context: Context, value: String) {
    Logger.info("ThemeUtils", "saveThemePackageName: getTryThemeTime = " + getTryThemeTime(context) + ">>value = " + value)
    // Returns without writing whenever the stored try time is nonzero. A key that was never set
    // reads as 0, so on first use the write goes through.
    if (getTryThemeTime(context) != 0) return
    SettingsHelper.setStringSetting(context.contentResolver, "launcher.theme_package", value)
  }

  /**
   * Reads the same key as getLauncherThemePackage, but returns typeDefault in place of a missing
   * value.
   */
  fun getThemePackageOrDefault(context: Context, typeDefault: String?): String {
    return SettingsHelper.getStringSettingWithDefault(context.contentResolver, "launcher.theme_package", typeDefault)
  }

  @JvmStatic
  fun getLauncherThemePackage(context: Context): String {
    return SettingsHelper.getStringSetting(context.contentResolver, "launcher.theme_package")
  }

  @JvmStatic
  fun setPreWallpaperPath(context: Context, mCurrentPagerWallPath: String?) {
    SettingsHelper.setStringSetting(context.contentResolver, "pre_wallpaper_use_path", mCurrentPagerWallPath)
  }

  @JvmStatic
  fun setApplyState(context: Context, applyStatus: Boolean) {
    SettingsHelper.setBooleanSetting(context.contentResolver, "launcher.aplay.theme_statue", applyStatus)
  }

  fun getServerTryThemeTime(context: Context): Float {
    // Defaults to 0.5 when unset. This float key is distinct from the int key
    // "launcher.try.theme_time" that saveThemePackage checks.
    return SettingsHelper.getFloatSetting(context.contentResolver, "launcher.server.try.theme_time", 0.5f)
  }

  fun setServerTryThemeTime(context: Context, tryThemeTime: Float) {
    SettingsHelper.setFloatSetting(context.contentResolver, "launcher.server.try.theme_time", tryThemeTime)
  }

  @JvmStatic
  fun saveTryThemePackage(context: Context, value: String) {
    Logger.info("ThemeUtils", "saveTryThemePkg: launcher.try.theme_pkg <$value>")
    SettingsHelper.setStringSetting(context.contentResolver, "launcher.try.theme_pkg", value)
  }

  @JvmStatic
  fun getTryThemePackage(context: Context): String {
    val trypkg = SettingsHelper.getStringSetting(context.contentResolver, "launcher.try.theme_pkg")
    Log.e("GlobalTheme", "getTryThemePkg: launcher.try.theme_pkg " + trypkg)
    return trypkg
  }

  @JvmStatic
  fun saveTryThemeTime(context: Context, tryThemeTime: Int) {
    // saveThemePackage checks this value, so it must be reset to 0 before saveThemePackage will
    // store a package again.
    SettingsHelper.setIntSetting(context.contentResolver, "launcher.try.theme_time", tryThemeTime)
  }

  fun getTryThemeTime(context: Context): Int {
    return SettingsHelper.getIntSetting(context.contentResolver, "launcher.try.theme_time", 0)
  }
}
