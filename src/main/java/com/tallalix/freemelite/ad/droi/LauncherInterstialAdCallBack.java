/*
 * Callback contract that a launcher interstitial flow uses to report ad readiness with its id,
 * native dialog rendering, show and dismiss events, and weather text.
 */
package com.tallalix.freemelite.ad.droi;

import com.tallalix.freemelite.ad.InterstitialAdsInfo;
import com.tallalix.freemelite.ad.droi.view.LauncherCommonDialog;

public interface LauncherInterstialAdCallBack {
    void onInterstialAdReady(InterstitialAdsInfo ad, String adId);

    void onNativeRenderSuccess(LauncherCommonDialog commonDialog);

    void onAdShow();

    void onAdDismissed();

    void requestWeather(String weatherDes);
}
