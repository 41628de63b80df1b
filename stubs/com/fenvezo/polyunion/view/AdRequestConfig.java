// Stand-in for the Fenvezo ad-union SDK classes the repo lacks (com.fenvezo.polyunion).
// Only the members the project calls.
package com.fenvezo.polyunion.view;

import android.view.ViewGroup;

import com.fenvezo.polyunion.util.NativeInterstialAdType;

public class AdRequestConfig {
    public enum VideoAutoPlayPolicy { ALWAYS, WIFI, NEVER }

    private int adSize;
    private String sceneId;
    private int widthDp, heightDp, widthPx, heightPx;
    private boolean showDownloadConfirmDialog, confirmDownloadNoWifi, showCountdown;
    private VideoAutoPlayPolicy videoAutoPlayPolicy = VideoAutoPlayPolicy.WIFI;
    private int requestCount = 1;
    private int requestTimeout;
    private int countdownTime;
    private ViewGroup splashContainer;
    private NativeInterstialAdType nativeInterstialAdShowType = NativeInterstialAdType.TYPE1;

    public int getAdSize() {
        return adSize;
    }

    public String getSceneId() {
        return sceneId;
    }

    /** The Fenvezo slot behind the scene: the scene id names it here. */
    public String getSlotId() {
        return sceneId;
    }

    public int getWidthDp() {
        return widthDp;
    }

    public int getHeightDp() {
        return heightDp;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public int getHeightPx() {
        return heightPx;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public VideoAutoPlayPolicy getVideoAutoPlayPolicy() {
        return videoAutoPlayPolicy;
    }

    public boolean confirmDownloadWhenNoWifi() {
        return confirmDownloadNoWifi;
    }

    public boolean isShowDownloadConfirmDialog() {
        return showDownloadConfirmDialog;
    }

    public boolean isShowCountdown() {
        return showCountdown;
    }

    public int getCountdownTime() {
        return countdownTime;
    }

    public ViewGroup getSplashContainer() {
        return splashContainer;
    }

    public NativeInterstialAdType getNativeInterstialAdShowType() {
        return nativeInterstialAdShowType;
    }

    public static class Builder {
        private final AdRequestConfig c = new AdRequestConfig();

        public Builder AdSize(int adSize) {
            c.adSize = adSize;
            return this;
        }

        public Builder sceneId(String sceneId) {
            c.sceneId = sceneId;
            return this;
        }

        public Builder widthDp(int v) {
            c.widthDp = v;
            return this;
        }

        public Builder heightDp(int v) {
            c.heightDp = v;
            return this;
        }

        public Builder widthPX(int v) {
            c.widthPx = v;
            return this;
        }

        public Builder heightPX(int v) {
            c.heightPx = v;
            return this;
        }

        public Builder showDownloadConfirmDialog(boolean v) {
            c.showDownloadConfirmDialog = v;
            return this;
        }

        public Builder showConfirmDownloadNoWifi(boolean v) {
            c.confirmDownloadNoWifi = v;
            return this;
        }

        public Builder videoAutoPlayPolicy(VideoAutoPlayPolicy v) {
            c.videoAutoPlayPolicy = v;
            return this;
        }

        public Builder requestCount(int v) {
            c.requestCount = v;
            return this;
        }

        public Builder requestTimeOutMillis(int v) {
            c.requestTimeout = v;
            return this;
        }

        public Builder isAdNeedRemoveDuplicates(boolean v) {
            return this;
        }

        public Builder gdtSplashTimeoutMillis(int v) {
            return this;
        }

        public Builder toutiaoSplashTimeoutMillis(int v) {
            return this;
        }

        public Builder splashContainer(ViewGroup v) {
            c.splashContainer = v;
            return this;
        }

        public Builder setNativeInterstialAdShowType(NativeInterstialAdType v) {
            c.nativeInterstialAdShowType = v;
            return this;
        }

        public Builder isVideoVoiceOn(boolean v) {
            return this;
        }

        public Builder setShowCountdown(boolean v) {
            c.showCountdown = v;
            return this;
        }

        public Builder setCountdownTime(int v) {
            c.countdownTime = v;
            return this;
        }

        public Builder isNativeAd(boolean v) {
            return this;
        }

        public AdRequestConfig build() {
            return c;
        }
    }
}
