/*
 * Loads a CSJ splash ad and shows it inside a layout the caller supplies, reporting each stage to
 * statistics and to a SplashAdsCallback. loadAndShowSplashAd first checks that the SDK is ready.
 * It then builds a screen-sized AdSlot, creates both listeners through initListeners and starts
 * the load. The load listener reports load or render failure; on render success it keeps the ad,
 * attaches the interaction listener and puts the splash view into the parent. The interaction
 * listener records show and click events and reports dismissal, and onDestroyAds releases the kept
 * ad afterwards.
 */
package com.tallalix.freemelite.ad.gm;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tallalix.freemelite.ad.callback.SplashAdsCallback;
import com.tallalix.freemelite.ad.droi.AdsStatisticsUtils;
import com.tallalix.freemelite.common.util.ScreenUtils;

import app.logging.Logger;

public class GMSplashAds {

    private static final String TAG = "GMSplashAds";
    /**
     * Base timeout; the load call subtracts 1500, so the SDK receives 3500 as its load timeout.
     */
    private static final int AD_TIME_OUT = 5000;

    /**
     * Both listeners are rebuilt on every load, so they capture that call's activity, ad id,
     * parent, statistics key and callback.
     */
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    /**
     * Set only when rendering succeeds, so onDestroyAds has nothing to release after a failed
     * load.
     */
    private CSJSplashAd mTTSplashAd;

    private Activity mActivity;
    /**
     * These two flags are forwarded as they stand when the ad is dismissed; onPaused is only
     * written to the log.
     */
    private boolean isBaiduSplashAd = false;
    private boolean baiduSplashAdClicked = false;
    private boolean onPaused = false;
    /**
     * Type label sent with every statistics event from this class.
     */
    private String umType="Msdk_Splash";

    /**
     * Must run before loadSplashAd, which receives mCSJSplashAdListener; the render handler in
     * turn reads mCSJSplashInteractionListener, which is also assigned here.
     */
    private void initListeners(final Activity activity, final String adId, final RelativeLayout parent, String umKey,
                               final SplashAdsCallback adsCallback) {

        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Logger.debug(TAG, "splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                AdsStatisticsUtils.onAdsFailed(activity,umKey,umType,adId,csjAdError.getMsg());
                adsCallback.onSplashAdFailed(csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Logger.debug(TAG, "splash render success");
                // 展示广告，并且传入广告展示的container
                mTTSplashAd = csjSplashAd;
                AdsStatisticsUtils.onAdsReady(activity,umKey,umType,adId);
                // The listener is attached before the view goes on screen so that the show
                // callback is received.
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View view = mTTSplashAd.getSplashView();
                ScreenUtils.fitViewToScreen(view);
                // Clearing the parent leaves the splash view as its only child, even if the parent
                // already held content.
                parent.removeAllViews();
                parent.addView(view);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Logger.debug(TAG, "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                String msg = csjAdError.getMsg();
                AdsStatisticsUtils.onAdsFailed(activity,umKey,umType,adId,msg);
                adsCallback.onSplashAdFailed(msg);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Nothing is shown here; display waits for onSplashRenderSuccess.
                Logger.debug(TAG, "splash load success");
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Logger.debug(TAG, "splash show");
                AdsStatisticsUtils.onAdsShow(activity,umKey,umType,adId);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Logger.debug(TAG, "splash close");
                Logger.debug(TAG, "isBaiduSplashAd=" + isBaiduSplashAd + ">>onPaused = " + onPaused + ">>baiduSplashAdClicked = " + baiduSplashAdClicked);
                // closeType is not examined, so every way of closing gives the same dismissal
                // call.
                adsCallback.onSplashAdDismissed(isBaiduSplashAd, baiduSplashAdClicked);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Logger.debug(TAG, "splash click");
                AdsStatisticsUtils.onAdsClick(activity,umKey,umType,adId);
            }
        };
    }


    /**
     * 加载开屏广告
     */
    public void loadAndShowSplashAd(final Activity activity, String adId, RelativeLayout parent, String umkey,
                                    final SplashAdsCallback adsCallback) {
        Logger.debug(TAG, ">>>>loadAndShowSplashAd isSdkReady = " + TTAdSdk.isSdkReady());

        // When the SDK is not ready, initialisation is started and the caller is told at once with
        // "init fail" instead of waiting, so a later call can succeed.
        if (!TTAdSdk.isSdkReady()) {
            GMAdManagerHolder.init(activity);
            adsCallback.onSplashAdFailed("init fail");
            return;
        }


        // 创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHeight(activity))
                .build();
        // 创建开屏广告加载管理器
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        initListeners(activity, adId, parent, umkey, adsCallback);
        adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener, AD_TIME_OUT - 1500);

    }

    public void onDestroyAds() {
        // Returns quietly when no ad was rendered or the ad has no mediation manager.
        if (mTTSplashAd == null || mTTSplashAd.getMediationManager() == null) {
            return;
        }
        mTTSplashAd.getMediationManager().destroy();
    }
}
