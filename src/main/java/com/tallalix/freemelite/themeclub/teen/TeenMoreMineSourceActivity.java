/*
 * Shows a two-column grid of theme entries for the teen theme section, with a title bar above it.
 * onCreate wires things in a fixed order: it fetches the view model and registers it as a
 * lifecycle observer, inflates the data-bound layout and sets it as content, and only then sets up
 * the title and the grid adapter, since both reach into binding. The adapter gets the view model,
 * which supplies the themes read from the launching intent.
 */
package com.tallalix.freemelite.themeclub.teen;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.teen.viewmodel.TeenMoreMineSourceViewModel;
import com.tallalix.freemelite.themeclub.ui.activity.BaseAppCompatActivity;

import adapter.MoreMineAdapter;

import utils.StatusBarHelper;

import databinding.TeenMoreMineSourceBinding;

import handler.AuthorDetailTabListener;

public class TeenMoreMineSourceActivity extends BaseAppCompatActivity {
    public TeenMoreMineSourceBinding binding;

    public TeenMoreMineSourceViewModel viewModel;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBar(this, true);
        // The provider scopes the view model to this activity, so the same instance is kept across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(TeenMoreMineSourceViewModel.class);
        getLifecycle().addObserver(viewModel);
        binding = TeenMoreMineSourceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setHandler(new AuthorDetailTabListener());
        initTitle();
        setupRecyclerView();
    }
    public final void setupRecyclerView(){
        MoreMineAdapter adapter = new MoreMineAdapter(viewModel,this);
        // A span count of 2 puts two cells in each row.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }
    public final void initTitle(){
        binding.titleBar.title.setText(getResources().getString(R.string.theme_club_download_teen_theme_title));
    }
}
