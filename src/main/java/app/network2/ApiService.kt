package app.network2

import com.tallalix.ringtone.data.remote.model.BaseRingNetworkResponse
import com.tallalix.ringtone.data.remote.model.QSkmResponse
import com.tallalix.ringtone.data.remote.model.QSkmResponseForVideo
import com.tallalix.ringtone.data.remote.model.RingQColSubResponse
import com.tallalix.ringtone.data.remote.model.RingQColresResponse
import com.tallalix.ringtone.data.remote.model.SearchRequest
import com.tallalix.ringtone.data.remote.model.SearchVideoRequest
import com.tallalix.ringtone.data.remote.model.TabRequest
import com.tallalix.ringtone.data.remote.model.VideoRingResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Ringtone and live-wallpaper backend. Tab lists (sub columns) of a column id, the ringtones or
 * videos of a column page, keyword search, hot keywords, and plain file downloads.
 */
interface ApiService {

    @POST("ring/qcolsub")
    suspend fun getTabs(@Body request: TabRequest): BaseRingNetworkResponse<RingQColSubResponse>

    @POST("ring/qcolsub")
    suspend fun fetchTabs(@Body request: TabRequest): BaseRingNetworkResponse<RingQColSubResponse>

    @POST("ring/qcolsub")
    suspend fun queryTabs(@Body request: TabRequest): BaseRingNetworkResponse<RingQColSubResponse>

    @POST("ring/qcolsub")
    suspend fun getTabList(@Body request: TabRequest): BaseRingNetworkResponse<RingQColSubResponse>

    @POST("ring/qcolres")
    suspend fun getTab(@Body request: TabRequest): BaseRingNetworkResponse<RingQColresResponse>

    @POST("ring/qcolres")
    suspend fun fetchRingtones(@Body request: TabRequest): BaseRingNetworkResponse<RingQColresResponse>

    @POST("ring/qsearch")
    suspend fun search(@Body request: SearchRequest): BaseRingNetworkResponse<RingQColresResponse>

    @POST("ring/qskw")
    suspend fun fetchQSkw(@Body request: TabRequest): BaseRingNetworkResponse<QSkmResponse>

    @POST("video/qskw")
    suspend fun fetchQSkwForVideo(@Body request: TabRequest): BaseRingNetworkResponse<List<QSkmResponseForVideo>>

    @POST("video/qcolres")
    suspend fun getVideoColumn(@Body request: TabRequest): BaseRingNetworkResponse<VideoRingResponse>

    @POST("video/qsearch")
    suspend fun searchVideos(@Body request: SearchVideoRequest): BaseRingNetworkResponse<VideoRingResponse>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody

    @Streaming
    @GET
    suspend fun downloadBody(@Url url: String): ResponseBody
}
