/*
 * An activity that shows a swipeable pager of wallpapers, with a download-or-use button and a
 * delete action for the current one. onNewIntent reads the wallpaper list and start position from
 * the intent and hands them to the view model. The view model's list observer builds one
 * WallpaperFragment per wallpaper and gives them to the pager adapter through setupPager. The
 * fields wallpapers and position are shared state: page changes, clicks, download-status callbacks
 * and the status observer all read or update them. The fragments call back through the listener
 * interfaces to toggle overlay visibility, pass the crop view and set the aspect ratio type.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import callback.WallpaperDetailCallback;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.common.CommonDialog;
import com.tallalix.freemelite.themeclub.model.WallpaperBean;
import com.tallalix.freemelite.themeclub.ui.fragment.WallpaperFragment;
import com.tallalix.freemelite.themeclub.ui.fragment.WallpaperFragment.WallpaperFragmentListener;
import com.tallalix.freemelite.themeclub.ui.fragment.WallpaperPagerAdapter;
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperViewPagerViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.StatusBarHelper;
import util.WallpaperFileHelper;

import databinding.WallpaperDetailBinding;

import download.WallpaperDownloader;

import report.DeleteReporter;
import pref.PreferenceUtil;
import navigation.Navigator;

public class WallpaperDetailActivity extends BaseAppCompatActivity implements
        WallpaperFragmentListener, ViewPager.OnPageChangeListener, View.OnClickListener, WallpaperDetailCallback {

    /**
     * Assigned in onCreate and cleared in onDestroy, so callbacks that may arrive later, such as
     * closeProgress, must check it for null.
     */
    public WallpaperDetailBinding binding;
    public WallpaperPagerAdapter pagerAdapter;
    /**
     * Index into wallpapers for the page on screen; set from the view model's position data, from
     * onNewIntent and on each page selection.
     */
    public int position;
    /**
     * Fragments change this through setAspectRatioType, and onClick resets it to 1 for wallpapers
     * without the scroll flag before downloading.
     */
    public int aspectRatioType = 1;
    /**
     * The same list object is passed to the adapter's constructor, and the list observer clears
     * and refills it on each emission.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public WallpaperViewPagerViewModel viewModel;
    public ArrayList<WallpaperBean> wallpapers;
    /**
     * Only replaced when setCropView is called with isCrop true; otherwise the last stored view,
     * or null, is what onClick passes to the downloader.
     */
    public CropImageView cropImageView;
    /**
     * Loaded once in onCreate and reused each time the up indicator's animation is restarted.
     */
    public AnimationSet animationSet;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper_detail);
        viewModel = new ViewModelProvider(this).get(WallpaperViewPagerViewModel.class);
        getLifecycle().addObserver(viewModel);
        StatusBarHelper.setup(this, false);
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> onBottomInsets(v, insets));
        // Keeps the bottom bar above the navigation bar by turning its inset into a bottom margin.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomLayout, this::applyNavigationBarMargin);
        pagerAdapter = new WallpaperPagerAdapter(fragments);
        final FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The adapter is itself placed into the container as a fragment. commitAllowingStateLoss
        // lets the commit go ahead even after state was saved, at the cost of the transaction
        // being lost on restore.
        transaction.replace(binding.fragmentContainer.getId(), pagerAdapter);
        transaction.commitAllowingStateLoss();
        initOverlay();
        // Must run after pagerAdapter exists, because the list observer ends in setupPager, which
        // uses it.
        observeViewModel();
        binding.downloadButton.setOnClickListener(this);
        binding.detailOverlay.deleteButton.setOnClickListener(this);
        binding.upIndicator.setVisibility(View.VISIBLE);
        // The cast needs the animation resource to have a set at its root; otherwise a
        // ClassCastException is thrown here.
        animationSet = (AnimationSet) AnimationUtils.loadAnimation(getApplication(), R.anim.wallpaper_image_up_anim);
        binding.upIndicator.startAnimation(animationSet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onNewIntent(Intent data) {
        super.onNewIntent(data);
        // Stores the new intent so later getIntent calls return it instead of the one that first
        // started the activity.
        setIntent(data);
        if (data != null) {
            wallpapers = (ArrayList<WallpaperBean>) data.getSerializableExtra("WallpaperDetail");
            // A missing position extra falls back to the first page.
            position = data.getIntExtra("wallpaperposition", 0);
            viewModel.showWallpaper(wallpapers, position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pos) {
        position = pos;
        // Relies on wallpapers having been filled by the list observer before any page is
        // selected.
        viewModel.setWallpaperId(wallpapers.get(pos));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores the button and indicator if they were left hidden, for example by
        // setAllViewsVisible(false) before the activity stopped.
        if (binding.downloadButton.getVisibility() == View.GONE) {
            binding.downloadButton.setVisibility(View.VISIBLE);
            binding.upIndicator.startAnimation(animationSet);
            binding.upIndicator.setVisibility(View.VISIBLE);
        }
    }

    public final void initOverlay() {
        binding.detailOverlay.setDownloader(new WallpaperDownloader());
    }

    @Override
    public void closeProgress() {
        if(binding == null){
            Logger.warn("WallpaperDetail","closeProgress, the acticity is destroy, return.");
            return;
        }
        binding.loadingLayout.loadingView.setVisibility(View.GONE);
        // Hides the loading view and then closes the screen.
        finish();
    }

    @Override
    public void openWallpaperSubject(int wallpaperSubjectId, String wallpaperSubjectName) {
        final Bundle bundle = new Bundle();
        bundle.putInt("WallpaperSubjectId", wallpaperSubjectId);
        bundle.putString("WallpaperSubjectName", wallpaperSubjectName);
        Navigator.startWallpaperSubject(this, bundle);
        // Finishing removes this detail screen, so going back from the subject page skips it.
        finish();
    }

    @Override
    public void setDetailVisibility(int visibility) {
        // Showing also reveals the info layout, but hiding leaves the info layout as it was; only
        // the indicator and button are hidden.
        if (visibility == View.VISIBLE) {
            binding.upIndicator.startAnimation(animationSet);
            binding.detailOverlay.infoLayout.setVisibility(visibility);
        } else {
            binding.upIndicator.clearAnimation();
        }
        binding.upIndicator.setVisibility(visibility);
        binding.downloadButton.setVisibility(visibility);
    }

    @Override
    public void setAspectRatioType(int aspectRatioType) {
        this.aspectRatioType = aspectRatioType;
    }

    @Override
    public void updateDownloadStatus(WallpaperBean wallpaperBean, boolean downloadStatus) {
        // Replaces the entry at the current position so later clicks see the updated bean.
        wallpapers.set(position, wallpaperBean);
        // If downloaded, the button says use and delete is offered unless it is a system
        // wallpaper. If not downloaded, an empty album flag gives the download text with no
        // delete; otherwise the button says use and the delete button is left untouched.
        if (downloadStatus) {
            binding.downloadButton.setText(getString(R.string.theme_club_use_text));
            if (wallpaperBean.isSystemWallpaper()) {
                binding.detailOverlay.deleteButton.setVisibility(View.GONE);
            } else {
                binding.detailOverlay.deleteButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(wallpaperBean.getAlbumFlag())) {
                binding.detailOverlay.deleteButton.setVisibility(View.GONE);
                binding.downloadButton.setText(getString(R.string.theme_club_download_text));
            } else {
                binding.downloadButton.setText(getString(R.string.theme_club_use_text));
            }
        }
    }

    @Override
    public void openAuthorPage(String authorName) {
        final Bundle bundle = new Bundle();
        bundle.putString("AuthorThem", authorName);
        bundle.putInt("authorType", 1);
        Navigator.startAuthorPage(this, bundle);
        finish();
    }

    @Override
    public void setCropView(CropImageView cropView, boolean isCrop) {
        // A call with isCrop false is ignored and keeps any earlier crop view.
        if (isCrop) {
            this.cropImageView = cropView;
        }
    }

    @Override
    public void setAllViewsVisible(boolean isCrop) {
        // With false, every control is hidden. With true, they are all shown again, and the
        // animation is cleared first so it restarts from the beginning.
        if (!isCrop) {
            binding.detailOverlay.infoLayout.setVisibility(View.GONE);
            binding.downloadButton.setVisibility(View.GONE);
            binding.upIndicator.clearAnimation();
            binding.upIndicator.setVisibility(View.INVISIBLE);
        } else {
            binding.detailOverlay.infoLayout.setVisibility(View.VISIBLE);
            binding.downloadButton.setVisibility(View.VISIBLE);
            binding.upIndicator.clearAnimation();
            binding.upIndicator.startAnimation(animationSet);
            binding.upIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wallpaper_detail_download) {
            final WallpaperBean bean = wallpapers.get(position);
            if (bean != null) {
                // Wallpapers without the scroll flag always download with ratio type 1, whatever a
                // fragment set earlier.
                if (!bean.isScrollFlag()) {
                    aspectRatioType = 1;
                }
                Logger.debug("Wallpaper", ">>>>>WallpaperDetailActivity onClick mWhichType = " + aspectRatioType);
                // The activity is passed as the callback, so the downloader reports back through
                // updateDownloadStatus and closeProgress.
                new WallpaperDownloader().download(this, v, bean, this, cropImageView, aspectRatioType);
            }
        } else if (v.getId() == R.id.rl_wallpaper_detail_delete) {
            final WallpaperBean bean = wallpapers.get(position);
            // The click is recorded before the file check, so it is counted even when no dialog
            // appears.
            PreferenceUtil.record(this, "wallpaper_detail_delete_click_key", "THEME");
            final File wallpaper = new File(WallpaperFileHelper.getWallpaperPath(bean));
            // When no file exists at the wallpaper's path, the click does nothing further.
            if (wallpaper.exists()) {
                CommonDialog commonDialog = new CommonDialog(this, R.style.dialog, getResources().getString(R.string.themeclub_wallpaper_delete_text), new CommonDialog.ConfirmCallback() {
                    @Override
                    public void onResult(Dialog dialog, boolean yesOrNo) {
                        if (yesOrNo) {
                            wallpaper.delete();
                            // The UI is reset whether or not the delete call succeeded, because
                            // its boolean result is not checked.
                            updateDownloadState(bean);
                            DeleteReporter deleteReporter = new DeleteReporter();
                            deleteReporter.report();
                        }
                        // The dialog is dismissed after both yes and no.
                        dialog.dismiss();
                    }
                });
                commonDialog.show();
            }
        }
    }

    public final void updateDownloadState(WallpaperBean bean) {
        // A bean with id 0 closes the screen after deletion; any other id goes back to the
        // not-downloaded state.
        if (bean.getId() != 0) {
            binding.detailOverlay.deleteButton.setVisibility(View.GONE);
            binding.downloadButton.setText(getString(R.string.theme_club_download_text));
        } else {
            finish();
        }
    }

    private WindowInsetsCompat applyNavigationBarMargin(View v, WindowInsetsCompat insets) {
        Insets navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.bottomLayout.getLayoutParams();
        // For example, a 48-pixel navigation bar gives the bottom bar a 48-pixel bottom margin.
        params.bottomMargin = navigationBarInsets.bottom;
        binding.bottomLayout.setLayoutParams(params);
        // The insets are returned unconsumed so other views still receive them.
        return insets;
    }

    /**
     * Returns the insets unchanged, so the decor-view listener passes them through without
     * altering layout.
     */
    public static WindowInsetsCompat onBottomInsets(View v, WindowInsetsCompat insets) {
        Insets navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        return insets;
    }

    public final void observeViewModel() {
        viewModel.wallpaperListData.observe(this, new Observer<ArrayList<WallpaperBean>>() {
            @Override
            public void onChanged(@Nullable ArrayList<WallpaperBean> wallpaperListData) {
                // Reads the position before using the list. Auto-unboxing throws if positionData
                // has no value yet.
                position = viewModel.positionData.getValue();
                wallpapers = wallpaperListData;
                binding.detailOverlay.setWallpaper(wallpapers.get(position));
                // A value of 1 hides the up indicator for the whole screen, and this also unboxes,
                // so isMineData must already be set.
                if (viewModel.isMineData.getValue() == 1) {
                    binding.upIndicator.setVisibility(View.GONE);
                    binding.upIndicator.clearAnimation();
                }
                // Rebuilt on every emission with one fragment per bean, in list order, so a page
                // index always matches its wallpapers index.
                fragments.clear();
                for (final WallpaperBean bean : wallpaperListData) {
                    final WallpaperFragment fragment = WallpaperFragment.newInstance(bean);
                    // Each fragment gets the shared info layout and this activity as its listener,
                    // which routes its visibility and crop callbacks here.
                    fragment.setInfoLayout(binding.detailOverlay.infoLayout);
                    fragment.setListener(WallpaperDetailActivity.this);
                    fragments.add(fragment);
                }
                setupPager(fragments);
            }
        });
        viewModel.downloadStatusData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer downloadStatus) {
                if (downloadStatus == 1) { //下载中
                    binding.downloadButton.setVisibility(View.GONE);
                    binding.downloadProgress.setVisibility(View.VISIBLE);
                } else if (downloadStatus == 2) {
                    //已下载
                    WallpaperBean bean = wallpapers.get(position);
                    // The bar is reset to 0 so the next download starts from an empty bar.
                    binding.downloadProgress.setProgress(0);
                    binding.downloadProgress.setVisibility(View.GONE);
                    binding.downloadButton.setVisibility(View.VISIBLE);
                    binding.detailOverlay.deleteButton.setVisibility(View.VISIBLE);
                    binding.downloadButton.setText(getString(R.string.theme_club_use_text));
                    // Passes the id of the wallpaper on the current page to the view model once
                    // its download status reports 2.
                    viewModel.startDownload(bean.getId());
                } else if (downloadStatus == 3) {
                    // Status 3 only brings the button back and hides the progress bar; the button
                    // text and delete button stay as they were.
                    binding.downloadButton.setVisibility(View.VISIBLE);
                    binding.downloadProgress.setVisibility(View.GONE);
                }
            }
        });
        viewModel.progressData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer downloadProgress) {
                // The value is unboxed, so a null progress would throw.
                binding.downloadProgress.setProgress(downloadProgress);
            }
        });
    }

    public final void setupPager(List<Fragment> fragments) {
        final int pos = position;
        // Sets the current item and listener before handing over the fragments, using the position
        // that the list observer has just read.
        pagerAdapter.setCurrentItem(pos);
        pagerAdapter.setOnPageChangeListener(this);
        pagerAdapter.setFragments(fragments);
    }
}
