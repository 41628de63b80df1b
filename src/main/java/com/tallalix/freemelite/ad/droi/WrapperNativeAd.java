/*
 * Adapts the SDK's native ad request to the app's NativeAd2 contract. load() checks
 * shouldShowAd(), logs a request analytics event, builds a config for one ad at the screen's
 * width, and creates the SDK NativeAd with mDroiListener attached. When an ad is ready, its first
 * response is wrapped in a WrapperNAdResponse and passed to the listener set through
 * setNativeAdListener, followed by afterShowAd(). A failure becomes an AdError with code 0.
 * Results arrive only if setNativeAdListener was called beforehand; otherwise they are logged and
 * dropped.
 */
package com.tallalix.freemelite.ad.droi;

import android.content.Context;
import android.util.Log;

import com.fenvezo.polyunion.listener.NativeAdsListener;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.polyunion.view.NativeAd;
import com.fenvezo.polyunion.view.NativeAdsResponse;
import com.tallalix.freemelite.common.analytics.AnalyticsDelegate;
import com.tallalix.freemelite.common.util.ScreenUtils;

import java.util.List;

import ads.AdErrorFactory;
import ads.AdViewBinder;
import ads.NativeAd2;
import ads.NativeAdLoadListener;

public class WrapperNativeAd extends NativeAd2 {
    private static final String TAG = "WrapperNativeAd.Droi";

    private NativeAdLoadListener mWrapperListener;
    private NativeAd mDroiNativeAd;
    private Context mContext;
    private String mSourceId;
    /**
     * The -1 default is always replaced by the constructor.
     */
    private int mTallalixAdId = -1;
    private AdViewBinder mViewBinder;

    public WrapperNativeAd(Context context, int tallalixAdId, String sourceId, AdViewBinder viewBinder) {
        mContext = context;
        mSourceId = sourceId;
        mTallalixAdId = tallalixAdId;
        mViewBinder = viewBinder;
    }

    @Override
    public void destory() {
    }

    @Override
    public int getTallalixAdId() {
        return mTallalixAdId;
    }

    @Override
    public void load() {
        // When this check fails, load returns silently: no analytics event is logged and the
        // listener gets no callback.
        if (!shouldShowAd()){
            return;
        }
        AnalyticsDelegate.onEventWithKeyValue(mContext,"DroiAdRequest","DroiAdId",""+mTallalixAdId);
        // A count of 1 matches onAdReady, which reads only the first element. The width comes from
        // ScreenUtils in dp.
        AdRequestConfig config = new AdRequestConfig.Builder()
                .sceneId(mSourceId)
                .requestCount(1)
                .widthDp(ScreenUtils.getWidthDp(mContext))
                .isAdNeedRemoveDuplicates(true)
                .heightDp(0)
                .build();
        mDroiNativeAd = new NativeAd(mContext, config);
        mDroiNativeAd.setListener(mDroiListener);

    }

    /**
     * This field initializer runs before the constructor body. It is still safe to use because
     * mContext and the other fields are read only when a callback fires, after construction.
     */
    private NativeAdsListener mDroiListener = new NativeAdsListener() {

        @Override
        public void onAdReady(List<NativeAdsResponse> list) {
            Log.d(TAG, "onAready");
            AnalyticsDelegate.onEventWithKeyValue(mContext,"DroiAdResponseSuccessful","DroiAdId",""+mTallalixAdId);
            if (mWrapperListener != null) {
                // This relies on the SDK delivering at least one response; any responses after the
                // first are ignored.
                NativeAdsResponse nativeAdsResponse = list.get(0);
                WrapperNAdResponse response = new WrapperNAdResponse(mContext, nativeAdsResponse, mViewBinder, mTallalixAdId);
                mWrapperListener.onAdLoaded(response);
                // afterShowAd runs only after the listener has received the response, and only
                // when a listener is set.
                afterShowAd();
            }
        }

        @Override
        public void onAdFailed(String s) {
            Log.d(TAG, "onAdFailed : " + s);
            AnalyticsDelegate.onEventWithKeyValue(mContext,"DroiAdResponseFail","DroiAdId",""+mTallalixAdId);
            if (mWrapperListener != null) {
                // Every SDK failure maps to code 0; only the message s tells failures apart.
                mWrapperListener.onAdFailed(AdErrorFactory.create(0, s));
            }
        }

    };


    @Override
    public void setNativeAdListener(NativeAdLoadListener nativeAdListener) {
        // This replaces any earlier listener. Passing null leaves both callbacks only logging.
        this.mWrapperListener = nativeAdListener;
    }


}
