package com.tallalix.ringtone

import android.app.Application
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tallalix.freemelite.themeclub.HomeScreens.waitFor
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.ui.AudioPickerDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The SIM picker opens with the cards its caller chose already checked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioPickerDialogTest {

    private fun shown(host: ActivityController<FragmentActivity>): AudioPickerDialog {
        val item = ResItemSimple(audiourl = "", aword = "", charge = "", duration = "", id = "1", imgurl = null,
            listencount = "", mp3sz = "", singer = "", title = "Rain Song 1", drawableRes = 0)
        // SIM 2 only, as for a logged-in user who is not VIP.
        AudioPickerDialog.newInstance(item, 1, false, true).show(host.get().supportFragmentManager, "AudioPickerDialog")
        return picker(host)
    }

    private fun picker(host: ActivityController<FragmentActivity>): AudioPickerDialog {
        waitFor { (host.get().supportFragmentManager.findFragmentByTag("AudioPickerDialog") as AudioPickerDialog?)?.isResumed == true }
        return host.get().supportFragmentManager.findFragmentByTag("AudioPickerDialog") as AudioPickerDialog
    }

    private fun checked(picker: AudioPickerDialog): List<Boolean> {
        val list = (picker.dialog as AlertDialog).listView
        return (0..2).map { list.isItemChecked(it) }
    }

    @Test
    fun thePickerOpensWithTheCardsItIsGiven() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertEquals(listOf(false, true, false), checked(shown(host)))
    }

    @Test
    fun theCardsStayWhenTheScreenIsRecreated() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        shown(host)
        host.recreate()
        assertEquals(listOf(false, true, false), checked(picker(host)))
    }
}
