/*
 * Reports a ready RewardAdsInfo, a failure, a reward grant, and a close with a boolean flag.
 */
package com.tallalix.freemelite.ad.callback;

import com.tallalix.freemelite.ad.RewardAdsInfo;

public interface RewardAdsCallback {
    void onAdReady(RewardAdsInfo info);

    void onAdFailed();

    void onAdReward();

    void onAdClose(boolean freshBss);
}
