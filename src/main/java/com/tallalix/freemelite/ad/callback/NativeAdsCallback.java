/*
 * Implements every GmNativeAdsCallback method with an empty body, so a subclass overrides only the
 * events it needs and ignores the rest, including both list and no-list variants of show and
 * click.
 */
package com.tallalix.freemelite.ad.callback;

import com.tallalix.freemelite.ad.NativeAdsInfo;

import java.util.List;

public class NativeAdsCallback implements GmNativeAdsCallback {

    @Override
    public void onAdLoaded(List<NativeAdsInfo> nativeAdsInfos) {

    }

    @Override
    public void onAdLoadedFial(String code) {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdShow(List<NativeAdsInfo> adsInfos) {

    }

    @Override
    public void onAdClick(List<NativeAdsInfo> adsInfos) {

    }
}
