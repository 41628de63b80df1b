/*
 * Reads browsing history from the local theme database on the IO dispatcher and publishes it
 * through LiveData. loadBrowsingHistory filters by type and posts the theme ids and the wrapped
 * beans as two lists in the same order. loadBrowsingHistoryThemeData takes every entry, groups the
 * entries by calendar day and posts a flat list in which each day's header comes before its
 * entries. The private date helpers use the device's default time zone, so both the grouping and
 * the "今天" label follow the local clock.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mapper.BrowsingHistoryItem
import app.theme.BrowsingHistoryDao
import com.tallalix.freemelite.themeclub.bean.BrowsingHistoryInfoBean
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger

class BrowsingHistoryVm(application: Application) : AndroidViewModel(application) {
    private val tag: String = "BrowsingHistoryVm"
    /**
     * Obtained once per view model from the database for the application context.
     */
    private val browsingHistoryDao: BrowsingHistoryDao =
        ThemeDatabase.getDatabase(getApplication<Application>()).getBrowsingHistoryDao()
    val historyInfoLiveData: MutableLiveData<List<InfoBean>?> = MutableLiveData()
    val themeDataLiveData = MutableLiveData<List<BrowsingHistoryItem>?>()
    val historyIdsLiveData: MutableLiveData<List<Int>?> = MutableLiveData()

    fun loadBrowsingHistory(type: Int, lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val list = browsingHistoryDao.getByType(type)
                val beans: MutableList<InfoBean> = java.util.ArrayList()
                val themeIds: MutableList<Int> = java.util.ArrayList()
                for (themeInfo in list) {
                    val infoBean = BrowsingHistoryInfoBean(themeInfo)
                    themeIds.add(infoBean.id())
                    beans.add(infoBean)
                }
                // Ids are posted before beans, and ids[i] belongs to beans[i], though an observer
                // may receive the two values in separate main-thread dispatches.
                historyIdsLiveData.postValue(themeIds)
                historyInfoLiveData.postValue(beans)
            }
        }
    }
    fun loadBrowsingHistoryThemeData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val list = browsingHistoryDao.getAll()
                // Groups entries by the start of their day, keeping insertion order
                val dateMap: MutableMap<Long, MutableList<InfoBean>> = LinkedHashMap()
                val result: MutableList<BrowsingHistoryItem> = java.util.ArrayList()
                for (themeInfo in list) {
                    // For example, entries at 09:00 and 21:30 on one day share a key, while
                    // entries at 23:59 and 00:01 the next day fall into two groups.
                    val startOfDay = getStartOfDay(themeInfo.insertTime)
                    if (!dateMap.containsKey(startOfDay)) {
                        dateMap[startOfDay] = java.util.ArrayList()
                    }
                    val bh = BrowsingHistoryInfoBean(themeInfo)
                    dateMap[startOfDay]!!.add(bh)
                }
                // Days come out in the order of their first appearance in the DAO result, so the
                // order of the headers follows the DAO's ordering.
                for ((key, value) in dateMap) {
                    if (value.size > 0) {
                        val date = Date(key)
                        val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())
                        var formattedDate = sdf.format(date)
                        Logger.debug(tag, "getBrowsingHistoryThemeData: formattedDate = $formattedDate")
                        // Only the current day's header is relabelled, so yesterday keeps its
                        // MM/dd text.
                        if (isSameDay(key)) {
                            formattedDate = "今天"
                        }
                        val item = BrowsingHistoryItem(true, formattedDate)
                        result.add(item)
                        for (infoBean in value) {
                            // The cast holds because every value in dateMap was built as a
                            // BrowsingHistoryInfoBean.
                            result.add(BrowsingHistoryItem(infoBean as BrowsingHistoryInfoBean))
                        }
                    }
                }
                themeDataLiveData.postValue(result)
            }
        }
    }
    /**
     * Truncates to 00:00:00.000 local time, so a timestamp at 14:35:20.123 becomes midnight of
     * that same date.
     */
    private fun getStartOfDay(timestamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }


    /**
     * Compares the timestamp's year, month and day of month with the current time, so it returns
     * true for any moment of today, whether earlier or later.
     */
    private fun isSameDay(timestamp1: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = timestamp1

        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] && calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }
}
