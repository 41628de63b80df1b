package com.tallalix.freemelite.themeclub.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.model.PayedThemeRequest
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperDetailLayoutBinding
import com.tallalix.freemelite.themeclub.utils.CustomLinearLayoutManager
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.utils.UserActionUtils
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger
import statusview.StatusView

class WallpaperDetailActivity : PrivacyBaseActivity(), WallpaperDetailAdapter.OnTouchCallback{

    private lateinit var adapter: WallpaperDetailAdapter

    private lateinit var mBinding: ActivityWallpaperDetailLayoutBinding
    private lateinit var loadingDialog: StatusView
    private var snapHelper = PagerSnapHelper()
    private lateinit var hScrollListener: RecyclerView.OnScrollListener
    private lateinit var mViewModel: WallpaperDetailViewModel
    private lateinit var mSimilarVm: ThemeSimilarVm
    private lateinit var mPayVM: CheckPayResultViewModel
    private lateinit var downloadVm: WallpaperDownloadVm
    private lateinit var mCategoryVm: CategoryDetailsVm
    private lateinit var recordsVm: ThemeDownRecordsVm
    private lateinit var mMinePayVm: PayedThemeViewModel
    private lateinit var mSearchVm: ThemeSearchViewModel
    private lateinit var mAuthorVm: ThemeAuthorVm

    private lateinit var mCollectVm: BannerCollectViewModel

    private lateinit var mThemeFavoriteVm: ThemeFavoriteVm

    private lateinit var browsingHistoryVm: BrowsingHistoryVm

    private lateinit var mDiscountVm: DiscountViewModel

    private var layoutManager: CustomLinearLayoutManager? = null

    private var currentPos = 0
    private var wallpaperId = 0
    private var fromType = 0
    private var categoryId = 0
    private var pageIndex = 0
    private var themeId: String = ""
    private var assemblyId: String = ""
    private var pageSource: String = ""
    private var authorId = 0
    /**
     * One IntArray per page, passed whole to requestThemeBatch when loadMore reaches its index.
     */
    private var collectGroups: MutableList<IntArray> = mutableListOf()
    private var currentInfo2: InfoBean? = null
    private val logTag: String = javaClass.simpleName

    private fun initActivity(savedInstanceState:Bundle?) {
        mBinding = ActivityWallpaperDetailLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        ViewCompat.setOnApplyWindowInsetsListener(mBinding.toolbarLayoutBinding.toolbarLayout) { v, insets ->
            applyToolbarInsets(this, v, insets)
        }

        ViewCompat.setOnApplyWindowInsetsListener(mBinding.setLayout) { v, insets ->
            applySetLayoutInsets(this, v, insets)
        }

        mViewModel = ViewModelProvider(this)[WallpaperDetailViewModel::class.java]
        mSimilarVm = ViewModelProvider(this)[ThemeSimilarVm::class.java]
        mPayVM = ViewModelProvider(this)[CheckPayResultViewModel::class.java]
        downloadVm = ViewModelProvider(this)[WallpaperDownloadVm::class.java]
        mCategoryVm = ViewModelProvider(this)[CategoryDetailsVm::class.java]
        recordsVm = ViewModelProvider(this)[ThemeDownRecordsVm::class.java]
        mMinePayVm = ViewModelProvider(this)[PayedThemeViewModel::class.java]
        mSearchVm = ViewModelProvider(this)[ThemeSearchViewModel::class.java]
        mAuthorVm = ViewModelProvider(this)[ThemeAuthorVm::class.java]
        mCollectVm = ViewModelProvider(this)[BannerCollectViewModel::class.java]
        mThemeFavoriteVm = ViewModelProvider(this)[ThemeFavoriteVm::class.java]
        browsingHistoryVm = ViewModelProvider(this)[BrowsingHistoryVm::class.java]
        mDiscountVm = ViewModelProvider(this)[DiscountViewModel::class.java]

        lifecycle.addObserver(mViewModel)

        // ViewModels and their LiveData survive recreation, so a new observer would get the last
        // pay flags and favourite update again at once; clearing them here stops a finished
        // payment or favourite change from being handled twice.
        if (savedInstanceState != null) {
            mPayVM.actionData.value = false
            mPayVM.successData.value = false
            mPayVM.dialogData.value = false
            mPayVM.resultData.value = false
            mThemeFavoriteVm.updateCollectBean.value = null
        }

        // The RecyclerView is wired up and the observers registered before requestData, so the
        // first results have a list and observers to reach.
        initWallpaperRecycler()
        observeData2()
        initListeners()
        initEmptyView()
        requestData()
        observeVipState()
    }

    /**
     * Waits 200 ms and rechecks window focus, so the pay status is queried only if the screen
     * still has focus after the short delay.
     */
    private fun windowChangeCheckPay() {
        lifecycleScope.launch {
            delay(200)
            if(this@WallpaperDetailActivity.hasWindowFocus()){
                currentInfo2?.let {
                    // operType 1 or 2 ends the coroutine without a pay check.
                    if (it.operType == 2 || it.operType == 1) return@launch
                    mPayVM.checkPayStatus(it.id)
                }
            }
        }
    }

    /**
     * Most branches pre-increment pageIndex, so with pageIndex at 0 the first call asks for page
     * 1. Unknown fromType values do nothing.
     */
    private fun loadMore() {
        Logger.debug(logTag, ">>>loadMore ===========${fromType}")
        when (fromType) {
            2, 15 -> {
                mViewModel.requestWallpaperData(2, themeId, assemblyId, ++pageIndex)
            }

            3, 6 -> {
                mSimilarVm.requestSimilarRemList(wallpaperId, 2, ++pageIndex, 2)
            }

            4 -> {
                mCategoryVm.requestCategoryDetailsData(2, categoryId, 2, ++pageIndex)
            }

            7 -> {
                mMinePayVm.requestPayedData(2, PayedThemeRequest.defaultRequest())
            }

            8 -> {
                mSearchVm.requestThemeSearchData(this,2,pageSource, 2, ++pageIndex)
            }

            9 -> {
                mAuthorVm.requestThemeAuthorData("",authorId, 2, ++pageIndex, 2)
            }

            // pageIndex here indexes collectGroups. With 3 groups and pageIndex 0, calls request
            // groups 1 and 2; later calls still raise pageIndex but send no request.
            10 -> {
                pageIndex += 1
                if(collectGroups.size>pageIndex){
                    mCollectVm.requestThemeBatch(this, collectGroups[pageIndex], 2, pageIndex)
                }
            }

            12 -> {
                mThemeFavoriteVm.getComThemeFavoriteData(2, 2,++pageIndex)
            }

            14 -> {
                mDiscountVm.loadDiscountList(2, ++pageIndex, 2)
            }

            else -> {}
        }
    }

    private fun initEmptyView(){
        loadingDialog = StatusView.Builder(this, mBinding.dataLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryListener {
                requestData()
            }
            .setOnSettingListener {
            }
            .build()
    }

    /**
     * Shows only the VIP block with the price label and hides the ads, pay, after and blur views;
     * unlike showPaidDownloadState it also shows centerViewVipSpace.
     */
    private fun showPriceState(infoBean: InfoBean) {
        mBinding.setLayout.visibility=View.VISIBLE

        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE
        mBinding.llVipContent.visibility = View.VISIBLE

        mBinding.centerViewVipSpace.visibility =View.VISIBLE
        val priceTip: String = resources.getString(R.string.theme_download_price_text)
        // formatTwoDecimals gives the price with two decimals, which fills the placeholder in
        // theme_download_price_text.
        val price = String.format(priceTip, (ThemeTagUtils.instance.formatTwoDecimals(infoBean.price.toFloat())))
        mBinding.vipPayBtn.text = price
        mBinding.llAfterContent.visibility = View.GONE
        mBinding.imageBlur.visibility = View.GONE
        mBinding.blurLayout.visibility = View.GONE
    }

    private fun showPaidDownloadState(infoBean: InfoBean) {

        mBinding.setLayout.visibility=View.VISIBLE

        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE
        mBinding.llVipContent.visibility = View.VISIBLE
        mBinding.llAfterContent.visibility = View.GONE
        val priceTip: String = resources.getString(R.string.theme_download_price_text)
        val price = String.format(priceTip, ThemeTagUtils.instance.formatTwoDecimals(infoBean.price.toFloat()))

        mBinding.vipPayBtn.text = price
        mBinding.imageBlur.visibility = View.GONE
        mBinding.blurLayout.visibility = View.GONE
    }

    fun initWallpaperRecycler() {
        // adapter and hScrollListener are lateinit and must already be assigned here, or the first
        // access throws UninitializedPropertyAccessException.
        mBinding.wallpaperRecy.adapter = adapter
        layoutManager = CustomLinearLayoutManager(this)
        // Horizontal layout plus PagerSnapHelper moves one wallpaper per swipe.
        layoutManager!!.orientation = RecyclerView.HORIZONTAL
        mBinding.wallpaperRecy.layoutManager = layoutManager
        layoutManager?.setScrollable(true)
        // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so this method must run only once per RecyclerView.
        snapHelper.attachToRecyclerView(mBinding.wallpaperRecy)
        mBinding.wallpaperRecy.addOnScrollListener(hScrollListener)
        ThemeNavigator.instance.enlargeRecyclerViewTouchSlop(mBinding.wallpaperRecy)
    }

    fun updateThemeFavoriteData(themeId: Int, isChecked: Boolean) {
        UserActionUtils.instance.runWithCheck(this) {
            Logger.debug(logTag, "updateThemeFavoriteData: =======isChecked=$isChecked>>themeId=$themeId")
            // A checked box sends state 0, an unchecked one state 1; the update runs only inside
            // runWithCheck's block.
            val state = if (isChecked) 0 else 1
            mThemeFavoriteVm.updateThemeFavorite(themeId, state)
        }
    }
}
