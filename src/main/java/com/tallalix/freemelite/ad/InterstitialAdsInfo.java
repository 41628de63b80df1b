/*
 * Holds one interstitial ad from either of two sources, a TTFullScreenVideoAd or an AdView, and
 * checks readiness, shows it or removes it from the cache. isReady, showAd and launcherShowAd
 * check the full-screen ad first, so if both are set the AdView is ignored there, while
 * removeCache checks the AdView first. adCacheBean puts a wrapper into the AdFenvezoManager cache
 * keyed by slot, where AdsUtils.handleAdsCache later finds and shows it.
 */
package com.tallalix.freemelite.ad;

import android.app.Activity;

import com.fenvezo.polyunion.view.AdView;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.tallalix.freemelite.ad.droi.ad.AdFenvezoManager;
import com.tallalix.freemelite.ad.droi.ad.AdCacheBean;

import app.logging.Logger;

public class InterstitialAdsInfo {

    private static final String TAG = "InterstitialAdsInfo";

    private TTFullScreenVideoAd mInterstitialFullAd;

    private AdView mInterstialView;

    /**
     * Caches the passed-in instance, not this one, stamped with the current time in milliseconds;
     * a null argument caches nothing.
     */
    public void adCacheBean(String slotId, InterstitialAdsInfo interstitialAdsInfo) {
        Logger.log("AdsUtils", ">>>>>>adCacheBean  adId = " + slotId);
        if (interstitialAdsInfo != null) {
            AdCacheBean adCacheBean = new AdCacheBean();
            adCacheBean.setAdsView(interstitialAdsInfo);
            adCacheBean.setSlotId(slotId);
            adCacheBean.setRequestTime(System.currentTimeMillis());
            AdFenvezoManager.getInstance().put(adCacheBean);
        }
    }

    public void setmInterstitialFullAd(TTFullScreenVideoAd mInterstitialFullAd) {
        this.mInterstitialFullAd = mInterstitialFullAd;
    }

    public void setInterstialView(AdView mInterstialView) {
        this.mInterstialView = mInterstialView;
    }

    public boolean isReady() {
        if (mInterstitialFullAd != null) {
            Logger.log(TAG, ">>>>>>isReady isReady = " + mInterstitialFullAd.getMediationManager().isReady());
            return mInterstitialFullAd.getMediationManager().isReady();
        } else if (mInterstialView != null) {
            Logger.log(TAG, ">>>>>>isReady isReady = " + mInterstialView.isInterstialAdOk());
            return mInterstialView.isInterstialAdOk();
        }
        return false;
    }

    /**
     * Shows only a ready ad and returns whether it was ready, so false means nothing was shown;
     * also false when neither source is set.
     */
    public boolean showAd(Activity context) {
        Logger.log(TAG, ">>>>>>showAd mInterstitialFullAd = " + mInterstitialFullAd + ">>>>mInterstialView = " + mInterstialView);
        if (mInterstitialFullAd != null) {
            boolean ready = mInterstitialFullAd.getMediationManager().isReady();
            Logger.log(TAG, ">>>>>>showAd mInterstitialFullAd isReady = " + ready);
            if (ready) {
                mInterstitialFullAd.showFullScreenVideoAd(context);
            }
            return ready;
        } else if (mInterstialView != null) {
            boolean interstialAdOk = mInterstialView.isInterstialAdOk();
            if (interstialAdOk) {
                mInterstialView.showInterstialAd(context);
            }
            return interstialAdOk;
        }
        return false;
    }

    /**
     * Unlike showAd, shows without checking readiness and reports nothing back.
     */
    public void launcherShowAd(Activity context) {
        Logger.log(TAG, ">>>>>>showAd mInterstitialFullAd = " + mInterstitialFullAd);
        Logger.log(TAG, ">>>>>>showAd mInterstialView = " + mInterstialView);
        if (mInterstitialFullAd != null) {
            mInterstitialFullAd.showFullScreenVideoAd(context);
        } else if (mInterstialView != null) {
            mInterstialView.showInterstialAd(context);
        }
    }

    /**
     * Removes by the underlying ad object rather than by this wrapper, which is what
     * AdsUtils.handleAdsCache passes to remove.
     */
    public void removeCache(String slotId) {
        if (mInterstialView != null) {
            AdFenvezoManager.getInstance().remove(slotId, mInterstialView);
        } else if (mInterstitialFullAd != null) {
            AdFenvezoManager.getInstance().remove(slotId, mInterstitialFullAd);
        }
    }
}
