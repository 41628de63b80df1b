// Stand-in for the Fenvezo ad-union SDK classes the repo lacks (com.fenvezo.polyunion).
// Only the members the project calls. A native load answers no fill.
package com.fenvezo.polyunion.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.listener.NativeAdsListener;

import java.util.Map;

public class NativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdsListener listener;

    public NativeAd(Context context, AdRequestConfig config) {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdFailed("no fill: " + config.getSceneId());
            }
        });
    }

    public void setListener(NativeAdsListener listener) {
        this.listener = listener;
    }

    public AdSource getAdSource() {
        return null;
    }

    public void onDestroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    public static void UrlSkip(Context context, String url) {
    }

    public static void CSJPermissionSkip(Context context, Map<String, String> permissions) {
    }
}
