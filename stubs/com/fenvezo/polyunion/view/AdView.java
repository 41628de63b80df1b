// Stand-in for the Fenvezo ad-union SDK classes the repo lacks (com.fenvezo.polyunion).
// Only the members the project calls. A splash answers no fill; an interstitial (ad size 20151020) or a reward video (20151021)
// answers a plain placeholder ad whose show reports show -> (reward) -> close.
package com.fenvezo.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.listener.AdViewListener;
import com.fenvezo.polyunion.listener.RewardVideoListener;
import com.fenvezo.polyunion.newedition.contract.InitSDKListener;

public class AdView {
    static final int INTERSTITIAL = 20151020;
    static final int REWARD_VIDEO = 20151021;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdRequestConfig config;
    private AdViewListener listener;
    private RewardVideoListener rewardListener;
    private boolean ready;

    public AdView(Activity activity, AdRequestConfig config) {
        this.config = config;
        handler.post(this::answer);
    }

    private void answer() {
        if (config.getAdSize() == REWARD_VIDEO) {
            if (rewardListener != null) {
                ready = true;
                rewardListener.onAdReady();
                rewardListener.onVideoCached();
            }
        } else if (config.getAdSize() == INTERSTITIAL) {
            if (listener != null) {
                ready = true;
                listener.onAdReady();
            }
        } else if (listener != null) {
            listener.onAdFailed("no fill: " + config.getSceneId());
        }
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.rewardListener = listener;
    }

    public boolean isInterstialAdOk() {
        return ready && listener != null;
    }

    public void showInterstialAd(Activity activity) {
        if (!isInterstialAdOk()) {
            return;
        }
        ready = false;
        AdViewListener l = listener;
        handler.post(() -> {
            l.onAdShow();
            l.onAdDismissed("close");
        });
    }

    public boolean isRewardVideoOk() {
        return ready && rewardListener != null;
    }

    public void showRewardVideoAd(Activity activity) {
        if (!isRewardVideoOk()) {
            return;
        }
        ready = false;
        RewardVideoListener l = rewardListener;
        handler.post(() -> {
            l.onAdShow();
            l.onVideoComplete();
            l.onAdReward();
            l.onAdClose();
        });
    }

    public AdSource getAdSource() {
        return ready ? AdSource.FENVEZO : null;
    }

    public void onDestroyAd() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }

    public static void initSDK(Context context, InitSDKConfig config, InitSDKListener listener) {
        if (config.getAppId() == null || config.getAppId().isEmpty()) {
            listener.initializeFail();
            return;
        }
        listener.initializeSucceed();
    }

    public static void enablePersonalizedRecommendAd(boolean enable) {
    }
}
