/*
 * A FrameLayout card that hosts a native ad's content view in adContainer and releases the
 * NativeAd2 when the view leaves the window.
 */
package com.tallalix.freemelite.common.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.AdResponse;
import ads.NativeAd2;

public class NativeAdCardView extends FrameLayout {

    public NativeAd2 nativeAd;
    public FrameLayout adContainer;
    public int advertiseId;

    protected NativeAdCardView(Context context) {
        super(context);
    }

    public void setAdvertiseId(int advertiseId) {
        this.advertiseId = advertiseId;
    }

    /**
     * Hides and clears the container, then moves the response's content view into it. The view is
     * detached from any previous parent first, because a View that has a parent cannot be added to
     * another. The container is shown again even when there is no content view.
     */
    private void setWithResponseView(AdResponse response) {
        adContainer.setVisibility(GONE);
        adContainer.removeAllViews();
        View adView = response.getAdContentView();
        if (adView != null) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adContainer.addView(response.getAdContentView());
        }
        adContainer.setVisibility(VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        if (nativeAd != null) {
            nativeAd.destory();
        }
        super.onDetachedFromWindow();
    }

}
