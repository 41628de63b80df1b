/*
 * Applies, tries out, downloads and deletes downloaded theme files. The apply and download paths
 * pass through a login gate and, for some operation types, skip it. The tryout path records the
 * tried theme package in preferences, and reportThemeOperation picks which report to send from the
 * stored try count. createThemeInfo builds a minimal ThemeInfo for callers that only know the
 * package and name.
 */
package com.tallalix.freemelite.themeclub.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.tallalix.freemelite.themeclub.data.model.CornerMark
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.ringtone.utils.WifiTipsHelper
import com.tallalix.themeclub.ThemeApplyManager
import com.tallalix.themeclub.ThemeDownloadManager
import com.tallalix.themeclub.WallpaperSaveUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import launcher.theme.DownloadPathConfig
import launcher.theme.ThemePreferences
import app.logging.Logger

object ThemeDetailUtils {
    /**
     * Applies the theme and reports it only inside the runAfterLogin callback, so nothing is
     * applied or reported if that gate does not run it.
     */
    fun applyNewTheme(context:Context, themeInfo: ThemeInfo) {
        // oper types 1 and 2 skip the login check
        val isLoginCheck = !(themeInfo.operType == 1 || themeInfo.operType == 2)
        ThemeClubUtils.runAfterLogin(context,isLoginCheck) {
            ThemeApplyUtils.applyTheme(context,themeInfo.themePackage)
            ThemeReportHelper.reportApply(context,themeInfo.name, themeInfo.id, themeInfo.operType,
                themeInfo.themeTag, themeInfo.type, themeInfo.themeTagId)
        }
    }

    /**
     * A failed login check opens the purchase flow and returns without applying or reporting.
     */
    suspend fun applyNewThemeForGlobal1(context: Context,info:ThemeInfo){
        if(!ThemeClubUtils.checkLogin(context)){
            ThemeClubUtils.startVipPurchase()
            return
        }else{
            Logger.info("ThemeDetailUtils","applyNewThemeForGlobal1: themePackage="+info.themePackage)
            ThemeApplyUtils.applySystemThemeAsync(context,info.themePackage)
            ThemeReportHelper.reportApplyTheme(context,info)
        }
    }

    /**
     * Applies a theme as a tryout and stores its package as the current tryout theme, whether or
     * not an earlier tryout was active.
     */
    suspend fun applyTryoutNewTheme(context:Context,info:ThemeInfo){
        ThemeClubUtils.runAfterLogin(context) {
            val tryTheme = ThemePreferences.getTryThemePackage(context)
            Logger.info("ThemeDetailUtils", ">>>>applyTryoutNewTheme tryout theme pkg:$tryTheme")
            // With no stored tryout, the current wallpaper is saved first and the operation is
            // reported before the switch; a tryout already in place skips both.
            if (TextUtils.isEmpty(tryTheme)) {
                // Only a FragmentActivity can request permissions, so other contexts skip the
                // permission check and go straight to saving and applying.
                if(context is FragmentActivity){
                    ThemePermissionHelper.checkStoragePermission(context) {
                        WallpaperSaveUtils.saveWallpaperDrawableAsync(context)
                        reportThemeOperation(context, info)
                        ThemeApplyUtils.applyThemeDirectly(context, info.themePackage)
                        ThemePreferences.saveTryThemePackage(context, info.themePackage)
                    }
                }else {
                    WallpaperSaveUtils.saveWallpaperDrawableAsync(context)
                    reportThemeOperation(context, info)
                    if (ThemeApplyManager.isSupportGlobalTheme()) {
                        // This launch is not awaited, so the tryout package is saved before the
                        // global theme switch finishes.
                        MainScope().launch(Dispatchers.IO) {
                            ThemeApplyManager.launchToNewThemeForGlobal(context, info.themePackage)
                        }
                    } else {
                        ThemeApplyUtils.applyThemeDirectly(context, info.themePackage)
                    }
                    Logger.info("ThemeDetailUtils", "applyTryoutNewTheme tryout themeInfo:${info.themePackage}")
                    ThemePreferences.saveTryThemePackage(context, info.themePackage)
                }
            } else {
                Logger.info("ThemeDetailUtils", ">>>>the current theme is a tryout theme")
                // When a tryout is already active, the new theme replaces it without saving the
                // wallpaper or reporting.
                if (ThemeApplyManager.isSupportGlobalTheme()) {
                    MainScope().launch(Dispatchers.IO) {
                        ThemeApplyManager.launchToNewThemeForGlobal(context, info.themePackage)
                    }
                } else {
                    ThemeApplyUtils.applyThemeDirectly(context, info.themePackage)
                }
                ThemePreferences.saveTryThemePackage(context, info.themePackage)
            }
        }
    }

    /**
     * Only caches the theme's icons from the downloaded file; it does not switch the theme.
     */
    suspend fun applyThemeFile(context: Context,info: ThemeInfo){
        ThemeApplyManager.cacheThemeIcons(context,info.themePackage,info.themeFileName)
    }

    fun deleteCachedThemeFile(context: Context,themeFileName :String){
        // The file name is appended straight to the download path, with no separator added.
        val filePath = DownloadPathConfig.getSaveDownloadPath(context)+themeFileName
        val file = File(filePath)
        // A file that does not exist is ignored, and the result of delete is not checked.
        if(file.exists()){
            Logger.info("ThemeDetailUtils","cache delete ThemeFile: filePath=$filePath")
            file.delete()
        }
    }

    private fun reportThemeOperation(context: Context,info: ThemeInfo){
        val tryTime = ThemePreferences.getTryThemeTime(context)
        // A try count of exactly 5 is reported as a new tryout; any other value is reported as a
        // time extension.
        if(tryTime == 5){
            ThemeReportHelper.reportTryOut(context, info.name,info.id,info.operType, info.themeTag, info.type, info.themeTagId)
        }else {
            ThemeReportHelper.reportTimeExtension(context, info.name,info.id,info.operType, info.themeTag, info.type, info.themeTagId)
        }
    }

    fun downloadTheme(activity: Activity,themeFileName:String,themeFilePath:String,themePkg:String,operType: Int){
        // oper types 1 and 2 skip the login check
        val isLoginCheck = !(operType == 1 || operType == 2)
        ThemeClubUtils.runAfterLogin(activity,isLoginCheck) {
            // The download starts only when the Wi-Fi check passes true; false logs and returns
            // without downloading.
            WifiTipsHelper.checkWifiThenRun(activity) { showWifiTipDialog: Boolean ->
                if (!showWifiTipDialog) {
                    Log.e("ThemeDownload", "showWifiTipDialog cancel return")
                    return@checkWifiThenRun
                }
                ThemeDownloadManager.DownloadTaskHolder.startDownload(activity, themeFileName, themeFilePath, themePkg)
            }
        }
    }

    /**
     * Only the name and package come from the caller; every other constructor argument is a fixed
     * default, and the corner mark is empty.
     */
    fun createThemeInfo(themePackage:String,name:String):ThemeInfo{
        val cornerMark = CornerMark(0,"","")
        val themeInfo =  ThemeInfo(0,cornerMark,"",0,0,"","","",name,2,0.0,0,0.0,0,"","","","",themePackage,
            "",0, 0,"",0,0,"","",0,0.0f,0,"","",0,"","",null)
        return themeInfo
    }
}
