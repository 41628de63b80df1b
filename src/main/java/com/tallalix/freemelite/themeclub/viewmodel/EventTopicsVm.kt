/*
 * Fetches one event topic by id and publishes it, or null, through eventTopicsData, which
 * getEventTopicsLiveData returns as the same mutable instance. getEventTopicsData sends the
 * request with the fallback login type, and its response callback converts a usable reply with
 * toEventTopicsBean. A non-200 code, missing data, or a null or empty theme list all post null, so
 * observers cannot tell an empty topic from a failed request. A null response posts nothing.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.EventTopicsBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.EventTopicsRequest
import com.tallalix.freemelite.themeclub.data.model.EventTopicsResponse
import com.tallalix.freemelite.themeclub.data.model.TopicsData
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger

class EventTopicsVm(application: Application) : AndroidViewModel(application) {
    private val eventTopicsData = MutableLiveData<EventTopicsBean?>()
    private val tag = "EventTopicsVm"

    fun getEventTopicsLiveData(): MutableLiveData<EventTopicsBean?> {
        return eventTopicsData
    }

    /**
     * Called only after themeList was checked non-empty. Each theme is wrapped with 1 and its
     * position in the list, so the third theme gets index 2.
     */
    private fun toEventTopicsBean(data: TopicsData): EventTopicsBean {
        Logger.debug(tag, ">>>dataToInfoBean listData $data")
        val tempList: MutableList<ThemeDetailBean> = ArrayList()
        for (i in data.themeList.indices) {
            tempList.add(ThemeDetailBean(data.themeList[i], 1, i));
        }

        // Every field except the wrapped theme list is copied straight from the response.
        val bean = EventTopicsBean(
            data.bannerUrl,
            data.bgColor,
            data.buyButtonColor,
            data.id,
            data.name,
            data.resources,
            data.subtitle,
            data.subtitleColor,
            data.title,
            data.titleColor,
            data.buyTextColor,
            tempList
        )
        return bean
    }

    fun getEventTopicsData(topicsId: Int) {
        viewModelScope.launch {
            val request = EventTopicsRequest(
                topicsId,
                ThemeClubUtils.getLoginTypeFallback()
            )
            ResultNetwork.requestEventTopics(request) { response: EventTopicsResponse? ->
                if (response != null) {
                    val data = response.data
                    if (response.code == 200 && data != null) {
                        if (data.themeList.isNullOrEmpty()) {
                            eventTopicsData.postValue(null)
                            return@requestEventTopics
                        }
                        eventTopicsData.postValue(toEventTopicsBean(data))
                    } else {
                        eventTopicsData.postValue(null)
                    }
                }
            }
        }
    }
}
