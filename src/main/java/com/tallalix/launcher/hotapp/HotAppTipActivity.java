/*
 * Hosts the agreement dialog for the recommend module. onCreate lays the window out edge to edge
 * and then binds a DialogConfig to xyMainView; that config combines fixed strings with
 * buildPrivacyText. Agreeing returns RESULT_OK with the launching intent, notifies PrivacyHelper
 * and finishes; cancelling finishes and resets PrivacyHelper. Each agreement change is stored
 * under "hot_app_xy_switch", and a true value calls initModules. initModules starts the update,
 * push-control, analytics and ad modules behind a static guard.
 */
package com.tallalix.launcher.hotapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.startup.AppInitializer;

import com.tallalix.commonxy.view.XyMainView;
import com.tallalix.freemelite.common.AnalyticsInitializer;
import com.tallalix.freemelite.common.R;
import com.tallalix.freemelite.common.databinding.ActivityHotAppTipBinding;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.utils.InitializerDiscoverer;
import com.tallalix.utils.LogUtil;

import hotappsupport.PrivacyHelper;

import ads.AdManagerBase;

import app.logging.Logger;

import xyagreement.AgreementStore;
import xyagreement.DialogConfig;

/**
 * 推荐模块中，协议弹窗展示Activity
 */
public class HotAppTipActivity extends HotAppActivity {
    /**
     * Static view reference that finish() sets back to null; the lint suppression covers keeping a
     * View in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static View cachedView;
    /**
     * Process-wide guard for initModules. It is set to true before any initializer runs, so a
     * second call returns at once, and resetProto does not clear it.
     */
    public static boolean protoInitialized = false;
    public ActivityHotAppTipBinding binding;

    public static void initModules(Context context) {
        if (protoInitialized) {
            return;
        }
        protoInitialized = true;

        LogUtil.logDebug("Launcher.Recommend", "CustomFolderUtils protoOk.");

        InitializerDiscoverer.getInstance(context).discoverAndInitialize("launcher_update");
        InitializerDiscoverer.getInstance(context).discoverAndInitialize("launcher_pushControl");
        AppInitializer.getInstance(context).initializeComponent(AnalyticsInitializer.class);
        InitializerDiscoverer.getInstance(context).discoverAndInitialize("launcher_ad_base");

        AdManagerBase.initalize(context.getApplicationContext());
    }

    public static void resetProto() {
        PrivacyHelper.reset();
    }

    /**
     * Empty hooks called from the dialog's agree and cancel paths, available for subclasses to
     * override.
     */
    public void onAgreed() {
    }

    public void onDeclined() {
    }

    /**
     * Concatenates the four hotapp_xy_content strings in order. The span covers all of the fourth
     * string: a tap starts HotAppXyActivity from the given context, and the text is drawn in
     * R.color.xy_system_color without an underline.
     */
    public SpannableStringBuilder buildPrivacyText(Context context) {
        SpannableString ss1 = new SpannableString(context.getResources().getString(R.string.hotapp_xy_content1));
        SpannableString ss2 = new SpannableString(context.getResources().getString(R.string.hotapp_xy_content2));
        SpannableString ss3 = new SpannableString(context.getResources().getString(R.string.hotapp_xy_content3));
        SpannableString ss4 = new SpannableString(context.getResources().getString(R.string.hotapp_xy_content4));

        // SpannableStringBuilder keeps the spans of Spanned text it appends, so this link survives
        // the concatenation below.
        ss4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, HotAppXyActivity.class);

                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(context.getColor(R.color.xy_system_color));
            }
        }, 0, ss4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(ss1);
        builder.append(ss2);
        builder.append(ss3);
        builder.append(ss4);

        return builder;
    }

    public final void showPrivacyDialog() {
        SpannableStringBuilder builder = buildPrivacyText(this);
        DialogConfig alertDialog = new DialogConfig.Builder()
                .setWelcome(getString(R.string.hotapp_xy_wellcome))
                .setTitle(getString(R.string.hotapp_xy_title))
                .setDetail(getString(R.string.hotapp_xy_detail))
                .setContent(builder)
                .setListener(new XyMainView.ActionListener() {
                                 @Override
                                 public void onAgree() {
                                     Intent intent = getIntent();

                                     // viewId defaults to -1 when the extra is absent and is used
                                     // only in the log line; the intent is returned unchanged as
                                     // the result.
                                     int viewId = intent.getIntExtra("folder_view_id", -1);

                                     Logger.w("TAG", "agree intent = " + intent + ", viewId=" + viewId);

                                     // The result is set before finish() so the calling activity
                                     // receives RESULT_OK along with the original extras.
                                     setResult(Activity.RESULT_OK, intent);

                                     onAgreed();

                                     // When getInstance returns null, the agreement notification
                                     // is skipped.
                                     if (PrivacyHelper.getInstance() != null) {
                                         PrivacyHelper.getInstance().notifyAgreed(getApplicationContext());
                                     }

                                     finish();
                                 }

                                 @Override
                                 public void cancel() {
                                     // finish() runs first, and it also clears cachedView;
                                     // onDeclined and the reset follow. No result is set on this
                                     // path, so the caller gets Android's default RESULT_CANCELED.
                                     finish();

                                     onDeclined();

                                     resetProto();
                                 }
                             }
                ).setAgreementListener(new AgreementStore.AgreementListener() {
                    @Override
                    public void onAgreementChanged(boolean projectAgree) {
                        // Writes every change, true or false. A false value does not undo modules
                        // that initModules has already started.
                        AppConfig.getInstance().putBoolean("hot_app_xy_switch", projectAgree);

                        if (projectAgree) {
                            initModules(getApplicationContext());
                        }
                    }

                    @Override
                    public boolean isAgreed() {
                        // Reports not agreed until the key has been written for the first time.
                        return AppConfig.getInstance().getBoolean("hot_app_xy_switch", false);
                    }

                }).build();

        binding.xyMainView.bind(alertDialog);
    }

    @Override
    public void finish() {
        super.finish();

        // Cleared after super.finish() so the static field holds no view once a tip screen has
        // finished.
        cachedView = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_app_tip);

        // Draws behind the system bars with a transparent navigation bar. The light appearance
        // settings switch the status and navigation bar icons to dark.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(getWindow(), binding.getRoot()).setAppearanceLightNavigationBars(true);
        WindowCompat.getInsetsController(getWindow(), binding.getRoot()).setAppearanceLightStatusBars(true);

        // Must come after setContentView, because showPrivacyDialog binds into binding.xyMainView.
        showPrivacyDialog();
    }
}
