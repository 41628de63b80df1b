/*
 * Builds a JSON report of a theme event plus device details and posts it to an events server off
 * the main thread. themeReport is the entry point: it checks the protocol settings (unless it runs
 * in the cloud theme package) and the theme_about_recommond switch, then calls getReportData and
 * posts the result. getReportData fills Active, Base and McpCountBean and serializes them with
 * Gson, using getOpenId for the open ID.
 */
package com.tallalix.themeclub.report

import app.security.config.AesUtils
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.tallalix.freemelite.common.analytics.LiteMcpReportManager
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.common.util.DeviceIdentity
import com.tallalix.freemelite.common.util.DeviceInfoUtil
import com.tallalix.freemelite.common.util.ScreenUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.SettingsHelper
import app.logging.Logger

object ThemeMcpReportManager {

    /**
     * Returns the literal "openId" when CommunicationManager has no MealExpire for the launcher
     * theme package; otherwise returns that record's openId.
     */
    fun getOpenId(): String {
        var openId = "openId"

        val cn = "com.tallalix.launcher.theme"

        val mealInfo: MealExpire? = CommunicationManager.getMealExpire(cn)
        if (null != mealInfo) {
            openId = mealInfo.openId
        }

        return openId
    }

    /**
     * Returns an empty string when any step inside the try throws, and themeReport still posts
     * that empty string.
     */
    @SuppressLint("HardwareIds")
    fun getReportData(context: Context,
                      themeName: String,
                      themeId: Int,
                      operType: Int,
                      userVip: Int,
                      reportType: String,
                      themeTag: String,
                      source: String,
                      themeTagId: String
    ): String {
        try {
            val mUrlUtils = "https://api-theme.example"

            // Reports from the production API host are tagged "pro"
            val pro = if (mUrlUtils.contains("api-theme")) "pro" else ""
            val openId = getOpenId()

            // accountId is always sent empty, and tag is "pro" because the host string above
            // contains "api-theme".
            val active = Active(themeName, themeId, operType, userVip, reportType,
                "", themeTag, themeTagId, openId, pro)

            // Stays 0 if the package lookup fails, so a report is still built without a version
            // code.
            var versionCode: Int = 0
            try {
                val pm = context.packageManager
                val appInfo = pm.getPackageInfo(context.packageName, 0)
                versionCode = appInfo.versionCode
            } catch (ex: Exception) {
            }

            // The device ID and the IMEI go into Base only after passing through the AesUtils
            // encrypt methods.
            val meid = AesUtils.encryptChipId(DeviceIdentity.getDeviceId(context))
            val hotChannel = DeviceInfoUtil.getChannel(context)
            val channel = DeviceInfoUtil.getCustomer(context)
            val brandName = DeviceInfoUtil.getPhoneModel()
            val imei = AesUtils.encryptImeiMeid(DeviceInfoUtil.getImei(context))


            val sdkVerCode = android.os.Build.VERSION.SDK_INT

            val widthPx = ScreenUtils.getScreenWidth(context)
            val heightPx = ScreenUtils.getScreenHeight(context)

            // Arguments are positional: the device ID goes to chipId, getChannel to channelNo,
            // getCustomer to customerNo, the phone model to customerBr and versionCode to osVer.
            val base = Base(
                meid, hotChannel, channel,
                brandName, imei, versionCode, sdkVerCode,
                widthPx, heightPx
            )
            val mcpBean = McpCountBean(
                active,
                base, source, ""
            )

            val postData = Gson().toJson(mcpBean)

            Logger.info("ThemeMcpReportManager", "getReportData postData:$postData")
            return postData
        } catch (e: java.lang.Exception) {
            Logger.error("ThemeMcpReportManager", "getReportData err= $e")
        }
        return ""
    }

    /**
     * Returns at once; the work runs later in a coroutine, so callers get no result and errors
     * reach only the log.
     */
    fun themeReport(
        context: Context,
        themeName: String,
        themeId: Int,
        operType: Int,
        userVip: Int,
        reportType: String,
        themeTag: String,
        source: String,
        themeTagId: String
    ) {
        // Each call creates a new MainScope, and withContext moves the checks, the JSON building
        // and the network post onto the IO dispatcher.
        MainScope().launch {
            withContext(Dispatchers.IO) {
                // Outside the cloud theme app, report only once the user has agreed to the protocol
                if (!TextUtils.equals(context.packageName, "com.tallalix.cloud.theme")) {
                    if (!SettingsHelper.checked || !SettingsHelper.enabled) {
                        Logger.info(
                            "ThemeMcpReportManager",
                            "jumpKeyReport protoOk is not agreed, return"
                        )
                        return@withContext
                    }
                }
                // Reporting is skipped when this AppConfig flag is false; the default passed here
                // is true.
                if (!AppConfig.getInstance().getBoolean("theme_about_recommond", true)) {
                    Logger.info("ThemeMcpReportManager", "about activity switch close,return")
                    return@withContext
                }
                try {
                    val postData = getReportData(
                        context, themeName, themeId,
                        operType, userVip, reportType, themeTag, source, themeTagId
                    )
                    Logger.info("ThemeMcpReportManager", "themeReport postData:$postData")

                    // The events server's address comes from the setting mcp.events.base_url when one is set.
                    val url = System.getProperty("mcp.events.base_url", "https://sendflume.example:8601") + "/v2/send?file=theme"
                    // The result is only logged; exceptions from postJson are caught below, and
                    // nothing retries the post.
                    val result = LiteMcpReportManager.postJson(url, postData)
                    Logger.info("ThemeMcpReportManager", "themeReport result:$result")
                } catch (e: java.lang.Exception) {
                    Logger.error("ThemeMcpReportManager", "themeReport err= $e")
                }
            }
        }
    }
}
