/*
 * Shows a three-column grid of wallpapers fed by a lifecycle-observing view model, with a native
 * ad inserted into each page. Each non-empty list that arrives through wallpaperList is appended
 * to the adapter and starts a native ad load. The first ad returned becomes a type-1 item placed
 * at the head of the page just appended. The header title comes from viewModel.title. Two integer
 * LiveData streams drive the load-more footer and the full-screen LoadingController, while
 * load-more and retry actions go back to the view model's loadMore and reload.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import loading.LoadingController;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tallalix.freemelite.ad.NativeAdsInfo;
import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.model.WallpaperBean;
import com.tallalix.freemelite.themeclub.ui.adapter.SubjectWallpaperAdapter;
import com.tallalix.freemelite.themeclub.viewmodel.SubjectWallpaplerViewModel;

import java.util.List;

import refresh.RetryEvent;

import utils.AppPreferences;
import utils.ScreenUtils;

import manager.AdManager;

import helper.StatusBarHelper;

import databinding.ActivitySubjectWallpaperBinding;

import listener.AuthorDetailTabListener;

public class SubjectWallpaperActivity extends BaseAppCompatActivity {

    public ActivitySubjectWallpaperBinding binding;

    public SubjectWallpaperAdapter adapter;

    public SubjectWallpaplerViewModel viewModel;

    public LoadingController loadingController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any init method runs, because each of them reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subject_wallpaper);
        viewModel = new ViewModelProvider(this).get(SubjectWallpaplerViewModel.class);
        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events on its own.
        getLifecycle().addObserver(viewModel);
        StatusBarHelper.setStatusBarStyle(this, true);
        initItemDecoration();
        initRecycler();
        // Observers are registered before loadingController is built. This works because LiveData
        // only dispatches once the activity is STARTED, so the handlers that call
        // loadingController run after onCreate has finished.
        observeViewModel();
        initLoadingController();
        setupListeners();
    }

    public final void initLoadingController() {
        // The builder wraps refreshLayout so loading, empty and error views cover the list. Both
        // retry callbacks end in viewModel.reload.
        loadingController = new LoadingController.LoadingControllerBuilder(this, binding.refreshLayout)
                .setLoadingImageResource(R.drawable.loading_frame_anim)
                .setLoadingMessage(getString(R.string.LoadingController_loading_message))
                .setErrorMessage(getString(R.string.LoadingController_error_message))
                .setErrorImageResource(R.mipmap.theme_club_error_drawable)
                .setOnNetworkErrorRetryListener(this::onLoadingRetry)
                .setOnErrorRetryListener(this::onErrorRetry)
                .build();
    }

    public final void observeViewModel() {
        viewModel.title.observe(this, this::setLoadingMessage);
        viewModel.listState.observe(this, this::handleLoadingState);
        viewModel.pageState.observe(this, this::handleLoadMoreState);
        viewModel.wallpaperList.observe(this, this::showWallpapers);
    }

    public final void setupListeners() {
        // Pull refresh and auto load-more are both off, so a new page loads only when the layout
        // fires its load-more listener or the failed footer is tapped. A footer tap calls loadMore
        // without first showing the footer's loading view.
        binding.refreshLayout.setRefreshEnabled(false);
        binding.refreshLayout.setAutoLoadMoreEnabled(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onRefreshRequested);
        binding.loadMoreView.getLoadFailedView().setOnClickListener(this::onRetryClick);
    }

    public final void initRecycler() {
        adapter = new SubjectWallpaperAdapter(this);
        // The span count of 3 must match the division by 3 that sizes ad cells in showWallpapers.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initItemDecoration() {
        binding.headerLayout.setListener(new AuthorDetailTabListener());
    }

    /**
     * Runs from the callback given to createNativeAdView. It removes the ad item by the bean
     * instance captured for that ad.
     */
    private void updateWallpaperItem(WallpaperBean wallpaperBean) {
        if (adapter != null) {
            adapter.removeItem(wallpaperBean);
        }
    }

    private void insertAdItem(List<WallpaperBean> wallpaperList, List<NativeAdsInfo> nativeAdsInfoList) {
        // Only the first ad in the result is used, and a null or empty result adds nothing.
        if (nativeAdsInfoList != null && nativeAdsInfoList.size() != 0) {
            NativeAdsInfo nativeAdsInfo = nativeAdsInfoList.get(0);
            WallpaperBean wallpaperBean = new WallpaperBean();
            // Type 1 marks the item as an ad entry rather than a wallpaper.
            wallpaperBean.setType(1);
            View adView = AdManager.INSTANCE.createNativeAdView(this, nativeAdsInfo, () -> {
                updateWallpaperItem(wallpaperBean);
            });
            // Express ads render their own view. Other ads supply their title as the item name
            // instead.
            if (nativeAdsInfo.isExpressAd()) {
                nativeAdsInfo.render();
            } else {
                wallpaperBean.setName(nativeAdsInfo.getTitle());
            }
            wallpaperBean.setAdView(adView);
            // Put the ad at the head of the page that was just appended
            if (adapter.getItemCount() > wallpaperList.size()) {
                int position = adapter.getItemCount() - wallpaperList.size();
                adapter.addItem(position, wallpaperBean);
            } else if (adapter.getItemCount() > 1) {
                adapter.addItem(0, wallpaperBean);
                binding.recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Handles listState, which drives the footer: 1 ends the load-more animation, 2 shows the
     * no-more footer, 3 shows the tappable failed footer and 4 turns load-more off. Any other
     * value is ignored.
     */
    private void handleLoadingState(Integer integer) {
        if (integer == 1) {
            binding.refreshLayout.finishLoadMore();
        } else if (integer == 2) {
            binding.loadMoreView.showNoMore();
        } else if (integer == 3) {
            binding.loadMoreView.showLoadFailed();
        } else if (integer == 4) {
            binding.refreshLayout.setLoadMoreEnabled(false);
        }
    }

    /**
     * Handles pageState, which drives the full-screen views: 1 shows loading, 2 error, 3 empty,
     * and 4 shows a short no-network toast. Any other value is ignored.
     */
    private void handleLoadMoreState(Integer integer) {
        if (integer == 1) {
            loadingController.showLoading();
        } else if (integer == 3) {
            loadingController.showEmpty();
        } else if (integer == 2) {
            loadingController.showError();
        } else if (integer == 4) {
            Toast.makeText(this, getString(R.string.themeclub_no_network), Toast.LENGTH_SHORT).show();
        }
    }

    private void showWallpapers(List<WallpaperBean> list) {
        // A null or empty list leaves the loading view as it is and starts no ad load.
        if (list != null && !list.isEmpty()) {
            loadingController.dismissLoading();
            if (adapter != null) {
                adapter.addItems(list);
            }
            int padding = getResources().getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_top)
                    * 2 + 2 * getResources().getDimensionPixelSize(R.dimen.theme_club_mine_single_download_wallpaper_padding_bottom);
            // Cell width equals the screen width minus twice each padding, divided by 3. For a
            // 1080-pixel screen and 60 pixels of padding, each cell is 340 pixels, and that width
            // is passed to the ad loader.
            final int size = (ScreenUtils.getScreenWidth(this) - padding) / 3;
            boolean isAdOk = AppPreferences.getInstance().getBoolean("wallpaper_subject_list_flag_key", false);
            AdManager.INSTANCE.loadNativeAds(this,
                    size, isAdOk, nativeAdsInfoList ->
                            insertAdItem(list, nativeAdsInfoList));
        }

    }

    /**
     * The load-more listener shows the footer's loading view before requesting the next page.
     */
    private void onRefreshRequested(RetryEvent retryEvent) {
        binding.loadMoreView.showLoading();
        viewModel.loadMore();
    }

    private void onRetryClick(View v) {
        viewModel.loadMore();
    }

    private void onLoadingRetry() {
        viewModel.reload();
    }

    private void onErrorRetry() {
        viewModel.reload();
    }

    private void setLoadingMessage(String message) {
        binding.headerLayout.titleText.setText(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers are removed before the value is cleared, so showWallpapers never receives the
        // null. Clearing the list also stops a later observer of this same view model from
        // receiving the last page on subscribe and appending it again.
        viewModel.wallpaperList.removeObservers(this);
        viewModel.wallpaperList.setValue(null);
        AdManager.INSTANCE.destroy();
    }
}
