/*
 * Refreshes a small local cache of ringtones for a settings screen from a remote request, then
 * tells observers of the app's ringtone content provider that the data changed. initDataForSetting
 * starts a coroutine on the IO dispatcher, checks the stored save time and the DAO contents, and
 * fetches only when a refresh is due. On a 200 response with a non-empty list, at most the first
 * three items get a default image name and are converted to setting items. They then replace the
 * whole table, and the save time is reset to now. Thrown failures are caught and only logged, so
 * the old cache stays in place.
 */
package com.tallalix.ringtone.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import app.network2.ApiClient
import app.network2.ApiService
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.BaseRingNetworkResponse
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.data.remote.model.RingQColresResponse
import com.tallalix.ringtone.data.remote.model.TabRequest
import com.tallalix.ringtone.data.remote.model.convertToSettingItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RingForSettingUtils {
    fun initDataForSetting(context: Context) {
        val forSettingDao = RingtoneDatabase.getDatabase(context.applicationContext).getRingtoneForSettingDao()
        val apiService: ApiService = ApiClient.getInstance()

        // GlobalScope ties the work to no lifecycle, so the caller cannot cancel it, and the
        // function returns at once.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val saveTime =
                    AppConfig.getInstance().getLong("key_setting_data_time", -1L)
                // Only refresh when a save time exists and the cache is empty or older than an hour
                val needUpdate = saveTime != -1L && forSettingDao.all.let { all ->
                    all.isNullOrEmpty() || System.currentTimeMillis() - saveTime >= 60 * 60 * 1000
                }
                if (!needUpdate) {
                    Log.e("wfh", "initDataForSetting not null and time not ok return saveTime:$saveTime")
                    // Returns only from withContext, which ends the coroutine because nothing
                    // follows that block.
                    return@withContext
                }

                // runCatching turns a thrown network error into a failed result instead of letting
                // it escape the coroutine.
                val result = runCatching {
                    val hotRankId = AppConfig.getInstance().getStringWithDefault("key_hot_rank_id", "315497")
                    // 发起网络请求
                    apiService.fetchRingtones(TabRequest(hotRankId, 0, 3))
                }
                val response = result.getOrNull()
                // 更新
                if (result.isSuccess && response is BaseRingNetworkResponse<*> && response.code == 200) {
                    val data = response.data as RingQColresResponse
                    if (!data.data.isNullOrEmpty()) {
                        val ringList = data.data
                        Log.e("wfh", "initDataForSetting size:${ringList.size}")
                        var chosenList = ringList
                        // Caps the list at three, so ten items become items 0 to 2; subList is a
                        // view of ringList, not a copy.
                        if (ringList.size > 3) {
                            chosenList = ringList.subList(0, 3)
                        }
                        Log.e("wfh", "initDataForSetting subList:$chosenList")
                        val finalList = chosenList.map {
                            // Changes each source item in place before it is converted.
                            it.defImageUrl = "audio_def.png"
                            it.convertToSettingItem() }

                        // Delete then insert replaces the whole cache, so a two-item response
                        // leaves exactly two rows.
                        forSettingDao.deleteAll()
                        forSettingDao.insertAll(finalList)
                        // The time is saved only after a successful write, so a failed or empty
                        // fetch leaves the old time and lets the next call try again.
                        AppConfig.getInstance().putLong("key_setting_data_time", System.currentTimeMillis())

                        val updateUri = Uri.withAppendedPath(
                            Uri.parse("content://" + context.packageName + ".RingtoneProvider"), "ringtone"
                        )
                        context.contentResolver.notifyChange(updateUri, null)
                    }
                }
                // A non-200 code or an empty list passes by silently; only a thrown exception
                // reaches this log.
                if (result.exceptionOrNull() != null) {
                    Log.e("wfh", "initDataForSetting fail")
                }
            }
        }
    }
}
