/*
 * Holds the state of a wallpaper pager screen and turns download events for the wallpaper now
 * shown into LiveData values the screen can observe. On create it reads the wallpaper list, the
 * start position and a mine flag from the launching Activity's intent, and showWallpaper or
 * setWallpaperId later change which wallpaper id is tracked. The instance registers itself with a
 * DownloadSubject when started or resumed and unregisters when paused, so onStart must run first
 * to create that subject. Download callbacks look up the tracked wallpaper id in the shared
 * DownloadIdMap to decide whether an event belongs to it, then post a status code or a percent
 * progress.
 */
package com.tallalix.freemelite.themeclub.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.freemelite.themeclub.model.WallpaperBean;

import app.logging.Logger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import downloadcache.DownloadIdMap;

import files.WallpaperFileHelper;

import downloader.DownloadModel;
import downloader.DownloadObserver;
import downloader.DownloadSubject;

import tasks.BackgroundTasks;

import reporting.DeleteReporter;

import request.ThemeClubRequest;

public class WallpaperViewPagerViewModel extends AndroidViewModel implements DefaultLifecycleObserver, DownloadObserver {

    private static final String TAG = "WallpaperViewPagerViewModel";

    public Intent mIntent;
    public int mCurrentPosition;//当前位置
    public ArrayList<WallpaperBean> mWallpaperList;
    public MutableLiveData<ArrayList<WallpaperBean>> mWallpaperListData = new MutableLiveData<>();
    public MutableLiveData<Integer> mPositionData = new MutableLiveData<>();
    /**
     * Status codes posted here are 1 when a download starts, 2 when the tracked download
     * completes, and 3 when no download id is mapped for the tracked wallpaper.
     */
    public MutableLiveData<Integer> mDownloadStatusData = new MutableLiveData<>();
    public MutableLiveData<Integer> mProgressData = new MutableLiveData<>();//下载进度
    public MutableLiveData<Integer> mIsMineData = new MutableLiveData<>();//是否是我的壁纸使然界面已保存的壁纸


    public DownloadSubject mDownloadSubject;
    public WeakReference<DownloadObserver> mDownloadObserverRef;

    /**
     * Its decimal string is the key into DownloadIdMap.downloadIds, so changing it changes which
     * download events this instance reports.
     */
    public int mWallpaperId;
    public int mDownloadId;
    public int mIsMineWallpaper;


    public WallpaperViewPagerViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onProgress(int downloadId, long bytesRead, long totalBytes) {
        Logger.debug(TAG, ">>progress: mWallpaperId = " + mWallpaperId + ">>downloadId = " + downloadId);
        // The lookup runs through BackgroundTasks, which is why results go out with postValue
        // rather than setValue.
        BackgroundTasks.execute(new Runnable() {
            @Override
            public void run() {
                if (DownloadIdMap.downloadIds.get(String.valueOf(mWallpaperId)) != null) {
                    mDownloadId = DownloadIdMap.downloadIds.get(String.valueOf(mWallpaperId));
                    Logger.debug(TAG, ">>progress: mDownloadId = " + mDownloadId);
                    // Events whose id differs from the one mapped for this wallpaper are dropped.
                    if (mDownloadId == downloadId) {
                        // Example: 512 of 2048 bytes gives 0.25 * 100 = 25; the float cast keeps
                        // the division from truncating to 0.
                        int progress = (int) (bytesRead / (float) totalBytes * 100);
                        Logger.debug(TAG, ">>progress: progress = " + progress);
                        mProgressData.postValue(progress);
                    }
                } else {
                    mDownloadStatusData.postValue(3);
                }
            }
        });



    }

    @Override
    public void onDownloadStarted(int downloadId) {
        // Maps the tracked wallpaper to this download so later progress and completion callbacks
        // can be matched; a repeat start for the same wallpaper overwrites the earlier id.
        DownloadIdMap.downloadIds.put(String.valueOf(mWallpaperId), downloadId);
        mDownloadStatusData.postValue(1);
    }

    @Override
    public void onDownloadDeleted(int downloadId) {
        // Removes the local file, if present, for the list entry at mCurrentPosition.
        File file = new File(WallpaperFileHelper.getFilePath(mWallpaperList.get(mCurrentPosition)));
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onDownloadComplete(DownloadModel downloadModel) {
        if (DownloadIdMap.downloadIds.get(String.valueOf(mWallpaperId))!=null){
            mDownloadId = DownloadIdMap.downloadIds.get(String.valueOf(mWallpaperId));
            if (mDownloadId == downloadModel.getId()) {
                mDownloadStatusData.postValue(2);
            }
        }else{
            mDownloadStatusData.postValue(3);
        }

        // Runs after every completion callback, whether or not the id matched.
        new DeleteReporter().report();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        // The intent is read only when the owner is an Activity; otherwise mIntent keeps any
        // earlier value and may stay null.
        if (owner instanceof Activity) {
            mIntent = ((Activity) owner).getIntent();
        }
        Logger.debug(TAG, ">>>>onCreate>>>>mIntent ==" + mIntent);
        Logger.debug(TAG, ">>>>onCreate>>>>mWallpaperListData.getValue() ==" + mWallpaperListData.getValue());

        if (mIntent != null) {
            ArrayList<WallpaperBean> wallpaperList = (ArrayList<WallpaperBean>) mIntent.getSerializableExtra("WallpaperDetail");
            mWallpaperList = wallpaperList;
            // The intent must carry a valid index whenever it carries a list, since the default -1
            // would make the get below throw IndexOutOfBoundsException.
            mCurrentPosition = mIntent.getIntExtra("wallpaperposition", -1);
            mIsMineWallpaper = mIntent.getIntExtra("IsMineWallpaper", 0);
            Logger.debug(TAG, ">>>>onCreate>>>>mWallpaperList ==" + mWallpaperList);
            Logger.debug(TAG, ">>>>onCreate>>>>mCurrentPosition ==" + mCurrentPosition + ">>isMineWallpaper = " + mIsMineWallpaper);
            if (mWallpaperList != null) {
                mWallpaperListData.setValue(mWallpaperList);
                mPositionData.setValue(mCurrentPosition);
                mWallpaperId = mWallpaperList.get(mCurrentPosition).getId();
                mIsMineData.setValue(mIsMineWallpaper);
            }

        }

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        Logger.debug(TAG, ">>>>onPause>>>>mDownloadSubject unregister");
        // Depends on onStart having created the subject; clearing the reference lets the next
        // onResume register again.
        mDownloadSubject.unregister(mDownloadObserverRef);
        mDownloadObserverRef = null;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        // The null check avoids a second registration right after onStart, which has already set
        // the reference.
        if (mDownloadObserverRef == null) {
            mDownloadObserverRef = mDownloadSubject.register(this);
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // The subject is created once and reused across later starts.
        if (mDownloadSubject == null) {
            mDownloadSubject = new DownloadSubject();
        }
        Logger.debug(TAG, ">>>>onStart>>>>mDownloadSubject register");
        mDownloadObserverRef = mDownloadSubject.register(this);
    }

    /**
     * Replaces the displayed list and position and retargets download tracking to the wallpaper at
     * position; mWallpaperList and mCurrentPosition are left as they were.
     */
    public void showWallpaper(ArrayList<WallpaperBean> wallpaperBean, int position) {
        Logger.debug(TAG, ">>>>onNewIntent>>>>wallpaperBean = " + wallpaperBean);
        Logger.debug(TAG, ">>>>onNewIntent>>>>position = " + position);
        //初始化图片列表和位置，刷新viewPager
        mWallpaperListData.setValue(wallpaperBean);
        mPositionData.setValue(position);
        mWallpaperId = wallpaperBean.get(position).getId();
    }

    public void startDownload(int wallpaperId) {
        ThemeClubRequest themeClubRequest = new ThemeClubRequest();
        // Passes the id together with a fixed second argument of 1.
        themeClubRequest.request(wallpaperId, 1);

    }



    public void setWallpaperId(WallpaperBean wallpaperBean) {
        mWallpaperId = wallpaperBean.getId();
    }
}
