/*
 * Reads theme state from secure system settings and queries the launcher's content provider
 * through ContentResolver.call. Each provider query passes a method name and an optional package
 * argument, then reads the answer from the "call_extra" key of the returned Bundle. A null Bundle
 * becomes false or null, with an info log. getPaperStyleTitle maps two secure integer settings to
 * a localized title.
 */
package tallalix.theme.bridge

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.tallalix.themeclub.R
import app.logging.Logger

object ThemeSettingsProvider {
  @JvmStatic
  fun getThemePackage(context: Context): String {
    // A missing setting becomes an empty string, so callers get a non-null String.
    return Settings.Secure.getString(
        context.contentResolver,
        "tallalix_launcher_theme_package"
    ) ?: ""
  }

  @JvmStatic
  fun clearThemePath(context: Context) {
    // Sends "set_theme_path" with a null argument and discards the returned Bundle.
    callProvider(context, "set_theme_path", null)
  }

  fun callProvider(context: Context, method: String, arg: String?): Bundle? {
    val authority = "content://com.tallalix.launcher.apptype"
    val uri = Uri.parse(authority)
    // Passes null extras and returns the provider's Bundle, which may be null. Every wrapper below
    // checks for null before reading from it.
    return context.contentResolver.call(uri, method, arg, null)
  }

  fun deleteSystemCache(context: Context, themePackage: String): Boolean {
    val call = callProvider(context, "systemCacheDelete", themePackage)
    if (call == null) {
      Logger.info("SettingsProviderUtils", "systemCacheDelete: false")
      return false
    } else {
      // Bundle.getBoolean gives false when "call_extra" is absent, so a missing key reads the same
      // as a negative answer.
      return call.getBoolean("call_extra")
    }
  }

  fun getSystemCacheList(context: Context): ArrayList<String>? {
    val call = callProvider(context, "systemCacheList", null)
    if (call == null) {
      Logger.info("SettingsProviderUtils", "systemCacheList: false")
      return null
    } else {
      // Even with a non-null Bundle, this is null when the provider omitted "call_extra".
      return call.getStringArrayList("call_extra")
    }
  }

  fun getSystemCacheThumb(context: Context, packageName: String): ByteArray? {
    val call = callProvider(context, "systemCacheThumb", packageName)
    if (call == null) {
      Logger.info("SettingsProviderUtils", "systemCacheThumb: false")
      return null
    } else {
      return call.getByteArray("call_extra")
    }
  }

  fun getSystemCacheTitle(context: Context, packageName: String): String? {
    val call = callProvider(context, "systemCacheTitle", packageName)
    if (call == null) {
      Logger.info("SettingsProviderUtils", "systemCacheThumb: false")
      return null
    } else {
      return call.getString("call_extra")
    }
  }

  fun getPaperStyleTitle(context: Context): String? {
    // The book state is checked first, so a value of 1 wins whatever the ink state is. Otherwise
    // an ink state of 1 gives the color title, 2 gives the ink title, and anything else, including
    // the default 0, gives null. For example, book 0 with ink 2 returns the ink title.
    val bookStyleState = Settings.Secure.getInt(context.contentResolver, "nxtpaper_book_style_state", 0)
    if (bookStyleState == 1) {
      return context.getString(R.string.paper_style_book_title)
    } else {
      val inkStyleState = Settings.Secure.getInt(context.contentResolver, "nxtpaper_ink_style_state", 0)
      if (inkStyleState == 1) {
        return context.getString(R.string.paper_style_color_title)
      } else {
        return if (inkStyleState == 2) {
          context.getString(R.string.paper_style_ink_title)
        } else {
          null
        }
      }
    }
  }

  fun getThemeUri(context: Context): String? {
    return Settings.Secure.getString(context.contentResolver, "theme_uri")
  }

  fun hasSystemCache(context: Context, themePackage: String): Boolean {
    val call = callProvider(context, "systemCacheExists", themePackage)
    if (call == null) {
      Logger.info("SettingsProviderUtils", "systemCacheExists: false")
      return false
    } else {
      // Same rule as deleteSystemCache: a null Bundle or a missing key both yield false.
      return call.getBoolean("call_extra")
    }
  }
}
