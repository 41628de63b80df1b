package com.tallalix.freemelite.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.fenvezo.polyunion.view.NativeAdsResponse;
import com.tallalix.freemelite.ad.callback.InterstitialAdCallback;
import com.tallalix.freemelite.ad.callback.NativeAdsCallback;
import com.tallalix.freemelite.ad.callback.RewardAdsCallback;
import com.tallalix.freemelite.ad.callback.SplashAdsCallback;
import com.tallalix.freemelite.ad.droi.FenvezoInterstitialAds;
import com.tallalix.freemelite.ad.droi.FenvezoNativeAds;
import com.tallalix.freemelite.ad.droi.FenvezoNativeInterstitialAds;
import com.tallalix.freemelite.ad.droi.FenvezoRewardAds;
import com.tallalix.freemelite.ad.droi.FenvezoSplashAds;
import com.tallalix.freemelite.ad.gm.GMInterstitialFullAds;
import com.tallalix.freemelite.ad.gm.GMNativeAds;
import com.tallalix.freemelite.ad.gm.GMNativeInterstitialAds;
import com.tallalix.freemelite.ad.gm.GMRewardAds;
import com.tallalix.freemelite.ad.gm.GMSplashAds;
import com.tallalix.freemelite.common.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

/**
 * One entry for every ad kind a screen asks for. The new launcher goes through the GroMore (GM*)
 * loaders, every other build through the Fenvezo* loaders, as DroiAdManager picks its SDK.
 * Each kind keeps its own loader, so the matching onDestroy releases only that kind.
 */
public class AdsManagerHelper {
    private static final String TAG = "AdsManagerHelper";

    /**
     * When an ad loader of any helper was last released, that is when the user last left an ad.
     */
    private static long sExitLastTime;

    private GMSplashAds mGMSplashAds;
    private FenvezoSplashAds mFenvezoSplashAds;
    private GMNativeAds mGMNativeAds;
    private FenvezoNativeAds mFenvezoNativeAds;
    private GMInterstitialFullAds mGMInterstitialAds;
    private FenvezoInterstitialAds mFenvezoInterstitialAds;
    private GMNativeInterstitialAds mGMNativeInterstitialAds;
    private FenvezoNativeInterstitialAds mFenvezoNativeInterstitialAds;
    private GMRewardAds mGMRewardAds;
    private FenvezoRewardAds mFenvezoRewardAds;

    public static long getExitLastime() {
        return sExitLastTime;
    }

    private static void markExit() {
        sExitLastTime = System.currentTimeMillis();
    }

    /**
     * A VIP of vipPkg gets no splash: the callback hears a failure at once, so the screen moves on.
     */
    public void loadSplashAds(Activity activity, String adId, RelativeLayout container, int adDp,
                              String umKey, String vipPkg, SplashAdsCallback callback) {
        Logger.log(TAG, "loadSplashAds adId = " + adId + ", newLauncher = " + AdsUtils.IS_NEW_LAUNCHER);
        if (AdsUtils.isVip(activity, vipPkg)) {
            callback.onSplashAdFailed("vip");
            return;
        }
        if (AdsUtils.IS_NEW_LAUNCHER) {
            mGMSplashAds = new GMSplashAds();
            mGMSplashAds.loadAndShowSplashAd(activity, adId, container, umKey, callback);
        } else {
            mFenvezoSplashAds = new FenvezoSplashAds();
            mFenvezoSplashAds.loadSplashAdFromFenvezo(activity, adId, container, adDp, umKey, callback);
        }
    }

    public void onDestroySplashAds() {
        if (mGMSplashAds != null) {
            mGMSplashAds.onDestroyAds();
            mGMSplashAds = null;
        }
        if (mFenvezoSplashAds != null) {
            mFenvezoSplashAds.onDestroyAds();
            mFenvezoSplashAds = null;
        }
        markExit();
    }

    /**
     * Width and height are in pixels. Loaded ads reach the callback wrapped in NativeAdsInfo:
     * adType 2 for a GroMore feed ad, 1 for a Fenvezo response.
     */
    public void loadNativeAds(Context context, String adId, String gmId, int width, int height, int adCount,
                              String umKey, NativeAdsCallback callback) {
        if (AdsUtils.IS_NEW_LAUNCHER) {
            mGMNativeAds = new GMNativeAds();
            mGMNativeAds.loadListAdWithCallback(context, adId, gmId, width, height, adCount, umKey, new GMNativeAds.MsdkCallback() {
                @Override
                public void onAdLoaded(List<TTFeedAd> ads) {
                    List<NativeAdsInfo> infos = new ArrayList<>();
                    for (TTFeedAd ad : ads) {
                        NativeAdsInfo info = new NativeAdsInfo();
                        info.setAdType(2);
                        info.setmTTFeedAd(ad);
                        infos.add(info);
                    }
                    callback.onAdLoaded(infos);
                }

                @Override
                public void onAdLoadedFial(String error) {
                    callback.onAdLoadedFial(error);
                }
            });
        } else {
            mFenvezoNativeAds = new FenvezoNativeAds();
            mFenvezoNativeAds.loadNativeAdFromFenvezo(context, adId, adCount, width, height, umKey, false, new FenvezoNativeAds.FenvezoNativeAdCallback() {
                @Override
                public void onNativeAdReady(List<NativeAdsResponse> list) {
                    List<NativeAdsInfo> infos = new ArrayList<>();
                    for (NativeAdsResponse response : list) {
                        NativeAdsInfo info = new NativeAdsInfo();
                        info.setAdType(1);
                        info.setNativeAdsResponse(response);
                        infos.add(info);
                    }
                    callback.onAdLoaded(infos);
                }

                @Override
                public void onNativeAdFailed(String error) {
                    callback.onAdLoadedFial(error);
                }
            });
        }
    }

    public void onDestroyNativeAds() {
        if (mGMNativeAds != null) {
            mGMNativeAds.onDestroyAds();
            mGMNativeAds = null;
        }
        if (mFenvezoNativeAds != null) {
            mFenvezoNativeAds.onDestroyAds();
            mFenvezoNativeAds = null;
        }
        markExit();
    }

    public void loadInterstitialAds(Context context, String adId, String gmId, String umKey, InterstitialAdCallback callback) {
        if (AdsUtils.IS_NEW_LAUNCHER) {
            mGMInterstitialAds = new GMInterstitialFullAds();
            mGMInterstitialAds.loadInterstitialAdWithCallback(context, adId, gmId, umKey, callback);
        } else {
            mFenvezoInterstitialAds = new FenvezoInterstitialAds();
            mFenvezoInterstitialAds.loadInterstialAdFromFenvezo(context, adId, umKey, callback);
        }
    }

    public void onDestroyInterstitialAd() {
        if (mGMInterstitialAds != null) {
            mGMInterstitialAds.onDestroyAds();
            mGMInterstitialAds = null;
        }
        if (mFenvezoInterstitialAds != null) {
            mFenvezoInterstitialAds.onDestroyAds();
            mFenvezoInterstitialAds = null;
        }
        markExit();
    }

    /**
     * Shows itself once ready while the owner is resumed; the feed ad asked for is as wide as the
     * screen.
     */
    public void loadNativeInterstitialAds(Context context, String adId, String gmId, String umKey, int closeTime,
                                          LifecycleOwner lifecycleOwner) {
        if (AdsUtils.IS_NEW_LAUNCHER) {
            mGMNativeInterstitialAds = new GMNativeInterstitialAds();
            mGMNativeInterstitialAds.loadNativeInterstitialAdFromFenvezo(context, adId, gmId,
                    ScreenUtils.getScreenWidth(context), 0, umKey, closeTime, lifecycleOwner);
        } else {
            mFenvezoNativeInterstitialAds = new FenvezoNativeInterstitialAds();
            mFenvezoNativeInterstitialAds.loadNativeInterstitialAdFromFenvezo(context, adId, umKey, closeTime, lifecycleOwner);
        }
    }

    public void onDestroyNativeInterstitialAds() {
        if (mGMNativeInterstitialAds != null) {
            mGMNativeInterstitialAds.onDestroyAds();
            mGMNativeInterstitialAds = null;
        }
        if (mFenvezoNativeInterstitialAds != null) {
            mFenvezoNativeInterstitialAds.onDestroyAds();
            mFenvezoNativeInterstitialAds = null;
        }
        markExit();
    }

    public void loadRewardAds(Activity activity, String adId, String gmId, String umKey, RewardAdsCallback callback) {
        if (AdsUtils.IS_NEW_LAUNCHER) {
            mGMRewardAds = new GMRewardAds();
            mGMRewardAds.loadRewardAdsWithCallback(activity, adId, gmId, umKey, callback);
        } else {
            mFenvezoRewardAds = new FenvezoRewardAds();
            mFenvezoRewardAds.loadRewardAds(activity, adId, umKey, callback);
        }
    }

    public void onDestroyRewardAds() {
        if (mGMRewardAds != null) {
            mGMRewardAds.onDestroyAds();
            mGMRewardAds = null;
        }
        if (mFenvezoRewardAds != null) {
            mFenvezoRewardAds.onDestroyAds();
            mFenvezoRewardAds = null;
        }
        markExit();
    }
}
