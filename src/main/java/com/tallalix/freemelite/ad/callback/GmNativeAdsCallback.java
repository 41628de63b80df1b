/*
 * Delivers loaded NativeAdsInfo lists or a failure message, then show and click events, each with
 * or without that list.
 */
package com.tallalix.freemelite.ad.callback;

import com.tallalix.freemelite.ad.NativeAdsInfo;

import java.util.List;

public interface GmNativeAdsCallback {
    void onAdLoaded(List<NativeAdsInfo> nativeAdsInfos);

    void onAdLoadedFial(String error);

    void onAdShow();

    void onAdClick();

    void onAdShow(List<NativeAdsInfo> nativeAdsInfos);

    void onAdClick(List<NativeAdsInfo> nativeAdsInfos);
}
