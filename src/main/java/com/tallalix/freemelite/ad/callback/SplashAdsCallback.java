/*
 * Reports splash failure, dismissal with clicked and finishing flags, a skip, and a load timeout.
 */
package com.tallalix.freemelite.ad.callback;

public interface SplashAdsCallback {
    void onSplashAdFailed(String error);

    void onSplashAdDismissed(boolean clicked, boolean finishing);

    void onAdSkip();

    void onAdLoadTimeout();
}
