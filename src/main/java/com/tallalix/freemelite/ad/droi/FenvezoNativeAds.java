/*
 * Requests a batch of native ads through the fenvezo NativeAd and passes the resulting responses
 * or error to a FenvezoNativeAdCallback. Only the request and any failure are recorded in
 * statistics; a ready batch goes straight to the callback. Each load replaces mNativeAd, and
 * onDestroyAds releases whichever instance is current.
 */
package com.tallalix.freemelite.ad.droi;

import android.content.Context;

import com.fenvezo.polyunion.listener.NativeAdsListener;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.polyunion.view.NativeAd;
import com.fenvezo.polyunion.view.NativeAdsResponse;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.freemelite.common.util.ScreenUtils;

import java.util.List;

import app.logging.Logger;

public class FenvezoNativeAds {
    private static final String TAG = "FenvezoNativeAds";
    private NativeAd mNativeAd;
    private String umType="Native";

    public FenvezoNativeAds() {
    }

    public void loadNativeAdFromFenvezo(final Context context, String adId, int adCount, int width, int height, String keyType, boolean isHot, final FenvezoNativeAdCallback callback) {
        // The given width and height go through ScreenUtils.getScreenDp, and the results are used
        // as the request's dp sizes. The pixel width is then derived back from w with dpToPx,
        // while the pixel height stays at 720.
        int w = ScreenUtils.getScreenDp(context, width);
        int h = ScreenUtils.getScreenDp(context, height);

        AdsStatisticsUtils.onAdsRequest(context, keyType, umType, adId);
        Logger.debug(TAG, ">>>>loadNativeAdFromFenvezo adId = " + adId + ">>adCount = " + adCount + ">>>width = " + w + ">>>height = " + h + ">>>keyType = " + keyType);
        Logger.debug(TAG, ">>>>loadNativeAdFromFenvezo widthPX = "+ScreenUtils.dpToPx(context, w));
        // Asks for adCount ads with a 5000 ms timeout; whether to confirm downloads when not on
        // wifi follows a launcher preference.
        AdRequestConfig adRequestConfig = new AdRequestConfig.Builder()
                .sceneId(adId)
                .widthDp(w)
                .heightDp(h)
                .widthPX(ScreenUtils.dpToPx(context, w))
                .heightPX(720)
                .videoAutoPlayPolicy(AdRequestConfig.VideoAutoPlayPolicy.WIFI)
                .requestCount(adCount)
                .requestTimeOutMillis(5*1000)
                .showConfirmDownloadNoWifi(LauncherPrefs.isLauncherNewspageGdtNetworkType(context))
                .showDownloadConfirmDialog(true)
                .isAdNeedRemoveDuplicates(true)
                .build();

        mNativeAd = new NativeAd(context, adRequestConfig);
        mNativeAd.setListener(new NativeAdsListener() {
            @Override
            public void onAdReady(List<NativeAdsResponse> list) {
                callback.onNativeAdReady(list);
            }

            @Override
            public void onAdFailed(String error) {
                // Failure is recorded before the callback runs.
                AdsStatisticsUtils.onAdsFailed(context, keyType, umType, adId, error);
                callback.onNativeAdFailed(error);
            }
        });
    }


    public interface FenvezoNativeAdCallback {
        void onNativeAdReady(List<NativeAdsResponse> list);

        void onNativeAdFailed(String error);
    }

    /**
     * 释放原生广告
     */
    public void onDestroyAds() {
        if (mNativeAd != null) {
            Logger.debug(TAG, ">>>>>>>>>mNativeAd onDestroyAd!");
            mNativeAd.onDestroy();
        }
    }
}
