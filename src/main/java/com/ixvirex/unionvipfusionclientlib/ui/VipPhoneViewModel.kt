/*
 * Backs a phone login screen. It validates a phone number before asking the PhoneLoginViewModel to
 * send a code, maps that object's status to a countdown state, and runs login on the IO
 * dispatcher. Results come out through two LiveData streams fed only by postValue, so the IO
 * coroutine can write to them. toast carries one event per outcome code. loginResult carries every
 * successful response, or a placeholder response after a thrown error.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.ixvirex.unionvipfusionclientlib.captcha.TallalixCaptcha
import com.ixvirex.unionvipfusionclientlib.captcha.Result2
import com.ixvirex.unionvipfusionclientlib.captcha.createFailure
import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

import app.login.viewmodel.PhoneLoginViewModel
import app.phone.model.PhoneLoginResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipPhoneViewModel(private val vipRepository: PhoneLoginViewModel) :
	ViewModel() {
	
	private val toastEvents = MutableLiveData<TOAST>()
	val toast: LiveData<TOAST> = toastEvents
	
	// status holds the captcha token of the last code request, "" while none has gone out.
	val countDownState: LiveData<CountDownTimerState> = Transformations.map(vipRepository.status) {
		// Any non-empty status gives CountDownTimerState.START. An empty one gives a fresh state
		// built from 0 and false.
		if (it.isEmpty()) CountDownTimerState(0, false) else CountDownTimerState.START
	}
	
	private val loginResultMutable =
		MutableLiveData<ApiResponse<PhoneLoginResponse?>>()
	val loginResult: LiveData<ApiResponse<PhoneLoginResponse?>> =
		loginResultMutable
	
	fun sendVerityCode(phone: String?, captcha: TallalixCaptcha) {
		// A null or empty number yields EMPTY_PHONE_NUMBER. A non-empty number that fails
		// isValidPhone yields INVALIDATE_PHONE_NUMBER. Only a number passing both checks reaches
		// sendCode.
		if (phone.isNullOrEmpty()) {
			toastEvents.postValue(TOAST.EMPTY_PHONE_NUMBER)
			return
		}
		if (!UnionVipUtils.isValidPhone(phone)) {
			toastEvents.postValue(TOAST.INVALIDATE_PHONE_NUMBER)
			return
		}
		vipRepository.sendCode(phone, captcha)
		
	}
	
	fun performLogin(phoneNum: String, verityCode: String, packageName: String) {
		// viewModelScope ties the request to this ViewModel's lifetime, and Dispatchers.IO keeps
		// the login call off the main thread.
		viewModelScope.launch {
			withContext(Dispatchers.IO) {
				// Any Throwable from login is wrapped with createFailure, so the checks below see
				// either a response or an exception.
				val result: Result2<ApiResponse<PhoneLoginResponse>> = try {
					Result2(vipRepository.login(phoneNum, verityCode, packageName))
				} catch (e: Throwable) {
					Result2(createFailure(e))
				}
				val value = result.value
				// These are separate ifs, not an else chain. For example, code 411 passes its own
				// check and the later isSuccess check, so it posts VERITY_CODE_ERR and then also
				// posts the response to loginResult.
				if (result.isSuccess && value is ApiResponse<*> && value.code == 200) {
					val data = value.data as PhoneLoginResponse?
					toastEvents.postValue(TOAST.LOGIN_SUCCESS)
					UnionVipUtils.logDebug("performLogin onSuccess $data")
				}
				if (result.isSuccess && value is ApiResponse<*> && value.code == 413) {
					toastEvents.postValue(TOAST.LOGIN_PHONE_ERR)
					UnionVipUtils.logError("performLogin onLoginPhoneErr ${value.code},${value.msg}")
				}
				if (result.isSuccess && value is ApiResponse<*> && value.code == 411) {
					toastEvents.postValue(TOAST.VERITY_CODE_ERR)
					UnionVipUtils.logError("performLogin onVerityCodeErr ${value.code},${value.msg}")
				}
				// 201 不算作其它错误码
				if (result.isSuccess && value is ApiResponse<*> && value.code != 200
					&& value.code != 201 && value.code != 413 && value.code != 411
				) {
					UnionVipUtils.logError("performLogin onOtherCode ${value.code},${value.msg}")
				}
				// Every successful result reaches here whatever its code, so loginResult observers
				// must read the code themselves. A 201 posts no toast and only this response.
				if (result.isSuccess && value is ApiResponse<*>) {
					@Suppress("UNCHECKED_CAST")
					val response = value as ApiResponse<PhoneLoginResponse?>
					UnionVipUtils.logDebug("performLogin  response=${response}")
					loginResultMutable.postValue(response)
				}
				val exception = result.exceptionOrNull()
				// A failure posts LOGIN_ERR and a placeholder ApiResponse built from -1, null and
				// an empty string, so loginResult gets a value on the failure path too.
				if (exception != null) {
					toastEvents.postValue(TOAST.LOGIN_ERR)
					loginResultMutable.postValue(
						ApiResponse(
							-1,
							null,
							""
						)
					)
					UnionVipUtils.logDebug("performLogin  onFailure=$exception")
				}
			}
		}
		
	}
	
}
