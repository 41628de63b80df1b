/*
 * Listener contract that DownloadSubject fans download-state changes out to, plus a
 * finished-download hook.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.content.Context;

public interface DownloadCallback {
    void onDownloadChanged(ItemBean itemBean, int downloadState);

    void onPackageDownloaded(String packageName, Context context, String downloadFile, long downloadId);
}
