/*
 * Shows the full list behind a "more" entry of the mine section: on create it reads the
 * "moreminebean" extra from the launching activity and posts it as either a theme list or a
 * wallpaper list, depending on sourceType.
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

import com.tallalix.freemelite.themeclub.db.entity.ThemeEntity;
import com.tallalix.freemelite.themeclub.model.WallpaperBean;

import java.util.List;

public class MoreMineSourceViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    public Intent intent;
    /**
     * Must be set through setSourceType before onCreate; values other than 10 and 11 post nothing.
     */
    public int sourceType;

    public MutableLiveData<List<ThemeEntity>> themeList = new MutableLiveData<>();
    public MutableLiveData<List<WallpaperBean>> wallpaperList = new MutableLiveData<>();

    public MoreMineSourceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);

        if (owner instanceof Activity) {
            intent = ((Activity) owner).getIntent();
        }

        if (intent != null) {
            if(sourceType == 10){
                // The same extra key holds either list type, so the unchecked cast only matches
                // when sourceType agrees with what the sender stored.
                List<ThemeEntity> otherList = (List<ThemeEntity>) intent.getSerializableExtra("moreminebean");
                themeList.postValue(otherList);
            }else if(sourceType == 11){
                List<WallpaperBean> otherList = (List<WallpaperBean>) intent.getSerializableExtra("moreminebean");
                wallpaperList.postValue(otherList);
            }

        }
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
