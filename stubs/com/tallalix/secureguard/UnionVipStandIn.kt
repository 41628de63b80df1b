package com.tallalix.secureguard

import aidl.IUnionVipCallback
import aidl.IUnionVipService
import com.ixvirex.unionvipfusionclientlib.util.encrypt
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the VIP service app com.tallalix.secureguard (its bound service and its provider),
 * which can't be had. Every user is logged out and not VIP; only a test's own call to setLogin or
 * setMealExpire changes that. Login and dialog requests from the client are recorded and answered
 * with nothing, as when the user leaves the service's page without logging in.
 */
object UnionVipStandIn {
    private val mealExpires = mutableMapOf<String, JSONObject>()
    private var login: JSONObject? = null
    private val callbacks = mutableMapOf<String, IUnionVipCallback>()

    /** Requests the client sent to login, logout, showVipDialog and isReceiveVip (once answered), oldest first; the binder threads add while a test reads. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private fun nowSeconds() = System.currentTimeMillis() / 1000

    /** The stored record of vipPkg with the server time of now; logged out and not VIP by default. */
    fun mealExpireOf(vipPkg: String): String = encrypt(decryptedRecord(vipPkg))

    private fun decryptedRecord(vipPkg: String): String {
        val record = JSONObject(mealExpires[vipPkg]?.toString() ?: "{}")
        record.put("openId", login?.optString("openID") ?: "")
        record.put("serverNowTime", nowSeconds())
        return record.toString()
    }

    /** The "all" record: every stored record, each naming its package. */
    fun allOf(): String {
        val data = JSONArray()
        for (pkg in mealExpires.keys) {
            data.put(JSONObject(decryptedRecord(pkg)).put("packageNames", JSONArray().put(pkg)))
        }
        return encrypt(JSONObject().put("data", data).toString())
    }

    fun loginOf(): String = encrypt((login ?: JSONObject()).toString())

    /** A test's call: the account the service is logged in with, and every client is told. */
    fun setLogin(openId: String, displayName: String) {
        login = JSONObject().put("openID", openId).put("displayName", displayName)
        tellLogin()
    }

    /** The account changed: every linked client is told, as the service tells every app it serves. */
    private fun tellLogin() {
        for ((pkg, callback) in callbacks) {
            callback.notifyLoginInfo(pkg, loginOf())
        }
    }

    /** A test's call: the VIP time of vipPkg in seconds from now (negative: expired). */
    fun setMealExpire(vipPkg: String, vipType: Int, secondsLeft: Long) {
        mealExpires[vipPkg] = JSONObject().put("vipType", vipType).put("vipExpireTime", nowSeconds() + secondsLeft)
            .put("tryoutTime", -1)
        callbacks[vipPkg]?.notifyMealExpire(vipPkg, mealExpireOf(vipPkg))
    }

    fun linked(pkg: String): Boolean = callbacks.containsKey(pkg)

    /** Back to logged out and not VIP; clients still linked are told. */
    fun reset() {
        mealExpires.clear()
        login = null
        requests.clear()
        for ((pkg, callback) in callbacks) {
            callback.notifyLoginInfo(pkg, loginOf())
            callback.notifyMealExpire(pkg, mealExpireOf(pkg))
        }
    }

    val binder: IUnionVipService.Stub = object : IUnionVipService.Stub() {
        override fun linkToDeath(pkg: String, clientVersion: Int, callback: IUnionVipCallback?) {
            if (callback != null) callbacks[pkg] = callback
        }

        override fun requestMealExpireInfo(pkg: String) {
            callbacks[pkg]?.notifyMealExpire(pkg, mealExpireOf(pkg))
        }

        override fun requestServerTime(pkg: String): Long = nowSeconds()

        override fun showVipDialog(callerPkg: String, vipPkg: String, mealExpireName: String) {
            requests.add("showVipDialog $vipPkg $mealExpireName")
        }

        override fun login(pkg: String, data: String) {
            requests.add("login $data")
        }

        override fun logout(pkg: String, data: String) {
            requests.add("logout $data")
            login = null
            tellLogin()
        }

        override fun requestIsReceiveVip(vipPkg: String) {
            // 0: the free trial was never received.
            val received = if (mealExpires.containsKey(vipPkg)) 1L else 0L
            callbacks.values.firstOrNull()?.notifyReceiveVip(received)
            requests.add("isReceiveVip $vipPkg")
        }

        override fun requestLocalHuaweiOpenId(pkg: String) {
            callbacks[pkg]?.notifyLocalHuaweiOpenId(login?.optString("openID"))
        }

        override fun requestLoginInfo(pkg: String) {
            callbacks[pkg]?.notifyLoginInfo(pkg, loginOf())
        }
    }
}
