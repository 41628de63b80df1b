/*
 * Reads the wallpaper list, start position and mine flag from the launching Activity's intent
 * once, and exposes them as LiveData for a pager screen.
 */
package com.tallalix.freemelite.themeclub.teen.viewmodel;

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

import java.util.ArrayList;

public class TeenWallpaperViewPager2ViewModel extends AndroidViewModel implements DefaultLifecycleObserver {
    public MutableLiveData<ArrayList<WallpaperBean>> wallpaperLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> isMineLiveData = new MutableLiveData<>();

    public ArrayList<WallpaperBean> wallpaperList;
    public Intent intent;
    public int currentPosition;
    public int isMineWallpaper;

    public TeenWallpaperViewPager2ViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The owner must be an Activity or the cast throws. Because the ViewModel outlives
     * configuration changes, the null check on wallpaperLiveData skips re-reading the intent once
     * a list has been published.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        intent = ((Activity) owner).getIntent();
        if (intent != null && wallpaperLiveData.getValue() == null) {
            wallpaperList = (ArrayList<WallpaperBean>) intent.getSerializableExtra("WallpaperDetail");
            // A missing extra gives position -1 here and, on the next extra, a mine flag of 0.
            currentPosition = intent.getIntExtra("wallpaperposition", -1);
            Logger.log("TeenWallpaperDetail", "onCreate: mCurrentPosition = " + currentPosition);
            isMineWallpaper = intent.getIntExtra("IsMineWallpaper", 0);

            // Without a list extra none of the three LiveData values is set, so observers receive
            // nothing.
            if (wallpaperList != null) {
                wallpaperLiveData.setValue(wallpaperList);
                positionLiveData.setValue(currentPosition);
                isMineLiveData.setValue(isMineWallpaper);
            }
        }
    }
}
