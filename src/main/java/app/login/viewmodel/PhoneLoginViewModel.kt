/*
 * Keeps one phone-login holder per process that publishes status strings through LiveData and
 * passes login and verification calls to the data source. sendCode clears the status and hands the
 * phone number and this instance to the captcha, while verify posts its token as the status before
 * submitting it.
 */
package app.login.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import app.phone.model.PhoneLoginRequest
import app.phone.model.PhoneLoginResponse
import com.ixvirex.unionvipfusionclientlib.captcha.TallalixCaptcha
import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PhoneLoginViewModel private constructor(private val mDataSource: ApiClient, private val dispatcher: CoroutineDispatcher = Dispatchers.Main) {

    private val mStatusUiModel = MutableLiveData<String>()
    /**
     * Read-only view of mStatusUiModel, so observers cannot post values themselves.
     */
    val status: LiveData<String>
        get() = mStatusUiModel

    @MainThread
    fun sendCode(phoneNum: String, captcha: TallalixCaptcha) {
        // postValue delivers later on the main thread, so if verify posts before that runs,
        // observers may see only the newer value.
        mStatusUiModel.postValue("")
        captcha.startValidation(phoneNum, this)
    }

    suspend fun login(phone: String, code: String, packageName: String): ApiResponse<PhoneLoginResponse> {
        var phoneLoginResponseFlow = mDataSource.fetchItem(PhoneLoginRequest(phone, code, packageName = packageName))
        return phoneLoginResponseFlow
    }

    suspend fun verify(smv_phone: String, sMvToken:String): ApiResponse<Any> {
        mStatusUiModel.postValue(sMvToken)
        val response = mDataSource.submitOrder(smv_phone,sMvToken)
        return response
    }

    companion object {

        // For Singleton instantiation
        @Volatile private var instance: PhoneLoginViewModel? = null

        /**
         * Double-checked locking takes the lock only while no instance exists; later calls return
         * the first instance and ignore the client they pass.
         */
        fun getInstance(plantService: ApiClient) =
            instance ?: synchronized(this) {
                instance ?: PhoneLoginViewModel(plantService).also { instance = it }
            }

        var lastPhone = ""
        var lastCode = ""
    }
}
