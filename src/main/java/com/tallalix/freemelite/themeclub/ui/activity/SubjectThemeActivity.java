/*
 * Shows a paged three-column grid of themes for one subject, driven by SubjectThemeViewModel
 * through four LiveData streams. Page state feeds the full-screen LoadingController, the subject
 * name sets the title, theme batches go to the adapter, and list state drives the load-more
 * footer. After each non-empty batch the activity requests native ads from AdManager and inserts
 * at most one ad item into the same adapter. onResume switches between a banner layout and a plain
 * one based on otherSubjectData.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import loading.LoadingController;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tallalix.freemelite.ad.NativeAdsInfo;
import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.model.ThemesBean;
import com.tallalix.freemelite.themeclub.ui.adapter.SubjectThemeAdapter;
import com.tallalix.freemelite.themeclub.viewmodel.SubjectThemeViewModel;

import java.util.List;

import refresh.RetryEvent;

import common.AppPreferences;
import common.ScreenUtils;

import ad.AdManager;

import utils.StatusBarHelper;

import databinding.ActivitySubjectThemeBinding;

import listener.AuthorDetailTabListener;

public class SubjectThemeActivity extends BaseAppCompatActivity {
    public ActivitySubjectThemeBinding binding;
    public SubjectThemeViewModel viewModel;
    public LoadingController loadingController;
    public SubjectThemeAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_subject_theme);
        viewModel = new ViewModelProvider(this).get(SubjectThemeViewModel.class);
        getLifecycle().addObserver(viewModel);

        StatusBarHelper.setLightMode(this, true);

        // LiveData delivers nothing until the activity is started. So handleLoadState cannot run
        // before initLoading has created loadingController, even though observeData is called
        // first.
        initDecoration();
        initThemeList();
        observeData();
        initLoading();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // themesData is cleared after its observers are removed. handleThemes skips null, so a
        // later observer of the same ViewModel does not receive the last batch again.
        viewModel.themesData.removeObservers(this);
        viewModel.themesData.setValue(null);
        AdManager.INSTANCE.release();
    }

    private void setTitle(String subjectName) {
        binding.titleBar.titleText.setText(subjectName);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applied in onResume, so the layout follows whatever otherSubjectData holds each time the
        // screen comes back.
        if (viewModel.otherSubjectData.getValue()) {
            binding.subjectBanner.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(viewModel.subjectUrlData.getValue())
                    .placeholder(R.mipmap.theme_club_recommend_topic_default)
                    .transform(new CenterCrop())
                    .into(binding.subjectBanner);

            // With the banner, the grid keeps a top padding; without it, the top padding is 0. The
            // left and right dimens are the same in both branches.
            binding.themeRecyclerView.setPadding(
                    getResources()
                            .getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_left),
                    getResources()
                            .getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_top),
                    getResources()
                            .getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_right),
                            0
            );

            // A white title and a white back icon are used over the banner image. The plain branch
            // restores the subject title colour and the default back icon.
            binding.titleBar.titleText.setTextColor(Color.WHITE);
            binding.titleBar.backButton.setBackgroundResource(R.drawable.theme_club_left_back_white_selector);
        } else {
            binding.subjectBanner.setVisibility(View.GONE);
            binding.themeRecyclerView.setPadding(
                    getResources()
                            .getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_left),
                    0,
                    getResources()
                            .getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_right),
                            0
            );

            binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.theme_club_subject_title_color));
            binding.titleBar.backButton.setBackgroundResource(R.drawable.theme_club_left_back_selector);
        }
    }

    public final void initDecoration() {
        binding.titleBar.setListener(new AuthorDetailTabListener());
    }

    public final void initThemeList() {
        adapter = new SubjectThemeAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        binding.themeRecyclerView.setLayoutManager(layoutManager);
        binding.themeRecyclerView.setAdapter(adapter);
    }

    public final void initLoading() {

        // Both the retry and the error callbacks reload the first page, while the footer's retry
        // loads the next page.
        loadingController = new LoadingController.LoadingControllerBuilder(this,
            binding.refreshLayout)
            .setLoadingImage(R.drawable.loading_frame_anim)
            .setLoadingMessage(getString(R.string.LoadingController_loading_message))
            .setErrorMessage(getString(R.string.LoadingController_error_message))
            .setErrorImage(R.mipmap.theme_club_error_drawable)
            .setOnRetryListener(this::onLoadingRetry)
            .setOnErrorListener(this::onLoadingError)
            .build();
    }

    public final void observeData() {
        viewModel.pageState.observe(this, this::handleLoadState);

        viewModel.subjectNameData.observe(this, this::setTitle);

        viewModel.themesData.observe(this, this::handleThemes);

        viewModel.listState.observe(this, this::handleRefreshState);
    }

    /**
     * Only load-more is enabled and pull-to-refresh stays off, so onRefresh fires only for
     * load-more.
     */
    public final void initListeners() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);

        binding.refreshLayout.setOnLoadMoreListener(this::onRefresh);

        binding.loadMoreFooter.getLoadFailedView().setOnClickListener(this::onRetryClick);
    }

    /**
     * Maps ViewModel page states: 1 shows loading, 2 empty, 3 error, and 4 a no-network toast.
     * Other values change nothing.
     */
    private void handleLoadState(int state) {
        if (state == 1) {
            loadingController.showLoading();
        } else if (state == 3) {
            loadingController.showError();
        } else if (state == 2) {
            loadingController.showEmpty();
        } else if (state == 4) {
            Toast.makeText(this, getString(R.string.themeclub_no_network), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleThemes(List<ThemesBean> themes) {
        // Null or empty batches are ignored, which also covers the null written in onDestroy.
        if (themes != null && !themes.isEmpty()) {
            loadingController.dismiss();
            if (adapter != null) {
                adapter.addItems(themes);
            }

            boolean isOtherSubject =
                AppPreferences.getInstance().getBoolean("theme_subject_list_flag_key", false);
            // Each padding dimen is doubled for the two sides. For example, a 1080 px screen with
            // 20 px and 30 px dimens gives (1080 - 40 - 60) / 3 = 326 px per thumbnail, truncated
            // by integer division.
            int padding =
                getResources().getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_top) * 2;
            int bottomPadding = getResources().getDimensionPixelSize(
                R.dimen.theme_club_mine_single_download_wallpaper_padding_bottom) * 2;
            int spanCount = 3;
            int themeThumbnailWith = (ScreenUtils.getScreenWidth(this) - padding - bottomPadding) / spanCount;
            AdManager.INSTANCE.loadNativeAds(this,
                themeThumbnailWith,
                isOtherSubject,
                nativeInfoList -> handleAds(themes, nativeInfoList));
        }
    }

    private void handleAds(List<ThemesBean> themes, List<NativeAdsInfo> nativeInfoList) {
        // Only the first returned ad is used, and a null or empty list adds nothing.
        if (nativeInfoList == null || nativeInfoList.size() == 0) {
            return;
        }

        // 如果当前页面不处于RESUMED状态则返回
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }

        NativeAdsInfo nativeInfo = nativeInfoList.get(0);
        ThemesBean ad = new ThemesBean();
        ad.setType(1);

        // 添加广告
        View adView = AdManager.INSTANCE.createAdView(this, nativeInfo, () -> updateThemeItem(ad));
        // Express ads are rendered and labelled with a fixed string. Other ads take their title as
        // the item name.
        if (nativeInfo.isExpressAd()) {
            nativeInfo.render();
            ad.setName(getResources().getString(R.string.theme_ad_text));
        } else {
            ad.setName(nativeInfo.getTitle());
        }

        ad.setAdView(adView);

        // If the adapter holds more items than this batch, the ad goes where the batch starts; for
        // example, 15 items after a 6-item batch puts it at index 9. Otherwise, if there is more
        // than one item, it goes to index 0 and the list scrolls there.
        if (adapter.getItemCount() > themes.size()) {
            int index = adapter.getItemCount() - themes.size();
            adapter.addItem(index, ad);
        } else if (adapter.getItemCount() > 1) {
            int index = 0;
            adapter.addItem(index, ad);
            binding.themeRecyclerView.scrollToPosition(index);
        }
    }

    private void updateThemeItem(ThemesBean item) {
        if (adapter != null) {
            adapter.removeItem(item);
        }
    }

    /**
     * Maps list states: 1 ends load-more, 2 shows the footer loading, 3 shows no more data, and 4
     * ends load-more as failed.
     */
    private void handleRefreshState(int state) {
        if (state == 1) {
            binding.refreshLayout.finishLoadMore();
        } else if (state == 2) {
            binding.loadMoreFooter.showLoading();
        } else if (state == 3) {
            binding.loadMoreFooter.showNoMoreData();
        } else if (state == 4) {
            binding.refreshLayout.finishLoadMoreWithResult(false);
        }
    }

    /**
     * Resets the footer before asking for the next page, so an earlier failed or no-more state is
     * cleared.
     */
    private void onRefresh(RetryEvent refreshLayout) {
        binding.loadMoreFooter.resetState();
        refreshData();
    }

    public final void refreshData() {
        viewModel.loadMoreSubjectThemes();
    }

    private void onRetryClick(View view) {
        refreshData();
    }

    private void onLoadingError() {
        viewModel.loadSubjectThemes();
    }

    private void onLoadingRetry() {
        viewModel.loadSubjectThemes();
    }
}
