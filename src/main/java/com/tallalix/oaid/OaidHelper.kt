/*
 * Wraps the MdidSdkHelper identifier SDK in a companion object that holds state for the whole
 * process. Loading the companion loads the native library on non-x86 devices, and create or init
 * then calls initWithCert, which stores the application context and derives the asset certificate
 * name. initSdk, and getDeviceIds for all three ids, need that call first. initSdk loads the
 * certificate from assets unless an earlier attempt succeeded, sets a timeout and starts the SDK.
 * On the failure codes it calls idListener with a new IdSupplierImpl, and describeCertificate and
 * loadPemFromAssets support the certificate steps.
 */
package com.tallalix.oaid

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.pojo.IdSupplierImpl
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateFactory
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Collections

/**
 * appContext holds the application context rather than an Activity, which is what the lint
 * suppression concerns.
 */
@SuppressLint("StaticFieldLeak")
class OaidHelper : Initializer<Unit> {

    companion object {
        /**
         * Set by loadArchLibrary, true when the ABI is blank or not x86, which is the case where
         * loading the native library is attempted.
         */
        private var notX86: Boolean = false
        /**
         * Once true, initSdk stops reading the asset certificate, and nothing in this class sets
         * it back to false.
         */
        private var certInitialized: Boolean = false

        private lateinit var appContext: Context
        /**
         * Asset name of the fallback PEM, "<packageName>.cert.pem", which is set on each
         * initWithCert call.
         */
        private lateinit var ASSET_FILE_NAME_CERT: String

        /**
         * Runs once, when the companion is first used, and the version check runs only when the
         * ABI was judged non-x86.
         */
        init {
            try {
                val r = loadArchLibrary("msaoaidsec")
                Log.w("OaidHelper", "load result:$r")
                if (notX86) {
                    if (MdidSdkHelper.SDK_VERSION_CODE != 20230516) Log.w("OaidHelper", "SDK version not match.")
                }
            } catch (e: Throwable) {
                Log.e("OaidHelper", "loadLibrary  msaoaidsec 失败", e)
            }
        }

        /**
         * Must run before initSdk. With a null or empty cert, only the context and asset name are
         * set and the current certInitialized is returned. Otherwise the result of InitCert
         * replaces it, and a failure logs a summary of the certificate.
         */
        fun initWithCert(context: Context, cert: String? = null): Boolean {
            appContext = context.applicationContext
            ASSET_FILE_NAME_CERT = "${appContext.packageName}.cert.pem"

            if (!cert.isNullOrEmpty()) {
                try {
                    certInitialized = MdidSdkHelper.InitCert(appContext, cert)
                } catch (e: Error) {
                    Log.e("OaidHelper", "InitCert 失败", e)
                }
                if (!certInitialized) {
                    Log.w("OaidHelper", "getDeviceIds: cert init failed : ${describeCertificate(cert)}")
                }
            }
            return certInitialized
        }

        /**
         * Requests OAID, VAID and AAID together, and the results arrive through idListener.
         */
        fun getDeviceIds(
            showToast: Boolean,
            idListener: IIdentifierListener
        ) {
            initSdk(
                showToast,
                setOAID = true,
                setVAID = true,
                setAAID = true,
                idListener = idListener
            )
        }

        fun initSdk(
            showToast: Boolean,
            setOAID: Boolean,
            setVAID: Boolean,
            setAAID: Boolean,
            idListener: IIdentifierListener
        ) {
            // Without an earlier initWithCert nothing runs, and idListener is never called.
            if (!::appContext.isInitialized) {
                Log.w(
                    "OaidHelper",
                    "OaidHelper 未初始化！！！  请检查是否在主进程使用（默认只支持主进程），是否移除了appStartup（需要appStartup）否则请手动调用init()方法初始化"
                )
                return
            }
            if (!certInitialized) {
                // Falls back to the asset PEM. A read failure yields an empty string, which is
                // still passed to InitCert and then described.
                val cert = loadPemFromAssets(appContext, ASSET_FILE_NAME_CERT)
                try {
                    certInitialized = MdidSdkHelper.InitCert(appContext, cert)
                } catch (e: Error) {
                    Log.e("OaidHelper", "InitCert 失败", e)
                }
                if (!certInitialized) {
                    Log.w("OaidHelper", "getDeviceIds: cert init failed : ${describeCertificate(cert)}")
                }
            }

            try {
                // The timeout is set again on each call, always before InitSdk.
                MdidSdkHelper.setGlobalTimeout(5000)
            } catch (e: Error) {
                Log.e("OaidHelper", "setGlobalTimeout 失败", e)
            }
            // If InitSdk throws, code is set to the sdk call error code, so the listener is
            // still called here.
            var code = 0
            try {
                code = MdidSdkHelper.InitSdk(appContext, showToast, setOAID, setVAID, setAAID, idListener)
            } catch (e: Error) {
                Log.e("OaidHelper", "InitSdk 失败", e)
                code = 1008615
            }

            // The failure branches hand this new supplier to the listener so callers still get a
            // callback. The sync and async branches leave delivery to the SDK, and unknown codes
            // only log without calling the listener.
            val idSupplier = IdSupplierImpl()
            // Result codes returned by MdidSdkHelper.InitSdk
            when (code) {
                1008610 -> Log.i("OaidHelper", "result ok (sync)")
                1008615 -> {
                    Log.w("OaidHelper", "sdk call error")
                    idListener.onSupport(idSupplier)
                }
                1008614 -> {
                    Log.i("OaidHelper", "result delay (async)")
                }

                1008616 -> {
                    Log.w("OaidHelper", "cert not init or check not pass")
                    idListener.onSupport(idSupplier)
                }
                1008611 -> {
                    Log.w("OaidHelper", "manufacturer not supported")
                    idListener.onSupport(idSupplier)
                }
                1008612 -> {
                    Log.w("OaidHelper", "device not supported")
                    idListener.onSupport(idSupplier)
                }
                1008613 -> {
                    Log.w("OaidHelper", "failed to load config file")
                    idListener.onSupport(idSupplier)
                }
                else -> {
                    Log.w("OaidHelper", "getDeviceIds: unknown code: $code")
                }
            }
        }

        /**
         * Reads the ABI through reflection on SystemProperties, loading the library for a blank or
         * non-x86 ABI and skipping it on x86. If reflection throws, notX86 keeps its earlier
         * value, false on first use, so the result reads x86. If loadLibrary throws, notX86 stays
         * true.
         */
        private fun loadArchLibrary(libName: String): String {
            try {
                val cls = Class.forName("android.os.SystemProperties")
                val get = cls.getMethod("get", String::class.java, String::class.java)
                val abi = get.invoke(cls, "ro.product.cpu.abi", "") as String
                if (abi.isBlank() || !abi.contains("x86")) {
                    notX86 = true
                    System.loadLibrary(libName)
                } else {
                    notX86 = false
                }
            } catch (e: Throwable) {
                Log.e("OaidHelper", "loadLibrary  msaoaidsec 失败", e)
            }
            return when (notX86) {
                true -> "Arch: Not x86"
                else -> "Arch: x86\n"
            }
        }

        /**
         * Reads the asset line by line and ends each line with '\n'. Any IOException, including a
         * missing file, returns an empty string.
         */
        fun loadPemFromAssets(context: Context, filename: String): String {
            return try {
                val mngr = context.assets
                val input = mngr.open(filename)
                val reader = BufferedReader(InputStreamReader(input))
                val builder = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    builder.append(line).append('\n')
                }
                builder.toString()
            } catch (t: IOException) {
                Log.e("OaidHelper", "loadPemFromAssetFile failed")
                ""
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun describeCertificate(certStr: String): String {
            val stream = ByteArrayInputStream(certStr.toByteArray())
            val cert: X509Certificate = try {
                val certificateFactory = CertificateFactory.getInstance("X.509")
                certificateFactory.generateCertificate(stream) as X509Certificate
            } catch (e: CertificateException) {
                return "[Cert Format Error]"
            }
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var desc = "Cert: \nSubjectName: " + cert.subjectX500Principal.name +
                    "\nNot Before: " + format.format(cert.notBefore) +
                    "\nNot After: " + format.format(cert.notAfter)
            try {
                cert.checkValidity()
            } catch (e: CertificateExpiredException) {
                desc += "\n[Expired]"
                return desc
            } catch (e: CertificateNotYetValidException) {
                desc += "\n[NotYetValid]"
                return desc
            }
            desc += "\n[Valid]"
            return desc
        }

    }

    /**
     * androidx.startup calls this at app start, and since no cert is passed it only stores the
     * context and the asset name.
     */
    override fun create(context: Context) {
        init(context)
    }

    /**
     * No other initializer needs to run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = Collections.emptyList()

     /**
      * Manual entry point for when app startup is not used, doing the same as
      * initWithCert(context) with no cert.
      */
     fun init(context: Context) {
        initWithCert(context)
     }
}
