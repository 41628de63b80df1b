/*
 * Holds the data for the teen "mine" screen: installed themes narrowed to teen packages, and one
 * list of theme and system wallpapers. On the create event it starts two background jobs. One
 * fetches theme entities from the DAO and then observes them on the main thread to filter teen
 * ones; the other builds the wallpaper list. It also registers itself with a DeleteReporter and a
 * content observer, and removes both on destroy. setActivity must be called before the create
 * event, because onCreate and onDestroy use activity's content resolver. Wallpaper change
 * callbacks rerun the same refresh job.
 */
package com.tallalix.freemelite.themeclub.teen.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.database.ContentObserver;
import android.graphics.BitmapFactory;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import executor.BackgroundTasks;

import listener.MineWallpaperListener;

import subject.DeleteReporter;

import com.tallalix.freemelite.themeclub.ThemeClubApplication;
import com.tallalix.freemelite.themeclub.db.ThemeClubDatabase;
import com.tallalix.freemelite.themeclub.db.entity.ThemeEntity;
import com.tallalix.freemelite.themeclub.model.WallpaperBean;

import app.logging.Logger;

import provider.UriBuilder;

import utils.WallpaperFileHelper;

import dao.ThemeDao;

import java.util.ArrayList;
import java.util.List;

public class TeenMineFragmentViewModel extends AndroidViewModel implements DefaultLifecycleObserver, MineWallpaperListener {
    private static final String TAG = "TeenMineFragment";
    /**
     * Set in onCreate and used as the owner when observing themeEntities, so the filter task only
     * works after the create event.
     */
    public LifecycleOwner owner;
    public ThemeDao themeDao;
    public MutableLiveData<List<WallpaperBean>> wallpapers = new MutableLiveData<>();
    /**
     * Starts as an empty placeholder and is replaced by the DAO's LiveData in loadEntitiesTask.
     */
    public LiveData<List<ThemeEntity>> themeEntities = new MutableLiveData<>();
    /**
     * Holds only entities whose package name contains the fixed teen substring, rebuilt on each
     * change of themeEntities.
     */
    public MutableLiveData<List<ThemeEntity>> teenThemes = new MutableLiveData<>();

    /**
     * Receives the selfChange flag from themeObserver whenever the watched theme package URI
     * reports a change.
     */
    public MutableLiveData<Boolean> contentChanged = new MutableLiveData<>();
    /**
     * Mirrors the flag passed to updateMineWallpaperView.
     */
    public MutableLiveData<Boolean> updateState = new MutableLiveData<>();
    public Activity activity;
    public List<WallpaperBean> mineWallpapers;
    /**
     * Created lazily in onCreate if not yet set; this view model registers with it to receive
     * wallpaper callbacks.
     */
    public DeleteReporter wallpaperSubject;

    public Runnable loadEntitiesTask = new Runnable() {
        @Override
        public void run() {
            if (themeDao != null) {
                // The DAO call runs on the background thread; observing is handed to the main
                // thread because LiveData.observe must be called there.
                themeEntities = themeDao.getThemes(1);
                BackgroundTasks.runOnMainThread(filterTeenTask);
            }
        }
    };
    public Runnable filterTeenTask = new Runnable() {
        @Override
        public void run() {
            // The observer is bound to owner, so it stops receiving changes when owner's lifecycle
            // ends.
            themeEntities.observe(owner, new Observer<List<ThemeEntity>>() {
                @Override
                public void onChanged(@Nullable List<ThemeEntity> themeEntities) {
                    if (themeEntities != null) {
                        List<ThemeEntity> teenThemeList = new ArrayList<>();
                        for (ThemeEntity themeEntity : themeEntities) {
                            if (themeEntity.getPackageName().contains("com.tallalix.theme.teen")) {
                                teenThemeList.add(themeEntity);
                            }
                        }
                        // setValue is used because this callback runs on the main thread. Example:
                        // three entities with one teen package yield a one-item list.
                        teenThemes.setValue(teenThemeList);
                    }
                }
            });
        }
    };
    public List<WallpaperBean> themeWallpapers;
    public List<WallpaperBean> systemWallpapers;
    /**
     * Theme wallpapers come first, then system ones. Each run builds a new list, stores it in
     * mineWallpapers and posts it.
     */
    public Runnable refreshWallpapersTask = new Runnable() {
        @Override
        public void run() {
            // Both source lists are kept in fields because the build methods read them from there,
            // so these assignments must come before the build calls.
            themeWallpapers = WallpaperFileHelper.getThemeWallpapers();
            systemWallpapers = WallpaperFileHelper.getSystemWallpapers(getApplication().getApplicationContext());
            List<WallpaperBean> list = new ArrayList<>();
            list.addAll(buildThemeWallpapers());
            list.addAll(buildSystemWallpapers());
            mineWallpapers = list;
            // postValue is needed because this runs on a background thread.
            wallpapers.postValue(list);
        }
    };
    /**
     * A Handler created without a looper argument binds to the constructing thread's looper, so
     * onChange is delivered on that thread.
     */
    public ContentObserver themeObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            contentChanged.postValue(selfChange);
        }
    };

    public TeenMineFragmentViewModel(@NonNull Application application) {
        super(application);
        // This starts empty, and each refresh replaces it with a newly built list.
        mineWallpapers = new ArrayList<>();
        // A failed DAO lookup is only logged; themeDao then stays null and loadEntitiesTask does
        // nothing.
        try {
            this.themeDao = ThemeClubDatabase.getInstance(ThemeClubApplication.getContext()).themeDao();
        } catch (Exception e) {
            Logger.error(TAG, ">>>>>>>MineChildFragmentLifecycle err = " + e);
        }
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Callback from MineWallpaperListener; postValue lets it be called from any thread.
     */
    @Override
    public void updateMineWallpaperView(boolean update) {
        Logger.debug(TAG, ">>>>>MineChildFragmentViewModel updataMineWallpaperView update = " + update);
        updateState.postValue(update);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Stored before the tasks start because filterTeenTask, which loadEntitiesTask schedules,
        // observes with this owner.
        this.owner = owner;
        BackgroundTasks.remove(loadEntitiesTask);
        BackgroundTasks.execute(loadEntitiesTask);

        BackgroundTasks.remove(refreshWallpapersTask);
        BackgroundTasks.execute(refreshWallpapersTask);

        if (wallpaperSubject == null) {
            wallpaperSubject = new DeleteReporter();
        }
        Logger.debug(TAG, ">>>>>MineChildFragmentViewModel onCreate MineWallpaperSubject register !!! ");
        wallpaperSubject.register(this);
        // notifyForDescendants is false, so changes reported on descendant URIs do not trigger
        // themeObserver.
        activity.getContentResolver().registerContentObserver(UriBuilder.getUri("launcher.theme_package"),
                false, themeObserver);

    }

    /**
     * Undoes the two registrations made in onCreate; wallpaperSubject is non-null here only if
     * onCreate ran first.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Logger.debug(TAG, ">>>>>MineChildFragmentViewModel onDestroy MineWallpaperSubject unregister !!! ");
        wallpaperSubject.unregister(this);
        activity.getContentResolver().unregisterContentObserver(themeObserver);
    }


    /**
     * Reruns the same job as onCreate, so the posted list is rebuilt from the current files.
     */
    @Override
    public void updateMineWallpaper() {
        Logger.debug(TAG, ">>>>>MineChildFragmentViewModel updataMineWallpaper ===========");
        BackgroundTasks.remove(refreshWallpapersTask);
        BackgroundTasks.execute(refreshWallpapersTask);
    }

    /**
     * Marks each theme wallpaper as non-system and sets its scroll flag from the image size; the
     * beans from the helper are changed in place and returned in the same order.
     */
    public final List<WallpaperBean> buildThemeWallpapers() {
        List<WallpaperBean> list = new ArrayList<>();
        for (int i = 0; i < themeWallpapers.size(); i++) {
            WallpaperBean wallpaperBean = themeWallpapers.get(i);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding reads width and height without allocating pixels; if the file
            // cannot be decoded both are set to -1 and that pair goes to isScrollWallpaper.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(wallpaperBean.getBigImage().getDownloadUrl(), options);
            if (WallpaperFileHelper.isScrollWallpaper(options.outWidth, options.outHeight)) {
                wallpaperBean.setScrollFlag(true);
            } else {
                wallpaperBean.setScrollFlag(false);
            }
            wallpaperBean.setSystemWallpaper(false);
            list.add(wallpaperBean);
        }
        return list;
    }

    /**
     * Works like buildThemeWallpapers except that every bean is marked as a system wallpaper.
     */
    public final List<WallpaperBean> buildSystemWallpapers() {
        List<WallpaperBean> list = new ArrayList<>();
        for (int i = 0; i < systemWallpapers.size(); i++) {
            WallpaperBean wallpaperBean = systemWallpapers.get(i);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(wallpaperBean.getBigImage().getDownloadUrl(), options);
            if (WallpaperFileHelper.isScrollWallpaper(options.outWidth, options.outHeight)) {
                wallpaperBean.setScrollFlag(true);
            } else {
                wallpaperBean.setScrollFlag(false);
            }
            wallpaperBean.setSystemWallpaper(true);
            list.add(wallpaperBean);
        }
        return list;
    }
}
