/*
 * Declares the theme service's HTTP endpoints as a Retrofit interface and holds one shared
 * implementation of it. Every call is a suspend function, so it runs inside a coroutine. Each call
 * takes a String tag that Retrofit attaches to the outgoing OkHttp request, where interceptors on
 * the shared client can read it. Most calls POST a request model that Gson serializes to JSON,
 * then decode the JSON reply into the matching response model; the two GET calls send no body.
 * goPay and goWxPay take the same request and response types and differ only in their endpoint
 * path.
 */
package com.tallalix.freemelite.themeclub.data

import com.tallalix.freemelite.themeclub.data.model.AlsoRemThemeRequest
import com.tallalix.freemelite.themeclub.data.model.AlsoRemThemeResponse
import com.tallalix.freemelite.themeclub.data.model.AuthorThemeRequest
import com.tallalix.freemelite.themeclub.data.model.AuthorThemeResponse
import com.tallalix.freemelite.themeclub.data.model.CategoryRequest
import com.tallalix.freemelite.themeclub.data.model.CategoryResponse
import com.tallalix.freemelite.themeclub.data.model.CheckCollectRequest
import com.tallalix.freemelite.themeclub.data.model.CheckCollectResponse
import com.tallalix.freemelite.themeclub.data.model.CheckPayRequest
import com.tallalix.freemelite.themeclub.data.model.CheckPayResponse
import com.tallalix.freemelite.themeclub.data.model.ComThemeListRequest
import com.tallalix.freemelite.themeclub.data.model.DiscountThemeRequest
import com.tallalix.freemelite.themeclub.data.model.DiscountThemeResponse
import com.tallalix.freemelite.themeclub.data.model.EventTopicsRequest
import com.tallalix.freemelite.themeclub.data.model.EventTopicsResponse
import com.tallalix.freemelite.themeclub.data.model.ExchangeThemesRequest
import com.tallalix.freemelite.themeclub.data.model.ExchangeThemesResponse
import com.tallalix.freemelite.themeclub.data.model.GoPayRequest
import com.tallalix.freemelite.themeclub.data.model.GoPayResponse
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.data.model.PageResponse
import com.tallalix.freemelite.themeclub.data.model.PayStatusResponse
import com.tallalix.freemelite.themeclub.data.model.PayedThemeRequest
import com.tallalix.freemelite.themeclub.data.model.PayedThemeResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeCollectRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeCollectResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailBatchRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailBatchResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeListRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeListResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeSearchRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeSearchResponse
import com.tallalix.freemelite.themeclub.data.model.TopicsListRequest
import com.tallalix.freemelite.themeclub.data.model.TopicsListResponse
import com.tallalix.freemelite.themeclub.data.model.UpdateCollectRequest
import com.tallalix.freemelite.themeclub.data.model.UpdateCollectResponse
import app.mapper.TryOutResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Tag

/**
 * Paths with a leading "/" resolve from the host root and drop any path in the base URL, while
 * tryoutTime's path has no leading slash and is appended to that path. With a base URL path of
 * /v2/, tryoutTime requests /v2/api/v1/theme/getSystemConfig?cType=1 but pageData requests
 * /api/v1/theme/getPageAssembly. The return types are bodies, so a non-2xx status makes the call
 * throw Retrofit's HttpException and a transport failure throws IOException; callers must catch
 * these themselves. categoryThemes and comThemeList hit different endpoints but both decode into
 * ThemeListResponse.
 */
interface ThemeApiService {

    /**
     * 获取自定义页面内容
     */
    @POST("/api/v1/theme/getPageAssembly")
    suspend fun pageData(@Tag tag: String,
                        @Body request: PageRequest): PageResponse

    /**
     * 获取主题列表
     */
    @POST("/api/v1/theme/getComThemeList")
    suspend fun categoryThemes(@Tag tag: String,
                             @Body request: ThemeListRequest): ThemeListResponse

    /**
     * 获取主题列表
     */
    @POST("/api/v1/theme/getComThemeListRelease")
    suspend fun comThemeList(@Tag tag: String,
                                    @Body request: ComThemeListRequest): ThemeListResponse

    /**
     * 获取分类列表
     */
    @POST("/api/v1/theme/getComThemeCate")
    suspend fun categoryData(@Tag tag: String,
                              @Body request: CategoryRequest): CategoryResponse

    /**
     * 获取相关主题列表
     */
    @POST("/api/v1/theme/alsoRemThemeList")
    suspend fun alsoRemThemes(@Tag tag: String,
                                 @Body request: AlsoRemThemeRequest): AlsoRemThemeResponse

    /**
     * 搜索主题列表
     */
    @POST("/api/v1/theme/comThemeSearch")
    suspend fun searchThemes(@Tag tag: String,
                             @Body request: ThemeSearchRequest): ThemeSearchResponse

    /**
     * 获取主题详情
     */
    @POST("/api/v1/theme/getComThemeDetail")
    suspend fun themeDetail(@Tag tag: String,
                               @Body request: ThemeDetailRequest): ThemeDetailResponse

    /**
     * 批量获取主题详情
     */
    @POST("/api/v1/theme/getComThemeDetailBatch")
    suspend fun getThemeDetailBatch(@Tag tag: String,
                                    @Body request: ThemeDetailBatchRequest): ThemeDetailBatchResponse

    /**
     * 获取活动主题信息
     */
    @POST("/api/v1/theme/getTopicsInfo")
    suspend fun eventTopics(@Tag tag: String,
                               @Body request: EventTopicsRequest): EventTopicsResponse

    /**
     * 获取专题列表接口
     */
    @POST("/api/v1/theme/getTopicsList")
    suspend fun topicsList(@Tag tag: String,
                              @Body request: TopicsListRequest): TopicsListResponse

    /**
     * 获取系统配置信息
     */
    @GET("api/v1/theme/getSystemConfig?cType=1")
    suspend fun tryoutTime(@Tag tag: String): TryOutResponse

    /**
     * 已购买的主题
     */
    @POST("/api/v1/theme/myComThemeList")
    suspend fun payedThemes(@Tag tag: String,
                               @Body request: PayedThemeRequest): PayedThemeResponse

    /**
     * 获取折扣主题
     */
    @POST("/api/v1/theme/getComThemeListByOperType")
    suspend fun discountThemes(@Tag tag: String,
                                  @Body request: DiscountThemeRequest
    ): DiscountThemeResponse

    /**
     * 获取作者全部主题
     */
    @POST("/api/v1/theme/authorComThemeList")
    suspend fun authorThemes(@Tag tag: String,
                                @Body request: AuthorThemeRequest
    ): AuthorThemeResponse

    /**
     * 获取主题收藏
     */
    @POST("/api/v1/theme/getComThemeCollect")
    suspend fun themeCollect(@Tag tag: String,
                                @Body request: ThemeCollectRequest
    ): ThemeCollectResponse

    /**
     * 判断当前主题是否已经收藏
     */
    @POST("/api/v1/theme/checkThemeCollect")
    suspend fun checkCollect(@Tag tag: String,
                             @Body request: CheckCollectRequest
    ): CheckCollectResponse

    /**
     * 进行收藏或取消
     */
    @POST("/api/v1/theme/updateThemeCollect")
    suspend fun updateCollect(@Tag tag: String,
                              @Body request: UpdateCollectRequest
    ): UpdateCollectResponse

    /**
     * 获取支付链接
     */
    @POST("/api/v1/pay/ali/wapPay")
    suspend fun goPay(@Tag tag: String,
                       @Body request: GoPayRequest
    ): GoPayResponse

    /**
     * 获取支付链接
     */
    @POST("/api/v1/pay/wx/wapPay")
    suspend fun goWxPay(@Tag tag: String,
                      @Body request: GoPayRequest
    ): GoPayResponse


    /**
     * 获取支付状态
     */
    @GET("/api/v1/pay/payStatus")
    suspend fun getPayStatus(@Tag tag: String): PayStatusResponse

    /**
     * 兑换主题
     */
    @POST("/api/v1/pay/exchangeThemes")
    suspend fun exchangeThemes(@Tag tag: String,
                               @Body request: ExchangeThemesRequest
    ): ExchangeThemesResponse

    /**
     * check是否已经支付
     */
    @POST("/api/v1/pay/checkOrderStatus")
    suspend fun checkPay(@Tag tag: String,
                               @Body request: CheckPayRequest
    ): CheckPayResponse

    /**
     * The holder is initialized once, when any of its members is first used, and the Retrofit
     * proxy built then is reused for the rest of the process.
     */
    companion object ThemeApiServiceHolder {
        /**
         * The base URL comes from the JVM system property theme.api.base_url and falls back to the
         * built-in host when that property is unset. Retrofit rejects, with
         * IllegalArgumentException, a base URL whose path does not end in "/". Because this runs
         * during class initialization, that failure would surface as an initialization error on
         * first access to service. The default URL has no path, so it is normalized to the host
         * root. Every request goes through ThemeHttpClient.client, and Gson converts bodies in
         * both directions.
         */
        val service: ThemeApiService = Retrofit.Builder()
            .baseUrl(System.getProperty("theme.api.base_url", "https://api-theme.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(ThemeHttpClient.client)
            .build()
            .create(ThemeApiService::class.java)

        /**
         * Lets Java call getInstance() as a static method; it returns the same object as service
         * and get().
         */
        @JvmStatic
        fun getInstance(): ThemeApiService = service

        /**
         * A second static alias with the same result, so callers using either name share one
         * Retrofit instance.
         */
        @JvmStatic
        fun get(): ThemeApiService = service
    }
}
