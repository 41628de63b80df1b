// Stand-in for the Fenvezo ad-union SDK classes the repo lacks (com.fenvezo.polyunion).
// Only the members the project calls.
package com.fenvezo.polyunion.listener;

public interface RewardVideoListener {
    void onAdClick(String actionType);

    void onAdClose();

    void onAdFailed(String error);

    void onAdReady();

    void onAdReward();

    void onAdShow();

    void onVideoCached();

    void onVideoComplete();
}
