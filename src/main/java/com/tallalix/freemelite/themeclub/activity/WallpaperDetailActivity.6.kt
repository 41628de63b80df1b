package com.tallalix.freemelite.themeclub.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.model.CheckPayResult
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperDetailLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeReportHelper
import com.tallalix.freemelite.themeclub.utils.WallpaperDetailUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import com.tallalix.freemelite.themeclub.viewmodel.BannerCollectViewModel
import com.tallalix.freemelite.themeclub.viewmodel.BrowsingHistoryVm
import com.tallalix.freemelite.themeclub.viewmodel.CategoryDetailsVm
import com.tallalix.freemelite.themeclub.viewmodel.CheckPayResultViewModel
import com.tallalix.freemelite.themeclub.viewmodel.DiscountViewModel
import com.tallalix.freemelite.themeclub.viewmodel.PayedThemeViewModel
import com.tallalix.freemelite.themeclub.viewmodel.ThemeAuthorVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeDownRecordsVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeFavoriteVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSearchViewModel
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSimilarVm
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDetailViewModel
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDownloadVm
import java.util.stream.Collectors
import kotlinx.coroutines.launch
import app.core.ThreadUtils
import app.logging.Logger

private const val TAG = "WallpaperDetailTag"

/**
 * Several view models feed one pager here. Each observer either replaces or appends the adapter
 * items and moves the shared current position kept behind currentIndex().
 */
class WallpaperDetailActivity : PrivacyBaseActivity(), WallpaperDetailAdapter.OnTouchCallback {
    private val logTag: String = "WallpaperDetailActivity"
    private lateinit var mBinding: ActivityWallpaperDetailLayoutBinding
    private lateinit var mViewModel: WallpaperDetailViewModel
    private lateinit var mRecordsVm: ThemeDownRecordsVm
    private lateinit var mDownloadWallpaperVm: WallpaperDownloadVm
    private lateinit var mCollectVm: BannerCollectViewModel

    private lateinit var mSearchVm: ThemeSearchViewModel
    private lateinit var mDiscountVm: DiscountViewModel

    private var themeId: String? = null
    private var pageSource: String? = null
    private var categoryId: Int = 0
    private var pageIndex: Int = 0
    private var isLoading: Boolean = false
    private lateinit var mPayVM: CheckPayResultViewModel
    private lateinit var mAuthorVm: ThemeAuthorVm
    private lateinit var mSimilarVm: ThemeSimilarVm
    private lateinit var mCategoryVm: CategoryDetailsVm
    private lateinit var mMinePayVm: PayedThemeViewModel
    private lateinit var mBrowsingHistoryVm: BrowsingHistoryVm
    private lateinit var mThemeFavoriteVm: ThemeFavoriteVm
    private var currentPos = 0

    // Wires every view-model stream to the wallpaper pager and its status view.
    private fun observeData() {
        // Codes 1 to 6 each map to one UI action, and any other value is ignored. Codes 2, 4 and 6
        // need a current bean and do nothing without one. Code 4 additionally runs only for
        // new-launcher users.
        mViewModel.refreshTypeLiveData.observe(this) {
            Logger.log(TAG, ">>>stateWalpaper it = $it")
            when (it) {
                1 -> bindRefresh()
                2 -> currentBean()?.let { showPayDialog(priceTextOf(it), it) }
                3 -> showRetry()
                4 -> {
                    if (ThemeClubUtils.instance.isNewLauncherUser()){
                        currentBean()?.let { mThemeFavoriteVm.checkWallpaperFavoriteData(it.id()) }
                    }
                }
                5 -> finishLoading()
                6-> {
                    currentBean()?.let { bindPrepare(it) }
                }
                else -> {
                }
            }
        }
        mViewModel.recommendLiveData.observe(this) {
            if (it.state == 1) {
                Logger.log(logTag, ">>>>wCurrentPos = ${currentIndex()}")
                when (it.refreshState) {
                    // refreshState 1 replaces the whole list and resets the current bean. 2
                    // appends a further page to the adapter.
                    1 -> {
                        var wallpapers: MutableList<InfoBean> = mutableListOf()
                        // Type 15 keeps only the items accepted by observeData2Filter and is not
                        // passed to sortBeans. Every other type goes through sortBeans with the id
                        // list held at this moment, which may be null.
                        if (getThemeType() == 15) {
                            val infoFilter = observeData2Filter()
                            wallpapers.addAll(it.themeList.stream().filter(infoFilter).collect(Collectors.toList()))
                        } else {
                            val ids: List<Int>? = mViewModel.wallpaperIdsLiveData.value
                            wallpapers.addAll(it.themeList)
                            wallpapers = sortBeans(ids, wallpapers)
                        }
                        if (wallpapers.size > 0) {
                            statusView()?.showContent()
                            // currentIndex() is used as is, so it must already be a valid position
                            // in this page.
                            setCurrentBean(wallpapers[currentIndex()])
                            mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
                            adapterOf().setItems(wallpapers)
                        } else {
                            statusView()?.showEmpty()
                        }
                    }
                    2 -> {
                        Logger.log(logTag, ">>>it.themeList = ${it.themeList.size}")
                        if (it.themeList.isEmpty()) {
                            // An empty appended page only raises a toast; the items already shown
                            // stay.
                            ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                        } else {
                            adapterOf().addItems(it.themeList)
                        }
                    }
                }
            } else {
                // With no active network, only the network-error view is shown and updatePageIndex
                // is not called. Otherwise updatePageIndex gets the refresh state, the empty view
                // is shown only for a first-page load, and a toast is raised.
                if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                    statusView()?.showNetworkError()
                } else {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showEmpty()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        mSimilarVm.recommendLiveData.observe(this) {
            if (it.state == 1) {
                when (it.refreshState) {
                    1 -> {
                        if (it.themeList.size > 0) {
                            statusView()?.showContent()
                            if (getThemeType() == 6) {
                                val mRecommendList: MutableList<InfoBean> = mutableListOf()
                                for (i in it.themeList.indices){
                                    if (similarBeanOf() == null || it.themeList[i].id() != similarBeanOf()?.id()){
                                        mRecommendList.add(it.themeList[i])
                                    }
                                }
                                // For type 6, similarBeanOf() must be non-null at this point.
                                // Items sharing its id were skipped above, so it appears exactly
                                // once, at position 0, and becomes the current bean.
                                mRecommendList.add(0, similarBeanOf()!!)
                                setCurrentBean(similarBeanOf())
                                adapterOf().setItems(mRecommendList)
                            } else {
                                // Other types keep the list order as received and open at
                                // currentIndex(), which must already be a valid position in this
                                // first page.
                                setCurrentBean(it.themeList[currentIndex()])
                                adapterOf().setItems(it.themeList)
                            }
                            mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
                        } else {
                            statusView()?.showEmpty()
                        }
                    }
                    2 -> {
                        if (it.themeList.isEmpty()) {
                            ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                        } else {
                            adapterOf().addItems(it.themeList)
                        }
                    }
                }
            } else {
                if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                    statusView()?.showNetworkError()
                } else {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showEmpty()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        mCategoryVm.detailsLiveData.observe(this) {
            if (it.state == 1) {
                when (it.refreshState) {
                    1 -> {
                        // The id list is read at the moment the details arrive; if it has not been
                        // set yet, sortBeans receives null.
                        val ids: List<Int>? = mCategoryVm.themeIdsLiveData.value
                        var wallpapers: MutableList<InfoBean> = mutableListOf()
                        wallpapers.addAll(it.themeList)
                        wallpapers = sortBeans(ids, wallpapers)
                        if (wallpapers.size > 0) {
                            statusView()?.showContent()
                            setCurrentBean(wallpapers[currentIndex()])
                            mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
                            adapterOf().setItems(wallpapers)
                        } else {
                            statusView()?.showEmpty()
                        }
                    }
                    2 -> {
                        if (it.themeList.isEmpty()) {
                            ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                        } else {
                            adapterOf().addItems(it.themeList)
                        }
                    }
                }
            } else {
                if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                    statusView()?.showNetworkError()
                } else {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showEmpty()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        mAuthorVm.recommendLiveData.observe(this) {
            if (it.state == 1) {
                when (it.refreshState) {
                    1 -> {
                        if (it.themeList.size > 0) {
                            statusView()?.showContent()
                            setCurrentBean(it.themeList[currentIndex()])
                            mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
                            adapterOf().setItems(it.themeList)
                        } else {
                            statusView()?.showEmpty()
                        }
                    }
                    2 -> {
                        if (it.themeList.isEmpty()) {
                            ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                        } else {
                            adapterOf().addItems(it.themeList)
                        }
                    }
                }
            } else {
                if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                    statusView()?.showNetworkError()
                } else {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showEmpty()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        mMinePayVm.payedDetails.observe(this) {
            if (it.state == 1) {
                when (it.refreshState) {
                    1 -> {
                        if (it.themeList.size > 0) {
                            statusView()?.showContent()
                            setCurrentBean(it.themeList[currentIndex()])
                            mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
                            adapterOf().setItems(it.themeList)
                        } else {
                            statusView()?.showEmpty()
                        }
                    }
                    2 -> {
                        if (it.themeList.isEmpty()) {
                            ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                        } else {
                            adapterOf().addItems(it.themeList)
                        }
                    }
                }
            } else {
                if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                    statusView()?.showNetworkError()
                } else {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showEmpty()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        mSearchVm.resultLiveData.observe(this) {
            when (it.state) {
                1 -> {
                    when (it.refreshState) {
                        1 -> {
                            if (it.themeList.size > 0) {
                                statusView()?.showContent()
                                setCurrentBean(it.themeList[currentIndex()])
                                mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
                                adapterOf().setItems(it.themeList)
                            } else {
                                statusView()?.showEmpty()
                            }
                        }
                        2 -> {
                            if (it.themeList.isEmpty()) {
                                ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                            } else {
                                adapterOf().addItems(it.themeList)
                            }
                        }
                    }
                }
                // State 3 shows the network-error view and any other non-1 state the generic error
                // view, both only for a first-page load. Unlike the other failure paths,
                // updatePageIndex is called without checking the network, and a failed append
                // keeps its content and just toasts.
                3 -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showNetworkError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
                else -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        mCollectVm.recommendLiveData.observe(this) {
            // State 1 binds data, 3 is a network failure, and anything else is a general failure,
            // matching the search stream above.
            when (it.state) {
                1 -> {
                    when (it.refreshState) {
                        1 -> {
                            if (it.themeList.size > 0) {
                                statusView()?.showContent()
                                setCurrentBean(it.themeList[currentIndex()])
                                mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
                                adapterOf().setItems(it.themeList)
                            } else {
                                statusView()?.showEmpty()
                            }
                        }
                        2 -> {
                            if (it.themeList.isEmpty()) {
                                ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                            } else {
                                adapterOf().addItems(it.themeList)
                            }
                        }
                    }
                }
                3 -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showNetworkError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
                else -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        // An empty download list hides the pager itself instead of switching the status view to
        // empty.
        mDownloadWallpaperVm.wallpapers.observe(this) {
            if (it.isEmpty()) {
                mBinding.wallpaperRecycler.visibility = View.GONE
            } else {
                statusView()?.showContent()
                // currentIndex() is not looked up by id here, so it must already lie within the
                // download list.
                setCurrentBean(it[currentIndex()])
                mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
                adapterOf().setItems(it)
            }
        }
        mRecordsVm.downloadRecords.observe(this) {
            if (it.isEmpty()) return@observe
            val wallpaperIds = mRecordsVm.downloadIds.value
            Logger.log(TAG, ">>>downloadTheme wallpaperIds = $wallpaperIds >>>wWallpaperId = ${wallpaperIdOf()}")
            if (wallpaperIds != null && wallpaperIds.isNotEmpty()) {
                if (wallpaperIdOf() != 0) {
                    // The position found in downloadIds is used to index the records list below,
                    // so downloadIds must be in the same order as downloadRecords. An id of 0
                    // keeps the current index, and an id not in the list falls back to position 0.
                    setCurrentIndex(wallpaperIds.indexOf(wallpaperIdOf()))
                    if (currentIndex() == -1) {
                        setCurrentIndex(0)
                    }
                }
            }

            // An index past the end of the records list leaves the pager untouched.
            if (currentIndex() > it.size - 1) return@observe
            setCurrentBean(it[currentIndex()])
            mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
            adapterOf().setItems(it)
        }
        mViewModel.progressLiveData.observe(this) {
            Logger.log(TAG, ">>>downloadState first = ${it.first}")
            // Only codes 1, 2, 4, 5 and 10 are handled; 3 and any other value are ignored.
            when (it.first) {
                1 -> {
                    showDownloadStart()
                }
                2 -> {
                    showDownloadProgress(it.second)
                }
                4 -> {
                    showDownloading()
                    // Without a current bean the report is skipped, but the page state and the job
                    // below still run.
                    currentBean()?.let { bean ->
                        ThemeReportHelper.reportDown(
                            this,
                            bean.name(),
                            bean.id(),
                            bean.operType(),
                            bean.themeTag(),
                            bean.type(),
                            bean.themeTagId()
                        )
                    }
                    // postValue delivers 7 to observers on a later main-thread pass, not before
                    // the launch below. The job runs in lifecycleScope, so it is cancelled when
                    // the activity is destroyed.
                    mViewModel.pageLiveData.postValue(7)
                    lifecycleScope.launch {
                        observeData11Job()
                    }
                }
                5 -> {
                    finishDownload()
                }
                10 -> {
                    currentBean()?.let { bindSelect(it) }
                }
                else -> {}
            }
        }
        mPayVM.payStatusData.observe(this) {
            Logger.log(logTag, ">>>mPayVM.status mThemeInfo = ${currentBean()}")
            currentBean()?.let { themeInfo ->
                Logger.log(logTag, ">>>mPayVM.status HAS_GO_PAY = ${mPayVM.isLoading}")
                Logger.log(TAG, ">>>mPayVM.status id = ${themeInfo.id()}")
                // Pay results are acted on only while mPayVM.isLoading is set; results arriving at
                // other times are dropped.
                if (mPayVM.isLoading) {
                    Logger.log(logTag, ">>>mPayVM.status operType = ${themeInfo.operType()}")
                    Logger.log(logTag, ">>>mPayVM.status discount = ${themeInfo.discount()}")
                    if (it == CheckPayResult.payResultSuccess){
                        ThemeNavigator.instance.showPaySuccessDialog(
                            themeInfo.name(),
                            themeInfo.imageUrl(),
                            2,
                            supportFragmentManager
                        )
                    }else if (it == CheckPayResult.waitPay || it == CheckPayResult.payResultFail){
                        ThemeNavigator.instance.showPayFailDialog(
                            1,
                            if (themeInfo.operType() == 4) themeInfo.discount()
                                .toString() else themeInfo.price().toString(),
                            themeInfo.operType(),
                            themeInfo.id(),
                            themeInfo.imageUrl(),
                            2,
                            supportFragmentManager
                        )
                    }
                    // Scrolling is re-enabled one second after every result handled here,
                    // including ones that match neither dialog.
                    mBinding.wallpaperRecycler.postDelayed({
                        layoutManagerOf()?.setScrollable(true)
                    }, 1000)
                }
            }
        }
        mPayVM.successData.observe(this) { repay ->
            if (repay) {
                currentBean()?.let { themeInfo ->
                    showPayDialog(
                        if (themeInfo.operType() == 4) if (ThemeClubUtils.instance.isVip()) themeInfo.discount()
                            .toString() else themeInfo.price()
                            .toString() else themeInfo.price().toString(), themeInfo
                    )
                }
            }
        }
        mPayVM.resultData.observe(this) { }
        mPayVM.actionData.observe(this) { apply ->
            if (apply) currentBean()?.let {
                bindToggle(it, false)
                // bindToggle runs with false first. The wallpaper is then set straight from the
                // saved file when one exists for this id and name; otherwise a download starts.
                if (WallpaperUtils.hasWallpaper(this, it.id(), it.name())) {
                    WallpaperDetailUtils.setWallpaperNoBitmap(this, it, needsBitmapFlag())
                } else {
                    bindDownloadTheme(it)
                }
            }
        }
        mPayVM.dialogData.observe(this, { close ->
            if (close) currentBean()?.let { bindQuery(it) }
        })
        mBrowsingHistoryVm.historyInfoLiveData.observe(this) {
            if (it.isEmpty()) return@observe
            val wallpaperIds = mBrowsingHistoryVm.historyIdsLiveData.value
            Logger.log(
                TAG, ">>>bHistoryData wallpaperIds = $wallpaperIds >>>wWallpaperId = ${wallpaperIdOf()}"
            )
            if (wallpaperIds != null && wallpaperIds.isNotEmpty()) {
                if (wallpaperIdOf() != 0) {
                    // Same lookup as for download records: historyIdsLiveData must be in the same
                    // order as the history list, and an id not found starts at the first item.
                    setCurrentIndex(wallpaperIds.indexOf(wallpaperIdOf()))
                    if (currentIndex() == -1) {
                        setCurrentIndex(0)
                    }
                }
            }

            if (currentIndex() > it.size - 1) return@observe
            setCurrentBean(it[currentIndex()])
            mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
            adapterOf().setItems(it)
        }
        mThemeFavoriteVm.updateCollectBean.observe(this) { bean ->
                Logger.log(logTag, ">>>>mThemeCollectVm.updateThemeState = $bean")
                bean?.let {
                    if (it.isSuccess) {
                        // Type 0 passes true to setCollectFlag and refreshFlag and false to
                        // updateFavoriteFlag. Any non-zero type inverts all three.
                        updateFavoriteFlag(it.type != 0)
                        setCollectFlag(it.type == 0)
                        refreshFlag(it.type == 0)
                    } else {
                        // A failed update leaves all three flags as they were.
                        ToastUtil2.showToastNearBottom(this, resources.getString(R.string.theme_favorite_fail_text))
                    }
                }
            }
        mThemeFavoriteVm.checkCollectBean.observe(this){
            Logger.log(logTag, ">>>>mThemeCollectVm.checkThemeState = $it")
            // The checked flag is set for every response, even one that failed. Only code 200
            // updates the flags, with the favourite flag set to the inverse of isCollect.
            setCheckedFlag(true)
            if (it.checkBean.code == 200){
                updateFavoriteFlag(!it.checkBean.data.isCollect)
                refreshFlag(it.checkBean.data.isCollect)
            }
        }
        mThemeFavoriteVm.recommendThemeData.observe(this) {
            when (it.state) {
                1 -> {
                    when (it.refreshState) {
                        1 -> {
                            val wallpaperIds = mThemeFavoriteVm.collectedIds.value
                            Logger.log(logTag, ">>>themeCollectData wallpaperIds = $wallpaperIds >>>wWallpaperId = ${wallpaperIdOf()}")
                            // Because && binds tighter than ||, the lookup runs when the collected
                            // ids are null or empty, or when ids exist and wallpaperIdOf() is
                            // non-zero. Null or empty ids always give -1, so the page closes. When
                            // ids are present and the id is 0, the current index is kept as it
                            // was.
                            if (wallpaperIds.isNullOrEmpty() || wallpaperIds.isNotEmpty() && wallpaperIdOf() != 0) {
                                setCurrentIndex(wallpaperIds?.indexOf(wallpaperIdOf()) ?: -1)
                                if (currentIndex() == -1) {
                                    ToastUtil2.showToastNearBottom(this, resources.getString(R.string.theme_cancel_collect_success))
                                    // finish runs 200 ms later. The return below stops this page
                                    // from being bound in the meantime.
                                    ThreadUtils.postAsyncDelayed(
                                        {
                                            finish()
                                        },200
                                    )
                                    return@observe
                                }
                            }

                            // An index past the end of the list returns without touching the pager
                            // or the status view.
                            if (currentIndex() > it.themeList.size - 1) return@observe
                            if (it.themeList.size > 0) {
                                statusView()?.showContent()
                                setCurrentBean(it.themeList[currentIndex()])
                                mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
                                adapterOf().setItems(it.themeList)
                            } else {
                                statusView()?.showEmpty()
                            }
                        }
                        2 -> {
                            if (it.themeList.isEmpty()) {
                                ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                            } else {
                                adapterOf().addItems(it.themeList)
                            }
                        }
                    }
                }
                3 -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showNetworkError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
                else -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        mDiscountVm.recommendThemes.observe(this) {
            Logger.log("getDiscountList", "discountList state = ${it.state}")
            when (it.state) {
                1 -> {
                    when (it.refreshState) {
                        1 -> {
                            val wallpaperIds = mDiscountVm.discountThemeIds.value
                            // There is no check for an id of 0 here. A null id list, or an id not
                            // in it, always starts at position 0.
                            setCurrentIndex(wallpaperIds?.indexOf(wallpaperIdOf()) ?: -1)
                            if (currentIndex() == -1) {
                                setCurrentIndex(0)
                            }

                            if (it.themeList.size > 0) {
                                statusView()?.showContent()
                                setCurrentBean(it.themeList[currentIndex()])
                                mBinding.wallpaperRecycler.scrollToPosition(currentIndex())
                                adapterOf().setItems(it.themeList)
                            } else {
                                statusView()?.showEmpty()
                            }
                        }
                        2 -> {
                            if (it.themeList.isEmpty()) {
                                ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                            } else {
                                adapterOf().addItems(it.themeList)
                            }
                        }
                    }
                }
                3 -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showNetworkError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
                else -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView()?.showError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
    }
}
