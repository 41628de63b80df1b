package ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.logging.Logger
import com.tallalix.freemelite.ad.AdsManagerHelper
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.ad.RewardAdsInfo
import com.tallalix.freemelite.ad.callback.RewardAdsCallback
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils

/**
 * The detail screens' reward ad: loads the theme club's reward video through AdsManagerHelper and
 * shows it while the screen is in front; onAdClose tells whether the reward was earned.
 */
object RewardAdManager {
    private const val TAG = "RewardAdManager"
    private var adsHelper: AdsManagerHelper? = null

    interface RewardAdListener {
        fun onAdReady(rewardAdsInfo: RewardAdsInfo)
        fun onAdFailed()
        fun onAdClose(isReward: Boolean)
    }

    fun showRewardAd(activity: Activity, listener: RewardAdListener) {
        val helper = AdsManagerHelper()
        adsHelper = helper
        helper.loadRewardAds(
            activity,
            AdsUtils.getThemeClub_Reward_Video_Ad_Id(activity),
            MsdkAdsUtils.getThemeClub_Reward_Video_Ad_Id(activity),
            "ThemeAdsType",
            object : RewardAdsCallback {
                override fun onAdReady(info: RewardAdsInfo) {
                    Logger.debug(TAG, "onAdReady $info")
                    // A ready ad is shown only while the screen is in front.
                    if (activity is FragmentActivity && activity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                        listener.onAdFailed()
                        return
                    }
                    info.showRewardAd(activity)
                    listener.onAdReady(info)
                }

                override fun onAdFailed() {
                    listener.onAdFailed()
                }

                override fun onAdReward() {
                }

                override fun onAdClose(freshBss: Boolean) {
                    listener.onAdClose(freshBss)
                }
            })
    }

    /** Drops the helper of the last ad, as its screen goes away. */
    fun release() {
        adsHelper?.onDestroyRewardAds()
        adsHelper = null
    }
}
