/*
 * Reports interstitial lifecycle events: ready and show pass an InterstitialAdsInfo, while
 * failure, dismissal and click carry nothing.
 */
package com.tallalix.freemelite.ad.callback;

import com.tallalix.freemelite.ad.InterstitialAdsInfo;

public interface InterstitialAdCallback {
    void onInterstialAdReady(InterstitialAdsInfo info);

    void onInterstialAdFailed();

    void onInterstialAdShow(InterstitialAdsInfo info);

    void onInterstialAdDismissed();

    void onInterstialAdClick();
}
