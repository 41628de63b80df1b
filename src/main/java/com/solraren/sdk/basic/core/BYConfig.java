/*
 * Fetches the remote package-list configuration and stores it in BYCache. updatePKGConfig builds
 * the URL through getPkgReqUrl, which appends the cached version, then sends a GET through
 * BYNetRequest. On success, the callback saves the new version, the "bundle_list" array and a
 * needs-update marker when the version changed. The hasPkgListUpdate flag in SdkSettings state
 * stops repeat requests, and synchronized serialises concurrent callers.
 */
package com.solraren.sdk.basic.core;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;
import com.solraren.sdk.basic.single.SdkSettings;
import com.solraren.sdk.basic.util.BYCache;
import com.solraren.sdk.basic.util.BYCacheUtil;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能：包列表配置更新
 */
@Keep
public class BYConfig {

    public static String TAG = "【BYConfig】";

    public static synchronized void updatePKGConfig() {
        try {
            // Once a request has been issued, later calls return here, even if that request
            // failed.
            if (SdkSettings.getState().hasPkgListUpdate) {
                BYLog.dev(TAG + "updatePKGConfig skip ," + "cause hasPkgListUpdate  ");
                return;
            }
            BYLog.dev(TAG + "updatePKGConfig start ");

            BYReqModel reqModel = new BYReqModel();
            reqModel.reqUrl = (getPkgReqUrl());
            // Twenty-second timeout: 20 * 1000 = 20000 ms.
            reqModel.timeoutMs = 20 * 1000;
            BYNetRequest.get(reqModel, new BYReqCallBack() {
                @Override
                public void onFailed(int code, String message) {
                    BYLog.dev(TAG + "updatePKGConfig onFailed ");
                }

                @Override
                public void onSuccess(String payload) {

                    BYLog.dev(TAG + "updatePKGConfig onSuccess ");
                    // An empty body leaves the cache untouched, so the previous version and list
                    // remain.
                    if (BYStringUtil.isEmpty(payload)) {
                        BYLog.dev(TAG + "updatePKGConfig empty ");
                        return;
                    }

                    try {
                        BYCache byCache = BYCacheUtil.byCache();
                        JSONObject pkgObj = new JSONObject(payload);
                        String reqVersion = pkgObj.optString("version");
                        boolean isDiff = false;
                        // A missing or empty "version" keeps isDiff false and leaves the cached
                        // version unchanged.
                        if (!BYStringUtil.isEmpty(reqVersion)) {
                            if (byCache != null) {
                                String cacheVersion = byCache.getAsString(BYConstants.CACHE_KEY_PKG_VERSION);
                                if (BYStringUtil.isEmpty(cacheVersion)) {
                                    cacheVersion = "";
                                }
                                // Example: a cached "3" and a response "4" give isDiff true; with
                                // nothing cached, any non-empty response version counts as
                                // different.
                                isDiff = BYStringUtil.isNotEqual(reqVersion, cacheVersion); // 与缓存版本不同
                                // The version is cached before the list is checked, so a new
                                // version with an empty or missing bundle_list still advances the
                                // cached version without setting the update marker.
                                byCache.put(BYConstants.CACHE_KEY_PKG_VERSION, reqVersion);
                            }
                        }

                        JSONArray pkgList = pkgObj.optJSONArray("bundle_list");
                        if (pkgList != null && pkgList.length() > 0) {
                            BYLog.dev("pkgList = " + pkgList.toString());

                            if (byCache != null) {
                                byCache.put(BYConstants.CACHE_KEY_PKG_DETAIL, pkgList);
                                if(isDiff) byCache.put(BYConstants.CACHE_KEY_PKG_NEED_UPDATE,"1"); //有需要更新的包
                            }
                        }
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // Set right after the request is handed to BYNetRequest, not inside the callbacks, so
            // a failed fetch is not retried by later calls while the flag stays true.
            SdkSettings.getState().hasPkgListUpdate = true;
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /*
    获取配置请求地址，有缓存版本时带上版本参数
    */
    private static String getPkgReqUrl() {
        String reqUrl = BYConstants.SDK_REQUEST_PKG_LIST;
        if (SdkSettings.getInstance().useHttps)
            reqUrl = BYConstants.SDK_REQUEST_PKG_LIST_HTTPS;
        // If reading the cache throws, the URL is returned without the version parameter.
        try {
            BYCache byCache = BYCacheUtil.byCache();
            // Example: with "4" cached the URL ends in bundle_id?version=4; with no cache or no
            // stored version the bare URL is used.
            String version = (byCache != null) ? byCache.getAsString(BYConstants.CACHE_KEY_PKG_VERSION) : "";
            if (BYStringUtil.isEmpty(version)) {
                version = "";
            }
            if (BYStringUtil.isNotEmpty(version)) {
                reqUrl += "?version=" + version;
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        BYLog.dev(TAG + "getPkgReqUrl link :" + reqUrl);
        return reqUrl;
    }

}
