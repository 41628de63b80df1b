/*
 * Loads one interstitial ad through the fenvezo AdView and relays its events to an
 * InterstitialAdCallback, recording statistics for request, ready, show, click and failure. Each
 * load destroys the previous AdView and replaces it, and the listener reads the mInterstialView
 * field rather than a captured view. One InterstitialAdsInfo is created once and reused, and it
 * receives the current view on every ready or show event. A click counter ends Baidu-sourced ads
 * after enough clicks; it is reset on each load, dismissal, failure and destroy.
 */
package com.tallalix.freemelite.ad.droi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.listener.AdViewListener;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.polyunion.view.AdView;
import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.InterstitialAdsInfo;
import com.tallalix.freemelite.ad.callback.InterstitialAdCallback;

import app.logging.Logger;

public class FenvezoInterstitialAds {

    private static final String TAG = "FenvezoInterstitialAds";
    private AdView mInterstialView;
    /**
     * Counts clicks on the current Baidu-sourced ad; onAdClick compares it with
     * AdsUtils.getAdClickCount().
     */
    private int mClickCount = 0;
    private InterstitialAdsInfo mInterstitialAdsInfo;
    private String umType = "Interstial";

    public FenvezoInterstitialAds() {
    }

    public void loadInterstialAdFromFenvezo(Context context, String adId, String keyType, InterstitialAdCallback interstitialAdCallback) {
        Logger.debug(TAG, ">>>>loadInterstialAdFromFenvezo adId = " + adId + ">>>context = " + context);
        AdRequestConfig config = new AdRequestConfig.Builder()
                .AdSize(20151020) //新插屏
                .sceneId(adId)
                .widthDp(300)
                .heightDp(0)
                .widthPX(1280)
                .heightPX(720)
                .showDownloadConfirmDialog(true)
                .build();

        // The request is counted before the Application check below, so a load from an Application
        // context is still recorded as a request even though no ad is created.
        AdsStatisticsUtils.onAdsRequest(context, keyType, umType, adId);
        if (mInterstialView != null) {
            mClickCount = 0;
            mInterstialView.onDestroyAd();
        }
        // An Application context returns here with the old view already destroyed and no callback
        // ever invoked; any other context must be an Activity for the cast below.
        if ((context instanceof Application)) {
            return;
        }
        mInterstialView = new AdView((Activity) context, config);
        mInterstialView.setListener(new AdViewListener() {

            @Override
            public void onAdClick(String s) {
                Logger.debug(TAG, ">>>> onAdClick: " + s);
                AdsStatisticsUtils.onAdsClick(context, keyType, umType, adId);

                if (mInterstialView != null) {
                    Logger.debug(TAG, ">>>>loadInterstialAd getAdSource = " + mInterstialView.getAdSource());
                }

                interstitialAdCallback.onInterstialAdClick();

                // Baidu ads are dismissed and destroyed once the configured click count is reached
                if (mInterstialView != null && mInterstialView.getAdSource() == AdSource.BAIDU) {
                    mClickCount++;
                    Logger.debug(TAG, ">>>>loadInterstialAd mClickCount = " + mClickCount);
                    Logger.debug(TAG, ">>>>loadInterstialAd AD_CLICK_COUNT = " + AdsUtils.getAdClickCount());
                    // Example: with getAdClickCount() returning 2, the first click leaves the
                    // count at 1. The second click brings it to 2, so the callback receives a
                    // dismissal, the view is destroyed and the count goes back to 0.
                    if (mClickCount >= AdsUtils.getAdClickCount()) {
                        interstitialAdCallback.onInterstialAdDismissed();
                        mInterstialView.onDestroyAd();
                        mClickCount = 0;
                    }
                }
            }

            @Override
            public void onAdDismissed(String arg0) {
                Logger.debug(TAG, ">>>> onAdDismissed");
                mClickCount = 0;
                interstitialAdCallback.onInterstialAdDismissed();
                if (mInterstialView != null) {
                    mInterstialView.onDestroyAd();
                }
            }

            @Override
            public void onAdFailed(String s) {
                Logger.debug(TAG, ">>>> onAdFailed  " + s);
                // Failure reaches the callback before it is recorded and before the view is
                // destroyed.
                mClickCount = 0;
                interstitialAdCallback.onInterstialAdFailed();
                AdsStatisticsUtils.onAdsFailed(context, keyType, umType, adId, s);
                if (mInterstialView != null) {
                    mInterstialView.onDestroyAd();
                }
            }

            @Override
            public void onAdReady() {
                Logger.debug(TAG, ">>>> onAdReady");
                AdsStatisticsUtils.onAdsReady(context, keyType, umType, adId);
                if (mInterstitialAdsInfo == null) {
                    mInterstitialAdsInfo = new InterstitialAdsInfo();
                }
                // The view is set again each time because the info object outlives loads, while
                // the view is replaced on every load.
                mInterstitialAdsInfo.setInterstialView(mInterstialView);
                interstitialAdCallback.onInterstialAdReady(mInterstitialAdsInfo);
            }

            @Override
            public void onAdShow() {
                Logger.debug(TAG, ">>>> onAdShow");
                AdsStatisticsUtils.onAdsShow(context, keyType, umType, adId);
                if (mInterstitialAdsInfo == null) {
                    mInterstitialAdsInfo = new InterstitialAdsInfo();
                }

                mInterstitialAdsInfo.setInterstialView(mInterstialView);
                interstitialAdCallback.onInterstialAdShow(mInterstitialAdsInfo);
            }

            @Override
            public void onAdSwitch() {
                Logger.debug(TAG, ">>>> onAdSwitch");
            }
        });
    }

    /**
     * 取消加载新插屏广告、释放内存
     */
    public void onDestroyAds(){
        if (mInterstialView != null) {
            Logger.debug(TAG, ">>>>>>>>>interstialView onDestroyAd!");
            mClickCount = 0;
            mInterstialView.onDestroyAd();
        }
    }
}
