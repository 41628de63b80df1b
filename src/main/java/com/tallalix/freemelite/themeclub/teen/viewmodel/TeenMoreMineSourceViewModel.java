/*
 * Supplies the list of themes for the more-mine screen, taken from the launching activity's intent
 * when the create event arrives. The lifecycle owner is cast to Activity, so this view model must
 * observe an Activity's lifecycle; if the "moreminebean" extra is absent, null is posted.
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

import com.tallalix.freemelite.themeclub.db.entity.ThemeEntity;

import app.logging.Logger;

import java.util.List;

public class TeenMoreMineSourceViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    public MutableLiveData<List<ThemeEntity>> mineThemes = new MutableLiveData<>();

    public TeenMoreMineSourceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Intent intent = ((Activity) owner).getIntent();
        Logger.debug("TeenMoreMineSource111", ">>>>>intent = " + intent);
        if (intent != null) {
            // The extra must be a Serializable list of ThemeEntity; the cast is unchecked, so a
            // wrong element type only shows up when an item is read.
            List<ThemeEntity> list = (List<ThemeEntity>) intent.getSerializableExtra("moreminebean");
            mineThemes.postValue(list);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }
}
