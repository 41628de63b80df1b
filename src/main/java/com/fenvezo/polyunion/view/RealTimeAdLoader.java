/*
 * Loads ads from one configured platform for immediate use and passes the results to a
 * RealTimeRequestListener instead of caching them. loadByAdSource routes each AdItem to a platform
 * loader from AdPlatformLoader according to source and render type, and the platform loaders call
 * back into onRequestSuccess or onRequestFailure, each of which first cancels the timeout. On
 * success the responses are prepared, their count is written into the request info, and they are
 * handed over together with the ad id and whether the timeout had already fired. With a null
 * listener every report is dropped.
 */
package com.fenvezo.polyunion.view;

import android.content.Context;

import com.fenvezo.polyunion.AdChannelHolder;
import com.fenvezo.polyunion.CacheErrorInfo;
import com.fenvezo.polyunion.RealTimeRequestListener;

import java.util.List;

public class RealTimeAdLoader extends AdPlatformLoader{
    /**
     * May be null; every call on it is guarded.
     */
    private final RealTimeRequestListener realTimeListener;

    /**
     * isRealTime goes straight to the base loader, while CacheAdLoader always passes true there.
     */
    public RealTimeAdLoader(RealTimeRequestListener realTimeListener, final AdRequestConfig requestConfig, int adType, boolean isRealTime) {
        super(requestConfig, null,isRealTime);
        this.realTimeListener = realTimeListener;
    }

    /**
     * Picks the platform loader by source and render type. Baidu marks its express type with 6,
     * the other platforms with 1. FENVEZO and EC have a single path, and unknown sources fail at
     * once.
     */
    @Override
    public void loadByAdSource(Context context, AdChannelHolder.AdItem adConfig, int showIndex, CacheErrorInfo requestInfo) {
        try{
            switch (adConfig.getAdSource()) {
                case BAIDU:
                    int Baidu = adConfig.getRenderType();
                    if (Baidu == 6) {
                        loadBaiduExpressAd(context, adConfig, requestInfo, showIndex);
                    } else {
                        loadBaiduNativeAd(context, adConfig, requestInfo, true, showIndex);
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
                case TOUTIAO:
                    int touTiao = adConfig.getRenderType();
                    if (touTiao == 1) {
                        loadToutiaoExpressAd(context, adConfig, requestInfo, true, showIndex);
                    } else {
                        loadToutiaoNativeAd(context, adConfig, requestInfo, true, showIndex);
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
                case EC:
                    loadEcAd(context, adConfig, requestInfo, true, showIndex);
                    break;
                case GDT:
                    int ecpm = adConfig.getRenderType();
                    if (ecpm == 1) {
                        loadGdtExpressAd(context, adConfig, requestInfo, true, showIndex);
                    } else {
                        loadGdtNativeAd(context, adConfig, requestInfo, true, showIndex);
                    }
                    break;
                case FENVEZO:
                    loadFenvezoAd(context, adConfig, requestInfo, true, showIndex);
                    break;
                default:
                    if (null != realTimeListener) {
                        realTimeListener.realTimeRequestFailure(requestInfo, "Request data is null");
                    }
                    break;
            }
        } catch (Exception e) {
            // An exception while starting a load is printed and reported to the listener as a
            // failure.
            e.printStackTrace();
            onRequestFailure(requestInfo, String.valueOf(e));
        }
    }

    /**
     * The timeout is cancelled first. If it had already fired, the message becomes "TimeOut" and
     * the same flag is passed to the listener, so a late result is still delivered but marked as
     * late.
     */
    @Override
    public void onRequestSuccess(Context context, CacheErrorInfo requestInfo, List<NativeAdsResponse> nativeAdsResponses, int realTimeIndex, AdChannelHolder.AdItem it, int realTimeAdType) {
        cancelTimeout();
        if (timedOut.get()) {
            requestInfo.setMessage("TimeOut");
        } else {
            requestInfo.setMessage("success");
        }
        // Empty or missing results fail, and the status message set above stays in requestInfo.
        if (null == context
                || null == nativeAdsResponses
                || 0 == nativeAdsResponses.size()
                || null == it) {
            if (null != realTimeListener) {
                realTimeListener.realTimeRequestFailure(requestInfo, "nativeAdsResponses data is null");
            }
            return;
        }
        // The item's extra is copied into the request info so the listener can read it with the
        // result.
        requestInfo.setExtra(it.getExtra());
        prepareResponses(context, nativeAdsResponses);
        // The index is set to the number of responses; for example, three returned ads give 3.
        requestInfo.setIndex(nativeAdsResponses.size());
        if (null != realTimeListener) {
            realTimeListener.realTimeRequestSucceed(nativeAdsResponses, requestInfo, it.getAdId(),timedOut.get());
        }
    }

    /**
     * Also reached from loadByAdSource's catch block. A null requestInfo is reported with null
     * info and a fixed message instead of the error text.
     */
    @Override
    public void onRequestFailure(CacheErrorInfo requestInfo, String error) {
        cancelTimeout();
        if (null == requestInfo) {
            if (null != realTimeListener) {
                realTimeListener.realTimeRequestFailure(null, "requestInfo data is null");
            }
            return;
        }
        requestInfo.setMessage(error);
        if (null != realTimeListener) {
            realTimeListener.realTimeRequestFailure(requestInfo, error);
        }
    }
}
