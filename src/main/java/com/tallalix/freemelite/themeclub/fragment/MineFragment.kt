/*
 * Builds the personal page: it inflates the layout, pads it below the status bar, and shows or
 * hides sections by whether ThemeClubUtils reports a new launcher user, whether the protocol check
 * passes and whether a scheme exists. Two content observers, registered in onCreate and removed in
 * onDestroy, refresh the default theme and wallpaper rows when their settings change. View models
 * supply system themes, wallpapers, liked themes and the user. observeData and the user observer
 * push those results into the views, while onResume only starts loads whose LiveData is still
 * empty. Clicks open screens through ThemeNavigator and report events through ThemeStatistics.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.app.Activity
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.bumptech.glide.Glide
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.databinding.FragmentMineLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.LikeViewVM
import com.tallalix.freemelite.themeclub.viewmodel.VipUserVm
import settings.SettingsHelper
import app.logging.Logger
import sdk.SdkInitializer
import sdk.SdkSetup

class MineFragment : Fragment() {

    private val TAG: String = "MineFragmentTag"
    private lateinit var binding: FragmentMineLayoutBinding
    /**
     * Internal so that ThemeLikeClickAdapter can request more data. It comes from the activity's
     * ViewModelProvider, so any other requester of LikeViewVM in the same activity shares it.
     */
    internal lateinit var likeViewModel: LikeViewVM
    /**
     * These are assigned in onViewCreated. onResume and onDestroy read them, so they depend on
     * onViewCreated having run first.
     */
    private lateinit var wallpaperVm: SystemWallpaperVm
    private lateinit var systemThemeVm: SystemThemeVm
    private lateinit var vipUserVm: VipUserVm
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // notifyForDescendants is false, so only a change to this exact setting URI calls the
        // observer.
        requireActivity().contentResolver.registerContentObserver(
            SettingsHelper.getSettingUri("launcher.theme_package"),
            false,
            themePackageObserver
        )
        requireActivity().contentResolver.registerContentObserver(
            SettingsHelper.getSettingUri("pre_wallpaper_use_path"),
            false,
            wallpaperPathObserver
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineLayoutBinding.inflate(layoutInflater)
        // Applies the status bar height as a top margin on rootLayout. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout)
        { v: View?, insets: WindowInsetsCompat ->
            val inset: Insets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // A zero top inset leaves the existing margin as it is. For example, a 72 px status
            // bar sets topMargin to 72, while 0 changes nothing.
            if (inset.top > 0) {
                val params = binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = inset.top
                binding.rootLayout.setLayoutParams(params)
            }
            return@setOnApplyWindowInsetsListener insets
        }
        return  binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment-scoped view model survives a configuration change. Clearing the list here
        // makes the null check in onResume load it again for the new instance.
        wallpaperVm.wallpapers.value = null
        requireActivity().contentResolver.unregisterContentObserver(themePackageObserver)
        requireActivity().contentResolver.unregisterContentObserver(wallpaperPathObserver)
    }

    /**
     * Every resume logs a show event and fills any section whose data has not arrived yet. Loads
     * that already produced a value are not repeated.
     */
    override fun onResume() {
        super.onResume()
        ThemeStatistics.onEvent(requireContext(), "mine_show")
        // System themes load only when the protocol check passes, the same condition that makes
        // themeLayout visible in onViewCreated.
        if (ThemeClubUtils.shouldShowProtocol(requireContext())) {
            if (systemThemeVm.systemThemes.value == null) {
                systemThemeVm.loadSystemThemes(requireContext())
            }
        }

        if (wallpaperVm.wallpapers.value == null) {
            wallpaperVm.loadWallpapers()
        }

        if (ThemeClubUtils.isNewLauncherUser()) {
            // observeData sets the like view to GONE when a result comes back empty with
            // refreshState 1. While it is GONE, request type 1 is sent again on every resume,
            // whereas the refresh button sends 2.
            if (binding.themeLikeView.visibility == View.GONE){
                likeViewModel.requestLikeThemeData(1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The SDK is initialised with the application each time the view is created, before any
        // view model or click handler is set up.
        SdkInitializer.init(requireActivity().application)
        SdkSetup().start()

        // LikeViewVM and VipUserVm are activity-scoped, so their data outlives this fragment's
        // view. The wallpaper and theme view models are scoped to this fragment.
        likeViewModel = ViewModelProvider(requireActivity())[LikeViewVM::class.java]
        wallpaperVm = ViewModelProvider(this)[SystemWallpaperVm::class.java]
        systemThemeVm = ViewModelProvider(this)[SystemThemeVm::class.java]
        vipUserVm = ViewModelProvider(requireActivity())[VipUserVm::class.java]

        // The launcher must be registered before the fragment reaches STARTED, and onViewCreated
        // satisfies that.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val uri: Uri? = Uri.parse(result.data?.dataString)
                    val list: MutableList<InfoBean> = ArrayList()
                    list.add(SystemThemeBean(uri.toString(), "", "", null, false, -2))
                    ThemeNavigator.openWallpaperSystem(requireContext(),  2, 0, list)
                }
            }
        }

        // New launcher users get a full-width download row plus the account, VIP, purchase,
        // exchange, coupon and favourites entries. Other users get a download row whose width
        // comes from a dimension resource, and none of those six entries.
        if (ThemeClubUtils.isNewLauncherUser()) {
            var params = binding.mineDownloadLayout.getLayoutParams()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.mineDownloadLayout.setLayoutParams(params)

            binding.userLayout.visibility = View.VISIBLE
            binding.themeVipLayout.visibility = View.VISIBLE
            binding.payListContainer.visibility = View.VISIBLE
            binding.exchangeContainer.visibility = View.VISIBLE
            binding.couponContainer.visibility = View.VISIBLE
            binding.collectContainer.visibility = View.VISIBLE
        } else {
            val width = requireContext().resources.getDimensionPixelOffset(R.dimen.mine_browsing_layout_width)
            val params = binding.mineDownloadLayout.getLayoutParams()
            params.width = width
            binding.mineDownloadLayout.setLayoutParams(params)

            binding.userLayout.visibility = View.GONE
            binding.themeVipLayout.visibility = View.GONE
            binding.payListContainer.visibility = View.GONE
            binding.exchangeContainer.visibility = View.GONE
            binding.couponContainer.visibility = View.GONE
            binding.collectContainer.visibility = View.GONE
        }

        observeData()

        binding.ringtoneLayout.setOnClickListener {
            ThemeNavigator.openMineRingtones(requireContext())
        }
        binding.paperLayout.setOnClickListener {
            ThemeNavigator.openMineRingAndWallpaper(requireContext(), 0)
        }
        binding.livePaperLayout.setOnClickListener {
            ThemeNavigator.openMineRingAndWallpaper(requireContext(), 1)
        }

        // The theme entry uses the same protocol check as the system theme load in onResume.
        if (!ThemeClubUtils.shouldShowProtocol(requireContext())) {
            binding.themeLayout.visibility = View.GONE
        } else {
            binding.themeLayout.visibility = View.VISIBLE
        }

        binding.themeLayout.setOnClickListener {
            ThemeNavigator.openMineTheme(requireContext())
        }

        // The navigation is handed to runAfterLogin as a lambda instead of running directly.
        // Favourites use the same wrapper.
        binding.payListContainer.setOnClickListener {
            ThemeClubUtils.runAfterLogin(requireContext(), false) {
                ThemeNavigator.openMineRingAndWallpaperPay(requireContext())
            }
        }

        binding.browseHistoryContainer.setOnClickListener {
            ThemeNavigator.openBrowsingHistory(requireContext())
        }

        binding.themeSettingIcon.setOnClickListener {
            ThemeNavigator.openThemeSettings(requireContext())
            ThemeStatistics.onEvent(requireContext(), "mine_setting_click")
        }

        binding.userLayout.setOnClickListener {
            // Login is started first and the state is read right after, so the reported value
            // reflects checkLogin at the moment of the click.
            ThemeClubUtils.startLogin()
            // Reported as 1 when logged in, 0 otherwise
            val isLogin = if (ThemeClubUtils.checkLogin(requireContext())) 1 else 0
            ThemeStatistics.onClickEvent(requireContext(), "mine_user_click", isLogin.toString())
        }

        binding.themeVipLayout.setOnClickListener {
            // The VIP flag is read and reported as a string before the purchase flow starts.
            val isVip = ThemeClubUtils.isVip().toString()
            ThemeStatistics.onClickEvent(requireContext(), "mine_vipcard_click", isVip)
            ThemeClubUtils.startVipPurchase()
        }

        // context is null only while the fragment is detached. Because the LiveData is
        // activity-scoped, a value already loaded earlier reaches the new observer at once.
        context?.let { vipUserVm.loadUser(it) }
        vipUserVm.userLiveData.observe(this) {
            Logger.log(TAG,"themeUserLiveData onChanged themeUser: $it")
            // A logged-in user shows name, avatar, description and a VIP badge with the matching
            // button image. A null or logged-out user shows the login prompt, an empty avatar URL
            // and the first-purchase image, and a null user also leaves the description null.
            if (it != null && it.isLogin) {
                showUserInfo(it.name, it.headUrl)
                binding.vipDescribeText.text = it.describe
                binding.vipLogo.visibility = if (it.isVip) View.VISIBLE else View.GONE
                if (it.isVip) {
                    binding.vipStateImage.setImageResource(R.drawable.theme_vip_btn_image)
                } else {
                    binding.vipStateImage.setImageResource(R.drawable.theme_vip_first_btn_image)
                }
            } else {
                showUserInfo(resources.getString(R.string.theme_login_text), "")
                binding.vipDescribeText.text = it?.describe
                binding.vipLogo.visibility = View.GONE
                binding.vipStateImage.setImageResource(R.drawable.theme_vip_first_btn_image)
            }
        }

        binding.exchangeContainer.setOnClickListener {
            ThemeNavigator.openExchangeThemes(requireContext())
        }

        binding.collectContainer.setOnClickListener {
            ThemeClubUtils.runAfterLogin(requireContext(), false) {
                ThemeNavigator.openThemeFavorites(requireContext())
            }
        }

        binding.themeFeedbackIcon.setOnClickListener {
            FeedbackAPI.openFeedbackActivity()
        }

        binding.couponContainer.setOnClickListener {
            ThemeNavigator.startCouponScheme(requireContext(), "secureguard://tallalix_union_vip?action=android.tallalix.action.UNION_VIP_CENTER&target=com.tallalix.launcher.theme&mealExpireName=主题会员&backType=0&pageType=myConpon")
        }

        // This runs after the new-user branch, so the coupon entry's final visibility depends only
        // on whether the scheme exists. It overrides the GONE set earlier for other users.
        val isExists = ThemeClubUtils.isSchemeExists("secureguard://tallalix_union_vip?action=android.tallalix.action.UNION_VIP_CENTER")
        Logger.logInfo(TAG,">>>>isExists = $isExists")

        if (!isExists) {
            binding.couponContainer.visibility = View.GONE
        } else {
            binding.couponContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Handler() uses the looper of the thread that constructs the fragment, and onChange is
     * delivered on that thread. A change to the theme package setting re-reads the default theme
     * row.
     */
    private val themePackageObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            binding.defaultTheme.refresh()
        }
    }

    /**
     * Same pattern for the wallpaper path setting, which refreshes the default wallpaper row.
     */
    private val wallpaperPathObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            binding.defaultWallpaper.refresh()
        }
    }

    /**
     * Connects the three lists to their views. It is called once from onViewCreated, after the
     * view models exist, and observes with the fragment as lifecycle owner.
     */
    private fun observeData() {
        systemThemeVm.systemThemes.observe(this) {
            // An empty theme list hides the row. Otherwise the row gets the list, its title and a
            // new DefaultThemeListener for clicks.
            if (it.isEmpty()) {
                binding.defaultTheme.visibility = View.GONE
            } else {
                binding.defaultTheme.visibility = View.VISIBLE
                binding.defaultTheme.setData(it, resources.getString(R.string.mine_default_theme_title), DefaultThemeListener(this))
            }
        }
        wallpaperVm.wallpapers.observe(this) {
            // A null value, such as the one set in onDestroy, hides the row just like an empty
            // list.
            if (it == null || it.isEmpty()) {
                binding.defaultWallpaper.visibility = View.GONE
            } else {
                // At most six wallpapers are shown
                val list = ArrayList<InfoBean>()
                // For example, 9 wallpapers give subList(0, 6), which is items 0 to 5, while 4
                // wallpapers are copied whole. Either way the row receives a new ArrayList, not
                // the source list.
                if (it.size > 6) {
                    list.addAll(it.subList(0, 6))
                } else  {
                    list.addAll(it)
                }
                binding.defaultWallpaper.visibility = View.VISIBLE
                binding.defaultWallpaper.setData(list, resources.getString(R.string.mine_default_wallpaper_title), WallpaperListener(this))
            }
        }
        likeViewModel.recommendData.observe(this) {
            // An empty result hides the like view only when refreshState is 1. With any other
            // state the view keeps its current content.
            if (it.themeList.isEmpty()) {
                if (it.refreshState == 1) {
                    binding.themeLikeView.visibility = View.GONE
                }
            } else {
                binding.themeLikeView.visibility = View.VISIBLE
                binding.themeLikeView.setData(resources.getString(R.string.theme_like_title_text),
                    it.themeList, ThemeLikeClickAdapter(this))
            }
        }
    }

    private fun showUserInfo(name: String, headUrl: String) {
        binding.themeUserName.text = name
        // Glide loads the avatar with user_icon as the placeholder. If requireContext throws
        // because the fragment is detached, the exception is logged, and the name set just above
        // still stands.
        try {
            Glide.with(requireContext()).load(headUrl)
                .placeholder(R.drawable.user_icon)
                .into(binding.themeUserIcon)
        } catch (e: Exception) {
            Logger.log(TAG,"onChanged err: $e")
        }
    }
}
