// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve.
// Only the members the project calls. A plain placeholder full-screen ad: showing it reports show, then close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    private final MediationBaseManager manager = new MediationBaseManager();
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onSkippedVideo();

        void onAdVideoBarClick();

        void onVideoComplete();

        void onAdClose();
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (!manager.isReady()) {
            return;
        }
        manager.shown();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
    }
}
