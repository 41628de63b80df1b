/*
 * Shows the recommend privacy policy in a WebView loaded from R.string.recommend_privacy_policy.
 * agree stores the agreement flag, notifies PrivacyHelper, starts the modules through
 * HotAppTipActivity.initModules and closes the screen. disagree opens a bottom-aligned
 * BottomDialog; its confirm action clears the flag, opens the home screen and finishes activities
 * taken from the shared ActivityStack. clickMore shows the smview overlay and rootClick hides it.
 */
package com.tallalix.launcher.hotapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tallalix.freemelite.common.R;
import com.tallalix.freemelite.common.databinding.ActivityHotAppXyBinding;
import com.tallalix.freemelite.common.util.AppConfig;

import hotappsupport.ActivityStack;
import hotappsupport.PrivacyHelper;

public class HotAppXyActivity extends HotAppActivity {
    public ActivityHotAppXyBinding binding;

    /**
     * The right icon (more) is always hidden when the recommend submodule is present. Otherwise the
     * show_right_icon extra decides, and it is shown when the extra is absent.
     */
    public final void updateRightIcon() {
        boolean hasModuleRecomend = getResources().getBoolean(R.bool.submodule_recommend_app);

        if (hasModuleRecomend) {
            binding.more.setVisibility(View.GONE);
        } else {
            if (getIntent().getBooleanExtra("show_right_icon", true)) {
                binding.more.setVisibility(View.VISIBLE);
            } else {
                binding.more.setVisibility(View.GONE);
            }
        }
    }

    public final void loadPrivacyPolicy() {
        binding.webview.loadUrl(getString(R.string.recommend_privacy_policy));
    }

    public void finishAllActivities() {
        // Runs at most five passes. Each pass finishes the current activity and removes it from
        // the stack, then pops the next one while the stack is not empty.
        Activity stackTopActivity = ActivityStack.getInstance().activities.pop();

        int count = 0;

        while (count < 5 && stackTopActivity != null) {
            stackTopActivity.finish();
            ActivityStack.getInstance().activities.remove(stackTopActivity);
            if (!ActivityStack.getInstance().activities.isEmpty()) {
                stackTopActivity = ActivityStack.getInstance().activities.pop();
            }

            count++;
        }
    }

    public void agree(View view) {
        // Follows the same steps as the tip screen's agreement path, but sets no activity result
        // before finishing.
        AppConfig.getInstance().putBoolean("hot_app_xy_switch", true);
        if (PrivacyHelper.getInstance() != null) {
            PrivacyHelper.getInstance().notifyAgreed(this);
        }
        HotAppTipActivity.initModules(this.getApplicationContext());
        finish();
    }

    public void clickMore(View view) {
        binding.smview.setVisibility(View.VISIBLE);
    }

    public void disagree(View view) {
        // Inflated here and passed to setView, so the builder's own fallback inflation of the same
        // layout is skipped.
        View bottomaView = (View) LayoutInflater.from(this).inflate(R.layout.hotapp_dissagree_bottomview, null);

        // adjustResize false keeps the keyboard hidden, and bottomAligned makes onCreate call
        // adjustPosition. onCancel keeps its empty default, so the cancel button just closes the
        // dialog.
        BottomDialogBuilder dialogBuilder = new BottomDialogBuilder()
                .setView(bottomaView)
                .setAdjustResize(false)
                .setBottomAligned(true)
                .setListener(new BottomDialog.ButtonListener() {
                    @Override
                    public void onConfirm(BottomDialog bottomDialog) {

                        // 退出所有HotApp相关Activity
                        AppConfig.getInstance().putBoolean("hot_app_xy_switch", false);

                        // Launches the home screen in a new task first, and only then finishes the
                        // stacked HotApp activities.
                        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        homeIntent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(homeIntent);

                        finishAllActivities();
                    }
                });

        BottomDialog bottomDialog = dialogBuilder.create(this);
        bottomDialog.show();
    }

    public void finish(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_app_xy);
        loadPrivacyPolicy();
        updateRightIcon();
    }

    /**
     * A tap on the root hides the overlay that clickMore made visible.
     */
    public void rootClick(View view) {
        binding.smview.setVisibility(View.GONE);
    }
}
