/*
 * Backs a wallpaper detail screen. It fetches one wallpaper or a paged list through ResultNetwork
 * and posts each result as a RecommendThemeBean to recommendLiveData. As a DownloadListener2 it
 * registers with a DownloadObserverRegistry in onCreate and unregisters in onDestroy, so it must
 * be added as an observer to a lifecycle before download callbacks arrive. Each callback compares
 * the package string with currentInfo's id followed by its name, then posts a (state, percent)
 * pair to progressLiveData. The page counter is shared across requests: it advances before a
 * request and rolls back when the server code is not 200.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ListData
import com.tallalix.freemelite.themeclub.data.model.Page
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.themeclub.DownloadListener2
import com.tallalix.themeclub.DownloadObserverRegistry
import app.logging.Logger
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class WallpaperDetailViewModel(application: Application) : AndroidViewModel(application),
  DefaultLifecycleObserver, DownloadListener2 {
  private val tag = "WallpaperDetailViewModel"

  /**
   * Download callbacks are ignored while this is null, and also for any other package.
   */
  var currentInfo: InfoBean? = null
  val recommendLiveData = MutableLiveData<RecommendThemeBean>()
  val pageLiveData = MutableLiveData<Int>()
  /**
   * first is a state code set by the callbacks; second is a percentage from 0 to 100.
   */
  val progressLiveData = MutableLiveData<Pair<Int, Int>>()
  /**
   * While true, onProgress drops updates. onStart, cancel and onComplete set it, and only onError
   * clears it.
   */
  private var hasCancel = false
  private val callbackHelper = DownloadObserverRegistry()

  /**
   * Handle returned by registerObserver, passed back unchanged on unregister.
   */
  private var callbackRef: WeakReference<DownloadListener2>? = null

  /**
   * One-based page number, overwritten from the caller's pageNum on each list request.
   */
  private var page = 1
  val refreshTypeLiveData = MutableLiveData(0)
  val themeIdsLiveData = MutableLiveData<List<Int?>?>()

  override fun onStart(themePkg: String) {
    currentInfo?.let {
      // Key format: id 12 with name "Sea" gives "12Sea".
      val wallpaperPkg = "${it.id()}${it.name()}"
      Logger.debug(
        tag,
        ">>>>>paused themePkg = $themePkg>>>wallpaperPkg = $wallpaperPkg>>>>hasCancel = $hasCancel"
      )
      if (TextUtils.equals(themePkg, wallpaperPkg)) {
        hasCancel = true
        progressLiveData.postValue(Pair(5, 0))
      }
      Logger.debug(tag, ">>>>>error hasCancel = $hasCancel")
    }
  }

  /**
   * Percent is the size/total ratio times 100, truncated. For example, 512 of 2048 gives 25. A
   * zero totalBytes makes the float NaN or Infinity, which toInt turns into 0 or Int.MAX_VALUE.
   */
  override fun onProgress(themePkg: String, sizeBytes: Long, totalBytes: Long) {
    currentInfo?.let {
      val wallpaperPkg = "${it.id()}${it.name()}"

      Logger.debug(tag, ">>>>>progress themePkg = $themePkg>>>wallpaperPkg = $wallpaperPkg")
      if (TextUtils.equals(themePkg, wallpaperPkg)) {
        // downState is only logged and does not affect what is posted.
        val downState = progressLiveData.value?.first
        Logger.debug(tag, ">>>>>progress downState= $downState")
        if (hasCancel) {
          Logger.debug(tag, ">>>>>progress has cancel==========")
          return
        }
        progressLiveData.postValue(
          Pair(
            2,
            (sizeBytes.toFloat() / totalBytes * 100).toInt()
          )
        )
      }
    }
  }

  override fun cancel(themePkg: String) {
    currentInfo?.let {
      val wallpaperPkg = "${it.id()}${it.name()}"
      Logger.debug(
        tag,
        ">>>>>cancel themePkg = $themePkg>>>wallpaperPkg = $wallpaperPkg>>>hasCancel=$hasCancel"
      )
      if (TextUtils.equals(themePkg, wallpaperPkg)) {
        hasCancel = true
        progressLiveData.postValue(Pair(10, 0))
      }
      Logger.debug(tag, ">>>>>cancel hasCancel = $hasCancel")
    }
  }

  override fun onComplete(themePkg: String) {
    currentInfo?.let {
      val wallpaperPkg = "${it.id()}${it.name()}"
      Logger.debug(
        tag,
        ">>>>>completed themePkg = $themePkg>>>wallpaperPkg = $wallpaperPkg>>>hasCancel = $hasCancel"
      )
      if (TextUtils.equals(themePkg, wallpaperPkg)) {
        // Setting the flag here stops late progress events from replacing the (4, 100) state.
        hasCancel = true
        progressLiveData.postValue(Pair(4, 100))
      }
      Logger.debug(tag, ">>>>>completed hasCancel = $hasCancel")
    }
  }

  override fun onError(themePkg: String) {
    currentInfo?.let {
      val wallpaperPkg = "${it.id()}${it.name()}"
      Logger.debug(
        tag,
        ">>>>>started themePkg = $themePkg>>>wallpaperPkg = $wallpaperPkg>>>>hasCancel = $hasCancel"
      )
      if (TextUtils.equals(themePkg, wallpaperPkg)) {
        // This is the only callback that clears hasCancel, so progress flows again after it.
        hasCancel = false
        progressLiveData.postValue(Pair(1, 0))
      }
    }
  }

  /**
   * refreshType 1 resets to the first page; any other value advances. For example, pageNum 3 with
   * refreshType 2 requests page 4.
   */
  private fun updatePage(refreshType: Int) {
    page = if (refreshType == 1) {
      1
    } else {
      ++page
    }
  }

  /**
   * Reverses updatePage: a refresh stays on 1, and a load-more steps back one page.
   */
  private fun rollbackPage(refreshType: Int) {
    page = if (refreshType == 1) {
      1
    } else {
      --page
    }
  }

  /**
   * Wraps a single ThemeInfo as a ThemeDetailBean. A null ThemeInfo yields an empty list, still
   * with status 1.
   */
  private fun authorWallpaperData(refreshType: Int, themeInfo: ThemeInfo?): RecommendThemeBean {
    Logger.debug(tag, ">>>authorWallpaperData themInfo $themeInfo")
    val dataList = mutableListOf<InfoBean>()
    if (themeInfo == null) {
      return RecommendThemeBean(
        1,
        refreshType,
        dataList
      )
    } else {
      val detailBean =
        ThemeDetailBean(themeInfo, 1, 0)
      dataList.add(detailBean)
    }

    return RecommendThemeBean(1, refreshType, dataList)
  }

  private fun dataToWallpaperDetail(
    refreshType: Int,
    listData: List<ListData>
  ): RecommendThemeBean {
    Logger.debug(tag, ">>>dataToWallpaperDetail listData $listData")
    // An empty listData returns early, so themeIdsLiveData is not posted for it.
    if (listData.isEmpty()) {
      return RecommendThemeBean(
        1,
        refreshType,
        mutableListOf()
      )
    }
    val dataList = mutableListOf<InfoBean>()
    val themeIds = mutableListOf<Int>()

    listData.forEach { data ->
      Logger.debug(tag, ">>>>themeInfo id = ${data.themeInfo.id}")
      // keep only wallpaper entries (theme type 2), skipping content type 3
      if (data.contentType != 3) {
        if (data.themeInfo.type == 2) {
          themeIds.add(data.themeInfo.id)
          dataList.add(ThemeBean(data))
        }
      }
    }
    // The IDs line up one-to-one and in order with the ThemeBean entries in dataList.
    themeIdsLiveData.postValue(themeIds)

    return RecommendThemeBean(1, refreshType, dataList)
  }

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
    // Registration happens per lifecycle. Without onCreate, no download callbacks reach this
    // instance.
    callbackRef = callbackHelper.registerObserver(this)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    callbackHelper.unregisterObserver(callbackRef)
  }

  fun requestWallpaperById(themeId: Int, themePackage: String) {
    viewModelScope.launch {
      ResultNetwork.requestThemeDetailData(themeId, themePackage) {
        // A null response posts nothing, so observers keep their previous state.
        it ?: return@requestThemeDetailData
        // On a non-200 code, an empty bean with status 2 and refresh type 1 is posted.
        if (it.code != 200) {
          recommendLiveData.postValue(
            RecommendThemeBean(2, 1,
              mutableListOf()
            )
          )
          return@requestThemeDetailData
        }
        val themeInfo: ThemeInfo? = it.data.themeInfo

        recommendLiveData.postValue(
          authorWallpaperData(1, themeInfo)
        )
      }
    }
  }

  fun requestWallpaperData(
    refreshType: Int,
    pageTypeId: String,
    assemblyId: String,
    pageNum: Int
  ) {
    viewModelScope.launch {
      val pages = mutableListOf<Page>()

      val openId: String = ThemeClubUtils.getOpenId()

      // The caller's pageNum is taken as the last loaded page and then moved by updatePage.
      page = pageNum
      updatePage(refreshType)

      // the "guess you like" wallpaper section loads fewer items per page
      val pageSize: Int =
        if (pageTypeId == "WALLPAPER_CNXH") {
          6
        } else {
          12
        }
      pages.add(Page(pageTypeId, assemblyId, page, pageSize, "", openId))
      val pageRq = PageRequest(pages, ThemeClubUtils.getLoginType())
      Logger.debug(tag, "requestWallpaperData pageRq = $pageRq")
      ResultNetwork.requestPageData(pageRq) {
        Logger.debug(tag, "requestWallpaperData it = $it")
        it ?: return@requestPageData
        if (it.code != 200) {
          // The rollback lets the next load-more retry the same page number.
          rollbackPage(refreshType)
          recommendLiveData.postValue(
            RecommendThemeBean(
              2,
              refreshType,
              mutableListOf()
            )
          )
          return@requestPageData
        }
        val themePageResult = it.data
        // This posts an empty status-1 bean, and the loop below then runs zero times.
        if (themePageResult.isNullOrEmpty()) {
          recommendLiveData.postValue(
            RecommendThemeBean(
              1,
              refreshType,
              mutableListOf()
            )
          )
        }
        // Each returned page is posted separately. Because postValue calls made before delivery
        // can coalesce, observers may see only the last page.
        themePageResult.orEmpty().forEach { page ->
          recommendLiveData.postValue(dataToWallpaperDetail(refreshType, page.list))
        }
      }

    }
  }

}
