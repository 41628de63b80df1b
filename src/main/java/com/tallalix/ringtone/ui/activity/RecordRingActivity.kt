/*
 * Shows a ringtone screen whose title, tab labels and child fragment all depend on the integer
 * recordType from the launching intent. onCreate inflates the layout and makes the toolbar the
 * action bar with an up arrow. It then sets the title through updateTitle and, only while the
 * container is empty, adds one fragment. Type 3 gets a LocalRingToneFragment, after ringtone
 * initialisation is started in a coroutine. Types 5 to 10 get a SearchingFragment with two tab
 * labels, and any other type gets a title but no fragment.
 */
package com.tallalix.ringtone.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.intent.IntentExtraDelegate
import com.tallalix.ringtone.R
import com.tallalix.ringtone.base.RingBaseActivity
import com.tallalix.ringtone.os.RingtoneClient
import com.tallalix.ringtone.ui.fragment.LocalRingToneFragment
import com.tallalix.ringtone.ui.fragment.SearchingFragment
import com.tallalix.ringtone.utils.initRingTone
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch

class RecordRingActivity : RingBaseActivity() {
    var appBarLayout: AppBarLayout? = null
    var toolbar: Toolbar? = null
    var fragmentContainer: FragmentContainerView? = null

    /**
     * Read from the launching intent through IntentExtraDelegate, with the boxed Integer class as
     * the target type.
     */
    private val recordType: Int by IntentExtraDelegate<Int>(null, Int::class.javaObjectType)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_testring)
        appBarLayout = findViewById(R.id.appbar)
        toolbar = findViewById(R.id.toolbar)
        fragmentContainer = findViewById(R.id.fragmentcontainer)

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        // Sets RESULT_OK before going back, so a caller waiting for a result sees OK when the
        // toolbar arrow is used.
        toolbar?.setNavigationOnClickListener { view: View? ->
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }

        updateTitle()

        val cates: MutableList<String> = ArrayList()

        // The labels only reach a SearchingFragment, and one is created only for types 5 to 10.
        when (recordType) {
            5, 6, 7, 8, 9, 10 -> {
                cates.add(resources.getString(R.string.online_hot))
                cates.add(resources.getString(R.string.system_self_ring))
            }

            else -> {
                cates.add(resources.getString(R.string.category_audio_title_text))
                cates.add(resources.getString(R.string.category_video_title_text))
            }
        }

        val fm: FragmentManager = supportFragmentManager

        // After recreation the FragmentManager restores the earlier fragment, so this check stops
        // a second one from being added on top.
        if (fm.findFragmentById(fragmentContainer!!.id) == null) {
            if (recordType == 3) {
                // The coroutine is not awaited, so the fragment transaction below is committed
                // before initRingTone finishes.
                lifecycleScope.launch {
                    initRingTone(applicationContext)
                }

                val transaction1 = fm.beginTransaction()
                transaction1.replace(
                    fragmentContainer!!.id,
                    LocalRingToneFragment.newInstance(recordType),
                    LocalRingToneFragment::class.simpleName
                )
                transaction1.commit()
            } else if (recordType == 5 || recordType == 6 || recordType == 7 || recordType == 8 || recordType == 9 || recordType == 10) {
                val transaction2 = fm.beginTransaction()
                transaction2.replace(
                    fragmentContainer!!.id,
                    SearchingFragment.newInstance(cates, 8, "", recordType),
                    SearchingFragment::class.simpleName
                )
                transaction2.commit()
            }
        }
    }

    /**
     * Maps recordType to a title string. For example, type 5 shows the card-one title on a
     * dual-SIM device and the generic card title otherwise, types 9 and 10 share one title, and an
     * unmapped type such as 4 falls back to the app name.
     */
    fun updateTitle() {
        supportActionBar?.setTitle(
            resources.getString(
                when (recordType) {
                    1 -> R.string.title_listen_record
                    2 -> R.string.title_download
                    3 -> R.string.has_set_audio
                    7 -> R.string.set_alarm_tone
                    8 -> R.string.set_notify_tone
                    9 -> R.string.set_sms_tone
                    10 -> R.string.set_sms_tone
                    5 -> {
                        if (RingtoneClient.instance.isDualSim())
                            R.string.set_card_one_ringtone
                        else
                            R.string.set_card_ringtone
                    }

                    6 -> R.string.set_card_two_ringtone
                    else -> R.string.app_name
                }
            )
        )
    }
}
