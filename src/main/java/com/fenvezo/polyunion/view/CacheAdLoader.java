/*
 * Loads ads from one configured platform and hands them to a CacheListener to be stored rather
 * than shown. loadByAdSource routes each AdItem to a platform-specific loader inherited from
 * AdPlatformLoader, and those loaders report back through onRequestSuccess or onRequestFailure,
 * each of which first cancels the pending timeout. On success the responses are prepared, stored
 * with setCache under the item's ad id, and only then is cacheSuccess sent. Every failure goes to
 * cacheFailure, with the message written into the request info when there is one.
 */
package com.fenvezo.polyunion.view;

import android.content.Context;

import com.fenvezo.polyunion.AdChannelHolder;
import com.fenvezo.polyunion.CacheErrorInfo;
import com.fenvezo.polyunion.listener.CacheListener;
import com.fenvezo.polyunion.util.Log;

import java.util.List;

public class CacheAdLoader extends AdPlatformLoader {
    /**
     * May be null; every use is guarded, so with no listener results are simply dropped.
     */
    private final CacheListener cacheListener;

    public CacheAdLoader(CacheListener cacheListener, final AdRequestConfig requestConfig) {
        // Always passes true as the third base-constructor argument, where RealTimeAdLoader takes
        // that flag from its caller.
        super(requestConfig, null, true);
        this.cacheListener = cacheListener;
    }

    /**
     * Picks the platform loader by source and render type. Baidu marks its express type with 6,
     * the other platforms with 1. FENVEZO and EC have a single path.
     */
    @Override
    public void loadByAdSource(Context context, AdChannelHolder.AdItem adConfig, int showIndex, CacheErrorInfo requestInfo) {
        try {
            switch (adConfig.getAdSource()) {
                case BAIDU:
                    int Baidu = adConfig.getRenderType();
                    if (Baidu == 6) {
                        loadBaiduExpressAd(context, adConfig, requestInfo, showIndex);
                    } else {
                        loadBaiduNativeAd(context, adConfig, requestInfo, true, showIndex);
                    }
                    break;
                case GDT:
                    int ecpm = adConfig.getRenderType();
                    if (ecpm == 1) {
                        loadGdtExpressAd(context, adConfig, requestInfo, true, showIndex);
                    } else {
                        loadGdtNativeAd(context, adConfig, requestInfo, true, showIndex);
                    }
                    break;
                case TOUTIAO:
                    int touTiao = adConfig.getRenderType();
                    if (touTiao == 1) {
                        loadToutiaoExpressAd(context, adConfig, requestInfo, true, showIndex);
                    } else {
                        loadToutiaoNativeAd(context, adConfig, requestInfo, true, showIndex);
                    }
                    break;
                case TANX:
                    int tanx = adConfig.getRenderType();
                    if (tanx == 1) {
                        loadTanxExpressAd(context, adConfig, requestInfo, showIndex);
                    } else {
                        loadTanxNativeAd(context, adConfig, requestInfo, true, showIndex);
                    }
                    break;
                case KUAISHOU:
                    int kuaishou = adConfig.getRenderType();
                    if (kuaishou == 1) {
                        loadKuaishouExpressAd(context, adConfig, requestInfo, true, showIndex);
                    } else {
                        loadKuaishouNativeAd(context, adConfig, requestInfo, true, showIndex);
                    }
                    break;
                case FENVEZO:
                    loadFenvezoAd(context, adConfig, requestInfo, true, showIndex);
                    break;
                case EC:
                    loadEcAd(context, adConfig, requestInfo, true, showIndex);
                    break;
                default:
                    // A source outside the listed cases starts no load and is reported as a cache
                    // failure straight away.
                    if (cacheListener != null) {
                        cacheListener.cacheFailure(requestInfo, "Request data is null");
                    }
            }
        } catch (Exception e) {
            // An exception while starting a load is printed and reported to the listener as a
            // failure.
            e.printStackTrace();
            onRequestFailure(requestInfo, String.valueOf(e));
        }
    }

    /**
     * Reached from the platform loaders when a request returns. The timeout is cancelled first so
     * it cannot fire after this result; if the timed-out flag was already set, the message records
     * "Timeout", but the responses are still cached and success is still reported.
     */
    @Override
    public void onRequestSuccess(Context context, CacheErrorInfo requestInfo, List<NativeAdsResponse> nativeAdsResponses, int onceRequestCount, AdChannelHolder.AdItem itemConfig, int showIndex) {
        cancelTimeout();
        if (timedOut.get()) {
            requestInfo.setMessage("Timeout");
        } else {
            requestInfo.setMessage("success");
        }
        // An empty list, or a missing context or item, counts as failure even though the request
        // came back; the status message set above stays in requestInfo.
        if (null == context
                || null == nativeAdsResponses
                || 0 == nativeAdsResponses.size()
                || null == itemConfig) {
            if (cacheListener != null) {
                cacheListener.cacheFailure(requestInfo, "nativeAdsResponses data is null");
            }
            return;
        }
        // The item's extra is copied into the request info so the listener sees it alongside the
        // result.
        requestInfo.setExtra(itemConfig.getExtra());
        prepareResponses(context, nativeAdsResponses);
        if (null != cacheListener) {
            Log.i("cache cacheSuccess: " + itemConfig.getAdId());
            // Storing happens before cacheSuccess, so the cache is already filled when the
            // listener is told of success.
            cacheListener.setCache(nativeAdsResponses, itemConfig, itemConfig.getAdId());
        }
        if (cacheListener != null) {
            cacheListener.cacheSuccess(requestInfo);
        }
    }

    /**
     * Also reached from loadByAdSource's catch block. A null requestInfo is reported with null
     * info and a fixed message, since there is nowhere to write the error text.
     */
    @Override
    public void onRequestFailure(CacheErrorInfo requestInfo, String error) {
        cancelTimeout();
        if (null == requestInfo) {
            if (cacheListener != null) {
                cacheListener.cacheFailure(null, "requestInfo data is null");
            }
            return;
        }
        requestInfo.setMessage(error);
        if (cacheListener != null) {
            cacheListener.cacheFailure(requestInfo, error);
        }
    }
}
