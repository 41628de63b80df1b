/*
 * Shows one theme's details with a single action button that moves between download, install and
 * use. Until the protocol is agreed, a dialog must be confirmed before initViews wires bindings,
 * the LoadingController, LiveData observers, the horizontal theme lists and VIP state; declining
 * or pressing back finishes the activity. When the view model publishes a remote or local theme,
 * themesBean and filePath are set, and updateButtonText picks the label from package install
 * state, the file's MD5, ad preferences and VIP state. Download progress swaps the button for a
 * progress bar, and a theme state change with state 1 installs the file at filePath. Launches
 * whose intent has a scheme return to the theme club on back.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import loading.LoadingController;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import navigation.ThemeClubNavigator;

import com.ixvirex.unionvipfusionclientlib.CommunicationManager;
import com.ixvirex.unionvipfusionclientlib.data.MealExpire;
import com.ixvirex.unionvipfusionclientlib.util.VipUtils;
import com.tallalix.commonxy.view.XyMainView;
import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.model.ThemesBean;
import com.tallalix.freemelite.themeclub.viewmodel.ThemeDetailViewModel;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import decoration.SpaceItemDecoration;

import adapter.ThemeListAdapter2;

import utils.AppPreferences;
import utils.PackageUtils;

import manager.ThemeUpdateManager;

import protocol.ProtocolAgreement;
import protocol.ProtocolDialogConfig;

import dialog.ProtocolDialog;

import helper.ActivityStateUtil;
import helper.StatusBarHelper;
import helper.ThemeFileNames;
import helper.ThemeItemBinder;

import databinding.ActivityThemeDetailBinding;

import download.DownloadModel;
import download.StoragePathUtils;

import listener.ProgressListener;

import app.logging.Logger;

public class ThemeDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {

    public ActivityThemeDetailBinding binding;

    public ThemesBean themesBean;

    /**
     * Built as theme directory plus file name whenever a remote or local theme loads.
     * updateButtonText checks the MD5 of this file, and the installer reads it.
     */
    public String filePath;

    public ProtocolDialog protocolDialog;

    public LoadingController loadingController;

    public ThemeDetailViewModel viewModel;

    /**
     * Shared by the main and header layouts through data binding, and released in onDestroy.
     */
    public ProgressListener installer;

    public boolean isLocalTheme;

    /**
     * Set only by package-install events, and read in onResume to restore the use label.
     */
    public boolean isInstalled = false;

    /**
     * Follows the membership LiveData observed in initViews, and gates both the ad text and the
     * VIP text.
     */
    public boolean isThemeVip = false;

    /**
     * Called when the protocol dialog is confirmed, so the screen is built the same way as for a
     * user who agreed earlier.
     */
    public static void onAgreementConfirmed(ThemeDetailActivity activity) {
        activity.initViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme_detail);
        StatusBarHelper.setStatusBarStyle(this, true);
        viewModel = new ViewModelProvider(this).get(ThemeDetailViewModel.class);
        getLifecycle().addObserver(viewModel);
        // Without prior agreement, both ThemeUpdateManager init and initViews are deferred: the
        // first until the agreement is ticked, the second until the dialog is confirmed.
        if (!ActivityStateUtil.isProtocolAgreed(this)) {
            Logger.info("ThemeDetailActivity", ">>>>>>>>mIntent111 ==" + getIntent());
            showProtocolDialog();
        } else {
            ThemeUpdateManager.getInstance().init(getApplicationContext());
            initViews();
        }

    }

    public final void initViews() {
        setupBindings();
        loadingController = new LoadingController.LoadingControllerBuilder(this, binding.loadingLayout)
                .setLoadingImageResource(R.drawable.loading_frame_anim)
                .setLoadingMessage(getString(R.string.LoadingController_loading_message))
                .setErrorMessage(getString(R.string.LoadingController_error_message))
                .setErrorImageResource(R.mipmap.theme_club_error_drawable)
                .setOnNetworkErrorRetryListener(this::onLoadingRetry)
                .setOnErrorRetryListener(this::onLoadingError)
                .build();
        // Observers are registered only after loadingController exists, because the loading-state
        // handlers call it.
        observeViewModel();

        initBottomRecycler();
        initSideRecycler();
        binding.backLayout.setOnClickListener(this);
        binding.headerLayout.headerBackLayout.setOnClickListener(this);
        // Every membership emission recomputes isThemeVip and the button text.
        CommunicationManager.INSTANCE.getMealExpireLiveData("com.tallalix.launcher.theme").observe(this, this::onVipStateChanged);
    }

    private void onLoadingRetry() {
        viewModel.retry();
    }

    private void onLoadingError() {
        viewModel.retry();
    }

    public final void observeViewModel() {
        viewModel.loadingState.observe(this, this::onLoadingStateChanged);
        viewModel.loadingDismissed.observe(this, this::onLoadingDismissed);
        viewModel.themeState.observe(this, this::onThemeStateChanged);
        viewModel.downloadProgress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The first progress value hides the button and shows the bar. Later values only
                // move the bar.
                if (binding.progressBar.getVisibility() == View.GONE) {
                    binding.actionButton.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setProgress(integer);

            }
        });
        viewModel.downloadStarted.observe(this, this::showProgressBar);
        viewModel.remoteTheme.observe(this, this::onRemoteThemeLoaded);
        viewModel.localTheme.observe(this, this::onLocalThemeLoaded);
    }

    /**
     * Runs from onRemoteThemeLoaded rather than initViews, so the top list exists only for remote
     * themes.
     */
    public final void initTopRecycler() {
        initRecycler(binding.topRecycler, 2);
    }

    public final void initBottomRecycler() {
        initRecycler(binding.bottomRecycler, 0);
    }

    public final void initSideRecycler() {
        initRecycler(binding.sideRecycler, 1);
    }

    /**
     * Each list gets its own ThemeListAdapter2 sharing the view model, told apart by the sort
     * value: 0 for bottom, 1 for side and 2 for top. Each scrolls horizontally with uniform item
     * spacing.
     */
    public final void initRecycler(RecyclerView recyclerView, int sort) {
        ThemeListAdapter2 themeListAdapter = new ThemeListAdapter2(this, viewModel);
        themeListAdapter.setAdapterSort(sort);
        recyclerView.setAdapter(themeListAdapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().
                getDimensionPixelSize(R.dimen.theme_club_mine_single_download_wallpaper_padding_bottom)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public final void setupBindings() {
        binding.headerLayout.setViewModel(viewModel);
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        // One ProgressListener instance serves both layouts, so there is a single object to
        // release in onDestroy.
        installer = new ProgressListener();
        binding.setListener(installer);
        binding.headerLayout.setListener(installer);
    }

    private void onLoadingStateChanged(Integer integer) {
        Logger.info("ThemeDetailActivity", ">>>>> LoadingView onChanged : integer = " + integer);
        // Loading-state values: 1 shows loading, 2 error and 3 empty. Any other value is ignored.
        if (integer == 1) {
            loadingController.showLoading();
        } else if (integer == 3) {
            loadingController.showEmpty();
        } else if (integer == 2) {
            loadingController.showError();
        }
    }

    private void onLoadingDismissed(List<?> list) {
        Logger.info("ThemeDetailActivity", ">>>>> LoadingView dismissLoading!!! ");
        loadingController.dismissLoading();
    }

    private void onVipStateChanged(MealExpire mealExpire) {
        isThemeVip = VipUtils.INSTANCE.isVipValid(mealExpire);
        updateButtonText();
    }

    /**
     * The DownloadModel argument is not read, and only themesBean's state matters. State 1 is
     * reset to 0 before installing, so a repeated notification does not start a second install.
     * filePath is set when a local or remote theme loads.
     */
    private void onThemeStateChanged(DownloadModel downloadModel) {

        if (themesBean != null) {
            Logger.info("ThemeDetailActivity", ">>>>> State = " + themesBean.getThemeState());
            if (themesBean.getThemeState() == 1) {
                themesBean.setThemeState(0);
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.actionButton.setText(getString(R.string.theme_club_installing_text));
                ThemeItemBinder.installTheme(ThemeDetailActivity.this, filePath);
            } else {
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.actionButton.setText(getString(R.string.theme_club_download_text));
            }
        }
    }

    /**
     * The emitted value is ignored; any emission only swaps the button for the progress bar.
     */
    private void showProgressBar(Integer integer) {
        binding.actionButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void onRemoteThemeLoaded(ThemesBean themesBean) {
        // A null remote theme changes nothing. Unlike the local path, this path also dismisses the
        // loading view.
        if (themesBean != null) {
            isLocalTheme = false;
            binding.localContent.setVisibility(View.GONE);
            binding.remoteContent.setVisibility(View.VISIBLE);
            loadingController.dismissLoading();
            this.themesBean = themesBean;
            binding.setThemesBean(themesBean);
            binding.headerLayout.setThemesBean(themesBean);
            showThemeName(themesBean);
            initTopRecycler();
            // Uses the same formula as the local path, so updateButtonText checks the same file
            // whichever source loaded the theme.
            filePath = StoragePathUtils.getThemeDirectory() + ThemeFileNames.getFileName(themesBean);
            updateButtonText();
        }
    }

    private void onLocalThemeLoaded(ThemesBean themesBean) {
        isLocalTheme = true;
        binding.remoteContent.setVisibility(View.GONE);
        binding.localContent.setVisibility(View.VISIBLE);
        this.themesBean = themesBean;
        showThemeDetails(themesBean);
        binding.setThemesBean(themesBean);
        filePath = StoragePathUtils.getThemeDirectory() + ThemeFileNames.getFileName(themesBean);
        // The use badge is hidden first. updateButtonText shows it again if the package turns out
        // to be installed.
        binding.headerLayout.useBadge.setVisibility(View.GONE);
        binding.headerLayout.setThemesBean(themesBean);
        updateButtonText();
    }

    private void onScrollToTop(Boolean aBoolean) {
        if (aBoolean != null && aBoolean) {
            binding.localContent.smoothScrollTo(0, 0);
            // Resetting the flag to false keeps the same true value from scrolling again when the
            // observer is registered anew.
            viewModel.scrollToTop.setValue(false);
        }

    }

    /**
     * The event map carries a packageName string and an install boolean. Only events for this
     * theme's package update isInstalled and the button.
     */
    private void onPackageInstallChanged(HashMap<String, Object> stringObjectHashMap) {

        String packageName = (String) stringObjectHashMap.get("packageName");
        Boolean install = ((Boolean) stringObjectHashMap.get("install")).booleanValue();

        Logger.info("ThemeDetailActivity", ">>>>>ThemeDetailActivity packageName = " + packageName);
        Logger.info("ThemeDetailActivity", ">>>>>ThemeDetailActivity install = " + install);

        if (packageName.equals(themesBean.getPackageName())) {
            isInstalled = (install != null) ? install.booleanValue() : false;
            updateInstallButton(install);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.scrollToTop.observe(this, this::onScrollToTop);
            viewModel.packageInstall.observe(this, this::onPackageInstallChanged);
            // Running updateButtonText on every start refreshes the label after returning from
            // another screen, such as the system installer. Before initViews, themesBean is null,
            // so only the button and bar visibility change.
            updateButtonText();
        }
    }

    /**
     * The order decides the text. An installed package shows use, a loaded theme whose file matches
     * the MD5 shows install, and any other loaded theme shows a download text.
     */
    public final void updateButtonText() {
        // The progress bar is hidden on each call, so an interrupted download shows the button
        // again.
        binding.progressBar.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.VISIBLE);

        if (themesBean != null) {
            if (PackageUtils.isInstalled(this, themesBean.getPackageName())) {
                binding.actionButton.setText(getString(R.string.theme_club_use_text));
                binding.headerLayout.useBadge.setVisibility(View.VISIBLE);
            } else if (isLocalTheme || filePath != null) {
                if (ThemeItemBinder.checkFileMd5(themesBean.getFileMD5(), new File(filePath))) {
                    binding.actionButton.setText(getString(R.string.theme_club_install_text));
                } else {
                    // isAdShow is true only when the new-ad switch is on and isNewAdTimeOK fails.
                    // Example: showAd 1, reward flag true, switch on and time OK gives isAdShow
                    // false, so a non-VIP user sees the ad download text.
                    boolean flag = AppPreferences.getInstance().getBoolean("themeclub_rewardvideo_ad_key", false);
                    boolean isAdShow = false;
                    if (AdsUtils.isIsShowNewSwitch()) {
                        if (!AdsUtils.isNewAdTimeOK(this)) {
                            isAdShow = true;
                        }
                    }

                    Logger.debug("ThemeDetailActivity", "startDownload getShowAd==" + themesBean.getShowAd()
                            + ">>> flag==" + flag + ">>>>isAdShow =" + isAdShow);
                    Logger.debug("ThemeDetailActivity", "setDownloadViewText isThemeVip = " + isThemeVip);

                    String text = getString(R.string.theme_club_download_text);
                    // Background and text colour are reset to the default style on each call, so
                    // the VIP styling set below does not remain after the state changes.
                    binding.actionButton.setBackground(getDrawable(R.drawable.theme_club_theme_detail_author_bg));
                    binding.actionButton.setTextColor(Color.WHITE);
                    if (!isThemeVip && (themesBean.getShowAd() == 1) && flag && !isAdShow) {
                        text = getString(R.string.theme_club_download_showad_text);
                    }

                    // VIP themes show the VIP prompt unless the membership is active
                    if (!(isThemeVip && CommunicationManager.INSTANCE.getSupportHmsAndVip()) && (themesBean.getShowAd() == 2)) {
                        text = getString(R.string.theme_club_download_vip_text);
                        binding.actionButton.setTextColor(getColor(R.color.theme_download_vip_text_color));
                        binding.actionButton.setBackground(getDrawable(R.drawable.theme_club_theme_detail_vip_bg));
                    }
                    binding.actionButton.setText(text);
                    binding.headerLayout.useBadge.setVisibility(View.GONE);
                }
            } else {
                finish();
            }
        }
    }

    public final void showThemeName(ThemesBean themesBean) {
        binding.headerLayout.headerTitle.setText(themesBean.getName());
        binding.titleText.setText(themesBean.getName());
    }

    /**
     * Used for local themes only. It fills author, formatted file size and download count from
     * format strings.
     */
    public final void showThemeDetails(ThemesBean themesBean) {
        binding.headerLayout.headerTitle.setText(themesBean.getName());
        binding.authorText.setText(String.format(getResources().
                getString(R.string.theme_club_theme_author), themesBean.getAuthor()));
        binding.sizeText.setText(String.format(getResources().
                getString(R.string.theme_club_file_size), ActivityStateUtil.formatFileSize(Long.valueOf(themesBean.getFileSize()))));
        binding.countText.setText(String.format(getResources().
                getString(R.string.theme_club_download_count), themesBean.getDownloadNumber()));
    }

    public final void showProtocolDialog() {
        SpannableStringBuilder spannableString = ActivityStateUtil.getProtocolText(this);
        // Confirm cancels the dialog and builds the screen. Cancel finishes the activity. Ticking
        // the agreement stores it through ActivityStateUtil, and agreeing also initialises
        // ThemeUpdateManager.
        protocolDialog = new ProtocolDialog(this,
                new ProtocolDialogConfig.ProtocolDialogBuilder()
                        .setGreetText(getResources().getString(R.string.themeclub_protocol_greet_text))
                        .setAppName(getResources().getString(R.string.theme_club_app_name))
                        .setIntroductionText(getResources().getString(R.string.themeclub_protocol_introduction_text))
                        .setAppIcon(getDrawable(R.drawable.ic_app_theme))
                        .setProtocolText(spannableString)
                        .setActionListener(new XyMainView.OnActionListener() {
                            @Override
                            public void onConfirm() {
                                protocolDialog.cancel();
                                onAgreementConfirmed(ThemeDetailActivity.this);
                            }

                            @Override
                            public void cancel() {
                                protocolDialog.cancel();
                                if (!isFinishing()) {
                                    finish();
                                }
                            }
                        })
                        .setAgreementListener(new ProtocolAgreement.ProtocolListener() {
                            @Override
                            public void onAgreementChanged(boolean agreed) {
                                ActivityStateUtil.setProtocolAgreed(ThemeDetailActivity.this, agreed);
                                if (agreed) {
                                    ThemeUpdateManager.getInstance().init(getApplicationContext());
                                }
                            }

                            @Override
                            public boolean isAgreed() {
                                return ActivityStateUtil.isProtocolAgreed(ThemeDetailActivity.this);
                            }
                        })
                        .build());
        // Back cancels the dialog and finishes the activity. Returning false leaves the key event
        // unconsumed.
        protocolDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                protocolDialog.cancel();
                if (!isFinishing()) {
                    finish();
                }
            }
            return false;
        });
        protocolDialog.show();

    }

    public final void openThemeClub() {
        // The tab passed to the theme club comes from the themeclubtype extra and defaults to 0
        // when the intent or extra is absent.
        int tabType = (getIntent() != null) ? getIntent().getIntExtra("themeclubtype", 0) : 0;
        ThemeClubNavigator.startThemeClub(this, tabType);
    }

    @Override
    public void onClick(View view) {
        // Both back controls finish the screen. A launch whose intent carries a scheme opens the
        // theme club first.
        if (view.getId() == R.id.back_layout || view == binding.headerLayout.headerBackLayout) {
            if (getIntent() != null && getIntent().getScheme() != null) {
                openThemeClub();
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (installer != null) {
            installer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Install true shows the use label and badge. Install false either finishes the screen when
     * installState is 1, or picks the same ad and VIP download text as updateButtonText without
     * changing the background or text colour.
     */
    public final void updateInstallButton(boolean install) {
        if (install) {
            binding.actionButton.setText(getString(R.string.theme_club_use_text));
            binding.headerLayout.useBadge.setVisibility(View.VISIBLE);
        } else {
            if (viewModel.installState.getValue().intValue() == 1) {
                finish();
            } else {

                boolean flag = AppPreferences.getInstance().getBoolean("themeclub_rewardvideo_ad_key", false);
                boolean isAdShow = false;
                if (AdsUtils.isIsShowNewSwitch()) {
                    if (!AdsUtils.isNewAdTimeOK(this)) {
                        isAdShow = true;
                    }
                }

                Logger.debug("ThemeDetailActivity", "startDownload getShowAd==" + themesBean.getShowAd()
                        + ">>> flag==" + flag + ">>isAdShow = " + isAdShow);

                String text = getString(R.string.theme_club_download_text);
                if (!isThemeVip && (themesBean.getShowAd() == 1) && flag && !isAdShow) {
                    text = getString(R.string.theme_club_download_showad_text);
                }
                if (!(isThemeVip && CommunicationManager.INSTANCE.getSupportHmsAndVip()) && (themesBean.getShowAd() == 2)) {
                    text = getString(R.string.theme_club_download_vip_text);


                }
                binding.actionButton.setText(text);
                binding.headerLayout.useBadge.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the use label after an install event, in case the button text was changed
        // while paused.
        if (isInstalled) {
            binding.actionButton.setText(getString(R.string.theme_club_use_text));
            binding.headerLayout.useBadge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the back handlers read the new intent's scheme. Only a bean with a
        // non-zero id is passed to the view model.
        setIntent(intent);
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("ThemeDetail");
            Logger.info("ThemeDetailActivity", ">>>>>onNewIntent bundleExtra = " + bundle);
            if (bundle != null) {
                Serializable serializable = bundle.getSerializable("ThemesBean");
                Logger.info("ThemeDetailActivity", ">>>>>onNewIntent themesBean = " + serializable);

                ThemesBean t = serializable != null ? (ThemesBean) serializable : null;
                if (t != null && (t.getId() != 0)) {
                    viewModel.setTheme(t);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When request 2019 returns RESULT_CANCELED, the button goes back to the install label.
        if (requestCode == 2019 && resultCode == Activity.RESULT_CANCELED) {
            binding.actionButton.setText(getString(R.string.theme_club_install_text));
        }
    }

    @Override
    public void onBackPressed() {
        // For intents with a scheme, back opens the theme club and then finishes instead of doing
        // the default back action.
        if (getIntent() != null && getIntent().getScheme() != null) {
            openThemeClub();
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
