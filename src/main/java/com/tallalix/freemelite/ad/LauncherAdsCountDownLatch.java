/*
 * Waits on a background thread for an ad and a dialog to be prepared, then runs a callback on the
 * UI thread. The latch starts at 2, and each setter counts it down only on its first call while
 * its field is null, so any two of the three setters release it. After release or a 10-second
 * timeout, showTip runs adAction if an ad info or a dialog has been set.
 */
package com.tallalix.freemelite.ad;

import android.app.Activity;

import com.tallalix.freemelite.ad.droi.ad.TipBean;
import com.tallalix.freemelite.ad.droi.view.LauncherCommonDialog;
import com.tallalix.freemelite.common.util.ThreadManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.logging.Logger;

public class LauncherAdsCountDownLatch extends CountDownLatch {

    private static final String TAG = "LauncherAdsCountDownLatch";

    private InterstitialAdsInfo mInterstitialAdsInfo;

    private LauncherCommonDialog mDialog;

    private TipBean mTipBean;

    public LauncherAdsCountDownLatch(Activity activity , final Runnable adAction) {
        super(2);
        ThreadManager.runAsync(() -> {
            try {
                // The result is only logged: showTip runs after a timeout just as after release.
                boolean isWait = await(10, TimeUnit.SECONDS);
                Logger.log(TAG , "showTip: isWait = " + isWait);
                activity.runOnUiThread(() -> showTip(adAction));
            } catch (InterruptedException e) {
            }
        });
    }

    private void showTip(final Runnable adAction) {
        Logger.log(TAG , "showTip: mInterstitialAdsInfo = " + mInterstitialAdsInfo);
        Logger.log(TAG , "showTip: mTipBean = " + mTipBean);

        // The tip bean plays no part here; for example, with only a tip bean set before the
        // timeout, adAction is not run.
        boolean flag = getmInterstitialAdsInfo() == null && getmDialog() == null;
        if (!flag) {
            Logger.log(TAG , "showTip: adAction = " + adAction);
            if (adAction != null) adAction.run();
        }
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    /**
     * #################################################
     * ############## getter and setter ################
     * #################################################
     */

    public InterstitialAdsInfo getmInterstitialAdsInfo() {
        return mInterstitialAdsInfo;
    }

    public void setmInterstitialAdsInfo(InterstitialAdsInfo interstitialAdsInfo) {
        // Counts down before assigning, so a first call with null still counts and leaves the
        // field null; a later call then counts down again.
        if (mInterstitialAdsInfo == null) countDown();
        this.mInterstitialAdsInfo = interstitialAdsInfo;
    }

    public LauncherCommonDialog getmDialog() {
        return mDialog;
    }

    public void setmDialog(LauncherCommonDialog dialog) {
        if (this.mDialog == null) countDown();
        this.mDialog = dialog;
    }

    public TipBean getmTipBean() {
        return mTipBean;
    }

    public void setmTipBean(TipBean tipBean) {
        if (mTipBean == null) countDown();
        mTipBean = tipBean;
    }
}
