/*
 * Routes a click on an ad to one action, chosen by the ad's interaction type. Type 1 opens a
 * landing page. Type 2 with a download URL does one of three things: it opens the installed app,
 * starts the download manager when the APK file is already stored, or shows a confirmation dialog.
 * Type 2 without a download URL falls back to the landing page. The handler is the dialog's
 * listener, so confirming resolves the URL if needed, rewrites tracking macros, starts the
 * download and calls the onDownloadStart hook. Once dismiss sets the destroyed flag, handleClick
 * does nothing.
 */
package com.fenvezo.ads.union.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.downloader.DownloadManager;
import com.fenvezo.ads.union.util.AppUtils;
import com.fenvezo.ads.union.util.ClickPath;
import com.fenvezo.ads.union.util.Logger;
import com.fenvezo.ads.union.util.ToastUtils;
import com.fenvezo.ads.union.util.UrlUtils;
import com.fenvezo.ads.union.view.AppActivity;

import dialog.DownloadConfirmDialog;

import storage.DownloadFileStore;

import java.io.File;

import model.AdData;
import model.AdMaterial;
import report.AdEventReporter;
import resolver.DownloadUrlResolver;

public abstract class AdClickHandler<T extends AdData> implements DownloadConfirmDialog.Listener {
    private boolean destroyed = false;
    public Context context = FenvezoInitProvider.getAppContext();
    private DownloadConfirmDialog dialog;

    /**
     * 获取绑定的广告信息
     */
    public abstract T getAd();

    /**
     * Returns without acting when the handler is destroyed, the Activity is finishing or
     * destroyed, or the ad is null or invalid; interaction types other than 1 and 2 also do
     * nothing.
     */
    public void handleClick(Context context, ClickPath clickPath) {
        if (clickPath != null) {
            Logger.debug("clickPath=" + clickPath.toString());
        }
        if (isDestroyed())
            return;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed())
                return;
        }
        T ad = getAd();
        if (ad != null && ad.isValid()) {
            final int interactionType = ad.getInteractionType();
            if (interactionType == 1) { //landing page
                openLandingPage(context, ad);
            } else if (interactionType == 2) { //Download
                final AdMaterial material = ad.getMaterial();
                if (material != null && !TextUtils.isEmpty(material.getDownloadUrl())) {
                    // For an installed package, the primary URL (web page or deep link) is tried
                    // first, and the app is launched by package name only if that URL could not be
                    // opened.
                    if (AppUtils.isInstalled(material.getPackageName())) {
                        if (openUrl(context, ad.getPrimaryUrl())) {
                            Logger.info("landing page success1: " + ad.getPrimaryUrl());
                            return;
                        } else {
                            AppUtils.launch(context, material.getPackageName());
                        }
                    } else {
                        // Copies the view size and the first and second coordinates of the down
                        // and up points into the material before any download starts.
                        if (clickPath != null)
                            material.setClickInfo(clickPath.viewWidth, clickPath.viewHeight, clickPath.downPoint[0], clickPath.downPoint[1], clickPath.upPoint[0], clickPath.upPoint[1]);
                        AdMaterial adMaterial = ad.getMaterial();
                        if (adMaterial != null) {
                            File apkFile = DownloadFileStore.getFile(adMaterial.getDownloadTaskUrl());
                            // An APK already stored for this task URL skips the dialog and goes
                            // straight to the download manager.
                            if (apkFile != null && apkFile.exists()) {
                                DownloadManager.getInstance().start(adMaterial);
                                return;
                            }
                        }
                        // No dialog appears when the context is not a live Activity, so in that
                        // case the click has no effect.
                        showDialog(context, ad);
                    }
                } else {//url link
                    openLandingPage(context, ad);
                }
            }

        }
    }

    @Override
    public void onDialogClosed() {
        onAdClosed();
    }

    private void showDialog(@NonNull Context context, @Nullable AdData ad) {
        if (ad == null)
            return;
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // The dialog is created once and then reused, so later clicks show the instance bound to
        // the first Activity and ad.
        if (dialog == null) {
            dialog = new DownloadConfirmDialog(activity, ad, this);
        }
        dialog.show();
    }

    /**
     * Forwards the click path to the ad's event reporter; nothing is sent when the path, ad or
     * reporter is null.
     */
    public void reportClick(ClickPath clickPath) {
        T ad = getAd();
        if (clickPath != null && ad != null && ad.getEventReporter() != null) {
            AdEventReporter listener = ad.getEventReporter();
            if (listener != null) {
                listener.reportClick(clickPath);
            }
        }
    }

    @Override
    public void onConfirmDownload(AdMaterial material) {
        // onDownloadStart runs right after this block even when the material is null, and before
        // an asynchronous URL resolution has finished.
        if (material != null) {
            boolean needResolve = material.needResolveUrl();
            if (needResolve) {
                // When resolution is needed, the download starts only inside the resolver
                // callback, after the material carries the resolved URL.
                DownloadUrlResolver.resolve(material.getDownloadUrl(), (token, url) -> {
                    material.setDownloadUrl(url);
                    // Every tracking URL list has the token macro replaced by the resolved URL, so
                    // reports sent later by the download flow contain the final address.
                    UrlUtils.replaceMacro(material.getDownloadStartTrackUrls(), token, url);
                    UrlUtils.replaceMacro(material.getDownloadCompleteTrackUrls(), token, url);
                    UrlUtils.replaceMacro(material.getInstallStartTrackUrls(), token, url);
                    UrlUtils.replaceMacro(material.getInstallCompleteTrackUrls(), token, url);
                    UrlUtils.replaceMacro(material.getAppOpenTrackUrls(), token, url);
                    UrlUtils.replaceMacro(material.getDeepLinkTrackUrls(), token, url);
                    UrlUtils.replaceMacro(material.getClickTrackUrls(), token, url);
                    DownloadManager.getInstance().start(material);
                });
            } else {
                DownloadManager.getInstance().start(material);
            }
        }
        onDownloadStart();
    }

    public void onDownloadStart() {

    }

    public void onAdClosed() {

    }

    public void reportSize(int width, int height) {
        T ad = getAd();
        if (ad != null && ad.getEventReporter() != null) {
            ad.getEventReporter().reportSize(width, height);
        }
    }

    /**
     * Tries the primary URL, then the secondary one, and only logs a failure when neither opens;
     * it never throws.
     */
    private void openLandingPage(Context context, AdData clickAd) {
        if (context != null && clickAd != null) {
            Logger.info("landing page start: " + "primary=" + clickAd.getPrimaryUrl() + ", " + "secondary=" + clickAd.getSecondaryUrl());
            if (openUrl(context, clickAd.getPrimaryUrl())) {
                Logger.info("landing page success1: " + clickAd.getPrimaryUrl());
            } else if (openUrl(context, clickAd.getSecondaryUrl())) {
                Logger.info("landing page success2: " + clickAd.getSecondaryUrl());
            } else {
                Logger.info("Landing page failed!");
            }
        }
    }

    private boolean openUrl(Context context, String url) {
        if (UrlUtils.isValidUrl(url)) {
            // A URL starting with "http" opens in the in-app AppActivity. Outside an Activity,
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity.
            if (url.startsWith("http") || url.startsWith("https")) { //H5
                Intent i_h5 = new Intent(context, AppActivity.class);
                i_h5.putExtra("url", url);
                if (!(context instanceof Activity)) {
                    i_h5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(i_h5);
                return true;
            } else { //deep link
                try {
                    // Any other valid URL is parsed as an intent: URI and is started only when
                    // some activity resolves it; a failure at any step returns false.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    PackageManager packageManager = context.getPackageManager();
                    ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
                    if (resolveInfo != null) {
                        String label = resolveInfo.loadLabel(packageManager).toString();
                        ToastUtils.show(context.getApplicationContext(), "正在跳转至" + label, 1);
                        // Clears the component and selector that the parsed URI may carry, so the
                        // system picks the target from the intent's remaining fields.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Throwable ignore) {
                }
            }
        }
        return false;
    }

    /**
     * Sets a destroyed flag that nothing shown ever clears, then closes the dialog if one was
     * created.
     */
    public void dismiss() {
        destroyed = true;
        if (dialog != null)
            dialog.dismiss();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void reportError() {
        T ad = getAd();
        if (ad != null && ad.getEventReporter() != null) {
            AdEventReporter listener = ad.getEventReporter();
            if (listener != null) {
                listener.reportError();
            }
        }
    }
}
