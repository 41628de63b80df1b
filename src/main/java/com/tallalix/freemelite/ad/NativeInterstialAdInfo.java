/*
 * Pairs a native interstitial ad with an optional loading dialog so that both are shown together
 * and closed together; either part may be null and is then skipped.
 */
package com.tallalix.freemelite.ad;

import android.app.Activity;

import com.fenvezo.polyunion.view.NativeInterstialAd;

import dialog.AdLoadingDialog;

public class NativeInterstialAdInfo {

    private NativeInterstialAd mNativeInterstialAd;

    private AdLoadingDialog mCommonDialog;

    public void setCommonDialog(AdLoadingDialog commonDialog) {
        this.mCommonDialog = commonDialog;
    }

    public void setNativeInterstialAd(NativeInterstialAd nativeInterstialAd) {
        this.mNativeInterstialAd = nativeInterstialAd;
    }

    /**
     * Shows the ad first, then the dialog.
     */
    public void showAd(Activity context) {
        if (mNativeInterstialAd != null) mNativeInterstialAd.showAd();
        if (mCommonDialog != null) {
            mCommonDialog.show();
        }
    }

    public void closeAd() {
        if (mNativeInterstialAd != null) {
            mNativeInterstialAd.closeAd();
        }
        if (mCommonDialog != null) {
            mCommonDialog.cancel();
        }
    }
}
