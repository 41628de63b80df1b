/*
 * Shows the app's about screen. All setup happens in onCreate: the toolbar gets its title and a
 * back control that closes the activity, the version line is shown only when
 * ContextLaunchUtils.shouldShowVersion allows it, and beianView is wired so a tap opens a page
 * through StreamUtil and a long press copies its text.
 */
package com.tallalix.freemelite.themeclub.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.tallalix.freemelite.common.util.StreamUtil
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.ThemeActivityAboutBinding
import com.tallalix.ringtone.base.RingBaseActivity
import app.launch.ContextLaunchUtils

class ThemeAboutActivity : RingBaseActivity() {
    lateinit var binding: ThemeActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThemeActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root)

        binding.toolbar.title.text = getString(R.string.theme_setting_about)
        binding.toolbar.back.setOnClickListener(::onBackClick)
        // When hidden, the view is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout, and its text is cleared. When shown, the text is the resource prefix followed by
        // the version name from AppUtils.
        if (ContextLaunchUtils.shouldShowVersion(this)) {
            binding.appVersion.text = (resources.getString(R.string.theme_app_version_name)
                    + AppUtils.getAppVersionName(packageName))
            binding.appVersion.visibility = View.VISIBLE
        } else {
            binding.appVersion.visibility = View.INVISIBLE
            binding.appVersion.text = ""
        }
        binding.beianView.setOnLongClickListener(::onTextLongClick)
        binding.beianView.setOnClickListener(::onLinkClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Always returns true, so the long press counts as handled. Only a TextView has its text
     * copied; any other view does nothing.
     */
    private fun onTextLongClick(v: View): Boolean {
        if (v is TextView) {
            StreamUtil.copyTextToClipboard(v.context, v)
        }
        return true
    }

    private fun onLinkClick(view: View) {
        StreamUtil.openBeianPage(this)
    }
}
