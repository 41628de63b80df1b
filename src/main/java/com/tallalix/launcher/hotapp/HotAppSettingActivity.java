/*
 * Settings screen whose switches are persisted as soon as they are toggled. onCreate inflates the
 * data-bound layout before calling initSwitches, which depends on binding being set. The
 * R.bool.submodule_recommend_app resource decides which row appears. When it is false, the hotapp
 * switch row shows and writes "hotapp_switch" to AppConfig. When it is true, that row is hidden
 * and the update switch row shows, backed by AutoUpdateSettings.
 */
package com.tallalix.launcher.hotapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tallalix.freemelite.common.R;
import com.tallalix.freemelite.common.databinding.ActivityHotAppSettingBinding;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.launcher.AutoUpdateSettings;

public class HotAppSettingActivity extends HotAppActivity {
    public ActivityHotAppSettingBinding binding;

    public static void onHotAppSwitchChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        AppConfig.getInstance().putBoolean("hotapp_switch", isChecked);
    }

    private void onRecommendSwitchChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        AutoUpdateSettings.setAutoUpdateEnabled(this, isChecked);
    }

    public final void initSwitches() {
        final boolean hasModuleRecomend = getResources().getBoolean(R.bool.submodule_recommend_app);

        binding.switchLayout.setVisibility(hasModuleRecomend ? View.GONE : View.VISIBLE);

        // Reads as checked when "hotapp_switch" has never been stored.
        boolean isHotAppSwitchChecked = AppConfig.getInstance().getBoolean("hotapp_switch", true);

        // The saved state is applied before the listener is attached, so loading it does not write
        // it back to AppConfig.
        binding.switchButtonLock.setChecked(isHotAppSwitchChecked);
        binding.switchButtonLock.setOnCheckedChangeListener(HotAppSettingActivity::onHotAppSwitchChanged);

        binding.updateProtoSwitchForCta.setVisibility(hasModuleRecomend ? View.VISIBLE : View.GONE);

        // The update switch gets a state and a listener only while its row is visible; otherwise
        // it keeps whatever state the layout gives it.
        if (hasModuleRecomend) {
            Boolean isAutoOpated = AutoUpdateSettings.isAutoUpdateEnabled(this);

            binding.switchButtonUpdateself.setChecked(isAutoOpated);
            binding.switchButtonUpdateself.setOnCheckedChangeListener(this::onRecommendSwitchChanged);
        }
    }

    public void finish(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_app_setting);
        initSwitches();
    }

    public void startAboutActivity(View view) {
        Intent intent = new Intent(this, HotAppAboutActivity.class);

        startActivity(intent);
    }
}
