/*
 * Exposes frequency and channel as read-only LiveData backed by private mutable holders, and reads
 * a hot rank id from AppConfig.
 */
package com.tallalix.ringtone.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tallalix.freemelite.common.util.AppConfig

class SearchingFmViewModel(application: Application) : AndroidViewModel(application) {
    private val mutableFrequency = MutableLiveData<Long>()
    private val mutableChannel = MutableLiveData<Long>()
    val frequency : LiveData<Long> = mutableFrequency
    val channel : LiveData<Long> = mutableChannel
    fun getHotRankId(): String {
        val config = AppConfig.getInstance()
        // Returns the stored "key_hot_rank_id" string, or the fixed default when the config has
        // none.
        return  config.getStringWithDefault("key_hot_rank_id", "315497")
    }
}
