/*
 * Holds a reward video ad from one of two sources, an AdView or a TTRewardVideoAd, and shows it
 * only when that source reports it is ready. When both are set, the AdView takes priority in both
 * isReward and showRewardAd, so the TT ad is not consulted even if it is ready.
 */
package com.tallalix.freemelite.ad;

import android.app.Activity;

import com.fenvezo.polyunion.view.AdView;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.logging.Logger;

public class RewardAdsInfo {

    private static final String TAG = "RewardAdsInfo";

    private TTRewardVideoAd mttRewardAd;
    private AdView mRewardVideoView;


    /**
     * Returns false when neither source has been set, or when the source that takes priority is
     * not yet ready.
     */
    public boolean isReward() {
        if (mRewardVideoView != null) {
            if (mRewardVideoView.isRewardVideoOk()) {
                return true;
            }
        } else if (mttRewardAd != null) {
            if (mttRewardAd.getMediationManager().isReady()) {
                return true;
            }
        }

        return false;
    }

    public void setMttRewardAd(TTRewardVideoAd mttRewardAd) {
        this.mttRewardAd = mttRewardAd;
    }

    public void setmRewardVideoView(AdView mRewardVideoView) {
        this.mRewardVideoView = mRewardVideoView;
    }

    /**
     * Does nothing when no source is set or the chosen one is not ready; the readiness check runs
     * once for the log line and again before showing.
     */
    public void showRewardAd(Activity context) {

        if (mRewardVideoView != null) {
            Logger.debug(TAG, "showRewardAd isRewardVideoOk = " + mRewardVideoView.isRewardVideoOk());
            if (mRewardVideoView.isRewardVideoOk())
                mRewardVideoView.showRewardVideoAd(context);
        } else if (mttRewardAd != null) {

            Logger.debug(TAG, "showRewardAd isReady = " + mttRewardAd.getMediationManager().isReady());
            if (mttRewardAd.getMediationManager().isReady()) {
                mttRewardAd.showRewardVideoAd(context);
            }
        }
    }
}
