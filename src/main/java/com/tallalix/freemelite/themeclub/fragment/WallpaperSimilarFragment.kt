/*
 * Shows a bottom sheet for one wallpaper: its name, size and tags, a favorite toggle, a row of
 * similar wallpapers, and one action area chosen from price, VIP, ads, download or apply views.
 * onViewCreated reads the bean and flags from the arguments, wires the clicks, starts the
 * observers, then checks pay status and requests the first similar page. The observers exist
 * before any result arrives. Download progress and the current action page pass through the
 * activity-scoped WallpaperDetailViewModel, which this sheet both observes and writes to. Each
 * user action reaches the activity as a number posted to refreshTypeLiveData. The similar list and
 * favorite results come from fragment-scoped view models.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.annotation.SuppressLint
import android.app.Dialog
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
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.model.CheckPayResult
import com.tallalix.freemelite.themeclub.databinding.FragmentWallpaperSimilarLayoutBinding
import com.tallalix.freemelite.themeclub.utils.FileSizeFormatter
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeDetailUtils
import com.tallalix.freemelite.themeclub.utils.ThemeReportHelper
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import com.tallalix.freemelite.themeclub.viewmodel.CheckPayResultViewModel
import com.tallalix.freemelite.themeclub.viewmodel.ThemeFavoriteVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSimilarVm
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDetailViewModel
import com.tallalix.ringtone.R as RingtoneR
import com.tallalix.themeclub.ThemeDownloadManager
import com.tallalix.utils.TimeWindowChecker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import app.logging.Logger
import java.io.File

/**
 * All fields below belong to one sheet instance and are filled in onViewCreated; the lateinit view
 * models and binding must not be touched before onCreateView and onViewCreated have run.
 */
class WallpaperSimilarFragment : BottomSheetDialogFragment() {

    companion object {
        // Accessors used by the sheet's helper classes (SimilarItemCallback, SaveDownloadInfo,
        // InitClickView*Action).
        fun getThemeInfo(fragment: WallpaperSimilarFragment): InfoBean? = fragment.themeInfo
        fun getWallpaperId(fragment: WallpaperSimilarFragment): Int = fragment.wallpaperId
        fun getPageIndex(fragment: WallpaperSimilarFragment): Int = fragment.pageIndex
        fun setPageIndex(fragment: WallpaperSimilarFragment, index: Int) { fragment.pageIndex = index }
        /**
         * Computes the next page from the current pageIndex and stores it. Operation 1 resets to
         * page 1, and any other value adds one. For example, pageIndex 3 with operation 2 gives 4,
         * and that becomes the new pageIndex.
         */
        fun increasePageIndexOf(fragment: WallpaperSimilarFragment, operation: Int) =
            fragment.increasePageIndex(operation).also { fragment.pageIndex = it }
        fun isSimilarLoaded(fragment: WallpaperSimilarFragment): Boolean = fragment.similarLoaded
        fun setSimilarLoaded(fragment: WallpaperSimilarFragment, loaded: Boolean) { fragment.similarLoaded = loaded }
        fun getSimilarVm(fragment: WallpaperSimilarFragment): ThemeSimilarVm = fragment.similarVm
        fun postRefreshEventOf(fragment: WallpaperSimilarFragment) = fragment.postRefreshEvent()
    }

    private val tag = "WallpaperSimilarTag"
    private lateinit var binding: FragmentWallpaperSimilarLayoutBinding
    /**
     * Comes from themeInfo.id() in onViewCreated and stays 0 when no bean is passed. It is the id
     * sent with the similar request and the id that favorite results are matched against.
     */
    private var wallpaperId = 0
    private var themeInfo: InfoBean? = null
    private var isOnline = false
    /**
     * Current favorite state. The favorite buttons send its negation, and it changes only when a
     * successful favorite result for this wallpaperId arrives.
     */
    private var isChecked = false
    /**
     * Chooses which blur icon is drawn in onViewCreated, showApplyingView and showApplyView;
     * nothing in this class changes it after the arguments are read.
     */
    private var isBlur = false
    /**
     * Time of the last accepted blur tap, checked against a 500 window before another tap is
     * accepted.
     */
    private var mLastClickTime = 0L
    /**
     * When this is 12, several views hide their favorite button and add right padding in its
     * place.
     */
    private var fromType = 0
    private lateinit var similarVm: ThemeSimilarVm
    /**
     * Page of similar items last requested. It starts at 1, moves forward through
     * increasePageIndexOf, and moves back or resets in the recommend observer when a load fails or
     * comes back empty.
     */
    private var pageIndex: Int = 1
    /**
     * Set to true whenever a similar result arrives; helper classes read and change it through the
     * companion.
     */
    private var similarLoaded = true
    /**
     * Scoped to the activity, so the activity and this sheet read and write the same progress,
     * page and refresh LiveData.
     */
    private lateinit var viewModel: WallpaperDetailViewModel
    private lateinit var payViewModel: CheckPayResultViewModel
    private lateinit var favoriteVm: ThemeFavoriteVm

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with the module's own bottom sheet style; the context must be attached
        // here because of the !! operator.
        return BottomSheetDialog(context!!, R.style.FixedHeightBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent container; the returned root becomes the sheet's content.
        binding = FragmentWallpaperSimilarLayoutBinding.inflate(
            layoutInflater,
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared refresh code and progress when the sheet is destroyed. LiveData
        // replays its last value to new observers, so without the reset a later sheet would redraw
        // the last download state. Requires onViewCreated to have run, since viewModel is
        // lateinit.
        viewModel.refreshTypeLiveData.postValue(0)
        viewModel.progressLiveData.postValue(Pair(0, 0))
    }

    /**
     * Exit to cancel view
     */
    private fun dismissWithCancel() {
        // Code 1 is posted only from the uninstallTheme button, just before the sheet closes.
        viewModel.refreshTypeLiveData.postValue(1)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The similar and favorite view models end with this sheet, while the detail and pay view
        // models are shared with the activity and outlive it.
        similarVm = ViewModelProvider(this)[ThemeSimilarVm::class.java]
        viewModel = ViewModelProvider(requireActivity())[WallpaperDetailViewModel::class.java]
        payViewModel = ViewModelProvider(requireActivity())[CheckPayResultViewModel::class.java]
        favoriteVm = ViewModelProvider(this)[ThemeFavoriteVm::class.java]

        val args = arguments
        args?.apply {
            // A missing or wrong-typed bean leaves themeInfo null. Then wallpaperId stays 0,
            // updateUI is skipped and checkPayStatus returns at once.
            themeInfo = getSerializable("wallpaper_bean") as? InfoBean
            isOnline = getBoolean("Wallpaper_Scoll_Type")
            isChecked = getBoolean("check_collect_type")
            isBlur = getBoolean("wallpaper_blur_type")
            themeInfo?.apply {
                wallpaperId = this.id()
                // binding is already set by onCreateView, so the labels can be filled here.
                updateUI(this)
            }
            fromType = getInt("wallpaper_from_type")
            Logger.log(tag, ">>> onViewCreated mIsChecked= $isChecked>>>mIsBlur = $isBlur >>>fromType = $fromType")
            updateCollectIcon(isChecked)
            binding.imageBlur.setImageResource(if (isBlur) R.drawable.image_blur_icon else R.drawable.image_blur_default_icon)
        }
        // Listeners and observers are set before checkPayStatus, because the pay callback and the
        // progress observer both redraw the same action views.
        initClickListener()
        initViewModelData()
        checkPayStatus(themeInfo)
        // The first request uses the initial pageIndex of 1, and its result is handled by the
        // recommendLiveData observer.
        similarVm.requestSimilarRemList(wallpaperId, 2, pageIndex, 1)
    }

    /**
     * Initialize click event listeners
     */
    private fun initClickListener() {
        binding.apply {
            // The four favorite buttons share one handler. Each sends the opposite of isChecked,
            // and the stored state flips only when the favorite observer gets a successful result.
            listOf(
                collectTheme,
                collectThemeAds,
                collectThemePay,
                collectThemeVip
            ).forEach { it.setOnClickListener { toggleFavorite(!isChecked) } }
            leftCancleContainer.setOnClickListener {
                // Cancels the running download, then redraws the action area from operType with
                // the default pay status.
                ThemeDownloadManager.cancleCurrentTheme()
                checkViewState(themeInfo, false)
            }
            binding.uninstallTheme.setOnClickListener {
                Logger.log(tag, ">>>uninstallTheme click=========")
                dismissWithCancel()
            }
            setWallpaper.setOnClickListener {
                val wallpaper = themeInfo ?: return@setOnClickListener
                val page = viewModel.pageLiveData.value
                // Page 8 is posted by showDownloadReady or showDownloadView and means "download". Page 7 is posted
                // after a finished download or by showApplyView and means "apply". Any other page,
                // such as 1 during a download, makes this tap do nothing.
                if (page == 8) {
                    ThemeDetailUtils.downloadTheme(requireActivity(),
                        WallpaperUtils.getWallpaperFileName(wallpaper.id(), wallpaper.name()),
                        wallpaper.imageUrl(),
                        wallpaper.id().toString() + wallpaper.name(),
                        wallpaper.operType())
                    // On an active network that is not Wi-Fi, the sheet closes right after the
                    // download starts. Otherwise it stays open, and progressLiveData drives the
                    // bar and label.
                    if (NetWorkUtils.isActiveNetworkAvailable(activity) && !NetWorkUtils.isWifi(
                            activity
                        )
                    ) {
                        dismiss()
                    }
                } else if (page == 7) {
                    // Code 6 is posted only from the apply page, then the sheet closes.
                    viewModel.refreshTypeLiveData.postValue(6)
                    dismiss()
                }
            }
            // Code 3 is posted only from this button, and the sheet always closes afterwards.
            adsBtn.setOnClickListener { postAdsEvent()
                dismiss() }
            // vipPayBtn and payDiscountBtn keep the sheet open after a passing VIP check, while
            // vipBtn also dismisses it.
            vipPayBtn.setOnClickListener {
                ThemeClubUtils.runAfterVipCheck(requireContext()) {
                    postRefreshEvent()
                }
            }
            vipBtn.setOnClickListener {
                ThemeClubUtils.runAfterVipCheck(requireContext()) {
                    postRefreshEvent()
                    dismiss()

                }
            }
            payBtn.setOnClickListener {
                // payBtn needs a login rather than a VIP check before it posts code 2.
                ThemeClubUtils.runAfterLogin(requireContext()) {
                    postRefreshEvent()
                }
            }
            payDiscountBtn.setOnClickListener {
                ThemeClubUtils.runAfterVipCheck(requireContext()) {
                    postRefreshEvent()
                }
            }
            imageBlur.setOnClickListener {
                // Ignores a tap when TimeWindowChecker reports that the last accepted tap is still
                // inside the 500 window; only accepted taps update mLastClickTime.
                if (TimeWindowChecker.INSTANCE.isWithinWindow(mLastClickTime, 500)) {
                    Logger.log(tag, ">>>>>>initClickView imageBlur isFastDoubleClick")
                    return@setOnClickListener
                }
                mLastClickTime = System.currentTimeMillis()
                // Code 5 is posted only from the blur button, and the sheet closes right after.
                viewModel.refreshTypeLiveData.postValue(5)
                dismiss()
            }
        }
    }

    /**
     * init view model data
     */
    @SuppressLint("StringFormatInvalid")
    private fun initViewModelData() {
        // Observed with the fragment as owner, so the observer stays active until onDestroy rather
        // than until the view is destroyed.
        viewModel.progressLiveData.observe(this) { progress ->
            Logger.log("WallpaperDetailTag", ">>>downloadState first111 = ${progress.first}")
            // Only states 1, 2, 4, 5 and 10 change anything. State 0, posted in onDestroy, and any
            // other value are ignored.
            when (progress.first) {
                1 -> {
                    showDownloadingView()
                }

                2 -> {
                    // progress.second is used directly as the bar value and the percent label.
                    updateDownloadProgress(progress.second)
                }

                4 -> {
                    themeInfo?.let { wallpaper ->
                        if (!WallpaperUtils.hasWallpaper(requireActivity(), wallpaper.id(), wallpaper.name())) {
                            return@observe
                        }

                        showApplyingView()
                        ThemeReportHelper.reportApply(
                            requireActivity(),
                            wallpaper.name(),
                            wallpaper.id(),
                            wallpaper.operType(),
                            wallpaper.themeTag(),
                            wallpaper.type(),
                            wallpaper.themeTagId()
                        )
                    }
                    // Page 7 makes the next setWallpaper tap post code 6. When themeInfo is null,
                    // this line and the save still run.
                    viewModel.pageLiveData.postValue(7)
                    // Runs in lifecycleScope, so the save is cancelled if the sheet is destroyed
                    // before it finishes.
                    lifecycleScope.launch {
                        saveDownloadInfo(this@WallpaperSimilarFragment)
                    }
                }

                5 -> {
                    // Shows a failure toast, then rebuilds the action area through checkPayStatus
                    // with the current bean.
                    showNetworkFailure()

                }

                10 -> {
                    val wallpaper = themeInfo ?: return@observe
                    // Deletes the local file first, so the checkPayStatus call that follows sees
                    // no file. Views that depend on hasWallpaper then fall back to download, ads
                    // or price views.
                    deleteFile(WallpaperUtils.getWallpaperPath(requireActivity(), wallpaper.id(), wallpaper.name()))
                    checkPayStatus(wallpaper)
                }
            }
        }

        // Each result first marks loading as done. A failed load, with state not 1, undoes the
        // page step. refreshState 1 resets to page 1, and any other value drops pageIndex by one,
        // for example from 3 to 2.
        similarVm.recommendLiveData.observe(this) { state ->
            similarLoaded = true
            if (state.state != 1) {
                pageIndex = decreasePageIndex(state.refreshState)
                return@observe
            }
            // An empty success resets paging to page 1. The row is hidden only when refreshState
            // is 1, so an empty later page leaves the row as it was.
            if (state.themeList.isEmpty()) {
                pageIndex = 1
                if (state.refreshState == 1) binding.similarWallpaperView.visibility =
                    View.GONE
                return@observe
            }
            binding.similarWallpaperView.visibility = View.VISIBLE
            // bindData receives the current pageIndex and a callback built from this result, so
            // the callback can see the list that was bound.
            binding.similarWallpaperView.bindData(
                resources.getString(R.string.theme_similar_title_text),
                state.themeList,
                pageIndex,
                SimilarItemCallback(this, state),
            )
        }

        favoriteVm.updateCollectBean.observe(this) { state ->
            Logger.log(tag, ">>>>mThemeCollectVm.updateThemeState = $state")
            if (state == null) return@observe
            // Code 4 is posted for every non-null result, even one for another theme id, because
            // it runs before the id filter.
            viewModel.refreshTypeLiveData.postValue(4)
            if (state.themeId != wallpaperId) return@observe
            if (state.isSuccess) {
                // Type 0 means the wallpaper is now a favorite. It sets isChecked, picks the
                // success toast and the selected icon; any other type clears all three.
                isChecked = state.type == 0
                showCollectToast(state.type == 0)
                updateCollectIcon(state.type == 0)
            } else {
                ToastUtil2.showToastNearBottom(requireContext(), resources.getString(R.string.theme_favorite_fail_text))
            }
        }
    }

    /**
     * post the refresh event
     */
    private fun postRefreshEvent() {
        // Code 2 is posted after a passing login or VIP check from the pay, discount and VIP
        // buttons, and by helpers through the companion.
        viewModel.refreshTypeLiveData.postValue(2)
    }

    /**
     * post the ads event
     */
    private fun postAdsEvent() {
        viewModel.refreshTypeLiveData.postValue(3)
    }

    /**
     * Update UI labels
     */
    @SuppressLint("StringFormatInvalid")
    private fun updateUI(bean: InfoBean) {
        val tagStr = bean.themeTag()
        val size = bean.size()
        binding.wallpaperName.text = bean.name()
        // Size goes through FileSizeFormatter. The tag string may hide the tag row in
        // setThemeTags.
        binding.wallpaperSizeText.text = FileSizeFormatter.formatSize(size)
        setThemeTags(tagStr)
        Logger.log(
            tag,
            ">>> updateUI mWallpaperId= $wallpaperId>>>size = $size >>tagStr = $tagStr >>>themeTagId = ${bean.themeTagId()}"
        )
    }

    /**
     * Set theme tags
     */
    private fun setThemeTags(tagStr: String) {
        if (TextUtils.isEmpty(tagStr)) {
            binding.wallpaperTagView.visibility = View.GONE
            return
        }
        val labels = ThemeTagUtils.parseTagList(tagStr)
        // A non-empty tag string can still parse to no labels, so the row is hidden in that case
        // too.
        if (labels.isEmpty()) {
            binding.wallpaperTagView.visibility = View.GONE
            return
        }
        binding.wallpaperTagView.setTags(labels.toMutableList(), 2)
    }

    /**
     * Toggle favorite status
     */
    private fun toggleFavorite(isChecked: Boolean) {
        // Returns with nothing sent when there is no bean. With no network it shows a toast
        // instead. Login is checked afterwards in updateThemeFavoriteData.
        val themeId = themeInfo?.id() ?: return
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            ToastUtil2.showToastNearBottom(requireContext(), resources.getString(R.string.theme_network_error_text))
            return
        }
        updateThemeFavoriteData(themeId, isChecked)
    }

    /**
     * Update favorite icons
     */
    private fun updateCollectIcon(favorite: Boolean) {

        // All four buttons get the same icon, so whichever action area is visible shows the
        // current state.
        listOf(
            binding.collectTheme,
            binding.collectThemeAds,
            binding.collectThemePay,
            binding.collectThemeVip
        ).forEach {
            if (favorite) {
                it.setImageResource(R.drawable.favorite_select_icon)
            } else {
                it.setImageResource(R.drawable.favorite_default_icon)
            }
        }
    }

    /**
     * check pay status
     */
    private fun checkPayStatus(beanForPay: InfoBean?) {
        val wallpaper = beanForPay ?: return
        // operType 1 and 2 skip the pay query and go straight to checkViewState with the default
        // pay status.
        if (wallpaper.operType() == 1 || wallpaper.operType() == 2) {
            checkViewState(wallpaper, false)
            return
        }
        // Success goes to applyTheme. Fail or waiting calls checkViewState with a non-default pay
        // status, so paid types keep their price views even when the file exists. Any other status
        // leaves the views unchanged.
        payViewModel.checkPayStatusWithCallback(wallpaper.id()) { payStatus ->
            Logger.log(tag, "checkPayStatus payStatus = $payStatus")
            when (payStatus) {
                CheckPayResult.getPayResultSuccess() -> applyTheme(wallpaper)
                CheckPayResult.getPayResultFail(), CheckPayResult.getWaitPay() -> {
                    checkViewState(wallpaper, true)
                }
            }
        }
    }

    /**
     * apply theme
     */
    private fun applyTheme(wallpaperBean: InfoBean) {
        // Unlike checkViewState, this does not look at operType or VIP state: a file on disk shows
        // apply, and no file shows the download button.
        if (WallpaperUtils.hasWallpaper(requireActivity(), wallpaperBean.id(), wallpaperBean.name())) {
            showApplyView(wallpaperBean.useType())
        } else {
            showDownloadReady()
        }
    }

    /**
     * check view state
     */
    @SuppressLint("DefaultLocale", "StringFormatInvalid")
    private fun checkViewState(currentBean: InfoBean?, isNotDefaultPayStatus: Boolean) {
        // The view depends on VIP state, operType, the pay status flag and whether the file
        // exists. For example, a non-VIP user with operType 4 and a non-default pay status sees
        // the discount view even when the file is on disk.
        val beanForPay = currentBean ?: return
        // Any exception, such as requireActivity on a detached fragment, is logged and leaves the
        // views as they were.
        try {
            val contextRef = requireActivity()
            val isHasWallpaper = WallpaperUtils.hasWallpaper(contextRef, beanForPay.id(), beanForPay.name())
            Logger.log(tag, ">>>checkView isHasWallpaper = $isHasWallpaper")

            if (ThemeClubUtils.isVip()) {
                Logger.log(
                    tag,
                    "checkView vip operType = ${beanForPay.operType()}>>isNotPay = $isNotDefaultPayStatus"
                )
                // For VIP users, operType 0 shows the VIP-row price only when the file is missing.
                // Types 1 and 2 show the download views. Types 3 and 4 show a price whenever the
                // pay status is not the default. Values outside 0 to 4 draw nothing.
                when (beanForPay.operType()) {
                    0 -> {
                        if (isHasWallpaper) {
                            showApplyView(beanForPay.useType())
                        } else {
                            showPriceNotOwned(beanForPay)
                        }
                    }

                    1 -> {
                        if (isHasWallpaper) {
                            showApplyView(beanForPay.useType())
                        } else {
                            showDownloadView()
                        }
                    }

                    2 -> {
                        if (isHasWallpaper) {
                            showApplyView(beanForPay.useType())
                        } else {
                            showDownloadReady()
                        }
                    }

                    3 -> {
                        if (isNotDefaultPayStatus) {
                            showPriceView(beanForPay.price())
                        } else {
                            if (isHasWallpaper) {
                                showApplyView(beanForPay.useType())
                            } else {
                                showPriceView(beanForPay.price())
                            }
                        }
                    }

                    4 -> {
                        if (isNotDefaultPayStatus) {
                            showStrikethroughPrice(beanForPay)
                        } else {
                            if (isHasWallpaper) {
                                showApplyView(beanForPay.useType())
                            } else {
                                showStrikethroughPrice(beanForPay)
                            }
                        }
                    }
                }
            } else {
                Logger.log(
                    tag,
                    "checkView not vip operType = ${beanForPay.operType()}>>isNotPay = $isNotDefaultPayStatus"
                )
                // For non-VIP users, type 0 is gated by the pay status like type 3, and type 1
                // falls back to the ads view. Type 4 uses the two-button discount view instead of
                // the strikethrough one.
                when (beanForPay.operType()) {
                    0 -> {
                        if (isNotDefaultPayStatus) {
                            showPriceOnlyNotVip(beanForPay)
                        } else {
                            if (isHasWallpaper) {
                                showApplyView(beanForPay.useType())
                            } else {
                                showPriceOnlyNotVip(beanForPay)
                            }
                        }
                    }

                    1 -> {
                        if (isHasWallpaper) {
                            showApplyView(beanForPay.useType())
                        } else {
                            showAdsView()
                        }
                    }

                    2 -> {
                        if (isHasWallpaper) {
                            showApplyView(beanForPay.useType())
                        } else {
                            showDownloadReady()
                        }
                    }

                    3 -> {
                        if (isNotDefaultPayStatus) {
                            showPriceView(beanForPay.price())
                        } else {
                            if (isHasWallpaper) {
                                showApplyView(beanForPay.useType())
                            } else {
                                showPriceView(beanForPay.price())
                            }
                        }

                    }

                    4 -> {
                        if (isNotDefaultPayStatus) {
                            showDiscountPriceView(beanForPay)
                        } else {
                            if (isHasWallpaper) {
                                showApplyView(beanForPay.useType())
                            } else {
                                showDiscountPriceView(beanForPay)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log(tag, ">>>checkView err= $e")
        }
    }

    /**
     * show price view
     */
    @SuppressLint("DefaultLocale")
    private fun showPriceView(price: Double) {
        // Hides every other area and shows only payBtn with the price passed to formatTwoDecimals
        // as a Float.
        binding.centerViewPay.visibility = View.GONE
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.GONE
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.VISIBLE
        binding.payBtn.visibility = View.VISIBLE
        binding.payDiscountBtn.visibility = View.GONE
        binding.centerViewPay.visibility = View.GONE
        val contentStr = resources.getString(R.string.theme_download_price_text)
        binding.payBtn.text =
            String.format(contentStr, ThemeTagUtils.formatTwoDecimals(price.toFloat()))
        binding.imageBlur.visibility = View.GONE
        // With fromType 12, the favorite button is hidden and llPayContent gets right padding
        // instead.
        binding.collectThemePay.visibility = if (fromType != 12) View.VISIBLE else View.GONE
        if(fromType == 12){
            binding.llPayContent.setPadding(
                0, 0, resources.getDimensionPixelOffset(R.dimen.ranking_view_padding), 0
            )
        }
    }

    /**
     * show discount price view
     */
    @SuppressLint("DefaultLocale", "StringFormatInvalid")
    private fun showDiscountPriceView(beanForPay: InfoBean) {
        // Fills payBtn with the full price and payDiscountBtn with the discount. Unlike
        // showPriceView, it does not set the visibility of payBtn, payDiscountBtn or
        // centerViewPay, so they keep whatever an earlier view left.
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.VISIBLE
        val contentStr = resources.getString(R.string.theme_download_price_text)
        binding.payBtn.text = String.format(
            contentStr,
            ThemeTagUtils.formatTwoDecimals(beanForPay.price().toFloat())
        )
        val discountStr = resources.getString(R.string.theme_download_dis_price_text)
        binding.payDiscountBtn.text = String.format(
            discountStr,
            ThemeTagUtils.formatTwoDecimals(beanForPay.discount().toFloat())
        )
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.GONE
        binding.imageBlur.visibility = View.GONE
    }

    /**
     * show strike through price view
     */
    private fun showStrikethroughPrice(beanForPay: InfoBean) {
        // Hides payBtn and puts everything in payDiscountBtn: the discount price, then the full
        // price struck through, then a fixed suffix string.
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.VISIBLE
        binding.payBtn.visibility = View.GONE
        binding.centerViewPay.visibility = View.GONE
        // strikethrough original price
        val contentStr = resources.getString(
            R.string.theme_price_type_text,
            ThemeTagUtils.formatTwoDecimals(beanForPay.price().toFloat())
        )
        val spanString = SpannableString(contentStr).apply {
            // The size, strikethrough and color spans all cover only the full-price string,
            // because they are set on it before it is appended.
            setSpan(
                AbsoluteSizeSpan(14, true),
                0, length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StrikethroughSpan(),
                0, length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val color = Color.parseColor("#80000000")
            setSpan(
                ForegroundColorSpan(color), 0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val discountStr = resources.getString(
            R.string.theme_price_type_text,
            ThemeTagUtils.formatTwoDecimals(beanForPay.discount().toFloat())
        )
        val spannablePriceString = SpannableString(discountStr)
        // The append order fixes the text order: discount price first, then the styled full price,
        // then the suffix.
        val spannableString = SpannableStringBuilder().apply {
            append(spannablePriceString)
            append(spanString)
            append(resources.getString(R.string.theme_download_dis_price))
        }
        binding.payDiscountBtn.text = spannableString
        binding.payDiscountBtn.visibility = View.VISIBLE
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.GONE
        binding.imageBlur.visibility = View.GONE
    }

    /**
     * show download view
     */
    private fun showDownloadView() {
        // Posts page 8 so the next setWallpaper tap starts a download. The bar is set to 100 so no
        // partial value from an earlier download remains.
        binding.centerViewVip.visibility = View.VISIBLE
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.VISIBLE
        binding.setWallpaper.setTextColor(resources.getColor(R.color.white))
        binding.setWallpaper.text = resources.getString(R.string.theme_download_text)
        binding.leftCancleContainer.visibility = View.GONE
        binding.llUninstall.visibility = View.VISIBLE
        viewModel.pageLiveData.postValue(8)
        // Here the favorite button depends only on fromType, while showDownloadReady also requires
        // a new launcher user.
        binding.collectTheme.visibility =  if (fromType != 12) View.VISIBLE else View.GONE
        if (fromType == 12) {
            binding.llAfterContent.setPadding(
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.ranking_view_padding),
                0
            )
        }
        binding.uninstallTheme.visibility = View.GONE

        binding.progress.progress = 100
        binding.imageBlur.visibility = View.GONE
    }

    /**
     * show ads view
     */
    private fun showAdsView() {
        binding.centerViewVip.visibility = View.VISIBLE
        binding.llAdsContent.visibility = View.VISIBLE
        binding.centerViewPay.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.GONE
        // The ads favorite button shows only for new launcher users outside fromType 12. When it
        // is hidden, llAdsContent gets right padding instead.
        binding.collectThemeAds.visibility = if (ThemeClubUtils.isNewLauncherUser() && fromType != 12) View.VISIBLE else View.GONE
        if (!ThemeClubUtils.isNewLauncherUser() || fromType == 12) {
            binding.llAdsContent.setPadding(
                0, 0, resources.getDimensionPixelOffset(R.dimen.theme_ads_btn_padding), 0
            )
        }
        binding.imageBlur.visibility = View.GONE
    }

    /**
     * show price view for vip users without the wallpaper
     */
    @SuppressLint("StringFormatInvalid")
    private fun showPriceNotOwned(beanForPay: InfoBean) {
        // Used only for VIP users with operType 0 and no file. It shows the price on vipPayBtn
        // inside the VIP row.
        binding.centerViewVip.visibility = View.VISIBLE
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.VISIBLE
        binding.llAfterContent.visibility = View.GONE
        val contentStr = resources.getString(R.string.theme_download_price_text)
        binding.vipPayBtn.text = String.format(
            contentStr,
            ThemeTagUtils.formatTwoDecimals(beanForPay.price().toFloat())
        )
        binding.imageBlur.visibility = View.GONE
    }

    /**
     * show download ready view
     */
    private fun showDownloadReady() {
        binding.centerViewVip.visibility = View.VISIBLE
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.VISIBLE
        binding.setWallpaper.setTextColor(resources.getColor(R.color.white))
        binding.setWallpaper.text = resources.getString(R.string.theme_download_text)
        binding.leftCancleContainer.visibility = View.GONE
        binding.llUninstall.visibility = View.VISIBLE
        binding.uninstallTheme.visibility = View.GONE
        binding.progress.progress = 100
        // Posts page 8 like showDownloadView. When the favorite button is hidden, the padding goes
        // on llUninstall instead of llAfterContent.
        viewModel.pageLiveData.postValue(8)
        binding.collectTheme.visibility = if (ThemeClubUtils.isNewLauncherUser()&&fromType != 12) View.VISIBLE else View.GONE

        if(!ThemeClubUtils.isNewLauncherUser() || fromType == 12){
            binding.llUninstall.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.ranking_view_padding), 0)
        }
        binding.imageBlur.visibility = View.GONE
    }

    /**
     * show price view for non-vip view
     */
    @SuppressLint("DefaultLocale")
    private fun showPriceOnlyNotVip(beanForPay: InfoBean) {
        // Used for non-VIP users with operType 0. It matches showPriceNotOwned but does not touch
        // centerViewVip.
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.VISIBLE
        binding.llAfterContent.visibility = View.GONE
        val contentStr = resources.getString(R.string.theme_download_price_text)
        binding.vipPayBtn.text = String.format(
            contentStr,
            ThemeTagUtils.formatTwoDecimals(beanForPay.price().toFloat())
        )
        binding.imageBlur.visibility = View.GONE
    }

    /**
     * show downloading view
     */
    private fun showDownloadingView() {
        // Resets the bar to 0 and shows the cancel control. It posts page 1, so setWallpaper taps
        // do nothing until a later state posts 7 or 8.
        binding.progress.progress = 0
        binding.llVipContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llAdsContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.VISIBLE
        binding.llUninstall.visibility = View.GONE
        binding.leftCancleContainer.visibility = View.VISIBLE
        binding.setWallpaper.setTextColor(resources.getColor(R.color.theme_down_text))
        // The label stays empty until the first state 2 arrives with a percent.
        binding.setWallpaper.text = ""
        viewModel.pageLiveData.postValue(1)
    }

    /**
     * update download progress, the label turns white once progress passes 48%
     */
    private fun updateDownloadProgress(progress: Int) {
        binding.progress.progress = progress
        binding.setWallpaper.text = "$progress%"
        // At 48 the label keeps the theme_down_text color, and at 49 it turns white. Nothing here
        // sets the color back; only showDownloadingView does.
        if (progress > 48) {
            binding.setWallpaper.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * show networkFailure view
     */
    private fun showNetworkFailure() {
        ToastUtil2.showToastNearBottom(requireActivity(),resources.getString(RingtoneR.string.ringtone_set_network_fail))
        checkPayStatus(themeInfo)
    }

    /**
     * show applying view
     */
    @SuppressLint("PrivateResource")
    private fun showApplyingView() {
        // Shown after a finished download. Unlike showApplyView it also shows uninstallTheme and
        // does not post a page, because the state 4 handler posts page 7 itself.
        binding.llVipContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llAdsContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.VISIBLE
        binding.llUninstall.visibility = View.VISIBLE
        binding.uninstallTheme.visibility = View.VISIBLE
        binding.leftCancleContainer.visibility = View.GONE
        binding.progress.progress = 100
        binding.setWallpaper.setTextColor(resources.getColor(R.color.white))
        binding.setWallpaper.text = resources.getString(R.string.theme_apply_text)
        binding.collectTheme.visibility = if (ThemeClubUtils.isNewLauncherUser()&&fromType != 12) View.VISIBLE else View.GONE
        // Padding is cleared only for users who are not new launcher users; fromType 12 does not
        // change the padding here.
        if (!ThemeClubUtils.isNewLauncherUser()) {
            binding.llUninstall.setPadding(0, 0, 0, 0)
        }

        binding.imageBlur.visibility = View.VISIBLE
        binding.imageBlur.setImageResource(if (isBlur) R.drawable.image_blur_icon else R.drawable.image_blur_default_icon)
    }

    /**
     * show apply view
     */
    private fun showApplyView(useType: Int) {
        // Posts page 7 itself, so the next setWallpaper tap posts code 6 and closes the sheet.
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.GONE
        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.VISIBLE
        binding.setWallpaper.text = resources.getString(R.string.theme_apply_text)
        binding.leftCancleContainer.visibility = View.GONE
        binding.llUninstall.visibility = View.VISIBLE
        viewModel.pageLiveData.postValue(7)
        binding.collectTheme.visibility = if (ThemeClubUtils.isNewLauncherUser() && fromType != 12) View.VISIBLE else View.GONE
        if (!ThemeClubUtils.isNewLauncherUser()) {
            binding.llUninstall.setPadding(0, 0, 0, 0)
        }

        binding.imageBlur.visibility = View.VISIBLE
        binding.imageBlur.setImageResource(if (isBlur) R.drawable.image_blur_icon else R.drawable.image_blur_default_icon)
    }

    /**
     * decrease page index
     */
    private fun decreasePageIndex(operation: Int): Int {
        // Does not stop at 1: pageIndex 1 with an operation other than 1 gives 0.
        return if (operation == 1) {
            1
        } else {
            pageIndex - 1
        }
    }

    /**
     * increase page index
     */
    private fun increasePageIndex(operation: Int): Int {
        return if (operation == 1) {
            1
        } else {
            pageIndex + 1
        }
    }

    /**
     * show collect toast
     */
    private fun showCollectToast(isCollect: Boolean) {
        if (isCollect) {
            ToastUtil2.showToastNearBottom(requireContext(), resources.getString(R.string.theme_collect_success))
        } else {
            ToastUtil2.showToastNearBottom(requireContext(), resources.getString(R.string.theme_cancel_collect_success))
        }
    }

    /**
     * delete file
     */
    private fun deleteFile(path: String) {
        val file = File(path)
        // A missing file is skipped without error, and the result of delete is not checked.
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * update theme favorite data
     */
    private fun updateThemeFavoriteData(themeId: Int, isChecked: Boolean) {
        val contextRef = this@WallpaperSimilarFragment.requireContext()

        ThemeClubUtils.runAfterLogin(contextRef){
            Logger.log(tag, "updateThemeFavoriteData: =======isChecked=$isChecked>>themeId=$themeId")
            // isChecked here is the wanted state, so true sends 0 and false sends 1. This matches
            // the type 0 check in the favorite observer.
            favoriteVm.updateWallpaperFavoriteData(themeId, if (isChecked.not()) 1 else 0)
        }
    }

}
