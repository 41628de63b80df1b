/*
 * A base ad container view with two jobs. From construction it tracks exposure with
 * ExposureTracker. The first time the tracker reports this view as visible, it calls the ad's
 * onAdShow and releases the tracker, so the show is reported once. It also relays window
 * visibility, focus, attach/detach and touch events to one ViewStatusChangeListener, and records
 * the attach state so a listener set later is told the current state. Download callbacks stay
 * abstract for subclasses to render.
 */
package com.fenvezo.ads.union.base.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenvezo.ads.union.util.ExposureTracker;
import com.fenvezo.ads.union.util.Logger;

import java.util.List;

import callback.AdCallback;
import callback.DownloadCallback;
import viewstatus.ViewStatusChangeListener;

public abstract class AbstractAdView<T extends AdCallback> extends RelativeLayout implements DownloadCallback {

    public enum ViewState {
        INIT, ATTACHED, DETACHED
    }

    public T ad;
    private ViewState viewState;
    private ViewStatusChangeListener statusListener;
    private boolean destroyed = false;

    private ExposureTracker exposureTracker;

    /**
     * Returns early when a tracker exists; after release the field is null, so only a fresh call
     * would track again.
     */
    private void initExposureTracker(Context context) {
        if (exposureTracker != null)
            return;
        this.exposureTracker = new ExposureTracker(context);
        exposureTracker.track(this, 0, null);
        exposureTracker.setListener(
                new ExposureTracker.VisibilityListener() {
                    @Override
                    public void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews) {
                        if (visibleViews != null) {
                            for (int i = 0; i < visibleViews.size(); i++) {
                                // Matches by identity, and releasing and clearing the tracker
                                // right after the first match stops further exposure reports.
                                if (visibleViews.get(i) == AbstractAdView.this) {
                                    notifyAdShow();//广告正式展现了
                                    if (exposureTracker != null) {
                                        exposureTracker.release();
                                        exposureTracker = null;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    public void notifyAdShow() {
        if (ad != null) {
            ad.onAdShow();
        }
    }

    /**
     * Exposure tracking starts here, before the view is attached to any window.
     */
    public AbstractAdView(Context context, T ad) {
        super(context);
        this.ad = ad;
        viewState = ViewState.INIT;
        initExposureTracker(context);
    }


    /**
     * Releasing the tracker means a view destroyed before it became visible never reports a show.
     */
    public void destroy() {
        this.destroyed = true;
        if (exposureTracker != null) {
            exposureTracker.release();
            exposureTracker = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener sees each touch before normal dispatch, and the return value still comes
        // from RelativeLayout.
        if (statusListener != null)
            statusListener.onDispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public abstract void onDownloadFailed(int idp);

    @Override
    public abstract void onDownloadFinished();

    @Override
    public abstract void onDownloadPaused(int idp);

    @Override
    public abstract void onDownloading(int idp);

    @Override
    public abstract void onIdle();

    @Override
    public abstract void onInstalled();

    @Override
    public abstract void onWaiting(int idp);

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        Logger.info("BaseAdContainer: visibility: " + visibility);
        if (statusListener != null)
            statusListener.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        Logger.info("BaseAdContainer: hasWindowFocus: " + hasWindowFocus);
        if (statusListener != null)
            statusListener.onWindowFocusChanged(hasWindowFocus);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * A listener set while the state is still INIT gets no call until the next attach or detach.
     */
    public void setViewStatusChangeListener(ViewStatusChangeListener statusListener) {
        this.statusListener = statusListener;
        if (statusListener != null) {
            if (viewState == AbstractAdView.ViewState.ATTACHED) {
                this.statusListener.onAttached();
            } else if (viewState == AbstractAdView.ViewState.DETACHED) {
                this.statusListener.onDetached();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.info("BaseAdContainer onAttachedToWindow");
        // The state is stored even when no listener is set yet, so setViewStatusChangeListener can
        // replay it later.
        viewState = AbstractAdView.ViewState.ATTACHED;
        if (statusListener != null)
            statusListener.onAttached();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.info("BaseAdContainer onDetachedFromWindow");
        viewState = AbstractAdView.ViewState.DETACHED;
        if (statusListener != null)
            statusListener.onDetached();
    }

}
