/*
 * Central point for the SDK's HTTP traffic. It picks the pre-cache, report and ad-request
 * endpoints by the global useHttps flag, then posts bodies built by JsonBuilder or
 * AdRequestBodyBuilder through BYNetRequest. Reports are fire-and-forget, and only reportRecord
 * and reportCrash act on the outcome. Click tracking rewrites the __CLICK_ID__ placeholder in a
 * ClickTrackModel's URL lists in place, which downloadGdtApk does after it resolves the real
 * download link. Almost every method catches Throwable and only prints it, so failures do not
 * reach the caller.
 */
package com.melsaro.sdk.core.net;

import android.content.Context;

import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.core.AdRequestParams;
import com.melsaro.sdk.core.MercuryCore;
import com.melsaro.sdk.core.config.AdGlobalConfig;
import com.melsaro.sdk.core.model.ClickTrackModel;
import com.melsaro.sdk.core.model.MercuryRecordModel;
import com.melsaro.sdk.core.model.ReportEventModel;
import com.melsaro.sdk.downloads.DownloadHelper;
import com.melsaro.sdk.thirdParty.error.CrashEntity;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdRequestBodyBuilder;
import com.melsaro.sdk.util.MercuryLog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求统一入口
 */
public class NetworkRequestUtil {

    //获取预缓存数据url
    public static String getPreCacheUrl() {
        // Plain HTTP is the default, and the HTTPS host replaces it only when
        // AdGlobalConfig.useHttps is set.
        String relUrl = "http://api.adserver.example/cache";
        if (AdGlobalConfig.getInstance().useHttps) {
            //https请求
            relUrl = "https://ad.adserver.example/cache";
        }
        MercuryLog.debug("[NetworkRequestUtil] requestPreCacheData link :" + relUrl);
        return relUrl;
    }

    /**
     * 事件上报 url
     */
    public static String getReportUrl() {
        String relUrl = "http://api.adserver.example/sdkevent";
        // Every report method uses this endpoint; a failure while reading the config is caught and
        // leaves the HTTP default.
        try {
            if (AdGlobalConfig.getInstance().useHttps) {
                //https请求
                relUrl = "https://ad.adserver.example/sdkevent";
            }
            MercuryLog.debug("[NetworkRequestUtil] reportErr link :" + relUrl);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return relUrl;
    }

    /**
     * 广告请求链接地址
     */
    public static String getAdRequestUrl() {
        String relUrl = "http://api.adserver.example/raddus";
        if (AdGlobalConfig.getInstance().useHttps) {
            //https请求
            relUrl = "https://ad.adserver.example/raddus";
        }
        // A non-empty customReqUrl overrides both defaults, whatever useHttps says.
        if (!BYStringUtil.isEmpty(AdGlobalConfig.getInstance().customReqUrl)) {
            relUrl = AdGlobalConfig.getInstance().customReqUrl;
        }
        MercuryLog.debug("[NetworkRequestUtil] getReqAdUrl == " + relUrl);
        return relUrl;
    }

    //请求超时范围
    public static int getTimeOutNum(int timeout) {
        // Keeps the ad request timeout between 3000 and 5000 ms, both bounds included. Any value
        // outside that range falls back to 5000, not to the nearer bound: 2000 becomes 5000, 4000
        // stays 4000 and 8000 becomes 5000.
        if (timeout > 5000 || timeout < 3000) {
            return 5000;
        }
        return timeout;
    }

    /**
     * 请求预缓存数据
     */
    public static void requestPreCache(BYReqCallBack callBack) {
        try {
            MercuryLog.debug("requestPreCacheData start ");
            BYReqModel reqModel = new BYReqModel();
            reqModel.reqUrl = getPreCacheUrl();
            // Pre-cache requests use a fixed 20 s timeout and send only the base parameters as
            // their body.
            reqModel.timeoutMs = 20000;
            reqModel.reqBody = JsonBuilder.buildBaseParams();
            BYNetRequest.post(reqModel, callBack);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求广告数据
     */
    public static void requestAd(AdRequestParams reqParams, String cacheKey, int cacheTime, String locationPara, boolean forceTimeOut, int reqTimeOut, BYReqCallBack callBack) {
        try {
            MercuryLog.debug("[NetworkRequestUtil] requestAd start ");
            BYReqModel reqModel = new BYReqModel();
            reqModel.reqUrl = getAdRequestUrl();
            // Only here is the timeout the caller's value, after getTimeOutNum clamps it;
            // forceTimeOut is passed straight to BYNetRequest.
            reqModel.timeoutMs = getTimeOutNum(reqTimeOut);
            reqModel.reqBody = AdRequestBodyBuilder.build(reqParams, cacheKey, cacheTime, locationPara);
            reqModel.forceTimeOut = forceTimeOut;
            BYNetRequest.post(reqModel, callBack);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 展现信息上报
     */
    public static synchronized void reportRecord(final MercuryRecordModel recordModel) {
        // Because the method is synchronized, the null, repeat and permission checks plus the flag
        // update act as one step across threads, so concurrent calls for the same record post it
        // only once.
        try {
            if (recordModel == null) {
                MercuryLog.warn(" recordModel null");
                return;
            }
            if (recordModel.hasReported) {
                MercuryLog.warn("repeat reportRecord");
                return;
            }
            // When MercuryCore.canReport() returns false nothing is sent and hasReported is left
            // unchanged, so a later call can try again.
            if (!MercuryCore.canReport()) {
                MercuryLog.warn("can not reportRecord");
                return;
            }
            MercuryLog.info("start reportRecord, recordModel = " + recordModel);
            BYReqModel reqModel = new BYReqModel();
            reqModel.reqUrl = getReportUrl();
            reqModel.reqBody = JsonBuilder.buildRecordBody(recordModel);
            reqModel.timeoutMs = 30000;
            // Success confirms the flag and failure clears it, so a later call is not rejected as
            // a repeat. Right after this post the flag is set to true, so calls arriving while the
            // request is in flight stop at the repeat check. If building the body throws, the flag
            // is never set.
            BYNetRequest.post(reqModel, new BYReqCallBack() {
                @Override
                public void onSuccess(String data) {
                    recordModel.hasReported = true;
                }

                @Override
                public void onFailed(int netCode, String errMsg) {
                    recordModel.hasReported = false;
                }
            });
            //先假设上报成功
            recordModel.hasReported = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 错误信息上报
     */
    public static void reportError(ADError adError) {
        try {
            BYReqModel reqModel = new BYReqModel();
            reqModel.reqUrl = getReportUrl();
            reqModel.timeoutMs = 20000;
            reqModel.reqBody = JsonBuilder.buildErrorBody(adError);
            // The callbacks are empty, so the outcome of an error report is neither observed nor
            // retried.
            BYNetRequest.post(reqModel, new BYReqCallBack() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onFailed(int netCode, String errMsg) {
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 错误信息上报，并删除本地数据库
     */
    public static void reportCrash(final CrashEntity crash) throws JSONException {
        // Exceptions from building or posting are caught here, so the declared JSONException does
        // not escape from this body.
        try {
            BYReqModel reqModel = new BYReqModel();
            reqModel.reqUrl = getReportUrl();
            reqModel.timeoutMs = 20000;
            reqModel.reqBody = JsonBuilder.buildCrashBody(crash);
            BYNetRequest.post(reqModel, new BYReqCallBack() {
                @Override
                public void onSuccess(String data) {
                    // The crash's stored data is deleted only after a successful post, so a failed
                    // report leaves it in place.
                    try {
                        if (crash != null) {
                            crash.deleteData();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int netCode, String errMsg) {
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报事件或者异常
     */
    public static void reportEvent(String errorMsg, String mMediaId) {
        try {
            BYReqModel reqModel = new BYReqModel();
            reqModel.reqUrl = getReportUrl();
            reqModel.timeoutMs = 20000;
            ReportEventModel errModel = new ReportEventModel();
            // mMediaId is used as the adspotId when it is non-empty, and the global adspot id is
            // used otherwise; the request id always comes from AdGlobalConfig.
            if (!BYStringUtil.isEmpty(mMediaId)) {
                errModel.adspotId = mMediaId;
            } else {
                errModel.adspotId = AdGlobalConfig.getInstance().getAdspotId();
            }
            errModel.reqId = AdGlobalConfig.getInstance().getReqId();
            errModel.code = "601"; //sdk自定义错误码
            errModel.msg = errorMsg;
            // The body is built without ext, so only code 601, the message and the ids are sent
            // next to the version tags.
            reqModel.reqBody = JsonBuilder.buildSimpleBody(errModel);
            BYNetRequest.post(reqModel, new BYReqCallBack() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onFailed(int netCode, String errMsg) {
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报监测链接
     */
    public static void reportUrls(final ArrayList<String> urls, final Context context) {
        try {
            // Null or empty lists are logged and skipped without making any request.
            if (urls == null || urls.size() == 0) {
                MercuryLog.trace("[NetworkRequestUtil] 上报地址为空，跳过该上报事件");
                return;
            }
            // Each URL is sent as its own GET with a 30 s timeout. The requests are independent,
            // so one failure is only logged and does not stop the rest.
            for (final String u : urls) {
                BYReqModel reqModel = new BYReqModel();
                reqModel.reqUrl = u;
                reqModel.timeoutMs = 30000;
                BYNetRequest.get(reqModel, new BYReqCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        MercuryLog.debug("[NetworkRequestUtil] 上报成功 url=" + u);
                    }

                    @Override
                    public void onFailed(int netCode, String errMsg) {
                        MercuryLog.trace("[NetworkRequestUtil] 上报失败 url=" + u);
                    }
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //替换点击点击id
    public static void replaceClickId(ClickTrackModel data, String clickId) {
        if (data != null) {
            try {
                // The four lists are edited in place, so every later report from this model
                // carries the given click id.
                replaceInList(data.clickReportUrls, "__CLICK_ID__", clickId);
                replaceInList(data.clickTriggerUrls, "__CLICK_ID__", clickId);
                replaceInList(data.downloadStartUrls, "__CLICK_ID__", clickId);
                replaceInList(data.downloadCompleteUrls, "__CLICK_ID__", clickId);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    //上报地址替换数据
    public static void replaceInList(ArrayList<String> data, String originTarget, String newTarget) {
        // For example, with newTarget "abc" an entry ending in cid=__CLICK_ID__ becomes cid=abc,
        // and a null newTarget becomes an empty string that removes the placeholder. A null entry
        // throws, and the catch ends the loop with the later entries unchanged.
        try {
            if (data != null && data.size() > 0) {
                for (int index = 0; index < data.size(); index++) {
                    String url = data.get(index);
                    if (newTarget == null) {
                        newTarget = "";
                    }
                    if (originTarget == null) {
                        originTarget = "";
                    }
                    url = url.replace(originTarget, newTarget);
                    data.set(index, url);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 替换上报地址中的点击id
     */
    public static void reportClick(final ClickTrackModel data, String clickId) {
        // Only rewrites the placeholder in the model's lists; this method sends no request.
        replaceClickId(data, clickId);
    }

    /**
     * 请求下载接口，ret为0且拿到dstlink地址时，替换点击id并开始下载apk
     */
    public static void downloadGdtApk(final Context contextRef, final ClickTrackModel data) {
        // data must not be null: a null model throws at data.url, and the outer catch swallows it
        // before any request is made.
        try {
            BYReqModel reqModel = new BYReqModel();
            reqModel.reqUrl = data.url;
            reqModel.timeoutMs = 20000;
            BYNetRequest.get(reqModel, new BYReqCallBack() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject dataJson = new JSONObject(response);
                        // A missing ret reads as -1, so only a response that carries ret 0 goes
                        // on; a body that is not JSON throws inside the try, and nothing is
                        // downloaded.
                        int ret = dataJson.optInt("ret", -1);
                        if (ret == 0) {
                            JSONObject realData = dataJson.optJSONObject("data");
                            if (realData != null) {
                                String dstLink = realData.optString("dstlink");
                                String clickId = realData.optString("clickid");
                                // optString returns an empty string for a missing key, so a
                                // missing dstlink stops here, while a missing clickid still goes
                                // on and replaces the placeholder with an empty string.
                                if (!dstLink.isEmpty()) {
                                    // The model reaches DownloadHelper with its tracking lists
                                    // rewritten and its url replaced by the resolved link.
                                    NetworkRequestUtil.reportClick(data, clickId);
                                    data.url = dstLink;
                                    DownloadHelper.startDownload(contextRef, data);
                                }
                            }
                        } else {
                            MercuryLog.error("startGDTDownload error; ret = " + ret);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int netCode, String errMsg) {
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
