/*
 * Builds a preference screen from settings_policy_preferences and opens each tapped policy entry
 * as a web page in CommonWebViewActivity. For four of the keys, the page address depends on
 * DeviceInfoUtil.isTallalixOs. When it returns false, the string resource ending in _out is used,
 * and when it returns true, the other one is used. The check runs again on every tap.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.tallalix.freemelite.common.util.DeviceInfoUtil
import com.tallalix.freemelite.themeclub.R
import com.tallalix.ringtone.ui.activity.CommonWebViewActivity

class ThemePolicyFragment : PreferenceFragmentCompat() {


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // rootKey is passed through, so the screen can start at a nested preference screen when
        // one is requested.
        setPreferencesFromResource(R.xml.settings_policy_preferences, rootKey)
    }


    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Returning true tells the preference framework that the click was handled here; keys not
        // listed fall through to the default handling in super.
        when (preference.key) {
            "theme_about_sdk_info" -> {
                CommonWebViewActivity.start(
                    requireContext(),
                    if (!DeviceInfoUtil.isTallalixOs()) {
                        getString(R.string.themeclub_other_sdk_list_url_out)
                    } else {
                        getString(R.string.themeclub_other_sdk_list_url)
                    }
                )
                return true
            }

            "theme_about_permission" -> {
                CommonWebViewActivity.start(
                    requireContext(),
                    if (!DeviceInfoUtil.isTallalixOs()) {
                        getString(R.string.themeclub_permission_list_url_out)
                    } else {
                        getString(R.string.themeclub_permission_list_url)
                    }
                )
                return true
            }

            "theme_about_personal_info" -> {
                CommonWebViewActivity.start(
                    requireContext(),
                    if (!DeviceInfoUtil.isTallalixOs()) {
                        getString(R.string.themeclub_union_account_system_url_out)
                    } else {
                        getString(R.string.themeclub_union_account_system_url)
                    }
                )
                return true
            }

            "theme_about_pri_proto_simple" -> {
                CommonWebViewActivity.start(
                    requireContext(),
                    if (!DeviceInfoUtil.isTallalixOs()) {
                        getString(R.string.theme_privacy_simple_url_out)
                    } else {
                        getString(R.string.theme_privacy_simple_url)
                    }
                )
                return true
            }

            "theme_about_qualifications" -> {
                // The qualifications page uses one address on every device, without the device
                // check.
                CommonWebViewActivity.start(
                    requireContext(),
                    getString(R.string.launcher_qualifications_url)
                )
                return true
            }

            else -> {
                return super.onPreferenceTreeClick(preference)
            }
        }
    }
}
