// Stand-in for the Fenvezo ad-union SDK classes the repo lacks (com.fenvezo.polyunion).
// Only the members the project calls.
package com.fenvezo.polyunion.listener;

public interface NativeInterstialAdListener {
    void onAdClick(String clickType);

    void onAdDismissed();

    void onAdFailed(String error);

    void onAdReady();

    void onAdShow();

    void onDisLikeDialogShow();

    void onError(String error);
}
