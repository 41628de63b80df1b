/*
 * Hosts the theme club main screen: a bottom tab bar bound to a ViewPager, user and VIP state kept
 * in MainViewModel.userInfo, and interstitial ads gated on consent, VIP status and a frequency
 * check. onCreate first requires privacy consent, through a ProtocolDialog unless consent is
 * already recorded or given by default. Only after consent does it call init, which creates the
 * view model, binding and pager and observes tabs, login info and VIP expiry LiveData. Each
 * onResume re-reads the stored VIP and login data on an IO thread, posts a rebuilt ThemeUser, and
 * then tries an interstitial for non-VIP users. The isVip and interceptNewIntentAds fields are
 * shared by these paths and the tab listener, which stores the selected page key and, in premium
 * mode, shows an interstitial on tab changes except the first one after a resume or new intent.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import config.AdsSwitch;
import config.PrivacyConfig;
import config.TeenModeUtil;

import com.ixvirex.unionvipfusionclientlib.CommunicationManager;
import com.ixvirex.unionvipfusionclientlib.data.LoginInfo;
import com.ixvirex.unionvipfusionclientlib.data.MealExpire;
import com.ixvirex.unionvipfusionclientlib.data.MealExpireParser;
import com.ixvirex.unionvipfusionclientlib.util.EncryptUtil;
import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil;
import com.ixvirex.unionvipfusionclientlib.util.VipUtil;
import com.tallalix.commonxy.view.XyMainView;
import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.droi.TN_InterstialAdsManager;
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils;
import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.model.TabModel;
import com.tallalix.freemelite.themeclub.teen.TeenModelActivity;
import com.tallalix.freemelite.themeclub.viewmodel.MainViewModel;
import com.tallalix.updateself.helper.UpdateSelfUtil;
import com.tallalix.utils.InterstitialHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import module.SubmoduleChecker;

import app.logging.Logger;

import adapter.MainPagerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import prefs.AdsPreference;
import prefs.TimeFormatUtil;

import helper.ThemeUpdateManager;
import helper.PreferenceUtil;

import protocol.ProtocolDialogConfig;

import privacy.ProtocolDialog;

import util.ActivityStateUtil;
import util.StatusBarHelper;

import databinding.ActivityMainThemeClubBinding;
import databinding.ThemeclubBottomTabItemBinding;

public class MainActivity2 extends BaseFragmentActivity {
    private static final String TAG = "MainActivityX";

    /**
     * Client key passed to the CommunicationManager lookups and to the stored VIP read in
     * fetchUserInfo.
     */
    private static final String UNION_VIP_SDK_CLIENT_KEY = "com.tallalix.launcher.theme";
    /**
     * Preference key under which the time of the last allowed interstitial is stored. The same key
     * is handed to interstialAdIsOk for its interval and count check.
     */
    private static final String THEMECLUB_INTERSTITIAL_UPDATE_TIME_KEY = "themeclub_interstitial_lastUpdateTime";

    public MainViewModel viewModel;

    /**
     * Tab index chosen by handleIntent from the current intent.
     */
    public int defaultPage = 0;
    public ActivityMainThemeClubBinding binding;
    public MainPagerAdapter pagerAdapter;
    public LayoutInflater inflater;
    public TextView checkTextView = null;
    public CheckBox checkBox = null;
    public ProtocolDialog dialog;

    public TN_InterstialAdsManager tn_interstialAdsManager;
    /**
     * Starts true and is overwritten by init, fetchUserInfo and buildUserViewState. Interstitials
     * are requested only while it is false.
     */
    public boolean isVip = true;
    /**
     * Set to true by onResume and onNewIntent in premium mode. The next tab selection clears it
     * instead of showing an ad.
     */
    public boolean interceptNewIntentAds = true;
    /**
     * Formats VIP expiry instants for the member description text.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public boolean adsLoaded = false;

    /**
     * Builds the ThemeUser for a MealExpire on a copy of the current view state, and also updates
     * isVip, which later gates ad loading. All times are treated as seconds. A VIP whose
     * tryoutTime equals vipExpireTime is on trial and gets the trial-date text with showDes on.
     * Other VIPs get the expiry date with showDes off. Non-VIPs see vip_not unless vipType is 1
     * and the elapsed time can be measured.
     */
    public final MainViewModel.ThemeUser buildUserViewState(MealExpire mealExpire) {
        MainViewModel.ThemeUser value = userOrDefault(viewModel.userInfo.getValue());
        isVip = VipUtil.INSTANCE.isVip(mealExpire);
        Boolean login = CommunicationManager.INSTANCE.isLogin(UNION_VIP_SDK_CLIENT_KEY);
        value.setLogin(login);
        Log.e("UnionVip", "UnionVip_Client_tttt getUserByMealExpire: isVip=" + isVip +
                ", mealExpire=" + mealExpire);
        value.setMember(isVip);
        long tryoutTime = mealExpire.getTryoutTime();
        long vipExpirationTime = mealExpire.getVipExpireTime();
        long serverNowTime = mealExpire.getServerNowTime();
        String describe = "";
        if (isVip) {
            // Converts seconds to milliseconds for Date.
            long l = vipExpirationTime * 1000;
            Date tmpDate = new Date(l);
            if (tryoutTime == vipExpirationTime) {
                describe = getString(R.string.vip_try_date) + dateFormat.format(tmpDate);
                value.setShowDes(true);
            } else {
                describe = getString(R.string.vip_date) + dateFormat.format(tmpDate);
                value.setShowDes(false);
            }
        } else {
            value.setShowDes(true);
            describe = getString(R.string.vip_not);
            if (mealExpire.getVipType() == 1) {
                // Trial-ended case: the elapsed time counts from the trial end. For example,
                // serverNowTime 1000 and tryoutTime 400 give 600 s, which is formatted from 600000
                // ms. A negative difference keeps the plain vip_not text.
                if (tryoutTime != 0 && tryoutTime == vipExpirationTime) {
                    long l = (serverNowTime - tryoutTime);
                    if (l >= 0) {
                        String dateDes = TimeFormatUtil.formatDuration(getApplicationContext(), l * 1000);
                        describe = getString(R.string.vip_have_date, dateDes);
                    }
                } else {
                    // No matching trial: the elapsed time counts from vipExpireTime instead, with
                    // the same negative-difference rule.
                    long l = (serverNowTime - vipExpirationTime);
                    if (l >= 0) {
                        String dateDes = TimeFormatUtil.formatDuration(getApplicationContext(), l * 1000);
                        describe = getString(R.string.vip_over_date, dateDes);
                    }
                }
            }
        }
        value.setDescribe(describe);
        Logger.e("UnionVip_Client_tttt", "init: value=" + value);
        Logger.e("UnionVip_Client_tttt", "init: isLogin=" + login + ", mealExpire=" + mealExpire);
        return value;
    }

    public final void loadInterstitialAdsIfNeeded() {
        Logger.debug(TAG, ">>>loadInterstialAds");
        // Premium mode skips this path; there, ads come from tab changes through
        // loadPremiumInterstitialAds.
        if (!AdsSwitch.isPremiumMode()) {
            loadInterstitialAds();
        }
    }

    public final void loadInterstitialAds() {
        // Frequency gate: the manager checks the time stored under the key against the configured
        // interval and maximum count.
        boolean adIsOk = TN_InterstialAdsManager.interstialAdIsOk(this, THEMECLUB_INTERSTITIAL_UPDATE_TIME_KEY, AdsPreference.getInterstitialInterval(this), AdsPreference.getInterstitialMaxTimes(this));
        Logger.debug(TAG, ">>>Themeclub loadInterstialAds: adIsOk = " + adIsOk);
        if (adIsOk) {
            // The attempt time is recorded before the ad loads, so a load that fails still counts
            // toward the interval.
            AdsPreference.putLong(this, THEMECLUB_INTERSTITIAL_UPDATE_TIME_KEY, System.currentTimeMillis());
            if (tn_interstialAdsManager == null) {
                // Created once and kept until onDestroy drops the reference.
                tn_interstialAdsManager = new TN_InterstialAdsManager(this, this);
            }
            int mainPageAdsNativeType = AdsPreference.getMainPageAdsNativeType(this);

            // type 0 is a plain interstitial, any other value a native interstitial
            String droiAds;
            if (mainPageAdsNativeType == 0) {
                droiAds = AdsUtils.getThemeClub_Main_Interstial_Ad_Id(this);
            } else {
                droiAds = AdsUtils.getThemeClub_Main_Native_Interstial_Ad_Id(this);
            }
            String msdkAds;
            if (mainPageAdsNativeType == 0) {
                msdkAds = MsdkAdsUtils.getThemeClub_Main_Interstial_Ad_Id(this);
            } else {
                msdkAds = MsdkAdsUtils.getThemeClub_Main_Native_Interstial_Ad_Id(this);
            }

            // Passes both ad-unit ids, the type and the configured style. The Runnable notifies
            // InterstitialHelper with this activity when the ad finishes.
            tn_interstialAdsManager.onCreateFenvezoInterstialAdForTheme(
                    droiAds,
                    msdkAds,
                    mainPageAdsNativeType,
                    AdsPreference.getInterstitialStyle(this),
                    "ThemeAdsType", new Runnable() {
                        @Override
                        public void run() {
                            InterstitialHelper.onAdFinished(MainActivity2.this);
                        }
                    }
            );
        }
    }

    /**
     * Skips the premium-mode check in loadInterstitialAdsIfNeeded, so tab selection in premium
     * mode still goes through the frequency gate in loadInterstitialAds.
     */
    public final void loadPremiumInterstitialAds() {
        Logger.debug(TAG, ">>>loadInterstialAdsPremiumMode");
        loadInterstitialAds();
    }

    /**
     * Picks the start tab from the intent: the themeclubtype extra if present, otherwise 1 for a
     * SET_WALLPAPER action and 0 for any other action.
     */
    public final void handleIntent(Intent intent) {
        try {
            defaultPage = intent.getIntExtra("themeclubtype", TextUtils.equals(intent.getAction(), "android.intent.action.SET_WALLPAPER") ? 1 : 0);
            // Indexes 2 and 3 are swapped between the intent's numbering and the tab order, so an
            // extra of 2 opens tab 3 and an extra of 3 opens tab 2. Other values pass through
            // unchanged.
            if (defaultPage == 2) {
                defaultPage = 3;
            } else if (defaultPage == 3) {
                defaultPage = 2;
            }
            Logger.info("MainActivity", ">>>>>MainActivity onResume" + " defaultPage:" + defaultPage + ",TabCount():" + binding.tabLayout.getTabCount());
            // An index past the last tab falls back to the first tab. Both the pager and the tab
            // are set, so the two stay in step.
            if (binding.tabLayout.getTabCount() > defaultPage && binding.tabLayout.getTabAt(defaultPage) != null) {
                binding.viewPager.setCurrentItem(defaultPage);
                binding.tabLayout.getTabAt(defaultPage).select();
            } else {
                binding.viewPager.setCurrentItem(0);
                binding.tabLayout.getTabAt(0).select();
            }
        } catch (Exception e) {
            Logger.info(TAG, ">>>>>MainActivity onResume err:" + e.toString());
        }
    }

    public final View createTabView(String text, Integer icon) {
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        // Inflated with the tab layout's layout parameters but not attached; setCustomView
        // attaches it later.
        View tabView = inflater.inflate(R.layout.themeclub_bottom_tab_item, binding.tabLayout, false);
        ThemeclubBottomTabItemBinding tabBinding = DataBindingUtil.bind(tabView);
        tabBinding.ivMainTabIcon.setImageResource(icon);
        tabBinding.tvMainTabName.setText(text);
        return tabView;
    }

    /**
     * Returns copy() of the current state, or a new ThemeUser when userInfo has no value yet, so
     * callers edit their own instance before posting it.
     */
    public final MainViewModel.ThemeUser userOrDefault(MainViewModel.ThemeUser value) {
        return value != null ? value.copy() : new MainViewModel.ThemeUser();
    }

    /**
     * mealExpire is the value captured when init ran, not the latest value from the VIP-expiry
     * LiveData.
     */
    private void onLoginInfoChanged(MealExpire mealExpire, LoginInfo loginInfo) {
        String tag = "UnionVip";
        Log.e(tag, "====UnionVip_Client_tttt getLoginInfoBean  onChanged: loginInfo=" + loginInfo);
        updateUserState(mealExpire, loginInfo);
    }

    private void onMealExpireChanged(MealExpire it) {
        VipUtil.INSTANCE.logInfo("MainActivity: onChange: mealExpire=" + it);
        MainViewModel.ThemeUser value = this.buildUserViewState(it);
        // postValue publishes the state without requiring the main thread.
        viewModel.userInfo.postValue(value);
        // buildUserViewState has just refreshed isVip, so a user whose membership has lapsed
        // becomes eligible for an interstitial here.
        if (ActivityStateUtil.isPrivacyAgreed(this) && !isVip) {
            loadInterstitialAdsIfNeeded();
        }
    }

    /**
     * Runs on an IO thread from subscribeUserInfo. It reads the stored VIP record and the stored
     * login state, then hands both, each possibly null, to updateUserState before completing the
     * emitter. Any exception thrown here reaches onLoadError.
     */
    private void fetchUserInfo(ObservableEmitter emitter) throws Throwable {
        //1.会员
        String mealExpireStr = ProviderUtil.INSTANCE.getVipFromSecuritySp(getApplication(), UNION_VIP_SDK_CLIENT_KEY);
        MealExpire mealExpire = null;
        LoginInfo loginInfo = null;

        // An empty VIP record leaves isVip unchanged. Without HMS and VIP support, the user is not
        // counted as VIP.
        if (!TextUtils.isEmpty(mealExpireStr)) {
            mealExpire = MealExpireParser.parse(mealExpireStr);
            if (CommunicationManager.INSTANCE.getSupportHmsAndVip()) {
                isVip = VipUtil.INSTANCE.isVip(mealExpire);
            } else {
                isVip = false;
            }
        }
        //2.登录信息
        String loginBase64String = ProviderUtil.INSTANCE.getLoginState(getApplication());

        if (!TextUtils.isEmpty(loginBase64String)) {
            EncryptUtil decoder = EncryptUtil.INSTANCE;
            // Login state is Base64 text that decodes to encrypted bytes, which are decrypted to
            // JSON for LoginInfo.
            byte[] decodeBase64 = decoder.decodeBase64(loginBase64String.getBytes(StandardCharsets.UTF_8));
            String loginStr = decoder.getCipher().decrypt(decodeBase64);
            Gson gson = new Gson();
            loginInfo = gson.fromJson(loginStr, LoginInfo.class);
        }
        VipUtil.INSTANCE.logDebug("theme onResume isThemeVip=" + isVip + ", login=" + loginInfo + ", mealExpire=" + mealExpire);
        updateUserState(mealExpire, loginInfo);
        emitter.onComplete();
    }

    /**
     * Merges VIP and login data into one ThemeUser and posts it; posting works from the IO thread.
     * With a MealExpire, the state is rebuilt from it. Without one, membership and description are
     * cleared on a copy of the current state. The login fields then always come from loginInfo,
     * overriding the login flag set by buildUserViewState. A null loginInfo or an empty open ID
     * shows the login prompt as the name and no avatar.
     */
    public final void updateUserState(MealExpire mealExpire, LoginInfo loginInfo) {
        MainViewModel.ThemeUser value = viewModel.userInfo.getValue();
        if (mealExpire != null) {
            value = this.buildUserViewState(mealExpire);
        }
        if (mealExpire == null || value == null) {
            value = userOrDefault(value);
            value.setMember(false);
            value.setDescribe("");
        }

        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getOpenID())) {
            value.setLogin(false);
            value.setHeadUrl("");
            value.setName(getString(R.string.login_now));
        } else {
            value.setLogin(true);
            value.setHeadUrl(loginInfo.getHeadPictureUrl());
            value.setName(loginInfo.getDisplayName());
        }
        VipUtil.INSTANCE.logInfo("UnionVip_Client_tttt init: theme=" + value);
        VipUtil.INSTANCE.logInfo("UnionVip_Client_tttt init: loginInfo=" + loginInfo);
        viewModel.userInfo.postValue(value);
    }

    public static void ignoreResult(Object v) throws Throwable {
        //do nothing
    }

    /**
     * The ad attempt follows the user refresh whether that refresh succeeded or failed. It still
     * runs only for consented, non-VIP users.
     */
    private void onLoadComplete() throws Throwable {
        if (ActivityStateUtil.isPrivacyAgreed(this) && !isVip) {
            loadInterstitialAdsIfNeeded();
        }
    }

    private void onLoadError(Throwable e1) throws Throwable {
        if (ActivityStateUtil.isPrivacyAgreed(this) && !isVip) {
            loadInterstitialAdsIfNeeded();
        }
    }

    public void subscribeUserInfo() {
        MainActivity2 self = MainActivity2.this;
        // fetchUserInfo runs on an IO thread and the three callbacks run on the main thread. A new
        // subscription is made on every onResume.
        Observable.create(emitter -> {
            self.fetchUserInfo(emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    MainActivity2.ignoreResult(o);
                }, (Throwable el) -> {
                    self.onLoadError(el);
                    //error
                }, () -> {
                    self.onLoadComplete();
                    //complete
                });
    }

    /**
     * Rebuilds the tab bar from the pager and gives each tab an icon-and-name view. The loop reads
     * tabModels by tab position, so it needs an entry for each page.
     */
    public final void setupTabs(List<TabModel> tabModels) {
        binding.tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        if (tabModels != null) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabModel tabModel = tabModels.get(i);
                binding.tabLayout.getTabAt(i).setCustomView(createTabView(tabModel.getTabName(), tabModel.getTabIcon()));
            }
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String currentPageStr = ((TextView) tab.getCustomView().findViewById(R.id.tv_main_tab_name)).getText().toString();
                String currentPageName;
                // Maps the displayed name back to a stored page key: the wallpaper and mine names
                // map to their own keys, and any other name maps to the ring key.
                if (getResources().getString(R.string.theme_club_bottom_tab_name_wallpaper).equals(currentPageStr)) {
                    currentPageName = getResources().getString(R.string.theme_club_bottom_tab_wallpaper);
                } else if (getResources().getString(R.string.theme_club_bottom_tab_name_mine).equals(currentPageStr)) {
                    currentPageName = getResources().getString(R.string.theme_club_bottom_tab_mine);
                } else {
                    currentPageName = getResources().getString(R.string.theme_club_bottom_tab_ring);
                }
                PreferenceUtil.putString(MainActivity2.this, "theme_main_tab_key", currentPageName);

                // in premium mode the first tab selection after resume or a new intent shows no interstitial
                if (AdsSwitch.isPremiumMode() && ActivityStateUtil.isPrivacyAgreed(MainActivity2.this) && !getVip(MainActivity2.this)) {
                    Logger.info(TAG, "onTabSelected interceptNewIntentAds:" + getInterceptNewIntentAds(MainActivity2.this));
                    // The flag can be consumed by the programmatic selection that handleIntent
                    // makes after a new intent, so that selection shows no ad.
                    if (getInterceptNewIntentAds(MainActivity2.this)) {
                        setInterceptNewIntentAds(MainActivity2.this, false);
                        return;
                    }
                    triggerPremiumInterstitialAds(MainActivity2.this);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Does nothing until init has created the adapter. The offscreen limit equals the tab count,
     * so every page stays alive once it is created.
     */
    public final void updatePagerData(List<TabModel> tabModels) {
        if (pagerAdapter != null) {
            pagerAdapter.setTabModels(tabModels);
            pagerAdapter.notifyDataSetChanged();
            binding.viewPager.setOffscreenPageLimit(tabModels.size());
        }
    }

    /**
     * Builds the main screen after consent. It sets isVip from the cached MealExpire, creates the
     * view model, binding and pager adapter, and starts the observers. Tabs, the start page and
     * the login request follow each tabList emission.
     */
    public final void init() {
        MealExpire mealExpire = CommunicationManager.INSTANCE.getMealExpire(UNION_VIP_SDK_CLIENT_KEY);
        if (CommunicationManager.INSTANCE.getSupportHmsAndVip() && mealExpire != null) {
            isVip = VipUtil.INSTANCE.isVip(mealExpire);
        } else {
            isVip = false;
        }
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        getLifecycle().addObserver(viewModel);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_theme_club);
        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new MainPagerAdapter(fragmentManager);
        binding.viewPager.setAdapter(pagerAdapter);
        viewModel.tabList.observe(this, new Observer<List<TabModel>>() {
            @Override
            public void onChanged(@Nullable List<TabModel> tabModels) {
                // updatePagerData must run before setupTabs, because setupWithViewPager makes one
                // tab per adapter page. handleIntent then needs those tabs to select the start
                // page.
                updatePagerData(tabModels);
                setupTabs(tabModels);
                Intent intent = getIntent();
                if (intent != null) {
                    handleIntent(intent);
                    CommunicationManager.INSTANCE.getLoginInfoBean(UNION_VIP_SDK_CLIENT_KEY);
                }
            }
        });

        StatusBarHelper.setStatusBarStyle(this, true);
        // Each login change rebuilds the user state from the MealExpire captured above plus the
        // new login info.
        CommunicationManager.INSTANCE.getLoginInfoLiveData(UNION_VIP_SDK_CLIENT_KEY).observe(this, loginInfo -> {
            MainActivity2.this.onLoginInfoChanged(mealExpire, loginInfo);
        });

        LiveData mealExpireMutableLiveData = CommunicationManager.INSTANCE.getMealExpireLiveData(UNION_VIP_SDK_CLIENT_KEY);
        VipUtil.INSTANCE.logInfo("MainActivity: getUserAndDeviceMealExpireInfo=" + mealExpireMutableLiveData);
        // A null LiveData is skipped, so the VIP-expiry observer is attached only when one exists.
        if (mealExpireMutableLiveData != null) {
            mealExpireMutableLiveData.observe(this, (it) -> {
                MainActivity2.this.onMealExpireChanged((MealExpire) it);
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TeenModeUtil.isTeenMode()) {
            startActivity(new Intent(this, TeenModelActivity.class));
            this.finish();
        }

        // When the configuration marks consent as given by default, it is recorded silently and
        // the dialog is skipped.
        if ((!ActivityStateUtil.isPrivacyAgreed(this)) && PrivacyConfig.isDefaultAgreed(this)) {
            ActivityStateUtil.setPrivacyAgreed(this, true);
        }

        // Without consent, init is deferred until the dialog's onAgree. Cancelling closes the
        // activity.
        if (!ActivityStateUtil.isPrivacyAgreed(this)) {
            boolean isSubmodule = SubmoduleChecker.isSubmodule(this);
            Logger.info("MainActivity", "onCreate: isSubmodule = " + isSubmodule);
            SpannableStringBuilder privacyProtocolContent = ActivityStateUtil.getPrivacyProtocolContent(this);
            dialog = new ProtocolDialog(this,
                    new ProtocolDialogConfig.ProtocolDialogBuilder()
                            .setGreetText(getResources().getString(R.string.themeclub_protocol_greet_text))
                            .setAppName(getResources().getString(R.string.theme_club_app_name))
                            .setIntroduction(getResources().getString(R.string.themeclub_protocol_introduction_text))
                            .setIcon(getDrawable(R.drawable.ic_app_theme))
                            .setProtocolContent(privacyProtocolContent)
                            .setSubmodule(isSubmodule)
                            .setCallback(new XyMainView.OnProtocolListener() {

                                @Override
                                public void onAgree() {
                                    // In submodule builds, the dialog's checkbox decides whether
                                    // self-update may run automatically.
                                    if (isSubmodule) {
                                        UpdateSelfUtil.setAllowAutoUpdate(MainActivity2.this, getCheckBox(MainActivity2.this).isChecked());
                                    }
                                    ThemeUpdateManager.getInstance().start(getApplicationContext());
                                    ActivityStateUtil.setPrivacyAgreed(MainActivity2.this, true);

                                    getDialog(MainActivity2.this).cancel();
                                    triggerInit(MainActivity2.this);
                                }

                                @Override
                                public void cancel() {
                                    getDialog(MainActivity2.this).cancel();
                                    if (!isFinishing()) {
                                        finish();
                                    }
                                }
                            })
                            .build());
            // Only submodule builds set up the auto-update row: its text is filled in and the box
            // starts checked.
            if (isSubmodule) {
                checkTextView = dialog.getContentView().findViewById(R.id.checkText);
                checkBox = dialog.getContentView().findViewById(R.id.checkBox);
                checkTextView.setText(getResources().getText(R.string.theme_updateself_wifi_text));
                checkBox.setChecked(true);
            }
            // Back closes both the dialog and the activity. Returning false leaves the key event
            // unconsumed.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getDialog(MainActivity2.this).cancel();
                        if (!MainActivity2.this.isFinishing()) {
                            MainActivity2.this.finish();
                        }
                    }
                    return false;
                }
            });
            dialog.show();

        } else {
            // Consent is already recorded, so the theme updater starts and the screen is built
            // immediately.
            ThemeUpdateManager.getInstance().start(getApplicationContext());
            init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tn_interstialAdsManager != null) {
            // Drops the ad manager reference so it no longer holds this activity.
            tn_interstialAdsManager = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-arms the interception so that, in premium mode, the tab switch caused by this intent
        // shows no ad.
        if (AdsSwitch.isPremiumMode()) {
            interceptNewIntentAds = true;
        }
        Logger.info(TAG, "onNewIntent interceptNewIntentAds:" + interceptNewIntentAds);
        // setIntent makes getIntent return this intent, which the tabList observer also reads.
        setIntent(intent);
        Logger.info(TAG, ">>>>>MainActivity onNewIntent:" + intent);
        // Before consent, init has not run, so there is no tab bar to switch.
        if (ActivityStateUtil.isPrivacyAgreed(this) && getIntent() != null) {
            handleIntent(getIntent());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-arms the interception in premium mode.
        if (AdsSwitch.isPremiumMode()) {
            interceptNewIntentAds = true;
        }
        Logger.info(TAG, "onResume interceptNewIntentAds:" + interceptNewIntentAds);
        // Refreshes the VIP and login state on every resume.
        subscribeUserInfo();
        Logger.info("MainActivity", "onResume: isSubmodule = " + SubmoduleChecker.isSubmodule(this) + ">>isCheckTime = " + ActivityStateUtil.isCheckTime(this, 24.0F) + ">>isFirst = " + ActivityStateUtil.isPrivacyAgreed(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Static accessors that take the activity as a parameter. The anonymous tab listener and the
     * protocol dialog callback reach the activity's fields and methods through them.
     */
    public static boolean getInterceptNewIntentAds(MainActivity2 it) {
        return it.interceptNewIntentAds;
    }

    /**
     * Returns the value it has just stored.
     */
    public static boolean setInterceptNewIntentAds(MainActivity2 it, boolean isIntercept) {
        it.interceptNewIntentAds = isIntercept;
        return isIntercept;
    }

    public static void triggerPremiumInterstitialAds(MainActivity2 it) {
        it.loadPremiumInterstitialAds();
    }

    public static CheckBox getCheckBox(MainActivity2 it) {
        return it.checkBox;
    }

    public static ProtocolDialog getDialog(MainActivity2 it) {
        return it.dialog;
    }

    public static void triggerInit(MainActivity2 it) {
        it.init();
    }

    public static void forwardPagerTabs(MainActivity2 it, List list) {
        it.updatePagerData(list);
    }

    public static void forwardTabs(MainActivity2 it, List list) {
        it.setupTabs(list);
    }

    public static void forwardIntent(MainActivity2 it, Intent intent) {
        it.handleIntent(intent);
    }

    public static boolean getVip(MainActivity2 it) {
        return it.isVip;
    }
}
