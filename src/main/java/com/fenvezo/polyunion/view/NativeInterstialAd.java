/*
 * Loads one interstitial ad on construction and shows it later through an InterstitialAdPresenter.
 * The constructor calls requestAd, which builds a narrower single-ad config and a NativeAd; its
 * listener takes the first response and either renders it as an express ad on the main thread or,
 * for a native ad, downloads its image and logo in the background and builds the ad data on the
 * main thread. Both paths end by storing renderedAd, setting adReady and calling onAdReady, after
 * which showAd presents the ad. Events from the response flow through actionListener to the
 * caller's listener, and loading is cleared on each failure path.
 */
package com.fenvezo.polyunion.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fenvezo.polyunion.AdDspHelper;
import com.fenvezo.polyunion.AsyncExecutor;
import com.fenvezo.polyunion.InterstitialAdPresenter;
import com.fenvezo.polyunion.NativeAdData;
import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.listener.NativeAdsListener;
import com.fenvezo.polyunion.listener.NativeInterstialAdListener;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.polyunion.util.UIUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeInterstialAd {
    private Activity activity;
    private AdRequestConfig requestConfig;
    private NativeAdsResponse adsResponse;
    private NativeAd nativeAd;
    private NativeInterstialAdListener listener;
    private InterstitialAdPresenter presenter;
    /**
     * Set only once renderedAd is built and cleared by showAd, so a second showAd call is refused
     * until a new render sets it again.
     */
    private boolean adReady = false;
    /**
     * Express view fetched from the response, kept as the fallback when the render callback
     * supplies no view.
     */
    private View adView;
    /**
     * Filled on a background thread in prepareNativeAd; imageBitmap falls back to the logo when
     * the image download fails. Both are recycled in onDestroyAd.
     */
    private Bitmap imageBitmap, logoBitmap;
    /**
     * Posts work to the main thread; onDestroyAd removes every pending post.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private NativeAdData renderedAd;
    /**
     * Set true when requestAd starts and cleared on every failure path.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Relays events from the loaded response to the caller's listener. It is attached before
     * render for express ads and after the data is built for native ones.
     */
    private NativeAdsResponse.NativeActionListener actionListener = new NativeAdsResponse.NativeActionListener() {
        @Override
        public void onAdShow() {
            getListener().onAdShow();
        }

        @Override
        public void onAdClick(String clickUrl) {
            getListener().onAdClick(clickUrl);
        }

        @Override
        public void onDislikeDialogShow() {
            getListener().onDisLikeDialogShow();
        }

        @Override
        public void onAdClose(String closeType) {
            Log.i("NativeInterstialAd.NativeActionListener onAdClose: " + closeType);
            // A close from the ad dismisses the presenter instead of being passed on to the
            // listener.
            closePresenter();
        }

        @Override
        public void onExpressRenderSuccess(View bannerView, float recomendWidth, float recomendHeight) {
            Log.i("NativeInterstialAd.NativeActionListener onExpressRenderSuccess!!!");
            // Prefers the view given to the callback and falls back to the one fetched in
            // renderExpressAd; countdown settings come from the caller's config.
            renderedAd = new NativeAdData(adsResponse, (bannerView != null ? bannerView : adView), requestConfig.isShowCountdown(), requestConfig.getCountdownTime());
            adReady = true;
            getListener().onAdReady();
        }

        @Override
        public void onExpressRenderFail(String errorMessage) {
            loading.set(false);
            getListener().onAdFailed("onExpressRenderFail");
        }

        @Override
        public void onExpressRenderTimeout() {
            Log.i("NativeInterstialAd.NativeActionListener onExpressRenderTimeout!!!");
            loading.set(false);
            getListener().onError("onExpressRenderTimeout");
        }

        @Override
        public void onError(String errorMessage) {
            loading.set(false);
            getListener().onError(errorMessage);
        }

        @Override
        public void onDownloadConfirmDialogDismissed() { /* Nothing here */ }
    };

    private void closePresenter() {
        if (null != presenter) {
            presenter.dismiss();
        }
    }

    /**
     * Does nothing once activity is null. The derived config asks for exactly one ad and is 30 dp
     * narrower in both dp and px with the height unchanged; for example, a 360 dp wide request
     * becomes 330 dp.
     */
    private void requestAd() {
        if (activity == null) {
            return;
        }
        loading.set(true);
        AdRequestConfig config = new AdRequestConfig.Builder()
                .sceneId(requestConfig.getSceneId())
                .widthDp(requestConfig.getWidthDp() - 30)
                .heightDp(requestConfig.getHeightDp())
                .widthPX(requestConfig.getWidthPx() - UIUtils.dp2px(activity, 30.0F))
                .heightPX(requestConfig.getHeightPx())
                .requestTimeOutMillis(requestConfig.getRequestTimeout())
                .videoAutoPlayPolicy(requestConfig.getVideoAutoPlayPolicy())
                .showConfirmDownloadNoWifi(requestConfig.confirmDownloadWhenNoWifi())
                .showDownloadConfirmDialog(requestConfig.isShowDownloadConfirmDialog())
                .isNativeAd(false)
                .requestCount(1)
                .build();

        nativeAd = new NativeAd(activity, config);
        nativeAd.setListener(new NativeAdsListener() {
            @Override
            public void onAdReady(List<NativeAdsResponse> adsResponseList) {
                // A null or empty list and a null first element fail the same way; only the first
                // response is ever used.
                if (null == adsResponseList || adsResponseList.size() <= 0) {
                    loading.set(false);
                    getListener().onAdFailed("onAdReady but data is null.");
                    return;
                }
                adsResponse = adsResponseList.get(0);
                if (null == adsResponse) {
                    loading.set(false);
                    getListener().onAdFailed("onAdReady but data is null.");
                    return;
                }
                // Express responses render themselves, while native ones need their bitmaps
                // fetched first.
                if (adsResponse.isExpressAd()) {//模版
                    renderExpressAd();
                } else {//原生
                    prepareNativeAd();
                }
            }

            @Override
            public void onAdFailed(String errorMessage) {
                loading.set(false);
                getListener().onAdFailed(errorMessage);
            }
        });
    }

    /**
     * Downloads run off the main thread; the ad data is then built on the main thread, where
     * onAdReady is called.
     */
    private void prepareNativeAd() {
        AsyncExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (null == adsResponse) {
                    loading.set(false);
                    getListener().onAdFailed("initAd error 304");
                    return;
                }
                final String title = adsResponse.getTitle();
                final String desc = adsResponse.getDesc();

                String imgUrl = "";
                List<String> imgUls = adsResponse.getImageUrls();
                if (null != imgUls && !imgUls.isEmpty()) {
                    imgUrl = imgUls.get(0);
                }
                final String finalImageUrl = imgUrl;
                final String logoUrl = adsResponse.getLogoUrl();

                imageBitmap = AdDspHelper.downloadBitmap(imgUrl, 6000);
                logoBitmap = AdDspHelper.downloadBitmap(logoUrl, 6000);

                // The load fails only when both downloads return null; with just the logo, the
                // logo stands in for the image.
                if (null == imageBitmap && null == logoBitmap) {
                    loading.set(false);
                    getListener().onAdFailed("getnotExpressAdBitmap---error!!!");
                    return;
                }

                if (null == imageBitmap) {
                    imageBitmap = logoBitmap;
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any interaction type other than 2 is passed on as 1; for example, 3
                        // becomes 1.
                        int interactionType = adsResponse.getInteractionType() == 2 ? 2 : 1;

                        renderedAd = new NativeAdData(adsResponse, title, desc, interactionType, finalImageUrl, logoUrl, imageBitmap, logoBitmap, requestConfig.isShowCountdown(), requestConfig.getCountdownTime());
                        adReady = true;
                        // The action listener is attached only once the data is ready, just before
                        // onAdReady.
                        adsResponse.setNativeActionListener(actionListener);
                        getListener().onAdReady();
                    }
                });
            }
        });
    }

    /**
     * Runs its work on the main thread and returns early after onDestroyAd. The action listener is
     * set before render so the render callbacks reach it, and readiness is signalled later by
     * onExpressRenderSuccess, not here. Toutiao responses also get their default dislike dialog
     * bound to the activity.
     */
    private void renderExpressAd() {
        if (activity == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null == adsResponse) {
                    loading.set(false);
                    getListener().onAdFailed("initAd error: 168");
                    return;
                }
                AdSource adSource = adsResponse.getAdSource();
                adsResponse.setNativeActionListener(actionListener);
                adsResponse.render();
                if ((adSource == AdSource.TOUTIAO) && activity != null) {
                    adsResponse.setTTDefaultDislikeDialog(activity);
                }
                adView = adsResponse.getExpressAdView(activity);
                // Without an express view the load ends as a failure.
                if (null == adView) {
                    loading.set(false);
                    getListener().onAdFailed("initAd error 205");
                    return;
                }
                adView.setBackgroundColor(Color.WHITE);
            }
        });
    }

    /**
     * Used for express data; does nothing after onDestroyAd has cleared the activity.
     */
    private void presentAd(NativeAdData adData) {
        if (activity == null) {
            return;
        }
        if (null != presenter) {
            presenter.showExpressAd(activity, this, adData);
        }
    }

    /**
     * Loading starts at once, so any event raised before setListener goes to a do-nothing
     * listener.
     */
    public NativeInterstialAd(Activity activity, AdRequestConfig adRequestConfig) {
        this.activity = activity;
        this.requestConfig = adRequestConfig;
        presenter = new InterstitialAdPresenter();
        requestAd();
    }

    /**
     * 展示广告
     */
    public void showAd() {
        if (!adReady) {
            Log.e("广告未准备就绪或广告已展示，isAdReady()为true时可以调用该接口展现广告");
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.e("禁止在非主线程调用该接口!!!");
            return;
        }
        if (null != renderedAd) {
            // Cleared before presenting, so the same loaded ad cannot be shown twice.
            adReady = false;
            if (renderedAd.getAdView() == null) { //说明是原生需要自定义展示类型！！！
                showAdWithType(renderedAd);
            } else { //说明是模版自渲染
                presentAd(renderedAd);
            }
        }
    }

    /**
     * 关闭广告
     */
    public void closeAd() {
        if (null != presenter) {
            presenter.close();
        }
    }

    /**
     * While no listener is set, each call builds a new do-nothing listener, so callers never need
     * a null check on the result.
     */
    public NativeInterstialAdListener getListener() {
        if (null == listener) {
            return new NativeInterstialAdListener() {
                @Override
                public void onAdReady() { /* nothing here */ }

                @Override
                public void onAdFailed(String errorMessage) { /* nothing here */ }

                @Override
                public void onAdShow() { /* nothing here */ }

                @Override
                public void onAdClick(String clickType) { /* nothing here */ }

                @Override
                public void onDisLikeDialogShow() { /* Nothing here */ }

                @Override
                public void onAdDismissed() { /* nothing here */ }

                @Override
                public void onError(String errorMessage){ /* nothing here */ }
            };
        }
        return listener;
    }

    /**
     * 隐藏广告
     */
    public void hide() {
        if (null != presenter) {
            presenter.hide();
        }
    }

    /**
     * 当前广告是否已加载完成
     */
    public boolean isAdReady() {
        return adReady;
    }

    /**
     * Null when the constructor got a null activity, because requestAd then returns before
     * creating the NativeAd.
     */
    public AdSource getAdSource() {
        if (null != nativeAd) {
            return nativeAd.getAdSource();
        }
        return null;
    }

    /**
     * 广告加载生命周期
     */
    public void onDestroyAd() {
        // Recycles both bitmaps, destroys the response and drops queued main-thread work so
        // pending render or ready posts never run. Clearing the activity makes later show and
        // request paths return early.
        if (null != imageBitmap && !imageBitmap.isRecycled()) {
            imageBitmap.recycle();
        }
        if (null != logoBitmap && !logoBitmap.isRecycled()) {
            logoBitmap.recycle();
        }
        if (null != adsResponse) {
            adsResponse.onDestroy();
        }
        if (null != mainHandler) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        activity = null;
    }

    /**
     * 广告加载生命周期
     */
    public void onResume() {
        if (null != adsResponse) {
            adsResponse.onResume();
        }
    }

    /**
     * 原生、模版广告展示及交互监听回调。
     */
    public void setListener(NativeInterstialAdListener listener) {
        // A null argument is ignored, so the current listener is kept.
        if (null == listener) {
            return;
        }
        this.listener = listener;
    }

    /**
     * Native data is shown using the show type from the request config; nothing happens if the
     * config, activity or presenter is missing.
     */
    private void showAdWithType(final NativeAdData adData) {
        if (null == requestConfig
                || null == activity ||
                null == presenter)
            return;
        presenter.showNativeAd(activity, NativeInterstialAd.this, requestConfig.getNativeInterstialAdShowType(), adData);
    }
}
