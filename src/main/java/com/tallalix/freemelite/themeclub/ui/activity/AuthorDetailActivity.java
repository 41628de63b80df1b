/*
 * Shows an author's details as a pager of tabs under a titled toolbar. onCreate binds the layout,
 * attaches AuthorDetailViewModel as a lifecycle observer, styles the status bar and subscribes to
 * two LiveData values. tabList values are only stored. Each themeName value rebuilds the pager
 * adapter and the tab views from whichever models are stored at that moment, so the tab list has
 * to arrive before the theme name for the tabs to get their custom views.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.model.TabModel;
import com.tallalix.freemelite.themeclub.viewmodel.AuthorDetailViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import adapter.AuthorTabsAdapter;

import helper.PreferenceUtil;

import util.StatusBarHelper;

import databinding.ActivityAuthorDetailBinding;
import databinding.ThemeclubMineTabBinding;

import listener.AuthorDetailTabListener;

/**
 * 作者详情页面
 */
public class AuthorDetailActivity extends BaseAppCompatActivity {
    public AuthorDetailViewModel viewModel;
    public ActivityAuthorDetailBinding binding;
    /**
     * Latest list from viewModel.tabList. It is null until the first emission and is read only
     * when a theme name arrives.
     */
    public List<TabModel> tabModels;
    /**
     * Created on the first createTabView call and reused for every later tab.
     */
    public LayoutInflater inflater;

    private void setTabModels(List tabModels) {
        this.tabModels = tabModels;
    }

    /**
     * The order matters: setupTabs calls setupWithViewPager, which builds the tabs from the
     * adapter that setupPagerAdapter has just installed.
     */
    private void applyAuthor(String theme) {
        setupPagerAdapter(tabModels, theme);
        setupTabs(tabModels);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_author_detail);
        viewModel = new ViewModelProvider(this).get(AuthorDetailViewModel.class);
        getLifecycle().addObserver(viewModel);
        StatusBarHelper.setStatusBarStyle(this, true);
        initHeader();
        observeData();
    }

    public final View createTabView(String tabName, int position, int size) {
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        View tabView = inflater.inflate(R.layout.themeclub_mine_tab, binding.tabLayout, false);
        ThemeclubMineTabBinding tabBinding = DataBindingUtil.bind(tabView);
        tabBinding.mineTabTextView.setText(tabName);
        return tabView;
    }

    public final void observeData() {
        AuthorDetailActivity self = this;
        viewModel.tabList.observe(this, (List tabModels) -> {
            self.setTabModels(tabModels);
        });

        viewModel.themeName.observe(this, (String theme) -> {
            self.applyAuthor(theme);
        });
    }

    public final void initHeader() {
        binding.toolbar.setListener(new AuthorDetailTabListener());
        binding.toolbar.title.setText(getResources().getString(R.string.theme_club_theme_author_details));
    }

    /**
     * setupWithViewPager replaces the tabs with one per adapter page. The loop then reads
     * tabModels by tab position, so the list needs an entry for every page the adapter reports.
     */
    public final void setupTabs(List<TabModel> tabModels) {
        binding.tabLayout
                .setSelectedTabIndicatorColor(Color.TRANSPARENT);
        binding.tabLayout
                .setupWithViewPager(binding.viewPager);
        if (tabModels != null) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabModel tabModel = tabModels.get(i);
                binding.tabLayout.getTabAt(i)
                        .setCustomView(createTabView(tabModel.getTabName(), i, tabModels.size()));
            }
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Saves the text shown on the selected tab's custom view under
                // theme_author_tab_key.
                String currentPageStr = ((TextView) tab.getCustomView().findViewById(R.id.mine_tab_text_view)).getText().toString();
                String currentPageName = getResources().getString(R.string.theme_club_bottom_tab_wallpaper);
                PreferenceUtil.putString(AuthorDetailActivity.this, "theme_author_tab_key", currentPageStr);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public final void setupPagerAdapter(List<TabModel> tabModels, String theme) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        AuthorTabsAdapter pagerAdapter = new AuthorTabsAdapter(fragmentManager, tabModels, theme);
        binding.viewPager.setAdapter(pagerAdapter);
        // Opens the page whose index is held in viewModel.authorType.
        binding.viewPager.setCurrentItem(viewModel.authorType.getValue());
    }
}
