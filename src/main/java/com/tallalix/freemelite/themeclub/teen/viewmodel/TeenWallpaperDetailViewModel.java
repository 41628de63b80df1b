/*
 * Tracks a single wallpaper's download for a detail screen. The ViewModel registers with
 * DownloadManager in onResume and unregisters in onPause, so callbacks are received only while the
 * screen is resumed. Download callbacks match events to this wallpaper by looking up wallpaperId
 * in the shared DownloadIdCache, which onDownloadCreated fills. downloadState then takes 1 for
 * created, 2 for completed, 3 when the cache holds no id and 4 for errors, while downloadProgress
 * carries whole percentages.
 */
package com.tallalix.freemelite.themeclub.teen.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import executor.BackgroundTasks;

import theme.DeleteReporter;

import app.logging.Logger;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import cache.DownloadIdCache;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadModel;

import request.ThemeClubRequest;

public class TeenWallpaperDetailViewModel extends AndroidViewModel implements DefaultLifecycleObserver, DownloadListener {

    /**
     * Set by the caller; used as a string key into DownloadIdCache, so callbacks reflect this
     * wallpaper only once it is assigned.
     */
    public int wallpaperId;
    public MutableLiveData<Integer> downloadState = new MutableLiveData<>();
    public MutableLiveData<Integer> downloadProgress = new MutableLiveData<>();
    /**
     * Refreshed from the cache in onProgress and onCompleted before comparing with each callback's
     * id.
     */
    public int downloadId;
    public DownloadManager downloadManager;
    public WeakReference<DownloadListener> downloadListenerRef;

    public TeenWallpaperDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Created lazily so the same manager is reused across onResume calls.
        if (downloadManager == null) {
            downloadManager = new DownloadManager();
        }
        // The returned weak reference is kept so onPause can unregister the same registration.
        downloadListenerRef = downloadManager.registerListener(this);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        downloadManager.unregisterListener(downloadListenerRef);
    }


    /**
     * The callbacks key off the wallpaperId field, not this parameter, so the field must hold the
     * same id for progress to be matched.
     */
    public void startWallpaperDownload(int wallpaperId) {
        ThemeClubRequest wallpaperRequester = new ThemeClubRequest();
        wallpaperRequester.requestWallpaper(wallpaperId, 1);
    }

    @Override
    public void onProgress(final int downloadId, final long soFarBytes, final long totalBytes) {
        Logger.log("WallpaperDetail", ">>progress: mWallpaperId = " + wallpaperId + ">>downloadId = " + downloadId);
        // The check runs on a background task, which is why results are delivered with postValue.
        BackgroundTasks.execute(new Runnable() {
            @Override
            public void run() {
                if (DownloadIdCache.downloadIds.get(String.valueOf(wallpaperId)) == null) {
                    downloadState.postValue(3);
                } else {
                    TeenWallpaperDetailViewModel.this.downloadId = DownloadIdCache.downloadIds.get(String.valueOf(wallpaperId));
                    Logger.log("Wallpaper", ">>progress: mDownloadId = " + TeenWallpaperDetailViewModel.this.downloadId);
                    if (TeenWallpaperDetailViewModel.this.downloadId == downloadId) {
                        // Example: 768 of 1024 bytes gives 0.75, rounded half-up to two places
                        // stays 0.75, and the posted value is 75.
                        double progress = ((double) soFarBytes) * 1.0 / totalBytes;
                        BigDecimal b = new BigDecimal(progress);
                        double nowProgress = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        int value = (int) (nowProgress * 100);
                        downloadProgress.postValue(value);

                    }
                }
            }
        });


    }

    @Override
    public void onDownloadCreated(int downloadId) {
        // Storing the id under this wallpaper's key lets later progress and completion callbacks
        // recognise their own download.
        DownloadIdCache.downloadIds.put(String.valueOf(wallpaperId), downloadId);
        downloadState.postValue(1);
    }

    @Override
    public void onError(int downloadId) {
        downloadState.postValue(4);
    }

    @Override
    public void onCompleted(DownloadModel settings) {

        Logger.log("WallpaperDetail", ">>completed = ==========");
        // Completions for other downloads post nothing, but the delete report below still runs for
        // every completion.
        if (DownloadIdCache.downloadIds.get(String.valueOf(wallpaperId)) == null) {
            downloadState.postValue(3);
        } else {
            downloadId = DownloadIdCache.downloadIds.get(String.valueOf(wallpaperId));
            if (downloadId == settings.getId()) {
                downloadState.postValue(2);
            }
        }
        DeleteReporter deleteReporter = new DeleteReporter();
        deleteReporter.report();
    }
}
