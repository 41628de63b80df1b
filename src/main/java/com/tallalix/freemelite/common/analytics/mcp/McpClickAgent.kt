/*
 * Queues analytics events as JSON strings in the mcpDataStore list and uploads them in batches.
 * Each onEvent overload builds a map and hands it to addActive, which stamps a time and appends it
 * on an IO coroutine. Once per calendar date, checkData also drops entries older than five days. A
 * background looper ticks from construction onward and calls pushActives, which reads the list,
 * clears it, posts it through postDataForCommonDir and appends it back when no server answers.
 * onEventWithOtherSource skips the store and posts a single event directly.
 */
package com.tallalix.freemelite.common.analytics.mcp

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.tallalix.freemelite.common.McpPreferences
import com.tallalix.freemelite.common.analytics.LiteMcpReportManager
import com.tallalix.freemelite.common.analytics.McpCountBean
import com.tallalix.freemelite.common.util.MemoryInfoLogger
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.logging.Logger
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Obtained only through from(), so one instance drives the upload loop in each process.
 */
class McpClickAgent private constructor(private val context: Context) {

    /**
     * Its looper carries the periodic upload message, and it is started in init before the handler
     * is bound to it.
     */
    private val handlerThread = HandlerThread("mcp")
    /**
     * Every store read, write and upload runs here, so the public methods return right after
     * launching their work.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val handler: Handler

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")
    /**
     * Empty at start, so the first checkData in each process runs the cleanup. After that it runs
     * only when the formatted yyyyMMdd value changes.
     */
    private var lastDate: String = ""

    init {
        handlerThread.start()
        // Pushes the stored events again every 20 seconds
        handler = object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // The next tick is queued before the push is launched, so the cycle continues
                    // however that upload ends.
                    2 -> {
                        sendEmptyMessageDelayed(2, 20000)
                        pushActives()
                    }
                }
            }
        }
        // Starts the first push at construction, which uploads anything still stored from earlier
        // runs.
        handler.sendEmptyMessage(2)
    }

    fun onEvent(context: Context, event: String) {
        val map = mutableMapOf("onEvent" to event)
        Logger.debug(TAG, "onEvent: $map")
        addActive(map)
    }

    fun onEvent(
        context: Context,
        event: String,
        label: String
    ) {
        val map = mutableMapOf("onEvent" to event, "label" to label)
        Logger.debug(TAG, "onEvent: $map")
        addActive(map)
    }

    fun onEvent(
        context: Context,
        event: String,
        active: MutableMap<String, String>
    ) {
        // newActive is the same object as active. The caller's map therefore gains the onEvent key
        // here and the time key in addActive, and these overwrite any existing values under those
        // keys.
        val newActive = active
        newActive.put("onEvent", event)
        Logger.debug(TAG, "onEvent: $newActive")
        addActive(newActive)
    }

    /**
     * Returns false only when the device reports a monkey test run, which makes addActive drop the
     * event. Any exception in the cleanup is logged, and the event is still stored.
     */
    private suspend fun checkData(): Boolean {
        try {
            if (ActivityManager.isUserAMonkey()) {
                Logger.info(TAG, "onLaunch isUserAMonkey, not add database")
                return false
            }

            val currentDate = dateFormat.format(Date())
            if (!TextUtils.equals(lastDate, currentDate)) {
                lastDate = currentDate
                MemoryInfoLogger.logMemoryUsage(context)
                deleteFiveDaysAgoNewUsages()
            }
        } catch (e: Exception) {
            Logger.error(TAG, "onLaunch checkData err ", e)
        }
        return true
    }

    /**
     * Reads the list once to decide which entries are stale, then writes the removals in a single
     * updateData.
     */
    private suspend fun deleteFiveDaysAgoNewUsages() {
        val activeList: List<String>? = context.mcpDataStore.data.first().activeList

        if (activeList == null || activeList.isEmpty()) {
            return
        }
        Logger.debug(TAG, "deleteFiveDaysAgoNewUsages: activeList=$activeList")
        // Keeps only the entries recorded within the last five days
        val destActiveList = activeList.filter {
            val jsonObject = JSONObject(it)
            if (jsonObject.has(TIME_KEY)) {
                val timeStr = jsonObject.getString(TIME_KEY)
                if (!timeStr.isNullOrEmpty()) {
                    // The absolute difference means stamps more than five days in the future are
                    // dropped too. For example, a stamp six days old gives 518,400,000 ms, which
                    // is above FIVE_DAYS of 432,000,000, so the filter rejects it. Entries without
                    // a time value are kept. A non-numeric time or a non-JSON entry throws out of
                    // this method into the catch in checkData, leaving the list unchanged.
                    val millis: Long = Math.abs(System.currentTimeMillis() - timeStr.toLong())
                    if (millis > FIVE_DAYS) {
                        return@filter false
                    }
                }
            }
            return@filter true
        }

        Logger.debug(TAG, "deleteFiveDaysAgoNewUsages: destActiveList=$destActiveList")
        // Removal is by value against the list read again inside updateData, so entries appended
        // by addActive after the first read survive.
        val removed = activeList.filterNot { it in destActiveList }.toSet()
        context.mcpDataStore.updateData { prefs ->
            prefs.toBuilder().clearActive()
                .addAllActive(prefs.activeList.filterNot { it in removed }).build()
        }
    }

    /**
     * All onEvent overloads end here. The map is stamped with the current time in milliseconds as
     * a string, serialized by Gson and appended. Any failure only logs a warning, and the event is
     * lost.
     */
    fun addActive(active: MutableMap<String, String>) {
        scope.launch {
            if (!checkData()) return@launch
            try {
                active.put(TIME_KEY, System.currentTimeMillis().toString())
                val json = Gson().toJson(active)
                context.mcpDataStore.updateData { prefs ->
                    prefs.toBuilder().addActive(json).build()
                }

            } catch (e: Throwable) {
                Logger.warn(TAG, "addActive err:$e")
            }
        }

    }

    /**
     * Used only to return a batch whose upload failed; no time check or cleanup is applied to it.
     */
    private fun addActive1(list: List<String>) {
        scope.launch {
            try {
                context.mcpDataStore
                    .updateData { prefs ->
                        val addAllActive2 = prefs.toBuilder()
                            .addAllActive(list).build()
                        addAllActive2
                    }
            } catch (e: Throwable) {
                Logger.warn(TAG, "addActive1 err:$e")
            }
        }
    }

    /**
     * Runs as its own coroutine, so pushActives does not wait for it to finish.
     */
    private fun clearActive() {
        scope.launch {
            try {
                context.mcpDataStore.updateData { prefs ->
                    prefs.toBuilder()
                        .clearActive()
                        .build()
                }
            } catch (e: Throwable) {
                Logger.warn(TAG, "clearActive err:$e")
            }
        }
    }

    private fun pushActives() {
        scope.launch {
            try {
                val preferences = context.mcpDataStore.data.first()

                // With an empty list or no network nothing is sent, and stored events wait for a
                // later tick.
                if (preferences.activeList.isEmpty()) return@launch
                if (!NetWorkUtils.isActiveNetworkAvailable(context)) return@launch

                val activeList = preferences.activeList

                Logger.debug(TAG, "pushActives: ${activeList.size}")
                // The stored list is emptied before posting and put back only if every server
                // fails. addAllActive appends, so events stored meanwhile stay.
                clearActive()

                Logger.debug(TAG, "pushActives: dest: $activeList")
                val result = postDataForCommonDir(
                    context,
                    activeList
                )
                Logger.debug(TAG, "pushActives: result=$result")

                // The whole batch goes back on failure, so it is retried every tick until a server
                // answers or the five-day cleanup drops its entries.
                if (!result) {
                    addActive1(activeList)
                }
                Logger.debug(TAG, "end pushActives: ${context.mcpDataStore.data.first().activeList.size}")
            } catch (e: Throwable) {
                Logger.warn(TAG, "pushActives err:$e")
            }
        }
    }

    /**
     * Returns true as soon as one server URL gives a non-empty response. A URL that throws or
     * answers empty moves on to the next one. False means none succeeded or the payload could not
     * be built.
     */
    private fun postDataForCommonDir(
        context: Context,
        active: Any?
    ): Boolean {
        try {
            val countBean = McpCountBean()
            countBean.setActive(active)
            countBean.setBase(McpCountBean.Base(context))
            countBean.setSource("launcherOnEvent")
            countBean.setExtra("extra")
            val postDate = Gson().toJson(countBean)

            // The base address can be overridden through the mcp.report.base_url system property.
            // LiteMcpReportManager builds the endpoints from the /v2/send/arr base and the file
            // query naming EVENT_DIR.
            for (reportUrl in LiteMcpReportManager.getArrayServerUrls(
                System.getProperty("mcp.report.base_url", "https://report.example:8601") + "/v2/send/arr",
                "?file=$EVENT_DIR"
            )) {
                try {
                    Logger.debug(TAG, "postData:$postDate ")
                    val result = LiteMcpReportManager.postJson(reportUrl, postDate)
                    Logger.debug(TAG, "serverUrlS:$reportUrl\nresult:$result")
                    if (!TextUtils.isEmpty(result)) {
                        return true
                    }
                } catch (e: Exception) {
                    Logger.warn(TAG, "serverUrlS:$reportUrl err:$e")
                }
            }
        } catch (e: Throwable) {
            Logger.warn(TAG, "doPostDataForCommonForDir err:$e")
        }
        return false
    }

    /**
     * Posts one event straight to the /v2/send endpoint without storing it, so it is never
     * retried. The response is only logged, and errors go to the platform log.
     */
    fun onEventWithOtherSource(active: Map<String, String>, source: String) {
        scope.launch {
            try {
                val countBean = McpCountBean()
                countBean.setActive(active)
                countBean.setBase(McpCountBean.Base(Utils.getApp()))
                countBean.setSource(source)
                countBean.setExtra("other")
                val postDate = Gson().toJson(countBean)
                Logger.debug(TAG, "mcp onEventWithOtherSource postDate = $postDate")
                val reportUrl = System.getProperty("mcp.report.base_url", "https://report.example:8601") + "/v2/send"
                val result = LiteMcpReportManager.postJson(reportUrl, postDate)
                Logger.debug(TAG, "onEventWithOtherSource reportUrl:$reportUrl\nresult:$result")
            } catch (e: Throwable) {
                Log.e(TAG, "onEventWithOtherSource: err=$e")
            }
        }
    }

    companion object {
        private const val TAG = "McpClickAgent"


        /**
         * Five days in milliseconds, 432,000,000; the final 5L makes the product a Long.
         */
        private const val FIVE_DAYS = 1000 * 60 * 60 * 24 * 5L
        private const val TIME_KEY = "time"
        private const val EVENT_DIR = "app_event"
        private var instance: McpClickAgent? = null

        /**
         * Double-checked creation: the unsynchronized read serves later calls, and the lock guards
         * only the first construction. The application context is kept, so the singleton retains
         * no Activity.
         */
        fun from(context: Context): McpClickAgent =
            instance ?: synchronized(this) {
                instance
                    ?: McpClickAgent(context.applicationContext)
                        .also { instance = it }
            }
    }
}
