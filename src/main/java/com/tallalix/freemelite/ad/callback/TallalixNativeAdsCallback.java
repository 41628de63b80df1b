package com.tallalix.freemelite.ad.callback;

/**
 * Every method is empty, so subclasses override only the events they care about. Being abstract,
 * it cannot be instantiated directly.
 */
public abstract class TallalixNativeAdsCallback implements NativeAdListenerCallback {
    @Override
    public void onRenderSuccess() {
        // Nothing by default
    }

    @Override
    public void onExpressRenderFail() {
        // Nothing by default
    }

    @Override
    public void onAdClose() {
        // Nothing by default
    }

    @Override
    public void onClickRemove() {
        // Nothing by default
    }

    @Override
    public void onSelected() {
        // Nothing by default
    }

    @Override
    public void onAdShow() {
        // Nothing by default
    }

    @Override
    public void onAdClick() {
        // Nothing by default
    }
}
