/*
 * Works like GmNativeAdsCallback, but a load delivers rendered Views, and it adds render success,
 * render failure, close and selection events.
 */
package com.tallalix.freemelite.ad.callback;

import android.view.View;

import java.util.List;

public interface NewNativeAdsCallback {
    void onAdLoaded(List<View> views);

    void onAdLoadedFial(String error);

    void onAdShow();

    void onAdClick();

    void onRenderSuccess();

    void onExpressRenderFail();

    void onAdClose();

    void onSelected();
}
