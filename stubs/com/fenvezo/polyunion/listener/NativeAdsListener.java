// Stand-in for the Fenvezo ad-union SDK classes the repo lacks (com.fenvezo.polyunion).
// Only the members the project calls.
package com.fenvezo.polyunion.listener;

import com.fenvezo.polyunion.view.NativeAdsResponse;

import java.util.List;

public interface NativeAdsListener {
    void onAdReady(List<NativeAdsResponse> list);

    void onAdFailed(String error);
}
