/*
 * Handles redeeming a theme exchange code and loading paged lists of paid themes. Results are
 * published through LiveData. getExchangeThemesData passes the redemption response on unchanged.
 * requestPayedData moves the shared page counter, requests ten items per page, wraps them in
 * ThemeDetailBean and posts a PayDetailsListBean. That bean carries status 2 on failure and 1 when
 * the server answers 200. A non-200 answer reverts the page so the same page is requested on
 * retry.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.common.util.DeviceIdentity
import com.tallalix.freemelite.themeclub.bean.PayDetailsListBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ExchangeThemesRequest
import com.tallalix.freemelite.themeclub.data.model.ExchangeThemesResponse
import com.tallalix.freemelite.themeclub.data.model.PayedThemeRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger
import java.util.ArrayList

class ExchangeThemesVm(application: Application) : AndroidViewModel(application) {
    /**
     * Page number for paid-theme requests. It starts at 1 and changes only through updatePage and
     * revertPage.
     */
    var page = 1
        private set
    private val tag = "ExchangeThemesTag"

    /**
     * Type 1 means a fresh load and resets to page 1. Any other type advances the page, so page 3
     * becomes 4.
     */
    fun updatePage(type: Int) {
        if (type == 1) {
            page = 1
        } else {
            page++
        }
    }

    /**
     * Reverses updatePage after a failed request, so 4 goes back to 3 and the next load-more asks
     * for the same page again. Type 1 stays at 1.
     */
    fun revertPage(type: Int) {
        if (type == 1) {
            page = 1
        } else {
            page--
        }
    }

    val responseData = MutableLiveData<ExchangeThemesResponse>()
    val isLoading = MutableLiveData<Boolean>(false)
    val payedData = MutableLiveData<PayDetailsListBean>()

    fun getExchangeThemesData(context: Context, exchangeCode: String) {
        viewModelScope.launch {
            val openId = ThemeClubUtils.getOpenId()
            val deviceId = DeviceIdentity.getDeviceId(context)
            val request = ExchangeThemesRequest("", openId, deviceId, exchangeCode)

            // The callback's value is posted unchanged. postValue lets the callback run on any
            // thread.
            ResultNetwork.requestExchangeThemes(
                request, callback = { response ->
                    responseData.postValue(response)
                })
        }
    }

    /**
     * refreshType drives updatePage and is copied into every posted bean so observers can tell a
     * refresh from a load-more. type and parType go into the request unchanged.
     */
    fun requestPayedData(refreshType: Int, type: Int, parType: Int) {
        val loginInfo = CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")
        val openId = loginInfo?.openID
        val accountId = ""
        Logger.debug(tag, "accountId: $accountId, openId:$openId ")
        // accountId is empty here, so this returns whenever the login info gives no open id. It
        // posts status 2 with an empty list and leaves page untouched.
        if (TextUtils.isEmpty(accountId) && TextUtils.isEmpty(openId)) {
            Logger.debug(tag, "accountId  openId  is null, return")
            payedData.postValue(PayDetailsListBean(2, refreshType, ArrayList()))
            return
        }
        viewModelScope.launch {
            // The page is advanced before the request is built, so the request carries the new
            // number. For refreshType 1 that number is 1.
            updatePage(refreshType)
            val request = PayedThemeRequest(
                accountId,
                openId!!,
                page,
                10,
                type,
                parType
            )
            // A null response skips the let block. Nothing is posted and the page is not reverted.
            ResultNetwork.requestPayedData(request, callback = { it ->
                it?.let {
                    Logger.debug(tag, "requestMoreData it = $it")
                    if (it.code != 200) {
                        payedData.postValue(PayDetailsListBean(2, refreshType, ArrayList()))
                        revertPage(refreshType)
                        return@let
                    }
                    val data = it.data
                    val listData = data?.list
                    // A null data, a null list and an empty list all post status 1 with an empty
                    // list. The advanced page is kept.
                    if (listData.isNullOrEmpty()) {
                        payedData.postValue(PayDetailsListBean(1, refreshType, ArrayList()))
                        return@let
                    } else {
                        val themesList = mutableListOf<ThemeDetailBean>()
                        for (listDataBean in listData) {
                            val themeDetailBean = ThemeDetailBean(listDataBean)
                            themesList.add(themeDetailBean)
                        }
                        payedData.postValue(PayDetailsListBean(1, refreshType, themesList))
                    }
                }
            })
        }
    }

}
