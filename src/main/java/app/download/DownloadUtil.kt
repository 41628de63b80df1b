package app.download

import android.content.Context
import app.logging.Logger
import app.theme.dao.DownloadStateDao
import app.theme.download.toThemeInfo
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.themeclub.install.AppInstallManager
import tallalix.theme.bridge.ThemeSettingsProvider
import launcher.theme.DownloadPathConfig
import java.io.File

/**
 * Tag passed to Logger by the system cache helpers below.
 */
private const val TAG = "DownloadUtil"
object DownloadUtil {
    /**
     * 查询该主题的下载记录，仅当磁盘上的主题文件存在且md5一致时返回对应的 ThemeInfo
     */
    fun findThemeInfo(context: Context, downloadStateDao: DownloadStateDao, pkg: String): ThemeInfo? {
        // Only the first record returned for the package is used; which one comes first depends on
        // the DAO query.
        val downloadStates = downloadStateDao.queryByPackage(pkg)

        if (downloadStates.isNullOrEmpty()) {
            return null
        }
        val fileName = downloadStates[0].themeFileName
        val fileMd5 = downloadStates[0].fileMd5

        // The check short-circuits, so a record missing its name or md5 returns null without
        // validateCacheFile running, and no file is deleted.
        if (fileName.isNullOrEmpty() || fileMd5.isNullOrEmpty() || !validateCacheFile(context, fileName, fileMd5)) {
            return null
        }
        return downloadStates[0].toThemeInfo()
    }


    /**
     * Unlike findThemeInfo, the name and md5 are passed on without an emptiness check.
     */
    fun isThemeFileValid(context: Context, themeInfo: ThemeInfo): Boolean {
        return validateCacheFile(context, themeInfo.themeFileName, themeInfo.fileMd5)
    }

    /**
     * 检查磁盘是否有主题文件，并且是否与md5相等，不相等时删除该文件
     *
     * @param fileName theme file path file.
     *
     * @return true if the file is valid, otherwise false
     */
    fun validateCacheFile(context: Context, fileName: String?, md5: String?): Boolean {
        // No separator is inserted, so fileName is appended directly to the download directory
        // string.
        val file = File(DownloadPathConfig.getSaveDownloadPath(context) + fileName)
        return if (AppInstallManager.verifyFileMd5(md5, file)) {
            true
        } else {
            // A file that fails the md5 check is removed, and the result of delete is ignored. The
            // method returns false whether or not the file existed.
            if (file.exists()) {
                file.delete()
            }
            false
        }
    }

    fun getThemeFileName(context: Context, themePackageName: String, downloadStateDao: DownloadStateDao?): String {
        // When no DAO is given, the one from the ThemeDatabase instance is used. The method
        // returns an empty name if the package has no record.
        val states = (downloadStateDao?: ThemeDatabase.getInstance(context).getDownloadStateDao()).queryByPackage(themePackageName)
        if (states.isNullOrEmpty()) {
            return ""
        }
        return states[0].themeFileName
    }

    fun isSystemCacheExist(context: Context, themePackage: String): Boolean {
        // This delegates to the settings provider and logs the answer together with the package
        // name.
        val hasSystemCache = ThemeSettingsProvider.hasSystemCache(context, themePackage)
        Logger.log(TAG, "systemCacheExist: $hasSystemCache: $themePackage")
        return hasSystemCache
    }

    fun hasSystemCache(context: Context, themeInfo: ThemeInfo): Boolean {
        return isSystemCacheExist(context, themeInfo.themePackage)
    }

    fun deleteSystemCache(context: Context, themeInfo: ThemeInfo?): Boolean {
        if (themeInfo == null) {
            Logger.log(TAG, "deleteSystemCache: themeInfo is null")
            return false
        }
        // An empty package name is rejected here, the same way a null themeInfo is, before the
        // provider is called.
        if (themeInfo.themePackage.isNullOrEmpty()) {
            Logger.log(TAG, "deleteSystemCache: themePackage is null")
            return false
        }
        return DownloadUtil.deleteSystemCacheByPackage(context, themeInfo.themePackage)
    }

    fun deleteSystemCacheByPackage(context: Context, themePackage: String): Boolean {
        val result = ThemeSettingsProvider.deleteSystemCache(context, themePackage)
        Logger.log(TAG, "deleteSystemCache: $result: $themePackage")
        return result
    }
}
