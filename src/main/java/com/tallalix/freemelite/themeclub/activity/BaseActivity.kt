/*
 * Base activity that makes the status bar transparent when created and, on every resume, records a
 * statistics event labelled with the activity's local class name.
 */
package com.tallalix.freemelite.themeclub.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.common.util.StatusBarHelper

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparent(window, true)
    }

    override fun onResume() {
        super.onResume()
        ThemeStatistics.onEventWithLabel(
            this, "card_schedule_more_click_event", localClassName
        )
    }
}
