/*
 * Builds analytics events from notification, ad and launcher-ad counters, and posts them as JSON
 * to the events server only when the user has agreed to the sub-module. Each report method fills a
 * map and hands it to reportAppEvent, which adds the "?file=app_event" query and calls
 * doPostDataForCommonForDir. That method wraps the map with device base info in McpCountBean and
 * serializes it with Gson. On an IO coroutine it then tries each address from getServerUrls in
 * order through the blocking postJson, stopping at the first non-empty response. Failures are only
 * logged and nothing is retried or queued.
 */
package com.tallalix.freemelite.common.analytics

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.tallalix.launcher.AutoUpdateSettings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.dravetec.SmInterceptor
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import app.logging.Logger
import java.util.concurrent.TimeUnit

object LiteMcpReportManager {
  private val TAG = "LiteMcpReportManager"
  // The events server's address comes from the setting mcp.events.base_url when one is set.
  private val MCP_EVENT_URL = System.getProperty("mcp.events.base_url", "https://events.example:8601") + "/v2/send"
  private val TAG_MCPARR = "mcp_tag"

  /**
   * Unlike the ad reporters, this passes the given context, possibly null, straight on instead of
   * its application context, and adds no timestamp.
   */
  @JvmStatic
  fun reportNotification(context: Context?, pkg: String?, event: String?) {
    if (!AutoUpdateSettings.hasSubModuleAgree(context)) {
      Logger.log(TAG, "onKdTimeReport protoOk is not agreed, return")
      return
    }
    var params = HashMap<String, Any?>()
    params["event"] = event
    params["pkg"] = pkg
    reportAppEvent(context, MCP_EVENT_URL, params, "desk_notification", "extra", "notificationReport")
  }
  /**
   * Passes an empty failStr, so reportFenvezoAds leaves that key out of the map.
   */
  @JvmStatic
  fun reportFenvezoAd(context: Context, adId: String?, flag: String?, adCount: Int) {
    reportFenvezoAds(context, adId, flag, "", adCount)
  }
  @JvmStatic
  fun reportFenvezoAds(
    context1: Context,
    adId: String?,
    flag: String?,
    failStr: String?,
    adCount: Int
  ) {
    // A null or empty ad id drops the report before consent is even checked.
    if (TextUtils.isEmpty(adId)) {
      Logger.log(TAG, "onFenvezoAdsReport is null will return")
      return
    }
    if (!AutoUpdateSettings.hasSubModuleAgree(context1)) {
      Logger.log(TAG, "onFenvezoAdsReport protoOk is not agreed, return")
      return
    }
    // The application context is passed on because it is used later on a background coroutine that
    // outlives this call.
    val applicationContext = context1.applicationContext
    val hashMap = HashMap<String, Any?>()
    hashMap["adId"] = adId
    hashMap["flag"] = flag
    if (!TextUtils.isEmpty(failStr)) {
      hashMap["failStr"] = failStr
    }
    hashMap["adCount"] = adCount
    // The time is taken when the report is made, not when the asynchronous post is sent.
    hashMap["timestamp"] = System.currentTimeMillis()
    reportAppEvent(
      applicationContext,
      MCP_EVENT_URL,
      hashMap,
      "desk_fenvezo_ads",
      "extra",
      "onFenvezoAdsReport"
    )
  }
  @JvmStatic
  fun reportLauncherAds(
    context1: Context,
    unlockCount: Int,
    adCount: Int,
    adFailCount: Int,
    conditionSuccess: Int,
    localSwitch: Boolean,
    pushSwitch: Boolean,
    maxAdCount: Int,
    requestAdCount: Int,
    readyFailCount: Int,
    params: Bundle
  ) {
    if (!AutoUpdateSettings.hasSubModuleAgree(context1)) {
      Logger.log(TAG, "onLauncherAdsReport protoOk is not agreed, return")
      return
    }
    Logger.log(
      TAG,
      "onLauncherAdsReport: unlockCount =${unlockCount}>>adCount = $adCount>>adFailCount = $adFailCount"+
      ">>conditionSuccess = $conditionSuccess>>localSwitch = $localSwitch>>pushSwitch = $pushSwitch"+
      ">>maxAdCount = $maxAdCount>>request= $requestAdCount>>readyFailCount= $readyFailCount"
    )
    val applicationContext: Context = context1.applicationContext
    val hashMap: HashMap<String, Any> = HashMap()
    hashMap["unlockCount"] = unlockCount
    hashMap["adCount"] = adCount
    hashMap["adFailCount"] = adFailCount
    hashMap["conditionSuccess"] = conditionSuccess
    hashMap["localSwitch"] = localSwitch
    hashMap["pushSwitch"] = pushSwitch
    hashMap["maxAdCount"] = maxAdCount
    hashMap["requestAdCount"] = requestAdCount
    hashMap["readyFailCount"] = readyFailCount
    // Each Bundle value is read with getString and a "" default, so non-String values arrive as
    // "". A key matching a counter name replaces it; for example, an "adCount" entry in params
    // overwrites the int counter with a string.
    for (key in params.keySet()) {
      Logger.log(TAG, key + ">>>>>" + params.getString(key, ""))
      hashMap[key] = params.getString(key, "")
    }
    reportAppEvent(
      applicationContext,
      MCP_EVENT_URL,
      hashMap,
      "desk_launcher_ads",
      "extra",
      "onLauncherAdsReport"
    )
  }
  /**
   * Sends every report to the app_event file; uri is the base address, and the query is appended
   * to each candidate address.
   */
  @JvmStatic
  fun reportAppEvent(context : Context?, uri: String, parms: HashMap<*, *>?, source: String?, extra : String?, flag: String?) {
    doPostDataForCommonForDir(context, uri, "?file=app_event", parms, source, extra, flag)
  }
  @JvmStatic
  fun doPostDataForCommonForDir(
    context: Context?,
    url: String,
    dir: String,
    active: HashMap<*, *>?,
    source: String?,
    extra: String?,
    msg: String?,
  ) {
    // Fire-and-forget: the caller returns at once and gets no result, and the work on GlobalScope
    // is tied to no lifecycle.
    GlobalScope.launch(Dispatchers.IO) {
      try {
        val mcoun = McpCountBean()
        mcoun.setActive(active)
        // Base reads the context inside the coroutine, so an exception from it falls to the outer
        // catch and nothing is sent.
        mcoun.setBase(McpCountBean.Base(context))
        mcoun.setSource(source)
        mcoun.setExtra(extra)
        val json = Gson().toJson(mcoun)
        val arrayList: ArrayList<String> = getServerUrls(url, dir)
        for (uri in arrayList) {
          try {
            val result = postJson(uri, json)
            Logger.log(TAG, msg + " serverUrlS:" + uri + "\nresult:" + result)
            // An empty result moves on to the next address. postJson returns "" both on errors and
            // on empty bodies, so its exceptions never reach the inner catch.
            if (!TextUtils.isEmpty(result)) {
              break
            }
          } catch (e: Exception) {
            Logger.log(TAG, msg + " serverUrlS:" + uri + " err:" + e)
          }
        }
      } catch (e: Exception) {
        Logger.log(TAG, msg + " doPostDataForCommonForDir err:" + e)
      }
    }
  }
  /**
   * Example: MCP_EVENT_URL with "?file=app_event" yields the primary address plus the fixed
   * fallback, each with the same query. An empty url yields an empty list, so nothing is posted.
   */
  @JvmStatic
  fun getServerUrls(url: String, dir: String): ArrayList<String> {
    val arrayList: ArrayList<String> = ArrayList()
    if (!TextUtils.isEmpty(url)) {
      if (TextUtils.isEmpty(dir)) {
        arrayList.add(url)
      } else {
        arrayList.add(url + dir)
      }
      if (url.contains(/* other = */ "https://events.example:8601/v2/send")) {
        if (!TextUtils.isEmpty(dir)) {
          arrayList.add("http://203.0.113.10:8600/v2/send" + dir)
        } else {
          arrayList.add("http://203.0.113.10:8600/v2/send")
        }
      }
    }
    return arrayList
  }
  @WorkerThread
  @JvmStatic
  fun postJson(url: String, jsonData: String): String {
    var uploadRes = ""
    try {
      val client: OkHttpClient = OkHttpClient().newBuilder()
        .connectTimeout(8000, TimeUnit.MILLISECONDS)
        .readTimeout(8000, TimeUnit.MILLISECONDS).addInterceptor(SmInterceptor())
        .build()
      val MEDIA_TYPE_JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
      val requestBody: RequestBody = jsonData.toRequestBody(MEDIA_TYPE_JSON)
      val call: Call? = client?.newCall(
        Request.Builder()
          .url(url)
          .post(requestBody)
          .tag(TAG_MCPARR)
          .build()
      )
      val response: Response? = call?.execute()
      val body: ResponseBody? = response?.body
      if (null != body) {
        // string() reads the whole body into memory and closes it.
        uploadRes = body.string()
      }
      Logger.log(TAG, "doGetForOkHttp result:" + uploadRes)
    } catch (e: java.lang.Exception) {
      Logger.log(TAG, "doGetForOkHttp err:" + e)
    }
    return uploadRes
  }
  /**
   * Same rule as getServerUrls, but the fallback is added only when url contains the default
   * address followed by /arr.
   */
  @JvmStatic
  fun getArrayServerUrls(url: String, dir: String): ArrayList<String> {
    val arrayList: ArrayList<String> = ArrayList()
    if (!TextUtils.isEmpty(url)) {
      if (TextUtils.isEmpty(dir)) {
        arrayList.add(url)
      } else {
        arrayList.add(url + dir)
      }
      if (url.contains(/* other = */ "https://events.example:8601/v2/send/arr")) {
        if (!TextUtils.isEmpty(dir)) {
          arrayList.add("http://203.0.113.10:8600/v2/send/arr" + dir)
        } else {
          arrayList.add("http://203.0.113.10:8600/v2/send/arr")
        }
      }
    }
    return arrayList
  }
}
