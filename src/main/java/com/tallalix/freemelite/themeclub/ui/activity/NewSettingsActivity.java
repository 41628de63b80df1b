/*
 * Hosts a settings screen. The activity pads its root below the status bar and shows the app
 * version, while the nested fragment inflates the preference XML and wires its entries. Four link
 * entries open URL string resources in ThemeWebActivity, and the check-update entry starts a
 * manual update through UpdateMonitor. Two switches are seeded from stored values and written back
 * in onPreferenceChange: the personalised ads switch updates AdsPreference and both ad SDK
 * settings together, and the auto-update switch goes through UpdateSelfUtil.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import com.fenvezo.polyunion.view.AdView;
import com.blankj.utilcode.util.AppUtils;
import com.tallalix.freemelite.themeclub.R;
import com.tallalix.updateself.helper.UpdateSelfUtil;
import com.tallalix.updateself.update.UpdateMonitor;
import com.qq.e.comm.managers.setting.GlobalSetting;

import app.logging.Logger;

import common.AdsPreference;

import utils.StatusBarHelper;

public class NewSettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_new_settings_activity);
        StatusBarHelper.setTranslucent(this);
        StatusBarHelper.setLightMode(this, true);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing again would build a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new NewSettingsFragment())
                    .commit();
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        final View rootView = findViewById(R.id.root);
        // The listener reruns on each insets dispatch, so the padding follows status bar changes.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> applyWindowInsets(rootView, v, windowInsets));

        findViewById(R.id.iv_theme_detail_left_back).setOnClickListener(this::onBackClick);
        TextView appVersionTv = findViewById(R.id.app_version);
        // The label string and the version name are joined with no separator between them.
        String versionInfo = getResources().getString(R.string.theme_app_version_name) + AppUtils.getAppVersionName(this.getPackageName());
        appVersionTv.setText(versionInfo);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Pads the given view at the top by the status bar height; for example, a 72 px status bar
     * inset gives 72 px top padding. The insets are returned unconsumed, so child views still
     * receive them.
     */
    public static WindowInsetsCompat applyWindowInsets(View titleBar, View v,
                                                       WindowInsetsCompat windowInsets) {
        Insets statusBarInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
        titleBar.setPadding(0, statusBarInset.top, 0, 0);
        return windowInsets;
    }

    public static class NewSettingsFragment extends PreferenceFragmentCompat
            implements Preference.OnPreferenceChangeListener {
        private static final String USER_AGREEMENT = "user_agreement";
        private static final String PRIVACY = "privacy";
        private static final String OTHER_SDK_LIST = "other_sdk_list";
        private static final String UNION_ACCOUNT = "union_account_system";
        private static final String PA = "ads_personalise_layout";
        private static final String UPDATE_SELF = "updateself_layout";
        private static final String APP_CHECK_UPDATE = "app_check_update";

        private static final String TAG = "SettingsFragment";


        /**
         * Every key looked up here must be present in the inflated XML, because each result is
         * dereferenced directly.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.theme_new_setting_root_preferences, rootKey);

            PreferenceGroup preferenceScreen = getPreferenceScreen();
            Preference privacyPreference = preferenceScreen.findPreference(PRIVACY);
            Preference userAgreementPreference = preferenceScreen.findPreference(USER_AGREEMENT);
            Preference unionAccountSystemPreference = preferenceScreen.findPreference(UNION_ACCOUNT);
            Preference otherSdkListPreference = preferenceScreen.findPreference(OTHER_SDK_LIST);
            SwitchPreference personalisePreference = preferenceScreen.findPreference(PA);
            // Defaults to true, so personalised ads start enabled when nothing has been stored
            // yet.
            boolean personalisedAd = AdsPreference.getBoolean(requireContext(),
                    "Personalized_advertisement",
                    true);

            Logger.debug(TAG, ">>>onCreatePreferences personaliseAd=" + personalisedAd);

            personalisePreference.setChecked(personalisedAd);
            personalisePreference.setOnPreferenceChangeListener(this);

            // Read each time the preferences are built, so the switch shows the current stored
            // auto-update choice.
            boolean isAutoUpdate = UpdateSelfUtil.getAllowAutoUpdate(getContext());

            Logger.debug(TAG, ">>>onCreatePreferences isAutoUpdate=" + isAutoUpdate);

            SwitchPreference autoUpdatePreference = preferenceScreen.findPreference(UPDATE_SELF);
            autoUpdatePreference.setChecked(isAutoUpdate);
            autoUpdatePreference.setOnPreferenceChangeListener(this);

            privacyPreference.setOnPreferenceClickListener(this::openPrivacyUrl);
            userAgreementPreference.setOnPreferenceClickListener(this::openUserAgreementUrl);
            unionAccountSystemPreference.setOnPreferenceClickListener(this::openUnionAccountUrl);
            otherSdkListPreference.setOnPreferenceClickListener(this::openOtherSdkListUrl);
            // 检查更新
            Preference checkUpdatePreference = preferenceScreen.findPreference(APP_CHECK_UPDATE);
            checkUpdatePreference.setOnPreferenceClickListener(this::checkAppUpdate);
        }

        /**
         * Returning false leaves the click unconsumed, so any default action the preference
         * defines still runs after the page is opened.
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
         * The URL is passed to ThemeWebActivity under the web_url extra key, and the same helper
         * serves all four link entries.
         */
        public final void openWebUrl(String url) {
            Intent intent = new Intent(getContext(), ThemeWebActivity.class);
            intent.putExtra("web_url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        /**
         * Triggers a manual update through UpdateMonitor each time the entry is tapped.
         */
        private boolean checkAppUpdate(Preference preference) {
            UpdateMonitor.doManualUpdate(getContext());
            return false;
        }

        @Override
        public boolean onPreferenceChange(@NonNull Preference preference, Object newValue) {
            Logger.debug(TAG, ">>>onPreferenceChange newValue=" + newValue);
            if (PA.equals(preference.getKey())) {
                Context appContext = requireContext();
                // The stored flag, the AdView setting and GlobalSetting are updated together so
                // that all three agree.
                AdsPreference.putBoolean(appContext,
                        "Personalized_advertisement",
                        (Boolean) newValue);

                AdView.enablePersonalizedRecommendAd((Boolean) newValue);
                // GlobalSetting takes an int: switching personalisation on passes 0, and switching
                // it off passes 1.
                int gdtPaValue = (Boolean) newValue ? 0 : 1;
                GlobalSetting.setPersonalizedState(gdtPaValue);
            } else if (UPDATE_SELF.equals(preference.getKey())) {
                UpdateSelfUtil.setAllowAutoUpdate(getContext(), (Boolean) newValue);
            }
            // Returning true accepts the change, so the switch keeps its new checked state.
            return true;
        }
    }
}
