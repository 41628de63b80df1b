/*
 * Shows the detail page for one theme and drives its bottom action bar through buying, ad unlock,
 * try-out, download, install and apply. The theme is requested by id and package, taken either
 * from a deep-link URI or from intent extras. When the view model publishes the theme,
 * setThemeInfo fills the views, and checkPayStatus hands off to checkView, which picks one show*Ui
 * layout from the pay result, the downloaded file's MD5 and the system cache. Those layouts write
 * a code into viewModel.stateData, and the primary button reads that code to decide whether to
 * download, apply or try. Rewarded ads, a native ad, favorites, the author's other works and
 * similar themes are loaded alongside through their own view models; the binding and view models
 * must exist before initContentView runs, and initContentView waits until the privacy protocol is
 * accepted.
 */
package com.tallalix.freemelite.themeclub.global.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.tallalix.freemelite.ad.AdsManagerHelper
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.ad.GmFeedAdUtils
import com.tallalix.freemelite.ad.NativeAdsInfo
import com.tallalix.freemelite.ad.RewardAdsInfo
import com.tallalix.freemelite.ad.callback.TallalixNativeAdsCallback
import com.tallalix.freemelite.ad.callback.NativeAdsCallback
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.activity.PrivacyBaseActivity
import com.tallalix.freemelite.themeclub.adapter.ThemeDetailPreviewAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemePreviewBean
import com.tallalix.freemelite.themeclub.data.model.CheckCollectResponse
import com.tallalix.freemelite.themeclub.data.model.CheckPayResult
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.databinding.ActivityThemeDetailLayoutBinding
import com.tallalix.freemelite.themeclub.utils.FileSizeFormatter
import com.tallalix.freemelite.themeclub.utils.HRecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeDetailUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemePermissionHelper
import com.tallalix.freemelite.themeclub.utils.ThemeReportHelper
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.view.CommonViewDialog
import com.tallalix.freemelite.themeclub.view.ComponentsGridView
import com.tallalix.freemelite.themeclub.view.ThemeSimilarView
import com.tallalix.freemelite.themeclub.view.ThemeTryTipView
import com.tallalix.freemelite.themeclub.viewmodel.CheckPayResultViewModel
import com.tallalix.freemelite.themeclub.viewmodel.ThemeAuthorVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeFavoriteVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSimilarVm
import com.tallalix.freemelite.themeclub.viewmodel.global.GlobalThemeDetailViewModel
import com.tallalix.ringtone.utils.WifiTipsHelper
import com.tallalix.themeclub.ThemeDownloadManager
import com.tallalix.themeclub.install.AppInstallManager
import com.tallalix.utils.LauncherPrefs
import launcher.theme.DownloadPathConfig
import launcher.theme.ThemePreferences
import dialog.AdLoadingDialog
import app.download.DownloadUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger
import ads.EventRegistry
import ads.RewardAdManager
import app.core.Router
import tallalix.theme.bridge.ThemeSettingsProvider
import statusview.StatusView
import java.io.File

/**
 * Content is not attached in onCreate unless the privacy protocol is already accepted; otherwise
 * the base class later calls onPrivacyAccepted, and only then is the layout set and data
 * requested.
 */
class ThemeGlobalDetailActivity : PrivacyBaseActivity() {

    /**
     * Holds stateData, the code the primary button dispatches on in onPrimaryClick: 8 downloads, 7
     * applies, 9 tries, and any other value only logs.
     */
    internal lateinit var viewModel: GlobalThemeDetailViewModel
    internal lateinit var binding: ActivityThemeDetailLayoutBinding
    private lateinit var payViewModel: CheckPayResultViewModel
    private lateinit var authorViewModel: ThemeAuthorVm
    internal lateinit var similarViewModel: ThemeSimilarVm
    private lateinit var favoriteViewModel: ThemeFavoriteVm

    /**
     * Filled from the "skip_theme_id" extra, or replaced by the loaded theme's id in setThemeInfo.
     * The deep-link path does not set it, so that request uses whatever value is already held, 0
     * on a fresh page.
     */
    internal var themeId = 0
    /**
     * Null until themeInfoLiveData delivers a theme with a package. Most click handlers and
     * observers return early or do nothing while it is null.
     */
    internal var themeInfo: ThemeInfo? = null
    /**
     * Read from the deep link's "display" query parameter; 0 when the parameter is absent or not
     * an integer. Any non-zero value makes setThemeInfo open the try tip or the pay sheet as soon
     * as the theme loads.
     */
    private var displayType = 0

    /**
     * Holds the value passed to onFavoriteToggled, not whether the theme is collected: it is false
     * once the theme is collected, so the next tap sends 1, and true when it is not collected, so
     * the next tap sends 0.
     */
    private var isFavorite = false
    private var stateView: StatusView? = null

    private var adsHelper: AdsManagerHelper? = null
    private var nativeAdsInfo: NativeAdsInfo? = null

    private var loadingDialog: AdLoadingDialog? = null
    /**
     * Guards showAds against starting a second rewarded ad while one is loading. It is cleared in
     * onResume and in every reward callback path that closes the loading dialog.
     */
    private var isAdsLoading = false
    internal val TAG = "ThemeGlobalDetailActivity"

    private var packageName: String? = ""
    /**
     * Page of similar themes last requested. nextPage moves it forward, previousPage undoes a step
     * when a load reports failure, and a refresh (refreshState 1) resets it to 1.
     */
    internal var pageIndex = 1
    private var themeTitle = ""

    /**
     * Created on first access, in initRecycler, so the adapter is not built before the page
     * content is needed.
     */
    private val previewAdapter: ThemeDetailPreviewAdapter by lazy {
        ThemeDetailPreviewAdapter(this)
    }


    /**
     * Callback for when the user accepts the privacy protocol; it runs the same setup that
     * onCreate runs when the protocol was already accepted.
     */
    override fun onPrivacyAccepted() {
        initContentView()
    }

    /**
     * Shows the pay bar with a single price button. alpha carries the theme's isTrial flag, and 1
     * reveals the try button plus, when a system cache exists, the uninstall button. The price
     * comes from the field themeInfo, not the parameter, formatted with two decimals, so a price
     * of 3.5 becomes "3.50" before it is inserted into the price string.
     */
    private fun showTryState(alpha: Int, themeInfo: ThemeInfo) {
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.VISIBLE
        val priceFormat = resources.getString(R.string.theme_download_price_text)
        val priceText = String.format("%.2f", this.themeInfo?.price)
        val payText = String.format(priceFormat, priceText)
        binding.payBtn.text = payText
        binding.payDiscountBtn.visibility = View.GONE
        binding.centerViewPay.visibility = View.GONE
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.GONE
        binding.uninstallThemePay.visibility = View.GONE
        if (alpha == 1) {
            if (DownloadUtil.hasSystemCache(
                    this,
                    themeInfo
                )
            ) binding.uninstallThemePay.visibility = View.VISIBLE
            binding.themeTry.visibility = View.VISIBLE
            ThemeStatistics.onEvent(this, "theme_details_try_show")
        } else {
            binding.themeTry.visibility = View.GONE
        }
    }

    /**
     * Undoes one page step after a failed similar-themes load. Example: with pageIndex 3 and
     * refreshState 0 the next request uses 2; with refreshState 1 it returns to 1.
     */
    private fun previousPage(refreshState: Int) {
        if (refreshState == 1) {
            pageIndex = 1
        } else {
            pageIndex--
        }
    }

    /**
     * Picks the request source: a non-empty scheme means a deep link, whose URI supplies "pkg" and
     * "display"; otherwise the id, package and title come from extras. Both paths end in the same
     * requestThemeDetail call, and an absent package is sent as an empty string.
     */
    private fun requestData() {
        Logger.d(TAG, ">>requestData>>>>>>intent.scheme ==" + intent.scheme)
        Logger.d(TAG, ">>onResume>>>>>>intent.data ==" + intent.data)
        if (!TextUtils.isEmpty(intent.scheme)) {
            packageName = intent.data?.getQueryParameter("pkg")
            val display = intent.data?.getQueryParameter("display")
            // Example: "display=2" gives 2, while "display=abc" or no parameter gives 0.
            displayType = display?.toIntOrNull() ?: 0
            viewModel.requestThemeDetail(themeId, packageName ?: "")
        } else {
            themeId = intent.getIntExtra("skip_theme_id", 0)
            packageName = intent.getStringExtra("skip_theme_package")
            // The title falls back from "theme_title" to "theme_detail_title" and then to an empty
            // string.
            themeTitle = intent.getStringExtra("theme_title") ?: intent.getStringExtra("theme_detail_title") ?: ""
            viewModel.requestThemeDetail(themeId, packageName ?: "")
        }

        Logger.d(TAG, ">>>requestData mThemeId = " + themeId + " >>mPackage = " + packageName)
    }

    /**
     * Same page rule as previousPage, but moving forward: refreshState 1 restarts at page 1, and
     * anything else advances by one.
     */
    internal fun nextPage(refreshState: Int) {
        if (refreshState == 1) {
            pageIndex = 1
        } else {
            pageIndex++
        }
    }

    /**
     * The binding and all five view models are created before initContentView can run, because
     * that method uses the binding and registers observers on the view models. viewModel is also
     * added as a lifecycle observer so it follows this activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventRegistry.getInstance().register(this)
        binding = ActivityThemeDetailLayoutBinding.inflate(
            layoutInflater
        )
        Logger.d(TAG, ">>>onCreate ==============")
        viewModel = ViewModelProvider(this).get(GlobalThemeDetailViewModel::class.java)
        payViewModel = ViewModelProvider(this).get(
            CheckPayResultViewModel::class.java
        )
        authorViewModel = ViewModelProvider(this).get(ThemeAuthorVm::class.java)
        similarViewModel = ViewModelProvider(this).get(ThemeSimilarVm::class.java)
        favoriteViewModel = ViewModelProvider(this).get(ThemeFavoriteVm::class.java)
        lifecycle.addObserver(viewModel)
        // When the protocol is not yet accepted, setup is deferred to onPrivacyAccepted.
        if (ThemeClubUtils.isFirstProtocolOk()) {
            initContentView()
        }
        // If the package has no expiry LiveData, onCreate returns here and no VIP observer is
        // registered; nothing else follows in this method, so the return has no other effect.
        val liveData =
            CommunicationManager.getMealExpireLiveData("com.tallalix.launcher.theme")
                ?: return
        liveData.observe(this
        ) {
            // Each time the VIP expiry data changes and resolves to VIP, the loaded theme's pay
            // and favorite state is checked again so the action bar can switch to its VIP layout.
            val isThemeVip = UnionVipUtils.isVipNotCheckLogin(it)
            Logger.d(TAG, ">>>onCreate isThemeVip = $isThemeVip")
            if (isThemeVip) {
                themeInfo?.let { info -> checkPayStatus(info) }
            }
        }
    }


    /**
     * Resets the pay view model's flags and the favorite result, releases the reward ad manager
     * and the native ad objects, and unregisters from the event registry that onCreate registered
     * with.
     */
    override fun onDestroy() {
        super.onDestroy()
        payViewModel.actionData.value = false
        payViewModel.successData.value = false
        payViewModel.dialogData.value = false
        payViewModel.resultData.value = false

        favoriteViewModel.updateResult.value = null

        RewardAdManager.release()
        adsHelper?.onDestroyNativeAds()

        adsHelper = null
        nativeAdsInfo?.destroy()
        nativeAdsInfo = null
        EventRegistry.getInstance().unregister(this)
    }

    private fun closeIntentActivity() {
        Router.openThemeClub(this)
    }

    override fun onResume() {
        super.onResume()
        // Returning to the page, for example after a reward ad screen, clears the ad guard and
        // dismisses any loading dialog, so the ad buttons work again.
        isAdsLoading = false
        loadingDialog?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Any running theme download is cancelled as soon as the page leaves the foreground.
        ThemeDownloadManager.cancelDownload()
        Logger.d(TAG, "theme detail activity onStop")
    }

    /**
     * Setting loading to true is what makes the payStatusData observer show the success or failure
     * dialog once the pay result comes back. Without it, later status updates are ignored.
     */
    internal fun startPay(price: String, themeInfo: ThemeInfo) {
        payViewModel.loading = true
        payViewModel.checkState = 1
        val obj = ThemeReportHelper.buildThemeBuyReport(this, themeInfo)
        ThemeNavigator.openPayOrder(this, price, themeInfo.id, themeInfo.name, obj)
    }

    /**
     * Hides the tag view for a null or empty tag string, or when parsing it yields no tags. The
     * `!!` is reached only after the empty check.
     */
    private fun showTags(themeTag: String?) {
        if (TextUtils.isEmpty(themeTag)) {
            binding.themeTagView.visibility = View.GONE
        } else {
            val tags = ThemeTagUtils.parseTagList(themeTag!!)
            if (tags.isEmpty()) {
                binding.themeTagView.visibility = View.GONE
            } else {
                binding.themeTagView.setTags(tags.toMutableList(), 0)
            }
        }
    }

    /**
     * Despite its name, this shows the favorite toast: true shows the theme_collect_success string
     * and false shows theme_cancel_collect_success. It is called from the favorite update
     * observer.
     */
    private fun setPayState(isPaySuccess: Boolean) {
        if (isPaySuccess) {
            ToastUtil2.showToastNearBottom(this, resources.getString(R.string.theme_collect_success))
        } else {
            ToastUtil2.showToastNearBottom(
                this,
                resources.getString(R.string.theme_cancel_collect_success)
            )
        }
    }

    /**
     * Stores the theme and syncs themeId with it, fills the preview list, name, description, size,
     * author and tags, sets the try button label, and ends with checkPayStatus, which chooses the
     * action bar. The stored themeInfo must be set first, because checkView reads the field rather
     * than a parameter.
     */
    private fun setThemeInfo(themeInfo: ThemeInfo) {
        this.themeInfo = themeInfo
        themeId = themeInfo.id
        Logger.d(TAG, "setThemeInfo: viewImage = " + themeInfo.viewImage)
        val images = ThemeTagUtils.splitImageUrls(themeInfo.viewImage)
        val previewBean = ThemePreviewBean(themeInfo.type, themeInfo.themePackage, images)
        previewAdapter.setPreviewBean(previewBean)
        binding.themeName.text = themeInfo.name
        if (!TextUtils.isEmpty(themeInfo.themeIntro)) {
            binding.themeDescribe.text = themeInfo.themeIntro
            binding.themeDescribe.visibility = View.VISIBLE
        } else {
            binding.themeDescribe.visibility = View.GONE
        }
        // The size text carries a trailing " | " separator before the author text.
        binding.themeSizeText.text = FileSizeFormatter.formatSize(themeInfo.size) + " | "
        binding.themeAuthorText.text = String.format(
            resources.getString(R.string.theme_detail_author),
            themeInfo.themeAuthor
        )
        showTags(themeInfo.themeTag)
        Logger.d(TAG, "setThemeInfo: displayType = $displayType")
        // A deep link with a display value clears the saved try package and resets the try label.
        // Example: displayType 1 shows try tip 1 when another try is allowed and the user is not
        // VIP, and the pay sheet otherwise; displayType 2 always shows the pay sheet; any other
        // non-zero value only clears and relabels.
        if (displayType != 0) {
            ThemePreferences.saveTryThemePackage(this, "")
            binding.themeTry.text = resources.getString(R.string.theme_download_try_out_text)
            if (displayType == 1) {
                if (ThemeClubUtils.canTryAgain(this) && !ThemeClubUtils.isVip()) {
                    showTryTip(1)
                    ThemeStatistics.onEvent(this, "dialog_try_warn_ag_show")
                } else {
                    showPaySheet()
                    ThemeStatistics.onEvent(this, "dialog_try_expire_show")
                }
            } else if (displayType == 2) {
                showPaySheet()
                ThemeStatistics.onEvent(this, "dialog_try_expire_show")
            }
        } else if (ThemeClubUtils.isTryTheme(this, themeInfo.themePackage)) {
            binding.themeTry.text = resources.getString(R.string.theme_try_out_end)
        } else {
            binding.themeTry.text = resources.getString(R.string.theme_download_try_out_text)
        }
        checkPayStatus(themeInfo)
    }

    /**
     * Download layout: the full progress bar with a download label and visible favorites, with the
     * primary button set to code 8. postValue delivers the code asynchronously, so a reader on the
     * same pass still sees the old value.
     */
    private fun showDownloadUi() {
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.VISIBLE
        binding.progress.progress = 100
        binding.setTheme.text = resources.getString(R.string.theme_download_text)
        binding.setTheme.setTextColor(resources.getColor(R.color.white))
        binding.cancleDown.visibility = View.GONE
        binding.llUninstall.visibility = View.VISIBLE
        binding.uninstallTheme.visibility = View.GONE
        binding.collectTheme.visibility = View.VISIBLE

        // 8: waiting for download
        viewModel.stateData.postValue(8)

        binding.themeTry.visibility = View.GONE
    }

    /**
     * Restores the plain try label and reports that the try-out ended. It is used after a system
     * cache deletion when this theme was the one being tried.
     */
    internal fun resetTryState() {
        binding.themeTry.text =
            resources.getString(R.string.theme_download_try_out_text)
        viewModel.reportTryOutEnd()
    }

    /**
     * Binds each button to its handler. The four favorite icons, one per action-bar layout, share
     * one handler, so a toggle from any layout reads the same isFavorite.
     */
    private fun initClickListeners() {
        binding.cancleDown.setOnClickListener { ThemeDownloadManager.cancelDownload() }
        binding.uninstallTheme.setOnClickListener { showDeleteDialog() }
        binding.uninstallThemePay.setOnClickListener { showDeleteDialog() }
        binding.uninstallThemeVip.setOnClickListener { showDeleteDialog() }
        binding.setTheme.setOnClickListener { v: View -> onPrimaryClick(v) }
        binding.adsBtn.setOnClickListener { v: View -> onTryOutClick(v) }
        binding.vipPayBtn.setOnClickListener { v: View -> onPayClick(v) }
        binding.vipBtn.setOnClickListener { v: View -> onVipClick(v) }
        binding.payBtn.setOnClickListener { v: View -> onRedeemClick(v) }
        binding.payDiscountBtn.setOnClickListener { v: View -> onRecommendClick(v) }
        binding.themeAuthorText.setOnClickListener { onAuthorClick() }
        binding.themeTry.setOnClickListener { v: View -> onTryClick(v) }
        val favoriteViews =
            arrayOf<ImageView>(
                binding.collectTheme,
                binding.collectThemeAds,
                binding.collectThemePay,
                binding.collectThemeVip
            )
        for (imageView in favoriteViews) {
            imageView.setOnClickListener { onFavoriteToggled(isFavorite) }
        }
    }

    /**
     * Does nothing while no theme is loaded; otherwise the try report is sent only after the
     * storage permission check passes.
     */
    fun startTryOut() {
        if (themeInfo == null) return
        ThemePermissionHelper.checkStoragePermission(
            this
        ) {
            viewModel.reportTryTheme(themeInfo!!)
        }
    }

    /**
     * Stops with a network-error toast when offline; otherwise forwards the theme id and the
     * current isFavorite to updateFavoriteData.
     */
    private fun onFavoriteToggled(isChecked: Boolean) {
        val info = themeInfo ?: return
        if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
            ToastUtil2.showToastNearBottom(this, resources.getString(R.string.theme_network_error_text))
            return
        }
        updateFavoriteData(info.id, isChecked)
    }

    /**
     * Keeps all four favorite icons in the same state, whichever layout is visible.
     */
    private fun setFavoriteIcons(selected: Boolean) {
        val favoriteViews =
            arrayOf<ImageView>(
                binding.collectTheme,
                binding.collectThemeAds,
                binding.collectThemePay,
                binding.collectThemeVip
            )
        for (imageView in favoriteViews) {
            if (selected) {
                imageView.setImageResource(R.drawable.favorite_select_icon)
            } else {
                imageView.setImageResource(R.drawable.favorite_default_icon)
            }
        }
    }

    /**
     * Runs only after login. Example: isChecked true sends favorite 0 for this id, and false sends
     * 1; the result comes back through favoriteViewModel.updateResult.
     */
    private fun updateFavoriteData(themeId: Int, isChecked: Boolean) {
        ThemeClubUtils.runAfterLogin(this) {
            Logger.d(
                TAG,
                "updateThemeFavoriteData: =======isChecked=$isChecked>>themeId=$themeId"
            )
            val favorite = if (isChecked) 0 else 1
            favoriteViewModel.updateThemeFavoriteData(intArrayOf(themeId), favorite)
        }
    }

    /**
     * Same download layout as showDownloadUi, except the favorite icon shows only for logged-in
     * users. When logged out, right padding is added to the uninstall row instead. The primary
     * button is set to code 8.
     */
    private fun showFreeDownUi() {
        Logger.d(TAG, ">>>>>>>>freeDownUi =====")
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.VISIBLE
        binding.progress.progress = 100
        binding.setTheme.text = resources.getString(R.string.theme_download_text)
        binding.setTheme.setTextColor(resources.getColor(R.color.white))
        binding.cancleDown.visibility = View.GONE
        binding.llUninstall.visibility = View.VISIBLE
        binding.collectTheme.visibility =
            if (ThemeClubUtils.isLoggedIn()) View.VISIBLE else View.GONE

        if (!ThemeClubUtils.isLoggedIn()) {
            binding.llUninstall.setPadding(
                0, 0, resources.getDimensionPixelOffset(
                    R.dimen.ranking_view_padding
                ), 0
            )
        }
        binding.uninstallTheme.visibility = View.GONE
        viewModel.stateData.postValue(8)
        binding.themeTry.visibility = View.GONE
    }

    /**
     * VIP layout showing the full price on vipPayBtn. Code 8 is still posted even though the row
     * holding setTheme is hidden here.
     */
    private fun showPayDisplay(themeInfo: ThemeInfo) {
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.VISIBLE
        val price = String.format(
            resources.getString(R.string.theme_download_price_text),
            ThemeTagUtils.formatTwoDecimals(themeInfo.price.toFloat())
        )
        binding.vipPayBtn.text = price
        binding.llAfterContent.visibility = View.GONE
        binding.themeTry.visibility = View.GONE

        viewModel.stateData.postValue(8)
    }

    /**
     * Shows the ad-unlock layout. Unlike the other layouts it does not write stateData, so the
     * primary button keeps its previous code.
     */
    private fun showLoadingState() {
        binding.llAdsContent.visibility = View.VISIBLE
        binding.cancelImage.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.GONE
        binding.cancleDown.visibility = View.GONE
        binding.collectThemeAds.visibility =
            if (ThemeClubUtils.isLoggedIn()) View.VISIBLE else View.GONE

        if (!ThemeClubUtils.isLoggedIn()) {
            binding.llAdsContent.setPadding(
                0, 0, resources.getDimensionPixelOffset(
                    R.dimen.theme_ads_btn_padding
                ), 0
            )
        }
    }

    /**
     * A page opened from a deep link has no caller to return to, so back opens the theme club and
     * finishes. A page opened with extras uses the normal back behaviour.
     */
    override fun onBackPressed() {
        if (intent == null || intent.scheme == null) {
            super.onBackPressed()
        } else {
            closeIntentActivity()
            finish()
        }
    }

    /**
     * Each time the window gains focus, for example on returning from the pay screen, the pay
     * status and try label are refreshed and a scan is reported. The 200 ms delay lets focus
     * settle, and the checks after it drop the work if focus was lost again or no theme has
     * loaded.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        lifecycleScope.launch {
            delay(200)
            // 检查 Activity 仍然有焦点
            if (!hasWindowFocus()) {
                Logger.e(TAG, "onWindowFocusChanged hasWindowFocus is false")
                return@launch
            }

            // 检查数据是否还有效
            if (viewModel.themeInfoLiveData.value == null) {
                Logger.e(TAG, "onWindowFocusChanged themeInfoData is null")
                return@launch
            }

            themeInfo?.let {
                payViewModel.checkPayStatus(it.id)
                if (ThemeClubUtils.isTryTheme(this@ThemeGlobalDetailActivity, it.themePackage)) {
                    binding.themeTry.text = resources.getString(R.string.theme_try_out_end)
                } else {
                    binding.themeTry.text = resources.getString(R.string.theme_download_try_out_text)
                }
                viewModel.reportThemeScan(it)
            }

        }
    }

    /**
     * Horizontal preview strip with spacing from the dimension resources. It uses the lazily
     * created previewAdapter that setThemeInfo fills.
     */
    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.themePreviewRecy.layoutManager = layoutManager

        val decoration = HRecycItemDecoration(
            resources.getDimensionPixelSize(R.dimen.h_item_padding_top),
            resources
                .getDimensionPixelSize(R.dimen.h_item_padding_left)
        )
        binding.themePreviewRecy.addItemDecoration(decoration)

        binding.themePreviewRecy.adapter = previewAdapter
    }

    /**
     * Content is attached here rather than in onCreate, so nothing shows before the privacy
     * protocol is accepted. When offline, only the no-network state is shown and no request is
     * made; the retry listener from initPageView calls requestData later. observeData runs last,
     * after the first request is sent.
     */
    private fun initContentView() {
        setContentView(binding.root)
        initPageView()
        if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
            stateView?.showNoNetwork()
        } else {
            viewModel.loadTryoutTime(this)
            requestData()
        }
        initBackButton()
        initRecycler()
        initClickListeners()
        observeData()
    }

    /**
     * Builds the status view over dataLayout. Retry re-runs requestData, and the settings action
     * opens the system Wi-Fi settings.
     */
    private fun initPageView() {
        stateView = StatusView.Builder(
            this,
            binding.dataLayout
        )
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryListener { requestData() }
            .setOnSettingClickListener {
                startActivity(Intent("android.settings.WIFI_SETTINGS"))
            }
            .build()
    }

    /**
     * Plays a rewarded ad for one of two purposes: type 4 unlocks the theme, and type 5 extends
     * the try-out to currTime. The guard flag and the loading dialog are set before the ad is
     * requested, and every callback path below clears them.
     */
    internal fun showAds(type: Int, currTime: Int) {
        Logger.d(TAG, ">>>showAds isLoadAds = $isAdsLoading")
        if (isAdsLoading) return
        isAdsLoading = true
        loadingDialog = AdsUtils.showLoadingView(this, getString(R.string.ad_loadding_tip_text))
        // The server's try time is scaled by 60 before being compared with currTime. Example: a
        // stored 30 gives 1800, so a currTime of 2000 counts as above it.
        val serverTime = ThemePreferences.getServerTryThemeTime(this) * 60
        RewardAdManager.showRewardAd(this, object : RewardAdManager.RewardAdListener {
            override fun onAdReady(rewardAdsInfo: RewardAdsInfo) {
                // A ready ad that carries no reward only closes the loading dialog; a rewarding ad
                // leaves that to onAdClose.
                if (!rewardAdsInfo.isReward) {
                    isAdsLoading = false
                    loadingDialog?.cancel()
                }
            }

            // For an extend request (type 5), a currTime above serverTime logs
            // "dialog_try_warn_extend_click"; otherwise it logs the "ag" event and opens the pay
            // sheet. Both are reported as failed clicks. Exceptions in this path are logged, not
            // rethrown.
            override fun onAdFailed() {
                try {
                    isAdsLoading = false
                    loadingDialog?.cancel()
                    if (type == 5) {
                        var click = "dialog_try_warn_ag_extend_click"
                        if (currTime > serverTime) {
                            click = "dialog_try_warn_extend_click"
                        } else {
                            showPaySheet()
                        }
                        ThemeStatistics.onClickEvent(
                            this@ThemeGlobalDetailActivity,
                            click,
                            "false"
                        )
                    }
                    // The ad error toast is shown only when LauncherPrefs reports an accurate
                    // clock.
                    if (LauncherPrefs.isClockAccurate()) {
                        ToastUtil2.showToastNearBottom(
                            this@ThemeGlobalDetailActivity, resources.getString(
                                R.string.theme_ads_error_text
                            )
                        )
                    }
                } catch (e: Exception) {
                    Logger.e(TAG, ">>>>onAdFailed err = $e")
                }
            }

            // Closing the ad always clears the guard and the dialog. Without a reward, a hint
            // toast is shown, and a type 5 request whose currTime is not above serverTime also
            // opens the pay sheet. With a reward, the page continues only if a theme is loaded.
            override fun onAdClose(isReward: Boolean) {
                try {
                    isAdsLoading = false
                    loadingDialog?.cancel()
                    if (!isReward) {
                        ToastUtil2.showToastNearBottom(
                            this@ThemeGlobalDetailActivity, resources.getString(
                                R.string.theme_ads_reward_text
                            )
                        )

                        if (type == 5 && currTime <= serverTime) {
                            showPaySheet()
                        }
                        return
                    }
                    val info = themeInfo ?: return
                    Logger.d(
                        TAG, ">>>>type = $type"
                    )
                    // 4: unlock the theme by watching an ad, 5: extend the try-out time
                    if (type == 4) {
                        showFreeDownUi()
                        viewModel.checkLoginForDownload()
                        ThemeReportHelper.reportAdGetTheme(
                            this@ThemeGlobalDetailActivity, info
                        )
                    } else if (type == 5) {
                        Logger.d(
                            TAG, ">>>>serverTime = $serverTime"
                        )
                        val click = if (currTime > serverTime) {
                            "dialog_try_warn_extend_click"
                        } else {
                            "dialog_try_warn_ag_extend_click"
                        }
                        ThemeStatistics.onClickEvent(
                            this@ThemeGlobalDetailActivity,
                            click,
                            "true"
                        )
                        ThemePreferences.saveTryThemeTime(this@ThemeGlobalDetailActivity, currTime)
                        startTryOut()
                    }
                } catch (e: Exception) {
                    Logger.e(TAG, ">>>>onAdClose err = $e")
                }
            }
        })
    }

    /**
     * Favorites are checked only for logged-in users. For operType 1 or 2 no pay query is made and
     * checkView(false) runs directly. For any other operType the pay result decides: success
     * checks for an existing download, fail or waiting calls checkView(true), and any other status
     * leaves the UI unchanged.
     */
    private fun checkPayStatus(themeInfo: ThemeInfo) {
        if (ThemeClubUtils.isLoggedIn()) {
            favoriteViewModel.checkThemeFavoriteData(themeInfo.id)
        }
        if (themeInfo.operType != 1 && themeInfo.operType != 2) {
            payViewModel.checkPayStatusWithCallback(themeInfo.id) { status ->
                if (status == CheckPayResult.getPayResultSuccess()) {
                    onThemePaid(themeInfo)
                } else if (status == CheckPayResult.getPayResultFail() || status == CheckPayResult.getWaitPay()) {
                    checkView(true)
                }
            }
        } else {
            checkView(false)
        }
    }

    /**
     * A paid theme skips the price layouts; the view model checks whether its download already
     * exists.
     */
    private fun onThemePaid(themeInfo: ThemeInfo) {
        viewModel.checkDownloadThemeExists(themeInfo)
    }

    /**
     * Confirm dialog with an empty title; only "ok" asks the view model to delete this theme's
     * system cache, and cancel does nothing.
     */
    private fun showDeleteDialog() {
        val message = resources.getString(R.string.theme_global_delete_text)
        val callback: CommonViewDialog.ConfirmCallback = object : CommonViewDialog.ConfirmCallback {
            override fun cancel() {}

            override fun ok() {
                themeInfo?.let { viewModel.deleteSystemCache(it) }
            }
        }

        val commonViewDialog = CommonViewDialog(this, "", message, callback)
        AdLoadingDialog(this, commonViewDialog, false, false).show()
    }

    /**
     * Chooses the action bar from four inputs: VIP status, operType, isNotPay, whether the file in
     * the download folder matches fileMd5, and whether a system cache exists. A cache normally
     * wins over a verified file, which in turn wins over the buy or download layouts. Example: a
     * non-VIP user, operType 0, paid, no cache but a matching file, gets showInstallUi. An
     * operType outside 0 to 4 matches no branch and leaves the UI unchanged.
     */
    private fun checkView(isNotPay: Boolean) {
        if (themeInfo == null) {
            Logger.e(TAG, "checkView: mThemeInfo == null")
            return
        }
        Logger.d(TAG, "checkView themeInfo.isTrial = " + themeInfo!!.isTrial)
        val filePath = DownloadPathConfig.getSaveDownloadPath(this) + themeInfo!!.themeFileName
        Logger.d(TAG, "filePath = $filePath")
        val isDownSuccess: Boolean =
            AppInstallManager.verifyFileMd5(themeInfo!!.fileMd5, File(filePath))
        val checkInstall: Boolean = DownloadUtil.hasSystemCache(this, themeInfo!!)
        Logger.d(
            TAG,
            "isDownSuccess = " + isDownSuccess + ">>>checkInstall = " + checkInstall
        )
        // VIP branch. operType 0 hides the try button and falls back to the VIP price layout;
        // operType 1 goes to apply when only the verified file exists, where the non-VIP branch
        // goes to install; operType 2 falls back to free download; 3 and 4 with isNotPay go
        // straight to the try or discount layout.
        if (ThemeClubUtils.isVip()) {
            Logger.d(TAG, "checkView vip operType = " + themeInfo!!.operType + " >>>isNotPay = " + isNotPay)
            when (themeInfo!!.operType) {
                0 -> {
                    binding.themeTry.visibility = View.GONE
                    if (checkInstall) showApplyUi()
                    else if (isDownSuccess) showInstallUi()
                    else showPayDisplay(themeInfo!!)
                }
                1 -> {
                    if (checkInstall) showApplyUi()
                    else if (isDownSuccess) showApplyUi()
                    else showDownloadUi()
                }
                2 -> if (checkInstall) showApplyUi()
                else if (isDownSuccess) showInstallUi()
                else showFreeDownUi()
                3 -> if (isNotPay) showTryState(themeInfo!!.isTrial, themeInfo!!)
                else if (checkInstall) showApplyUi()
                else if (isDownSuccess) showInstallUi()
                else showTryState(themeInfo!!.isTrial, themeInfo!!)
                4 -> if (isNotPay) showPriceDiscountUi(themeInfo!!)
                else if (checkInstall) showApplyUi()
                else if (isDownSuccess) showInstallUi()
                else showPriceDiscountUi(themeInfo!!)
            }
        } else {
            Logger.d(TAG, "checkView not vip operType = " + themeInfo!!.operType + " >>>isNotPay = " + isNotPay)
            // Non-VIP branch. Unpaid operType 0 shows the price layout, operType 1 falls back to
            // the ad-unlock layout, operType 2 to free download, 3 to the try layout and 4 to the
            // two-price pay layout. The paid cases prefer apply, then install.
            when (themeInfo!!.operType) {
                0 -> if (isNotPay) showPriceUi(themeInfo!!)
                else if (checkInstall) showApplyUi()
                else if (isDownSuccess) showInstallUi()
                else showPriceUi(themeInfo!!)
                1 -> if (checkInstall) showApplyUi()
                else if (isDownSuccess) showInstallUi()
                else showLoadingState()
                2 -> if (checkInstall) showApplyUi()
                else if (isDownSuccess) showInstallUi()
                else showFreeDownUi()
                3 -> if (isNotPay) showTryState(themeInfo!!.isTrial, themeInfo!!)
                else if (checkInstall) showApplyUi()
                else if (isDownSuccess) showInstallUi()
                else showTryState(themeInfo!!.isTrial, themeInfo!!)
                4 -> if (isNotPay) showPayUi(themeInfo!!)
                else if (checkInstall) showApplyUi()
                else if (isDownSuccess) showInstallUi()
                else showPayUi(themeInfo!!)
            }
        }
    }

    /**
     * Download-in-progress layout: the primary button is disabled and shows "0%" until
     * updateDownloadProgress updates it, with only the cancel control visible.
     */
    private fun showDowningView() {
        Logger.d(TAG, ">>>>>>>>showDowningView =====")
        binding.setTheme.isClickable = false
        binding.progress.progress = 0
        binding.llVipContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llAdsContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.VISIBLE
        binding.llUninstall.visibility = View.GONE
        binding.cancleDown.visibility = View.VISIBLE
        binding.setTheme.setTextColor(resources.getColor(R.color.theme_down_text))
        binding.setTheme.text = "0%"

        // 9: trying out the theme, 1: downloading
        if (viewModel.stateData.value != 9) {
            viewModel.stateData.postValue(1)
        }
    }

    /**
     * Pay layout with two buttons: the full price on payBtn and the discount on payDiscountBtn,
     * each with two decimals. The try button, and the uninstall button when a cache exists, are
     * shown only for trial themes.
     */
    private fun showPayUi(themeInfo: ThemeInfo) {
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.VISIBLE
        val priceFormat = resources.getString(R.string.theme_download_price_text)
        binding.payBtn.text =
            String.format(priceFormat, ThemeTagUtils.formatTwoDecimals(themeInfo.price.toFloat()))
        val disPriceText = resources.getString(R.string.theme_download_dis_price_text)
        binding.payDiscountBtn.text =
            String.format(disPriceText, ThemeTagUtils.formatTwoDecimals(themeInfo.discount))
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.GONE
        binding.uninstallThemePay.visibility = View.GONE
        if (themeInfo.isTrial == 1) {
            if (DownloadUtil.hasSystemCache(this, themeInfo)) {
                binding.uninstallThemePay.visibility = View.VISIBLE
            }
            binding.themeTry.visibility = View.VISIBLE
            ThemeStatistics.onEvent(this, "theme_details_try_show")
        } else {
            binding.themeTry.visibility = View.GONE
        }
    }

    /**
     * Opens the try tip for the given type, with TryTipHandler receiving the user's choice. Any
     * exception while showing the dialog is logged and the page carries on.
     */
    internal fun showTryTip(type: Int) {
        val tipView = ThemeTryTipView(this, type, TryTipHandler(type, this))
        try {
            val tipDialog = AdLoadingDialog(this, tipView, true, false)
            tipDialog.setCanceledOnTouchOutside(true)
            tipDialog.setCancelable(false)
            tipDialog.show()
        } catch (e: Exception) {
            Logger.e(TAG, ">>>showTryDialog err = $e")
        }
    }

    /**
     * Removes the native ad from the page both when it is closed and when an option is selected in
     * the ad's own menu. A null info registers nothing.
     */
    private fun bindNativeAds(info: NativeAdsInfo?, adId: String, gmId: String) {
        info?.setAdsActionListener(
            this, adId, gmId, "LauncherAdsType", object : TallalixNativeAdsCallback() {
                override fun onAdClose() {
                    binding.adContainer.removeAllViews()
                    binding.adCardView.visibility = View.GONE
                }

                override fun onSelected() {
                    binding.adContainer.removeAllViews()
                    binding.adCardView.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Discount layout used for operType 4: payBtn is hidden, and payDiscountBtn shows the discount
     * price, then the original price at 14 dp, struck through and greyed, then a suffix. The
     * discount is inserted with plain toString while the original price goes through
     * formatTwoDecimals, so the two may show different decimal formats.
     */
    private fun showPriceDiscountUi(themeInfo: ThemeInfo) {
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.VISIBLE
        binding.llVipContent.visibility = View.GONE
        binding.payBtn.visibility = View.GONE
        binding.centerViewPay.visibility = View.GONE
        binding.llAfterContent.visibility = View.GONE
        // original price, struck through and greyed
        val originalPrice = SpannableString(
            resources.getString(
                R.string.theme_price_type_text,
                ThemeTagUtils.formatTwoDecimals(themeInfo.price.toFloat())
            )
        )
        originalPrice.setSpan(AbsoluteSizeSpan(14, true), 0, originalPrice.length, 33)
        originalPrice.setSpan(StrikethroughSpan(), 0, originalPrice.length, 33)
        originalPrice.setSpan(ForegroundColorSpan(Color.parseColor("#80000000")), 0, originalPrice.length, 33)
        val discountPrice = SpannableString(
            resources.getString(R.string.theme_price_type_text, themeInfo.discount.toString())
        )
        val priceText = SpannableStringBuilder()
        priceText.append(discountPrice)
        priceText.append(originalPrice)
        priceText.append(resources.getString(R.string.theme_download_dis_price))
        binding.uninstallThemePay.visibility = View.GONE
        binding.payDiscountBtn.text = priceText
        if (themeInfo.isTrial == 1) {
            if (DownloadUtil.hasSystemCache(
                    this,
                    themeInfo
                )
            ) binding.uninstallThemePay.visibility = View.VISIBLE
            binding.themeTry.visibility = View.VISIBLE
            ThemeStatistics.onEvent(this, "theme_details_try_show")
        } else {
            binding.themeTry.visibility = View.GONE
        }
    }

    /**
     * Opens the pay-fail sheet in mode 2. For operType 4 the amount is the discount for VIP users
     * and the full price otherwise; every other operType uses the full price.
     */
    internal fun showPaySheet() {
        val info = themeInfo ?: return
        val text =
            if (info.operType == 4) {
                if (ThemeClubUtils.isVip()) info.discount.toString() + ""
                else info.price.toString() + ""
            } else {
                info.price.toString() + ""
            }
        ThemeNavigator.showPayFailDialog(
            2, text, info.operType,
            info.id, info.image, 0, supportFragmentManager
        )
    }

    /**
     * Non-VIP price layout, reusing the VIP row for a single price button. Its own uninstall
     * button appears only for trial themes with a system cache.
     */
    private fun showPriceUi(themeInfo: ThemeInfo) {
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.VISIBLE
        binding.vipPayBtn.text = String.format(
            resources.getString(R.string.theme_download_price_text),
            ThemeTagUtils.formatTwoDecimals(themeInfo.price.toFloat())
        )
        binding.uninstallThemeVip.visibility = View.GONE
        binding.llAfterContent.visibility = View.GONE
        if (themeInfo.isTrial == 1) {
            if (DownloadUtil.hasSystemCache(
                    this,
                    themeInfo
                )
            ) {
                binding.uninstallThemeVip.visibility = View.VISIBLE
            }
            binding.themeTry.visibility = View.VISIBLE
            ThemeStatistics.onEvent(this, "theme_details_try_show")
        } else {
            binding.themeTry.visibility = View.GONE
        }
    }

    /**
     * Install layout with a fixed literal label and the primary button clickable. Code 6 is set
     * synchronously with setValue, and onPrimaryClick has no case for it, so taps only log. A
     * try-out in progress (code 9) is kept.
     */
    private fun showInstallUi() {
        Logger.d(TAG, ">>>>>>>>installBtnUi =====")
        binding.setTheme.isClickable = true
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.GONE
        binding.progress.progress = 100
        binding.llAfterContent.visibility = View.VISIBLE
        binding.setTheme.text = "正在解析文件"
        binding.llUninstall.visibility = View.VISIBLE
        binding.collectTheme.visibility =
            if (ThemeClubUtils.isLoggedIn()) View.VISIBLE else View.GONE

        if (!ThemeClubUtils.isLoggedIn()) {
            binding.llUninstall.setPadding(
                0, 0, resources.getDimensionPixelOffset(
                    R.dimen.ranking_view_padding
                ), 0
            )
        }
        binding.uninstallTheme.visibility = View.GONE
        binding.cancleDown.visibility = View.GONE
        binding.themeTry.visibility = View.GONE

        if (viewModel.stateData.value != 9) {
            viewModel.stateData.setValue(6)
        }
    }

    /**
     * Apply layout; the logged-out padding is reset to 0 here, undoing the padding set by the
     * download and install layouts. Code 7 makes the primary button apply, unless a try-out (code
     * 9) is in progress.
     */
    private fun showApplyUi() {
        Logger.d(TAG, ">>>>>>>>applyBtnUi =====")
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.VISIBLE
        binding.progress.progress = 100
        binding.setTheme.text = resources.getString(R.string.theme_apply_text)
        binding.cancleDown.visibility = View.GONE
        binding.llUninstall.visibility = View.VISIBLE
        binding.collectTheme.visibility =
            if (ThemeClubUtils.isLoggedIn()) View.VISIBLE else View.GONE

        if (!ThemeClubUtils.isLoggedIn()) {
            binding.llUninstall.setPadding(
                0, 0, 0,
                0
            )
        }

        binding.uninstallTheme.visibility = View.VISIBLE
        binding.themeTry.visibility = View.GONE
        Log.e(TAG, "GlobalTheme applyBtnUi: state: ${viewModel.stateData.value}")

        if (viewModel.stateData.value != 9) {
            viewModel.stateData.postValue(7)
        }
    }

    /**
     * Returns true, after a toast naming the style, when the settings provider reports a paper
     * style title. Every buy, ad, try and primary click checks this first; the author link does
     * not.
     */
    private fun checkPaperStyleBlocked(v: View): Boolean {
        val paperStyle = ThemeSettingsProvider.getPaperStyleTitle(v.context)
        if (paperStyle != null) {
            ToastUtil2.showToastText(
                v.context,
                v.context.getString(com.tallalix.themeclub.R.string.paper_style_can_not_used, paperStyle)
            )
            return true
        }
        return false
    }

    /**
     * Dispatches on the code left by the last layout: 8 starts the login-checked download, 7
     * applies, 9 reports a try. Nothing happens before a theme loads or while a paper style blocks
     * the action.
     */
    private fun onPrimaryClick(v: View) {
        if (themeInfo == null) {
            Logger.d(TAG, "initClickView: mThemeInfo == null")
            return
        }
        if (checkPaperStyleBlocked(v)) return
        val info = themeInfo!!
        when (viewModel.stateData.value) {
            8 -> {
                Logger.d(TAG, "initClickView: DOWNLOAD")
                viewModel.checkLoginForDownload()
            }

            7 -> {
                Logger.d(TAG, "initClickView: APPLY")
                // The button stays disabled until the try-out state 11 reports that applying
                // finished.
                binding.setTheme.isClickable = false
                viewModel.applyTheme(info)
            }

            9 -> {
                Logger.d(TAG, "initClickView: TRY_THEME")
                viewModel.reportTryTheme(info)
            }

            else -> Logger.d(TAG, "initClickView: others: " + viewModel.stateData.value)
        }
    }

    /**
     * Ad unlock request: type 4 with no try time.
     */
    private fun onTryOutClick(v: View) {
        if (checkPaperStyleBlocked(v)) return
        showAds(4, 0)
    }

    /**
     * vipPayBtn: after login, pays the price through StartPayByPriceAction.
     */
    private fun onPayClick(v: View) {
        if (checkPaperStyleBlocked(v)) return
        themeInfo?.let { info ->
            ThemeClubUtils.runAfterLogin(this, callBack = StartPayByPriceAction(this, info))
        }
    }

    /**
     * After the VIP check passes, re-runs checkPayStatus so the VIP layouts from checkView replace
     * the price layout.
     */
    private fun onVipClick(v: View) {
        if (checkPaperStyleBlocked(v)) return
        ThemeClubUtils.runAfterVipCheck(this) {
            themeInfo?.let { checkPayStatus(it) }
        }
    }

    /**
     * payBtn: after login, runs StartPayByPriceAction2 for the loaded theme.
     */
    private fun onRedeemClick(v: View) {
        if (checkPaperStyleBlocked(v)) return
        themeInfo?.let { info ->
            ThemeClubUtils.runAfterLogin(this, callBack = StartPayByPriceAction2(this, info))
        }
    }

    /**
     * payDiscountBtn: goes through the VIP check and then StartPayByDiscountAction.
     */
    private fun onRecommendClick(v: View) {
        if (checkPaperStyleBlocked(v)) return
        themeInfo?.let { info ->
            ThemeClubUtils.runAfterVipCheck(this, StartPayByDiscountAction(this, info))
        }
    }

    private fun onAuthorClick() {
        themeInfo?.let {
            ThemeNavigator.openAuthorTheme(this, it.themeAuthor, it.devId, 0)
            ThemeStatistics.onEvent(this, "theme_details_author_click")
        }
    }

    /**
     * Logs the try click, then runs TryThemeAction after login.
     */
    private fun onTryClick(v: View) {
        if (checkPaperStyleBlocked(v)) return
        ThemeStatistics.onEvent(this, "theme_details_try_click")
        ThemeClubUtils.runAfterLogin(this, callBack = TryThemeAction(this))
    }

    /**
     * Does nothing unless the remote switch "theme_detail_native_ad_switch" is on; it is off by
     * default. The ad width is the screen width minus the padding on both sides, so 1080 px with
     * 24 px padding gives 1032 px. Only the first loaded ad is used and kept for onDestroy.
     */
    private fun loadNativeAds() {
        val isNativeAllow = AppConfig.getInstance().getBoolean(
            "theme_detail_native_ad_switch", false
        )
        Logger.i(TAG, ">>>> loadNativeAds flag = $isNativeAllow")
        if (!isNativeAllow) return
        adsHelper = AdsManagerHelper()
        val adId = AdsUtils.getThemeClub_Detail_Native_Ad_Id(this)
        val gmId = MsdkAdsUtils.getThemeClub_Detail_Native_Ad_Id(this)
        val adWidth = ScreenUtils.getScreenWidth(this) - resources
            .getDimensionPixelOffset(R.dimen.theme_detail_ad_padding) * 2
        adsHelper!!.loadNativeAds(
            this, adId, gmId, adWidth, 0, 1,
            "ThemeAdsType", object : NativeAdsCallback() {
                override fun onAdLoaded(nativeAdsInfo: List<NativeAdsInfo>) {
                    if (nativeAdsInfo.isEmpty()) return
                    val info = nativeAdsInfo[0]
                    this@ThemeGlobalDetailActivity.nativeAdsInfo = info
                    binding.adCardView.visibility = View.VISIBLE
                    // Express ads render into the container themselves. Other ads build a view by
                    // adType: 2 uses the feed helper, 1 inflates the big-image layout, and any
                    // other type leaves the card visible but empty. Action listeners are bound in
                    // every case.
                    if (info.isExpressAd) {
                        info.render()
                        info.bindExpressAdData(
                            this@ThemeGlobalDetailActivity, binding.adContainer
                        )
                    } else {
                        var view: View? = null
                        if (info.adType == 2) {
                            view = GmFeedAdUtils.getNativeBigImageView(
                                this@ThemeGlobalDetailActivity,
                                info.getmTTFeedAd(),
                                AdSelectedCallback(this@ThemeGlobalDetailActivity),
                                info.getTTFeedAdmListener()
                            )
                        } else if (info.adType == 1) {
                            view = LayoutInflater.from(this@ThemeGlobalDetailActivity).inflate(
                                R.layout.big_image_fenvezo_native_layout, null, true
                            )
                            info.bindBigImageData(view) {
                                onAdBigImageClick(info)
                            }
                        }
                        if (view != null) {
                            // A view still attached elsewhere is detached by clearing its old
                            // parent, because addView fails on a view that already has a parent.
                            if (view.parent != null) {
                                val parent = view.parent
                                (parent as ViewGroup).removeAllViews()
                            }
                            binding.adContainer.removeAllViews()
                            binding.adContainer.addView(view)
                        }
                    }
                    bindNativeAds(info, adId, gmId)
                }

                override fun onAdLoadedFial(s: String) {
                    Logger.i(TAG, ">>>>onAdLoadedFial s = $s")
                }
            })
    }

    /**
     * The ad's close button reports the close to the ad and removes the card from the page.
     */
    private fun onAdBigImageClick(info: NativeAdsInfo) {
        info.onCloseBtnClicked()
        binding.adContainer.removeAllViews()
        binding.adCardView.visibility = View.GONE
    }

    /**
     * Matches onBackPressed for deep links by opening the theme club first, but for an extras
     * launch it finishes directly instead of going through the default back handling.
     */
    private fun initBackButton() {
        binding.toolbar.backImage.setImageResource(R.drawable.back_icon)
        binding.toolbar.backImage.setOnClickListener {
            if (intent != null && intent.scheme != null) {
                closeIntentActivity()
            }
            finish()
        }
    }

    /**
     * Registers every observer. themeInfoLiveData starts the chain: an empty package shows the
     * empty state, while a valid theme is handed to the view model, the content is shown, ads,
     * author works and similar themes are requested, a scan is reported and setThemeInfo picks the
     * layout.
     */
    private fun observeData() {
        viewModel.themeInfoLiveData.observe(this) { data: ThemeInfo? ->
            data?.let {
                Logger.d(TAG, "setThemeInfo: themePackage = ${it.themePackage}")
                if (TextUtils.isEmpty(it.themePackage)) {
                    stateView?.showEmpty()
                } else {
                    // The view model receives the theme before setThemeInfo runs checkPayStatus,
                    // so later view model calls see the same theme. Similar themes are requested
                    // with the current pageIndex.
                    viewModel.setThemeInfo(data)
                    stateView?.showContent()
                    loadNativeAds()
                    authorViewModel.requestThemeAuthorData(
                        data.themeAuthor, data.devId, 0, 1, 1
                    )
                    similarViewModel.requestSimilarRemList(
                        data.id, 0, pageIndex, 1
                    )
                    viewModel.reportThemeScan(data)
                    setThemeInfo(data)
                    // The history row is written on the IO dispatcher so the main thread does not
                    // wait on it.
                    lifecycleScope.launch(Dispatchers.IO) {
                        saveBrowsingHistory(this@ThemeGlobalDetailActivity, data)
                    }
                }
            }
        }
        // first: download state, second: progress
        viewModel.progressLiveData
            .observe(this) { progress ->
                Logger.d(TAG, ">>>downloadState it.first = ${progress.first}")
                // 1 shows the downloading layout, 2 updates the percentage, and 4 switches to
                // install once a theme is loaded. Codes 5 and 10 re-enable the button and let
                // checkPayStatus rebuild the layout.
                when (progress.first) {
                    1 -> showDowningView()
                    2 -> updateDownloadProgress(progress.second)
                    4 -> if (themeInfo != null) showInstallUi()
                    // Shows the ringtone module's network failure string, then rebuilds the action
                    // bar from the pay state.
                    5 -> {
                        binding.setTheme.isClickable = true
                        ToastUtil2.showToastNearBottom(
                            this,
                            resources.getString(com.tallalix.ringtone.R.string.ringtone_set_network_fail)
                        )
                        themeInfo?.let { checkPayStatus(it) }
                    }

                    // The cached theme file is deleted before the recheck, so checkView no longer
                    // finds a matching MD5 and drops the install layout.
                    10 -> {
                        binding.setTheme.isClickable = true
                        themeInfo?.let {
                            ThemeDetailUtils.deleteCachedThemeFile(this, it.themeFileName)
                            checkPayStatus(it)
                        }
                    }
                }
            }
        // Acts only after startPay set the loading flag. Success shows the pay success dialog;
        // fail or waiting shows the fail dialog in mode 1. Unlike showPaySheet, this amount uses
        // the discount for every operType 4 theme, whether or not the user is VIP.
        payViewModel.payStatusData
            .observe(this
            ) { status: Int? ->
                Logger.d(TAG, ">>>mPayVM.status mThemeInfo = $themeInfo")
                val info = themeInfo ?: return@observe
                Logger.d(
                    TAG, ">>>mPayVM.status HAS_GO_PAY = " + payViewModel.loading
                )
                if (payViewModel.loading) {
                    if (status == CheckPayResult.getPayResultSuccess()) {
                        ThemeNavigator.showPaySuccessDialog(
                            info.name,
                            info.image,
                            0,
                            supportFragmentManager
                        )
                    } else if (status == CheckPayResult.getPayResultFail() || status == CheckPayResult.getWaitPay()) {
                        val priceString = if (info.operType == 4) {
                            info.discount.toString() + ""
                        } else {
                            info.price.toString() + ""
                        }
                        ThemeNavigator.showPayFailDialog(
                            1, priceString,
                            info.operType, 5,
                            info.image, 0, supportFragmentManager
                        )
                    }
                }
            }
        // A retry request from the pay flow starts payment again with the same amount rule as
        // showPaySheet: the discount only for VIP users on operType 4.
        payViewModel.successData.observe(this
        ) { repay ->
            if (repay) {
                themeInfo?.let {
                    startPay(
                        (if (it.operType == 4) {
                            if (ThemeClubUtils.isVip()) it.discount.toString() + ""
                            else it.price.toString() + ""
                        } else {
                            it.price.toString() + ""
                        }),
                        it
                    )
                }
            }
        }
        payViewModel.actionData.observe(this
        ) { }
        // After an apply request from the pay flow, checkView(false) rebuilds the layout as paid
        // before the theme is applied.
        payViewModel.resultData.observe(this
        ) { apply ->
            if (apply) {
                themeInfo?.let {
                    checkView(false)
                    viewModel.applyTheme(it)
                    binding.themeTry.visibility = View.GONE
                }
            }
        }
        // When the pay dialog closes, the paid path checks for an existing download and hides the
        // try button.
        payViewModel.dialogData.observe(this
        ) { close ->
            if (close) {
                themeInfo?.let {
                    onThemePaid(it)
                    binding.themeTry.visibility = View.GONE
                }
            }
        }
        // Shows at most three of the author's other works after WorksNotCurrentFilter runs.
        // Example: 5 remaining items show the first 3 with "more", 3 items show all three without
        // it, and 0 items hide the view.
        authorViewModel.getRecommendLiveData().observe(this
        ) { remRecommendThemeBean: RecommendThemeBean ->
            if (remRecommendThemeBean.themeList.isEmpty()) {
                binding.authorThemeView.visibility = View.GONE
                return@observe
            }
            binding.authorThemeView.visibility = View.VISIBLE
            // 返回 false 的元素会被过滤掉
            val infoList = remRecommendThemeBean.themeList.filter(WorksNotCurrentFilter(this))

            if (infoList.isEmpty()) {
                binding.authorThemeView.visibility = View.GONE
                return@observe
            }
            val limit = 3

            // 是否需要展示“更多”按钮？
            val showMore = infoList.size > limit

            val dataListLimit = ArrayList<InfoBean>()

            if (showMore) {
                // 只取前 3 条
                dataListLimit.addAll(infoList.subList(0, limit))
            } else {
                dataListLimit.addAll(infoList)
            }

            binding.authorThemeView.setTitledDataWithListener(
                dataListLimit, resources.getString(R.string.theme_detail_author_title),
                showMore, WorksClickListener(this)
            )
        }
        // state 1 is a successful load. An empty list hides the view only on a refresh and resets
        // pageIndex to 1, whether or not the list was empty before filtering. Any other state
        // undoes the page step through previousPage.
        similarViewModel.recommendLiveData.observe(this) { themeBean: RecommendThemeBean ->
            if (themeBean.state == 1) {
                if (themeBean.themeList.isEmpty()) {
                    if (themeBean.refreshState == 1) {
                        binding.similarThemeView.visibility = View.GONE
                    }
                    pageIndex = 1
                    return@observe
                }
                binding.similarThemeView.visibility = View.VISIBLE
                // 返回 false 的元素会被过滤掉
                val infoList = themeBean.themeList.filter(SimilarNotCurrentFilter(this))

                if (infoList.isEmpty()) {
                    if (themeBean.refreshState == 1) {
                        binding.similarThemeView.visibility = View.GONE
                    }
                    pageIndex = 1
                    return@observe
                }

                val recommendTheme = ArrayList<InfoBean>()
                recommendTheme.addAll(infoList)
                binding.similarThemeView.bindData(
                    resources.getString(R.string.theme_similar_title_text),
                    recommendTheme, pageIndex,
                    SimilarClickListener(recommendTheme, this)
                )
            } else {
                previousPage(themeBean.refreshState)
            }
        }
        // A null result, as set in onDestroy, is ignored. On success, second 0 selects the icons
        // and shows the collect toast, and isFavorite becomes false, so the next tap sends 1. A
        // failed update shows the failure toast and changes nothing.
        favoriteViewModel.updateResult.observe(this
        ) { result: Pair<Boolean, Int>? ->
            if (result == null) return@observe
            if (result.first) {
                isFavorite = result.second != 0
                setPayState(result.second == 0)
                setFavoriteIcons(result.second == 0)
            } else {
                ToastUtil2.showToastNearBottom(this, resources.getString(R.string.theme_favorite_fail_text))
            }
        }
        // Responses other than code 200 are ignored. A collected theme selects the icons and
        // clears isFavorite, which keeps the toggle rule used by the update observer.
        favoriteViewModel.checkCollectResponse.observe(this
        ) { response: CheckCollectResponse ->
            if (response.code != 200) {
                return@observe
            }
            isFavorite = !response.data.isCollect
            setFavoriteIcons(response.data.isCollect)
        }
        // Try-out and download states from the view model: 7 shows apply, 8 shows free download,
        // 11 re-enables the primary button, 19 rechecks the pay state, and 20, after a cache
        // deletion, rechecks and also resets the try label when this package was being tried.
        // Other values are ignored.
        viewModel.tryoutStateLiveData.observe(this
        ) { uiState: Int? ->
            Logger.d(TAG, ">>>uiState = $uiState")
            when (uiState) {
                7 -> showApplyUi()
                11 -> {
                    Logger.d(TAG, "initClickView: APPLY_COMPLETE")
                    binding.setTheme.isClickable = true
                }

                8 -> showFreeDownUi()
                // 17: logged in; on mobile data the Wi-Fi tip asks first, then the download starts.
                17 -> WifiTipsHelper.checkWifiThenRun(this, WifiTipCallback(this))

                19 -> themeInfo?.let { checkPayStatus(it) }
                20 -> {
                    if (themeInfo == null) {
                        Logger.e(TAG, ">>>deleteSystemCacheStatus mThemeInfo == null")
                        return@observe
                    }
                    checkPayStatus(themeInfo!!)
                    if (ThemeClubUtils.isTryTheme(this, themeInfo!!.themePackage)) {
                        resetTryState()
                    }
                }
            }
        }
    }

    /**
     * Shows the percentage on the primary button and keeps the cancel control visible. The text
     * turns white once progress passes 48, so 49% is white and 48% keeps the colour set in
     * showDowningView.
     */
    private fun updateDownloadProgress(percent: Int) {
        binding.uninstallTheme.visibility = View.GONE
        binding.cancleDown.visibility = View.VISIBLE
        binding.progress.progress = percent
        binding.setTheme.text = "$percent%"
        if (percent > 48) {
            binding.setTheme.setTextColor(resources.getColor(R.color.white))
        }
    }
}
