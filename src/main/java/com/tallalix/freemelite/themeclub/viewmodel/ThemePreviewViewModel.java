/*
 * Holds a theme preview's data. On the Activity's onStart it reads the theme list, start position
 * and package from the intent and posts them to LiveData. loadThemeBitmap then loads one image by
 * uri from that package.
 */
package com.tallalix.freemelite.themeclub.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.freemelite.themeclub.ThemeClubApplication;

import java.util.ArrayList;

import util.ThemeBitmapUtils;

public class ThemePreviewViewModel extends AndroidViewModel
implements DefaultLifecycleObserver {

  public MutableLiveData<ArrayList<String>> themeListData = new MutableLiveData<>();
  public MutableLiveData<Integer> positionData = new MutableLiveData<>();
  public MutableLiveData<String> packageData = new MutableLiveData<>();

  public int themePosition;
  public String themePackage;
  public ArrayList<String> themeList;
  public Intent intent;

  public ThemePreviewViewModel(@NonNull Application application) {
    super(application);
  }

  @Override
  public void onStart(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStart(owner);
    if (owner instanceof Activity) {
      intent = ((Activity) owner).getIntent();
    }
    // Extras are read only while themeListData is empty, so later starts keep the published
    // values. Nothing is published if the intent has no theme list.
    if (intent != null && themeListData.getValue() == null) {
      themePosition = intent.getIntExtra("themeposition", 0);
      themeList = intent.getStringArrayListExtra("themeList");
      themePackage = intent.getStringExtra("themepackage");
      if (themeList != null) {
        themeListData.setValue(themeList);
        positionData.setValue(themePosition);
        packageData.setValue(themePackage);
      }
    }
  }

  /**
   * Relies on themePackage being set in onStart; before that it is null.
   */
  public Bitmap loadThemeBitmap(String uri) {
    return ThemeBitmapUtils.loadBitmap(ThemeClubApplication.getContext(),
        themePackage, uri);
  }
}
