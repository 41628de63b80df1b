/*
 * Provides the device OAID, with an in-memory value that is refreshed at most once a day and a
 * Base64 copy kept in AppConfig. On Android 9 and below only the stored copy is read. Otherwise
 * getOaid returns the in-memory value unless it is empty or over a day old, and then asks either
 * FreemeIds or OaidHelper. A failure from OaidHelper falls back to FreemeIds. Both sources answer
 * through callbacks that call saveOaid.
 */
package com.tallalix.freemelite.common.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.android.msasdk.FreemeIds
import com.bun.miitmdid.interfaces.IdSupplier
import com.tallalix.oaid.OaidHelper
import kotlin.math.abs
import app.logging.Logger
import oaid.OaidSource

object DeviceUtils {

    val TAG: String = DeviceUtils::class.java.simpleName

    @JvmStatic
    fun getOaid(context: Context): String? {
        //Android 9.0及以下只读取本地缓存
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val base64 = AppConfig.getInstance().getStringWithDefault("key_oaid", "")
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            val mOaid = String(bytes)
            Logger.debug(TAG, "getOaid mOaid: $mOaid")
            return mOaid
        }
        val cacheOaid = oaid
        if (!TextUtils.isEmpty(cacheOaid)) {
            var needRefresh = isOaidExpired()
            Logger.debug(TAG, "getOaid needRefresh: $needRefresh")
            //OAID更新的不必太频繁(一天更新一次)
            if (!needRefresh) {
                return cacheOaid
            }
        }
        try {
            if (OaidSource.useTallalixIds()) {
                requestOaidFromTallalixIds(context)
            } else {
                requestOaidFromOaidHelper(context)
            }
        } catch (e: Throwable) {
            Logger.error(TAG, "getOaid err: $e")
        }
        // Set even if the callback has not run yet, so a non-empty value is not requested again
        // for a day.
        lastUpdateTime = System.currentTimeMillis()
        // If the request has not yet delivered a value, the stored Base64 copy is decoded and
        // returned instead.
        return if (oaid != null && oaid!!.isNotEmpty()) {
            oaid
        } else {
            val base64 = AppConfig.getInstance().getStringWithDefault("key_oaid", "")
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            String(bytes)
        }
    }

    fun isOaidExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Example: with lastUpdateTime at -1, the difference is roughly the current epoch
        // milliseconds, far above 86400000 (24 hours), so the first check always counts as
        // expired. abs also treats a clock moved back more than a day as expired.
        return abs(currentTime - lastUpdateTime) > 86400000L
    }

    fun requestOaidFromTallalixIds(context: Context) {
        try {
            val idSupplier = FreemeIds(context)
            idSupplier.connect { onTallalixIdsResult(idSupplier, it) }
        } catch (e: Exception) {
            // ignore it
        }
    }

    fun requestOaidFromOaidHelper(context: Context) {
        //oaid
        try {
            OaidHelper.getDeviceIds(true) {
                onOaidHelperResult(context, it)
            }
        } catch (e: Exception) {
            Log.e(TAG, "getOaid: err ", Throwable("getOaid"))
        }
    }

    fun onTallalixIdsResult(idSupplier: FreemeIds, supported: Boolean) {
        if (supported) {
            if (idSupplier.isSupported) {
                val oaid = idSupplier.oaid
                idSupplier.shutDown()
                if (!TextUtils.isEmpty(oaid)) {
                    saveOaid(oaid)
                    Log.d(TAG, "getDeviceOaid oaid:$oaid")
                } else {
                    Log.d(TAG, "getDeviceOaid oaid isEmpty")
                }
            }
        } else {
            Log.d(TAG, "getDeviceOaid fail result: $supported")
        }
    }

    fun onOaidHelperResult(context: Context, idSupplier: IdSupplier?) {
        var oaid: String? = ""
        // A missing or unsupported supplier, or an empty OAID below, falls back to FreemeIds.
        if (idSupplier == null || !idSupplier.isSupported) {
            Log.d(TAG, "OaidHelper oaid fail, idSupplier:$idSupplier")
            requestOaidFromTallalixIds(context)
            return
        } else {
            oaid = idSupplier.oaid
        }
        if (!TextUtils.isEmpty(oaid)) {
            saveOaid(oaid)
            Log.d(TAG, "OaidHelper oaid: $oaid")
        } else {
            Log.d(TAG, "OaidHelper oaid isEmpty, limit:${idSupplier.isLimited}")
            requestOaidFromTallalixIds(context)
        }
    }

    private fun saveOaid(tempOaid: String?) {
        oaid = tempOaid
        // An empty value clears the in-memory oaid but leaves the stored copy unchanged.
        if (!oaid.isNullOrEmpty()) {
            val bytes = oaid!!.toByteArray()
            //缓存到本地
            AppConfig.getInstance().putString("key_oaid", Base64.encodeToString(bytes, Base64.DEFAULT))
        }
    }

    private var oaid: String? = null
    /**
     * -1 means no request has been made yet in this process.
     */
    private var lastUpdateTime: Long = -1
}
