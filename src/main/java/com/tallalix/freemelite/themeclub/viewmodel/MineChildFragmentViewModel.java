/*
 * Backs one child page of the "mine" section, chosen by fragmentTag: tag 10 lists installed themes
 * from the database and tag 11 lists wallpapers from storage. Loading runs off the main thread
 * through BackgroundTasks, and results reach the UI through LiveData. While created, the model
 * also listens to a DeleteReporter for wallpaper updates and to a content URI for theme package
 * changes, and unregisters both in onDestroy. setActivity and setFragmentTag must be called before
 * onCreate, since onCreate reads both.
 */
package com.tallalix.freemelite.themeclub.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import b0.BackgroundTasks;

import b1.MineWallpaperListener;

import c1.DeleteReporter;

import com.tallalix.freemelite.themeclub.ThemeClubApplication;
import com.tallalix.freemelite.themeclub.db.ThemeClubDatabase;
import com.tallalix.freemelite.themeclub.db.entity.ThemeEntity;
import com.tallalix.freemelite.themeclub.model.WallpaperBean;
import com.tallalix.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

import n0.UriBuilder;

import t0.WallpaperFileHelper;

import v0.ThemeDao;

public class MineChildFragmentViewModel extends AndroidViewModel implements DefaultLifecycleObserver,
        MineWallpaperListener {
    public int fragmentTag;
    public Activity activity;
    public LifecycleOwner owner;
    public MutableLiveData<List<WallpaperBean>> wallpapers = new MutableLiveData<>();
    public MutableLiveData<List<WallpaperBean>> localWallpapers = new MutableLiveData<>();
    /**
     * Stays null when opening the database throws in the constructor; queryThemesTask then skips
     * the query and no theme lists are published.
     */
    public ThemeDao themeDao;
    /**
     * Replaced by the LiveData the DAO query returns, and only that replacement is observed.
     */
    public LiveData<List<ThemeEntity>> themeEntities = new MutableLiveData<>();
    public MutableLiveData<List<ThemeEntity>> otherThemes = new MutableLiveData<>();
    public MutableLiveData<List<ThemeEntity>> currentThemes = new MutableLiveData<>();
    public MutableLiveData<Boolean> wallpaperChanged = new MutableLiveData<>();
    public MutableLiveData<Boolean> wallpaperUpdated = new MutableLiveData<>();

    public DeleteReporter wallpaperSubject;


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFragmentTag(int fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    public MineChildFragmentViewModel(@NonNull Application application) {
        super(application);

        try {
            themeDao = ThemeClubDatabase.getInstance(application.getApplicationContext()).themeDao();
        } catch (Exception e) {
            Logger.error("MineChildFragmentViewModel",">>>>>>>MineChildFragmentViewModel err = "+e);
        }

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        this.owner = owner;
        Logger.debug("MineChildFragmentViewModel",">>>>>onCreate mFragmentTag ="+fragmentTag);
        if (fragmentTag == 10) {
            // The task is cancelled through BackgroundTasks before it is started again, so each
            // onCreate restarts the load.
            BackgroundTasks.cancel(queryThemesTask);
            BackgroundTasks.runInBackground(queryThemesTask);
        } else if (fragmentTag == 11) {
            BackgroundTasks.cancel(loadWallpapersTask);
            BackgroundTasks.runInBackground(loadWallpapersTask);
        }

        // Created on first use and then kept, so repeated onCreate calls register and unregister
        // on the same reporter.
        if (wallpaperSubject == null) {
            wallpaperSubject = new DeleteReporter();
        }
        Logger.debug("MineChildFragmentViewModel",">>>>>onCreate MineWallpaperSubject register !!! ");
        wallpaperSubject.register(this);

        // Watches the URI built for "launcher.theme_package", without descendants;
        // themePackageObserver turns each change into a wallpaperChanged update.
        activity.getContentResolver().registerContentObserver(UriBuilder.buildUri("launcher.theme_package"), false, themePackageObserver);

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        Logger.debug("MineChildFragmentViewModel",">>>>>onDestroy MineWallpaperSubject unregister !!! ");
        wallpaperSubject.unregister(this);
        activity.getContentResolver().unregisterContentObserver(themePackageObserver);
    }

    @Override
    public void updateMineWallpaperView(boolean update) {
        Logger.debug("MineChildFragmentViewModel",">>>>>MineChildFragmentViewModel updataMineWallpaperView update = "+update);
        // postValue lets this callback arrive on any thread; observers get the value on the main
        // thread.
        wallpaperUpdated.postValue(update);

    }

    @Override
    public void updateMineWallpaper() {
        Logger.debug("MineChildFragmentViewModel",">>>>>MineChildFragmentViewModel updataMineWallpaper mFragmentTag = "+fragmentTag);
        // Only the wallpaper page (tag 11) reloads; other tags ignore the notification.
        if (fragmentTag == 11) {
            BackgroundTasks.cancel(loadWallpapersTask);
            BackgroundTasks.runInBackground(loadWallpapersTask);
        }

    }

    /**
     * The Handler is bound to the looper of the thread that builds the view model, so onChange is
     * delivered there; the posted selfChange only signals that the theme package data changed.
     */
    public ContentObserver themePackageObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            wallpaperChanged.postValue(selfChange);

        }
    };

    public Runnable loadWallpapersTask = new Runnable() {
        @Override
        public void run() {
            // Runs in the background, reading both the full and the local wallpaper sets,
            // filtering each through WallpaperFileHelper and posting them to separate LiveData.
            List<WallpaperBean> allWallpapers = WallpaperFileHelper.getWallpapers();
            List<WallpaperBean> localWallpaperList = WallpaperFileHelper.getLocalWallpapers(MineChildFragmentViewModel.this.getApplication().getApplicationContext());
            List<WallpaperBean> filterDynamic = WallpaperFileHelper.filterWallpapers(allWallpapers);
            wallpapers.postValue(filterDynamic);
            List<WallpaperBean> filterLocal = WallpaperFileHelper.filterLocalWallpapers(localWallpaperList);
            localWallpapers.postValue(filterLocal);
        }
    };

    public Runnable queryThemesTask = new Runnable() {
        @Override
        public void run() {
            if (themeDao != null) {
                // The DAO returns LiveData, which must be observed on the main thread, so
                // observing is handed to observeThemesTask there.
                themeEntities = themeDao.queryThemes(1);
                BackgroundTasks.runOnMainThread(observeThemesTask);
            }
        }
    };

    public Runnable observeThemesTask = new Runnable() {
        @Override
        public void run() {
            // Each run adds a new observer tied to owner, which removes it when owner is
            // destroyed.
            themeEntities.observe(owner, new Observer<List<ThemeEntity>>() {
                @Override
                public void onChanged(@Nullable List<ThemeEntity> themeEntities) {
                    if (themeEntities != null) {
                        List<ThemeEntity> otherInstallThemes = new ArrayList<>();
                        List<ThemeEntity> currentInstallThemes = new ArrayList<>();
                        for (ThemeEntity entity : themeEntities) {
                            // Packages whose name contains "com.tallalix.theme.teen" are never
                            // listed.
                            if (entity.getPackageName().contains("com.tallalix.theme.teen")) {
                                continue;
                            }
                            // Flag 1 entries go to currentThemes and flag 2 entries to
                            // otherThemes; entries with any other flag are dropped.
                            if (entity.getFlag() == 1) {
                                // The theme currently in use is listed first
                                if (entity.getPackageName().equals(ThemeUtils.getCurrentThemePackage(ThemeClubApplication.getContext()))) {
                                    currentInstallThemes.add(0, entity);
                                } else {
                                    currentInstallThemes.add(entity);
                                }
                            } else if (entity.getFlag() == 2) {
                                otherInstallThemes.add(entity);
                            }

                        }
                        // setValue is allowed here because LiveData calls its observers on the
                        // main thread.
                        otherThemes.setValue(otherInstallThemes);
                        currentThemes.setValue(currentInstallThemes);

                    }
                }
            });
        }
    };
}
