/*
 * Holds one process-wide link between the app and a remote VIP service reached over AIDL, and
 * keeps membership, AI membership and login state for each registered package in LiveData inside
 * vipDataMap. Callers must run init first, which sets mContext; then initVip creates a package's
 * entry, and initVipDataWithRequest computes support, loads cached data and registers broadcast
 * receivers. Outgoing calls pass through requestService, which checks the cached support flag, and
 * then requestNotCheckSign, which reuses a live binder or binds through the bind flow and links a
 * death recipient for each package. Incoming results arrive through the notify methods, which
 * write LiveData and then call matching VipListener objects on the IO dispatcher. The
 * ServiceReceiver reacts to broadcasts by rechecking support, reissuing requests or rebinding.
 */
package com.ixvirex.unionvipfusionclientlib

import aidl.IUnionVipService
import android.annotation.SuppressLint
import android.app.Application
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.ixvirex.unionvipfusionclientlib.data.ListenerInfo
import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.data.VipStateHolder
import com.ixvirex.unionvipfusionclientlib.data.createLoginFromJson
import com.ixvirex.unionvipfusionclientlib.data.findAiMealExpire
import com.ixvirex.unionvipfusionclientlib.data.parseMealExpire
import com.ixvirex.unionvipfusionclientlib.data.toJson
import com.ixvirex.unionvipfusionclientlib.data.updateLiveData
import com.ixvirex.unionvipfusionclientlib.receiver.ServiceReceiver
import com.ixvirex.unionvipfusionclientlib.util.PrefsHelper
import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.ixvirex.unionvipfusionclientlib.util.decrypt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

@SuppressLint("StaticFieldLeak")
object CommunicationManager {

    /**
     * Cached AIDL proxy. requestNotCheckSign replaces it when a bind produces a different
     * instance, and onServiceDisconnected sets it back to null so the next request rebinds.
     */
    private var service: IUnionVipService? = null
    /**
     * Set by init to the application context. Any call that touches it before init throws
     * UninitializedPropertyAccessException, and that includes the default pkg argument of
     * requestService and requestNotCheckSign.
     */
    internal lateinit var mContext: Context
    /**
     * Only setInitializedFlag writes this; init leaves it unchanged.
     */
    private var initialized = false
    private var serverTimeJob: Job? = null
    /**
     * The connection that bind unbinds before it starts a new one, so at most one binding from
     * this object stays open.
     */
    private var serviceConnection: ServiceConnection? = null
    /**
     * pendingConnection and pendingBind describe a bind still in progress, so that a second bind
     * collector can wait on the same deferred instead of binding again.
     */
    private var pendingConnection: ServiceConnection? = null
    private var pendingBind: CompletableDeferred<IUnionVipService?>? = null
    private var supportState: Int = 0

    /**
     * Caches the support flag, the last server time and the label. requestService and
     * initDataFromSp read the cached flag rather than recomputing it.
     */
    private val vipState = VipStateHolder()

    /**
     * Coroutines launched here without an explicit dispatcher run on the main thread.
     */
    private val scope = MainScope()

    /**
     * Keyed by VIP package name. Only initVip adds entries. Getters such as getMealExpire return
     * null for a missing key, while getLoginInfoBean and getMealExpireInfoValue use !! and throw.
     */
    private val vipDataMap = mutableMapOf<String, ListenerInfo>()
    /**
     * Chooses the final availability check in supportHmsAndVip and the branch taken by
     * notifyLocalHuaweiOpenId.
     */
    private var unionEnabled: Boolean = true
    private var screenUnlocked: Boolean = true

    private val serviceReceiver: ServiceReceiver =
        object : ServiceReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                UnionVipUtils.logVerbose("ServiceReceiver,onReceive action=" + intent.action)
                when (intent.action) {
                    "ACTION_VIP_FUNCTION_ENABLE" -> {
                        supportChanged()
                    }

                    Intent.ACTION_PACKAGE_ADDED,
                    Intent.ACTION_PACKAGE_REMOVED,
                    Intent.ACTION_PACKAGE_CHANGED -> {
                        // Package broadcasts carry a package: URI, and its scheme-specific part is
                        // the package name. Only changes to the two packages that the support
                        // checks depend on trigger a recheck.
                        val data = intent.data
                        val packageName = data?.schemeSpecificPart
                        UnionVipUtils.logDebug("ServiceReceiver,onReceive packageName=$packageName")
                        if (packageName == "com.tallalix.secureguard" || packageName == "com.huawei.hwid") {
                            supportChanged()
                        }
                    }

                    "ACTION_VIP_SERVICE_START" -> {
                        // Calling requestService with no callback only binds and links death
                        // recipients, so each registered package gets reattached to a restarted
                        // service.
                        for (key in vipDataMap.keys) {
                            requestService(key)
                        }
                    }

                    Intent.ACTION_USER_PRESENT -> {
                        // After unlock, the binding is checked again through requestNotCheckSign,
                        // which skips the support gate and rebinds if the binder has died.
                        screenUnlocked = true
                        supportState = 0
                        checkForLinkToDeath(context.packageName)
                    }
                }
            }
        }

    @Volatile
    private var requestTime: Long = -1

    /**
     * 获取会员信息重试间隔
     */
    private val retryIntervals: List<Long> = listOf(0, 0, 0, 10, 20, 30, 30, 60, 120, 240, 480, 960)

    private var pendingRequests = mutableListOf<Triple<String, String, ((IUnionVipService, String, String) -> Unit)>>()
    private var lastRecvTime: Long = -1
    private val deathRecipients = mutableMapOf<String, BinderDeathRecipient>()
    /**
     * A copy-on-write list, so listeners can register or unregister while IO coroutines iterate
     * over it to deliver updates.
     */
    val listeners = CopyOnWriteArrayList<VipListener>()
    /**
     * requestIsReceiveVip fills this list. notifyReceiveVip drains it on the main thread, giving
     * every queued callback the same result before clearing it.
     */
    private val receiveVipCallbacks = mutableListOf<(Int) -> Unit>()
    private var lastSyncTime: Long = -1

    val isInitialized: Boolean get() = initialized

    /**
     * 距离上次回调是否在3秒以内
     */
    private val isRecentCallback: Boolean
        get() = abs(System.currentTimeMillis() - lastRecvTime) <= 3000L

    fun setInitializedFlag(value: Boolean) {
        initialized = value
    }

    /**
     * Must run before any other call. It only stores state; binding and receiver registration
     * happen later in initVipDataWithRequest.
     */
    fun init(context: Application, enable: Boolean) {
        mContext = context.applicationContext
        UnionVipUtils.logPrefix = mContext.packageName
        unionEnabled = enable
    }

    /**
     * 获取会员信息
     */
    private fun requestMealExpireInfo(vipPkg: String) {
        UnionVipUtils.logVerbose("requestMealExpireInfo $vipPkg")
        // The AIDL call runs on the main scope. Its result is not read here, and the caller gets
        // nothing back.
        scope.launch {
            requestService(vipPkg) { iService: IUnionVipService, pkg: String, _: String? ->
                iService.requestMealExpireInfo(pkg)
            }
        }
    }

    /**
     * 不进行支持状态的判断，直接请求服务；服务不存活时重新绑定
     */
    fun requestNotCheckSign(
        pkg: String = mContext.packageName,
        requestType: String? = null,
        callback: ((IUnionVipService, String, String?) -> Unit)? = null
    ) {
        // With no cached service this is false, so the else branch binds.
        val binderAlive = service?.asBinder()?.isBinderAlive ?: false
        UnionVipUtils.logVerbose("request: bindService isBinderAlive=$binderAlive, mIService=$service")
        if (service != null && binderAlive) {
            UnionVipUtils.logVerbose(
                "request: service is alive  =  $pkg,  ${
                    deathRecipients[pkg]
                }"
            )
            // The package is linked before the callback runs, so every package that the live
            // service handles has a death recipient registered.
            linkPackage(service!!, pkg)
            callback?.invoke(service!!, pkg, requestType)
        } else {
            scope.launch {
                // bind emits Processing first and then either Connected or Error. Only Connected
                // is acted on, so when binding fails the callback never runs and nothing is
                // reported to the caller.
                bind(mContext, pkg).collect { event ->
                    if (event is ConnectionData.Connected) {
                        // Death recipients stored for an older proxy belong to a different binder.
                        // Clearing them lets linkPackage register each package again with the new
                        // one.
                        if (service !== event.service) deathRecipients.clear()
                        service = event.service
                        serviceConnection = event.serviceConnection
                        // A newly bound service knows no package yet: link this one before the
                        // request, so the service can answer it.
                        linkPackage(event.service, pkg)
                        callback?.invoke(event.service, pkg, requestType)
                    }
                }
            }
        }
    }

    /**
     * Registers one death recipient per package with the bound service, so repeated requests do
     * not stack recipients.
     */
    private fun linkPackage(iService: IUnionVipService, pkg: String) {
        // The map entry acts as the guard, so repeated requests for one package register only one
        // recipient until the map is cleared after a rebind.
        if (deathRecipients[pkg] == null) {
            val deathRecipient = BinderDeathRecipient(pkg, this)
            iService.linkToDeath(pkg, BuildConfig.ClientVersion, deathRecipient)
            deathRecipients[pkg] = deathRecipient
        }
    }

    fun requestSdkServerTime() {
        // Nothing is requested while the cached support flag is false.
        if (!getSupportHmsAndVip()) {
            UnionVipUtils.logError("requestSdkServerTime: hms 或 安全不支持，无法请求时间接口")
            return
        }
        // 只保留最新的一次请求
        if (serverTimeJob?.isActive == true) {
            // Cancelling the older job keeps at most one server-time request in flight. The
            // blocking AIDL call inside a job that has already started still completes.
            serverTimeJob?.cancel()
        }
        serverTimeJob = scope.launch(Dispatchers.Main) {
            requestService { iService: IUnionVipService, pkg: String, _: String? ->
                vipState.serverTime = iService.requestServerTime(pkg)
            }
        }
    }

    fun showVipDialog(context: Context, vipPkg: String, mealExpireName: String) {
        // The service binding and death link use vipPkg, while the dialog call passes the caller
        // context's package name as the first argument.
        val action: (IUnionVipService, String, String?) -> Unit = { iService, _, _ ->
            iService.showVipDialog(context.packageName, vipPkg, mealExpireName)
        }
        scope.launch {
            requestService(vipPkg, null, action)
        }
    }

    /**
     * 绑定服务
     */
    private fun bind(context: Context, packageName: String): Flow<ConnectionData> {
        UnionVipUtils.logDebug("bind111 linkToDeath  bind 1111")
        return flow {
            // If another collector already started a bind that is still running, this one waits
            // for the same result and reuses its connection instead of calling bindService again.
            val pending = pendingBind
            val pendingConn = pendingConnection
            if (pending != null && pendingConn != null && pending.isActive) {
                emit(ConnectionData.Processing)
                val shared = pending.await()
                emit(if (shared == null) ConnectionData.Error(IllegalStateException("bind service failed: $packageName")) else ConnectionData.Connected(pendingConn, shared))
                return@flow
            }
            // 断开旧连接
            serviceConnection?.let {
                try {
                    context.unbindService(it)
                } catch (e: Exception) {
                    UnionVipUtils.logError("bind111 unbindService E", e)
                }
                serviceConnection = null
            }
            emit(ConnectionData.Processing)
            val connected = CompletableDeferred<IUnionVipService?>()
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                    // complete succeeds only once, so later reconnections through the same
                    // connection do not change the awaited result; they are picked up through the
                    // next request instead.
                    connected.complete(binder?.let { IUnionVipService.Stub.asInterface(it) })
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    // Clearing the proxy makes the next requestNotCheckSign see no live binder and
                    // bind again.
                    service = null
                }
            }
            serviceConnection = connection
            pendingConnection = connection
            pendingBind = connected
            // bindService returning false means the service cannot be bound, so the deferred is
            // completed with null and the flow emits Error instead of waiting forever.
            if (!context.bindService(UnionVipUtils.createServiceIntent(context), connection, Context.BIND_AUTO_CREATE)) {
                connected.complete(null)
            }
            // Suspends until onServiceConnected fires or the failure path above completes the
            // deferred.
            val boundService = connected.await()
            if (boundService == null) {
                emit(ConnectionData.Error(IllegalStateException("bind service failed: $packageName")))
            } else {
                emit(ConnectionData.Connected(connection, boundService))
            }
        }
    }

    /**
     * 支持状态变化后，重新检查并刷新服务
     */
    private fun supportChanged() {
        // The package and provider checks run on IO. The fresh flag is cached before
        // requestService reads it in the loop below.
        scope.launch(Dispatchers.IO) {
            val support = supportHmsAndVip()
            vipState.supportHmsAndVip = support
            if (!support) {
                resetInvalidVipData()
            } else {
                for (key in vipDataMap.keys) {
                    requestService(key)
                }
            }
        }
    }

    /**
     * 检查连接
     */
    private fun checkForLinkToDeath(packageName: String) {
        scope.launch(Dispatchers.IO) {
            requestNotCheckSign(packageName)
        }
    }

    private fun supportHmsAndVip(retry: Int = 0): Boolean {
        // All three installation checks must pass. The last check then depends on unionEnabled.
        // For example, with unionEnabled true and everything installed but isUnionAvailable false,
        // the result is false.
        val installed = UnionVipUtils.isHmsAvailable(mContext) &&
                UnionVipUtils.isSecureGuardAvailable(mContext) &&
                ProviderUtil.isProviderAvailable(mContext)
        val support = if (unionEnabled) {
            installed && ProviderUtil.isUnionAvailable(mContext)
        } else {
            installed && UnionVipUtils.isVipAvailable(mContext)
        }
        UnionVipUtils.logVerbose("supportHmsAndVip: supportHmsAndVip=$support")
        return support
    }

    /**
     * 检查平台授权弹窗
     */
    private fun checkVipDialog(vipDialogCallback: (Boolean) -> Unit) {
        scope.launch(Dispatchers.IO) {
            vipDialogCallback(!isRecentCallback && getSupportHmsAndVip())
        }
    }

    fun getAiMealExpireValue(vipPkg: String): MealExpire? {
        // LiveData is tried first. Only when it holds nothing is the shared "all" record read and
        // decrypted from the provider.
        val value = vipDataMap[vipPkg]?.aiMealExpireLive?.value
        UnionVipUtils.logDebug("getAiMealExpireValue vipPkg=$vipPkg")
        if (value != null) {
            return value
        }
        val allVipStr = ProviderUtil.getVipFromSecuritySp(mContext, "all")?.decrypt()
        UnionVipUtils.logVerbose("getAiMealExpireValue allVipStr:$allVipStr")
        val aiMealExpire = allVipStr?.findAiMealExpire()
        UnionVipUtils.logVerbose("getAiMealExpireValue aiMealExpire:$aiMealExpire")
        if (aiMealExpire != null) {
            // Posting the found value fills the LiveData and notifies listeners, so the next call
            // returns early.
            postAiMealExpireData(vipPkg, aiMealExpire)
        }
        return aiMealExpire
    }

    fun supportHmsAndVipSync(): Boolean {
        // Blocks the calling thread until the IO check finishes. Calling this on the main thread
        // stalls the UI for the duration of the provider queries.
        return runBlocking(Dispatchers.IO) {
            supportHmsAndVip(0)
        }
    }

    fun getAllMealExpireValue(vipPkg: String): String? {
        val value = vipDataMap[vipPkg]?.allMealExpireLive?.value
        // A missing value is loaded from the decrypted "all" record. If the package has no entry,
        // the string is still returned but not stored.
        if (value == null) {
            UnionVipUtils.logDebug("getAllMealExpireValue 11requestMealExpireInfo=$vipPkg")
            val vipStr = ProviderUtil.getVipFromSecuritySp(mContext, "all")?.decrypt()
            UnionVipUtils.logVerbose("getAllMealExpireValue>>>>>>mealExpire>>vipStr:$vipStr")
            if (vipStr != null) {
                vipDataMap[vipPkg]?.let { updateLiveData(it.allMealExpireLive, vipStr, vipPkg) }
            }
            return vipStr
        }
        return vipDataMap[vipPkg]?.allMealExpireLive?.value
    }

    fun unregisterListener(listener: VipListener) {
        listeners.remove(listener)
    }

    /**
     * 检查重置异常数据
     */
    private fun resetInvalidVipData() {
        // Iterates over a snapshot so that posting updates cannot disturb the iteration.
        val copyVipDataMap = vipDataMap.toMap()
        UnionVipUtils.logVerbose("action copy=$copyVipDataMap")
        for (mutableEntry in copyVipDataMap) {
            val mealExpire = mutableEntry.value.remainingTimeLive.value
            UnionVipUtils.logDebug("action mealExpire=$mealExpire")
            // Listeners are notified only when a real openId is being cleared. Otherwise the
            // LiveData is reset silently to an empty MealExpire.
            if (!mealExpire?.openId.isNullOrEmpty()) {
                postMealExpireData(
                    mutableEntry.key,
                    MealExpire(),
                    mutableEntry.value
                )
            } else {
                vipDataMap[mutableEntry.key]?.remainingTimeLive?.let {
                    updateLiveData(it, MealExpire(), mutableEntry.key)
                }
            }

            val loginInfo = mutableEntry.value.loginInfoLive.value
            UnionVipUtils.logDebug("action loginInfo=$loginInfo")
            if (!loginInfo?.openID.isNullOrEmpty()) {
                postLoginInfoData(
                    mutableEntry.key, LoginInfo(), mutableEntry.value
                )
            }
            val value = mutableEntry.value.allMealExpireLive.value
            // An empty JSONObject serializes to "{}", so a nonempty cached string is replaced by
            // "{}" while an empty one is left alone.
            if (!value.isNullOrEmpty())
                updateLiveData(
                    mutableEntry.value.allMealExpireLive,
                    JSONObject().toString(),
                    mContext.packageName
                )
        }
    }

    fun getLoginInfoLiveData(vipPkg: String): LiveData<LoginInfo>? {
        if (vipDataMap[vipPkg] == null) {
            UnionVipUtils.logVerbose("查看是否调用了initVip方法")
            return null
        }
        // Loads the login from the provider into LiveData first, so observers of the returned
        // LiveData get the cached login.
        getLoginInfoBean(vipPkg)
        return vipDataMap[vipPkg]!!.loginInfoLive
    }

    fun getLoginInfo(vipPkg: String): LoginInfo? {
        if (vipDataMap[vipPkg] == null) {
            UnionVipUtils.logVerbose("查看是否调用了initVip方法")
            return null
        }
        return getLoginInfoBean(vipPkg)
    }

    fun getMealExpire(vipPkg: String): MealExpire? {
        if (vipDataMap[vipPkg] == null) {
            UnionVipUtils.logError("查看是否调用了initVip方法")
            return null
        }
        return getMealExpireInfoValue(vipPkg)
    }

    fun getServerTime(): Long {
        // Starts an asynchronous refresh and then returns the currently cached value without
        // waiting for the refresh.
        requestSdkServerTime()
        return vipState.serverTime
    }

    fun getSupportHmsAndVip(): Boolean {
        UnionVipUtils.logVerbose("getSupportHmsAndVip: ${vipState.supportHmsAndVip}, this=${javaClass.hashCode()}")
        return vipState.supportHmsAndVip
    }

    fun getMealExpireLiveData(vipPkg: String): LiveData<MealExpire>? {
        if (vipDataMap[vipPkg] == null) {
            UnionVipUtils.logError("查看是否调用了initVip方法")
            return null
        }
        getMealExpireInfoValue(vipPkg)
        UnionVipUtils.logVerbose(">>>>>>getUserAndDeviceMealExpireInfo>>>${vipDataMap[vipPkg]!!.remainingTimeLive.value}》》$vipPkg")
        return vipDataMap[vipPkg]!!.remainingTimeLive
    }

    /*
     * 从本地缓存初始化Vip数据
     * @param requestReceiveVip 缓存为空时是否请求服务
     */
    private fun initDataFromSp(
        vipPkg: String,
        listenerInfo: ListenerInfo,
        requestReceiveVip: Boolean
    ) {
        // Uses the cached flag, so it depends on initVipDataWithRequest or supportChanged having
        // stored it first.
        if (!getSupportHmsAndVip()) {
            UnionVipUtils.logError("initDataFromSp: hms 或 安全不支持，请确认后在尝试绑定服务")
            return
        }
        val vipStr: String? = ProviderUtil.getVipFromSecuritySp(mContext, vipPkg)
        UnionVipUtils.logVerbose("initVip>>>>>>mealExpire>>vipPkg:$vipPkg")
        // openId 为空时需要请求本地华为ID
        var requestOpenId = false
        // When the record is missing and requestReceiveVip is true, a fresh request is sent. An
        // empty but non-null string with requestReceiveVip false falls through to parsing.
        if (vipStr.isNullOrEmpty() && requestReceiveVip) {
            requestMealExpireInfo(vipPkg)
        } else if (vipStr != null) {
            val vipInfo = parseMealExpire(vipStr)
            UnionVipUtils.logDebug("initVip>>>>>>mealExpire>>>$vipInfo》》》$vipPkg")
            postMealExpireData(vipPkg, vipInfo, listenerInfo) //回调 会员信息Data
            requestOpenId = vipInfo.openId.isEmpty()
        }
        val loginStr: String? = ProviderUtil.getLoginState(mContext)
        // Login state is shared rather than stored per package: the same provider value is posted
        // into this package's entry.
        if (loginStr.isNullOrEmpty() && requestReceiveVip) {
            requestLoginInfoNoCache(vipPkg)
        } else if (loginStr != null) {
            val loginInfo = createLoginFromJson(loginStr)
            UnionVipUtils.logDebug("initVip>>>>>>loginInfo>>>$loginInfo")
            postLoginInfoData(vipPkg, loginInfo, listenerInfo) //回调 登录信息Data
            if (loginInfo.openID.isEmpty()) {
                requestOpenId = true
            }
        }

        val allVipStr: String? = ProviderUtil.getVipFromSecuritySp(mContext, "all")
        val decryptedResult = allVipStr?.decrypt()
        UnionVipUtils.logDebug("initVip>>>>>>mealExpire>>>$decryptedResult》》》$vipPkg")
        // The decrypted "all" string goes to LiveData only. Listeners get no callback for it here.
        if (!TextUtils.isEmpty(decryptedResult)) {
            updateLiveData(listenerInfo.allMealExpireLive, decryptedResult!!, vipPkg)
        }
        if (requestOpenId) {
            requestLocalHuaweiOpenId(vipPkg)
        }
    }

    fun getLoginInfoBean(vipPkg: String): LoginInfo? {
        // Throws if initVip was not called for this package. getLoginInfo and getLoginInfoLiveData
        // check for the entry before calling this.
        var loginInfo = vipDataMap[vipPkg]!!.loginInfoLive.value
        if (loginInfo == null) {
            val string: String? = ProviderUtil.getLoginState(mContext)
            if (!TextUtils.isEmpty(string)) {
                loginInfo = createLoginFromJson(string!!)
                UnionVipUtils.logDebug("getLoginInfoBean>>>>>>loginInfo>>>$loginInfo》》》$vipPkg")
                updateLiveData(vipDataMap[vipPkg]!!.loginInfoLive, loginInfo, vipPkg)
            }
        }
        return loginInfo
    }

    /**
     * 初始化Vip数据
     */
    fun initVip(vipPkg: String) {
        // A missing preference leaves the label empty.
        val readString = PrefsHelper.readString(mContext, PrefsHelper.prefsName)
        vipState.label = readString ?: ""
        // Calling this again for the same package keeps the existing entry and its LiveData
        // observers.
        if (vipDataMap[vipPkg] == null) {
            vipDataMap[vipPkg] = ListenerInfo()
        }
    }

    /**
     * 初始化vip信息并注册广播
     * @param vipPkg VIP包名
     */
    fun initVipData(vipPkg: String) {
        initVipDataWithRequest(vipPkg, true)
    }

    /**
     * 从缓存初始化数据并注册广播
     */
    fun initVipDataWithRequest(vipPkg: String, requestReceiveVip: Boolean) {
        // initVip must have created the entry; otherwise nothing is loaded and no receiver is
        // registered.
        if (vipDataMap[vipPkg] == null) {
            UnionVipUtils.logVerbose("查看是否调用了initVip方法")
            return
        }
        // supportHmsAndVipSync blocks the calling thread for the provider and package checks. Its
        // result is stored, as supportChanged does, because initDataFromSp and requestService
        // gate on the cached flag in vipState.
        vipState.supportHmsAndVip = supportHmsAndVipSync()
        if (vipState.supportHmsAndVip) {
            // Cached data is loaded on IO only when supported. Receivers are registered in both
            // cases, so a later enable broadcast can still trigger supportChanged.
            scope.launch(Dispatchers.IO) {
                vipDataMap[vipPkg]?.let { initDataFromSp(vipPkg, it, requestReceiveVip) }
            }
        }
        UnionVipUtils.logDebug("initVipData registerReceiver====$vipPkg")
        try {
            // Unregistering first keeps repeated calls from registering the receiver several
            // times. The IllegalArgumentException thrown when it is not yet registered is ignored.
            mContext.unregisterReceiver(serviceReceiver)
        } catch (e: Exception) {
        }
        val keyguardManager =
            mContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        screenUnlocked = !keyguardManager.isKeyguardLocked
        val serviceIntentFilter = IntentFilter()
        serviceIntentFilter.addAction("ACTION_VIP_SERVICE_START")
        serviceIntentFilter.addAction("ACTION_VIP_FUNCTION_ENABLE")
        // RECEIVER_NOT_EXPORTED limits these custom actions to broadcasts from this app or the
        // system.
        mContext.registerReceiver(serviceReceiver, serviceIntentFilter, Context.RECEIVER_NOT_EXPORTED)
        val packageIntentFilter = IntentFilter()
        packageIntentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        packageIntentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED)
        packageIntentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: URI, so without this scheme the filter would not
        // match them.
        packageIntentFilter.addDataScheme("package")
        packageIntentFilter.priority = Int.MAX_VALUE
        // These package and unlock actions are system broadcasts, and they are registered without
        // an export flag.
        mContext.registerReceiver(serviceReceiver, packageIntentFilter)
        val screenIntentFilter = IntentFilter()
        screenIntentFilter.addAction(Intent.ACTION_USER_PRESENT)
        packageIntentFilter.priority = Int.MAX_VALUE
        mContext.registerReceiver(serviceReceiver, screenIntentFilter)
    }

    fun getMealExpireInfoValue(vipPkg: String): MealExpire? {
        var mealExpire = vipDataMap[vipPkg]!!.remainingTimeLive.value
        // A value equal to a fresh default MealExpire() counts as missing, so the reset values
        // written by resetInvalidVipData cause a reload from the provider.
        if (mealExpire != null && mealExpire != MealExpire()) {
            return mealExpire
        }
        val vipStr: String? = ProviderUtil.getVipFromSecuritySp(mContext, vipPkg)
        UnionVipUtils.logDebug("getMealExpireInfoValue>>>>>>mealExpire>>vipPkg:$vipPkg")
        if (!TextUtils.isEmpty(vipStr)) {
            mealExpire = parseMealExpire(vipStr!!)
            UnionVipUtils.logDebug("getMealExpireInfoValue>>>>>>mealExpire>>>$mealExpire》》》$vipPkg")
            updateLiveData(vipDataMap[vipPkg]!!.remainingTimeLive, mealExpire, vipPkg)
        }
        // If the provider has nothing, the cached value is returned as it is, which may be null or
        // the default.
        return mealExpire
    }

    /**
     * 登录的openID是否不为空
     */
    fun isLogin(vipPkg: String): Boolean {
        val loginInfo = getLoginInfo(vipPkg)
        // Returns false when the package has no entry or the openID is null or empty.
        return !loginInfo?.openID.isNullOrEmpty()
    }

    fun isReceiveVip(vipPkg: String, callback: (Int) -> Unit) {
        UnionVipUtils.logDebug("isReceiveVip:")
        // The callback fires later, from notifyReceiveVip, and only if the request actually
        // reached the service.
        scope.launch(Dispatchers.IO) {
            requestIsReceiveVip(vipPkg, callback)
        }
    }

    fun justLogin(loginRequest: LoginRequest) {
        var params: Bundle? = loginRequest.params
        // The "justLogin" flag is added only when no params exist. A caller-supplied Bundle is
        // sent unchanged.
        if (params == null) {
            params = Bundle()
            params.putString("justLogin", "1")
        }
        loginRequest.params = params
        login(loginRequest)
    }

    fun login(loginRequest: LoginRequest) {
        UnionVipUtils.logVerbose("login: loginRequest=$loginRequest")
        // The request is serialized at call time, so later changes to loginRequest do not affect
        // the request being sent.
        val data = loginRequest.toJson()
        UnionVipUtils.logDebug("login: data=$data")
        scope.launch {
            requestService { iService: IUnionVipService, pkg: String, _: String? ->
                iService.login(pkg, data)
            }
        }
    }

    fun logout(data: String = "{}") {
        scope.launch {
            requestService { iService: IUnionVipService, pkg: String, _: String? ->
                iService.logout(pkg, data)
            }
        }
    }

    /**
     * 设置 ai_vip 信息
     */
    fun notifyAiMealExpire(vipPkg: String, mealExpireInfo: MealExpire) {
        UnionVipUtils.logDebug("notifyAiMealExpire: vipPkg=$vipPkg, mealExpireInfo=$mealExpireInfo ${vipDataMap[vipPkg]}")
        postAiMealExpireData(vipPkg, mealExpireInfo)
    }

    /**
     * 通知免广小时数
     */
    fun notifyAllMealExpire(vipPkg: String, vip: String) {
        UnionVipUtils.logDebug("notifyAllMealExpire: vipPkg=$vipPkg, vip=$vip")
        vipDataMap[vipPkg]?.allMealExpireLive?.let {
            UnionVipUtils.logVerbose("notifyAllMealExpire: vip=$vip")
            updateLiveData(it, vip, vipPkg)
        }
    }

    /**
     * 通知是否领取过免广，领取过则重新请求会员信息
     */
    fun notifyGivingTryOutInfo(vipPkg: String, result: Boolean) {
        UnionVipUtils.logDebug("notifyGivingTryOutInfo: vipPkg=$vipPkg, result=$result ")
        vipDataMap[vipPkg]!!.labelLive.postValue(result)
        if (result) {
            UnionVipUtils.logVerbose("notifyGivingTryOutInfo 11requestMealExpireInfo")
            requestMealExpireInfo(vipPkg)
        }
    }

    /**
     * 通知本地华为ID是否变换
     */
    fun notifyLocalHuaweiOpenId(localHuaweiIdEncrypt: String?) {
        UnionVipUtils.logDebug("notifyLocalHuaweiOpenId localHuaweiOpenId=$localHuaweiIdEncrypt")
        if (!unionEnabled) {
            notifyLocalHuaweiOpenIdNotUseUnion(localHuaweiIdEncrypt)
            return
        }
        // Iterates over a snapshot. At most one package triggers a refresh, because the loop
        // breaks after the first mismatch.
        for ((vipPkg, listenerInfo) in vipDataMap.toMap()) {
            val mealExpireInfo = listenerInfo.remainingTimeLive.value
            UnionVipUtils.logDebug("notifyLocalHuaweiOpenId mealExpire=$mealExpireInfo")
            val loginInfo = listenerInfo.loginInfoLive.value
            UnionVipUtils.logVerbose("notifyLocalHuaweiOpenId loginInfo=$loginInfo")
            // Nothing to compare when all three IDs are null or empty. For example, when the local
            // ID is null and the package has no stored IDs, the package is skipped.
            if (localHuaweiIdEncrypt.isNullOrEmpty() &&
                mealExpireInfo?.openId.isNullOrEmpty() &&
                loginInfo?.openID.isNullOrEmpty()
            ) {
                continue
            }
            // Null IDs count as empty strings. For example, with local ID "A", meal openId "A" and
            // login openID null, the login side compares "" with "A", so a refresh is sent.
            if ((mealExpireInfo?.openId ?: "") == localHuaweiIdEncrypt &&
                (loginInfo?.openID ?: "") == localHuaweiIdEncrypt
            ) {
                continue
            }
            requestMealExpireInfo(vipPkg)
            requestLoginInfoNoCache(vipPkg)
            break
        }
    }

    /**
     * 未使用联合时，通知本地华为ID是否变换
     */
    fun notifyLocalHuaweiOpenIdNotUseUnion(localHuaweiIdEncrypt: String?) {
        UnionVipUtils.logDebug("notifyLocalHuaweiOpenIdNotUseUnion localHuaweiOpenId=$localHuaweiIdEncrypt")
        for ((vipPkg, listenerInfo) in vipDataMap.toMap()) {
            val loginInfo = listenerInfo.loginInfoLive.value
            UnionVipUtils.logVerbose("notifyLocalHuaweiOpenIdNotUseUnion loginInfo=$loginInfo")
            // Only login IDs are compared here. A null local ID with a nonempty login ID still
            // differs and triggers a refresh.
            if (localHuaweiIdEncrypt.isNullOrEmpty() && loginInfo?.openID.isNullOrEmpty()) {
                continue
            }
            val upOpenId = loginInfo?.openID ?: ""
            if (upOpenId != localHuaweiIdEncrypt) {
                requestLoginInfoNoCache(vipPkg)
                break
            }
        }
    }

    /**
     * 设置 登录信息
     */
    fun notifyLoginInfoBean(vipPkg: String, loginInfo: LoginInfo?) {
        UnionVipUtils.logDebug("notifyLoginInfoBean: vipPkg=$vipPkg, loginInfo=$loginInfo ${vipDataMap[vipPkg]}")
        // A null login is posted as an empty LoginInfo, which clears the stored login and notifies
        // listeners.
        val newLoginInfo = loginInfo ?: LoginInfo()
        postLoginInfoData(vipPkg, newLoginInfo, vipDataMap[vipPkg])
        if (loginInfo != null) {
            UnionVipUtils.logDebug("notifyLoginInfoBean: vipPkg=$vipPkg, isNotifyMealExpire=${loginInfo.isNotifyMealExpire}")
            if (loginInfo.isNotifyMealExpire) {//是否需要回调 MealExpire
                val openID = loginInfo.openID
                if (openID.isNullOrBlank()) {
                    // With no openID, a fresh membership request goes out and the stored
                    // membership is cleared immediately, so observers do not keep the previous
                    // account's data while waiting.
                    val mealExpiral = MealExpire(openId = "")
                    requestMealExpireInfo(vipPkg)
                    notifyMealExpire(vipPkg, mealExpiral)
                } else {
                    val localHuaWeiOpenId = vipDataMap[vipPkg]?.remainingTimeLive?.value?.openId
                    // openId 变化时重新请求会员信息
                    if (openID != localHuaWeiOpenId) {
                        UnionVipUtils.logVerbose("notifyLoginInfoBean 11requestMealExpireInfo=$vipPkg")
                        requestMealExpireInfo(vipPkg)
                    }
                }
            }
        }
    }

    /**
     * 设置 vip 信息
     */
    fun notifyMealExpire(vipPkg: String, mealExpireInfo: MealExpire) {
        UnionVipUtils.logDebug("notifyMealExpire: vipPkg=$vipPkg, mealExpireInfo=$mealExpireInfo ${vipDataMap[vipPkg]}")
        postMealExpireData(vipPkg, mealExpireInfo)
    }

    fun notifyReceiveVip(result: Long) {
        // Runs on the main thread, which keeps this read of the callback list on one thread.
        scope.launch(Dispatchers.Main) {
            for (receiveVipCallback in receiveVipCallbacks) {
                // toInt keeps only the low 32 bits. For example, 4294967297L becomes 1.
                receiveVipCallback(result.toInt())
            }
            receiveVipCallbacks.clear()
        }
    }

    /**
     * 设置 aiVip信息 postValue
     */
    fun postAiMealExpireData(
        vipPkg: String,
        aiMealExpire: MealExpire,
        info: ListenerInfo? = vipDataMap[vipPkg]
    ) {
        UnionVipUtils.logVerbose("postAiMealExpireData mealExpire=$aiMealExpire")
        // LiveData is written before listeners are called, so a listener that reads LiveData sees
        // the new value. Listeners still get the callback when the package has no entry.
        info?.aiMealExpireLive?.let {
            updateLiveData(it, aiMealExpire, vipPkg)
        }
        scope.launch(Dispatchers.IO) {
            listeners.forEach {
                if (it.vipPkg == vipPkg) {
                    it.onAiMealExpireChanged(aiMealExpire)
                }
            }
        }
    }

    /**
     * 设置 登录 信息
     */
    fun postLoginInfoData(vipPkg: String, loginInfo: LoginInfo, info: ListenerInfo?) {
        UnionVipUtils.logVerbose("postLoginInfoData loginInfo=$loginInfo")
        info?.loginInfoLive?.let {
            updateLiveData(it, loginInfo, vipPkg)
        }
        scope.launch(Dispatchers.IO) {
            listeners.forEach {
                if (it.vipPkg == vipPkg) {
                    it.onLoginInfoChanged(loginInfo)
                }
            }
        }
    }

    /**
     * 设置 公共后台会员信息 postValue
     */
    fun postMealExpireData(
        vipPkg: String,
        mealExpire: MealExpire,
        info: ListenerInfo? = vipDataMap[vipPkg]
    ) {
        UnionVipUtils.logVerbose("postMealExpireData mealExpire=$mealExpire")
        info?.remainingTimeLive?.let {
            updateLiveData(it, mealExpire, vipPkg)
        }
        scope.launch(Dispatchers.IO) {
            listeners.forEach {
                if (it.vipPkg == vipPkg) {
                    it.onMealExpireChanged(mealExpire)
                }
            }
        }
    }

    fun registerListener(listener: VipListener) {
        listeners.add(listener)
        UnionVipUtils.logVerbose("registerListener vipPkg=${listener.vipPkg} ")
        // Only membership and login values are replayed to the new listener. The AI membership and
        // the "all" string are not.
        vipDataMap[listener.vipPkg]?.let { info ->
            scope.launch(Dispatchers.IO) {
                // 把当前已有的数据回调给新的监听者
                info.remainingTimeLive.value?.let { listener.onMealExpireChanged(it) }
                info.loginInfoLive.value?.let { listener.onLoginInfoChanged(it) }
            }
        }
    }

    /**
     * 请求远程服务，不支持时不请求
     */
    fun requestService(
        pkg: String = mContext.packageName,
        requestType: String? = null,
        callback: ((IUnionVipService, String, String?) -> Unit)? = null
    ) {
        // Requests are dropped silently while the cached flag is false. Use requestNotCheckSign to
        // skip this check.
        if (!getSupportHmsAndVip()) {
            UnionVipUtils.logError("request: hms 或 安全不支持，请确认后在尝试绑定服务")
            return
        }
        requestNotCheckSign(pkg, requestType, callback)
    }

    private fun requestIsReceiveVip(vipPkg: String, callback: (Int) -> Unit) {
        requestService(callback = { iService: IUnionVipService, _: String, _: String? ->
            receiveVipCallbacks.add(callback)
            iService.requestIsReceiveVip(vipPkg)
        })
    }

    /**
     * 请求本地华为ID
     */
    private fun requestLocalHuaweiOpenId(vipPkg: String) {
        scope.launch {
            // The vipPkg passed here is the package that gets bound, linked and sent in the
            // request.
            requestService(vipPkg) { iService: IUnionVipService, pkg: String, _: String? ->
                iService.requestLocalHuaweiOpenId(pkg)
            }
        }
    }

    /**
     * 获取不走缓存的登录信息
     */
    private fun requestLoginInfoNoCache(vipPkg: String) {
        scope.launch {
            // This request bypasses the cached login, and the result updates state when the
            // service reports back through notifyLoginInfoBean.
            requestService(vipPkg) { iService: IUnionVipService, pkg: String, _: String? ->
                iService.requestLoginInfo(pkg)
            }
        }
    }
}
