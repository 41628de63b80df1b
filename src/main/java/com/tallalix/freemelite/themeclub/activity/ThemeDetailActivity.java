/*
 * Forwards the received intent, with its extras, to the global or the launcher detail screen
 * depending on ThemeApplyManager's global-theme support, then finishes so only the chosen screen
 * remains.
 */
package com.tallalix.freemelite.themeclub.activity;

import android.content.ComponentName;
import android.os.Bundle;

import com.tallalix.freemelite.themeclub.global.ui.ThemeGlobalDetailActivity;
import com.tallalix.themeclub.ThemeApplyManager;

public final class ThemeDetailActivity extends PrivacyBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ThemeApplyManager.INSTANCE.isSupportGlobalTheme()) {
            // setComponent changes the received intent itself and returns it.
            startActivity(getIntent().setComponent(new ComponentName(this, ThemeGlobalDetailActivity.class)));
        } else {
            startActivity(getIntent().setComponent(new ComponentName(this, ThemeLauncherDetailActivity.class)));
        }

        finish();
    }
}
