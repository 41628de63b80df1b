/*
 * Adapts the polyunion NativeAd SDK to the app's AdBase contract. load builds a request for one ad
 * sized to the screen width, creates the SDK ad and attaches mDroiListener. Results come back
 * through that listener, are wrapped as WrapperNAdResponse objects and are passed to the
 * AdLoadListener set by setNativeAdListener. Request, failure and success are each recorded as
 * analytics events tagged with the ad id.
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

import java.util.ArrayList;
import java.util.List;

import ads.AdErrorFactory;
import ads.AdBase;
import ads.AdLoadListener;
import ads.AdViewBinder;

public class WrapperListAd extends AdBase {

    private static final String TAG = "WrapperListAd.Droi";
    private Context mContext;
    private String mSourceId;
    private NativeAd mDroiNativeAd;
    private int mTallalixAdId;
    private AdViewBinder mViewBinder;

    /**
     * Null until setNativeAdListener is called; SDK results that arrive before then are logged but
     * not forwarded.
     */
    private AdLoadListener mWrapperListener;

    public WrapperListAd(Context context, int tallalixAdId, String sourceId, AdViewBinder viewBinder) {
        mContext = context;
        mSourceId = sourceId;
        mTallalixAdId = tallalixAdId;
        mViewBinder = viewBinder;
    }

    @Override
    public int getTallalixAdId() {
        return mTallalixAdId;
    }

    @Override
    public void load() {
        // When shouldShowAd is false, nothing is requested and no analytics event is sent.
        if (!shouldShowAd()) return;

        AnalyticsDelegate.onEventWithKeyValue(mContext, "DroiAdRequest", "DroiAdId", "" + getTallalixAdId());

        AdRequestConfig.Builder builder = new AdRequestConfig.Builder()
                .sceneId(mSourceId)
                .requestCount(1)
                .widthDp(ScreenUtils.getWidthDp(mContext))
                .heightDp(0)
                .isAdNeedRemoveDuplicates(true);
        AdRequestConfig requestConfig = builder.build();

        mDroiNativeAd = new NativeAd(mContext, requestConfig);
        NativeAdsListener droiListener = mDroiListener;
        mDroiNativeAd.setListener(droiListener);
    }

    @Override
    public void setNativeAdListener(AdLoadListener listener) {
        mWrapperListener = listener;
    }

    /**
     * Field initializers run during construction, so this listener exists before load reads it.
     */
    private NativeAdsListener mDroiListener = new NativeAdsListener() {
        @Override
        public void onAdFailed(String msg) {
            Log.d(TAG, "onAdFailed : " + msg);
            AnalyticsDelegate.onEventWithKeyValue(mContext, "DroiAdResponseFail", "DroiAdId", "" + getTallalixAdId());
            if (null != mWrapperListener) {
                // Failures are forwarded with error code 0 and the SDK message.
                mWrapperListener.onAdFailed(AdErrorFactory.create(0, msg));
            }
        }

        @Override
        public void onAdReady(List<NativeAdsResponse> list) {
            Log.d(TAG, "onAready");
            AnalyticsDelegate.onEventWithKeyValue(mContext, "DroiAdResponseSuccessful", "DroiAdId", "" + getTallalixAdId());
            if (null != mWrapperListener) {
                List tallalixList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Each SDK response is wrapped with the context, the view binder and the ad
                    // id, keeping the SDK's order.
                    tallalixList.add(new WrapperNAdResponse(mContext, list.get(i), mViewBinder, mTallalixAdId));
                }
                mWrapperListener.onAdLoaded(tallalixList);
                // afterShowAd runs only after onAdLoaded has returned, and only when a listener
                // was set.
                WrapperListAd.this.afterShowAd();
            }
        }
    };
}
