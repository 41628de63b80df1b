/*
 * Loads and pages one author's wallpapers for a Fragment. onCreate reads the author from the
 * fragment arguments, creates the AuthorLoader and ThemeClubRequest once, and registers with the
 * loader until onDestroy. loadAuthorWallpapers and loadMoreAuthorWallpapers request type 1 through
 * requestAuthorList. onAuthorLoadSuccessful appends each returned page to the list in
 * wallpapersData, with fromIndex and showReload carrying paging state between these methods.
 */
package com.tallalix.freemelite.themeclub.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import listener.AuthorListener;

import loader.AuthorLoader;

import com.tallalix.freemelite.themeclub.model.AuthorListModel;
import com.tallalix.freemelite.themeclub.model.WallpaperBean;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import util.NetworkUtils;

import request.ThemeClubRequest;

public class WallpaperAuthorFragmentViewModel extends AndroidViewModel
implements DefaultLifecycleObserver, AuthorListener {
  private static final String TAG = "WallpaperAuthorFragmentViewModel";

  public MutableLiveData<List<WallpaperBean>> wallpapersData = new MutableLiveData<>();
  public Bundle arguments;

  public MutableLiveData<Integer> pageState = new MutableLiveData<>();
  public MutableLiveData<Integer> listState = new MutableLiveData<>();

  public String authorName;

  public int fromIndex = 0;
  public int pageSize = 12;
  public boolean showThemeReload = true;
  /**
   * True until a non-empty page arrives; decides whether empty results and failures go to
   * pageState or listState.
   */
  public boolean showReload = true;

  public AuthorLoader authorLoader;
  public ThemeClubRequest wallpaperRequest;


  public WallpaperAuthorFragmentViewModel(@NonNull Application application) {
    super(application);
  }

  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onCreate(owner);
    if (owner instanceof Fragment) {
      arguments = ((Fragment) owner).getArguments();
    }
    Logger.debug(TAG, ">>>>>>>>onCreate bundle = " + arguments);
    if (arguments != null) {
      authorName = arguments.getString("author");
    }
    if (authorLoader == null) {
      authorLoader = new AuthorLoader();
    }
    if (wallpaperRequest == null) {
      wallpaperRequest = new ThemeClubRequest();
    }
    Logger.debug(TAG, ">>>>>>>>onCreate register = ");
    authorLoader.register(this);
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onDestroy(owner);
    Logger.debug(TAG, ">>>>>>>>onDestroy unregister = ");
    if (authorLoader != null) {
      authorLoader.unregister(this);
    }
  }

  @Override
  public void onAuthorLoadSuccessful(AuthorListModel model) {
    Logger.debug(TAG, ">>>>>>>>onAcuthorThemeLoadSuccessful>>>>>model = " + model);
    if (model != null) {
      List<WallpaperBean> wallpaperBeans = model.getWallPapers();
      Logger.debug(TAG, ">>>>>>>>>>>>>onAcuthorThemeLoadSuccessful = " + wallpaperBeans);
      Logger.debug(TAG, ">>>>>>>>>>>>>onAcuthorThemeLoadSuccessful mIsThemeShowReloadView = "
          + showThemeReload);
      if (wallpaperBeans != null) {
        if (wallpaperBeans.size() > 0) {
          showReload = false;

          List<WallpaperBean> wallpaperBeans1 = wallpapersData.getValue();
          if (wallpaperBeans1 == null) wallpaperBeans1 = new ArrayList<>();
          wallpaperBeans1.addAll(model.getWallPapers());
          wallpapersData.postValue(wallpaperBeans1);

          if (model.getWallPapers().size() < pageSize && fromIndex == 0) {
            listState.postValue(4);
          } else {
            fromIndex += model.getWallPapers().size();
            listState.postValue(1);
          }
        } else {
          if (showReload) pageState.postValue(5);
          else listState.postValue(2);
        }
      }
    }
  }

  @Override
  public void onAuthorFailure(Exception exception, int clubtype) {
    Logger.debug(TAG, ">>>>>>>>>>>>>onAuthorFailure = " + clubtype + "  Exception = " + exception);
    // Handles only failures of type 1, the type this class requests: pageState 2 before the first
    // page, listState 3 after.
    if (clubtype == 1) {
      Logger.debug(TAG, ">>>>>>>>>>>>>mIsThemeShowReloadView = " + showThemeReload);
      if (showReload) pageState.postValue(2);
      else listState.postValue(3);
    }
  }

  /**
   * The first call requests from the network. Once a list exists, the same list is reposted so
   * observers are notified again without a request.
   */
  public void loadAuthorWallpapers() {
    if (wallpapersData.getValue() == null) {
      pageState.postValue(1);
      if (NetworkUtils.isNetworkAvailable(getApplication().getApplicationContext())) {
        wallpaperRequest.requestAuthorList(authorName, 1, fromIndex, pageSize);
      } else {
        pageState.postValue(3);
      }
    } else {
      wallpapersData.postValue(wallpapersData.getValue());
    }
  }

  /**
   * Requests more only once fromIndex has reached pageSize; a short first page leaves it at 0, so
   * listState gets 2. Without network, only pageState gets 4.
   */
  public void loadMoreAuthorWallpapers() {
    if (NetworkUtils.isNetworkAvailable(getApplication().getApplicationContext())) {
      Logger.debug(TAG, ">>>>>>>>loadAuthorWallpaperMoreData mWallpaerFrom = "
          + fromIndex + ">>>mTo = " + pageSize);
      if (fromIndex >= pageSize) {
        wallpaperRequest.requestAuthorList(authorName, 1, fromIndex, pageSize);
      } else listState.postValue(2);
    } else {
      pageState.postValue(4);
    }
  }


}
