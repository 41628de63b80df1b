/*
 * Extends click handling with download-state relaying. registerDownload hands the ad's material
 * and this handler to the download manager, and unregisterDownload removes it by the material's
 * download task URL. Each DownloadCallback event is passed first to the optional public
 * downloadListener and then to the callback supplied by the subclass. Either receiver may be null
 * and is then skipped. dismiss also unregisters, after the parent's teardown.
 */
package com.fenvezo.ads.union.base;

import com.fenvezo.ads.union.downloader.DownloadManager;
import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;

import callback.DownloadCallback;
import model.AdData;

public abstract class AdDownloadHandler<T extends AdData> extends AdClickHandler<T> implements DownloadCallback {

    public FenvezoUnionDownloadListener downloadListener;

    @Override
    public void dismiss() {
        super.dismiss();
        unregisterDownload();
    }

    /**
     * Calls getAd several times, so the subclass should return the same ad on each call; a null ad
     * or material skips registration.
     */
    public void registerDownload() {
        if (getAd() != null && getAd().getMaterial() != null)
            DownloadManager.getInstance().register(getAd().getMaterial(), this);
    }

    /**
     * Unregistering uses only the task URL string, so it removes whatever callback the manager
     * holds for that URL.
     */
    public void unregisterDownload() {
        if (getAd() != null && getAd().getMaterial() != null) {
            String url = getAd().getMaterial().getDownloadTaskUrl();
            DownloadManager.getInstance().unregister(url);
        }
    }

    @Override
    public void onDownloadFailed(int idp) {
        // The public listener is notified before the subclass callback, and both receive the same
        // idp value unchanged.
        if (downloadListener != null)
            downloadListener.onDownloadFailed(idp);
        DownloadCallback callback = getDownloadCallback();
        if (callback != null)
            callback.onDownloadFailed(idp);
    }

    @Override
    public void onDownloadFinished() {
        if (downloadListener != null)
            downloadListener.onDownloadFinished();
        DownloadCallback callback = getDownloadCallback();
        if (callback != null)
            callback.onDownloadFinished();
    }

    @Override
    public void onDownloadPaused(int idp) {
        if (downloadListener != null)
            downloadListener.onDownloadPaused(idp);
        DownloadCallback callback = getDownloadCallback();
        if (callback != null)
            callback.onDownloadPaused(idp);
    }

    @Override
    public void onDownloading(int idp) {
        // The listener's method for this event is onProgressUpdate, while the callback keeps the
        // name onDownloading.
        if (downloadListener != null)
            downloadListener.onProgressUpdate(idp);
        DownloadCallback callback = getDownloadCallback();
        if (callback != null)
            callback.onDownloading(idp);
    }

    @Override
    public void onIdle() {
        if (downloadListener != null)
            downloadListener.onIdle();
        DownloadCallback callback = getDownloadCallback();
        if (callback != null)
            callback.onIdle();
    }

    @Override
    public void onInstalled() {
        if (downloadListener != null)
            downloadListener.onInstalled();
        DownloadCallback callback = getDownloadCallback();
        if (callback != null)
            callback.onInstalled();
    }

    @Override
    public void onWaiting(int idp) {
        if (downloadListener != null)
            downloadListener.onWaiting(idp);
        DownloadCallback callback = getDownloadCallback();
        if (callback != null)
            callback.onWaiting(idp);
    }

    public abstract DownloadCallback getDownloadCallback();
}
