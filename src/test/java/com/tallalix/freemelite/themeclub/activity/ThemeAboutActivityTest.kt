package com.tallalix.freemelite.themeclub.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.fragment.ThemeAboutFragment
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.ringtone.ui.activity.CommonWebViewActivity
import androidx.preference.SwitchPreferenceCompat
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The about page shows its version, opens and copies the record number, and hosts the agreement list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemeAboutActivityTest {
    @Test
    fun showsTheVersion_opensAndCopiesTheRecordNumber() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            ThemeAboutActivity::class.java, Intent(context, ThemeAboutActivity::class.java)
        ).setup().get()
        val binding = activity.binding
        assertEquals("About", binding.toolbar.title.text.toString())
        assertEquals(View.VISIBLE, binding.appVersion.visibility)
        assertTrue(binding.appVersion.text.startsWith(activity.getString(R.string.theme_app_version_name)))

        binding.beianView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.contains("beian.miit.gov.cn"))

        binding.beianView.text = "ICP 123"
        assertTrue(binding.beianView.performLongClick())
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertEquals("ICP 123", clip!!.getItemAt(0).text.toString())

        // The agreement entries of its preference list open the in-app web page; the ad switch
        // is stored.
        val about = activity.supportFragmentManager.findFragmentById(R.id.topContainer) as ThemeAboutFragment
        about.onPreferenceTreeClick(about.findPreference("theme_about_user_proto")!!)
        assertEquals(CommonWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        about.findPreference<SwitchPreferenceCompat>("theme_about_ad")!!.performClick()
        assertFalse(AppConfig.getInstance().getBoolean("theme_about_ad", true))
    }
}
