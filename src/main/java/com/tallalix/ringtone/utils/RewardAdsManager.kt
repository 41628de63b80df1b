/*
 * Loads a reward video ad and relays its events to a RewardAdsListener. loadRewardAd creates a new
 * AdsManagerHelper, replacing any earlier one, and passes a RewardVideoCallback. That callback
 * shows the ad as soon as it is ready and then forwards ready, failure and rewarded-close events.
 */
package com.tallalix.ringtone.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.tallalix.freemelite.ad.AdsManagerHelper
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.ad.RewardAdsInfo
import com.tallalix.freemelite.ad.callback.RewardAdsCallback
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils
import app.logging.Logger

object RewardAdsManager {
    private val tag: String = "RingtoneAdsManager"
    var adsHelper: AdsManagerHelper? = null

    fun loadRewardAd(activity: Activity, adsCallback: RewardAdsListener) {
        adsHelper = AdsManagerHelper()
        // Passes two ad unit ids, one from AdsUtils and one from MsdkAdsUtils, with the fixed type
        // string "ThemeAdsType".
        adsHelper!!.loadRewardAds(
            activity,
            AdsUtils.getThemeClub_Reward_Video_Ad_Id(activity),
            MsdkAdsUtils.getThemeClub_Reward_Video_Ad_Id(activity),
            "ThemeAdsType",
            RewardVideoCallback(activity, adsCallback)
        )
    }

    interface RewardAdsListener {
        fun onAdReady(rewardAdsInfo: RewardAdsInfo)
        fun onAdFailed()
        fun onAdClose()
    }

    class RewardVideoCallback(
        private val activity: Activity,
        private val listener: RewardAdsListener,
    ) : RewardAdsCallback {
        override fun onAdReady(rewardAdsInfo: RewardAdsInfo) {
            Logger.debug(tag, "loadRewardVideo rewardAdsInfo = $rewardAdsInfo")
            // Only show the ad while a FragmentActivity is in the foreground
            if (activity is FragmentActivity && activity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return
            }
            rewardAdsInfo.showRewardAd(activity)
            listener.onAdReady(rewardAdsInfo)
        }

        override fun onAdFailed() {
            Logger.debug(tag, "loadRewardVideo onAdFailed = ")
            listener.onAdFailed()
        }

        override fun onAdReward() {

        }

        override fun onAdClose(reward: Boolean) {
            Logger.debug(tag, "loadRewardVideo onAdClose isReward = $reward")
            // A close without a reward is only logged, so the listener's onAdClose fires solely
            // after the reward was earned.
            if (!reward) return
            listener.onAdClose()
        }
    }
}
