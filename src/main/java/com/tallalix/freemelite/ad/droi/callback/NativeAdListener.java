/*
 * Gives six NativeActionListener callbacks a default body that only writes the callback name and
 * any message to Logger. Because the class is abstract, a subclass must be written, and it
 * overrides whichever callbacks need real handling.
 */
package com.tallalix.freemelite.ad.droi.callback;

import android.view.View;

import com.fenvezo.polyunion.view.NativeAdsResponse;

import app.logging.Logger;

public abstract class NativeAdListener implements NativeAdsResponse.NativeActionListener {
    @Override
    public void onError(String s) {
        Logger.log("NativeAdListener", ">>>>>>>>>>onError: ======"+s);
    }

    @Override
    public void onExpressRenderFail(String s) {
        Logger.log("NativeAdListener", ">>>>>>>>>>onExpressRenderFail: ======"+s);
    }

    /**
     * The rendered view and its width and height are ignored here. A subclass that must place the
     * view has to override this.
     */
    @Override
    public void onExpressRenderSuccess(View view, float width, float height) {
        Logger.log("NativeAdListener", ">>>>>>>>>>onExpressRenderSuccess: ======");
    }

    @Override
    public void onExpressRenderTimeout() {
        Logger.log("NativeAdListener", ">>>>>>>>>>onExpressRenderTimeout: ======");
    }

    @Override
    public void onAdClose(String s) {
        Logger.log("NativeAdListener", ">>>>>>>>>>onAdClose: ======"+s);
    }

    @Override
    public void onDownloadConfirmDialogDismissed() {
        Logger.log("NativeAdListener", ">>>>>>>>>>onDownloadConfirmDialogDismissed: ======");
    }

}
