package com.tallalix.freemelite.ad.callback;

/**
 * Render, close, remove, select, show and click events. TallalixNativeAdsCallback supplies empty
 * defaults.
 */
public interface NativeAdListenerCallback {
    void onRenderSuccess();

    void onExpressRenderFail();

    void onAdClose();

    void onClickRemove();

    void onSelected();

    void onAdShow();

    void onAdClick();
}
