/*
 * Requests a splash ad rendered into the caller's container. Request, click, failure, ready and
 * show are recorded through AdsStatisticsUtils under the splash label. The SplashAdsCallback hears
 * only dismissal and failure, not ready or show. onDestroyAds releases the ad view from the latest
 * load.
 */
package com.tallalix.freemelite.ad.droi;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.fenvezo.polyunion.listener.AdViewListener;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.polyunion.view.AdView;
import com.tallalix.freemelite.ad.callback.SplashAdsCallback;
import com.tallalix.freemelite.common.util.ScreenUtils;
import com.tallalix.freemelite.common.util.LauncherPrefs;

import app.logging.Logger;

public class FenvezoSplashAds {
    private static final String TAG = "FenvezoSplashAds";
    private AdView mSplash;

    public void loadSplashAdFromFenvezo(final Activity activity, String adId, RelativeLayout adsContainer, int adDp, final String um, final SplashAdsCallback splashAdsCallback) {
        Logger.log(TAG, ">>>>loadSplashAdFromFenvezo adId = " + adId);
        // Uses a 3000 ms request timeout and 3600 ms splash timeouts for two sources. Size is
        // 1080x1920 px; in dp the width is the screen width and the height is adDp.
        AdRequestConfig adRequestConfig = new AdRequestConfig.Builder()
                .AdSize(20151019).sceneId(adId).requestTimeOutMillis(3000)
                .gdtSplashTimeoutMillis(3600).toutiaoSplashTimeoutMillis(3600).widthPX(1080).heightPX(1920).widthDp(ScreenUtils.getScreenWidthDp(activity)).heightDp(adDp)
                .splashContainer(adsContainer).showConfirmDownloadNoWifi(LauncherPrefs.isLauncherNewspageGdtNetworkType(activity)).showDownloadConfirmDialog(true)
                .isAdNeedRemoveDuplicates(true)
                .build();
        AdsStatisticsUtils.onAdsRequest(activity, um, AdsStatisticsUtils.Ad_Splash_Type, adId);
        mSplash = new AdView(activity, adRequestConfig);
        mSplash.setListener(new AdViewListener() {
            @Override
            public void onAdClick(String actionType) {
                Logger.log(TAG, ">>>splash>>>>>>>>>>>>onAdClick =");
                AdsStatisticsUtils.onAdsClick(activity, um, AdsStatisticsUtils.Ad_Splash_Type, adId);
            }

            @Override
            public void onAdDismissed(String actionType) {
                Logger.log(TAG, ">>>splash>>>>>>>>>>>>onAdDismissed =" + actionType);
                // Always reports false, false; actionType is only logged.
                splashAdsCallback.onSplashAdDismissed(false, false);
            }

            @Override
            public void onAdFailed(String s) {
                Logger.log(TAG, ">>>splash>>>>>>>>>>>>>>>onAdFailed =" + s);
                AdsStatisticsUtils.onAdsFailed(activity, um, AdsStatisticsUtils.Ad_Splash_Type, adId, s);
                splashAdsCallback.onSplashAdFailed(s);
            }

            @Override
            public void onAdReady() {
                AdsStatisticsUtils.onAdsReady(activity, um, AdsStatisticsUtils.Ad_Splash_Type, adId);
                Logger.log("theme_ad", ">>>splash>>>>>>>>>>>>>>>onAdReady =");

            }

            @Override
            public void onAdShow() {
                Logger.log(TAG, ">>>splash>>>>>>>>>>>>>>>onAdShow =");
                AdsStatisticsUtils.onAdsShow(activity, um, AdsStatisticsUtils.Ad_Splash_Type, adId);
            }

            // A switch is only logged, and AdsStatisticsUtils.onAdSwitch is not called.
            @Override
            public void onAdSwitch() {
                Logger.log(TAG, ">>>splash>>>>>>>>>>>>>>>onAdSwitch =");
            }

        });
    }

    public void onDestroyAds() {
        if (mSplash != null) {
            mSplash.onDestroyAd();
        }
    }

}
