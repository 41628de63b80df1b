/*
 * Loads a full-screen video ad for use as an interstitial and reports its lifecycle to an
 * InterstitialAdCallback and to AdsStatisticsUtils. loadInterstitialAdWithCallback stores the
 * context, ids, statistics key and callback in fields, then loadInterstitialFullAd checks that the
 * SDK is ready, builds the slot, recreates the listeners and requests the ad. The caller is told
 * the ad is ready only once it is cached: it is then wrapped in an InterstitialAdsInfo, given the
 * interaction listener and passed to onInterstialAdReady. Show, click and close events update the
 * statistics and the callback, and closing the ad schedules its mediation manager to be destroyed
 * after a delay.
 */
package com.tallalix.freemelite.ad.gm;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.tallalix.freemelite.ad.InterstitialAdsInfo;
import com.tallalix.freemelite.ad.callback.InterstitialAdCallback;
import com.tallalix.freemelite.ad.droi.AdsStatisticsUtils;

import app.core.ThreadUtils;

import app.logging.Logger;

public class GMInterstitialFullAds {
    private static final String TAG = "GMAdInterstitialFullAds";

    /**
     * Holds the application context rather than the caller's context, and every statistics call
     * uses it.
     */
    private Context mContext;
    private String mAdsId;
    private String mGmId;


    private String mUmKey;
    private String umType = "Msdk_Interstial";
    private String umAdsId = "";
    private InterstitialAdCallback mInterstitialAdCallback;
    /**
     * Created on first use and then reused, so ready and show hand the caller the same wrapper,
     * with its ad field overwritten each time.
     */
    private InterstitialAdsInfo mInterstitialAdsInfo;


    /**
     * Holds the latest ad from either the load callback or the cached callback. onAdShow,
     * onAdClose and onDestroyAds all read it.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;

    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;


    /**
     * 设置广告的交互监听回调
     */
    private void initListeners() {

        // All the callback calls below check for null, because the caller may pass a null
        // callback.
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.log(TAG, "InterstitialFull onError code = " + code + " msg = " + message);
                AdsStatisticsUtils.onAdsFailed(mContext, mUmKey, umType, umAdsId, message);

                if (mInterstitialAdCallback != null) {
                    mInterstitialAdCallback.onInterstialAdFailed();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.log(TAG, "InterstitialFull onFullScreenVideoLoaded");
                AdsStatisticsUtils.onAdsLoad(mContext, mUmKey, umType, umAdsId);

                // Loading alone does not notify the caller; the ad is stored here, but only
                // caching reports it as ready.
                mTTFullScreenVideoAd = ad;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger.log(TAG, "InterstitialFull onFullScreenVideoCached");

                // Replaces the stored ad with the cached one, then logs whether its mediation
                // manager reports that it is ready.
                mTTFullScreenVideoAd = ad;
                Logger.log(TAG, ">>>gm onFullVideoCached....缓存成功！isReady = "
                        + mTTFullScreenVideoAd.getMediationManager().isReady());
                // With no callback, the interaction listener is never attached, so no show, click
                // or close statistics are recorded for this ad.
                if (mInterstitialAdCallback != null) {
                    if (mInterstitialAdsInfo == null) {
                        mInterstitialAdsInfo = new InterstitialAdsInfo();
                    }
                    mInterstitialAdsInfo.setmInterstitialFullAd(mTTFullScreenVideoAd);
                    mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
                    mInterstitialAdCallback.onInterstialAdReady(mInterstitialAdsInfo);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // This overload has no ad argument and only logs.
                Logger.log(TAG, "InterstitialFull onFullScreenVideoCached");
            }
        };

        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Logger.log(TAG, ">>>>>gm onAdShow");

                if (mInterstitialAdCallback != null) {
                    if (mInterstitialAdsInfo == null) {
                        mInterstitialAdsInfo = new InterstitialAdsInfo();
                    }
                    // Updates the wrapper so that onInterstialAdShow receives the ad that is
                    // actually being shown.
                    mInterstitialAdsInfo.setmInterstitialFullAd(mTTFullScreenVideoAd);
                    mInterstitialAdCallback.onInterstialAdShow(mInterstitialAdsInfo);
                }

                // Show statistics are recorded whether or not a callback exists, because by now
                // the listener has been attached.
                AdsStatisticsUtils.onAdsShow(mContext, mUmKey, umType, umAdsId);

                printShowInfo(mTTFullScreenVideoAd.getMediationManager());
            }

            @Override
            public void onSkippedVideo() {
                Logger.log(TAG, "InterstitialFull onSkippedVideo");
            }

            @Override
            public void onAdVideoBarClick() {
                Logger.log(TAG, ">>>>>gm onAdVideoBarClick");
                // Clicks are only counted from the video bar click event.
                AdsStatisticsUtils.onAdsClick(mContext, mUmKey, umType, umAdsId);
            }

            @Override
            public void onVideoComplete() {
                Logger.log(TAG, "InterstitialFull onVideoComplete");
            }

            @Override
            public void onAdClose() {
                Logger.log(TAG, "InterstitialFull onAdClose");

                if (mInterstitialAdCallback != null) {
                    // The caller is told the ad was dismissed first; destroying the ad waits until
                    // the delayed task runs.
                    mInterstitialAdCallback.onInterstialAdDismissed();
                }

                // 延时销毁广告
                ThreadUtils.postAsyncDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checks both the ad and its manager for null before destroying it.
                        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
                            mTTFullScreenVideoAd.getMediationManager().destroy();
                        }
                    }
                }, 500L);


            }
        };
    }


    /**
     * Depends on the fields that loadInterstitialAdWithCallback sets just before calling it.
     */
    private void loadInterstitialFullAd(Context context) {
        Logger.log(TAG, ">>>>loadInterstitialFullAd isSdkReady = " + TTAdSdk.isSdkReady());

        // As with the banner, if the SDK is not ready this starts initialisation and fails the
        // request at once without trying again.
        if (!TTAdSdk.isSdkReady()) {
            GMAdManagerHolder.init(context);

            if (mInterstitialAdCallback != null) {
                mInterstitialAdCallback.onInterstialAdFailed();
            }
            return;
        }

        Logger.log(TAG, ">>>>loadInterstitialFullAd mAdsId = " + mAdsId + ">>>mGmId = " + mGmId);

        final MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setScenarioId(mGmId)
                .build();

        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdsId)
                .setOrientation(1)
                .setMediationAdSlot(mediationAdSlot)
                .build();

        // A new TTAdNative is created for each load, from the context passed in rather than from
        // mContext.
        final TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);

        // The listeners must exist before loadFullScreenVideoAd is called, because it receives
        // mFullScreenVideoListener.
        initListeners();
        // The request is counted before loading starts, so the load or failure event that follows
        // has a matching request.
        AdsStatisticsUtils.onAdsRequest(mContext, mUmKey, umType, umAdsId);
        mTTAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }

    /**
     * Builds the same multi-line eCPM log entry as in GMBannerAds, field by field; ecpmInfo must
     * not be null.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo ecpmInfo) {

        StringBuilder sb = new StringBuilder();

        sb.append("EcpmInfo: \n")
                .append("SdkName: ")
                .append(ecpmInfo.getSdkName())
                .append(",\n")
                .append("CustomSdkName: ")
                .append(ecpmInfo.getCustomSdkName())
                .append(",\n")
                .append("SlotId: ")
                .append(ecpmInfo.getSlotId())
                .append(",\n")
                .append("Ecpm: ")
                .append(ecpmInfo.getEcpm())
                .append(",\n")
                .append("ReqBiddingType: ")
                .append(ecpmInfo.getReqBiddingType())
                .append(",\n")
                .append("ErrorMsg: ")
                .append(ecpmInfo.getErrorMsg())
                .append(",\n")
                .append("RequestId: ")
                .append(ecpmInfo.getRequestId())
                .append(",\n")
                .append("RitType: ")
                .append(ecpmInfo.getRitType())
                .append(",\n")
                .append("AbTestId: ")
                .append(ecpmInfo.getAbTestId())
                .append(",\n")
                .append("ScenarioId: ")
                .append(ecpmInfo.getScenarioId())
                .append(",\n")
                .append("SegmentId: ")
                .append(ecpmInfo.getSegmentId())
                .append(",\n")
                .append("Channel: ")
                .append(ecpmInfo.getChannel())
                .append(",\n")
                .append("SubChannel: ")
                .append(ecpmInfo.getSubChannel())
                .append(",\n")
                .append("customData: ")
                .append(ecpmInfo.getCustomData());

        Logger.log(TAG, sb.toString());
    }

    /**
     * 获取show的ecpm信息并打印
     *
     * @param baseManager
     */
    public static void printShowInfo(MediationBaseManager baseManager) {
        // Returns without logging if the manager is null or if it has no show eCPM.
        if (baseManager == null) {
            return;
        }

        final MediationAdEcpmInfo mediationAdEcpmInfo = baseManager.getShowEcpm();

        if (mediationAdEcpmInfo != null) {
            logEcpmInfo(mediationAdEcpmInfo);
        }
    }


    public void loadInterstitialAdWithCallback(final Context context,
                                               final String adsId,
                                               final String gmId,
                                               final String umKey,
                                               final InterstitialAdCallback interst) {
        // Replaces the state of any earlier load; the last caller's callback receives every later
        // event.
        mContext = context.getApplicationContext();
        mAdsId = adsId;
        mUmKey = umKey;
        mInterstitialAdCallback = interst;
        mGmId = gmId;
        // For example, adsId "A" with gmId "B" gives "A_B", while a null or empty gmId gives just
        // "A".
        umAdsId = TextUtils.isEmpty(gmId) ? mAdsId : mAdsId + "_" + mGmId;

        loadInterstitialFullAd(context);
    }

    /**
     * 销毁广告
     */
    public void onDestroyAds() {
        // Destroys the mediation manager of the latest stored ad. The field is not cleared
        // afterwards.
        if (mTTFullScreenVideoAd != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
    }

}
