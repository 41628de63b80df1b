/*
 * Shows the about screen from an XML preference resource and opens the agreement and privacy pages
 * in a web view when they are tapped. Two switches are set up in onViewCreated, after the
 * preferences exist. Their visibility comes from FlagStore and ad availability. Each switch reads
 * its stored AppConfig value, defaulting to true, and writes it back only when the value actually
 * changes.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.core.FlagStore
import com.fenvezo.polyunion.view.AdView
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.themeclub.R
import com.tallalix.ringtone.ui.activity.CommonWebViewActivity
import app.launch.ContextLaunchUtils

class ThemeAboutFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_about_preferences, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Only the two page keys are handled here. Any other key goes to the base class, and
        // returning true marks the click as consumed.
        when (preference.key) {
            "theme_about_user_proto" ->
                CommonWebViewActivity.start(requireContext(), getString(R.string.theme_user_agreement_url))

            "theme_about_pri_proto" ->
                CommonWebViewActivity.start(requireContext(), getString(R.string.theme_privacy_url))

            else -> return super.onPreferenceTreeClick(preference)
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad switch needs both available ads and a disabled FlagStore, while the recommend
        // switch needs only the FlagStore check.
        findPreference<Preference>("theme_about_ad")?.isVisible =
            ContextLaunchUtils.isAdAvailable(requireContext()) && FlagStore.isEnabled().not()
        findPreference<Preference>("theme_about_recommond")?.isVisible = FlagStore.isEnabled().not()

        val adEnabled: SwitchPreferenceCompat? = findPreference("theme_about_ad")
        adEnabled?.apply {
            // The stored key matches the preference key, and the default of true means an unset
            // value shows as on.
            isChecked = AppConfig.getInstance().getBoolean("theme_about_ad", true)
            setOnPreferenceChangeListener { preference, newValue ->
                if (preference.key == "theme_about_ad" && isChecked != (newValue as Boolean)) {
                    AppConfig.getInstance().putBoolean("theme_about_ad", newValue)
                    AdView.enablePersonalizedRecommendAd(newValue)
                    isChecked = newValue
                }
                // Returning true lets the framework accept the change as well.
                true
            }
        }

        val recommendEnabled: SwitchPreferenceCompat? = findPreference("theme_about_recommond")
        recommendEnabled?.apply {
            isChecked = AppConfig.getInstance().getBoolean("theme_about_recommond", true)
            setOnPreferenceChangeListener { preference, newValue ->
                if (preference.key == "theme_about_recommond" && isChecked != (newValue as Boolean)) {
                    // Unlike the ad switch, this only stores the flag and notifies no other
                    // component.
                    AppConfig.getInstance().putBoolean("theme_about_recommond", newValue)
                    isChecked = newValue
                }
                true
            }
        }
    }
}
