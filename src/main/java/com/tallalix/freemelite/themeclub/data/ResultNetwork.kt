/*
 * Wraps each ThemeApiService call so that a failure becomes a fallback response instead of an
 * exception reaching the caller. Each request method logs its request as JSON and calls the shared
 * ThemeApiService instance with the fixed "theme_tag" first argument, all inside runCatching. On
 * success it logs the server reply and passes it to the callback; on failure it logs the error and
 * passes a placeholder whose first field is 0. Either way the callback runs once on the calling
 * coroutine, so callers need no try/catch. requestTryoutTime takes no callback and only writes a
 * duration to ThemePreferences when the reply qualifies.
 */
package com.tallalix.freemelite.themeclub.data

import android.content.Context
import com.tallalix.freemelite.themeclub.data.model.AlsoRemThemeRequest
import com.tallalix.freemelite.themeclub.data.model.AlsoRemThemeResponse
import com.tallalix.freemelite.themeclub.data.model.AuthorThemeData
import com.tallalix.freemelite.themeclub.data.model.AuthorThemeRequest
import com.tallalix.freemelite.themeclub.data.model.AuthorThemeResponse
import com.tallalix.freemelite.themeclub.data.model.CategoryRequest
import com.tallalix.freemelite.themeclub.data.model.CategoryResponse
import com.tallalix.freemelite.themeclub.data.model.CheckCollectRequest
import com.tallalix.freemelite.themeclub.data.model.CheckCollectResponse
import com.tallalix.freemelite.themeclub.data.model.ComThemeListRequest
import com.tallalix.freemelite.themeclub.data.model.DataCheck
import com.tallalix.freemelite.themeclub.data.model.DetailDataBean
import com.tallalix.freemelite.themeclub.data.model.DiscountData
import com.tallalix.freemelite.themeclub.data.model.DiscountThemeRequest
import com.tallalix.freemelite.themeclub.data.model.DiscountThemeResponse
import com.tallalix.freemelite.themeclub.data.model.EventTopicsRequest
import com.tallalix.freemelite.themeclub.data.model.EventTopicsResponse
import com.tallalix.freemelite.themeclub.data.model.ExchangeThemesRequest
import com.tallalix.freemelite.themeclub.data.model.ExchangeThemesResponse
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.data.model.PageResponse
import com.tallalix.freemelite.themeclub.data.model.PayedThemeRequest
import com.tallalix.freemelite.themeclub.data.model.PayedThemeResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeCollectData
import com.tallalix.freemelite.themeclub.data.model.ThemeCollectRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeCollectResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailBatchRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailBatchResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailData
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeListRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeListResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeSearchData
import com.tallalix.freemelite.themeclub.data.model.ThemeSearchRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeSearchResponse
import com.tallalix.freemelite.themeclub.data.model.TopicsListRequest
import com.tallalix.freemelite.themeclub.data.model.TopicsListResponse
import com.tallalix.freemelite.themeclub.data.model.UpdateCollectRequest
import com.tallalix.freemelite.themeclub.data.model.UpdateCollectResponse
import com.google.gson.Gson
import app.logging.Logger
import launcher.theme.ThemePreferences

/*
 * * 不使用await() 通过异常捕获来拿到请求的异常状态
 */
object ResultNetwork {
    /**
     * Log tag shared by every debug, warning and error line written by this object.
     */
    const val TAG = "ResultNetwork"

    /**
     * Fetches the also-recommend list; its request and its fallback shape set the pattern that the
     * other list methods below vary.
     */
    suspend fun requestAlsoRemThemeList(pageRequest: AlsoRemThemeRequest, callback: (AlsoRemThemeResponse) -> Unit) {
        // runCatching catches any Throwable, whether from the logging, from the service lookup or
        // from the suspended call itself. That includes a coroutine cancellation, so each of these
        // ends up in onFailure below.
        val resultApi = runCatching {
            // A new Gson instance serializes the request only for this log line; the service
            // receives the original request object.
            Logger.d(TAG, "requestAlsoRecommend pageRequest = $" + Gson().toJson(pageRequest))
            ThemeApiService.getInstance()
                .alsoRemThemes("theme_tag", pageRequest)
        }
        // onSuccess and onFailure act on the same Result and only one of them fires, so the
        // callback runs once. An exception thrown inside the callback is not caught here and
        // propagates to the caller.
        resultApi.onSuccess {
            Logger.d(TAG, "requestAlsoRecommend onSuccess = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestAlsoRecommend onFailure = $it")
            // The fallback has code 0 and a null payload, so the callback must handle a missing
            // payload, not just an empty one.
            callback.invoke(AlsoRemThemeResponse(0, null))
        }
    }

    /**
     * Same flow as requestAlsoRemThemeList, but it goes to authorThemes.
     */
    suspend fun requestAuthorThemeList(pageRequest: AuthorThemeRequest, callback: (AuthorThemeResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestAuthorThemeList pageRequest = $" + Gson().toJson(pageRequest))
            ThemeApiService.getInstance()
                .authorThemes("theme_tag", pageRequest)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestAuthorThemeList onSuccess = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestAuthorThemeList onFailure = $it")
            // Unlike the also-recommend fallback, this one holds an empty list and a 0 second
            // field, so the payload can be read without a null check.
            callback.invoke(AuthorThemeResponse(0, AuthorThemeData(ArrayList(), 0)))
        }
    }

    /**
     * The bare id is wrapped into a CategoryRequest before sending; for example, id 7 goes out as
     * CategoryRequest(7).
     */
    suspend fun requestCategoryData(it: Int, callback: (CategoryResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestCategoryData id = $it")
            ThemeApiService.getInstance()
                .categoryData("theme_tag", CategoryRequest(it))
        }
        // In these lambdas, it means the response or the throwable. The Int parameter of the same
        // name is shadowed and cannot be reached as it here.
        resultApi.onSuccess {
            Logger.d(TAG, "requestCategoryData it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestCategoryData onFailure = $it")
            // On failure the callback gets an empty list rather than null.
            callback.invoke(CategoryResponse(0, ArrayList()))
        }
    }

    /**
     * This method and requestComThemeListData both return ThemeListResponse and both fall back to
     * a null payload with code 0.
     */
    suspend fun requestCategoryDetailsData(it: ThemeListRequest, callback: (ThemeListResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestCategoryDetailsData id = ${Gson().toJson(it)}")
            ThemeApiService.getInstance()
                .categoryThemes("theme_tag", it)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestCategoryDetailsData it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestCategoryDetailsData onFailure = $it")
            callback.invoke(ThemeListResponse(0, null))
        }
    }

    /**
     * On failure the callback gets DataCheck(false) and an empty string. It then differs from a
     * real negative reply only by the code 0.
     */
    suspend fun requestCheckCollect(checkCollectRequest: CheckCollectRequest, callback: (CheckCollectResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestCheckCollect id = ${Gson().toJson(checkCollectRequest)}")
            ThemeApiService.getInstance()
                .checkCollect("theme_tag", checkCollectRequest)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestCheckCollect it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestCheckCollect onFailure = $it")
            callback.invoke(CheckCollectResponse(0, DataCheck(false), ""))
        }
    }

    /**
     * Same ThemeListResponse contract as requestCategoryDetailsData, but it goes through
     * comThemeList with a ComThemeListRequest.
     */
    suspend fun requestComThemeListData(it: ComThemeListRequest, callback: (ThemeListResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestComThemeListData id = ${Gson().toJson(it)}")
            ThemeApiService.getInstance()
                .comThemeList("theme_tag", it)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestComThemeListData it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestComThemeListData onFailure = $it")
            callback.invoke(ThemeListResponse(0, null))
        }
    }

    /**
     * The discount fallback has the same shape as the author and search fallbacks: an empty list
     * plus a 0 second field.
     */
    suspend fun requestDiscountThemeList(pageRequest: DiscountThemeRequest, callback: (DiscountThemeResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestDiscountThemeList id = ${Gson().toJson(pageRequest)}")
            ThemeApiService.getInstance()
                .discountThemes("theme_tag", pageRequest)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestDiscountThemeList it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestDiscountThemeList onFailure = $it")
            callback.invoke(DiscountThemeResponse(0, DiscountData(ArrayList(), 0)))
        }
    }

    /**
     * Event topics fall back to a null payload, like the also-recommend and payed lists.
     */
    suspend fun requestEventTopics(eventTopicsRequest: EventTopicsRequest, callback: (EventTopicsResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestEventTopics id = ${Gson().toJson(eventTopicsRequest)}")
            ThemeApiService.getInstance()
                .eventTopics("theme_tag", eventTopicsRequest)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestEventTopics it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestEventTopics onFailure = $it")
            callback.invoke(EventTopicsResponse(0, null))
        }
    }

    /**
     * On failure the second field holds a fixed text in place of the exception message, so the
     * callback receives the same text for every kind of error.
     */
    suspend fun requestExchangeThemes(exchangeThemesRequest: ExchangeThemesRequest, callback: (ExchangeThemesResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestExchangeThemes id = ${Gson().toJson(exchangeThemesRequest)}")
            ThemeApiService.getInstance()
                .exchangeThemes("theme_tag", exchangeThemesRequest)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestExchangeThemes it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestExchangeThemes onFailure = $it")
            callback.invoke(ExchangeThemesResponse(0, "兑换失败"))
        }
    }

    /**
     * Page data falls back to an empty list with code 0; the service is given pageRequest
     * unchanged.
     */
    suspend fun requestPageData(pageRequest: PageRequest, callback: (PageResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestPageData pageRequest = $" + Gson().toJson(pageRequest))
            ThemeApiService.getInstance()
                .pageData("theme_tag", pageRequest)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestPageData onSuccess = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestPageData onFailure = $it")
            callback.invoke(PageResponse(0, ArrayList()))
        }
    }

    /**
     * Payed themes fall back to a null payload, so this callback also needs a null check.
     */
    suspend fun requestPayedData(pageRequest: PayedThemeRequest, callback: (PayedThemeResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestPayedData pageRequest = $" + Gson().toJson(pageRequest))
            ThemeApiService.getInstance()
                .payedThemes("theme_tag", pageRequest)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestPayedData onSuccess = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestPayedData onFailure = $it")
            callback.invoke(PayedThemeResponse(0, null))
        }
    }

    /**
     * The it parameter is shadowed in the lambdas below, where it means the response or the
     * throwable.
     */
    suspend fun requestThemeCollect(it: ThemeCollectRequest, callback: (ThemeCollectResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestThemeCollect id = ${Gson().toJson(it)}")
            ThemeApiService.getInstance()
                .themeCollect("theme_tag", it)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestThemeCollect it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestThemeCollect onFailure = $it")
            // The failed collect list has an empty list and a 0 second field.
            callback.invoke(ThemeCollectResponse(0, ThemeCollectData(ArrayList(), 0)))
        }
    }

    /**
     * Batch detail lookup; on failure DetailDataBean wraps an empty list, so callers that iterate
     * over it see zero items.
     */
    suspend fun requestThemeDetailBatch(request: ThemeDetailBatchRequest, callback: (ThemeDetailBatchResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestThemeDetailBatch id = ${Gson().toJson(request)}")
            ThemeApiService.getInstance()
                .getThemeDetailBatch("theme_tag", request)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestThemeDetailBatch it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestThemeDetailBatch onFailure = $it")
            callback.invoke(ThemeDetailBatchResponse(0, DetailDataBean(ArrayList())))
        }
    }

    /**
     * The request is built from the id and the extra string inside runCatching, so building or
     * logging it is also covered by the failure path.
     */
    suspend fun requestThemeDetailData(it: Int, extra: String, callback: (ThemeDetailResponse) -> Unit) {
        val resultApi = runCatching {
            val request = ThemeDetailRequest(it, extra)
            Logger.d(TAG, "requestThemeDetailData request = ${Gson().toJson(request)}")
            ThemeApiService.getInstance()
                .themeDetail("theme_tag", request)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestThemeDetailData it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestThemeDetailData onFailure = $it")
            // The fallback detail holds two empty lists and a null third field, with code 0.
            callback.invoke(ThemeDetailResponse(0, ThemeDetailData(ArrayList(), ArrayList(), null)))
        }
    }

    /**
     * Search results fall back to an empty list with a 0 second field, the same shape as the
     * author and discount fallbacks.
     */
    suspend fun requestThemeSearchData(pageRequest: ThemeSearchRequest, callback: (ThemeSearchResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestThemeSearchData pageRequest = $" + Gson().toJson(pageRequest))
            ThemeApiService.getInstance()
                .searchThemes("theme_tag", pageRequest)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestThemeSearchData onSuccess = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestThemeSearchData onFailure = $it")
            callback.invoke(ThemeSearchResponse(0, ThemeSearchData(ArrayList(), 0)))
        }
    }

    /**
     * The request object is passed through unchanged; the it parameter is shadowed in the lambdas
     * below.
     */
    suspend fun requestTopicsList(it: TopicsListRequest, callback: (TopicsListResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestTopicsList id = ${Gson().toJson(it)}")
            ThemeApiService.getInstance()
                .topicsList("theme_tag", it)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestTopicsList it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestTopicsList onFailure = $it")
            // Topics fall back to an empty list, not null.
            callback.invoke(TopicsListResponse(0, ArrayList()))
        }
    }

    /**
     * Unlike the other methods, this one has no callback and no request body; context is used only
     * to reach ThemePreferences.
     */
    suspend fun requestTryoutTime(context: Context) {
        val resultApi = runCatching {
            ThemeApiService.getInstance()
                .tryoutTime("theme_tag")
        }
        resultApi.onSuccess {
            Logger.w(TAG, "requestTryoutTime:$it")
            // The duration is stored only when the reply has code 200 and data type 1. Any other
            // code or type, such as code 200 with type 2, only produces the log line above and
            // leaves the stored value as it was.
            if (it.code == 200 && it.data.type == 1) {
                ThemePreferences.setServerTryThemeTime(context, it.data.duration)
            }
        }.onFailure {
            // A failure is only logged, at warning level; the preference is not touched.
            Logger.w(TAG, "requestTryoutTime onFailure:$it")
        }
    }


    /**
     * The it parameter is shadowed in the lambdas below, where it means the response or the
     * throwable.
     */
    suspend fun requestUpdateCollect(it: UpdateCollectRequest, callback: (UpdateCollectResponse) -> Unit) {
        val resultApi = runCatching {
            Logger.d(TAG, "requestUpdateCollect id = ${Gson().toJson(it)}")
            ThemeApiService.getInstance()
                .updateCollect("theme_tag", it)
        }
        resultApi.onSuccess {
            Logger.d(TAG, "requestUpdateCollect it = ${Gson().toJson(it)}")
            callback.invoke(it)
        }.onFailure {
            Logger.e(TAG, "requestUpdateCollect onFailure = $it")
            // On failure the callback gets code 0 and an empty string.
            callback.invoke(UpdateCollectResponse(0, ""))
        }
    }
}
