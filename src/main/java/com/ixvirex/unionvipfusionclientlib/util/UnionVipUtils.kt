/*
 * Static helpers for the VIP client. They cover a plain HTTP GET used to fetch and decrypt the
 * server time, package and system checks through PackageManager, and feature flags read from a
 * resolved service's metadata. They also provide a once-a-day request check stored through
 * PrefsHelper, and logging under one tag with logPrefix.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.text.TextUtils
import android.util.Log

import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.ixvirex.unionvipfusionclientlib.data.parseMealExpire as createMealExpire

import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern
import kotlin.math.abs

import org.json.JSONObject

@Suppress("MemberVisibilityCanBePrivate")
object UnionVipUtils {
    /**
     * Inserted into every log line between "sdk>>" and ">>>".
     */
    var logPrefix = ""

    fun parseMealExpire(mealExpireInfo: String): MealExpire {
        return createMealExpire(mealExpireInfo)
    }

 /**
  * Returns the response body only when the status is 200. Any other status or any exception gives
  * an empty string, so callers can't tell a failure from an empty body. The package name is sent
  * in the "p" header.
  */
 fun httpGet(urlString: String?, pkg: String): String {
    var result = ""
    try {
        val url = URL(urlString)
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = "GET"
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("p", pkg)
        // Connecting and reading each time out after 8 seconds, and the resulting exception is
        // caught below.
        conn.connectTimeout = 8000
        conn.readTimeout = 8000
        var code = conn.responseCode
         logDebug("get*********code="+code)


        if (code == 200) {
            var inputStream = conn.inputStream
            val outputStream = ByteArrayOutputStream()
            var buffer = ByteArray(1024)
            var bytesRead: Int
            // Copies the body in 1 KB chunks into memory, and the bytes are then decoded as UTF-8.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
             val streamResult = outputStream.toByteArray()
             result = String(streamResult)
         logDebug("get*********cxxxxxx result ="+result)

         }



    } catch (e: Exception) {
        logError("get*********err="+e)

        e.printStackTrace()
    }
    return result
}

    /**
     * 通过sdk 内置域名获取时间
     */
    fun getServerTime(url: String?, pkg: String): Long {
        // A null or empty url falls back to the built-in endpoint.
        val tempUrl =
            if (url.isNullOrEmpty()) "https://vipserver.example/api/v1/unionVip/getServerDate" else url
        logVerbose("getSdkServerTime: url=$url")
        var serverDecrypt: String?
        var serverNowTime = -1L
        try {
            var serverRes = httpGet(tempUrl, pkg)
            logDebug("getSdkServerTime:serverDecrypt serverRes= "+serverRes)

            // An empty or non-200 response, a failed decrypt, or a missing "data" object or
            // "serverNowTime" field all throw into the catch, leaving the result at -1.
            serverDecrypt = decrypt(serverRes)
            logDebug("getSdkServerTime:serverDecrypt serverDecrypt= "+serverDecrypt)

            var jsonObject = JSONObject(serverDecrypt)
            var jsonData = jsonObject.getJSONObject("data")
            var tempServerNowTime = jsonData.getLong("serverNowTime")
            serverNowTime = tempServerNowTime
        } catch (e:Exception) {
            logDebug("getSdkServerTime:serverDecrypt err= "+e)
        }
        logVerbose("getSdkServerTime:serverNowTime = $serverNowTime")
        return serverNowTime
    }

    fun getPackageChannel(packageName: String, application: Context): String {
        // The channel is simply the signature MD5 that SignatureUtil reports for packageName.
        val curMd5 = SignatureUtil.getMd5(application, packageName)
        return curMd5
    }


    /**
     * The reflective SystemProperties.get method is looked up once and cached. If the lookup or
     * the call fails, the result is null.
     */
    private var systemPropertiesGet: Method? = null
    fun getSystemProperty(name: String): String? {
        try {
            if (systemPropertiesGet == null) {
                systemPropertiesGet =
                    Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            }
            val get = systemPropertiesGet ?: return null
            return get.invoke(null, name) as String
        } catch (e: java.lang.Exception) {
        }
        return null
    }

    fun getSupportFunctions(context: Context): String? {
        val resolveInfo = queryServiceInfo(context)
        var supportFunctions:String? = null
        // The metadata value is a comma-separated list of feature tokens, and it is null if the
        // service or its metadata is absent.
        if (resolveInfo != null && resolveInfo.serviceInfo != null && resolveInfo.serviceInfo.metaData != null) {
            supportFunctions = resolveInfo.serviceInfo.metaData.getString("unionvip.support.functions")
        }
        return supportFunctions
    }

    private fun queryServiceInfo(context: Context): ResolveInfo? {
        val packageManager: PackageManager = context.packageManager
        val intent = Intent()
        intent.setAction("com.tallalix.secureguard.ACTION_ABOUT_ACOUNT_NEW")
        intent.setPackage("com.tallalix.secureguard")
        // resolveService returns null when no service matches. GET_META_DATA is needed so that
        // serviceInfo.metaData is filled in for getSupportFunctions.
        val resolveInfo = packageManager.resolveService(intent, PackageManager.GET_META_DATA)
        logDebug("resolveVipService resolveInfo=$resolveInfo")
        return resolveInfo
    }

    fun createServiceIntent(context: Context): Intent {
        // Uses the same action and package as queryServiceInfo, so binding with this intent
        // targets the service that hasServerService found.
        val intent = Intent("com.tallalix.secureguard.ACTION_ABOUT_ACOUNT_NEW")
        intent.setPackage("com.tallalix.secureguard")
        return intent
    }

    /**
     * NameNotFoundException means the package is absent. Flags 0 are enough, since only existence
     * is checked.
     */
    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isHmsAvailable(context: Context): Boolean = isInstalled(context, "com.huawei.hwid")

    fun isSecureGuardAvailable(context: Context): Boolean = isInstalled(context, "com.tallalix.secureguard")

    /**
     * Without the union, VIP is available when the service answers the bind action.
     */
    fun isVipAvailable(context: Context): Boolean = hasServerService(context)

    fun hasServerService(context: Context): Boolean {
        val resolveInfo = queryServiceInfo(context)
        logDebug("UnionVip_Client hasIServerService: resolveInfo=$resolveInfo")
        return resolveInfo != null
    }


    fun isValidPhone(phoneNum: String): Boolean {
        // Matches exactly 11 digits: "1", then 3 to 9, then nine more digits. For example,
        // "13812345678" matches, while "12812345678" and "1381234567" do not.
        val pattern: Pattern = Pattern.compile("^[1]([3-9])[0-9]{9}$")
        val matcher = pattern.matcher(phoneNum)
        return matcher.matches()
    }

    fun openHwidSettings(context: Context) {
        try {
            val intent = Intent("com.huawei.hwid.ACTION_MAIN_SETTINGS")
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.huawei.hwid")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    fun isTallalixOs(context: Context): Boolean {
        // True only when com.huawei.hwid is an enabled system app and the ro.build.freemeos_label
        // property is non-blank.
        if (isSystemApp(context, "com.huawei.hwid")) {
            if (getSystemProperty("ro.build.freemeos_label").isNullOrBlank()) {
                return false
            } else {
                return true
            }
        } else {
            return false
        }
    }

    private fun isSystemApp(context: Context, packageName: String): Boolean {
        var result = false
        if (!TextUtils.isEmpty(packageName)) {
            var packageInfo: PackageInfo
            try {
                val pm: PackageManager = context.getPackageManager()
                packageInfo = pm.getPackageInfo(packageName, 0)
                val appInfo = pm.getApplicationInfo(packageName, 0)
                val boolean_system =
                    packageInfo.applicationInfo != null && packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0
                val boolean_enable = appInfo.enabled
                if (boolean_system && boolean_enable) {
                    result = true
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
        }
        return result
    }


    fun isHmsOrWechatSupported(context: Context): Boolean {
        val functions = getSupportFunctions(context)
        logDebug("isSupportHmsOrWechat metaData is $functions")
        // With no metadata, this falls back to isTallalixOs. Otherwise it needs the exact token
        // "5" with no spaces, so "3,5,phoneLogin" gives true and "15" or "3, 5" give false.
        return if (functions == null || functions.isEmpty()) {
           return isTallalixOs(context)
        } else {
           return functions.split(",").toList().contains("5")
        }
    }


    fun isPhoneLoginSupported(context: Context): Boolean {
        val functions = getSupportFunctions(context)
        logDebug("isSupportHmsOrWechat metaData is $functions")
        // Unlike isHmsOrWechatSupported, missing metadata gives false with no fallback.
        return if (functions == null || functions.isEmpty()) {
            false
        } else functions.split(",").toList().contains("phoneLogin")
    }

    fun isVipNotCheckLogin(mealExpire: MealExpire): Boolean {
        val vipType = mealExpire.vipTypeNotCheckLogin()
        logVerbose("isVipNotCheckLogin: vipType=$vipType")
        return when (vipType) {
            // Only tryOut, normal and lifelong count. Every other VipType needs a login check.
            VipType.tryOut,VipType.normal,VipType.lifelong ->return true
            else -> false
        }
    }

    /**
     * Returns true if either of two conditions holds. The first is that more than 86,400,000 ms
     * have passed since the time stored under requestTimeKey; a missing key reads -1, so the first
     * call always requests. The second is checked only otherwise: the value under
     * postExpireTimeKey is compared against server time. requestTimeKey is only read here, so the
     * caller must store the request time.
     */
    suspend fun checkNeedRequest(
        context: Context,
        loginInfoKey: String,
        requestTimeKey: String,
        postExpireTimeKey: String
    ): Boolean {
        val lastRequestTime = PrefsHelper.readLong(context, requestTimeKey)
        //判断如果调用时间和当前时间相差小于等于1天
        var needRequest = if (abs(System.currentTimeMillis() - lastRequestTime) > 24 * 3600 * 1000) {
            logVerbose(" needRequest 11 = $requestTimeKey")
            true
        } else false

        if (!needRequest) {//上次记录的时间与服务器时间相差超过一天（秒）时也需要请求
            val mealExpireTime = PrefsHelper.readLong(context, postExpireTimeKey)
            val currentTime = CommunicationManager.getServerTime()
            // This compares against 86,400, so the stored value and getServerTime are treated in
            // seconds. For example, a stored 1,000,000 and a server time of 1,090,000 differ by
            // 90,000, which triggers a request and overwrites the stored value with 1,090,000. A
            // stored value of 0 or less skips this check.
            if (mealExpireTime > 0 && abs(currentTime - mealExpireTime) > 24 * 3600) {
                needRequest = true
                PrefsHelper.writeLong(context, postExpireTimeKey, currentTime)
                logVerbose("postMealExpireData 222=" + currentTime)
            }
        }
        return needRequest
    }

    fun logError(mas:String="",e:Throwable?=null){
        if (e==null){
            Log.e("UnionVip_Client", "sdk>>"+logPrefix+">>>"+mas)

        }else{
            Log.e("UnionVip_Client", "sdk>>"+logPrefix+">>>"+mas,e)

        }
    }
    fun logWarning(mas:String){
        Log.w("UnionVip_Client", "sdk>>"+logPrefix+">>>"+mas)
    }
    fun logVerbose(mas:String){
        // logVerbose and logDebug behave the same way: both write at VERBOSE level, and only when
        // the tag is loggable at VERBOSE. logError and logWarning always write.
        if (Log.isLoggable("UnionVip_Client", Log.VERBOSE)) {
            Log.v("UnionVip_Client", "sdk>>"+logPrefix+">>>"+mas)
        }
    }
    fun logDebug(mas:String){
        if (Log.isLoggable("UnionVip_Client", Log.VERBOSE)) {
            Log.v("UnionVip_Client", "sdk>>"+logPrefix+">>>"+mas)
        }
    }

}
