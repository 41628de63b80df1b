/*
 * Loads a rewarded video ad through the ad SDK and reports its life cycle to a RewardAdsCallback
 * and to statistics. loadRewardAdsWithCallback stores the ids, statistics key and application
 * context, then loadRewardVideoAd builds both listeners via initListeners and issues the request.
 * The ad is handed to the caller only from onRewardVideoCached(ad), which attaches the interaction
 * listener and reports ready or failed depending on the mediation manager. During playback, show,
 * click and reward events are counted, and onRewardArrived records whether the reward is valid so
 * onAdClose can pass it on. onDestroyAds releases the mediation manager of the last loaded ad.
 */
package com.tallalix.freemelite.ad.gm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.tallalix.freemelite.ad.RewardAdsInfo;
import com.tallalix.freemelite.ad.callback.RewardAdsCallback;
import com.tallalix.freemelite.ad.droi.AdsStatisticsUtils;

import app.logging.Logger;

public class GMRewardAds {
    private static final String TAG = "GMRewardAds";
    private String umType ="Msdk_RewardVideo";
    /**
     * Statistics id built in loadRewardAdsWithCallback: ad id, or ad id plus "_" and gm id when
     * the gm id is non-empty.
     */
    public String umAdsId ="";

    private String mAdsId, mGmId,mUmKey;
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    /**
     * Set by onRewardArrived and passed to the caller in onAdClose; it starts false, so a close
     * without any reward arrival reports false.
     */
    private boolean isReward = false;
    /**
     * Application context used by the statistics calls in the interaction listener.
     */
    private Context mContext;

    /**
     * Builds both listeners around the given callback; it must run before the load request so
     * mRewardVideoListener is set and the interaction listener exists when the cached ad is wired
     * up.
     */
    private void initListeners(RewardAdsCallback rewardAdsCallback) {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.d(TAG, "reward load fail: errCode: " + code + ", errMsg: " + message);
                if(rewardAdsCallback!=null){
                    rewardAdsCallback.onAdFailed();
                }
            }

            //视频资源缓存到本地的回调
            @Override
            public void onRewardVideoCached() {
                Logger.d(TAG, "reward cached success");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logger.d(TAG, "reward load success");
                // Only stored here; the caller is told nothing until the video is cached.
                mTTRewardVideoAd = ad;
            }

            //视频广告加载后，视频资源缓存成功的回调
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Example: with a callback present and a ready manager, the interaction listener
                // is attached and onAdReady gets the wrapped ad. An unready manager gives
                // onAdFailed instead. Without a callback, no listener is attached at all.
                Logger.d(TAG, "reward cached success 2");
                mTTRewardVideoAd = ad;
                if (rewardAdsCallback != null) {
                    RewardAdsInfo info = new RewardAdsInfo();
                    info.setMttRewardAd(mTTRewardVideoAd);
                    Logger.d(TAG, "load RewardVideo onRewardVideoCached"+" isReady() = "+mTTRewardVideoAd.getMediationManager().isReady());
                    mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
                    if(!mTTRewardVideoAd.getMediationManager().isReady()){
                        rewardAdsCallback.onAdFailed();
                        return;
                    }
                    rewardAdsCallback.onAdReady(info);
                }

            }
        };


        //设置广告的交互回调
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            // Show and click events are counted under the stored key, type and id.
            @Override
            public void onAdShow() {
                Logger.d(TAG, "reward show");
                AdsStatisticsUtils.onAdsShow(mContext, mUmKey, umType, umAdsId);
                // Logs the eCPM details of the ad actually shown, when the SDK provides them.
                printShowInfo(mTTRewardVideoAd.getMediationManager());
            }

            @Override
            public void onAdVideoBarClick() {
                Logger.d(TAG, "reward click");
                AdsStatisticsUtils.onAdsClick(mContext, mUmKey, umType, umAdsId);
            }

            @Override
            public void onAdClose() {
                Logger.d(TAG, "reward close");
                // Reports the validity recorded by the last onRewardArrived, or false if none
                // arrived.
                if(rewardAdsCallback!=null)
                    rewardAdsCallback.onAdClose(isReward);
            }

            //视频播放完成回调
            @Override
            public void onVideoComplete() {
                Logger.d(TAG, "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Logger.d(TAG, "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Only logged; the reward state is taken from onRewardArrived.
                Logger.d(TAG, "reward onRewardVerify");

            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Logger.d(TAG, "reward onRewardArrived");
                // Counted on every arrival whatever its validity; isReward keeps the latest
                // validity flag.
                AdsStatisticsUtils.onAdsReward(mContext, mUmKey, umType, umAdsId);
                isReward = isRewardValid;

            }

            @Override
            public void onSkippedVideo() {
                Logger.d(TAG, "reward onSkippedVideo");
            }
        };
    }

    private void loadRewardVideoAd(Activity activity,RewardAdsCallback rewardAdsCallback) {
        Logger.d(TAG, ">>>>loadRewardVideoAd isSdkReady = " + TTAdSdk.isSdkReady());
        // When the SDK is not ready, initialization is started with the activity and the caller is
        // told the load failed.
        if (!TTAdSdk.isSdkReady()) {
            GMAdManagerHolder.init(activity);
            if(rewardAdsCallback!=null){
                rewardAdsCallback.onAdFailed();
            }
            return;
        }
        Logger.d(TAG, ">>>>loadRewardAds mAdsId = " + mAdsId + ">>>mGmId = " + mGmId);
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setScenarioId(mGmId)
                .build();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdsId) //广告位id
                .setOrientation(1)
                .setMediationAdSlot(mediationAdSlot)
                .build();

        TTAdNative mTTAdLoadManager = TTAdSdk.getAdManager().createAdNative(activity);
        // Listeners are created only after the readiness check, just before the request that needs
        // them.
        initListeners(rewardAdsCallback);
        // The request is counted before the load call.
        AdsStatisticsUtils.onAdsRequest(activity, mUmKey, umType, umAdsId);
        mTTAdLoadManager.loadRewardVideoAd(adSlot, mRewardVideoListener);

    }

    /**
     * Writes the fourteen eCPM fields as one multi-line debug message, in the order of the format
     * placeholders.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo adEcpmInfo) {
        String msg = "EcpmInfo: \nSdkName: %s,\nCustomSdkName: %s,\nSlotId: %s,\nEcpm: %s,\nReqBiddingType: %s,\n"
                + "ErrorMsg: %s,\nRequestId: %s,\nRitType: %s,\nAbTestId: %s,\nScenarioId: %s,\nSegmentId: %s,\nChannel: %s,\nSubChannel: %s,\ncustomData: %s";

        Logger.d(TAG, String.format(msg, adEcpmInfo.getSdkName(), adEcpmInfo.getCustomSdkName(),
                adEcpmInfo.getSlotId(), adEcpmInfo.getEcpm(), adEcpmInfo.getReqBiddingType(),
                adEcpmInfo.getErrorMsg(), adEcpmInfo.getRequestId(), adEcpmInfo.getRitType(),
                adEcpmInfo.getAbTestId(), adEcpmInfo.getScenarioId(), adEcpmInfo.getSegmentId(),
                adEcpmInfo.getChannel(), adEcpmInfo.getSubChannel(), adEcpmInfo.getCustomData()));
    }
    /**
     * Does nothing when the manager or its show eCPM is null.
     */
    public static void printShowInfo(MediationBaseManager manager){
        if (manager != null){
            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
            if (showEcpm != null){
                logEcpmInfo(showEcpm);
            }
        }
    }

    /**
     * The application context is stored rather than the activity; the activity itself is used only
     * for the readiness fallback and the load manager.
     */
    public void loadRewardAdsWithCallback(Activity activity,String AdsId, String GMId, String umKey,RewardAdsCallback rewardAdsCallback) {
        this.mAdsId = AdsId;
        this.mGmId = GMId;
        this.mUmKey = umKey;
        this.mContext = activity.getApplicationContext();
        this.umAdsId = TextUtils.isEmpty(mGmId)?mAdsId:mAdsId+"_"+mGmId;
        loadRewardVideoAd(activity,rewardAdsCallback);
    }

    public void onDestroyAds() {
        // Destroys only the manager of the most recently loaded ad, and only when both the ad and
        // its manager exist.
        if(mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null){
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }
}
