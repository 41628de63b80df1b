/*
 * Drives the detail screen for an installed theme passed in the launching intent. onStart
 * registers with the ThemeSubject singleton and, on the first start only, reads the ThemeEntity,
 * publishes it and loads its image names in the background; getImage then loads single images from
 * that package. When a theme is confirmed it is applied, the saved wallpaper path is cleared and a
 * DeleteReporter change is sent; onDestroy unregisters from ThemeSubject.
 */
package com.tallalix.freemelite.themeclub.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b1.ThemeConfirmListener;

import c1.DeleteReporter;
import c1.ThemeSubject;

import com.tallalix.freemelite.themeclub.ThemeClubApplication;
import com.tallalix.freemelite.themeclub.db.entity.ThemeEntity;

import app.logging.Logger;

import java.util.ArrayList;

import r0.Navigator;

import t0.PreferenceHelper;
import t0.ThemeBitmapUtils;

import b0.BackgroundTasks;

public class MineSystemThemeDetailViewModel extends AndroidViewModel implements DefaultLifecycleObserver, ThemeConfirmListener {
    public ThemeSubject themeSubscription;
    public ThemeEntity themeEntity;

    public Intent intent;

    public MutableLiveData<ThemeEntity> themeLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<String>> imagePaths = new MutableLiveData<>();


    public MineSystemThemeDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onThemeConfirm(String packageName) {
        Logger.debug("MineSystemTheme",">>>>>ThemeDetailViewModel onThemeConfirm !!! ");
        Navigator.applyTheme(ThemeClubApplication.getContext(), packageName);
        //切换主题清空缓存的壁纸路径
        PreferenceHelper.putString(ThemeClubApplication.getContext(), "pre_wallpaper_use_path", "");
        new DeleteReporter().notifyChanged(true);

    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        themeSubscription.unregister();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        themeSubscription = ThemeSubject.getInstance();
        // Registration happens on every onStart, while unregister runs once in onDestroy.
        themeSubscription.register(this);


        if (owner instanceof Activity) {
            intent = ((Activity) owner).getIntent();
        }

        // Once themeLiveData holds a value, later onStart calls skip the bundle and the background
        // load, so returning to the screen does not reload the images.
        if (intent != null && themeLiveData.getValue() == null) {
            Bundle bundle = intent.getBundleExtra("MineSystemTheme");
            if (themeEntity == null) {
                themeEntity = (ThemeEntity) bundle.getSerializable("MineSystemThemeBean");
                if (themeEntity != null) {
                    themeLiveData.setValue(themeEntity);
                    // The task is queued only after themeEntity is set, which loadImagePathsTask
                    // needs in order to read the package name.
                    BackgroundTasks.runInBackground(loadImagePathsTask);
                }
            }

        }

    }

    public ThemeEntity getThemeEntity() {
        return themeEntity;
    }

    public Runnable loadImagePathsTask = new Runnable() {
        @Override
        public void run() {
            ArrayList<String> paths = ThemeBitmapUtils.getImageNames(ThemeClubApplication.getContext(), themeEntity.getPackageName());
            imagePaths.postValue(paths);
        }
    };

    /**
     * Needs themeEntity to be set, so onStart must have loaded it first; the image is looked up by
     * name within that theme's package.
     */
    public Bitmap getImage(String imagePath) {

        return ThemeBitmapUtils.getBitmap(ThemeClubApplication.getContext(), themeEntity.getPackageName(), imagePath);
    }
}
