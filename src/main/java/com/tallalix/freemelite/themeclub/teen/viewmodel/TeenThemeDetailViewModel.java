/*
 * Drives a theme detail screen: it resolves which theme to show, exposes its data, screenshots,
 * download progress, install state and error codes as LiveData, and reacts to downloads and theme
 * confirmation. On create it registers with a download registry, a ThemeSubject and an install
 * listener manager. It then takes the theme from an intent bundle or, for a URI with a pkg query
 * parameter, requests the package from the server. loadThemeDetail publishes the theme and sets
 * themeId, which keys the shared download id map that the progress and completion callbacks read.
 * Registrations made in onCreate and onResume are undone in onDestroy and onPause.
 */
package com.tallalix.freemelite.themeclub.teen.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import executor.BackgroundTasks;

import listener.DownloadProgressListener;
import listener.SubjectThemeListener;
import listener.ThemeConfirmListener;

import subject.ApkInstallListenerManager;
import subject.DeleteReporter;
import subject.SubjectThemeLoader;
import subject.ThemeSubject;

import com.tallalix.freemelite.themeclub.ThemeClubApplication;
import com.tallalix.freemelite.themeclub.db.ThemeClubDatabase;
import com.tallalix.freemelite.themeclub.db.entity.ThemeEntity;
import com.tallalix.freemelite.themeclub.model.ThemeListModel;
import com.tallalix.freemelite.themeclub.model.ThemeModel;
import com.tallalix.freemelite.themeclub.model.ThemePackageListModel;
import com.tallalix.freemelite.themeclub.model.ThemesBean;

import app.logging.Logger;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import manager.DownloadManager;
import manager.Navigator;

import utils.NetworkUtils;
import utils.PreferenceHelper;
import utils.ThemeBitmapUtils;
import utils.ThemeFileNames;

import downloader.DownloadCallback;
import downloader.DownloadModel;
import downloader.StoragePathUtils;
import downloader.ThemeDownloadRegistry;

import request.ThemeClubRequest;

public class TeenThemeDetailViewModel extends AndroidViewModel implements DefaultLifecycleObserver, SubjectThemeListener, DownloadCallback, ThemeConfirmListener, DownloadProgressListener {
        public ThemesBean theme;
        public int themeId;
        public String packageName;
        public MutableLiveData<ThemesBean> themeLiveData = new MutableLiveData<>();
        public MutableLiveData<DownloadModel> downloadLiveData = new MutableLiveData<>();
        public MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
        public MutableLiveData<Integer> downloadIdLiveData = new MutableLiveData<>();
        public MutableLiveData<HashMap<String, Object>> installStateLiveData = new MutableLiveData<>();
        public MutableLiveData<ArrayList<String>> screenshotsLiveData = new MutableLiveData<>();
        public MutableLiveData<Integer> errorLiveData = new MutableLiveData<>();
        /**
         * The last download id read from DownloadManager.downloadIds for this themeId; progress is
         * shown only when an event's id matches it.
         */
        public int downloadId;
        /**
         * Defaults to -1; when the bundle supplies the theme, it takes the bundle's MineThemeFlag
         * (default -1) and the same value goes into mineFlagLiveData.
         */
        public int mineThemeFlag = -1;
        public MutableLiveData<Integer> mineFlagLiveData = new MutableLiveData<>(mineThemeFlag);

        public Intent intent;
        /**
         * Writes the current theme to the database as an entity; it runs after a download
         * completes, so theme must be set by then.
         */
        public Runnable saveThemeTask = new Runnable() {
            @Override
            public void run() {
                ThemeClubDatabase.getInstance(ThemeClubApplication.getContext()).themeDao().insert(ThemeBitmapUtils.toThemeEntity(theme));
            }
        };

        public Runnable loadScreenshotsTask = new Runnable() {
            @Override
            public void run() {
                // The loaded theme's package takes precedence over packageName, which is the only
                // source when a link opened the screen and no theme is held yet.
                String pkg = packageName;
                if (theme != null) {
                    pkg = theme.getPackageName();
                }
                ArrayList<String> screenshots = ThemeBitmapUtils.getScreenshotPaths(ThemeClubApplication.getContext(), pkg);
                screenshotsLiveData.postValue(screenshots);
            }
        };
        public WeakReference<DownloadCallback> downloadCallbackRef;
        public ApkInstallListenerManager downloadListener;
        public ThemeSubject packageListener;
        public SubjectThemeLoader receiver;
        public ThemeDownloadRegistry downloadManager;

        /**
         * Fallback used when the server returned no theme: it reads screenshot paths from local
         * files and the theme row by packageName. It posts 3 to errorLiveData if the row is
         * missing, and otherwise rebuilds theme with the local screenshot paths.
         */
        public Runnable loadThemeDetailTask = new Runnable() {
            @Override
            public void run() {
                String pkg = packageName;
                if (theme != null) {
                    pkg = theme.getPackageName();
                }
                // load local theme screenshots
                ArrayList<String> screenshots = ThemeBitmapUtils.getScreenshotPaths(ThemeClubApplication.getContext(), pkg);
                // load local theme detail
                ThemeEntity themeEntity = ThemeClubDatabase.getInstance(ThemeClubApplication.getContext()).themeDao().findByPackageName(packageName);
                if (themeEntity == null) {
                    errorLiveData.postValue(3);
                    return;
                }
                theme = ThemeBitmapUtils.toThemesBean(themeEntity);
                ArrayList<ThemesBean.ScreenshotListBean> screenshotsList = new ArrayList<>();
                // Each local path becomes one screenshot bean whose download URL is the path
                // itself; two paths give a two-item screenshot list.
                for (String url : screenshots) {
                    ThemesBean.ScreenshotListBean screenshotListBean = new ThemesBean.ScreenshotListBean();
                    screenshotListBean.setDownloadUrl(url);
                    screenshotsList.add(screenshotListBean);
                }
                theme.setScreenshotList(screenshotsList);
                themeLiveData.postValue(theme);

            }
        };

        public TeenThemeDetailViewModel(@NonNull Application application) {
            super(application);
        }

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            // The owner must be an Activity; its intent is stored for the steps below.
            intent = ((Activity) owner).getIntent();
            downloadManager = new ThemeDownloadRegistry();
            // The returned weak reference is the handle that onDestroy passes back to unregister.
            downloadCallbackRef = downloadManager.register(this);
            packageListener = ThemeSubject.getInstance();
            packageListener.register(this);
            downloadListener = new ApkInstallListenerManager();
            downloadListener.addListener(this);

            Logger.debug("TeenThemeDetail", ">>>>>>>>mIntent ==" + intent);
            if (intent != null) {
                Bundle bundle = intent.getBundleExtra("ThemeDetail");
                if (bundle != null) {
                    // The bundle only fills theme while it is still null, so a theme already held
                    // by this view model is not overwritten.
                    if (theme == null) {
                        theme = (ThemesBean) bundle.getSerializable("ThemesBean");
                        // setValue is allowed here because lifecycle events are dispatched on the
                        // main thread.
                        mineThemeFlag = bundle.getInt("MineThemeFlag", -1);
                        mineFlagLiveData.setValue(mineThemeFlag);
                    }
                } else if (!TextUtils.isEmpty(intent.getScheme())) {
                    Logger.debug("TeenThemeDetail", ">>>>>>>>getData ==" + intent.getData());
                    // Without a bundle, an intent carrying a URI scheme is treated as a link. Only
                    // the first pkg query value is used, and a request is sent only when the
                    // network is available.
                    List<String> packageNames = intent.getData().getQueryParameters("pkg");
                    if (NetworkUtils.isNetworkAvailable(ThemeClubApplication.getContext()) && intent.getData() != null && packageNames != null && packageNames.size() > 0) {
                        String pkg = packageNames.get(0);
                        Logger.debug("TeenThemeDetail", ">>>>>>>>getQueryParameters ==" + pkg);
                        packageName = pkg;
                        ThemeClubRequest mRequest = new ThemeClubRequest();
                        mRequest.requestThemePackage(intent.getData().getQueryParameters("pkg").get(0), 0);

                    } else {
                        errorLiveData.postValue(3);
                    }
                } else {
                    // An intent with neither a bundle nor a scheme ends with the same error code 3
                    // as an unusable link.
                    errorLiveData.postValue(3);
                }
            }

        }

        /**
         * Undoes the three registrations made in onCreate, so onCreate must have run first.
         */
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            Logger.debug("TeenThemeDetail", ">>>>>ThemeDetailViewModel download completed");
            downloadManager.unregister(downloadCallbackRef);
            packageListener.unregister();
            downloadListener.removeListener(this);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            // The loader receiver is created once, registered on every resume and unregistered on
            // pause.
            if (receiver == null) {
                receiver = new SubjectThemeLoader();
            }
            receiver.register(this);
            // The detail is loaded on the first resume that has a theme and nothing published yet;
            // later resumes skip it. When a link opened the screen, theme is still null here, so
            // the load happens in onThemePackageLoaded instead.
            if (theme != null && themeLiveData.getValue() == null) {
                loadThemeDetail();
            }

        }

        /**
         * Applies the confirmed package as the theme, clears the saved wallpaper path preference
         * and sends an update notice with true through a new DeleteReporter.
         */
        @Override
        public void onThemeConfirm(String packageName) {
            Logger.debug("TeenThemeDetail", ">>>>>ThemeDetailViewModel onThemeConfirm !!! ");
            Navigator.applyTheme(ThemeClubApplication.getContext(), packageName);
            PreferenceHelper.putString(ThemeClubApplication.getContext(), "pre_wallpaper_use_path", "");
            DeleteReporter wallpaperSubject = new DeleteReporter();
            wallpaperSubject.notifyUpdate(true);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            if (receiver != null) {
                receiver.unregister(this);
            }
        }

        @Override
        public void onDownloadStart(int downloadId) {
            if (theme != null) {
                // 1: downloading
                theme.setThemeState(1);

                // The key is themeId as a string, so the progress callback can find this theme's
                // download; themeId stays 0 until loadThemeDetail sets it from a theme with a
                // nonzero id.
                DownloadManager.downloadIds.put(String.valueOf(themeId), downloadId);

                downloadIdLiveData.postValue(downloadId);
            }
        }

        @Override
        public void onDownloadPaused(int downloadId) {

        }

        @Override
        public void onDownloadProgress(int downloadId, long currentSize, long totalSize) {
            // The work is moved to the main thread, which lets it use setValue.
            BackgroundTasks.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Events for downloads other than the one stored for this themeId are ignored.
                    if (DownloadManager.downloadIds.get(String.valueOf(themeId)) != null) {
                        TeenThemeDetailViewModel.this.downloadId = DownloadManager.downloadIds.get(String.valueOf(themeId));

                        if (TeenThemeDetailViewModel.this.downloadId == downloadId) {
                            double res = currentSize * 1.0 / totalSize;
                            BigDecimal bigDecimal = new BigDecimal(res);
                            // The ratio is rounded half-up to two decimals and then scaled: 300 of
                            // 1200 bytes gives 0.25 and a progress of 25, and 1200 of 1200 gives
                            // 100.
                            int progress = (int) (bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100);

                            progressLiveData.setValue(progress);
                        }
                    }

                }
            });
        }

        /**
         * The steps run in this order: post the model, save the theme in the background, store the
         * APK path in preferences under a key ending in the package name, and report the download.
         * Last, this theme's id entry leaves the shared map, so later progress events no longer
         * match.
         */
        @Override
        public void onDownloadCompleted(DownloadModel downloadModel) {
            Logger.debug("TeenThemeDetail", ">>>>>ThemeDetailViewModel download completed");
            downloadLiveData.postValue(downloadModel);
            BackgroundTasks.remove(saveThemeTask);
            BackgroundTasks.execute(saveThemeTask);

            // Needs theme to be non-null; the path joins the download directory with the file name
            // derived from theme.
            String apkPath = StoragePathUtils.getDownloadPath() + ThemeFileNames.getApkFileName(theme);
            PreferenceHelper.putString(ThemeClubApplication.getContext(), "pre_theme_club_apk_path" + theme.getPackageName(), apkPath);
            startThemeDownload(themeId);
            // Removing through values() drops one entry whose value equals this download id,
            // whatever its key.
            DownloadManager.downloadIds.values().remove(downloadModel.getDownloadId());
        }

        @Override
        public void onRequestError(int status, Exception exception) {
            // Any request failure posts 2 to errorLiveData.
            errorLiveData.postValue(2);
        }

        @Override
        public void onThemeListLoaded(ThemeListModel modelData) {

        }

        @Override
        public void onThemeLoaded(ThemeModel modelData) {
        }

        /**
         * A returned single theme replaces theme and is published directly; otherwise the local
         * database fallback runs on a background thread.
         */
        @Override
        public void onThemePackageLoaded(ThemePackageListModel modelData) {
            Logger.debug("TeenThemeDetail", ">>>>model = " + modelData.getSingleTheme());
            if (modelData.getSingleTheme() != null) {
                theme = modelData.getSingleTheme();
                loadThemeDetail();
            } else {
                BackgroundTasks.execute(loadThemeDetailTask);
            }
        }

        /**
         * Packs the package name and flag into a map under the keys packageName and install, so
         * observers get both in one value.
         */
        @Override
        public void onApkInstallState(String packageName, boolean install) {
            Logger.debug("TeenThemeDetail", ">>>>>ThemeDetailViewModel apkInstallState install =" + install);
            HashMap<String, Object> map = new HashMap<>();
            map.put("packageName", packageName);
            map.put("install", install);
            installStateLiveData.postValue(map);
        }

        /**
         * Posts 1 to errorLiveData before anything else, and 3 if no theme is held. A theme whose
         * id is 0 gets its screenshots from local files in the background. Any other id is
         * recorded in themeId for download tracking, and its screenshots stay as the theme carries
         * them.
         */
        public void loadThemeDetail() {
            errorLiveData.postValue(1);
            if (theme != null) {
                Logger.debug("TeenThemeDetail", ">>>>>>loadThemeDetailData .getId = " + theme.getId());
                if (theme.getId() == 0) {
                    themeLiveData.postValue(theme);
                    BackgroundTasks.execute(loadScreenshotsTask);
                } else {
                    themeLiveData.postValue(theme);
                    themeId = theme.getId();
                }
            } else {
                errorLiveData.postValue(3);
            }
        }

        /**
         * Sends a download report for the given id, with the fixed argument 2, through a new
         * request object.
         */
        public void startThemeDownload(final int themeId) {
            ThemeClubRequest mRequest = new ThemeClubRequest();
            mRequest.reportDownload(themeId, 2);
        }

        /**
         * Reads a screenshot bitmap for the current theme's package, using packageName when no
         * theme is loaded.
         */
        public Bitmap loadScreenshotBitmap(String downloadUrl) {
            String pkg = packageName;
            if (theme != null) {
                pkg = theme.getPackageName();
            }
            return ThemeBitmapUtils.getScreenshotBitmap(ThemeClubApplication.getContext(), pkg, downloadUrl);
        }
}
