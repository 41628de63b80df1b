/*
 * Loads the user's paid themes ten at a time and posts each page to payedDetails as a
 * PayDetailsListBean. That bean carries a status flag: 2 for a missing login or a non-200 code, 1
 * for a successful response, even an empty one. It also echoes refreshType. The page counter is
 * stepped by updatePage before each request and undone by rollbackPage when the server returns a
 * non-200 code.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.themeclub.bean.PayDetailsListBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.PayedThemeRequest
import kotlinx.coroutines.launch
import app.logging.Logger

class PayedThemeViewModel(application: Application) : AndroidViewModel(application) {
    val payedDetails = MutableLiveData<PayDetailsListBean>()
    /**
     * Starts at 1. Example: after two load-more calls it is 3; a refresh sets it back to 1.
     */
    var page = 1
        private set

    /**
     * REFRESH_DATA restarts at page 1, and any other refreshType moves one page forward.
     */
    fun updatePage(refreshType: Int) {
        if (refreshType == REFRESH_DATA) {
            page = 1
        } else {
            page++
        }
    }

    // Undoes the page step taken by updatePage when a request fails.
    fun rollbackPage(refreshType: Int) {
        // Undoing a refresh just keeps page 1. Undoing a load-more from 4 returns to 3.
        if (refreshType == REFRESH_DATA) {
            page = 1
        } else {
            page--
        }
    }

    /**
     * type is passed unchanged into the request; refreshType controls paging and is echoed in the
     * posted bean.
     */
    fun requestPayedData(refreshType: Int, type: Int) {
        // The account id is always sent empty; only the open id identifies the user.
        val accountId = ""
        val openId: String? =
            CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")?.openID
        Logger.d("dbg", "accountId: $accountId, openId:$openId ")
        if (TextUtils.isEmpty(accountId) && TextUtils.isEmpty(openId)) {
            Logger.d("dbg", "accountId  openId  is null, return")
            // A missing open id posts status 2 without changing page.
            payedDetails.postValue(PayDetailsListBean(2,refreshType, mutableListOf()))
            return
        }
        viewModelScope.launch {
            // The page is advanced before the request is built, so the request carries the new
            // value.
            updatePage(refreshType)

            PayedThemeRequest(
                accountId,
                openId!!,
                page,
                10,
                type,
            ).run {
                ResultNetwork.requestPayedData(this) {
                // A null response posts nothing and leaves page at its advanced value.
                it?.run {
                    Logger.i("PayedThemeViewModel", "requestMoreData it = $it")
                    // A non-200 code posts status 2 and rolls page back, so the next load-more
                    // asks for the same page again.
                    if (code != 200) {
                        payedDetails.postValue(PayDetailsListBean(2,refreshType, mutableListOf()))
                        rollbackPage(refreshType)
                        return@requestPayedData
                    }
                    val list = data?.list
                    // A null data, a null list or an empty list all post status 1 with an empty
                    // list.
                    if (list.isNullOrEmpty()) {
                        payedDetails.postValue(PayDetailsListBean(1,refreshType, mutableListOf()))
                    } else {
                        val items = mutableListOf<ThemeDetailBean>()
                        list.forEach {
                            val theme = ThemeDetailBean(it)
                            items.add(theme)
                        }
                        payedDetails.postValue(PayDetailsListBean(1,refreshType, items))
                    }
                }
            }

            }

        }
    }
    companion object {
        /**
         * Only the value 1 means refresh; every other refreshType is treated as loading the next
         * page.
         */
        const val REFRESH_DATA = 1
    }
  }
