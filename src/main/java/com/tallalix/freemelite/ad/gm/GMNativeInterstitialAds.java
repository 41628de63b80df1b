/*
 * Shows a native feed ad as an interstitial dialog. loadNativeInterstitialAdFromFenvezo asks a new
 * GMNativeAds for one ad; each delivered ad is wrapped in a NativeAdsInfo, given action listeners,
 * and then either rendered first when it is an express ad, with the dialog shown from
 * onRenderSuccess, or shown in the dialog at once. The dialog is held in mCommonDialog, which the
 * load callback and the listeners share. The listeners cancel it on click, close, render failure
 * or selection. onDestroyAds cancels the dialog and destroys the loaded ads.
 */
package com.tallalix.freemelite.ad.gm;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.NativeAdsInfo;
import com.tallalix.freemelite.ad.callback.TallalixNativeAdsCallback;
import com.tallalix.freemelite.ad.droi.AdsStatisticsUtils;
import com.tallalix.freemelite.ad.droi.TN_InterstialAdsDialog;

import dialog.AdLoadingDialog;

import java.util.List;

import app.logging.Logger;
import app.core.ThreadUtils;

public class GMNativeInterstitialAds {

    private static final String TAG = "GMNativeInterstitialAds";
    /**
     * Created on the first show and reused afterwards; the cancel calls below do nothing while it
     * is still null.
     */
    private AdLoadingDialog mCommonDialog = null;
    private GMNativeAds mGMNativeAds;
    private String umType = "Msdk_NativeInterstial";

    /**
     * Registers the ad's callbacks under the "LauncherAdsType" type; each callback reads
     * mCommonDialog when it fires, not when it is registered.
     */
    private void setMSDKAdsActionListener(Context context, NativeAdsInfo mInfo,
                                          String adsID, String gmId,
                                          int closeTime, LifecycleOwner lifecycleOwner, boolean isAdCloseDialog) {
        if (mInfo != null) {
            mInfo.setAdsActionListener(context, adsID, gmId,"LauncherAdsType",new TallalixNativeAdsCallback() {
                @Override
                public void onAdClick() {
                    Logger.d(TAG, ">>>>>>>>>>NativeAd onAdClick"+String.valueOf(mCommonDialog));
                    // A click cancels the dialog after a 500 ms delay instead of at once.
                    ThreadUtils.postAsyncDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mCommonDialog != null)
                                mCommonDialog.cancel();
                        }
                    }, 500L);
                }

                @Override
                public void onAdClose() {
                    Logger.d(TAG, ">>>>>>>>>>NativeAd onAdClose");
                    if (mCommonDialog != null)
                        mCommonDialog.cancel();
                }

                @Override
                public void onAdShow() {
                    Logger.d(TAG, ">>>>>>>>>>NativeAd onAdShow");
                }

                @Override
                public void onExpressRenderFail() {
                    Logger.d(TAG, ">>>>>>>gm>>>>>>>>onRenderFail  = ");
                    if (mCommonDialog != null)
                        mCommonDialog.cancel();
                }

                @Override
                public void onRenderSuccess() {
                    Logger.d(TAG, ">>>>>>>gm>>>>>>>>onRenderSuccess  = ");
                    // The dialog is shown only while the owner is RESUMED; a render finishing
                    // while the page is paused or stopped shows nothing.
                    if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        if (mCommonDialog == null) {
                            // Same id scheme as the statistics id: ad id, plus "_" and the gm id
                            // when the gm id is non-empty.
                            String AdId = TextUtils.isEmpty(gmId) ? adsID : adsID + "_" + gmId;
                            TN_InterstialAdsDialog view = new TN_InterstialAdsDialog(context, mInfo, closeTime, isAdCloseDialog, AdId);
                            mCommonDialog = new AdLoadingDialog(context, view, false, false);
                        }
                        // Touches outside the dialog do not dismiss it.
                        mCommonDialog.setCanceledOnTouchOutside(false);
                        mCommonDialog.show();
                    }
                }

                @Override
                public void onSelected() {
                    Logger.d(TAG, ">>>>>>>gm>>>>>>>>onSelected  = "+String.valueOf(mCommonDialog));
                    if (mCommonDialog != null)
                        mCommonDialog.cancel();
                }
            });
        }
    }

    public void loadNativeInterstitialAdFromFenvezo(Context context,
                                                  String adId,
                                                  String gmId,
                                                  int wSize, int hSize,
                                                  String umKey,
                                                  int adCloseTime,
                                                  LifecycleOwner lifecycleOwner) {
        // A new loader is made on each call and kept so onDestroyAds can release its ads.
        mGMNativeAds = new GMNativeAds();
        // One ad is wanted, so at most one is delivered even if the loader requests an extra ad
        // for icon filtering.
        int adCount = 1 ;
        mGMNativeAds.loadListAdWithCallback(context, adId, gmId, wSize, hSize, adCount,umKey, new GMNativeAds.MsdkCallback() {
            @Override
            public void onAdLoaded(List<TTFeedAd> ads) {
                for (TTFeedAd ttFeedAd : ads) {
                    Logger.d(TAG, ">>>>>>>onAdLoaded>>>>>>>>isExpressAd  = " + ttFeedAd.getMediationManager().isExpress());
                    NativeAdsInfo mInfo = new NativeAdsInfo();
                    mInfo.setmTTFeedAd(ttFeedAd);
                    boolean isAdCloseDialog = false;
                    // The close flag passed to the dialog is set when either the ad id or the gm
                    // id matches the theme club main interstitial placement.
                    if (AdsUtils.getThemeClub_Main_Native_Interstial_Ad_Id(context).equals(adId)
                    || MsdkAdsUtils.getThemeClub_Main_Native_Interstial_Ad_Id(context).equals(gmId)) {
                        isAdCloseDialog = true;
                    }
                    setMSDKAdsActionListener(context, mInfo, adId, gmId, adCloseTime, lifecycleOwner, isAdCloseDialog);
                    // Express ads must render first and are shown from onRenderSuccess; other ads
                    // are shown immediately, without the lifecycle check.
                    if (ttFeedAd.getMediationManager().isExpress()) {
                        ttFeedAd.render();
                    } else {
                        if (mCommonDialog == null) {
                            String AdId = TextUtils.isEmpty(gmId) ? adId : adId + "_" + gmId;
                            TN_InterstialAdsDialog view = new TN_InterstialAdsDialog(context, mInfo, adCloseTime, isAdCloseDialog, AdId);
                            mCommonDialog = new AdLoadingDialog(context, view, false, false);
                        }
                        mCommonDialog.setCanceledOnTouchOutside(false);
                        mCommonDialog.show();
                    }
                }
            }

            @Override
            public void onAdLoadedFial(String error) {
                Logger.d(TAG, ">>>>>>>gm>>>>>>>>onAdLoadedFial  = " + error);
                // A failed load is only logged and counted in statistics; no dialog is shown.
                AdsStatisticsUtils.onAdsFailed(context, umKey, umType, adId, error);
            }
        });

    }

    /**
     * Cancels the dialog before destroying the ads it may be displaying.
     */
    public void onDestroyAds() {
        if (mCommonDialog != null)
            mCommonDialog.cancel();
        if (mGMNativeAds != null)
            mGMNativeAds.onDestroyAds();
    }

}
