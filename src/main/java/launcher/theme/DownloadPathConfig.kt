/*
 * Works out and caches the folder where theme downloads are saved. getSaveDownloadPath fills the
 * shared downloadPath field once. It picks one of two subfolders under the app cache, depending on
 * the FlagStore flag, and reuses that value on later calls. getDownloadDirectory is separate and
 * reads none of this state: it chooses between public Documents storage and the internal files
 * directory.
 */
package launcher.theme

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import app.core.FlagStore
import com.tallalix.freemelite.common.util.BuildProperties
import java.io.File
import app.logging.Logger

object DownloadPathConfig {
  /**
   * An empty or null value means "not resolved yet". Once it is set, neither init method
   * overwrites it, so the flag read on the first resolution decides the folder until something
   * clears the field.
   */
  @JvmField
  var downloadPath: String? = ""

  @JvmField
  val TAG = "DownloadConfig"

  fun getDownloadDirectory(context: Context): String {
    // Public storage is considered only when this build check passes. Mounted external storage
    // gives the Documents folder, and an unmounted one falls back to the internal files directory.
    if (BuildProperties.isCtaOrNice()) {
      return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath
      } else {
        context.filesDir.absolutePath
      }
    }
    return context.filesDir.absolutePath
  }

  fun getSaveDownloadPath(context: Context): String {
    Logger.debug(TAG, "getSaveDownloadPath mDownLoadPath= " + downloadPath)
    if (TextUtils.isEmpty(downloadPath)) {
      // The flag only matters while downloadPath is empty, because both init methods return early
      // if it is already set.
      if (FlagStore.isEnabled()) {
        initTeenDownloadPath(context)
      } else {
        initCacheDownloadPath(context)
      }
    }
    return downloadPath!!
  }

  fun initCacheDownloadPath(context: Context) {
    if (TextUtils.isEmpty(downloadPath)) {
      val file = context.externalCacheDir
      // Uses the external cache dir and falls back to the internal cache dir when it is null. The
      // result always ends with a separator, for example "<cache>/themeclub_download_1/".
      downloadPath = (if (file == null) context
        .cacheDir?.absolutePath else file.absolutePath
          ) + File.separator + "themeclub_download_1" + File.separator
    }
  }

  fun initTeenDownloadPath(context: Context) {
    if (TextUtils.isEmpty(downloadPath)) {
      val file = context.externalCacheDir
      downloadPath = (if (file == null) context
        .cacheDir?.absolutePath else file.absolutePath
          ) + File.separator + "themeclub_teen_download" + File.separator
    }
  }
}
