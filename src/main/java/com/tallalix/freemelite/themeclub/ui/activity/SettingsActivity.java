/*
 * A settings screen with the same layout handling as NewSettingsActivity but a smaller preference
 * set. The activity pads its root below the status bar and hosts a fragment that inflates
 * theme_setting_root_preferences. The fragment wires only four link entries, each opening a URL
 * string resource in ThemeWebActivity. It has no switches and no update entry.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.tallalix.freemelite.themeclub.R;

import utils.StatusBarHelper;

public class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_settings_activity);
        StatusBarHelper.setTranslucent(this);
        StatusBarHelper.setLightMode(this, true);
        // Adds the fragment only when there is no saved state. On recreation the fragment manager
        // restores the existing fragment, so a second replace would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        final View rootView = findViewById(R.id.root);
        // Captures rootView so the status bar padding goes on the root, and it is re-applied on
        // every insets dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> applyWindowInsets(rootView, v, windowInsets));

        findViewById(R.id.iv_theme_detail_left_back).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        // Sends the custom back arrow through normal back handling instead of finishing directly.
        onBackPressed();
    }

    /**
     * Top padding equals the status bar inset; for example, a 63 px status bar gives padding 0,
     * 63, 0, 0. The insets are returned unconsumed for child views.
     */
    public static WindowInsetsCompat applyWindowInsets(View titleBar, View v,
                                                       WindowInsetsCompat windowInsets) {
        Insets statusBarInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
        titleBar.setPadding(0, statusBarInset.top, 0, 0);
        return windowInsets;
    }

    /**
     * Unlike NewSettingsFragment, it registers no change listener, so these entries only react to
     * clicks.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        private static final String USER_AGREEMENT = "user_agreement";
        private static final String PRIVACY = "privacy";
        private static final String OTHER_SDK_LIST = "other_sdk_list";
        private static final String UNION_ACCOUNT = "union_account_system";

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Each key looked up below must exist in this XML, because the results are used
            // without null checks.
            setPreferencesFromResource(R.xml.theme_setting_root_preferences, rootKey);

            PreferenceGroup preferenceScreen = getPreferenceScreen();
            Preference privacyPreference = preferenceScreen.findPreference(PRIVACY);
            Preference userAgreementPreference = preferenceScreen.findPreference(USER_AGREEMENT);
            Preference unionAccountSystemPreference = preferenceScreen.findPreference(UNION_ACCOUNT);
            Preference otherSdkListPreference = preferenceScreen.findPreference(OTHER_SDK_LIST);
            privacyPreference.setOnPreferenceClickListener(this::openPrivacyUrl);
            userAgreementPreference.setOnPreferenceClickListener(this::openUserAgreementUrl);
            unionAccountSystemPreference.setOnPreferenceClickListener(this::openUnionAccountUrl);
            otherSdkListPreference.setOnPreferenceClickListener(this::openOtherSdkListUrl);
        }

        /**
         * Returns false so the click is not consumed, and the preference's own default handling,
         * if any, also runs.
         */
        private boolean openPrivacyUrl(Preference preference) {
            String url = getResources().getString(R.string.themeclub_privacy_url);
            openWebUrl(url);
            return false;
        }

        private boolean openUserAgreementUrl(Preference preference) {
            String url = getResources().getString(R.string.themeclub_user_agreement_url);
            openWebUrl(url);
            return false;
        }

        private boolean openUnionAccountUrl(Preference preference) {
            String url = getResources().getString(R.string.themeclub_union_account_system_url);
            openWebUrl(url);
            return false;
        }

        private boolean openOtherSdkListUrl(Preference preference) {
            String url = getResources().getString(R.string.themeclub_other_sdk_list_url);
            openWebUrl(url);
            return false;
        }

        /**
         * Shared by all four link handlers. The URL goes to ThemeWebActivity in the web_url extra.
         */
        public final void openWebUrl(String url) {
            Intent intent = new Intent(getContext(), ThemeWebActivity.class);
            intent.putExtra("web_url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
