/*
 * Shows the teen-mode settings screen: it inflates the binding, applies edge-to-edge layout,
 * titles the toolbar and makes its back button finish the activity. The beianView copies its text
 * to the clipboard on long press and calls StreamUtil.openBeianPage on tap.
 */
package com.tallalix.freemelite.themeclub.teen

import android.os.Bundle
import android.widget.TextView
import com.tallalix.freemelite.common.util.StreamUtil
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.TeenThemeActivitySettingBinding
import com.tallalix.ringtone.base.RingBaseActivity

class TeenSettingActivity : RingBaseActivity() {
    lateinit var binding: TeenThemeActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TeenThemeActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root)

        binding.toolbar.title.text = getString(R.string.theme_mine_setting)
        binding.toolbar.back.setOnClickListener {
            finish()
        }
        binding.beianView.setOnLongClickListener { view ->
            if (view is TextView) {
                StreamUtil.copyTextToClipboard(view.context, view)
            }
            // Returning true consumes the long press, so the click listener below does not also
            // fire.
            true
        }
        binding.beianView.setOnClickListener {
            StreamUtil.openBeianPage(this)
        }
    }
}
