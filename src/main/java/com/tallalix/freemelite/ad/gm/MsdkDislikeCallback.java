/*
 * Abstract dislike callback that only logs cancel and show events under a fixed tag; subclasses
 * supply whatever the interface still requires.
 */
package com.tallalix.freemelite.ad.gm;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.logging.Logger;

public abstract class MsdkDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    @Override
    public void onCancel() {
        Logger.debug("MsdkDislikeCallback", ">>>>>>>msdk>>>>>>>>onCancel  = ");
    }

    @Override
    public void onShow() {
        Logger.debug("MsdkDislikeCallback", ">>>>>>>msdk>>>>>>>>onShow  = ");
    }
}
