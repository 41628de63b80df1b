/*
 * Loads ads of type T by POSTing a JSON request built from the config and request, then turning
 * each entry of the response's nativeMaterial array into a T through the subclass's parseAd.
 * requestAd makes the network call, and parseAdRawData checks the response envelope and builds the
 * list. loadAd narrows that list to its first ad. Errors reach the callback as FenvezoError codes.
 * The shared cancelled flag, once set, stops requestAd from starting or delivering anything.
 */
package ad.request;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.LogUtil;
import com.fenvezo.ads.union.util.ResponseDecoder;

import http.HttpClientHolder;
import http.RequestParamBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import download.NetworkUtils2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import callbacks.ListAdCallback;
import callbacks.SingleAdCallback;
import config.AdConfig;

/**
 * 广告加载：组装请求并解析响应
 */
public abstract class AdLoader<T> {

    /**
     * Passed to parseAd for each ad; appContext, derived from it in the constructor, is what the
     * request builder receives.
     */
    public Context context;
    public Context appContext;
    public AdConfig adConfig;
    /**
     * Checked before sending, in both network callbacks and at the start of parsing; once true,
     * results are dropped and the listener is never called.
     */
    public boolean cancelled = false;


    /**
     * 加载一条广告
     */
    public void loadAd(BaseAdRequest request, SingleAdCallback<T> callback) {
        // The wrapper itself is never null, but the outer callback may be; when it is, results and
        // errors are discarded.
        requestAd(request, new ListAdCallback<T>() {
            @Override
            public void onAdsLoaded(List<T> list) {
                if (callback != null) {
                    // A null or empty list becomes error -20008; with three parsed ads only the
                    // first is delivered and the other two are dropped.
                    if (list == null || list.isEmpty()) {
                        callback.onError(new FenvezoError(-20008, "The ads response is empty!"));
                    } else {
                        callback.onAdLoaded(list.get(0));
                    }
                }
            }

            @Override
            public void onError(FenvezoError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }


    /**
     * 请求广告并解析为广告列表
     *
     * @param request  广告请求参数
     * @param listener 广告回调
     */
    public void requestAd(BaseAdRequest request, final ListAdCallback<T> listener) {
        if (cancelled) {
            return;
        }

        // This check and the parameter check below report synchronously on the caller's thread,
        // whereas everything after enqueue arrives on OkHttp's background callback thread.
        if (!NetworkUtils2.isAvailable()) {
            listener.onError(new FenvezoError(-20002, "Network not available!"));
            return;
        }

        // 构建请求参数
        JSONObject requestObj = RequestParamBuilder.build(appContext, adConfig, request);
        if (requestObj == null) {
            listener.onError(new FenvezoError(-20005, "The request parameter is empty!"));
            return;
        }

        String jsonString = requestObj.toString();
        LogUtil.log("loadAdRawData: " + getRequestUrl() + "----->" + jsonString);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        Request request1 = new Request.Builder().url(getRequestUrl())
                .addHeader("Content-Type", "application/json")
                .post(requestBody).build();

        Call call = HttpClientHolder.getClient().newCall(request1);

        // enqueue runs the call asynchronously; a transport failure maps to -20003 carrying the
        // IOException message.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null && !cancelled) {
                    listener.onError(new FenvezoError(-20003, e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, final Response response) {
                if (cancelled) return;

                try {
                    // A null body produces no callback at all. The bytes become a String in the
                    // platform default charset and pass through ResponseDecoder; a failure reading
                    // or decoding the body is reported as -20003.
                    if (response.body() != null) {
                        parseAdRawData(ResponseDecoder.decode(new String(response.body().bytes())), adConfig, request, listener);
                    }
                } catch (Throwable e) {
                    if (listener != null) {
                        listener.onError(new FenvezoError(-20003, e.getMessage()));
                    }
                }
            }
        });
    }


    /**
     * 解析广告响应数据，单条广告由子类解析
     *
     * @param adResponseStr 请求获取的广告数据字符串
     * @param adConfig      广告配置
     */
    private void parseAdRawData(String adResponseStr, AdConfig adConfig, BaseAdRequest request, ListAdCallback<T> listener) {
        try {
            if (cancelled) return;
            LogUtil.log("adResponseStr: " + adResponseStr);
            JSONObject root = new JSONObject(adResponseStr);
            // A missing code defaults to -1 and so fails the 200 check; for example code 500 with
            // msg "busy" yields -20004 with "errorCode=500, errorMsg=busy".
            int code = root.optInt("code", -1);

            if (code != 200) {
                String errorMsg = "errorCode=" + code + ", errorMsg=" + root.optString("msg", "unknown");
                listener.onError(new FenvezoError(-20004, errorMsg));
                return;
            }

            JSONObject data = root.optJSONObject("data");
            if (data != null) {
                // "ads" is preferred; "ad" is tried only when "ads" is absent or not an object.
                JSONObject ads = data.optJSONObject("ads");
                if (ads == null) {
                    ads = data.optJSONObject("ad");
                }
                if (ads != null) {
                    JSONArray materials = ads.optJSONArray("nativeMaterial");
                    // Missing or empty nativeMaterial gives -20008, as do a null ads or data
                    // object below, each with its own message.
                    if (materials == null || materials.length() == 0) {
                        listener.onError(new FenvezoError(-20008, "The ads response is empty!"));
                        return;
                    }

                    List<T> adList = new ArrayList<>();
                    for (int i = 0; i < materials.length(); i++) {
                        final JSONObject obj = materials.optJSONObject(i);
                        // Non-object entries reach parseAd as null, and any null result is
                        // skipped, so three materials with one parsing to null deliver two ads.
                        T ad = parseAd(context, obj, this.adConfig, request);
                        if (ad != null) {
                            adList.add(ad);
                        }
                    }

                    // Only when every material parsed to null does this fall through to -20009.
                    if (!adList.isEmpty()) {
                        listener.onAdsLoaded(adList);
                    } else {
                        listener.onError(new FenvezoError(-20009, "The parsed ads is empty!"));
                    }
                } else {
                    listener.onError(new FenvezoError(-20008, "The ads response is null!"));
                }
            } else {
                listener.onError(new FenvezoError(-20008, "The data response is null!"));
            }
        } catch (Throwable e) {
            LogUtil.log("parseAdRawData:" + e.toString());
            // Malformed JSON or any exception thrown by parseAd ends here as -20010; the message
            // falls back to toString when the exception has none.
            String errMsg = e.getMessage() == null ? e.toString() : e.getMessage();
            listener.onError(new FenvezoError(-20010, errMsg));
        }
    }


    /**
     * 解析单个广告数据，子类需要实现具体的解析逻辑
     */
    @Nullable
    public abstract T parseAd(Context context, JSONObject adObj, AdConfig adConfig, BaseAdRequest request);


    public AdLoader(Context context, AdConfig adConfig) {
        this.context = context;
        // The context must be non-null, since getApplicationContext is called on it immediately.
        this.appContext = context.getApplicationContext();
        this.adConfig = adConfig;
    }


    /**
     * 获取广告请求地址
     */
    private String getRequestUrl() {
        // isTestEnv picks the test host instead of the production one; both use the same request
        // path.
        String domain = adConfig.isTestEnv() ? "http://203.0.113.10:9081" : "https://gateway.example";
        return domain + "/gm/ads/v2";
    }


}
