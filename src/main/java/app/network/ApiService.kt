package app.network

import app.phone.model.PhoneCodeRequest
import app.phone.model.PhoneLoginRequest
import app.phone.model.PhoneLoginResponse
import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Phone login API of the VIP server; EncryptionInterceptor encrypts what goes out and decrypts
 * the answers.
 */
interface ApiService {
    @POST
    suspend fun requestData(@Url url: String, @Body body: String): ApiResponse<Any>

    @GET
    suspend fun requestSingle(@Url url: String): ApiResponse<Any>

    @POST("api/v1/phone/login")
    suspend fun fetchItem(@Body body: PhoneLoginRequest): ApiResponse<PhoneLoginResponse>

    @POST("api/v1/phone/sendCode")
    suspend fun submitOrder(@Body body: PhoneCodeRequest): ApiResponse<Any>
}
