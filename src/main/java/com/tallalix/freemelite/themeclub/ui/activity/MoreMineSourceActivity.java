/*
 * Shows a three-column grid of resources whose kind is chosen by the integer extra moremineflag.
 * onCreate reads the flag and passes it to the ViewModel through setSourceType. The flag is then
 * used again to pick the title and to build the MineSourceAdapter, which also receives the
 * ViewModel. The binding must be inflated before applyTitle and initGridList, since both write
 * into it.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.viewmodel.MoreMineSourceViewModel;

import adapter.MineSourceAdapter;

import utils.StatusBarHelper;

import databinding.ActivityMoreMineSourceBinding;

import listener.AuthorDetailTabListener;

public class MoreMineSourceActivity extends BaseAppCompatActivity {
    public ActivityMoreMineSourceBinding binding;
    /**
     * Read from the moremineflag extra. It stays 0 when there is no intent or no extra, and in
     * that case applyTitle leaves the title text unchanged.
     */
    public int mineFlag;

    public MoreMineSourceViewModel viewModel;

    public final void initGridList() {
        MineSourceAdapter sourceAdapter = new MineSourceAdapter(viewModel, MoreMineSourceActivity.this, mineFlag);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        binding.sourceRecyclerView.setLayoutManager(layoutManager);
        binding.sourceRecyclerView.setAdapter(sourceAdapter);
    }

    public final void applyTitle() {
        binding.titleBar.backButton.setBackgroundResource(R.drawable.theme_club_left_back_selector);
        // Only 10 and 11 set a title: 10 uses the system theme title string and 11 the system
        // wallpaper one. Any other value falls to default and changes nothing.
        switch (mineFlag) {
            case 10:
                binding.titleBar.titleText.setText(getResources().getString(R.string.theme_club_system_theme_title));
                break;
            case 11:
                binding.titleBar.titleText.setText(getResources().getString(R.string.theme_club_system_wallpaper_title));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent != null) {
            mineFlag = intent.getIntExtra("moremineflag", 0);
        }

        StatusBarHelper.setLightMode(this, true);

        viewModel = new ViewModelProvider(this).get(MoreMineSourceViewModel.class);
        getLifecycle().addObserver(viewModel);
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_more_mine_source);

        viewModel.setSourceType(mineFlag);

        binding.titleBar.setListener(new AuthorDetailTabListener());
        applyTitle();
        initGridList();
    }
}
