/*
 * Shows one system theme. The ViewModel is registered as a lifecycle observer and publishes a
 * ThemeEntity through themeLiveData. Each emission goes to bindTheme, which stores the entity,
 * fills the title bar and builds a horizontal theme list. The open button passes the stored
 * entity's package name to ThemeFileNames.openPackage, and the back button finishes the activity.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.db.entity.ThemeEntity;
import com.tallalix.freemelite.themeclub.viewmodel.MineSystemThemeDetailViewModel;

import adapter.ThemeListAdapter;

import utils.StatusBarHelper;
import utils.ThemeFileNames;

import databinding.ActivityMineSystemThemeDetailBinding;

import listener.ProgressListener;

public class MineSystemThemeDetailActivity extends BaseAppCompatActivity {
    public ActivityMineSystemThemeDetailBinding binding;
    public ThemeEntity themeEntity;

    public MineSystemThemeDetailViewModel viewModel;

    /**
     * Reads the field set by bindTheme, so it acts on whichever entity was delivered last.
     */
    private void openPackageDetail(View view) {
        ThemeFileNames.openPackage(MineSystemThemeDetailActivity.this, themeEntity.getPackageName());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Runs on every themeLiveData emission. The entity is stored before the UI calls so that
     * openPackageDetail matches what is on screen.
     */
    private void bindTheme(ThemeEntity themeEntity) {
        this.themeEntity = themeEntity;
        showThemeInfo(this.themeEntity);
        initThemeList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightMode(this, true);
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_mine_system_theme_detail);
        viewModel = new ViewModelProvider(this).get(MineSystemThemeDetailViewModel.class);
        getLifecycle().addObserver(viewModel);
        // Registered after the binding is inflated, because bindTheme writes into it.
        viewModel.themeLiveData.observe(this, this::bindTheme);

        binding.openButton.setOnClickListener(this::openPackageDetail);
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds a fresh adapter on each call, so a new emission replaces the previous list instead of
     * appending to it.
     */
    public final void initThemeList() {
        ThemeListAdapter themeListAdapter = new ThemeListAdapter(viewModel, this);

        binding.themeRecyclerView.setAdapter(themeListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.themeRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Only the entity's name is used here, and the title bar's action and more buttons are hidden
     * on this screen.
     */
    public final void showThemeInfo(ThemeEntity theme) {
        binding.titleBar.themeNameText.setText(theme.getName());
        binding.titleBar.actionButton.setVisibility(View.GONE);
        binding.titleBar.moreButton.setVisibility(View.GONE);

        binding.titleBar.setListener(new ProgressListener());
    }
}
