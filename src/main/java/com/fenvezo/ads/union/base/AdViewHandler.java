/*
 * Binds download registration to the ad view's lifecycle. The view reports attach, visibility and
 * focus changes here. Being attached, visible or focused registers, and being detached, hidden or
 * unfocused unregisters. render builds the view once and installs this handler as its status
 * listener. The view also serves as the download callback. dismiss runs the parent teardown first
 * and then destroys the view.
 */
package com.fenvezo.ads.union.base;

import android.view.MotionEvent;
import android.view.View;

import com.fenvezo.ads.union.base.widget.AbstractAdView;

import callback.DownloadCallback;
import model.AdData;
import viewstatus.ViewStatusChangeListener;

public abstract class AdViewHandler<T extends AdData> extends AdDownloadHandler<T> implements ViewStatusChangeListener {

    public AbstractAdView adView;

    public abstract AbstractAdView createAdView(T ad);

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            registerDownload();
        } else {
            unregisterDownload();
        }
    }

    @Override
    public void onAttached() {
        registerDownload();
    }

    @Override
    public void onDetached() {
        unregisterDownload();
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent event) {

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Both INVISIBLE and GONE count as not visible and unregister.
        if (visibility == View.VISIBLE) {
            registerDownload();
        } else {
            unregisterDownload();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public DownloadCallback getDownloadCallback() {
        return adView;
    }

    public void render() {
        if (isDestroyed())
            return;
        if (adView == null) {
            adView = createAdView(getAd());
            // Setting the listener replays the view's current attach state, so a view that is
            // already attached registers the download at once.
            if (adView != null)
                adView.setViewStatusChangeListener(this);
        }
    }
}
