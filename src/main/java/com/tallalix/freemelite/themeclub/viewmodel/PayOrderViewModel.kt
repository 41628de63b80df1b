/*
 * Fetches the theme pay status and starts payment orders through ThemeApiService. fetchPayStatus
 * reports through the payStatus LiveData, while goPay and goWxPay report through a callback. The
 * two pay methods share the same login and json checks and build the same GoPayRequest; they
 * differ only in the endpoint they call. On every path of either pay method, afterGoPay is invoked
 * once. It receives null for a missing open id, empty json, a non-200 code or a thrown exception.
 * Otherwise it receives the server's result or an empty GoPayResult.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.common.util.DeviceIdentity
import com.tallalix.freemelite.themeclub.data.ThemeApiService
import com.tallalix.freemelite.themeclub.data.model.GoPayRequest
import com.tallalix.freemelite.themeclub.data.model.GoPayResult
import com.tallalix.freemelite.themeclub.data.model.PayStatus
import kotlinx.coroutines.launch
import app.security.config.AesUtils
import app.logging.Logger

class PayOrderViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Receives one value per fetchPayStatus call, posted with postValue, so the coroutine can
     * deliver it without being on the main thread.
     */
    val payStatus = MutableLiveData<PayStatus>()

    fun fetchPayStatus() {
        viewModelScope.launch {
            runCatching {
                ThemeApiService.get().getPayStatus("theme_tag")
            }.onSuccess {
                Logger.d("dbg", "getPayStatus:$it")
                // On code 200, the server's status is marked successful before posting. Any other
                // code, or any exception, posts the fallback PayStatus(false, false, false)
                // instead.
                if (it.code == 200) {
                    it.data.success = true
                    payStatus.postValue(it.data)
                } else {
                    payStatus.postValue(PayStatus(false, false, false))
                }
            }.onFailure {
                Logger.d("dbg", "getPayStatus onFailure:$it")
                payStatus.postValue(PayStatus(false, false, false))
            }
        }
    }

    /**
     * Places an order for the given source and package. The outcome is delivered to afterGoPay,
     * never through LiveData.
     */
    fun goPay(
        sourceId: Int,
        packageName: String,
        json: String?,
        afterGoPay: (GoPayResult?) -> Unit
    ) {
        // The account id is always sent empty; only the open id identifies the user.
        val accountId = ""
        // This is null when CommunicationManager returns no login info for that package.
        val openId: String? =
            CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")?.openID
        Logger.d("dbg", "accountId: $accountId, openId:$openId ")

        // Because accountId is always empty, this returns exactly when openId is null or empty.
        if (TextUtils.isEmpty(accountId) && TextUtils.isEmpty(openId)) {
            Logger.d("dbg", "accountId  openId  is null, return")
            afterGoPay.invoke(null)
            return
        }


        // TextUtils.isEmpty treats null and "" alike, so both skip the request.
        if (TextUtils.isEmpty(json)) {
            Logger.d("dbg", "json is null, return")
            afterGoPay.invoke(null)
            return
        }

        viewModelScope.launch {
            runCatching {
                // The openId!! and json!! below cannot throw, because both values passed the
                // isEmpty checks above. Failures in encrypting the device id or in the network
                // call are caught by runCatching and end in onFailure.
                val request = GoPayRequest(
                    accountId,
                    openId!!,
                    AesUtils.encryptChipId(DeviceIdentity.getDeviceId(getApplication<Application>())),
                    sourceId,
                    packageName,
                    0f,
                    json!!
                )
                Logger.d("dbg", "goPay request:$request")

                ThemeApiService.get().goPay("theme_tag", request)
            }.onSuccess {
                Logger.d("dbg", "goPay onSuccess:$it")
                if (it.code == 200) {
                    // A 200 response without data still counts as success. The caller gets
                    // GoPayResult("", "") rather than null, which keeps it distinct from a
                    // failure.
                    if (it.data == null) {
                        Logger.d("dbg", "已经购买成功:${it.msg}")
                        afterGoPay.invoke(GoPayResult("", ""))
                    } else {
                        afterGoPay.invoke(it.data)
                    }
                } else {
                    afterGoPay.invoke(null)
                }
            }.onFailure {
                Logger.d("dbg", "goPay onFailure:$it")
                afterGoPay.invoke(null)
            }
        }
    }

    /**
     * Same checks, request and callback contract as goPay, but the request is sent to the goWxPay
     * endpoint.
     */
    fun goWxPay(
        sourceId: Int,
        packageName: String,
        json: String?,
        afterGoPay: (GoPayResult?) -> Unit
    ) {
        // The account id is always sent empty; only the open id identifies the user.
        val accountId = ""
        val openId: String? =
            CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")?.openID
        Logger.d("dbg", "accountId: $accountId, openId:$openId ")
        if (TextUtils.isEmpty(accountId) && TextUtils.isEmpty(openId)) {
            Logger.d("dbg", "accountId  openId  is null, return")
            afterGoPay.invoke(null)
            return
        }
        if (TextUtils.isEmpty(json)) {
            Logger.d("dbg", "json is null, return")
            afterGoPay.invoke(null)
            return
        }

        viewModelScope.launch {
            runCatching {
                val request = GoPayRequest(
                    accountId,
                    openId!!,
                    AesUtils.encryptChipId(DeviceIdentity.getDeviceId(getApplication<Application>())),
                    sourceId,
                    packageName,
                    0f,
                    json!!
                )
                Logger.d("dbg", "goWxPay request:$request")

                ThemeApiService.get().goWxPay("theme_tag", request)
            }.onSuccess {
                Logger.d("dbg", "goWxPay onSuccess:$it")
                if (it.code == 200) {
                    if (it.data == null) {
                        Logger.d("dbg", "已经购买成功:${it.msg}")
                        afterGoPay.invoke(GoPayResult("", ""))
                    } else {
                        afterGoPay.invoke(it.data)
                    }
                } else {
                    afterGoPay.invoke(null)
                }

            }.onFailure {
                Logger.d("dbg", "goPay onFailure:$it")
                afterGoPay.invoke(null)
            }
        }
    }
}
