/*
 * Loads the home screen's tab list and banner from the remote API and mirrors that tab list into
 * the local database. The UI reads the stored tabs through tabsFlow and the banner through
 * bannerData. A caller passes a tab list to resetHotRankVisible, which posts a visibility flag and
 * matching tab for each of four named rank entries. onClickBanner then reads those posted values
 * to build the intent for AudioScrollingActivity, so it only has a tab id after
 * resetHotRankVisible has posted.
 */
package com.tallalix.ringtone.vm

import android.app.Application
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.Banner
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.data.remote.model.TInfo
import com.tallalix.ringtone.data.remote.model.TabRequest
import com.tallalix.ringtone.ui.activity.AudioScrollingActivity
import com.tallalix.ringtone.utils.AppUtils2
import com.tallalix.ringtone.utils.StatisticsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioViewModel(application: Application) : AndroidViewModel(application) {

    val audioRepository = ApiClient.getInstance()
    private val tabDao=RingtoneDatabase.getDatabase(getApplication()).getTabItemDao()
    val tabsFlow=tabDao.observeModule1Tabs()

    init {
        // Each new instance of this ViewModel sends one tab request when it is constructed.
        getTabsFromServer()
    }

    val bannerData=MutableLiveData<Banner>()

    private val _hotRankLive = MutableLiveData<Pair<Int, TabItem?>>()
    private val _douyinRankLive = MutableLiveData<Pair<Int, TabItem?>>()
    private val _latestRankLive = MutableLiveData<Pair<Int, TabItem?>>()
    private val _smsRankLive = MutableLiveData<Pair<Int, TabItem?>>()
    val hotRankLive : LiveData<Pair<Int,TabItem?>> = _hotRankLive
    val douyinRankLive : LiveData<Pair<Int,TabItem?>> = _douyinRankLive
    val latestRankLive : LiveData<Pair<Int,TabItem?>> = _latestRankLive
    val smsRankLive : LiveData<Pair<Int,TabItem?>> = _smsRankLive

    fun getTabsFromServer() {
        viewModelScope.launch {
            runCatching {
                // The request arguments are fixed, except osVer, which carries the app's version
                // name.
                val tabRequest =
                    TabRequest("324821", 0, 20, tInfo = TInfo(osVer = AppUtils2.getVersionName(
                        getApplication())))
                audioRepository.getTabs(tabRequest)
            }.onSuccess {
                // Only code 200 changes state; any other code leaves the stored tabs and the
                // banner as they were.
                if (it.code == 200) {
                    val subTabResponse = it.data
                    subTabResponse.data.forEach { tab ->
                        tab.module = 1
                        // If several tabs are named "最热", each one overwrites the stored key, so
                        // the last one wins.
                        if ("最热"==tab.name){
                            AppConfig.getInstance().putString("key_hot_rank_id",tab.id)
                        }
                    }
                    // 存储同步数据到数据库
                    tabDao.deleteModule1Tabs()
                    tabDao.insert3(subTabResponse.data)
                    // setValue needs the main thread; this runs inside viewModelScope, whose
                    // default dispatcher is the main one.
                    bannerData.value=subTabResponse.banner
                } else {
                    // HTTP 错误
                }
            }.onFailure {
                // Only failures from building the request or from the call itself end up here; an
                // exception thrown inside the onSuccess block is not caught by runCatching.
                LogUtils.dTag(TAG,"getTabsFromServer1: onFailure $it")
            }
        }


    }

    fun onItemClick(item: ResItemSimple) {}

    /**
     * The banner name picks one of four rank LiveData, plus a drawable and a colour. For example,
     * "抖音热歌" sends douyinRankLive's tab id with hot_douyin_banner. An unknown name still starts
     * the activity, with a null AUDIO_ID, an empty subtitle and no image or colour extras.
     */
    fun onClickBanner(bannerTypeHot: String) {
        val intent = Intent(getApplication(), AudioScrollingActivity::class.java)
        intent.putExtra("AUDIO_TYPE", 2)
        val resources=getApplication<Application>().resources
        var audioId:TabItem?=null
        var subTitle=""
        when(bannerTypeHot){
            "最新"->{
                // This stays null until resetHotRankVisible has posted, and in that case AUDIO_ID
                // is sent as null.
                audioId=latestRankLive.value?.second
                subTitle=resources.getString(R.string.hot_sub_title)
                intent.putExtra("IMAGE_RES_ID", R.drawable.banner_lastest)
                intent.putExtra("AUDIO_RANK_POS_COLOR", R.color.lastest_rank_color)
            }
            "抖音热歌"->{
                audioId=douyinRankLive.value?.second
                subTitle=resources.getString(R.string.hot_sub_title)
                intent.putExtra("IMAGE_RES_ID", R.drawable.hot_douyin_banner)
                intent.putExtra("AUDIO_RANK_POS_COLOR", R.color.douyin_rank_color)
            }
            "最热"->{
                audioId=hotRankLive.value?.second
                subTitle=resources.getString(R.string.hot_sub_title)
                intent.putExtra("IMAGE_RES_ID", R.drawable.hot_banner)
                intent.putExtra("AUDIO_RANK_POS_COLOR", R.color.audio_rank_hot)
            }
            "炫酷短信铃"->{
                audioId=smsRankLive.value?.second
                subTitle=resources.getString(R.string.hot_sub_title)
                intent.putExtra("IMAGE_RES_ID", R.drawable.banner_sms_notify)
                intent.putExtra("AUDIO_RANK_POS_COLOR", R.color.smsnotify_rank_color)
            }
        }
        LogUtils.dTag(TAG, "onClickBanner: $audioId")
        intent.putExtra("AUDIO_ID", audioId?.id)
        intent.putExtra("AUDIO_SUB_TITLE", subTitle)
        // The activity is started from the Application context, which has no task of its own, so
        // NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The click is recorded before the start attempt, so it is counted even if startActivity
        // fails.
        StatisticsUtils.onClickEvent(getApplication(), "home_ring_icon_click", bannerTypeHot)
        // A failed launch is only logged and does not reach the caller.
        try {
            getApplication<Application>().startActivity(intent)
        } catch (e: Exception) {
            Log.e("lch", "onClickBanner: err = $e")
        }
    }

    /**
     * The work runs on the IO dispatcher, so results go out with postValue. Each of the four names
     * receives either (VISIBLE, first matching tab) or (GONE, null). For example, tabs [最热, 最新]
     * make the hot and latest entries visible and hide the douyin and sms entries.
     */
    fun resetHotRankVisible(tabs: List<TabItem>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                tabs.any {
                    it.name=="最热"
                }
                // This narrows the list to the four rank names; the per-name filters below then
                // take only it[0] when a name repeats.
                val shotLists=tabs.filter { tabItem: TabItem ->
                    tabItem.name == "最热" ||
                            tabItem.name == "抖音热歌" ||
                            tabItem.name == "最新" ||
                            tabItem.name == "炫酷短信铃"
                }
                shotLists.filter { tabItem: TabItem ->
                    tabItem.name == "最热"
                }.let {
                    if (it.isNotEmpty())
                        _hotRankLive.postValue(Pair(View.VISIBLE,it[0]))
                    else
                        _hotRankLive.postValue(Pair(View.GONE,null))
                }
                shotLists.filter {
                    it.name== "抖音热歌"
                }.let {
                    if (it.isNotEmpty())
                        _douyinRankLive.postValue(Pair(View.VISIBLE,it[0]))
                    else
                        _douyinRankLive.postValue(Pair(View.GONE,null))
                }
                shotLists.filter {
                    it.name== "最新"
                }.let {
                    if (it.isNotEmpty())
                        _latestRankLive.postValue(Pair(View.VISIBLE,it[0]))
                    else
                        _latestRankLive.postValue(Pair(View.GONE,null))
                }
                shotLists.filter {
                    it.name=="炫酷短信铃"
                }.let {
                    if (it.isNotEmpty())
                        _smsRankLive.postValue(Pair(View.VISIBLE,it[0]))
                    else
                        _smsRankLive.postValue(Pair(View.GONE,null))
                }
            }
        }
    }

    companion object {
        private const val TAG = "AudioViewModel"
    }
}
