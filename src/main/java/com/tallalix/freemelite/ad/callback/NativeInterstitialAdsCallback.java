/*
 * Hands over a ready NativeInterstialAdInfo and reports clicks on it.
 */
package com.tallalix.freemelite.ad.callback;

import com.tallalix.freemelite.ad.NativeInterstialAdInfo;

public interface NativeInterstitialAdsCallback {
    void onAdReady(NativeInterstialAdInfo info);

    void onAdClick();
}
