package com.tallalix.ringtone

import android.Manifest
import android.app.Application
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import com.blankj.utilcode.util.Utils
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.HomeScreens.waitFor
import com.tallalix.ringtone.ui.AudioPickerDialog
import com.tallalix.ringtone.ui.fragment.AudioTabMainFragment
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * After the app's start on a two-SIM phone, a ringtone is set through the SIM picker, and the
 * provider other apps query for ringtones to set answers, filled from the hot rank.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package prefix no class has): the ringtone initializer runs once a process,
// here for this phone, and the two SIMs it reads stay out of other tests.
@Config(application = Application::class, instrumentedPackages = ["com.tallalix.ringtone.twosim"])
class RingtoneProviderTest {

    @After
    fun forgetConsent() = ThemeClubUtils.setFirstProtocolOk(false)

    @Test
    fun afterTheStartATwoSimPhoneGetsTheSimPickerAndTheProviderAnswers() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setPhoneCount(2)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)
        val ringtones = ThemeClubHome.tab<AudioTabMainFragment>(ThemeClubHome.start(), 6, R.id.audio_content)

        // Setting a ringtone asks which SIM it is for.
        ThemeClubHome.unlockedRow(ringtones).findViewById<View>(R.id.tv_set_ringtone).performClick()
        waitFor { ringtones.childFragmentManager.fragments.any { it is AudioPickerDialog } }

        val uri = Uri.parse("content://${app.packageName}.RingtoneProvider/ringtone")
        var titles = emptyList<String>()
        waitFor {
            // Other apps' queries arrive on a binder thread, not on the main thread.
            titles = Executors.newSingleThreadExecutor().submit<List<String>> {
                app.contentResolver.query(uri, null, null, null, null)!!.use { c ->
                    generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("title")) else null }.toList()
                }
            }.get()
            titles.isNotEmpty()
        }
        assertEquals(listOf("Rain Song 1", "Sea Breeze 2", "City Night 3"), titles)
        assertNull(app.contentResolver.query(Uri.parse("content://${app.packageName}.RingtoneProvider/other"), null, null, null, null))
    }
}
