/*
 * Shows one theme's details and drives its bottom action bar through pay, watch-ad, download,
 * install, apply and try-out states. onCreate sets up five activity-scoped ViewModels. After the
 * privacy protocol is accepted, initView starts a detail request built from the intent. The
 * themeInfoLiveData observer then fills the page, loads a native ad and the author and similar
 * lists, and calls setThemeInfo, which ends in checkPayStatus and checkView to choose the bar
 * layout. mThemeInfo is the shared current theme; many handlers read it and return early when it
 * is null. statusLiveData holds the numeric button state that the main button dispatches on (6
 * install, 7 apply, 8 download), while download, install, payment and favorite results arrive
 * through observers that redraw the bar.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.ad.AdsManagerHelper
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.ad.GmFeedAdUtils
import com.tallalix.freemelite.ad.NativeAdsInfo
import com.tallalix.freemelite.ad.RewardAdsInfo
import com.tallalix.freemelite.ad.callback.TallalixNativeAdsCallback
import com.tallalix.freemelite.ad.callback.NativeAdsCallback
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.common.util.ContextUtils
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.PackageUtil
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeDetailPreviewAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemePreviewBean
import com.tallalix.freemelite.themeclub.data.model.CheckPayResult
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.databinding.ActivityThemeDetailLayoutBinding
import com.tallalix.freemelite.themeclub.utils.FileSizeFormatter
import com.tallalix.freemelite.themeclub.utils.HRecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import com.tallalix.freemelite.themeclub.utils.ThemeApplyUtils
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeDetailUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeReportHelper
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.view.ThemeTryTipView
import com.tallalix.freemelite.themeclub.viewmodel.CheckPayResultViewModel
import com.tallalix.freemelite.themeclub.viewmodel.ThemeAuthorVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeDetailViewModel
import com.tallalix.freemelite.themeclub.viewmodel.ThemeFavoriteVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSimilarVm
import com.tallalix.themeclub.ThemeDownloadManager
import com.tallalix.themeclub.WallpaperSaveUtils
import com.tallalix.themeclub.install.AppInstallManager
import com.tallalix.utils.LauncherPrefs
import com.tallalix.utils.TimeWindowChecker
import ads.EventRegistry
import ads.RewardAdManager
import dialog.AdLoadingDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger
import app.core.Router
import launcher.theme.DownloadPathConfig
import launcher.theme.ThemePreferences
import statusview.StatusView
import java.io.File

/**
 * Detail page for one theme. The bottom bar has four containers: llAdsContent, llPayContent,
 * llVipContent and llAfterContent. Each show/set view method below makes exactly one of them
 * visible and hides the other three.
 */
class ThemeLauncherDetailActivity : PrivacyBaseActivity() {

    lateinit var mBinding: ActivityThemeDetailLayoutBinding // 页面布局绑定
    lateinit var mViewModel: ThemeDetailViewModel // ViewModel持有数据
    lateinit var mPayVM: CheckPayResultViewModel // 支付状态ViewModel
    lateinit var mAuthorVm: ThemeAuthorVm // 作者主题数据ViewModel
    lateinit var mSimilarVm: ThemeSimilarVm // 相似推荐数据Vm
    lateinit var mFavoriteVm: ThemeFavoriteVm // 收藏viewModel

    /**
     * Filled from the skip_theme_id extra, and overwritten by setThemeInfo once details load. A
     * deep-link retry reuses whatever value is held here, starting from 0.
     */
    var mThemeId: Int = 0 // 主题id
    var mThemeInfo: ThemeInfo? = null // 主题信息
    /**
     * Read from the deep link's display query parameter and falls back to 0 when it is missing or
     * not an integer. In setThemeInfo, 1 shows the try-again dialog or the buy dialog, 2 always
     * shows the buy dialog, and 0 shows neither.
     */
    var mDisplayType = 0 // 试用提示类型
    /**
     * Page number for the similar-themes request. It is reset to 1 on refresh or on an empty
     * result, and stepped up or down by increaseDisplayCount and decreaseDisplayCount.
     */
    var mDisplayCount = 1 // 相似主题列表页码
    /**
     * Holds the inverse of the server's collect flag: checkCollectResponse stores !isCollect here.
     * toggleFavorite passes this value on, so a tap on an uncollected theme sends status 0 and a
     * tap on a collected theme sends status 1.
     */
    var mIsCollected = false // 点击收藏时传入的状态

    /**
     * Timestamp of the last accepted install tap in state 6. Taps that fall within 1000 ms of it
     * are ignored.
     */
    var mLastFastClickTime: Long = 0 // 上次点击时间
    var mDialog: StatusView? = null // 空数据/无网络状态视图
    var mAdsManagerHelper: AdsManagerHelper? = null // 广告工具类实例
    var mNativeAdsInfo: NativeAdsInfo? = null // 广告信息
    var mLoadingDialog: AdLoadingDialog? = null // 加载对话框
    /**
     * Guard against stacking reward-ad requests. It is cleared when the ad closes or fails, when
     * onAdReady reports a non-reward ad, and on every onResume.
     */
    var mIsShowingAds = false // 激励广告是否正在加载
    val TAG = "ThemeDetailTag" // 日志Tag
    /**
     * Package of the theme being shown. It comes from the deep link's pkg parameter or the
     * skip_theme_package extra, and applyLocalTheme uses it when the server returns no package.
     */
    var mPackage: String? = "" // 包名
    var mThemeTitle = "" // 主题名
    /**
     * Created on first use, so the adapter exists before initRecyclerView attaches it and before
     * either setThemeInfo or applyLocalTheme feeds it a ThemePreviewBean.
     */
    private val mPreviewAdapter by lazy { ThemeDetailPreviewAdapter(this) } // 预览列表适配器

    override fun onCreate(savedInstanceState: Bundle?) { // 创建Activity时调用
        super.onCreate(savedInstanceState)
        EventRegistry.getInstance().register(this) // 注册监听
        mBinding = ActivityThemeDetailLayoutBinding.inflate(layoutInflater) // 初始化视图绑定
        Logger.d(TAG, ">>>onCreate ==============$savedInstanceState") // 日志记录创建事件
        mViewModel = ViewModelProvider(this)[ThemeDetailViewModel::class.java] // 初始化主题详情ViewModel
        mPayVM = ViewModelProvider(this)[CheckPayResultViewModel::class.java] // 初始化支付状态ViewModel
        mAuthorVm = ViewModelProvider(this)[ThemeAuthorVm::class.java] // 初始化作者主题ViewModel
        mSimilarVm = ViewModelProvider(this)[ThemeSimilarVm::class.java] // 初始化相似主题ViewModel
        mFavoriteVm = ViewModelProvider(this)[ThemeFavoriteVm::class.java] // 初始化收藏ViewModel
        // Registering the ViewModel as a lifecycle observer lets it receive this activity's
        // lifecycle events directly.
        lifecycle.addObserver(mViewModel) // 添加生命周期观察者
        // The ViewModel survives configuration changes, so an old ThemeInfo may still be held.
        // Clearing it keeps the observer from redrawing stale details before the new request
        // answers, because the observer returns on null.
        if (mViewModel.themeInfoLiveData.value != null) { // 检查是否已有数据
            mViewModel.themeInfoLiveData.value = null // 清空数据
        }
        // When the protocol is not yet accepted, the page is not built here; onPrivacyAccepted
        // calls initView later instead.
        if (ThemeClubUtils.isFirstProtocolOk()) { // 检查是否首次协议通过
            initView() // 初始化视图
        }
        // When no expiry LiveData is available, onCreate simply ends here. Otherwise, each expiry
        // event re-runs checkPayStatus so the bar can switch away from VIP-only layouts.
        val mealExpireLiveData = // 获取VIP过期通知
            CommunicationManager.getMealExpireLiveData("com.tallalix.launcher.theme") ?: return
        mealExpireLiveData.observe(this) { // 观察VIP过期事件
            mThemeInfo?.let { checkPayStatus(it) } // 重新检查支付状态
        }
    }

    override fun onPrivacyAccepted() { // 隐私协议通过回调
        initView() // 初始化视图
    }

    private fun initView() { // 初始化视图
        // setContentView has to come first, because initDialog builds the StatusView on
        // mBinding.dataLayout from this same binding.
        setContentView(mBinding.root) // 设置布局
        initDialog() // 初始化状态视图
        // Without a network, neither the try-out time nor the details are requested. The status
        // view's retry calls only requestData, not getTryoutTime.
        if (!NetWorkUtils.isActiveNetworkAvailable(this)) { // 检查网络是否可用
            mDialog?.showNoNetwork()
        } else {
            mViewModel.getTryoutTime(this) // 加载试用时间
            requestData() // 请求数据
        }
        // Observers are attached after the request has started. LiveData delivers its latest value
        // when the observer becomes active, so a result that arrives earlier is still applied.
        initBackButton() // 初始化返回按钮
        initRecyclerView() // 初始化RecyclerView
        setClickListeners() // 设置点击监听
        observeData() // 观察数据
    }

    /**
     * Loads a native ad into adCardView only when the remote switch theme_detail_native_ad_switch
     * is on. It calls setAdsActionListener so that closing or selecting the ad hides the card
     * again.
     */
    private fun loadNativeAds() { // 加载原生广告
        val flag = AppConfig.getInstance().getBoolean("theme_detail_native_ad_switch", false) // 获取广告开关
        Logger.i(TAG, ">>>> loadNativeAds flag = $flag") // 日志记录加载广告
        if (!flag) return // 若未开启广告则返回
        mAdsManagerHelper = AdsManagerHelper() // 初始化广告工具类
        val droiId = AdsUtils.getThemeClub_Detail_Native_Ad_Id(this) // 获取广告ID
        val gmId = MsdkAdsUtils.getThemeClub_Detail_Native_Ad_Id(this) // 获取Gm广告ID
        // The ad is given the screen width minus the padding on both sides. For example, a 1080 px
        // screen with a 24 px padding gives 1080 - 48 = 1032 px.
        val containerWidth = // 计算容器宽度
            (ScreenUtils.getScreenWidth(this) - resources.getDimensionPixelOffset(R.dimen.theme_detail_ad_padding) * 2)
        mAdsManagerHelper!!.loadNativeAds( // 加载原生广告
            this, droiId, gmId, containerWidth, 0, 1,
            "ThemeAdsType", // 广告参数
            object : NativeAdsCallback() {
                override fun onAdLoaded(nativeAdsInfo: List<NativeAdsInfo>) { // 广告加载成功回调
                    // Only the first ad of the list is used; an empty list leaves the card hidden.
                    if (nativeAdsInfo.isEmpty()) return // 若无广告则返回
                    val nativeAdsInfo1 = nativeAdsInfo[0] // 获取广告信息
                    mNativeAdsInfo = nativeAdsInfo1 // 保存广告信息
                    mBinding.adCardView.visibility = View.VISIBLE // 显示广告容器
                    // Express ads render themselves into adContainer. The other ads get a view
                    // built here: type 2 from the feed ad, type 1 from a layout inflated and bound
                    // with a close action. Any other type leaves view null, so nothing is added.
                    if (nativeAdsInfo1.isExpressAd) { // 检查是否为模板广告
                        nativeAdsInfo1.render() // 渲染广告
                        nativeAdsInfo1.bindExpressAdData(this@ThemeLauncherDetailActivity, mBinding.adContainer) // 绑定广告数据
                    } else { // 自渲染广告处理
                        var view: View? = null
                        if (nativeAdsInfo1.adType == 2) { // 检查广告类型
                            view = GmFeedAdUtils.getNativeBigImageView(
                                this@ThemeLauncherDetailActivity,
                                nativeAdsInfo1.getmTTFeedAd(),
                                AdsCallback(this@ThemeLauncherDetailActivity),
                                nativeAdsInfo1.getTTFeedAdmListener()
                            ) // 获取原生大图视图
                        } else if (nativeAdsInfo1.adType == 1) { // 检查是否为另一类广告
                            view = LayoutInflater.from(this@ThemeLauncherDetailActivity)
                                .inflate(R.layout.big_image_fenvezo_native_layout, null, true) // 加载布局
                            nativeAdsInfo1.bindBigImageData(view) { // 绑定大图数据
                                nativeAdsInfo1.onCloseBtnClicked() // 处理关闭按钮点击
                                mBinding.adContainer.removeAllViews() // 移除容器内容
                                mBinding.adCardView.visibility = View.GONE // 隐藏广告容器
                            }
                        }
                        if (view != null) { // 检查视图是否存在
                            // A View can have only one parent, and addView throws if it already
                            // has one. The reused view is therefore detached first by clearing its
                            // old parent.
                            if (view.parent != null) { // 检查父视图
                                (view.parent as ViewGroup).removeAllViews() // 移除父视图内容
                            }
                            mBinding.adContainer.removeAllViews() // 移除容器内容
                            mBinding.adContainer.addView(view) // 添加视图
                        }
                    }
                    setAdsActionListener(nativeAdsInfo1, droiId, gmId) // 设置广告动作监听
                }

                override fun onAdLoadedFial(s: String) { // 广告加载失败回调
                    Logger.i(TAG, ">>>>onAdLoadedFial s = $s") // 日志记录失败原因
                }
            })
    }

    /**
     * Both onAdClose and onSelected remove the ad view and collapse adCardView, so either action
     * leaves no empty card behind.
     */
    private fun setAdsActionListener( // 设置广告动作监听
        nativeAdsInfo: NativeAdsInfo?,
        droiId: String,
        gmId: String
    ) {
        nativeAdsInfo?.setAdsActionListener(
            this, droiId, gmId, "LauncherAdsType",
            object : TallalixNativeAdsCallback() {
                override fun onAdClose() { // 广告关闭回调
                    mBinding.adContainer.removeAllViews() // 移除容器内容
                    mBinding.adCardView.visibility = View.GONE // 隐藏广告容器
                }

                override fun onSelected() { // 广告选中回调
                    mBinding.adContainer.removeAllViews() // 移除容器内容
                    mBinding.adCardView.visibility = View.GONE // 隐藏广告容器
                }
            })
    }

    private fun observeData() {
        // A non-null info with an empty themePackage is treated as a locally installed theme and
        // drawn from mPackage. Otherwise the page content, ad, author list, similar list, exposure
        // report and browsing history all start from this one emission.
        mViewModel.themeInfoLiveData.observe(this) { info -> // 观察主题信息
            if (info == null) return@observe // 若无数据则返回
            Logger.d(TAG, "setThemeInfo: themePackage = " + info.themePackage)
            if (TextUtils.isEmpty(info.themePackage)) {
                applyLocalTheme() // 展示本地主题
            } else { // 主题包名不为空
                mViewModel.setThemeInfo(info) // 设置主题信息
                mDialog?.showContent()
                loadNativeAds() // 加载广告
                // Requests the author's other themes. The result comes back through
                // getRecommendLiveData, which is observed further below.
                mAuthorVm.requestThemeAuthorData( // 请求作者主题数据
                    info.themeAuthor,
                    0,
                    0,
                    1,
                    1
                )
                // Starts the similar list at the current page mDisplayCount; the result arrives on
                // recommendLiveData.
                mSimilarVm.requestSimilarRemList( // 请求相似主题数据
                    info.id,
                    0,
                    mDisplayCount,
                    1
                )
                ThemeReportHelper.reportExposure( // 报告曝光数据
                    this,
                    info.name,
                    info.id,
                    info.operType,
                    info.themeTag,
                    info.type,
                    info.themeTagId
                )
                // setThemeInfo stores mThemeInfo and ends in checkPayStatus. Because the handlers
                // above read mThemeInfo, it must be set before any later observer fires.
                setThemeInfo(info) // 设置主题信息
                lifecycleScope.launch {
                    saveBrowsingHistory(info)
                }
            }
        }
        // first is a download state code and second the percent. 1 starts the progress UI, 2
        // updates it, 4 installs the finished file, 5 shows a network-failure toast and redraws,
        // and 10 only redraws. Any other code is ignored.
        mViewModel.progressLiveData.observe(this) { data: Pair<Int, Int> -> // 观察下载状态
            Logger.d(TAG, ">>>downloadState it.first = " + data.first) // 日志记录下载状态
            when (data.first) {
                1 -> showDowningView() // 显示下载中视图
                2 -> updateDownloadProgress(data.second) // 更新下载进度
                4 -> {
                    val themeInfo = mThemeInfo ?: return@observe // 获取主题信息
                    showCompleteView() // 显示下载完成视图
                    // Status 9 marks the try-out flow. There, the install is not reported and the
                    // button state is not changed to 6, so showInstallSuccessView later applies
                    // the theme as a trial.
                    if (mViewModel.statusLiveData.value != 9) { // 检查状态
                        ThemeReportHelper.reportInstall( // 报告安装数据
                            this,
                            themeInfo.name,
                            themeInfo.id,
                            themeInfo.operType,
                            themeInfo.themeTag,
                            themeInfo.type,
                            themeInfo.themeTagId
                        )
                        mViewModel.statusLiveData.postValue(6) // 设置安装状态
                    }
                    // The install path is the shared download directory plus themeFileName.
                    // checkView and the state-6 click build the same path for the MD5 check and
                    // for a manual install.
                    val fileSavePath = DownloadPathConfig.getSaveDownloadPath(this) + themeInfo.themeFileName // 获取安装路径
                    AppInstallManager.installTheme(this, fileSavePath) // 安装主题
                    lifecycleScope.launch {
                        saveThemeDownload(themeInfo)
                    }
                }
                5 -> {
                    ToastUtil2.showToastNearBottom(
                        this,
                        resources.getString(com.tallalix.ringtone.R.string.ringtone_set_network_fail)
                    ) // 显示网络失败Toast
                    mThemeInfo?.let { checkPayStatus(it) }
                }
                10 -> mThemeInfo?.let { checkPayStatus(it) }
            }
        }
        // pair.second is true after a successful install: the bar switches to apply and the cached
        // package file is deleted. When false, the saved record is removed and the page either
        // closes (no themeFilePath) or redraws; if this was the active try-out theme, the previous
        // theme is restored.
        mViewModel.installStateLiveData.observe(this) { pair -> // 观察主题安装/卸载结果
            Logger.d(
                TAG,
                ">>apkInstallSuccess themePackage = " + mThemeInfo?.themePackage + " >>first = " + pair.first
            )
            val themeInfo = mThemeInfo ?: return@observe
            if (pair.second) {
                showInstallSuccessView() // 安装成功
                ThemeDetailUtils.deleteCachedThemeFile(this, themeInfo.themeFileName)
            } else {
                lifecycleScope.launch {
                    deleteThemeInfo(themeInfo)
                }
                if (TextUtils.isEmpty(themeInfo.themeFilePath)) {
                    finish()
                } else {
                    checkPayStatus(themeInfo)
                }
                if (ThemeClubUtils.isTryTheme(this, themeInfo.themePackage)) {
                    tryOutEnd() // 结束试用
                }
            }
        }
        // Payment dialogs appear only while mPayVM.loading is true, which payAndInstall sets. A
        // status check with no purchase in progress therefore redraws nothing here.
        mPayVM.payStatusData.observe(this) { status -> // 观察支付结果
            Logger.d(TAG, ">>>mPayVM.status mThemeInfo = $mThemeInfo")
            val themeInfo = mThemeInfo ?: return@observe
            Logger.d(TAG, ">>>mPayVM.status HAS_GO_PAY = " + mPayVM.loading)
            if (mPayVM.loading) {
                if (status == CheckPayResult.getPayResultSuccess()) {
                    ThemeNavigator.showPaySuccessDialog(
                        themeInfo.name, themeInfo.image, 0,
                        supportFragmentManager
                    )
                } else if ((status == CheckPayResult.getWaitPay()) || (status == CheckPayResult.getPayResultFail())) {
                    // Discount themes (operType 4) show the discount in the failure dialog, and
                    // every other type shows the full price. For example, price 12 and discount 6
                    // with operType 4 gives "6.0".
                    val price = if (themeInfo.operType == 4) themeInfo.discount.toString() else themeInfo.price.toString()
                    ThemeNavigator.showPayFailDialog(
                        1, price, themeInfo.operType, 5, themeInfo.image, 0,
                        supportFragmentManager
                    )
                }
            }
        }
        // A retry after a failed payment: operType 4 charges the discount only to VIP users, and
        // every other case charges the full price.
        mPayVM.successData.observe(this) { repay -> // 重新支付
            if (repay) {
                val themeInfo = mThemeInfo ?: return@observe
                val price = if (themeInfo.operType == 4) {
                    if (ThemeClubUtils.isVip()) themeInfo.discount.toString() else themeInfo.price.toString()
                } else {
                    themeInfo.price.toString()
                }
                payAndInstall(price, themeInfo)
            }
        }
        mPayVM.resultData.observe(this) { }
        // After payment with an apply request, the bar is recomputed as paid. The theme is then
        // applied if its package is installed, or downloaded otherwise.
        mPayVM.actionData.observe(this) { apply -> // 支付后应用主题
            if (apply) {
                val themeInfo = mThemeInfo ?: return@observe
                checkView(false)
                if (ContextUtils.isAppInstalled(this, themeInfo.themePackage)) {
                    ThemeDetailUtils.applyNewTheme(this, themeInfo)
                } else {
                    ThemeDetailUtils.downloadTheme(
                        this,
                        themeInfo.themeFileName, themeInfo.themeFilePath,
                        themeInfo.themePackage, themeInfo.operType
                    )
                }
                mBinding.themeTry.visibility = View.GONE
            }
        }
        // When the pay dialog closes, only the installed / downloaded / free-download layout is
        // chosen. The pay state is not checked again.
        mPayVM.dialogData.observe(this) { close -> // 关闭支付对话框
            if (close) {
                val themeInfo = mThemeInfo ?: return@observe
                checkThemeInstalled(themeInfo)
                mBinding.themeTry.visibility = View.GONE
            }
        }
        // Shows at most three of the author's themes after filtering. hasMore tells the view to
        // offer more. For example, 5 themes filtered down to 4 shows 3 with hasMore true, and 3
        // themes shows all 3 with hasMore false.
        mAuthorVm.getRecommendLiveData().observe(this) { bean -> // 作者其他主题
            if (bean.themeList.isEmpty()) {
                mBinding.authorThemeView.visibility = View.GONE
                return@observe
            }
            mBinding.authorThemeView.visibility = View.VISIBLE
            val infoList = bean.themeList.filter(InfoListFilter(this))
            if (infoList.isEmpty()) {
                mBinding.authorThemeView.visibility = View.GONE
                return@observe
            }
            val hasMore = infoList.size > 3 // 最多展示3个
            val themeList = ArrayList<InfoBean>()
            if (hasMore) {
                themeList.addAll(infoList.subList(0, 3))
            } else {
                themeList.addAll(infoList)
            }
            mBinding.authorThemeView.setTitledDataWithListener(
                themeList,
                resources.getString(R.string.theme_detail_author_title),
                hasMore,
                WorkClickListener(this)
            )
        }
        // state 1 means the request succeeded. On an empty or fully filtered page, the view is
        // hidden only on a refresh (refreshState 1), so items already loaded stay visible, and the
        // page counter drops back to 1.
        mSimilarVm.recommendLiveData.observe(this) { bean -> // 相似主题
            if (bean.state == 1) {
                if (bean.themeList.isEmpty()) {
                    if (bean.refreshState == 1) {
                        mBinding.similarThemeView.visibility = View.GONE
                    }
                    mDisplayCount = 1
                    return@observe
                }
                mBinding.similarThemeView.visibility = View.VISIBLE
                val infoList = bean.themeList.filter(NotCurrentFilter(this))
                if (infoList.isEmpty()) {
                    if (bean.refreshState == 1) {
                        mBinding.similarThemeView.visibility = View.GONE
                    }
                    mDisplayCount = 1
                    return@observe
                }
                val themeList = ArrayList<InfoBean>()
                themeList.addAll(infoList)
                mBinding.similarThemeView.bindData(
                    resources.getString(R.string.theme_similar_title_text),
                    themeList,
                    mDisplayCount,
                    SimilarListCallback(themeList, this)
                )
            } else {
                // On failure, the page counter is rolled back so the next load asks for the same
                // page again.
                decreaseDisplayCount(bean.refreshState) // 请求失败回退页码
            }
        }
        // pair.first is the success flag. A second value of 0 shows the collected toast and the
        // selected icons and sets mIsCollected to false; any other value does the reverse.
        mFavoriteVm.updateResult.observe(this) { pair -> // 收藏更新结果
            if (pair == null) return@observe
            if (pair.first) {
                mIsCollected = pair.second != 0
                showFavoriteToast(pair.second == 0)
                setFavoriteIcons(pair.second == 0)
            } else {
                ToastUtil2.showToastNearBottom(this, resources.getString(R.string.theme_favorite_fail_text))
            }
        }
        mFavoriteVm.checkCollectResponse.observe(this) { response -> // 收藏状态查询结果
            setCollectEnabled(true)
            if (response.code != 200) return@observe
            mIsCollected = !response.data.isCollect
            setFavoriteIcons(response.data.isCollect)
        }
    }

    /**
     * Shows download progress on the main button and keeps the cancel area visible. Above 48
     * percent the label text turns white; below that it keeps the color set by showDowningView.
     */
    private fun updateDownloadProgress(progress: Int) {
        mBinding.uninstallTheme.visibility = View.GONE
        mBinding.leftCancleContainer.visibility = View.VISIBLE // 显示取消下载
        mBinding.progress.progress = progress // 设置进度
        mBinding.setTheme.text = "$progress%" // 设置进度文本
        if ((progress > 48)) mBinding.setTheme.setTextColor(resources.getColor(R.color.white)) // 设置文本颜色
    }

    /**
     * An operType of 1 resets the similar list to page 1, and any other value moves one page
     * forward. For example, from page 2 with operType 0 the next page is 3.
     */
    fun increaseDisplayCount(operType: Int) { // 相似列表页码递增
        if (operType == 1) {
            mDisplayCount = 1 // 重置页码
        } else {
            mDisplayCount++ // 递增页码
        }
    }

    /**
     * Counterpart of increaseDisplayCount for failed loads. For example, page 3 with operType 0
     * returns to page 2, while operType 1 resets to page 1.
     */
    private fun decreaseDisplayCount(operType: Int) { // 相似列表页码递减
        if (operType == 1) {
            mDisplayCount = 1 // 重置页码
        } else {
            mDisplayCount-- // 递减页码
        }
    }

    private fun navigateBack() { // 返回导航
        Router.openThemeClub(this) // 跳转到主页
    }

    private fun setThemeTags(s: String?) { // 设置主题标签
        if (TextUtils.isEmpty(s)) {
            mBinding.themeTagView.visibility = View.GONE // 隐藏标签布局
        } else {
            // The !! holds because isEmpty has just ruled out null. A string that parses to no
            // tags hides the tag view the same way a missing string does.
            val tagList = ThemeTagUtils.parseTagList(s!!) // 解析标签列表
            if (tagList.isEmpty()) {
                mBinding.themeTagView.visibility = View.GONE // 隐藏标签布局
            } else { mBinding.themeTagView.setTags(tagList.toMutableList(), 0) } // 设置标签
        }
    }

    /**
     * Non-VIP layout for operType 0 when unpaid or not downloaded: the VIP container with a
     * full-price button. The try-out link and an uninstall button appear only for trial-enabled
     * themes, the uninstall button only when the package is already installed.
     */
    private fun setTryOutView(data: ThemeInfo) { // 设置试用视图
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE // 隐藏价格布局
        mBinding.llVipContent.visibility = View.VISIBLE
        mBinding.vipPayBtn.text = String.format(getString(R.string.theme_download_price_text), // 格式化价格文本
                ThemeTagUtils.formatTwoDecimals(data.price.toFloat()))
        mBinding.uninstallThemeVip.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.GONE
        if (data.isTrial == 1) { // 检查是否可试用
            if (ContextUtils.isAppInstalled(this, data.themePackage)) {
                mBinding.uninstallThemeVip.visibility = View.VISIBLE
            }
            mBinding.themeTry.visibility = View.VISIBLE // 显示试用文本
            ThemeStatistics.onEvent(this, "theme_details_try_show") // 记录试用事件
        } else {
            mBinding.themeTry.visibility = View.GONE // 隐藏试用文本
        }
    }

    /**
     * Price layout for operType 3, with the discount button hidden. The price is formatted with
     * two decimals in the default locale, so 6 becomes "6.00". Trial handling matches
     * setTryOutView.
     */
    private fun setTryOutPriceView(isTrial: Int, pkg: String?) { // 设置试用价格视图
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.VISIBLE // 显示价格布局
        val price = String.format("%.2f", mThemeInfo?.price) // 格式化价格
        mBinding.payBtn.text = String.format(getString(R.string.theme_download_price_text), price) // 设置价格文本
        mBinding.payDiscountBtn.visibility = View.GONE // 隐藏折扣价格
        mBinding.centerViewPay.visibility = View.GONE
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.GONE
        mBinding.uninstallThemePay.visibility = View.GONE
        if (isTrial == 1) { // 检查是否可试用
            if (ContextUtils.isAppInstalled(this, pkg)) {
                mBinding.uninstallThemePay.visibility = View.VISIBLE
            }
            mBinding.themeTry.visibility = View.VISIBLE // 显示试用文本
            ThemeStatistics.onEvent(this, "theme_details_try_show") // 记录试用事件
        } else {
            mBinding.themeTry.visibility = View.GONE // 隐藏试用文本
        }
    }

    /**
     * VIP layout for operType 0 when the theme is neither installed nor downloaded. It posts
     * status 8, so the main button acts as download if it is shown later.
     */
    private fun showPriceWaitingView(data: ThemeInfo) { // 显示价格视图
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE // 隐藏价格布局
        mBinding.llVipContent.visibility = View.VISIBLE
        mBinding.vipPayBtn.text = String.format(getString(R.string.theme_download_price_text), // 格式化价格文本
                ThemeTagUtils.formatTwoDecimals(data.price.toFloat()))
        mBinding.llAfterContent.visibility = View.GONE
        mBinding.themeTry.visibility = View.GONE // 隐藏试用文本
        mViewModel.statusLiveData.postValue(8) // 设置状态
    }

    /**
     * Shown when a download finishes: the button reads install at 100 percent. The uninstall
     * button is hidden because the package is not installed yet.
     */
    private fun showCompleteView() { // 显示完成视图
        Logger.d(TAG, ">>>>>>>>showCompleteView =====") // 日志记录视图显示
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE // 隐藏价格布局
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.VISIBLE
        mBinding.llUninstall.visibility = View.VISIBLE
        mBinding.uninstallTheme.visibility = View.GONE
        mBinding.leftCancleContainer.visibility = View.GONE
        mBinding.progress.progress = 100 // 设置进度为100%
        mBinding.setTheme.setTextColor(resources.getColor(R.color.white)) // 设置文本颜色
        mBinding.setTheme.text = getString(R.string.theme_install_text) // 设置文本为安装
        // The collect icon in this container shows only for new launcher users. Others get right
        // padding on llUninstall instead, which the apply layouts reset to 0.
        mBinding.collectTheme.visibility = if (ThemeClubUtils.isNewLauncherUser()) View.VISIBLE else View.GONE // 设置收藏图标可见性
        if (!ThemeClubUtils.isNewLauncherUser()) mBinding.llUninstall.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.ranking_view_padding), 0) // 设置内边距
    }

    /**
     * Non-VIP layout for operType 4: full price on payBtn and the discount price on
     * payDiscountBtn. The discount button opens the VIP check before paying.
     */
    private fun showPriceView(data: ThemeInfo) { // 显示价格视图
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.VISIBLE // 显示价格布局
        mBinding.payBtn.text = String.format(getString(R.string.theme_download_price_text), // 设置价格文本
                ThemeTagUtils.formatTwoDecimals(data.price.toFloat()))
        mBinding.payDiscountBtn.text = String.format(getString(R.string.theme_download_dis_price_text), // 设置折扣价格
                ThemeTagUtils.formatTwoDecimals(data.discount))
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.GONE
        mBinding.uninstallThemePay.visibility = View.GONE
        if (data.isTrial == 1) { // 检查是否可试用
            if (ContextUtils.isAppInstalled(this, data.themePackage)) {
                mBinding.uninstallThemePay.visibility = View.VISIBLE
            }
            mBinding.themeTry.visibility = View.VISIBLE // 显示试用文本
            ThemeStatistics.onEvent(this, "theme_details_try_show") // 记录试用事件
        } else {
            mBinding.themeTry.visibility = View.GONE // 隐藏试用文本
        }
    }

    /**
     * VIP layout for operType 4: the full-price button is hidden, and payDiscountBtn shows the
     * discount, then the original price, then a discount label.
     */
    private fun showDiscountPriceView(data: ThemeInfo) { // 显示折扣价格视图
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.VISIBLE // 显示价格布局
        mBinding.llVipContent.visibility = View.GONE
        mBinding.payBtn.visibility = View.GONE // 隐藏原价
        mBinding.centerViewPay.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.GONE
        val originalPrice = getString(R.string.theme_price_type_text, // 获取原始价格
            ThemeTagUtils.formatTwoDecimals(data.price.toFloat()))
        val spannableString = SpannableString(originalPrice) // 格式化原始价格
        // The three spans cover only the original price, drawing it at 14 dp, struck through and
        // in semi-transparent black. The discount price and the trailing label keep the button's
        // own style.
        spannableString.setSpan( // 设置文本大小
            AbsoluteSizeSpan(14, true), 0, spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan( // 设置删除线
            StrikethroughSpan(), 0, spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan( // 设置文本颜色
            ForegroundColorSpan(Color.parseColor("#80000000")), 0,
            spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val discountPrice = SpannableString( // 设置折扣价格
            getString(
                R.string.theme_price_type_text,
                data.discount.toString()
            )
        )
        val ssb = SpannableStringBuilder() // 构建可拼接字符串
        ssb.append(discountPrice) // 添加折扣价格
        ssb.append(spannableString) // 添加原始价格
        ssb.append(getString(R.string.theme_download_dis_price)) // 添加折扣描述
        mBinding.uninstallThemePay.visibility = View.GONE
        mBinding.payDiscountBtn.text = ssb // 设置折扣价格
        if (data.isTrial == 1) { // 检查是否可试用
            if (ContextUtils.isAppInstalled(this, data.themePackage)) {
                mBinding.uninstallThemePay.visibility = View.VISIBLE
            }
            mBinding.themeTry.visibility = View.VISIBLE // 显示试用文本
            ThemeStatistics.onEvent(this, "theme_details_try_show") // 记录试用事件
        } else {
            mBinding.themeTry.visibility = View.GONE // 隐藏试用文本
        }
    }

    /**
     * Apply layout used after a fresh install. It differs from showApplyUi by forcing white text
     * and by leaving the try-out link's visibility as it was.
     */
    private fun showInstalledApplyView() { // 显示已安装应用视图
        Logger.d(TAG, ">>>>>>>>installSuccessView =====") // 日志记录视图显示
        mViewModel.statusLiveData.postValue(7) // 设置状态为7
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE // 隐藏价格布局
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.VISIBLE
        mBinding.llUninstall.visibility = View.VISIBLE
        mBinding.uninstallTheme.visibility = View.VISIBLE
        mBinding.progress.progress = 100 // 设置进度为100%
        mBinding.leftCancleContainer.visibility = View.GONE
        mBinding.setTheme.setTextColor(resources.getColor(R.color.white)) // 设置文本颜色
        mBinding.setTheme.text = getString(R.string.theme_apply_text) // 设置文本为应用
        mBinding.collectTheme.visibility = if (ThemeClubUtils.isNewLauncherUser()) View.VISIBLE else View.GONE // 设置收藏图标可见性
        if (!ThemeClubUtils.isNewLauncherUser()) mBinding.llUninstall.setPadding(0, 0, 0, 0) // 设置内边距
    }

    /**
     * Resets progress to 0 and shows the cancel area. Status 1 is posted only outside the try-out
     * flow, so status 9 is kept until the install completes.
     */
    private fun showDowningView() { // 显示下载中视图
        Logger.d(TAG, ">>>>>>>>showDowningView =====") // 日志记录视图显示
        mBinding.progress.progress = 0 // 设置进度为0
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE // 隐藏价格布局
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.VISIBLE
        mBinding.llUninstall.visibility = View.GONE
        mBinding.leftCancleContainer.visibility = View.VISIBLE // 显示取消下载
        mBinding.setTheme.setTextColor(resources.getColor(R.color.theme_down_text)) // 设置文本颜色
        mBinding.setTheme.text = "0%" // 设置初始进度
        // postValue applies on a later main-thread pass, so statusLiveData.value read right after
        // this call still holds the previous state.
        if (mViewModel.statusLiveData.value != 9) { // 检查状态
            mViewModel.statusLiveData.postValue(1) // 设置状态为1
        }
    }

    /**
     * Layout for an installed theme: the button applies it (status 7) and uninstall is offered.
     */
    private fun showApplyUi() { // 显示应用UI
        Logger.d(TAG, ">>>>>>>>applyBtnUi =====") // 日志记录视图显示
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE // 隐藏价格布局
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.VISIBLE
        mBinding.progress.progress = 100 // 设置进度为100%
        mBinding.setTheme.text = getString(R.string.theme_apply_text) // 设置文本为应用
        mBinding.leftCancleContainer.visibility = View.GONE
        mBinding.llUninstall.visibility = View.VISIBLE
        mBinding.collectTheme.visibility = if (ThemeClubUtils.isNewLauncherUser()) View.VISIBLE else View.GONE // 设置收藏图标可见性
        if (!ThemeClubUtils.isNewLauncherUser()) mBinding.llUninstall.setPadding(0, 0, 0, 0) // 设置内边距
        mBinding.uninstallTheme.visibility = View.VISIBLE
        mBinding.themeTry.visibility = View.GONE // 隐藏试用文本
        mViewModel.statusLiveData.postValue(7) // 设置状态为7
    }

    /**
     * Layout for a verified downloaded file that is not installed: the button installs it (status
     * 6) and uninstall is hidden.
     */
    private fun showInstallUi() { // 显示安装UI
        Logger.d(TAG, ">>>>>>>>installBtnUi =====") // 日志记录视图显示
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE // 隐藏价格布局
        mBinding.llVipContent.visibility = View.GONE
        mBinding.progress.progress = 100 // 设置进度为100%
        mBinding.llAfterContent.visibility = View.VISIBLE
        mBinding.setTheme.text = getString(R.string.theme_install_text) // 设置文本为安装
        mBinding.llUninstall.visibility = View.VISIBLE
        mBinding.collectTheme.visibility = if (ThemeClubUtils.isNewLauncherUser()) View.VISIBLE else View.GONE // 设置收藏图标可见性
        if (!ThemeClubUtils.isNewLauncherUser()) mBinding.llUninstall.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.ranking_view_padding), 0) // 设置内边距
        mBinding.uninstallTheme.visibility = View.GONE
        mBinding.leftCancleContainer.visibility = View.GONE
        mBinding.themeTry.visibility = View.GONE // 隐藏试用文本
        mViewModel.statusLiveData.postValue(6) // 设置状态为6
    }

    /**
     * Download layout used by VIP users for operType 1. Unlike showFreeDownUi, it always shows the
     * collect icon and does not adjust padding.
     */
    private fun showDownloadUi() { // 显示下载UI
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE // 隐藏价格布局
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.VISIBLE
        mBinding.progress.progress = 100 // 设置初始进度
        mBinding.setTheme.text = getString(R.string.theme_download_text) // 设置文本为下载
        mBinding.setTheme.setTextColor(resources.getColor(R.color.white)) // 设置文本颜色
        mBinding.leftCancleContainer.visibility = View.GONE
        mBinding.llUninstall.visibility = View.VISIBLE
        mBinding.uninstallTheme.visibility = View.GONE
        mBinding.collectTheme.visibility = View.VISIBLE // 显示收藏图标
        mViewModel.statusLiveData.postValue(8) // 设置状态为8
        mBinding.themeTry.visibility = View.GONE // 隐藏试用文本
    }

    /**
     * Status 9 means the install was part of a try-out. In that case the theme is applied as a
     * trial and the bar is re-checked; otherwise the apply layout is shown and a try-out report is
     * sent.
     */
    private fun showInstallSuccessView() { // 显示安装成功视图
        val themeInfo = mThemeInfo ?: return // 获取主题信息
        Logger.d(TAG, ">>>installSuccessView value = ${mViewModel.statusLiveData.value}") // 日志记录视图显示
        if (mViewModel.statusLiveData.value != 9) {
            showInstalledApplyView() // 显示已安装应用视图
            ThemeReportHelper.reportTryOut(
                this,
                themeInfo.name, themeInfo.id, themeInfo.operType,
                themeInfo.themeTag, themeInfo.type, themeInfo.themeTagId
            )
        } else {
            lifecycleScope.launch {
                ThemeDetailUtils.applyTryoutNewTheme(
                    this@ThemeLauncherDetailActivity,
                    themeInfo
                )
            } // 在协程中应用试用主题
            checkPayStatus(themeInfo) // 重新检查支付状态
        }
    }

    /**
     * Free download layout, also reached from checkThemeInstalled after payment. It posts status
     * 8, so the main button starts a download.
     */
    fun showFreeDownUi() { // 显示免费下载UI
        Logger.d(TAG, ">>>>>>>>freeDownUi =====") // 日志记录视图显示
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE // 隐藏价格布局
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.VISIBLE
        mBinding.progress.progress = 100 // 设置进度为100%
        mBinding.setTheme.text = getString(R.string.theme_download_text) // 设置文本为下载
        mBinding.setTheme.setTextColor(resources.getColor(R.color.white)) // 设置文本颜色
        mBinding.leftCancleContainer.visibility = View.GONE
        mBinding.llUninstall.visibility = View.VISIBLE
        mBinding.collectTheme.visibility = if (ThemeClubUtils.isNewLauncherUser()) View.VISIBLE else View.GONE // 设置收藏图标可见性
        if (!ThemeClubUtils.isNewLauncherUser()) mBinding.llUninstall.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.ranking_view_padding), 0) // 设置内边距
        mBinding.uninstallTheme.visibility = View.GONE
        mViewModel.statusLiveData.postValue(8) // 设置状态为8
        mBinding.themeTry.visibility = View.GONE // 隐藏试用文本
    }

    /**
     * Non-VIP layout for operType 1: the watch-ad download button. Without the collect icon,
     * padding is added instead.
     */
    private fun showFreeDownloadView() { // 显示看广告下载视图
        mBinding.llAdsContent.visibility = View.VISIBLE
        mBinding.cancelImage.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE // 隐藏价格布局
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.GONE
        mBinding.leftCancleContainer.visibility = View.GONE
        mBinding.collectThemeAds.visibility = if (ThemeClubUtils.isNewLauncherUser()) View.VISIBLE else View.GONE // 设置收藏图标可见性
        if (!ThemeClubUtils.isNewLauncherUser()) mBinding.llAdsContent.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.theme_ads_btn_padding), 0) // 设置内边距
    }

    /**
     * operType 1 and 2 skip the payment query and are drawn as paid. Other types ask the pay
     * ViewModel. Success chooses between apply, install and free download; waiting or failed draws
     * the unpaid layout; any other result leaves the bar unchanged.
     */
    private fun checkPayStatus(data: ThemeInfo) { // 检查支付状态
        // New launcher users get their favorite state reloaded. The collect buttons stay disabled
        // until checkCollectResponse answers, so a tap cannot race the query.
        if (ThemeClubUtils.isNewLauncherUser()) {
            setCollectEnabled(false) // 禁用收藏
            mFavoriteVm.checkThemeFavoriteData(data.id) // 检查收藏状态
        }
        if ((data.operType == 1) || (data.operType == 2)) {
            checkView(false) // 检查视图
        } else {
            mPayVM.checkPayStatusWithCallback( // 检查支付状态
                data.id
            ) { it: Int ->
                if ((it == CheckPayResult.getPayResultSuccess())) {
                    checkThemeInstalled(data) // 已支付
                } else if ((it == CheckPayResult.getWaitPay()) || (it == CheckPayResult.getPayResultFail())) {
                    checkView(true) // 未支付
                }
            }
        }
    }

    /**
     * Chooses the bar from VIP status, operType, whether payment is missing, whether the package
     * is installed and whether the downloaded file's MD5 matches. Installed beats a matching file,
     * which beats the fallback. An operType outside 0 to 4 changes nothing.
     */
    private fun checkView(isNotPay: Boolean) {
        val themeInfo = this.mThemeInfo ?: return // 获取主题信息
        Logger.d(TAG, ">>checkView themeInfo.isTrial = " + themeInfo.isTrial) // 日志记录试用状态
        val s = DownloadPathConfig.getSaveDownloadPath(this) + themeInfo.themeFileName // 获取主题文件路径
        Logger.d(TAG, ">>>>filePath = $s") // 日志记录文件路径
        // The MD5 check reads the file on each call. A missing or partial file fails the check, so
        // the download or price layout is shown again.
        val verifyFileMd5 = AppInstallManager.verifyFileMd5(themeInfo.fileMd5, File(s)) // 验证文件MD5
        val isAppInstalled = ContextUtils.isAppInstalled(this, themeInfo.themePackage) // 检查是否已安装
        Logger.d(TAG, ">>>>isDownSuccess = $verifyFileMd5>>>checkInstall = $isAppInstalled") // 日志记录安装状态
        if (ThemeClubUtils.isVip()) { // 检查是否为VIP
            Logger.d(TAG, "checkView vip operType = ${themeInfo.operType} >>>isNotPay = $isNotPay") // 日志记录VIP状态
            when (themeInfo.operType) {
                // For VIP users operType 0 ignores isNotPay. For example, a theme neither
                // installed nor downloaded lands on showPriceWaitingView.
                0 -> {
                    mBinding.themeTry.visibility = View.GONE // 隐藏试用文本
                    if ((isAppInstalled)) {
                        showApplyUi() // 显示应用UI
                    } else if ((verifyFileMd5)) {
                        showInstallUi() // 显示安装UI
                    } else {
                        showPriceWaitingView(themeInfo)
                    }
                }
                1 -> {
                    if (isAppInstalled) {
                        showApplyUi() // 显示应用UI
                    } else if (verifyFileMd5) {
                        showInstallUi() // 显示安装UI
                    } else {
                        showDownloadUi() // 显示下载UI
                    }
                }
                2 -> {
                    if ((isAppInstalled)) {
                        showApplyUi()
                    } else if ((verifyFileMd5)) {
                        showInstallUi()
                    } else {
                        showFreeDownUi()
                    }
                }
                3 -> {
                    // An unpaid theme shows the price layout even when its package is installed.
                    // For example, operType 3 with isNotPay true gives setTryOutPriceView whatever
                    // the file state.
                    if (isNotPay) {
                        setTryOutPriceView(themeInfo.isTrial, themeInfo.themePackage) // 设置试用价格视图
                    } else if ((isAppInstalled)) {
                        showApplyUi()
                    } else if ((verifyFileMd5)) {
                        showInstallUi()
                    } else {
                        setTryOutPriceView(themeInfo.isTrial, themeInfo.themePackage)
                    }
                }
                4 -> {
                    // VIP users see the discounted layout for operType 4. Non-VIP users, in the
                    // branch below, see the full price with the discount offered beside it.
                    if (isNotPay) {
                        showDiscountPriceView(themeInfo) // 显示折扣价格视图
                    } else if (isAppInstalled) {
                        showApplyUi()
                    } else if (verifyFileMd5) {
                        showInstallUi()
                    } else {
                        showDiscountPriceView(themeInfo)
                    }
                }
            }
        } else {
            Logger.d(TAG, "checkView not vip operType = ${themeInfo.operType} >>>isNotPay = $isNotPay") // 日志记录非VIP状态
            // Non-VIP table. It differs from the VIP one for operType 0 (unpaid check, VIP price
            // layout), operType 1 (watch-ad download instead of plain download) and operType 4
            // (full price).
            when (themeInfo.operType) {
                0 -> {
                    if (isNotPay) {
                        setTryOutView(themeInfo) // 设置试用视图
                    } else if ((isAppInstalled)) {
                        showApplyUi()
                    } else if ((verifyFileMd5)) {
                        showInstallUi()
                    } else {
                        setTryOutView(themeInfo)
                    }
                }
                1 -> {
                    if ((isAppInstalled)) {
                        showApplyUi()
                    } else if ((verifyFileMd5)) {
                        showInstallUi()
                    } else {
                        showFreeDownloadView() // 显示看广告下载视图
                    }
                }
                2 -> {
                    if ((isAppInstalled)) {
                        showApplyUi()
                    } else if ((verifyFileMd5)) {
                        showInstallUi()
                    } else {
                        showFreeDownUi() // 显示免费下载UI
                    }
                }
                3 -> {
                    if (isNotPay) {
                        setTryOutPriceView(themeInfo.isTrial, themeInfo.themePackage) // 设置试用价格视图
                    } else if ((isAppInstalled)) {
                        showApplyUi() // 显示应用UI
                    } else if ((verifyFileMd5)) {
                        showInstallUi() // 显示安装UI
                    } else {
                        setTryOutPriceView(themeInfo.isTrial, themeInfo.themePackage) // 设置试用价格视图
                    }
                }
                4 -> {
                    if (isNotPay) {
                        showPriceView(themeInfo) // 显示价格视图
                    } else if ((isAppInstalled)) {
                        showApplyUi() // 显示应用UI
                    } else if ((verifyFileMd5)) {
                        showInstallUi() // 显示安装UI
                    } else {
                        showPriceView(themeInfo) // 显示价格视图
                    }
                }
            }
        }
    }

    /**
     * adsFlag 4 downloads after a rewarded ad, and adsFlag 5 extends a trial. For flag 5, operType
     * carries the requested trial time; it is compared with the server trial time scaled by 60 and
     * saved as the new trial time.
     */
    fun showAds(adsFlag: Int, operType: Int) { // 显示激励广告
        Logger.d(TAG, ">>>showAds isLoadAds = $mIsShowingAds") // 日志记录广告显示
        if (mIsShowingAds) return // 若广告正在加载则返回
        mIsShowingAds = true // 标记广告加载
        mLoadingDialog = AdsUtils.showLoadingView( // 显示加载对话框
            this,
            getString(R.string.ad_loadding_tip_text)
        )
        // Example: a server value of 10 gives 600. A trial value of 300 counts as within the
        // server time, so the "ag" extend event is used and the buy dialog may appear; a value of
        // 900 counts as above it.
        val serverTryThemeTime = ThemePreferences.getServerTryThemeTime(this) * 60 // 服务器试用时间
        RewardAdManager.showRewardAd(this, object : RewardAdManager.RewardAdListener {
            override fun onAdClose(reward: Boolean) {
                try {
                    mIsShowingAds = false // 标记广告关闭
                    mLoadingDialog?.cancel() // 取消加载对话框
                    // A closed ad without reward starts nothing. A trial extension within the
                    // server time then offers purchase instead.
                    if (!reward) {
                        ToastUtil2.showToastNearBottom(
                            this@ThemeLauncherDetailActivity, this@ThemeLauncherDetailActivity.resources.getString(
                                R.string.theme_ads_reward_text))  //看完广告才能获得奖励哦
                        if ((adsFlag == 5) && (operType <= serverTryThemeTime)) {
                            showBuyDialog() // 显示购买对话框
                        }
                        return
                    }
                    // Returning here leaves the try block, so a reward with no loaded theme does
                    // nothing beyond closing the loading dialog.
                    val themeInfo = mThemeInfo ?: return // 获取主题信息
                    Logger.d(TAG, ">>>>type = $adsFlag") // 日志记录广告标志
                    when (adsFlag) {
                        4 -> { // 下载
                            showFreeDownUi() // 显示免费下载UI
                            ThemeDetailUtils.downloadTheme( // 下载主题
                                this@ThemeLauncherDetailActivity,
                                themeInfo.themeFileName, themeInfo.themeFilePath,
                                themeInfo.themePackage, themeInfo.operType
                            )
                            ThemeReportHelper.reportDown( // 报告下载数据
                                this@ThemeLauncherDetailActivity,
                                themeInfo.name, themeInfo.id, themeInfo.operType,
                                themeInfo.themeTag, themeInfo.type, themeInfo.themeTagId
                            )
                        }
                        5 -> { // 试用
                            Logger.d(TAG, ">>>>serverTime = $serverTryThemeTime") // 日志记录服务器时间
                            var eventId = "dialog_try_warn_ag_extend_click"
                            if (operType > serverTryThemeTime) {
                                eventId = "dialog_try_warn_extend_click"
                            }
                            ThemeStatistics.onClickEvent(this@ThemeLauncherDetailActivity, eventId, "true") // 记录试用事件
                            ThemePreferences.saveTryThemeTime(this@ThemeLauncherDetailActivity, operType) // 保存试用时间
                            tryOutStart() // 开始试用
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Logger.e(TAG, ">>>>onAdClose err = $e") // 日志记录错误
                }
            }

            // On failure the loading state is cleared. A trial request within the server time
            // falls back to the buy dialog, and the click event is logged with "false". The error
            // toast appears only when LauncherPrefs reports an accurate clock.
            override fun onAdFailed() {
                try {
                    mIsShowingAds = false // 标记广告关闭
                    mLoadingDialog?.cancel() // 取消加载对话框
                    if (adsFlag == 5) {
                        var eventId = "dialog_try_warn_ag_extend_click"
                        if (operType > serverTryThemeTime) {
                            eventId = "dialog_try_warn_extend_click"
                        } else {
                            showBuyDialog() // 显示购买对话框
                        }
                        ThemeStatistics.onClickEvent(this@ThemeLauncherDetailActivity, eventId, "false") // 记录试用事件
                    }
                    if (LauncherPrefs.isClockAccurate()) {
                        ToastUtil2.showToastNearBottom(this@ThemeLauncherDetailActivity, this@ThemeLauncherDetailActivity.resources.getString(
                                R.string.theme_ads_error_text)) // 广告加载失败
                    }
                } catch (e: java.lang.Exception) {
                    Logger.e(TAG, ">>>>onAdFailed err = $e") // 日志记录错误
                }
            }

            override fun onAdReady(rewardAdsInfo: RewardAdsInfo) {
                // A ready ad that does not give a reward closes the loading dialog right away, and
                // no later reward runs.
                if (!rewardAdsInfo.isReward) {
                    mIsShowingAds = false // 标记广告关闭
                    mLoadingDialog?.cancel() // 取消加载对话框
                }
            }
        })
    }

    /**
     * Ends a trial by restoring the saved launcher theme package. If that package is empty or not
     * installed, the package resolved by LauncherPrefs is used. The trial time and package are
     * cleared only in the wallpaper-reset callback, after the theme has been applied again.
     */
    internal fun tryOutEnd() { // 试用结束
        mBinding.themeTry.text = getString(R.string.theme_download_try_out_text) // 设置试用文本
        var pkg = ThemePreferences.getLauncherThemePackage(this) // 获取主题包名
        if (pkg.isNullOrEmpty() || !PackageUtil.isPackageInstalled(this, pkg)) {
            pkg = LauncherPrefs.resolveThemePackage(this) // 解析主题包名
        }
        Logger.d(TAG, "tryOutEnd: pkg = $pkg") // 日志记录试用结束
        WallpaperSaveUtils.resetWallpaper(
            this
        ) { isLoadDefault: Boolean ->
            // 重置试用时间
            ThemePreferences.saveTryThemeTime(this, 0)
            // 恢复原主题
            ThemeApplyUtils.applyTheme(
                this, pkg, !isLoadDefault
            )
            ThemePreferences.saveTryThemePackage(this, "") // 清空试用包名
        }
    }

    /**
     * An installed package is applied as a trial at once. Otherwise it is downloaded first, and
     * the progress observer installs it when state 4 arrives.
     */
    fun tryOutStart() { // 开始试用
        val themeInfo1 = mThemeInfo ?: return // 获取主题信息
        if (ContextUtils.isAppInstalled(this, themeInfo1.themePackage)) {
            lifecycleScope.launch { // 在协程中运行
                ThemeDetailUtils.applyTryoutNewTheme(this@ThemeLauncherDetailActivity, themeInfo1) // 应用试用主题
            }
        } else {
            ThemeDetailUtils.downloadTheme( // 下载主题
                this@ThemeLauncherDetailActivity,
                themeInfo1.themeFileName, themeInfo1.themeFilePath,
                themeInfo1.themePackage, themeInfo1.operType
            )
        }
    }

    /**
     * Marks a purchase as in progress so payStatusData shows the result dialogs. Then it opens the
     * order screen with the price string s and a report built from the theme.
     */
    internal fun payAndInstall(s: String, themeInfo: ThemeInfo) { // 跳转支付
        mPayVM.loading = true
        mPayVM.checkState = 1 // 设置状态
        val param = ThemeReportHelper.buildThemeBuyReport(
            this, themeInfo
        )
        ThemeNavigator.openPayOrder( // 打开支付订单
            this, s, themeInfo.id,
            themeInfo.name, param
        )
    }

    /**
     * Used when the server returns no package. The page is filled from the installed package's
     * preview images with a ThemeInfo built locally, and it shows the apply layout without a
     * payment check. If mPackage is empty or not installed, the empty view appears.
     */
    private fun applyLocalTheme() { // 展示本地已安装主题
        mDialog?.showContent()
        if (!TextUtils.isEmpty(mPackage) && ContextUtils.isAppInstalled(this, mPackage!!)) {
            val previewList = PackageUtils.getPreviewList(this, mPackage!!) // 获取本地预览图
            val bean = ThemePreviewBean(-1, mPackage!!, previewList!!)
            mPreviewAdapter.setPreviewBean(bean) // 设置预览列表
            mBinding.themeAuthorText.text = mThemeTitle
            mBinding.themeTry.visibility = View.GONE
            mBinding.themeSizeText.visibility = View.GONE
            mBinding.themeDescribe.visibility = View.GONE
            mBinding.themeAuthorText.visibility = View.VISIBLE
            showApplyUi()
            val themeInfo = ThemeDetailUtils.createThemeInfo(mPackage!!, mThemeTitle)
            mThemeInfo = themeInfo
            mViewModel.setThemeInfo(themeInfo) // 设置主题信息
        } else {
            mDialog?.showEmpty()
        }
    }

    /**
     * Opens the pay-fail dialog as a buy prompt. operType 4 charges VIP users the discount, and
     * every other case uses the full price.
     */
    internal fun showBuyDialog() { // 显示购买对话框
        val data = mThemeInfo ?: return // 获取主题信息
        var price = data.price.toString() // 获取价格
        if (data.operType == 4) {
            price = if (ThemeClubUtils.isVip()) {
                data.discount.toString() // 若为VIP，使用折扣价格
            } else {
                data.price.toString() // 否则使用原价
            }
        }
        val operType = data.operType // 获取操作类型
        val themeId = data.id // 获取主题ID
        val image = data.image // 获取图片URL
        ThemeNavigator.showPayFailDialog(
            2, price, operType, themeId, image, 0,
            supportFragmentManager
        )
    }

    fun initBackButton() {
        mBinding.toolbar.backImage.setImageResource(R.drawable.back_icon) // 设置图标
        mBinding.toolbar.backImage.setOnClickListener { // 设置点击事件
            // A page opened from a link (non-null scheme) opens the theme club before closing, so
            // back does not leave the user outside the club.
            if ((intent != null) && (intent.scheme != null)) {
                navigateBack() // 导航返回
            }
            finish()
        }
    }

    fun initDialog() {
        mDialog = StatusView.Builder(this, mBinding.dataLayout)
            .setEmptyText(getString(R.string.no_data_text)) // 空数据文本
            .setOnRetryListener { requestData() } // 重试时重新请求数据
            .setOnNetworkSettingClickListener { startActivity(Intent("android.settings.WIFI_SETTINGS")) } // 打开WiFi设置
            .build() // 构建
    }

    /**
     * With a URI scheme, the package and display type come from the link's query, and mThemeId
     * keeps its current value. Without one, id, package and title come from extras: the title
     * tries theme_title, then theme_detail_title, then an empty string.
     */
    fun requestData() { // 请求数据
        Logger.d(TAG, ">>requestData>>>>>>intent.scheme ==" + intent.scheme) // 日志记录Scheme
        Logger.d(TAG, ">>onResume>>>>>>intent.data ==" + intent.data) // 日志记录Data
        val scheme: String? = intent.scheme // 获取Scheme
        if (!TextUtils.isEmpty(scheme)) { // 通过链接打开
            mPackage = intent.data?.getQueryParameter("pkg") // 获取包名
            mDisplayType =
                intent.data?.getQueryParameter("display")?.toIntOrNull() ?: 0 // 获取显示类型
            Logger.d(TAG, ">>onResume>>>>>>intent displayType = $mDisplayType>>>mPackage = $mPackage") // 日志记录显示类型
            // A non-zero display type clears the stored try-out package before the details load.
            if (mDisplayType != 0) {
                ThemePreferences.saveTryThemePackage(this, "") // 清空试用包名
            }
            mViewModel.requestThemeDetailData(mThemeId, mPackage ?: "") // 请求主题详情
        } else {
            mThemeId = intent.getIntExtra("skip_theme_id", 0) // 获取主题ID
            mPackage = intent.getStringExtra("skip_theme_package") // 获取包名
            mThemeTitle = intent.getStringExtra("theme_title") ?: intent.getStringExtra("theme_detail_title") ?: "" // 获取主题标题
            mViewModel.requestThemeDetailData(mThemeId, mPackage ?: "") // 请求主题详情
        }
        Logger.d(TAG, ">>>requestData mThemeId = $mThemeId >>mPackage = $mPackage") // 日志记录主题ID和包名
    }

    private fun setClickListeners() { // 设置点击监听
        // Cancels every download of ThemeDownloadManager, not only this theme's download.
        mBinding.leftCancleContainer.setOnClickListener { // 取消下载
            ThemeDownloadManager.cancelAll()
        }

        // One uninstall handler for each container's button. Each checks that the package is still
        // installed before asking to uninstall it.
        mBinding.uninstallTheme.setOnClickListener { // 卸载按钮点击事件
            val themeInfo = mThemeInfo ?: return@setOnClickListener // 获取主题信息
            if (ContextUtils.isAppInstalled(this, themeInfo.themePackage)) {
                ThemeNavigator.uninstallPackage(
                    this,
                    themeInfo.themePackage
                ) // 卸载主题
            }
        }

        mBinding.uninstallThemePay.setOnClickListener { // 卸载按钮点击事件
            val themeInfo = mThemeInfo ?: return@setOnClickListener // 获取主题信息
            if (ContextUtils.isAppInstalled(this, themeInfo.themePackage)) {
                ThemeNavigator.uninstallPackage(
                    this,
                    themeInfo.themePackage
                ) // 卸载主题
            }
        }

        mBinding.uninstallThemeVip.setOnClickListener { // 卸载按钮点击事件
            val themeInfo = mThemeInfo ?: return@setOnClickListener // 获取主题信息
            if (ContextUtils.isAppInstalled(this, themeInfo.themePackage)) {
                ThemeNavigator.uninstallPackage(
                    this,
                    themeInfo.themePackage
                ) // 卸载主题
            }
        }

        // Dispatches on the posted status: 8 runs ApplyThemeAction, 7 applies the installed theme,
        // and 6 installs the downloaded file once per second at most. Any other status, such as 1
        // while downloading, makes the tap do nothing.
        mBinding.setTheme.setOnClickListener { // 主按钮点击事件
            Logger.d(TAG, "initClickView: ========" + mViewModel.statusLiveData.value)
            val themeInfo = mThemeInfo ?: return@setOnClickListener // 获取主题信息
            when (mViewModel.statusLiveData.value) {
                8 -> ApplyThemeAction(this@ThemeLauncherDetailActivity)() // 下载主题
                7 -> ThemeDetailUtils.applyNewTheme(this@ThemeLauncherDetailActivity, themeInfo) // 应用新主题
                6 -> {
                    if (TimeWindowChecker.INSTANCE.isWithinWindow(mLastFastClickTime, 1000)) { // 检查快速双击
                        Logger.d(TAG, ">>>>>>setTheme isFastDoubleClick ============")
                    } else {
                        mLastFastClickTime = System.currentTimeMillis() // 更新点击时间
                        val s = DownloadPathConfig.getSaveDownloadPath(this@ThemeLauncherDetailActivity) + // 获取保存路径
                                themeInfo.themeFileName
                        AppInstallManager.installTheme(this@ThemeLauncherDetailActivity, s) // 安装主题
                    }
                }
            }
        }

        mBinding.adsBtn.setOnClickListener { // 看广告下载
            // Flag 4 ignores the second argument, so 0 is passed.
            showAds(4, 0) // 显示广告
        }

        // The VIP container's button charges the full price after login.
        mBinding.vipPayBtn.setOnClickListener { // 价格按钮点击事件
            val themeInfo = mThemeInfo ?: return@setOnClickListener // 获取主题信息
            ThemeClubUtils.runAfterLogin(this@ThemeLauncherDetailActivity) {
                payAndInstall(themeInfo.price.toString(), themeInfo)
            }
        }

        mBinding.vipBtn.setOnClickListener { // 开通VIP点击事件
            ThemeClubUtils.runAfterVipCheck(
                this@ThemeLauncherDetailActivity
            ) { mThemeInfo?.let { checkPayStatus(it) } }
        }

        mBinding.payBtn.setOnClickListener { // 普通价格按钮点击事件
            val themeInfo1 = mThemeInfo ?: return@setOnClickListener // 获取主题信息
            ThemeClubUtils.runAfterLogin(this@ThemeLauncherDetailActivity) {
                payAndInstall(themeInfo1.price.toString(), themeInfo1)
            }
        }

        // The discount is charged only after the VIP check passes.
        mBinding.payDiscountBtn.setOnClickListener { // 折扣价格按钮点击事件
            val themeInfo = mThemeInfo ?: return@setOnClickListener // 获取主题信息
            ThemeClubUtils.runAfterVipCheck(
                this@ThemeLauncherDetailActivity
            ) {
                payAndInstall(themeInfo.discount.toString(), themeInfo)
            }
        }

        mBinding.themeAuthorText.setOnClickListener {
            val themeInfo = mThemeInfo ?: return@setOnClickListener // 获取主题信息
            ThemeNavigator.openAuthorTheme(this, themeInfo.themeAuthor, themeInfo.devId, 0)
            ThemeStatistics.onEvent(this, "theme_details_author_click") // 记录作者点击事件
        }

        // Login comes first. While this theme is the active try-out, the button ends the trial;
        // otherwise it opens the try dialog with type 0.
        mBinding.themeTry.setOnClickListener { // 试用按钮点击事件
            ThemeStatistics.onEvent(this@ThemeLauncherDetailActivity, "theme_details_try_click")
            ThemeClubUtils.runAfterLogin(this@ThemeLauncherDetailActivity) {
                val themeInfo = mThemeInfo ?: return@runAfterLogin
                if (ThemeClubUtils.isTryTheme(this@ThemeLauncherDetailActivity, themeInfo.themePackage)) {
                    tryOutEnd()
                } else {
                    showTryDialog(0)
                }
            } // 试用主题
        }

        // All four collect buttons share one toggle, so the favorite state is the same in
        // whichever bar container is visible.
        for (v in arrayOf(mBinding.collectTheme, mBinding.collectThemeAds, mBinding.collectThemePay, mBinding.collectThemeVip)) { // 设置收藏视图点击监听
            v.setOnClickListener { toggleFavorite(mIsCollected) } // 切换收藏
        }
    }

    override fun onBackPressed() {
        // Same link rule as the toolbar back button: a link-opened page returns to the theme club.
        if ((intent != null) && (intent.scheme != null)) {
            navigateBack()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The preview list scrolls horizontally, with item spacing taken from the h_item_padding
     * dimensions.
     */
    fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.themePreviewRecy.layoutManager = layoutManager
        val hDir = HRecycItemDecoration(
            resources.getDimensionPixelSize(R.dimen.h_item_padding_top),
            resources.getDimensionPixelSize(R.dimen.h_item_padding_left)
        )
        mBinding.themePreviewRecy.addItemDecoration(hDir)
        mBinding.themePreviewRecy.adapter = mPreviewAdapter
    }

    /**
     * Used after a confirmed payment: installed gives apply, a matching downloaded file gives
     * install, and anything else gives free download.
     */
    private fun checkThemeInstalled(themeInfo: ThemeInfo) { // 检查主题是否已安装
        if (ContextUtils.isAppInstalled(this, themeInfo.themePackage)) {
            showApplyUi() // 显示应用UI
        } else {
            val s = DownloadPathConfig.getSaveDownloadPath(this) + themeInfo.themeFileName // 获取保存路径
            if (AppInstallManager.verifyFileMd5(themeInfo.fileMd5, File(s))) {
                showInstallUi() // 显示安装UI
            } else {
                showFreeDownUi() // 显示免费下载UI
            }
        }
    }

    /**
     * Stores the theme, fills the text and preview, and handles the deep-link display type. It
     * always ends in checkPayStatus, so the bar is redrawn each time new details arrive.
     */
    fun setThemeInfo(data: ThemeInfo) { // 设置主题信息
        mThemeInfo = data // 保存主题信息
        mThemeId = data.id // 设置主题ID
        Logger.d(TAG, "setThemeInfo: viewImage = " + data.viewImage) // 日志记录预览图
        val imageUrl = ThemeTagUtils.splitImageUrls(data.viewImage) // 分割图片URL
        val bean = ThemePreviewBean(data.type, data.themePackage, imageUrl) // 创建预览Bean
        mPreviewAdapter.setPreviewBean(bean) // 设置预览列表
        mBinding.themeName.text = data.name // 设置主题名称
        if (!TextUtils.isEmpty(data.themeIntro)) {
            mBinding.themeDescribe.text = data.themeIntro // 设置主题介绍
            mBinding.themeDescribe.visibility = View.VISIBLE // 显示介绍
        } else {
            mBinding.themeDescribe.visibility = View.GONE // 隐藏介绍
        }
        // The size text ends with a separator, so it reads as "size | author" beside
        // themeAuthorText.
        mBinding.themeSizeText.text = FileSizeFormatter.formatSize(data.size) + " | " // 设置文件大小
        mBinding.themeAuthorText.text = data.themeAuthor // 设置作者
        setThemeTags(data.themeTag) // 设置主题标签
        Logger.d(TAG, "setThemeInfo: displayType = $mDisplayType") // 日志记录显示类型
        if (mDisplayType != 0) {
            mBinding.themeTry.text = getString(R.string.theme_download_try_out_text) // 设置试用文本
            when (mDisplayType) {
                1 -> {
                    // Display type 1 offers another trial only to non-VIP users who may try again.
                    // Everyone else gets the buy dialog.
                    if (ThemeClubUtils.canTryAgain(this) && !ThemeClubUtils.isVip()) {
                        showTryDialog(1) // 显示试用提示
                        ThemeStatistics.onEvent(this, "dialog_try_warn_ag_show") // 记录试用事件
                    } else {
                        showBuyDialog() // 显示购买对话框
                        ThemeStatistics.onEvent(this, "dialog_try_expire_show") // 记录试用事件
                    }
                }
                2 -> {
                    showBuyDialog() // 显示购买对话框
                    ThemeStatistics.onEvent(this, "dialog_try_expire_show") // 记录试用事件
                }
            }
        } else {
            if (ThemeClubUtils.isTryTheme(this, data.themePackage)) { // 检查是否为试用主题
                mBinding.themeTry.text = getString(R.string.theme_try_out_end) // 设置试用结束文本
            } else {
                mBinding.themeTry.text = getString(R.string.theme_download_try_out_text) // 设置试用文本
            }
        }
        checkPayStatus(data)
    }

    /**
     * Wraps the try tip view in an AdLoadingDialog. An exception while showing it is logged
     * instead of ending the activity.
     */
    fun showTryDialog(type: Int) { // 显示试用对话框
        val tryTipView = ThemeTryTipView( // 创建试用提示视图
            this, type,
            TryTipCallback(type, this)
        )
        try {
            AdLoadingDialog(
                this,
                tryTipView,
                true, false
            ).show()
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, ">>>showTryDialog err = $e") // 日志记录错误
        }
    }

    /**
     * Needs a loaded theme and an active network. The change itself runs only after login, in
     * updateThemeFavoriteData.
     */
    private fun toggleFavorite(isEnable: Boolean) { // 切换收藏
        val themeInfo = mThemeInfo ?: return // 获取主题信息
        if (!NetWorkUtils.isActiveNetworkAvailable(this)) { // 检查网络是否可用
            ToastUtil2.showToastNearBottom(this, getString(R.string.theme_network_error_text)) // 网络错误
        } else {
            updateThemeFavoriteData(themeInfo.id, isEnable) // 更新主题收藏数据
        }
    }

    fun updateThemeFavoriteData(themeId: Int, isChecked: Boolean) { // 更新主题收藏数据
        ThemeClubUtils.runAfterLogin(
            this@ThemeLauncherDetailActivity
        ) {
            Logger.d(TAG, "updateThemeFavoriteData: =======isChecked=$isChecked>>themeId=$themeId") // 日志记录收藏状态
            // isChecked is mIsCollected, the inverse of the collect flag. So false, meaning
            // collected, sends status 1, and true sends status 0.
            val status = if (!isChecked) 1 else 0 // 设置收藏状态
            mFavoriteVm.updateThemeFavoriteData(intArrayOf(themeId), status) // 更新收藏数据
        }
    }

    fun showFavoriteToast(isEnable: Boolean) { // 显示收藏结果提示
        if (isEnable) { // 检查收藏状态
            ToastUtil2.showToastNearBottom(this, getString(R.string.theme_collect_success)) // 显示收藏成功
        } else {
            ToastUtil2.showToastNearBottom(this, getString(R.string.theme_cancel_collect_success)) // 显示取消收藏成功
        }
    }

    /**
     * Selected icons when isEnable is true. All four container icons are set together.
     */
    fun setFavoriteIcons(isEnable: Boolean) { // 设置收藏图标
        for (view in arrayOf(mBinding.collectTheme, mBinding.collectThemeAds, mBinding.collectThemePay, mBinding.collectThemeVip)) { // 设置收藏图标
            if (isEnable) {
                view.setImageResource(R.drawable.favorite_select_icon) // 设置已选择图标
            } else {
                view.setImageResource(R.drawable.favorite_default_icon) // 设置默认图标
            }
        }
    }

    private fun setCollectEnabled(isEnable: Boolean) { // 设置收藏启用状态
        Logger.d(TAG, ">>>>>>>>setCollectEnable isEnable = $isEnable") // 日志记录收藏状态
        for (view in arrayOf(mBinding.collectTheme, mBinding.collectThemeAds, mBinding.collectThemePay, mBinding.collectThemeVip)) { // 设置收藏启用状态
            view.isEnabled = isEnable // 设置启用状态
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from a full-screen reward ad resumes the page. Clearing the guard and dialog
        // here keeps a missed callback from blocking later ad taps.
        mIsShowingAds = false // 标记为未加载广告
        mLoadingDialog?.cancel() // 取消加载对话框
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs after 200 ms and checks hasWindowFocus again, so a focus loss, or a quick loss and
        // regain, does nothing. With focus and loaded details, it re-queries payment, refreshes
        // the try label and reports exposure again.
        lifecycleScope.launch { // 在协程中运行
            delay(200) // 延迟200ms
            val themeInfo = mThemeInfo
            if (hasWindowFocus() && (mViewModel.themeInfoLiveData.value != null) && (themeInfo != null)) { // 检查窗口焦点
                // This status check has no callback. Dialogs follow only if a purchase is in
                // progress, because payStatusData checks mPayVM.loading.
                mPayVM.checkPayStatus(themeInfo.id) // 检查支付状态
                if (ThemeClubUtils.isTryTheme(
                        this@ThemeLauncherDetailActivity,
                        themeInfo.themePackage
                    )
                ) {
                    mBinding.themeTry.text = getString(R.string.theme_try_out_end) // 设置试用结束文本
                } else {
                    mBinding.themeTry.text = getString(R.string.theme_download_try_out_text) // 设置试用文本
                }
                ThemeReportHelper.reportExposure( // 报告曝光
                    this@ThemeLauncherDetailActivity,
                    themeInfo.name,
                    themeInfo.id,
                    themeInfo.operType,
                    themeInfo.themeTag,
                    themeInfo.type,
                    themeInfo.themeTagId
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the page stops every download in ThemeDownloadManager.
        ThemeDownloadManager.cancelAll()
        Logger.d(TAG, ">>>>>>onStop =======") // 日志记录Stop
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event LiveData stay in the ViewModel when it survives a configuration change.
        // Resetting them keeps the new activity's observers from replaying a stale true value or
        // favorite result.
        mPayVM.resultData.value = false
        mPayVM.successData.value = false
        mPayVM.dialogData.value = false
        mPayVM.actionData.value = false
        mFavoriteVm.updateResult.value = null
        RewardAdManager.release()
        mAdsManagerHelper?.onDestroyNativeAds() // 销毁广告资源
        mAdsManagerHelper = null // 清空广告管理器
        mNativeAdsInfo?.destroy() // 销毁广告信息
        mNativeAdsInfo = null // 清空广告信息
        EventRegistry.getInstance().unregister(this) // 取消注册监听
        Logger.d(TAG, ">>>>>onDestroy = ============") // 日志记录销毁事件
    }
}
