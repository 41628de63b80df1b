/*
 * Backs a search screen by holding the current search keyword and exposing stored search history
 * as a live list of strings. History comes from the app database's search history DAO as LiveData
 * and is mapped to each item's content. Inserts and deletes run in viewModelScope, and their
 * results reach observers of getHistoryKeywords with no manual refresh. search checks the input,
 * publishes the keyword, then records it in history.
 */
package com.tallalix.ringtone.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.entry.HistoryItem
import com.tallalix.ringtone.data.local.RingtoneDatabase
import app.download.dao.SearchHistoryDao
import kotlinx.coroutines.launch

class SearchViewModel(application: Application) : AndroidViewModel(application) {
    private val historyDao: SearchHistoryDao
    private val histories: LiveData<List<HistoryItem>>

    private val historyKeywords: LiveData<List<String>>

    private val keyword = MutableLiveData<String>()
    val searchKey: LiveData<String> = keyword

    init {
        historyDao = RingtoneDatabase.getDatabase(getApplication()).getSearchHistoryDao()
        histories = historyDao.getAllLive()
        // Recomputed on every DAO emission, so items whose contents are "rain" and "bell" become
        // ["rain", "bell"].
        historyKeywords = Transformations.map(histories) {
            it.map { item -> item.content }
        }
    }

    fun getHistoryKeywords(): LiveData<List<String>> {
        return historyKeywords
    }

    fun addHistory(key: String) {
        // Runs in viewModelScope, so the write is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            historyDao.insertAll(
                listOf(
                    HistoryItem(key)
                )
            )
        }
    }

    fun clearHistory() {
        viewModelScope.launch {
            historyDao.deleteAll()
        }
    }

    fun removeItem(content: String) {
        viewModelScope.launch {
            historyDao.deleteByContent(content)
        }
    }

    fun search(context: Context, key: String, isClearInput: Boolean = false) {
        // Trimming makes a whitespace-only key such as "  " count as empty, which shows a toast
        // and leaves both the keyword and the history unchanged.
        if (key.trim().isEmpty()) {
            ToastUtil2.showToastText(
                context,
                getApplication<Application>().resources.getString(R.string.search_key_toast)
            )
        } else {
            // Sets the value synchronously, so the caller must be on the main thread; the
            // untrimmed key is what gets published and stored.
            keyword.value = key
            addHistory(key)
        }
    }
}
