// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
// Shows a native interstitial's view in a plain dialog.
package com.fenvezo.polyunion;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.fenvezo.polyunion.util.NativeInterstialAdType;
import com.fenvezo.polyunion.view.NativeInterstialAd;

public class InterstitialAdPresenter {
    private Dialog dialog;

    public void showExpressAd(Activity activity, NativeInterstialAd ad, NativeAdData data) {
        show(activity, data);
    }

    public void showNativeAd(Activity activity, NativeInterstialAd ad, NativeInterstialAdType type, NativeAdData data) {
        show(activity, data);
    }

    private void show(Activity activity, NativeAdData data) {
        dialog = new Dialog(activity);
        if (data.getAdView() != null) {
            dialog.setContentView(data.getAdView());
        } else {
            ImageView image = new ImageView(activity);
            image.setImageBitmap(data.getImage());
            dialog.setContentView(image);
        }
        dialog.setOnDismissListener(d -> {
            if (data.getResponse() != null) {
                data.getResponse().onCloseBtnClicked();
            }
        });
        dialog.show();
    }

    public void hide() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void close() {
        dismiss();
        dialog = null;
    }
}
