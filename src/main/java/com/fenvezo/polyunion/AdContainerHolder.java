/*
 * Holds a native ad view together with the FrameLayout it is shown in and an arbitrary data
 * object; it only stores and returns these references.
 */
package com.fenvezo.polyunion;

import android.widget.FrameLayout;

public class AdContainerHolder {
    private NativeAdView ad;
    private FrameLayout container;

    public NativeAdView getAd() {
        return ad;
    }

    public void setAd(NativeAdView ad) {
        this.ad = ad;
    }

    public void setData(Object data) {
        this.data = data;
    }

    private Object data;

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public Object getData() {
        return data;
    }

    public FrameLayout getContainer() {
        return container;
    }
}
