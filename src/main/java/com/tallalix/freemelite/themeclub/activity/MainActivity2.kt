/*
 * Runs the theme club's main screen: a tab pager filled from a view model, a first-run privacy
 * agreement gate, a once-a-day check for an updated privacy policy, and interstitial ads that
 * depend on VIP status. onCreate either sends the user to the teen-mode screen or calls init()
 * once the first protocol is agreed, at once or after a 500 ms post; if it is not agreed, onStart
 * shows PrivacyDialog and onPrivacyAgreed later calls init(). The shared themeVip flag is written
 * by updateThemeUser on an IO thread. The meal-expire observer and the Rx callbacks read it to
 * decide whether to request an ad. checkPrivacyUpdate stores its result in privacyUpdateResp and
 * privacyUpdateShown, which the PrivacyConfig from getPrivacyConfig then reads and resets.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer

import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.data.parseMealExpire
import com.ixvirex.unionvipfusionclientlib.util.CryptoUtil
import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.ad.droi.TN_InterstialAdsManager
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.common.util.BuildProperties
import com.tallalix.freemelite.common.util.DeviceInfoUtil
import com.tallalix.freemelite.common.util.LauncherPrefs
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.MainTabAdapter
import com.tallalix.freemelite.themeclub.databinding.ActivityThemeMainBinding
import com.tallalix.freemelite.themeclub.teen.TeenModelActivity
import com.tallalix.freemelite.themeclub.utils.GoThemeMainSubject
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeLoadCallback
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.VipExpireUtils
import com.tallalix.freemelite.themeclub.viewmodel.MainFViewModel
import com.tallalix.freemelite.themeclub.viewmodel.VipUserVm
import com.tallalix.lite.ui.dialog.BaseDialogFragment
import com.tallalix.lite.ui.dialog.PrivacyDialog
import com.tallalix.lite.ui.dialog.PrivacyUpdateDialog
import com.tallalix.ringtone.RingtoneInitializer
import com.tallalix.ringtone.utils.initRingTone
import com.tallalix.updateself.helper.UpdateSelfUtil
import com.tallalix.utils.FreeVipUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

import app.core.FlagStore
import app.core.ServiceThemeUtils
import app.launch.ContextLaunchUtils
import app.logging.Logger
import app.registry.ActivityRegistry
import app.update.UpdateQueryClient
import app.update.UpdateQueryRequest
import app.update.UpdateQueryResp
import privacy.PermissionItem
import privacy.PrivacyConfig
import privacy.PrivacyInterface
import privacy.PrivacyLinkInfo
import privacy.PrivacyLinkRes
import privacy.PrivacyUpdateHost

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The overrides below answer the privacy dialogs' queries and receive the GoThemeMainSubject load
 * callback that onLoaded handles.
 */
class MainActivity2 : BaseActivity(), ThemeLoadCallback, PrivacyInterface, PrivacyUpdateHost {
    private lateinit var binding: ActivityThemeMainBinding
    /**
     * viewModel and vipVm are only assigned in init(), so any code that uses them must run after
     * init() has run.
     */
    private lateinit var viewModel: MainFViewModel
    private lateinit var vipVm: VipUserVm
    private var tabAdapter: MainTabAdapter? = null
    private var privacyDialog: PrivacyDialog? = null
    /**
     * Filled from the "themeclubtype" and "theme_default_value" intent extras in init(); both stay
     * 0 when the extras are missing.
     */
    private var defaultPage: Int = 0
    private var defaultTheme: Int = 0
    var privacyUpdateResp: UpdateQueryResp? = null
    /**
     * Keeps PrivacyUpdateDialog from being shown again on later onResume calls until onAgree or
     * onDisagree sets it back to false.
     */
    var privacyUpdateShown: Boolean = false
    /**
     * Created on the first ad request that passes the interval check, then reused for later
     * requests.
     */
    private var interstitialAdsManager: TN_InterstialAdsManager? = null

    private val tag = "MainTag"

    /**
     * Starts as true, so no ad is requested before updateThemeUser has computed a real value and
     * found the user is not VIP.
     */
    private var themeVip = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before inflating, so in teen mode no layout, view model or observer is ever set
        // up.
        if (FlagStore.isEnabled()) {
            startActivity(Intent(this, TeenModelActivity::class.java))
            finish()
            return
        }
        binding = ActivityThemeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sets the tab bar's bottom margin to the navigation bar inset so the tabs sit above it,
        // and returns the insets unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.tabs) { _, insets ->
            val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.tabs.layoutParams = binding.tabs.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).bottomMargin = navigationInsets.bottom
            }
            insets
        }
        val clubUtils = ThemeClubUtils
        // An enabled service theme counts as earlier agreement, so the protocol is marked accepted
        // without showing the dialog.
        if (!clubUtils.isFirstProtocolOk()
            && ServiceThemeUtils.isServiceThemeEnabled(this)
        ) {
            clubUtils.setFirstProtocolOk(true)
        }
        // If the protocol is not accepted, init() does not run here; onPrivacyAgreed runs it after
        // the user agrees in the dialog opened in onStart.
        if (clubUtils.isFirstProtocolOk()) { //已经同意了隐私协议
            // On Android 10 and later, outside the CTA/Nice build, init() is posted through the
            // pager's message queue with a 500 ms delay; otherwise it runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !BuildProperties.isCtaOrNice()) {
                binding.mainViewPager.postDelayed(
                    { init() },
                    500
                )
            } else {
                init()
            }
        }
    }

    private fun init() {
        // Registers this activity with the shared ActivityRegistry before the view models and
        // observers are created.
        ActivityRegistry.getInstance().register(this)
        viewModel = ViewModelProvider(this)[MainFViewModel::class.java]
        vipVm = ViewModelProvider(this)[VipUserVm::class.java]

        if (intent != null) {
            defaultPage = intent.getIntExtra("themeclubtype", 0)
            defaultTheme = intent.getIntExtra("theme_default_value", 0)
        }
        Logger.info(tag, "init: defaultPage = $defaultPage>>>>defaultTheme = $defaultTheme")
        tabAdapter = MainTabAdapter(supportFragmentManager, lifecycle)
        binding.mainViewPager.adapter = tabAdapter
        // Keeps pages up to three positions away from the current one alive, so switching tabs
        // does not recreate their fragments.
        binding.mainViewPager.offscreenPageLimit = 3
        //手动滑动禁用
        binding.mainViewPager.isUserInputEnabled = false

        // Builds each tab from the custom layout. The title comes from the adapter's tab at that
        // position; if the adapter has no tab there, the safe calls leave it empty.
        TabLayoutMediator(
            binding.tabs,
            binding.mainViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(R.layout.main_tab_layout_custom_layout)
            tab.customView?.findViewById<TextView?>(R.id.tabTitle)?.apply {
                text = tabAdapter?.getTab(position)?.tabName
                setTextColor(getColor(R.color.main_tab_default_color))
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            tab.customView?.findViewById<ImageView?>(R.id.tabImage)?.apply {
                // Index 0 gets the home icon and 1 the classify icon; every other index gets the
                // mine icon.
                when (position) {
                    0 ->
                        setImageResource(R.drawable.menu_home)

                    1 ->
                        setImageResource(R.drawable.menu_classify)

                    else ->
                        setImageResource(R.drawable.menu_mine)
                }
            }
        }.attach()
        // Only the title color changes with selection: the select color when a tab is chosen, the
        // default color when it is left. Reselecting does nothing.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    val tabTextView = this.findViewById<TextView?>(R.id.tabTitle)
                    setTabTextColor(tabTextView, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    val tabTextView = this.findViewById<TextView?>(R.id.tabTitle)
                    setTabTextColor(tabTextView, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // Each emission replaces the adapter's tabs and jumps back to defaultPage, so a later
        // emission also resets the page the user is on.
        viewModel.loadMenuTabs(this).observe(this) {
            tabAdapter?.submitTabs(it, defaultTheme)
            binding.mainViewPager.setCurrentItem(defaultPage)
        }
        //绑定ringtone
        AppInitializer.getInstance(this).initializeComponent(RingtoneInitializer::class.java)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                initRingTone(applicationContext)
            }
        }
        // Subscribes to onLoaded. onDestroy removes the callback, even when init() never ran.
        GoThemeMainSubject.instance.addCallback(this)

        // 查询VIP状态
        CommunicationManager.apply {
            // Asks for the meal-expire data for this package key; the result arrives through the
            // LiveData observed below.
            getMealExpire("com.tallalix.launcher.theme")
            // Each login-info change reloads the VIP user; the observer lives only as long as this
            // activity.
            getLoginInfoLiveData("com.tallalix.launcher.theme")?.observe(this@MainActivity2) {
                Logger.info(
                    tag,
                    "getLoginInfoBean  onChanged: loginInfo=$it"
                )
                vipVm.loadUser(this@MainActivity2)
            }
            val mealExpireLiveData = getMealExpireLiveData("com.tallalix.launcher.theme")
            Logger.info(
                tag,
                "getUserAndDeviceMealExpireInfo=$mealExpireLiveData"
            )
            mealExpireLiveData
                ?.observe(this@MainActivity2
                ) { mealExpire: MealExpire? ->
                    //1.先更新会员；2.更新会员成功，再去判断更新广告（如果是会员，就不去更新广告），如果不是会员，再去更新
                    vipVm.loadUser(this@MainActivity2)
                    // themeVip here is whatever the last updateThemeUser run left. If that run has
                    // not finished yet, it is still the initial true and no ad is requested.
                    Logger.info(tag, "loadInterstialAds isThemeVip =$themeVip")

                    if (ThemeClubUtils.isFirstProtocolOk()) {
                        if (!themeVip) {
                            requestInterstitialAds()
                        }
                    }
                }
        }
    }

    private fun setTabTextColor(tabTextView: TextView?, selected: Boolean) {
        // A tab with no title view is ignored.
        if (tabTextView != null) {
            if (selected) {
                tabTextView.setTextColor(getColor(R.color.main_tab_select_color))
            } else {
                tabTextView.setTextColor(getColor(R.color.main_tab_default_color))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on resume, so teen mode turned on while the app was in the background
        // redirects as soon as the user returns.
        if (FlagStore.isEnabled()) {
            startActivity(Intent(this, TeenModelActivity::class.java))
            finish()
            return
        }
        //get vip info
        updateThemeUser()
        //检查是否有隐私更新
        checkPrivacyUpdate()
        //显示订单即将过期弹窗
        VipExpireUtils.showExpirationVipDialog(this)
    }

    /**
     * On an IO thread this reads the cached VIP record and login state, then updates themeVip. The
     * Observable only ever completes or errors, so the onNext handler is empty. Both the error and
     * the completion paths request an ad when the protocol is accepted and the user is not VIP.
     * Example: an empty record sets themeVip to false, so completion leads to
     * requestInterstitialAds.
     */
    private fun updateThemeUser() {
        Observable.create<Any> { emitter: ObservableEmitter<Any> ->
            //get sp value
            val providerUtil = ProviderUtil;
            val vipFromSecuritySp = providerUtil.getVipFromSecuritySp(
                application,
                "com.tallalix.launcher.theme"
            )
            var mealExpire: com.ixvirex.unionvipfusionclientlib.data.MealExpire? = null
            // TextUtils.isEmpty treats null as empty, so the !! below never sees null.
            if (!TextUtils.isEmpty(vipFromSecuritySp)) {
                mealExpire = parseMealExpire(vipFromSecuritySp!!)
                // themeVip becomes true only when HMS and VIP are supported and isVipNotCheckLogin
                // accepts the parsed record; every other path sets it to false.
                themeVip = if (CommunicationManager.getSupportHmsAndVip()) {
                    UnionVipUtils.isVipNotCheckLogin(mealExpire)
                } else {
                    false
                }
            } else {
                themeVip = false
            }

            //login info
            var loginInfoObj: LoginInfo? = null;
            val loginState = providerUtil.getLoginState(application)
            if (!TextUtils.isEmpty(loginState)) {
                //decode,loginState
                val cryptoUtil = CryptoUtil.instance
                // The stored login state is base64-decoded first, then decrypted, then parsed as
                // JSON into LoginInfo. The result is only logged.
                val decrypt = cryptoUtil.config.decrypt(
                    cryptoUtil.base64Decode(loginState!!.toByteArray())
                )
                loginInfoObj = Gson().fromJson(decrypt, LoginInfo::class.java)
            }
            Logger.debug(tag,
                "theme onResume isThemeVip=" + themeVip + ", login=" + loginInfoObj + ", mealExpire=" + mealExpire
            );
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io()) //子线程
            .observeOn(AndroidSchedulers.mainThread()) //主线程
            .subscribe({ o -> }, { e ->
                if (ThemeClubUtils.isFirstProtocolOk()) { //第一隐私协议同意了
                    if (!themeVip) { //如果不是会员，则进行插屏广告加载
                        requestInterstitialAds()
                    }
                }
            }) {
                //逻辑位置：这里的onComplete() 并不是“Observer已经到达消息流的尽头”的回调，而是“被观察者Observable发出的消息流已经到此为止被终止了”的回调
                //也就是说onNext() - onNext() - onError()中调用了onError()后，其实是不会onComplete()的
                //只有onNext() - onNext() - onComplete()的情况下，才会触发这个回调，而且onComplete()是不能与onErrro()共存的
                if (ThemeClubUtils.isFirstProtocolOk()) { //第一隐私协议同意了
                    if (!themeVip) { //如果不是会员，则进行插屏广告加载
                        requestInterstitialAds()
                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()

        //check 协议
        if (!ThemeClubUtils.isFirstProtocolOk()) { //第一隐私协议没有同意了
            // A new dialog is created on every start until the protocol is accepted; onStop
            // dismisses it.
            privacyDialog = PrivacyDialog()
            privacyDialog?.showDialog(supportFragmentManager)
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissing with state loss allowed avoids a failed fragment transaction after the
        // instance state has been saved.
        privacyDialog?.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        GoThemeMainSubject.instance.removeCallback(this)
        super.onDestroy()
    }

    override fun onLoaded() {
        val viewPager = binding.mainViewPager
        // Posting waits for pending layout work before the pager is forced back to the first page.
        viewPager.post {
            viewPager.setCurrentItem(0) // 设置第一页
        }
    }

    /**
     * The flag is set before init() because the meal-expire observer inside init() checks it
     * before requesting ads. The agreement choice (agreed) only reaches the self-update setting when the
     * app is launchable.
     */
    override fun onPrivacyAgreed(agreed: Boolean): Boolean {
        ThemeClubUtils.setFirstProtocolOk(true)
        //初始化
        init()
        //检查是否有隐私更新
        checkPrivacyUpdate()
        if (ContextLaunchUtils.isLaunchable(this)) {
            UpdateSelfUtil.setAllowAutoUpdate(this, agreed)
        }
        return true
    }

    /**
     * True only when the stored update-time value equals today's date formatted as yyyyMMdd in the
     * default time zone. An empty stored value gives false.
     */
    private fun isUpdatedToday(): Boolean {
        val config = AppConfig.getInstance()
        val updateTime = config.getStringWithDefault(getString(R.string.theme_update_time_key), "")
        val format = SimpleDateFormat("yyyyMMdd").format(Date(System.currentTimeMillis()))
        if (TextUtils.isEmpty(updateTime)) {
            return false
        }
        return TextUtils.equals(format, updateTime)
    }

    /**
     * Runs only when the protocol is accepted and no update was recorded for today. onResume and
     * onPrivacyAgreed both call it.
     */
    private fun checkPrivacyUpdate() {
        if (!ThemeClubUtils.isFirstProtocolOk()) { //第一隐私协议没有同意了
            Logger.warn("jdoe", "queryPrivacyUpdate isShowProto false")
            return
        }
        if (isUpdatedToday()) {
            Logger.warn("jdoe", "queryPrivacyUpdate updateSameDate")
            return //同一天更新成功后不需要重复更新
        }

        // The base version sent with the query falls back to the bundled resource until onAgree
        // stores a newer baseVersion.
        val versionName: String =
            AppConfig.getInstance().getStringWithDefault(
                getString(R.string.theme_base_version_key),
                getString(R.string.theme_base_version)
            )

        Observable.create<UpdateQueryResp> { emitter: ObservableEmitter<UpdateQueryResp> ->

            val pkgName = if (ContextLaunchUtils.isLaunchable(this)) {
                if (DeviceInfoUtil.isTallalixOs()) {
                    packageName
                } else {
                    "com.tallalix.cloud.theme_out"
                }
            } else {
                "com.tallalix.launcher.theme"
            }
            // The query blocks on the IO scheduler and emits one response; the stream never calls
            // onComplete.
            val query = UpdateQueryClient.instance.query(
                UpdateQueryRequest(
                    pkgName,
                    versionName
                )
            )

            emitter.onNext(query)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resp ->
                    privacyUpdateResp = resp
                    Logger.warn("jdoe", "queryPrivacyUpdate query:$privacyUpdateResp")
                    // On success the dialog is shown once and today's date is not saved, so the
                    // check repeats until the user agrees. Any other response saves today's date,
                    // so no further query is made until the next day.
                    if (resp.isSuccess) {
                        if (!privacyUpdateShown) {
                            val privacyDialog: BaseDialogFragment =
                                PrivacyUpdateDialog() // 增加隐私更新弹窗
                            privacyDialog.showDialog(supportFragmentManager)
                            privacyUpdateShown = true
                        }
                    } else { //有问题的情况，更新版本时间
                        saveTodayAsUpdateTime()
                    }
                },
                { error: Throwable? ->
                    Logger.warn("jdoe", "queryPrivacyUpdate  error:$error")
                    // Clearing the stored date after an error lets the next onResume query again.
                    AppConfig.getInstance().putString(getString(R.string.theme_update_time_key), "")
                }
            )
    }

    //将今天的日期作为更新时间保存到本地
    private fun saveTodayAsUpdateTime() {
        val sdf = SimpleDateFormat("yyyyMMdd")
        val format: String = sdf.format(Date(System.currentTimeMillis()))
        // Stores today's yyyyMMdd string under the same key that isUpdatedToday reads.
        AppConfig.getInstance().putString(getString(R.string.theme_update_time_key), format)
    }

    override fun getPrivacyConfig(): PrivacyConfig? {
        // A fresh config is built on every call, and its methods read privacyUpdateResp when they
        // are called, not when the config is built.
        return object : PrivacyConfig {
            override fun getThemeStyle(): Int {
                return R.style.brower
            }

            override fun getTitleText(resources: Resources): String? {
                return getString(R.string.theme_tips)
            }

            override fun getContentText(resources: Resources): String? {
                val data = privacyUpdateResp?.data
                // With no response data, the dialog body is an empty string.
                return if (data != null) data.content else ""
            }

            override fun getLinks(resources: Resources): List<PrivacyLinkInfo>? {
                val links: MutableList<PrivacyLinkInfo> =
                    ArrayList()
                links.add(
                    PrivacyLinkInfo(
                        getString(R.string.theme_about_user_proto),
                        getString(R.string.theme_about_user_proto),
                        if (!DeviceInfoUtil.isTallalixOs()) getString(R.string.theme_user_agreement_url_out) else getString(
                            R.string.theme_user_agreement_url
                        ),
                        true
                    )
                )
                links.add(
                    PrivacyLinkInfo(
                        getString(R.string.theme_about_pri_proto),
                        getString(R.string.theme_about_pri_proto),
                        if (!DeviceInfoUtil.isTallalixOs()) getString(R.string.theme_privacy_url_out) else getString(
                            R.string.theme_privacy_url
                        ),
                        true
                    )
                )
                return links
            }

            override fun isAgreeEnabled(): Boolean {
                return true
            }

            /**
             * The agree button is always enabled and the disagree button is hidden; onDisagree
             * still finishes the activity if the dialog calls it.
             */
            override fun isDisagreeVisible(): Boolean {
                return false
            }

            override fun getAgreeText(resources: Resources): String? {
                return resources.getString(R.string.privacy_agree)
            }

            override fun getDisagreeText(resources: Resources): String? {
                return resources.getString(R.string.privacy_disagree)
            }

            override fun onDisagree(): Boolean {
                privacyUpdateShown = false
                finish()
                return true
            }

            override fun onAgree(): Boolean {
                privacyUpdateShown = false
                //保存version
                val data = privacyUpdateResp?.data
                if (data != null) {
                    // The agreed baseVersion becomes the versionName for later queries. Saving
                    // today's date then stops a second query on the same day.
                    val baseVersion = data.baseVersion
                    val config = AppConfig.getInstance()
                    config.putString(
                        getString(R.string.theme_base_version_key),
                        baseVersion
                    )
                }
                saveTodayAsUpdateTime()
                return true
            }
        }
    }

    override fun isCancelable(): Boolean {
        // Whether the privacy dialog can be cancelled follows the CTA/Nice build property.
        return BuildProperties.isCtaOrNice(this)
    }

    override fun getProtocolIntroTextId(): Int {
        // When the protocol should not be shown, the "_out" variant of the introduction text is
        // used. getProtocolTextId makes the same choice.
        return if (!ThemeClubUtils.shouldShowProtocol(this)) R.string.theme_protocol_introduction_text_out else R.string.theme_protocol_introduction_text
    }

    override fun getPrivacyLinks(): List<PrivacyLinkRes> {
        return ThemeClubUtils.getPrivacyLinks(this)
    }

    override fun getPermissionItems(): List<PermissionItem> {
        return ThemeClubUtils.getPermissionItems(this)
    }

    fun isLaunchAllowed(): Boolean {
        // Reports the same launchable state that checkPrivacyUpdate and onPrivacyAgreed use.
        return ContextLaunchUtils.isLaunchable(this)
    }

    override fun getProtocolTextId(): Int {
        return if (!ThemeClubUtils.shouldShowProtocol(this)) R.string.theme_protocol_text_out else R.string.theme_protocol_text
    }

    override fun getTitleId(): Int {
        return R.string.theme_app_name
    }

    override fun onNavigateBack(): Boolean {
        // Navigating back from the privacy flow closes this activity.
        finish()
        return true
    }

    private fun requestInterstitialAds() {
        Logger.debug(tag, ">>>loadInterstialAds")
        showInterstitialAdIfOk()
    }

    //展示插屏广告
    private fun showInterstitialAdIfOk() {
        // This key is passed to the interval check and then set to the current time when an ad is
        // allowed, so the next check measures from this request.
        val lastUpdateTimeKey = "themeclub_interstitial_lastUpdateTime"
        // Whether an ad may be shown here is decided by the manager from the enable flag and time
        // value stored in LauncherPrefs.
        val adIsOk = TN_InterstialAdsManager.interstialAdIsOk(
            this,
            lastUpdateTimeKey,
            LauncherPrefs.isLauncherThemeclubMainInterstialAdFlag(this),
            LauncherPrefs.getLauncherThemeclubMainInterstialAdTime(this)
        )
        Logger.debug(tag, ">>>Themeclub loadInterstialAds: adIsOk = $adIsOk")
        if (adIsOk) {
            LauncherPrefs.putLongPref(this, lastUpdateTimeKey, System.currentTimeMillis())
            if (null == interstitialAdsManager) {
                interstitialAdsManager = TN_InterstialAdsManager(this)
            }
            val adType = LauncherPrefs.getLauncherThemeclubMainInterstialAdType(
                this
            )
            // An adType of 0 selects the plain interstitial IDs from both AdsUtils and
            // MsdkAdsUtils; any other value selects the native interstitial IDs. The callback
            // shows the VIP offer dialog.
            interstitialAdsManager!!.onCreateFenvezoInterstialAdForTheme(
                this,
                if (adType == 0) AdsUtils.getThemeClub_Main_Interstial_Ad_Id(
                    this
                ) else AdsUtils.getThemeClub_Main_Native_Interstial_Ad_Id(this),
                if (adType == 0) MsdkAdsUtils.getThemeClub_Main_Interstial_Ad_Id(
                    this
                ) else MsdkAdsUtils.getThemeClub_Main_Native_Interstial_Ad_Id(this),
                adType,
                LauncherPrefs.getLauncherThemeclubMainInterstialAdCloseTime(this),
                "ThemeAdsType"
            ) {
                //主题插屏广告关闭后，弹框提示是否开启vip
                FreeVipUtil.showThemeVipDialog(this)
            }
        }
    }

}
