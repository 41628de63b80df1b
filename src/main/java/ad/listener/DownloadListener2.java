/*
 * Download callback contract covering start, DownloadError failures and progress updates.
 */
package ad.listener;

import com.fenvezo.ads.union.downloader.utils.DownloadError;

/**
 * 下载监听
 */
public interface DownloadListener2 {
    void onStart();

    void onError(DownloadError error);

    void onProgress(long progress, boolean totalProgress);
}
