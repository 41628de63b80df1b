/*
 * Reports a loaded express banner ad, a failure message, and a selection event.
 */
package com.tallalix.freemelite.ad.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public interface BannerAdCallback {
    void onBannerAdLoad(TTNativeExpressAd ttNativeExpressAd);

    void onBannerFailed(String tip);

    void onSelected();
}
