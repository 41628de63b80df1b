/*
 * Loads and pages one subject's wallpapers for an Activity screen. onCreate reads the subject id
 * and name from the intent's "WallpaperSubject" bundle. onResume registers with a
 * SubjectWallpaperLoader and requests the first page when no list is published, and onPause
 * unregisters. Results arrive through the SubjectWallpaperListener callbacks and are posted to
 * LiveData, with fromIndex and showReloadView carrying paging state between requests and
 * callbacks. onCreate does not reset fromIndex, so it keeps its value for the life of the
 * ViewModel.
 */
package com.tallalix.freemelite.themeclub.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import listener.SubjectWallpaperListener;

import loader.SubjectWallpaperLoader;

import com.tallalix.freemelite.themeclub.model.WallpaperBean;
import com.tallalix.freemelite.themeclub.model.WallpaperListModel;
import com.tallalix.freemelite.themeclub.model.WallpaperModel;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import util.NetworkUtils;

import request.ThemeClubRequest;

public class SubjectWallpaplerViewModel extends AndroidViewModel
implements DefaultLifecycleObserver, SubjectWallpaperListener {
  private static final String TAG = "SubjectWallpaplerViewModel";

  public MutableLiveData<List<WallpaperBean>> wallpapersData = new MutableLiveData<>();
  public MutableLiveData<String> subjectNameData = new MutableLiveData<>();
  public MutableLiveData<Integer> pageState = new MutableLiveData<>();
  public MutableLiveData<Integer> listState = new MutableLiveData<>();

  public String subjectName;
  public int subjectId;

  public Intent intent;
  /**
   * Offset of the next request; appendWallpapers advances it by the number of items received.
   */
  public int fromIndex = 0;
  public int pageSize = 12;
  /**
   * True until a non-empty page arrives; it routes empty results and failures to pageState before
   * that and to listState after.
   */
  public boolean showReloadView = true;

  public SubjectWallpaperLoader subjectWallpaperLoader;

  public Context appContext;

  public SubjectWallpaplerViewModel(@NonNull Application application) {
    super(application);
    appContext = application.getApplicationContext();
  }

  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onCreate(owner);
    if (owner instanceof Activity) {
      intent = ((Activity) owner).getIntent();
    }
    Logger.debug(TAG, ">>>>>onCreate mIntent=" + intent);
    if (intent != null) {
      Bundle bundle = intent.getBundleExtra("WallpaperSubject");

      subjectId = bundle.getInt("WallpaperSubjectId");

      // The name is read only on the first onCreate, because the ViewModel survives Activity
      // recreation.
      if (subjectName == null) {
        subjectName = bundle.getString("WallpaperSubjectName");
        setSubjectName(subjectName);
      }
    }
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onResume(owner);
    Logger.debug(TAG, ">>>>>>>>>>>>> onResume =========");
    // The loader is built once and reused; registering on each resume pairs with unregistering in
    // onPause.
    if (subjectWallpaperLoader == null) {
      subjectWallpaperLoader = new SubjectWallpaperLoader();
    }
    subjectWallpaperLoader.register(this);
    // Only a resume with nothing published triggers a request, so the existing pages stay when the
    // screen returns.
    if (this.wallpapersData.getValue() == null) loadSubjectWallpapers();
  }

  @Override
  public void onPause(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onPause(owner);
    Logger.debug(TAG, ">>>>>>>>>>>>> onPause =========");
    // Assumes onResume has already created subjectWallpaperLoader.
    subjectWallpaperLoader.unregister(this);
  }

  public final void setSubjectName(String subjectsName) {
    subjectNameData.setValue(subjectsName);
  }

  @Override
  public void onWallpaperLoadSuccessful(WallpaperModel model) {

  }

  @Override
  public void onWallpaperFailure(int which, Exception e) {
    Logger.debug(TAG, ">>>>>>>>>>>>>onWallpaperFailure = " + which + "  Exception = " + e);
    if (which == 2) {
      Logger.debug(TAG, ">>>>>>>>>>>>>mIsShowReloadView = " + showReloadView);
      if (showReloadView) pageState.postValue(2);
      else listState.postValue(3);
    }
  }

  @Override
  public void onSameSubjectWallpaperLoadSuccessful(int type, WallpaperListModel wallpaperListModel) {
    if (type == 2 && wallpaperListModel != null) {
      Logger.debug(TAG, ">>onSameSubjectWallpaperLoadSuccessful wallpaperListModel.getWallPapers()= "
          + wallpaperListModel.getWallPapers());
      Logger.debug(TAG, ">>>onSameSubjectWallpaperLoadSuccessful mIsShowReloadView = "
          + showReloadView);
      if (wallpaperListModel.getWallPapers().size() > 0) {
        showReloadView = false;
        appendWallpapers(wallpaperListModel.getWallPapers());
      } else {
        if (showReloadView) pageState.postValue(2);
        else listState.postValue(2);
      }
    }
  }

  /**
   * Requests only after fromIndex has reached pageSize. After a first page of 12 the next request
   * starts at 12. After a short first page, fromIndex is 0 and listState gets 2. With no network,
   * both pageState and listState are updated.
   */
  public void loadMoreSubjectWallpapers() {
    if (NetworkUtils.isNetworkAvailable(appContext)) {
      Logger.debug(TAG, ">>>>>>>loadWallpaperSubjectMoreData mFrom=" + fromIndex
          + ">>>mTo = " + pageSize);
      if (fromIndex >= pageSize) {
        new ThemeClubRequest().requestSubjectWallpapers(subjectId, fromIndex, pageSize, 2, 0);
      } else listState.postValue(2);
    } else {
      pageState.postValue(4);
      listState.postValue(3);
    }
  }

  /**
   * Posts 1, then requests from the current fromIndex; the outcome comes back through the listener
   * callbacks.
   */
  public void loadSubjectWallpapers() {
    pageState.postValue(1);
    if (NetworkUtils.isNetworkAvailable(appContext)) {
      new ThemeClubRequest().requestSubjectWallpapers(subjectId, fromIndex, pageSize, 2, 0);
    } else {
      pageState.postValue(3);
    }
  }

  /**
   * fromIndex advances by the page's item count: a first page of 12 makes it 12, and a following
   * page of 5 makes it 17. A first page under pageSize posts listState 4 and leaves fromIndex at
   * 0, which blocks loadMoreSubjectWallpapers.
   */
  public final void appendWallpapers(List<WallpaperBean> wallpaperBeans) {
    List<WallpaperBean> currentWallpapers = wallpapersData.getValue();
    if (currentWallpapers == null) currentWallpapers = new ArrayList<>();
    currentWallpapers.addAll(wallpaperBeans);
    wallpapersData.postValue(wallpaperBeans);
    if (wallpaperBeans.size() < pageSize && fromIndex == 0) {
      listState.postValue(4);
    } else {
      listState.postValue(1);
      fromIndex += wallpaperBeans.size();
    }
  }
}
