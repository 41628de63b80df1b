package com.tallalix.themeclub;

/**
 * Receives download lifecycle events for a package, keyed by package name, including byte progress
 * against total size.
 */
public interface DownloadListener2 {
    void cancel(String packageName);

    void onComplete(String packageName);

    void onError(String packageName);

    void onProgress(String packageName, long downloadSize, long fileSize);

    void onStart(String packageName);
}
