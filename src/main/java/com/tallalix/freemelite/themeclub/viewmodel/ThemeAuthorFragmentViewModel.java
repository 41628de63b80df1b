/*
 * Loads and pages one author's themes for a Fragment. onCreate reads the author name from the
 * fragment arguments, creates the AuthorLoader and ThemeClubRequest once, and registers with the
 * loader until onDestroy. loadAuthorThemes makes the first type 2 request and loadMoreAuthorThemes
 * makes the later ones. onAuthorLoadSuccessful appends each page to the list held in themesData,
 * with fromIndex and showReloadView shared between these methods.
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
import com.tallalix.freemelite.themeclub.model.ThemesBean;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import util.NetworkUtils;

import request.ThemeClubRequest;

public class ThemeAuthorFragmentViewModel extends AndroidViewModel
implements DefaultLifecycleObserver, AuthorListener {
  private static final String TAG = "ThemeAuthorFragmentViewModel";

  public MutableLiveData<List<ThemesBean>> themesData = new MutableLiveData<>();
  public Bundle arguments;

  public MutableLiveData<Integer> pageState = new MutableLiveData<>();
  public MutableLiveData<Integer> listState = new MutableLiveData<>();

  public String authorName;

  public int fromIndex = 0;
  public int pageSize = 12;
  public boolean showReloadView = true;

  public AuthorLoader authorLoader;
  public ThemeClubRequest themeRequest;

  public ThemeAuthorFragmentViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * Null checks keep a single loader and request when onCreate runs again on a retained ViewModel.
   * Registration lasts until onDestroy, not just while the fragment is resumed.
   */
  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onCreate(owner);
    if (owner instanceof Fragment) {
      arguments = ((Fragment) owner).getArguments();
    }
    if (arguments != null) {
      authorName = arguments.getString("author");
    }
    if (authorLoader == null) {
      authorLoader = new AuthorLoader();
    }
    if (themeRequest == null) {
      themeRequest = new ThemeClubRequest();
    }
    authorLoader.register(this);
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onDestroy(owner);
    if (authorLoader != null) {
      authorLoader.unregister(this);
    }
  }

  @Override
  public void onAuthorLoadSuccessful(AuthorListModel model) {
    Logger.debug(TAG, ">>onAcuthorThemeLoadSuccessful model= " + model);
    if (model != null) {
      List<ThemesBean> themesBeans = model.getThemes();
      Logger.debug(TAG, ">>onAcuthorThemeLoadSuccessful themesBeans= " + themesBeans);
      if (themesBeans != null) {
        if (themesBeans.size() > 0) {
          showReloadView = false;
          List<ThemesBean> themesBeanList = this.themesData.getValue();
          if (themesBeanList == null) themesBeanList = new ArrayList<>();
          themesBeanList.addAll(model.getThemes());
          this.themesData.postValue(themesBeanList);
          if (model.getThemes().size() < pageSize && fromIndex == 0) {
            listState.postValue(4);
          } else {
            listState.postValue(1);
            fromIndex += pageSize;
          }
        } else {
          if (showReloadView) pageState.postValue(2);
          else listState.postValue(2);
        }
      }
    }
  }

  @Override
  public void onAuthorFailure(Exception exception, int clubtype) {
    Logger.debug(TAG, ">>>>>>>>>>>>>onAuthorFailure = " + clubtype + "  Exception = " + exception);
    // Only failures of type 2, the type this class requests, change state: pageState 2 before the
    // first page, listState 3 after it.
    if (clubtype == 2) {
      Logger.debug(TAG, ">>>>>>>>>>>>>mIsThemeShowReloadView = " + showReloadView);
      if (showReloadView) pageState.postValue(2);
      else listState.postValue(3);
    }
  }

  /**
   * The first call goes to the network. Once a list exists, the same list is posted again instead,
   * so observers are notified without a new request.
   */
  public void loadAuthorThemes() {
    if (themesData.getValue() == null) {
      pageState.postValue(1);
      if (NetworkUtils.isNetworkAvailable(getApplication().getApplicationContext())) {
        themeRequest.requestAuthorList(authorName, 2, fromIndex, pageSize);
      } else {
        pageState.postValue(3);
      }
    } else {
      themesData.postValue(themesData.getValue());
    }
  }

  /**
   * Needs themeRequest from onCreate. It requests only after fromIndex has reached pageSize and
   * otherwise posts listState 2. Without network, only pageState gets 4.
   */
  public void loadMoreAuthorThemes() {
    if (NetworkUtils.isNetworkAvailable(getApplication().getApplicationContext())) {
      if (fromIndex >= pageSize) {
        themeRequest.requestAuthorList(authorName, 2, fromIndex, pageSize);
      } else listState.postValue(2);
    } else pageState.postValue(4);
  }
}
