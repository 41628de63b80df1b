/*
 * Runs keyword searches for themes and for wallpapers and publishes each page of results to the
 * matching LiveData. Both methods are launched in viewModelScope and build the same request with a
 * fixed page size of 12. Each turns the callback result into a RecommendThemeBean holding a
 * status, the caller's refreshType unchanged and the wrapped items. A null result posts nothing,
 * so observers get no update for that call.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ThemeSearchRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch

class AllSearchViewModel(application: Application) : AndroidViewModel(application) {

    val themeResult: MutableLiveData<RecommendThemeBean> = MutableLiveData()
    val wallpaperResult: MutableLiveData<RecommendThemeBean> = MutableLiveData()


    fun searchThemes(refreshType:Int,keyWork:String,themeType:Int,page:Int){
        viewModelScope.launch {
            ResultNetwork.requestThemeSearchData(ThemeSearchRequest(keyWork,themeType,page,12,ThemeClubUtils.getLoginType())) { result -> result?.let {
                // Any non-200 code posts status 2 with an empty list. A 200 response posts status
                // 1 even when the list is null or empty, so observers must check the list size to
                // spot an empty page.
                if (result.code!=200){
                    themeResult.postValue(RecommendThemeBean(2,refreshType, arrayListOf()))
                } else{
                    val thList = result.data?.list
                    if (thList.isNullOrEmpty()){
                        themeResult.postValue(RecommendThemeBean(1,refreshType, arrayListOf()))
                    } else{
                        val wpShList = mutableListOf<InfoBean>()
                        for (i in thList.indices) {
                            // i is the position within this page, not across pages, so the first
                            // item on page 3 still gets index 0.
                            wpShList.add(ThemeDetailBean(thList[i],page,i))
                        }
                        themeResult.postValue(RecommendThemeBean(1,refreshType,wpShList))
                    }
                }
            }}
        }
    }


    /**
     * Same flow as searchThemes, except that results go to wallpaperResult; postValue lets the
     * network callback deliver from any thread.
     */
    fun searchWallpapers(refreshType:Int,keyWork:String,themeType:Int,page:Int){
        viewModelScope.launch {
            ResultNetwork.requestThemeSearchData(ThemeSearchRequest(keyWork,themeType,page,12,ThemeClubUtils.getLoginType())) { result -> result?.let {
                if (result.code!=200){
                    wallpaperResult.postValue(RecommendThemeBean(2,refreshType, arrayListOf()))
                } else{
                    val wpList = result.data?.list
                    if (wpList.isNullOrEmpty()){
                        wallpaperResult.postValue(RecommendThemeBean(1,refreshType, arrayListOf()))
                    } else{
                        val wpShList = mutableListOf<InfoBean>()
                        for (i in wpList.indices) {
                            wpShList.add(ThemeDetailBean(wpList[i],page,i))
                        }
                        wallpaperResult.postValue(RecommendThemeBean(1,refreshType,wpShList))
                    }
                }
            }}
        }
    }

}
