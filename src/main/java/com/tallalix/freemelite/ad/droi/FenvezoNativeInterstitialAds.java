/*
 * Loads a native interstitial ad through the SDK and shows it only if the host screen is still in
 * front when the ad becomes ready. Each listener event is recorded through AdsStatisticsUtils with
 * the caller's key and the native interstitial label. A click schedules closing the ad 500 ms
 * later on the main looper. onDestroyAds releases the ad created by the most recent load.
 */
package com.tallalix.freemelite.ad.droi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fenvezo.polyunion.util.NativeInterstialAdType;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.polyunion.view.NativeInterstialAd;
import com.tallalix.freemelite.ad.NativeInterstialAdInfo;
import com.tallalix.freemelite.common.util.LauncherPrefs;

import app.logging.Logger;

public class FenvezoNativeInterstitialAds {
    private static final String TAG = "FenvezoNativeInterstialAds";
    private NativeInterstialAdInfo nativeInterstialAdInfo;

    private String umType = AdsStatisticsUtils.Ad_Native_Interstial_Type;

    /**
     * Reads the top activity of the first running task and checks whether its class name contains
     * a fixed SDK activity name. It is consulted only when no LifecycleOwner is given.
     */
    private boolean isBaiduWebActivityTop(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        String topActivityName = cn.getClassName();
        return topActivityName.contains("com.baidu.mobads.sdk.api.AppActivity");
    }

    /**
     * Each load replaces this field, so the delayed close and onDestroyAds act on the newest ad.
     */
    private NativeInterstialAd mNativeInterstialAd;

    public void loadNativeInterstitialAdFromFenvezo(Context context, final String adId, final String um, final int closeTime,
                                                  final LifecycleOwner lifecycleOwner) {
        Logger.log(TAG, ">>>>loadNativeInterstialAdFromFenvezo adId = " + adId + ">>adCloseTime = " + closeTime);
        // closeTime drives the on-screen countdown. Video autoplays only on Wi-Fi and starts
        // muted. The no-Wi-Fi download confirmation follows a LauncherPrefs flag.
        AdRequestConfig adRequestConfig = new AdRequestConfig.Builder()
                .sceneId(adId).setNativeInterstialAdShowType(NativeInterstialAdType.TYPE2)
                .widthDp(300).heightDp(0).videoAutoPlayPolicy(AdRequestConfig.VideoAutoPlayPolicy.WIFI).isVideoVoiceOn(false).widthPX(1280).heightPX(720)
                .setShowCountdown(true).setCountdownTime(closeTime)
                .showConfirmDownloadNoWifi(LauncherPrefs.isLauncherNewspageGdtNetworkType(context)).showDownloadConfirmDialog(true)
                .isAdNeedRemoveDuplicates(true)
                .build();

        // context must be an Activity; any other Context throws ClassCastException at this cast.
        mNativeInterstialAd = new NativeInterstialAd((Activity) context, adRequestConfig);
        AdsStatisticsUtils.onAdsRequest(context, um, umType, adId);

        mNativeInterstialAd.setListener(new com.fenvezo.polyunion.listener.NativeInterstialAdListener() {

            @Override
            public void onAdClick(String s) {
                Logger.log(TAG, ">>>>>>>>>NativeInterstialAd--onAdClick: " + s);
                AdsStatisticsUtils.onAdsClick(context, um, umType, adId);
                // The close runs 500 ms after the click on the main thread. It checks the field
                // before acting.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (mNativeInterstialAd != null) {
                            mNativeInterstialAd.closeAd();
                        }
                    }
                }, 500);
            }

            @Override
            public void onAdDismissed() {
                Logger.log(TAG, ">>>>>>>>>NativeInterstialAd--onAdDismissed");

            }

            @Override
            public void onAdFailed(String s) {
                Logger.log(TAG, ">>>>>>>>>NativeInterstialAd--onAdFailed: " + s);
                AdsStatisticsUtils.onAdsFailed(context, um, umType, adId, s);
            }

            @Override
            public void onAdReady() {
                Logger.log(TAG, "NativeInterstialAd--onAdReady");
                AdsStatisticsUtils.onAdsReady(context, um, umType, adId);
                if (lifecycleOwner != null) {
                    if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                        return;
                    }
                } else {
                    if (!isBaiduWebActivityTop(context)) {
                        return;
                    }
                }
                mNativeInterstialAd.showAd();
            }

            @Override
            public void onAdShow() {
                Logger.log(TAG, ">>>>>>>>>NativeInterstialAd--onAdShow");
                AdsStatisticsUtils.onAdsShow(context, um, umType, adId);
            }

            @Override
            public void onDisLikeDialogShow() {
                Logger.log(TAG, ">>>>>>>>>NativeInterstialAd--onDisLikeDialogShow");
            }

            @Override
            public void onError(String s) {
                Logger.log(TAG, ">>>>>>>>>NativeInterstialAd--onError: " + s);
            }
        });
    }

    public void onDestroyAds() {
        if (mNativeInterstialAd != null) {
            mNativeInterstialAd.onDestroyAd();
        }
    }
}
