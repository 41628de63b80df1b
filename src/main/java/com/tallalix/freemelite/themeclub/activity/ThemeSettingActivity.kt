/*
 * Builds the theme settings screen: a toolbar with a back button, a sign-out button and three
 * preference fragments, each inflating its own XML preference resource. The sign-out button and
 * the "user" entry are visible only when RingtVipUtils.isLogin() is true, and both are re-checked
 * in onResume so a change made elsewhere shows on return. The middle fragment keeps the
 * "phone_data" switch in step with the AppConfig flag "theme_use_phone_data", and the bottom
 * fragment does the same for "auto_update_setting" through UpdateSelfUtil. Taps are dispatched by
 * preference key, and unknown keys go to the base class.
 */
package com.tallalix.freemelite.themeclub.activity

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.ThemeActivitySettingBinding
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.ringtone.base.RingBaseActivity
import com.tallalix.ringtone.utils.RingtVipUtils
import com.tallalix.updateself.helper.UpdateSelfUtil
import com.tallalix.updateself.update.UpdateMonitor
import app.launch.ContextLaunchUtils

class ThemeSettingActivity : RingBaseActivity() {
    lateinit var binding: ThemeActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThemeActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root)
        binding.toolbar.title.text = getString(R.string.theme_mine_setting)
        binding.toolbar.back.setOnClickListener { finish() }
        binding.signOut.setOnClickListener { onSignOutClick(it) }
        // Set only here, so it follows the login state at creation time and is not updated in
        // onResume.
        binding.divider.visibility = if (RingtVipUtils.isLogin()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume so the button matches the login state after the user comes back
        // from another screen.
        binding.signOut.visibility = if (RingtVipUtils.isLogin()) View.VISIBLE else View.GONE
    }

    private fun onSignOutClick(v: View) {
        RingtVipUtils.goAccount()
    }

    class FirstFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.settings_first_preferences, rootKey)

            // Shown only while logged in; onResume repeats this check.
            findPreference<Preference>("user")?.isVisible = RingtVipUtils.isLogin()

        }

        override fun onPreferenceTreeClick(preference: Preference): Boolean {
            // Defaults to true so the "user" branch reports the tap as consumed; other keys return
            // whatever the base class decides.
            var handled = true
            when (preference.key) {
                "user" -> {
                    RingtVipUtils.goAccount()
                }
                else -> handled = super.onPreferenceTreeClick(preference)
            }

            return handled
        }

        override fun onResume() {
            super.onResume()
            findPreference<Preference>("user")?.isVisible = RingtVipUtils.isLogin()
        }
    }

    class MiddleFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.settings_middle_preferences, rootKey)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // 移动端流量更新
            val mobilePreference = findPreference<SwitchPreferenceCompat>("phone_data")
            if (mobilePreference != null) {
                // Falls back to true when the flag was never stored.
                mobilePreference.isChecked = AppConfig.getInstance().getBoolean("theme_use_phone_data", true)
                mobilePreference.setOnPreferenceChangeListener { preference, newValue ->
                    if (mobilePreference.isChecked != newValue) {
                        if ("phone_data" == preference.key) {
                            AppConfig.getInstance().putBoolean("theme_use_phone_data", newValue as Boolean)
                            mobilePreference.isChecked = newValue
                        }
                    }
                    // Returning true accepts the change in every case, so the switch keeps the new
                    // state.
                    true
                }
            }
        }

    }

    class BottomFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.settings_bottom_preferences, rootKey)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Both entries use the same check, so they are shown or hidden together.
            findPreference<Preference>("check_update")?.isVisible = ContextLaunchUtils.canLaunch(requireContext())
            findPreference<Preference>("auto_update_setting")?.isVisible = ContextLaunchUtils.canLaunch(requireContext())

            val autoUpdatePreference = findPreference<SwitchPreferenceCompat>("auto_update_setting")
            if (autoUpdatePreference != null) {
                // The initial state comes from UpdateSelfUtil, not from a value the preference
                // framework may have stored.
                autoUpdatePreference.isChecked = UpdateSelfUtil.getAllowAutoUpdate(requireContext())
                autoUpdatePreference.setOnPreferenceChangeListener { preference, newValue ->
                    if (autoUpdatePreference.isChecked != newValue) {
                        if ("auto_update_setting" == preference.key) {
                            // SwitchPreferenceCompat delivers its new state as a Boolean, so this
                            // cast holds.
                            UpdateSelfUtil.setAllowAutoUpdate(requireContext(), newValue as Boolean)
                            autoUpdatePreference.isChecked = newValue
                        }
                    }
                    true
                }
            }

        }
        override fun onPreferenceTreeClick(preference: Preference): Boolean {
            var result = true
            when (preference.key) {
                "check_update" -> {
                    // Passes the application context rather than the fragment's activity.
                    UpdateMonitor.doManualUpdate(requireContext().applicationContext)
                }

                "about" -> {
                    ThemeNavigator.openThemeAbout(requireContext())
                }

                else -> {
                    // Keys other than "check_update" and "about" return the base class result.
                    result = super.onPreferenceTreeClick(preference)
                }
            }

            return result
        }


    }
}
