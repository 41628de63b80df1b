/*
 * Binds to recommendation services in other packages over binder interfaces and forwards UI
 * requests to them. Each request method starts a coroutine on the IO dispatcher, maps a source
 * type to a package name, gets the binder through getService and sends a Gson-serialized payload,
 * logging and swallowing any Throwable. getService caches one binder per package in services and
 * uses the connecting map to avoid duplicate binds. Off the main thread it also waits up to 30
 * seconds for the connection. Replies come back through the single ServiceCallback registered on
 * each binder, which decodes JSON and hands it to callbacks or to DownloadSubject.
 */
package com.tallalix.cloud.recommend

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.view.View
import com.tallalix.freemelite.common.util.BuildProperties
import com.tallalix.thridprovider.downloadapk._new.CommonDataCallback
import com.tallalix.thridprovider.downloadapk._new.DownloadSubject
import com.tallalix.thridprovider.downloadapk._new.HttpService
import com.tallalix.thridprovider.downloadapk._new.ItemBean
import com.tallalix.thridprovider.downloadapk._new.RecommendAppModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Consumer

class RecommendManager {
    /**
     * Listeners that get every decoded RecommendAppModel from ServiceCallback.onEvent, called in
     * list order.
     */
    val callbacks: MutableList<CommonDataCallback> = ArrayList()
    /**
     * Binders keyed by package name, written by onServiceConnected and read by getService, which
     * returns null for a package until its connection arrives.
     */
    private var services: MutableMap<String, IRecommendInterface?> = LinkedHashMap()
    /**
     * Per-package flag set while a bindService is pending. It is cleared on connect, on
     * disconnect, or by the 10-second timer in getService, so a lost bind can be retried.
     */
    private val connecting: MutableMap<String, Boolean> = ConcurrentHashMap()
    /**
     * One callback instance is registered on every bound service and passed to requestRecommend,
     * so all replies go through the same decoding.
     */
    val callback = ServiceCallback()
    /**
     * Set to true after checkPrivacyUpdate starts its activity, or when an xySwitch listener
     * reports an update.
     */
    private var privacyAgreed = false

    companion object {
        private const val TAG = "RecommendManager"

        private var instance: RecommendManager? = null

        /**
         * Creates the single instance lazily under the class lock; because the outer lock already
         * covers the null check, concurrent first calls still create only one object.
         */
        fun getInstance(): RecommendManager {
            synchronized(RecommendManager::class.java) {
                if (instance == null) {
                    synchronized(RecommendManager::class.java) {
                        instance = RecommendManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Ignores context and returns BuildProperties.isCtaOrNice(); reportExposure uses the result to
     * choose between the remote service and HttpService.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        return BuildProperties.isCtaOrNice()
    }

    /**
     * Returns the cached binder for pkg while it is alive. Otherwise it starts a bind, unless one
     * is already pending, and off the main thread it then waits for the connection. On the main
     * thread it returns at once, usually null on a first call, because onServiceConnected is
     * delivered later on the main looper.
     */
    fun getService(con: Context, pkg: String): IRecommendInterface? {
        Logger.w(TAG, "getService is pkg : $pkg")
        var context = con
        // The application context keeps the binding from depending on an activity's lifecycle; con
        // is used if that is null.
        context = context.applicationContext ?: con
        val iRecommendInterface: IRecommendInterface? = services[pkg]
        // A cached binder whose process has died is treated the same as a missing one and bound
        // again.
        if (iRecommendInterface == null || iRecommendInterface.asBinder()?.isBinderAlive != true) {
            // The package's connecting flag keeps overlapping calls for it from issuing a second
            // bindService before the first one answers.
            if (connecting[pkg] != true) {
                Logger.v(TAG, "getService: service start connecting")
                connecting[pkg] = true
                val intent = Intent()
                // The implicit action is limited to pkg with setPackage, so only that package's
                // service can answer.
                intent.setAction("com.tallalix.cloud.RECOMMEND")
                intent.setPackage(pkg)
                val finalContext = context
                context.bindService(
                    intent,
                    object : ServiceConnection {
                        override fun onServiceConnected(name: ComponentName, service: IBinder) {
                            Logger.v(TAG, "getService: onServiceConnected name:$name,  ${service.isBinderAlive}")
                            setConnecting(pkg, false)
                            // A binder that is already dead on arrival is not stored; the
                            // connecting flag was cleared just above, so a later getService call
                            // can try again.
                            if (service.isBinderAlive) {
                                var mIRecommendInterface = IRecommendInterface.RecommendInterfaceStub.asInterface(service)
                                try {
                                    // If registering the callback fails, the error is logged but
                                    // the binder is still cached, so requests still go through
                                    // without push events.
                                    mIRecommendInterface?.registerCallback(callback)
                                } catch (e: Exception) {
                                    Logger.w(TAG, "getService: onServiceConnected err:$e")
                                }

                                // Stored under the connected component's package, which equals pkg
                                // because the intent was limited to that package.
                                services[name.packageName] = mIRecommendInterface
                                Logger.v(TAG, "getService: onServiceConnected mServices:$services")
                            }
                        }

                        override fun onServiceDisconnected(name: ComponentName) {
                            setConnecting(pkg, false)
                            Logger.v(TAG, "bind111 onServiceDisconnected name = $name")
                            // A dropped service is forgotten and this binding released, then
                            // bound again with the same application context.
                            services.remove(name.packageName)
                            finalContext.unbindService(this)
                            // This call runs on the main thread, so it only starts the new bind
                            // and returns without waiting.
                            getService(finalContext, name.packageName)
                        }
                    },
                    Context.BIND_AUTO_CREATE
                )
            }
            // Clears the flag after 10 seconds whatever happened, so a bind that never answers
            // does not block later attempts; if the first bind is still pending then, a later call
            // issues another bindService.
            MainScope().launch(Dispatchers.IO) {
                delay(10000) //延迟10s
                setConnecting(pkg, false)
            }
            // The main thread must not wait here: the connection callback is delivered on that
            // same thread, so a wait would never see it.
            if (isMainThread()) {
                Logger.v(TAG, "getService: isMainThread service is ${services[pkg]}")
            } else {
                //耗时操作
                Logger.v(TAG, "getService: isOtherThread service is connecting")
                val currentTimeMillis = System.currentTimeMillis()
                var isBinderAlive = services[pkg]?.asBinder()?.isBinderAlive ?: false
                // Polls continuously, with no sleep, until onServiceConnected stores a live
                // binder. For example, a bind that answers after 2 s returns after about 2 s; one
                // that never answers returns null after 30 s.
                while (!isBinderAlive) {
                    //阻塞
                    isBinderAlive =
                        services[pkg]?.asBinder()?.isBinderAlive ?: false
                    // Math.abs also ends the wait if the wall clock jumps backward by more than 30
                    // seconds.
                    if (Math.abs(System.currentTimeMillis() - currentTimeMillis) > 30 * 1000) {
                        break
                    }
                }
                Logger.v(
                    TAG,
                    "getService:isOtherThread  final: $pkg: ${
                        services[pkg]?.asBinder()?.isBinderAlive
                    }"
                )
            }
        } else {
            Logger.w(TAG, "getService is alive : $iRecommendInterface")
        }
        // Read again rather than returning iRecommendInterface, so a binder stored during the wait
        // is the one returned.
        return services[pkg]
    }

    /**
     * Maps source types 5, 6 and 4 to three fixed service packages; any other value gives an empty
     * string. Most callers treat an empty string as no service and return early; for example,
     * sourceType 3 makes stopDownload log and do nothing.
     */
    private fun resolvePackage(sourceType: Int): String {
        return if (sourceType == 5) {
            "com.tallalix.cloud.recommend"
        } else if (sourceType == 6) {
            "com.tallalix.cloud.necessary"
        } else if (sourceType == 4) {
            "com.tallalix.cloud.boutique"
        } else ""
    }

    fun isMainThread(): Boolean {
        // Compares the current thread with the main looper's thread by identity.
        return Thread.currentThread() === Looper.getMainLooper().thread
    }

    /**
     * The remote services call into this stub; each payload is decoded with a new Gson instance.
     */
    inner class ServiceCallback : IRecommendCallback.RecommendCallbackStub() {
        override fun onEvent(type: Int, item: String?) {
            // A null item drops the event, so listeners only ever receive non-null models.
            val appModel = if (item != null) {
                Gson().fromJson(
                    item,
                    RecommendAppModel::class.java
                )
            } else {
                null
            }
            // Gson gives null for blank JSON as well, so such events are dropped too.
            if (appModel != null) {
                Logger.v(TAG, "Recommend updateCommonData: $item")
                Logger.v(TAG, "Recommend type: $type")
                for (callback in callbacks) {
                    callback.updateCommonData(type, appModel)
                }
            }
        }

        /**
         * Decodes the ItemBean and passes it, with downloadPackage, to the DownloadSubject
         * singleton; a null payload is ignored.
         */
        override fun onNotify(s: String?, downloadPackage: Int) {
            if (s != null) {
                Logger.v(TAG, "onDownloadChanged: $downloadPackage")
                val itemBean: ItemBean = Gson().fromJson(s, ItemBean::class.java)
                DownloadSubject.getInstance().handleDownloadChanged(itemBean, downloadPackage)
            }
        }
    }

    /**
     * Sends the item as JSON to reportClick on the resolved service; it runs on the IO dispatcher
     * because getService may block for up to 30 seconds.
     */
    fun asynchronousDownload(sourceType: Int, context: Context, data: ItemBean) {
        MainScope().launch(Dispatchers.IO) {
            val pkg = resolvePackage(sourceType)
            if (pkg.isEmpty()) {
                Logger.w(TAG, "asynchronousDownload pkg is null, return:sourceType=$sourceType")
                return@launch
            }
            try {
                // If the bind is still pending after the wait, getService returns null and the
                // report is skipped without any log.
                getService(context, pkg)?.reportClick(Gson().toJson(data))
            } catch (e: Throwable) {
                Logger.v(TAG, "asynchronousDownload err:$e")
            }
        }
    }

    fun checkPrivacyUpdate(pkg: String, sourceType: Int, context: Context) {
        // Uses the given pkg directly instead of resolvePackage. It runs on the Main dispatcher to
        // start the activity, and FLAG_ACTIVITY_NEW_TASK lets a non-activity context launch it.
        // privacyAgreed becomes true right after startActivity, without waiting for any reply from
        // the dialog.
        MainScope().launch(Dispatchers.Main) {
            val intent = Intent()
            intent.action = "com.tallalix.cloud.RECOMMEND_DIALOG"
            intent.setPackage(pkg)
            intent.putExtra("update_privacy", 1)
            intent.putExtra("sourceType", sourceType)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            privacyAgreed = true
        }
    }

    /**
     * Sends the item as JSON to the service's dismissRecommend; unknown source types are skipped.
     */
    fun deleteDownload(sourceType: Int, context: Context, data: ItemBean) {
        MainScope().launch(Dispatchers.IO) {
            val pkg = resolvePackage(sourceType)
            if (pkg.isEmpty()) {
                Logger.w(TAG, "deleteDownload pkg is null, return:sourceType=$sourceType")
                return@launch
            }
            try {
                getService(context, pkg)?.dismissRecommend(Gson().toJson(data))
            } catch (e: Throwable) {
                Logger.v(TAG, "deleteDownload err:$e")
            }
        }
    }

    /**
     * Chooses the package from HttpService type constants rather than resolvePackage's numbers.
     * Results are not returned here; they arrive later through callback and
     * ServiceCallback.onEvent.
     */
    fun getCommonPackageData(
        tag: String,
        type: Int,
        context: Context,
        pageSize: Int,
    ) {
        MainScope().launch(Dispatchers.IO) {
            try {
                Logger.v(TAG, "getCommonPackageData: $tag")
                val pkg = when (type) {
                    HttpService.RECOMMEND_TYPE -> "com.tallalix.cloud.recommend"
                    HttpService.NECESSARY_TYPE -> "com.tallalix.cloud.necessary"
                    HttpService.BOUTIQUE_TYPE -> "com.tallalix.cloud.boutique"
                    else -> {
                        ""
                    }
                }
                if (pkg.isEmpty()) {
                    Logger.w(TAG, "getCommonPackageData pkg is null, return:type=$type")
                    return@launch
                }
                getService(context, pkg)?.requestRecommend(type, pageSize, tag, callback)
            } catch (e: Throwable) {
                Logger.v(TAG, "getCommonPackageData err:$e")
            }
        }
    }

    /**
     * Sends the item as JSON to the service's removeItem; unknown source types are skipped.
     */
    fun removeItem(sourceType: Int, context: Context, itemBean: ItemBean) {
        MainScope().launch(Dispatchers.IO) {
            val pkg = resolvePackage(sourceType)
            if (pkg.isEmpty()) {
                Logger.w(TAG, "removeItem pkg is null, return:sourceType=$sourceType")
                return@launch
            }
            try {
                getService(context, pkg)?.removeItem(Gson().toJson(itemBean))
            } catch (e: Throwable) {
                Logger.v(TAG, "removeItem err:$e")
            }
        }
    }

    /**
     * When isNetworkAvailable is true, the whole list is sent as one JSON string to
     * removeRecommend on the service; otherwise HttpService.reportExposure reports it directly.
     */
    fun reportExposure(
        context: Context,
        httpService: HttpService,
        dataBeans: List<ItemBean?>?,
        sourceType: Int,
    ) {
        MainScope().launch(Dispatchers.IO) {
            val pkg = resolvePackage(sourceType)
            if (isNetworkAvailable(context)) {
                try {
                    val str = Gson().toJson(dataBeans)
                    getService(context, pkg)?.removeRecommend(str)
                } catch (e: Throwable) {
                    Logger.w(TAG, "reportExposure err:$e")
                }
            } else {
                httpService.reportExposure(context, dataBeans)
            }
        }
    }

    /**
     * Forwards sourceType itself to setDisplayMode. The whole block is inside the try, so any
     * failure is logged rather than thrown.
     */
    fun resetDetailData(sourceType: Int, context: Context) {
        MainScope().launch(Dispatchers.IO) {
            try {
                val pkg = resolvePackage(sourceType)
                if (pkg.isEmpty()) {
                    Logger.w(TAG, "resetDetailData pkg is null, return:sourceType=$sourceType")
                    return@launch
                }
                getService(context, pkg)?.setDisplayMode(sourceType)
            } catch (e: Throwable) {
                Logger.v(TAG, "resetDetailData err:$e")
            }
        }
    }

    /**
     * Sends the item as JSON to the service's stopDownload; unknown source types are skipped.
     */
    fun stopDownload(sourceType: Int, context: Context, data: ItemBean) {
        MainScope().launch(Dispatchers.IO) {
            val pkg = resolvePackage(sourceType)
            if (pkg.isEmpty()) {
                Logger.w(TAG, "stopDownload pkg is null, return:sourceType=$sourceType")
                return@launch
            }
            try {
                getService(context, pkg)?.stopDownload(Gson().toJson(data))
            } catch (e: Throwable) {
                Logger.v(TAG, "stopDownload err:$e")
            }
        }
    }

    /**
     * Serializes the whole list and sends it with sourceType to updateScore; a null list is
     * serialized by Gson as the text null.
     */
    fun updateData(sourceType: Int, data: List<ItemBean?>?, context: Context) {
        MainScope().launch(Dispatchers.IO) {
            val pkg = resolvePackage(sourceType)
            if (pkg.isEmpty()) {
                Logger.w(TAG, "updateData pkg is null, return:sourceType=$sourceType")
                return@launch
            }
            try {
                val str = Gson().toJson(data)
                getService(context, pkg)?.updateScore(str, sourceType)
            } catch (e: Throwable) {
                Logger.v(TAG, "updateData err:$e")
            }
        }
    }

    /**
     * Accepts items of any element type, serializes them as one JSON array and forwards isAppend
     * unchanged to setItemEnabled.
     */
    fun updateDataP3(
        sourceType: Int,
        items: List<*>?,
        context: Context,
        isAppend: Boolean,
    ) {
        MainScope().launch(Dispatchers.IO) {
            val pkg = resolvePackage(sourceType)
            if (pkg.isEmpty()) {
                Logger.w(TAG, "updateDataP3 pkg is null, return:sourceType=$sourceType")
                return@launch
            }
            try {
                val str = Gson().toJson(items)
                getService(context, pkg)?.setItemEnabled(str, sourceType, isAppend)
            } catch (e: Throwable) {
                Logger.v(TAG, "updateDataP3 err:$e")
            }
        }
    }

    /**
     * Asks the package's content provider whether xyIsAgree is set. If it is, callback gets true
     * at once on the main thread. If not, an activity is started with a listener binder that
     * reports true later. callback is only ever called with true here.
     */
    fun xySwitch(sourceType: Int, v: View, callback: Consumer<Boolean>) {
        MainScope().launch(Dispatchers.IO) {
            try {
                val pkg = resolvePackage(sourceType)
                if (pkg.isEmpty()) {
                    Logger.w(TAG, "xySwitch pkg is null, return:sourceType=$sourceType")
                    return@launch
                }
                // The provider authority is built from the resolved package name.
                val uri = Uri.parse("content://${pkg}.MyContentProvider")
                val call = v.context.contentResolver.call(
                    uri,
                    "xyIsAgree",
                    "",
                    Bundle(),
                )

                // A null reply Bundle counts as not agreed.
                val isXyAgree = call?.getBoolean("xyIsAgree") ?: false
                Logger.v(TAG, "xyIsAgree is $isXyAgree")
                if (isXyAgree) {
                    Logger.w(TAG, "xy is agree, return true")
                    launch(Dispatchers.Main) {
                        callback.accept(true)
                    }
                    return@launch
                }
                launch(Dispatchers.Main) {
                    // The remote activity receives this listener's binder inside the intent
                    // extras; onUpdate switches to the main thread, sets privacyAgreed and passes
                    // true to callback.
                    val xyListener: IXyListener.XyListenerStub = object : IXyListener.XyListenerStub() {
                        override fun onUpdate() {
                            Logger.v(TAG, "onXyAgree: === $callback")
                            MainScope().launch(Dispatchers.Main) {
                                privacyAgreed = true
                                callback.accept(true)
                            }
                        }
                    }
                    try {
                        val intent = Intent("com.tallalix.cloud.RECOMMEND.XY")
                        intent.setPackage(pkg)
                        val extra = Bundle()
                        extra.putBinder("callback", xyListener.asBinder())
                        intent.putExtra("function_module", "check_xy")
                        intent.putExtra("bundle", extra)
                        // FLAG_ACTIVITY_NEW_TASK is needed because v.context may not be an
                        // activity.
                        intent.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
                        v.context.startActivity(intent)
                        // Starts binding at the same time as the activity, so the service may be
                        // connected when the listener fires; on the main thread this returns
                        // without waiting.
                        getService(v.context, pkg)
                    } catch (e: Exception) {
                        Logger.w(TAG, "xySwitch err:$e")
                    }
                }
            } catch (e: Throwable) {
                Logger.w(TAG, "xySwitch err:$e")
            }
        }
    }

    /**
     * Called from the main thread in the connection callbacks and from IO coroutines in the timer;
     * the ConcurrentHashMap allows writes from both.
     */
    fun setConnecting(pkg: String, connecting: Boolean) {
        this.connecting[pkg] = connecting
    }
}
