/*
 * Asks the server for the pay status of a source and reports it through either LiveData or a
 * callback. Both methods read the login info for a fixed package, and because accountId is always
 * empty, a request goes out only when that login has a non-empty openId and sourceId is not -1.
 * checkPayStatus posts to payStatusData and uses the shared checking and checkState fields to drop
 * calls while a request runs or after a response has arrived. checkPayStatusWithCallback ignores
 * that state and falls back to CheckPayResult.defaultStatus on every early return, non-200 code or
 * exception.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.tallalix.freemelite.themeclub.data.ThemeApiService
import com.tallalix.freemelite.themeclub.data.model.CheckPayRequest
import com.tallalix.freemelite.themeclub.data.model.CheckPayResult
import kotlinx.coroutines.launch
import app.logging.Logger

class CheckPayResultViewModel(application: Application) : AndroidViewModel(application) {

    var loading = false
    /**
     * Set before launching and cleared in both the success and failure branches, so checkPayStatus
     * keeps at most one request in flight.
     */
    var checking = false
    // 3 means the pay status no longer needs to be checked
    var checkState = 1
    /**
     * Holds the server's payStatus on a 200 response, which may be null when data is missing; any
     * other outcome of a launched request posts defaultStatus.
     */
    val payStatusData = MutableLiveData<Int>()
    val successData = MutableLiveData<Boolean>()
    val resultData = MutableLiveData<Boolean>()
    val actionData = MutableLiveData<Boolean>()
    val dialogData = MutableLiveData<Boolean>()

    fun checkPayStatus(sourceId: Int) {
        val pkg = "com.tallalix.launcher.theme"
        val loginInfo: LoginInfo? = CommunicationManager.getLoginInfo(pkg)
        val accountId: String = ""
        val openId: String? = loginInfo?.openID
        Logger.d("jdoe", "accountId: $accountId, openId:$openId ")
        // Since accountId is always empty, this returns exactly when openId is null or empty, and
        // it posts nothing.
        if (TextUtils.isEmpty(accountId) && TextUtils.isEmpty(openId)) {
            Logger.d("jdoe", "accountId  openId  is null, return")
            return
        }
        if (sourceId == -1) {
            Logger.d("jdoe", "checkPayStatus sourceId -1")
            return
        }
        if (checkState == 3 ) {
            Logger.d("jdoe", "checkPayStatus NOT_NEED_CHECK")
            return
        }
        if (checking) {
            Logger.d("jdoe", "checkPayStatus isGetting")
            return
        }
        checking = true
        viewModelScope.launch {
            val r = runCatching {
                // The openId!! here cannot throw, because reaching this point needs a non-empty
                // openId.
                val request = CheckPayRequest(accountId, openId!!, sourceId)
                Logger.d("jdoe", "checkPayStatus request:$request")
                ThemeApiService.getInstance().checkPay("theme_tag", request)
            }
            r.onSuccess {
                Logger.d("jdoe", "checkPayStatus onSuccess:$it")
                checking = false
                // Set on any completed response, including non-200 codes, so later calls stop at
                // the NOT_NEED_CHECK guard. A thrown failure leaves it unchanged, so the check can
                // run again.
                checkState = 3
                if (it.code == 200) {
                    payStatusData.postValue(it.data?.payStatus)
                } else {
                    payStatusData.postValue(CheckPayResult.defaultStatus)
                }
            }.onFailure {
                checking = false
                Logger.d("jdoe", "checkPayStatus onFailure:$it")
                payStatusData.postValue(CheckPayResult.defaultStatus)
            }
        }

    }

    /**
     * Does not consult checking or checkState, so repeated calls each send their own request and
     * each get their own answer.
     */
    fun checkPayStatusWithCallback(sourceId: Int, onResult: (Int) -> Unit) {
        val pkg = "com.tallalix.launcher.theme"
        val loginInfo: LoginInfo? = CommunicationManager.getLoginInfo(pkg)
        val accountId: String = ""
        val openId: String? = loginInfo?.openID
        Logger.d("jdoe", "accountId: $accountId, openId:$openId ")

        if (TextUtils.isEmpty(accountId) && TextUtils.isEmpty(openId)) {
            Logger.d("jdoe", "accountId  openId  is null, return")
            onResult(CheckPayResult.defaultStatus)
            return
        }
        if (sourceId == -1) {
            Logger.d("jdoe", "checkPayStatus sourceId -1")
            onResult(CheckPayResult.defaultStatus)
            return
        }

        // The login and sourceId guards above report defaultStatus through onResult instead of
        // returning silently.
        viewModelScope.launch {
            val r = runCatching {
                val request = CheckPayRequest(accountId, openId!!, sourceId)
                Logger.d("jdoe", "checkPayStatus request11:$request")
                ThemeApiService.getInstance().checkPay("theme_tag", request)
            }
            r.onSuccess {
                Logger.d("jdoe", "checkPayStatus onSuccess11:$it")
                if (it.code == 200) {
                    onResult(it.data!!.payStatus)
                } else {
                    onResult(CheckPayResult.defaultStatus)
                }
            }.onFailure {
                Logger.d("jdoe", "checkPayStatus onFailure11:$it")
                onResult(CheckPayResult.defaultStatus)
            }
        }
    }
}
