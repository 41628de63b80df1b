/*
 * Loads and pages one subject's themes for an Activity screen. onCreate reads the subject from the
 * launching intent's "SubjectTheme" bundle. onResume registers this object with a
 * SubjectThemeLoader and starts the first request when no list has been published, and onPause
 * unregisters it. Requests go out through ThemeClubRequest, and results come back through the
 * SubjectThemeListener callbacks, which post each page and integer status codes to the LiveData
 * fields the view observes. fromIndex and showReloadView carry paging state between the request
 * methods and the callbacks.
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

import listener.SubjectThemeListener;

import loader.SubjectThemeLoader;

import com.tallalix.freemelite.themeclub.model.ThemeListModel;
import com.tallalix.freemelite.themeclub.model.ThemeModel;
import com.tallalix.freemelite.themeclub.model.ThemePackageListModel;
import com.tallalix.freemelite.themeclub.model.ThemesBean;

import app.logging.Logger;

import java.util.List;

import util.NetworkUtils;

import request.ThemeClubRequest;

public class SubjectThemeViewModel extends AndroidViewModel
implements DefaultLifecycleObserver, SubjectThemeListener {
  private static final String TAG = "SubjectThemeViewModel";

  public MutableLiveData<List<ThemesBean>> themesData = new MutableLiveData<>();
  public MutableLiveData<String> subjectNameData = new MutableLiveData<>();
  public MutableLiveData<Boolean> otherSubjectData = new MutableLiveData<>();
  public MutableLiveData<String> subjectUrlData = new MutableLiveData<>();
  /**
   * pageState receives the first-load and no-network codes and any result that arrives before the
   * first non-empty page; later list-level results go to listState.
   */
  public MutableLiveData<Integer> pageState = new MutableLiveData<>();
  public MutableLiveData<Integer> listState = new MutableLiveData<>();

  public String subjectName;
  public int subjectId;

  public Intent intent;
  /**
   * Offset of the next page to request; onCreate resets it to 0 and appendThemes advances it.
   */
  public int fromIndex = 0;
  public int pageSize = 12;
  /**
   * Stays true until a non-empty page arrives, and picks whether empty results and failures go to
   * pageState or to listState.
   */
  public boolean showReloadView = true;

  public SubjectThemeLoader subjectThemeLoader;

  public Context appContext;

  public SubjectThemeViewModel(@NonNull Application application) {
    super(application);
    appContext = application.getApplicationContext();
  }

  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onCreate(owner);
    if (owner instanceof Activity) {
      intent = ((Activity) owner).getIntent();
    }
    // Every onCreate restarts paging from the first page.
    fromIndex = 0;
    Logger.debug(TAG, ">>>>onCreate>>>>mIntent ==" + intent);
    if (intent != null) {
      Bundle bundle = intent.getBundleExtra("SubjectTheme");

      subjectId = bundle.getInt("SubjectThemeId");
      boolean isOtherSubject = bundle.getBoolean("isOtherSubject");

      Logger.debug(TAG, ">>>>onCreate>>>>mSubjectId ==" + subjectId);
      Logger.debug(TAG, ">>>>onCreate>>>>isOtherSubject ==" + isOtherSubject);
      if (isOtherSubject) {
        String subjectUrl = bundle.getString("SubjectUrl");
        subjectUrlData.setValue(subjectUrl);
      }
      otherSubjectData.setValue(isOtherSubject);
      // The ViewModel outlives a recreated Activity, so the name read on the first onCreate is
      // kept.
      if (subjectName == null) {
        subjectName = bundle.getString("SubjectThemeName");
        setSubjectName(subjectName);
      }
    }
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onResume(owner);
    Logger.debug(TAG, ">>>>>>>>>>>>>onResume mThemeSubject = " + subjectThemeLoader);
    // The loader is created once and reused, and the register call here pairs with unregister in
    // onPause.
    if (subjectThemeLoader == null) {
      subjectThemeLoader = new SubjectThemeLoader();
    }
    subjectThemeLoader.register(this);
    Logger.debug(TAG, ">>>onResume mSubjectBeanThemeList.getValue() = " + this.themesData.getValue());
    // A resume starts a load only when no list has been published yet, so returning to the screen
    // keeps the pages already shown.
    if (this.themesData.getValue() == null) loadSubjectThemes();
  }

  @Override
  public void onPause(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onPause(owner);
    Logger.debug(TAG, ">>>>>>>>>>>>>theme onPause =========");

    // Relies on onResume having run first, since that is where subjectThemeLoader is created.
    subjectThemeLoader.unregister(this);
  }

  public final void setSubjectName(String subjectsName) {
    subjectNameData.setValue(subjectsName);
  }

  @Override
  public void onThemeLoadSuccessful(ThemeModel model) {
  }

  @Override
  public void onThemePackageLoadSuccessful(ThemePackageListModel model) {

  }

  /**
   * Handles only failures tagged 2, the type this class passes to requestSubjectThemes. Before any
   * page has loaded it posts pageState 2; after that it posts listState 3 and leaves the published
   * list alone. postValue allows this to run off the main thread.
   */
  @Override
  public void onThemeFailure(int which, Exception e) {
    Logger.debug(TAG, ">>>>>>>>>>>>>onThemeFailure = " + which + "  Exception = " + e);
    if (which == 2) {
      Logger.debug(TAG, ">>>>>>>>>>>>>mIsShowReloadView = " + showReloadView);
      if (showReloadView) pageState.postValue(2);
      else listState.postValue(3);
    }
  }

  /**
   * A null model is ignored. A non-empty list clears showReloadView and goes to appendThemes. A
   * null or empty list posts 2, to pageState if nothing has loaded yet and to listState otherwise.
   */
  @Override
  public void onSameSubjectThemeLoadSuccessful(ThemeListModel model) {
    Logger.debug(TAG, ">>>>onSameSubjectThemeLoadSuccessful model = " + model);
    if (model != null) {
      Logger.debug(TAG, ">>>>onSameSubjectThemeLoadSuccessful model.getThemes() = " + model.getThemes());
      Logger.debug(TAG, ">>>>onSameSubjectThemeLoadSuccessful mIsShowReloadView = " + showReloadView);
      List<ThemesBean> themesBeans = model.getThemes();
      if (themesBeans != null && themesBeans.size() > 0) {
        showReloadView = false;
        appendThemes(themesBeans);
      } else {
        if (showReloadView) pageState.postValue(2);
        else listState.postValue(2);
      }
    }
  }

  /**
   * Requests more only once fromIndex has reached pageSize. After a full first page of 12,
   * fromIndex is 12 and the request starts there. After a short first page, fromIndex stays 0 and
   * listState gets 2 without a request.
   */
  public void loadMoreSubjectThemes() {
    if (NetworkUtils.isNetworkAvailable(getApplication().getApplicationContext())) {
      if (fromIndex >= pageSize) {
        new ThemeClubRequest().requestSubjectThemes(subjectId, fromIndex, pageSize, 2, 0);
      } else listState.postValue(2);
    } else {
      pageState.postValue(4);
      listState.postValue(3);
    }
  }

  /**
   * Posts 1 before the network check. The result is not returned here; it arrives later through
   * the listener callbacks.
   */
  public void loadSubjectThemes() {
    pageState.postValue(1);
    if (NetworkUtils.isNetworkAvailable(getApplication().getApplicationContext())) {
      Logger.debug(TAG, ">>>>>>>loadSubjectThemeData mSubjectId = " + subjectId + ">>>mFrom = "
          + fromIndex + ">>>mTo = " + pageSize);
      new ThemeClubRequest().requestSubjectThemes(subjectId, fromIndex, pageSize, 2, 0);
    } else {
      pageState.postValue(3);
    }
  }

  /**
   * Posts only the page just received. A first page of 7 items at fromIndex 0 posts listState 4
   * and leaves fromIndex at 0. Any other page posts 1 and adds pageSize, not the item count, so a
   * later page of 5 still moves fromIndex by 12.
   */
  public final void appendThemes(List<ThemesBean> themesBeans) {
    themesData.postValue(themesBeans);
    if (themesBeans.size() < pageSize && fromIndex == 0) {
      listState.postValue(4);
    } else {
      listState.postValue(1);
      fromIndex += pageSize;
    }
  }
}
