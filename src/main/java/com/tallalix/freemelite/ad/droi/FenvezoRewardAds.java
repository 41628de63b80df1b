/*
 * Loads a reward video through the SDK's AdView, records each stage through AdsStatisticsUtils
 * under the reward video label, and relays ready, reward, close and failure to a
 * RewardAdsCallback. isAdReady makes callback.onAdReady fire once per load, even if the SDK
 * reports ready more than once. isReward carries whether a reward was granted into the close
 * callback.
 */
package com.tallalix.freemelite.ad.droi;

import android.app.Activity;

import com.fenvezo.polyunion.listener.RewardVideoListener;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.polyunion.view.AdView;
import com.tallalix.freemelite.ad.RewardAdsInfo;
import com.tallalix.freemelite.ad.callback.RewardAdsCallback;
import com.tallalix.utils.FreeVipUtil;

import app.logging.Logger;

public class FenvezoRewardAds {

    private static final String TAG = "FenvezoRewardAds";

    // Advertising Interface Name
    private static final String uType = AdsStatisticsUtils.Ad_Reward_Video_Type;

    private AdView mRewardVideoView;
    /**
     * Cleared on every ready event, set on reward, and passed to callback.onAdClose.
     */
    private boolean isReward = false;
    private boolean isAdReady = false;

    public void loadRewardAds(final Activity activity, String adsId, String umKey, final RewardAdsCallback callback) {
        Logger.log(TAG, ">>>>loadRewardAds adsId = " + adsId);

        // Requests a 1080x1920 px ad for the given scene id. The download confirmation dialog is
        // turned on.
        AdRequestConfig adRequestConfig = new AdRequestConfig.Builder()
                .AdSize(20151021)
                .sceneId(adsId)
                .widthPX(1080).heightPX(1920).showDownloadConfirmDialog(true).build();
        AdsStatisticsUtils.onAdsRequest(activity, umKey, uType, adsId);
        mRewardVideoView = new AdView(activity, adRequestConfig);
        // Reset before the listener is attached so that this load can deliver one ready callback.
        isAdReady = false;
        mRewardVideoView.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onAdClick(String actionType) {
                //广告被点击时回调
                AdsStatisticsUtils.onAdsClick(activity, umKey, uType, adsId);
                Logger.log(TAG, ">>>>>>onAdClick======");
            }

            @Override
            public void onAdClose() {
                Logger.log(TAG, ">>>>>>onAdClose======");
                // The VIP dialog opens on every close, before the callback and whether or not a
                // reward was earned.
                FreeVipUtil.showVipDialog(activity);
                callback.onAdClose(isReward);
            }

            @Override
            public void onAdFailed(String s) {
                //广告失败时回调
                AdsStatisticsUtils.onAdsFailed(activity, umKey, uType, adsId, s);
                Logger.log(TAG, ">>>>>>onAdFailed======");
                callback.onAdFailed();
            }

            @Override
            public void onAdReady() {
                //广告加载完成时回调
                AdsStatisticsUtils.onAdsReady(activity, umKey, uType, adsId);
                // Reset even on repeated ready events, not only the first one.
                isReward = false;
                Logger.log(TAG, ">>>>>>onAdReady======");
                if (!isAdReady) {
                    isAdReady = true;
                    RewardAdsInfo rewardAdsInfo = new RewardAdsInfo();
                    rewardAdsInfo.setmRewardVideoView(mRewardVideoView);
                    callback.onAdReady(rewardAdsInfo);
                }
            }

            @Override
            public void onAdReward() {
                //广告获取激励回调
                AdsStatisticsUtils.onAdsReward(activity, umKey, uType, adsId);
                Logger.log(TAG, ">>>>>>onAdReward======");
                isReward = true;
                callback.onAdReward();
            }

            @Override
            public void onAdShow() {
                //广告展示时回调
                AdsStatisticsUtils.onAdsShow(activity, umKey, uType, adsId);
                Logger.log(TAG, ">>>>>>onAdShow======");
            }

            @Override
            public void onVideoCached() {
                //视频缓存完成时回调
                Logger.log(TAG, ">>>>>>onVideoCached======");
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成时回调
                Logger.log(TAG, ">>>>>>onVideoComplete======");
            }
        });

    }

    public void onDestroyAds() {
        if (mRewardVideoView != null) {
            mRewardVideoView.onDestroyAd();
        }
    }

}
