package com.tallalix.ringtone

import android.Manifest
import android.app.Application
import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.tallalix.ringtone.adapter.LocalRingToneAdapter
import com.tallalix.ringtone.ui.activity.CurrentRingtoneActivty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The current ringtones screen lists the defaults; "modify" applies the row's sound. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrentRingtoneTest {

    @Test
    fun listsCurrentDefaultsAndModifySetsTheRingtone() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val alarm = Uri.parse("content://media/internal/audio/media/7")
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM, alarm)

        val activity = Robolectric.buildActivity(CurrentRingtoneActivty::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.content_rv)
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val adapter = list.adapter as LocalRingToneAdapter
        assertEquals(listOf("来电铃声", "闹钟铃声", "通知铃声"), (0 until adapter.itemCount).map { adapter.getItem(it).title })
        assertEquals(alarm.toString(), adapter.getItem(1).audiourl)

        // The row's "modify" button.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(app).apply { id = R.id.audio_modify }, 1)
        val until = System.currentTimeMillis() + 5_000
        while (RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != alarm && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(alarm, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }
}
