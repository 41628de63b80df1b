/*
 * Builds a JSON search-ad request from a SearchAdRequest, posts it asynchronously through the
 * shared OkHttp client and reports the outcome to an AdLoadListener. requestAd checks its inputs
 * and reports failures before any network work. The response body is decoded by ResponseDecoder
 * and handed to parseResponse, which keeps the first native material and stores it back on the
 * SearchAdRequest. Errors use fixed codes: -20002 no network, -20005 missing input, -20003
 * transport or parse failure, -20004 a non-200 server code, and -20008 an empty payload.
 */
package app.ads.request;

import android.content.Context;

import ad.AdMaterial;
import ad.SearchAdRequest;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.LogUtils;
import com.fenvezo.ads.union.util.ResponseDecoder;

import config.AdConfig;

import download.NetworkUtils2;

import http.HttpClientHolder;
import http.RequestJsonBuilder;

import java.io.IOException;

import listener.AdLoadListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import params.SearchParams;

public class AdRequestLoader {

    /**
     * Taken from FenvezoInitProvider at construction and passed to RequestJsonBuilder for every
     * request.
     */
    public Context context;

    public AdRequestLoader() {
        context = FenvezoInitProvider.getContext();
    }

    /**
     * Failures found before the call is enqueued reach the listener at once on the caller's
     * thread. Later results arrive on OkHttp's callback thread. The listener is used without a
     * null check here, so it must not be null.
     */
    public void requestAd(final SearchAdRequest adRequest, final AdLoadListener listener) {
        if (!NetworkUtils2.isNetworkAvailable()) {
            listener.onError(new FenvezoError(-20002, "Network not available!"));
            return;
        }

        final SearchParams searchParams = adRequest.getSearchParams();
        if (searchParams == null) {
            listener.onError(new FenvezoError(-20005, "The request parameter is empty!"));
            return;
        }

        final AdConfig adConfig = adRequest.getConfig();
        final BaseAdRequest request = adRequest.getRequest();
        if (adConfig == null || request == null) {
            listener.onError(new FenvezoError(-20005, "The init or request config is null!"));
            return;
        }

        // A null result means the base body could not be built, so no request is sent.
        JSONObject jsonObject = RequestJsonBuilder.build(context, adConfig, request);
        if (jsonObject == null) {
            listener.onError(new FenvezoError(-20005, "The request parameter is empty!"));
            return;
        }

        // If this put fails, the error is only printed and the request still goes out without the
        // search parameters.
        try {
            jsonObject.put("searchAdsParams", searchParams.getParams());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();
        // The body is sent as UTF-8 JSON, and a Content-Type header is also added explicitly on
        // the request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The host is chosen by adConfig.isDebug() through buildUrl.
        Request httpRequest = new Request.Builder().url(buildUrl(adConfig.isDebug())).addHeader("Content-Type", "application/json").post(requestBody).build();

        HttpClientHolder.getClient().newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure maps to -20003 and carries the IOException message.
                if (listener != null) {
                    listener.onError(new FenvezoError(-20003, e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The whole body is read into memory and turned into a String with the platform
                // default charset before it is decoded. A null body, a read error or a decode
                // error all end up as -20003.
                try {
                    String body = new String(response.body().bytes());
                    body = ResponseDecoder.decode(body);
                    parseResponse(adRequest, body, listener);
                } catch (Throwable e) {
                    if (listener != null) {
                        listener.onError(new FenvezoError(-20003, e.getMessage()));
                    }
                }
            }
        });
    }

    /**
     * Expects a top-level code of 200, with data holding ads or ad, which in turn holds a
     * nativeMaterial array. A missing code reads as -1 and is reported as -20004. For example,
     * code 500 with msg "busy" yields "errorCode=500, errorMsg=busy". Only element 0 of the array
     * is used and any further entries are ignored. The material is set on the request before
     * onAdLoaded, so the request already carries it when the listener runs.
     */
    public final void parseResponse(SearchAdRequest adRequest, String response, AdLoadListener listener) {
        try {
            JSONObject json = new JSONObject(response);
            int errorCode = json.optInt("code", -1);
            if (errorCode != 200) {
                String errorMsg = json.optString("msg", "unknown");
                String errorNote = "errorCode=" + errorCode + ", errorMsg=" + errorMsg;
                listener.onError(new FenvezoError(-20004, errorNote));
                return;
            }

            JSONObject jsonData = json.optJSONObject("data");
            if (jsonData != null) {
                // the ad block may come under either key
                JSONObject jsonAds = jsonData.optJSONObject("ads");
                if (jsonAds == null) {
                    jsonAds = jsonData.optJSONObject("ad");
                }

                if (jsonAds != null) {
                    JSONArray nativeMaterialArray = jsonAds.optJSONArray("nativeMaterial");
                    if (nativeMaterialArray != null && nativeMaterialArray.length() != 0) {
                        // optJSONObject returns null when element 0 is not an object. Whether the
                        // material is accepted then rests on AdMaterial.isValid().
                        JSONObject jsonMaterial = nativeMaterialArray.optJSONObject(0);
                        AdMaterial adMaterial = new AdMaterial(adRequest, jsonMaterial);
                        if (adMaterial.isValid()) {
                            adRequest.setMaterial(adMaterial);
                            listener.onAdLoaded(adMaterial);
                        } else {
                            listener.onError(new FenvezoError(-20008, "The return data is empty!"));
                        }
                    } else {
                        listener.onError(new FenvezoError(-20008, "The return data is empty!"));
                    }
                } else {
                    listener.onError(new FenvezoError(-20008, "The return data ads is empty!"));
                }
            } else {
                listener.onError(new FenvezoError(-20008, "The return data is empty!"));
            }

        } catch (Throwable e) {
            // Any failure while parsing, including malformed JSON, is logged and reported as
            // -20003.
            LogUtils.error("parseAdRawData" + e.getMessage());
            listener.onError(new FenvezoError(-20003, e.getMessage()));
        }
    }

    /**
     * Picks the debug base address when isTest is true and the production base otherwise. Both get
     * the same search path appended.
     */
    public final String buildUrl(boolean isTest) {
        String url;
        if (isTest) {
            url = "http://203.0.113.10:9081";
        } else {
            url = "https://ads-go.fenvezo.com.cn";
        }

        url = url + "/search/ad/v2";

        return url;
    }
}
