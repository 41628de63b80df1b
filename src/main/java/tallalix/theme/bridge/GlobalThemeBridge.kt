/*
 * Hands theme packages to another app by broadcast. The companion functions build intents with one
 * of three action strings plus a "themePackage" extra. The two file-based functions first check
 * that the file exists. If it does, they wrap it in a FileProvider content URI, grant that URI to
 * the launcher package and put its string in the "uri" extra. If it does not, they return false
 * and send nothing. Instance methods forward each call to mImp, which must be assigned before any
 * of them runs.
 */
package tallalix.theme.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import com.tallalix.freemelite.common.util.CommonFileProvider
import java.io.File
import app.logging.Logger

open class GlobalThemeBridge {

  companion object {
    val instance: GlobalThemeBridge = GlobalThemeBridge()
    /**
     * These action strings are var, so reassigning one changes the action of every later broadcast
     * built from it.
     */
    var actionApply = "tallalix.theme.action.apply"
    var actionApply1 = "tallalix.theme.action.apply1"
    var actionCopy = "tallalix.theme.action.copy"
    val presetPackages: Array<String?> = arrayOf(
        "com.tallalix.theme.colorpaper",
        "com.tallalix.theme.inkpaper"
    )

    /**
     * Shares actionApply with copyAndZipThemeToGlobal but adds no "uri" extra and returns nothing.
     * The broadcast is sent even when packageName is null.
     */
    fun copyAndZipSystemThemeToGlobal(
        context: Context,
        packageName: String?,
        applyWallpaper: Boolean
    ) {
      Logger.debug("GlobalTheme", "copyAndZipSystemThemeToGlobalForZm start")
      val intent = Intent(actionApply)
      intent.putExtra("themePackage", packageName)
      intent.putExtra("isApplyWallpaper", applyWallpaper)
      context.sendBroadcast(intent)
    }

    fun copyAndZipThemeToGlobal(
        context: Context,
        themePackage: String?,
        filePath: String,
        applyWallpaper: Boolean
    ): Boolean {
      Logger.verbose("GlobalTheme", "copyAndZipThemeToGlobalForZm start")
      val apkFile = File(filePath)
      // Checks for the file before any URI is built, so a missing file ends with a warning log and
      // false.
      if (!apkFile.exists()) {
        Logger.verbose(
            "GlobalTheme",
            "copyAndZipThemeToGlobalForZm apkFile does not exists:" + apkFile
        )
        return false
      } else {
        val uri: Uri = FileProvider.getUriForFile(
            context,
            CommonFileProvider.getAuthority(),
            apkFile
        )
        val intent = Intent(actionApply)
        // The grant comes before sendBroadcast so the receiving package can open the URI as soon
        // as the intent arrives.
        context.grantUriPermission("com.tallalix.launcher", uri, 3)
        intent.putExtra("uri", uri.toString())
        intent.putExtra("themePackage", themePackage)
        intent.putExtra("isApplyWallpaper", applyWallpaper)
        context.sendBroadcast(intent)
        // True only means the broadcast was sent, not that the receiver applied anything.
        return true
      }
    }

    /**
     * Same flow as copyAndZipThemeToGlobal, but it uses actionCopy and sends no wallpaper flag.
     */
    fun cacheDownloadThemeToGlobal(
        context: Context,
        themePackage: String,
        filePath: String
    ): Boolean {
      Logger.info("GlobalTheme", "cacheDownloadThemeToGlobalForZm start")
      val apkFile = File(filePath)
      if (!apkFile.exists()) {
        Logger.warn(
            "GlobalTheme",
            "cacheDownloadThemeToGlobalForZm apkFile does not exists:" + apkFile
        )
        return false
      } else {
        Logger.info("GlobalTheme", "cacheDownloadThemeToGlobalForZm apkFile:" + apkFile)
        val uri: Uri = FileProvider.getUriForFile(
            context,
            CommonFileProvider.getAuthority(),
            apkFile
        )
        val intent = Intent(actionCopy)
        context.grantUriPermission("com.tallalix.launcher", uri, 3)
        intent.putExtra("uri", uri.toString())
        intent.putExtra("themePackage", themePackage)
        context.sendBroadcast(intent)
        return true
      }
    }

    /**
     * Uses actionApply1 with no file or URI, and returns true unconditionally.
     */
    fun applyThemeToGlobal(
        context: Context,
        themePackage: String?,
        applyWallpaper: Boolean
    ): Boolean {
      Logger.info("GlobalTheme", "applyThemeToGlobalForZm start")
      val intent = Intent(actionApply1)
      intent.putExtra("themePackage", themePackage)
      intent.putExtra("isApplyWallpaper", applyWallpaper)
      context.sendBroadcast(intent)
      return true
    }
  }

  /**
   * This is the delegate every open method forwards to. Calling any of those methods before this
   * is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var mImp: GlobalThemeBridge

  open fun cacheDownloadTheme(context: Context, packageName: String, filePath: String) {
    mImp.cacheDownloadTheme(context, packageName, filePath)
  }

  /**
   * Returns mImp's result unchanged. The fromThumbnail argument is passed through as is.
   */
  open suspend fun copyAndZipTheme(
      context: Context,
      themePackage: String?,
      apkPath: String,
      fromThumbnail: Boolean
  ): Boolean {
    return mImp.copyAndZipTheme(
        context,
        themePackage,
        apkPath,
        fromThumbnail
    )
  }

  open suspend fun applyTheme(
      context: Context,
      themePackage: String?,
      applyWallpaper: Boolean,
      overlayPayload: Bundle?
  ): Boolean {
    return mImp.applyTheme(
        context,
        themePackage,
        applyWallpaper,
        overlayPayload
    )
  }

  open suspend fun applyThemeSilently(
      context: Context,
      themePackage: String?,
      applyWallpaper: Boolean,
      overlayPayload: Bundle?
  ): Boolean {
    return mImp.applyThemeSilently(
        context,
        themePackage,
        applyWallpaper,
        overlayPayload
    )
  }
}
