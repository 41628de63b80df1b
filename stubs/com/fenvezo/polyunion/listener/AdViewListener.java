// Stand-in for the Fenvezo ad-union SDK classes the repo lacks (com.fenvezo.polyunion).
// Only the members the project calls.
package com.fenvezo.polyunion.listener;

public interface AdViewListener {
    void onAdClick(String actionType);

    void onAdDismissed(String actionType);

    void onAdFailed(String error);

    void onAdReady();

    void onAdShow();

    void onAdSwitch();
}
