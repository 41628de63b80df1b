package com.tallalix.themeclub.install

import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.ProviderInfo
import android.os.Looper
import com.tallalix.freemelite.common.util.CommonFileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A downloaded theme goes to the package installer; a failed session opens the installer screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppInstallManagerTest {
    @Test
    fun aThemeFileIsCommittedToAnInstallSession_aFailureFallsBackToTheInstallerScreen() {
        val context = RuntimeEnvironment.getApplication()
        // Android creates the manifest's file provider at start; Robolectric leaves that to the test.
        Robolectric.buildContentProvider(CommonFileProvider::class.java).create(ProviderInfo().apply {
            authority = "com.tallalix.cloud.theme.common.file.provider"
            grantUriPermissions = true
        })
        val apk = File(context.cacheDir, "theme_7.apk").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        AppInstallManager.installTheme(context, apk.path)
        val installer = context.packageManager.packageInstaller
        val end = System.currentTimeMillis() + 10_000
        while (installer.allSessions.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, installer.allSessions.size)

        // The installer reports a failure for that file: the system installer screen is opened on it.
        val result = Intent(context, InstallThemeReceiver::class.java)
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
            .putExtra("apkPath", apk.path)
        InstallThemeReceiver().onReceive(context, result)
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("application/vnd.android.package-archive", opened.type)
        assertTrue(opened.data.toString().startsWith("content://com.tallalix.cloud.theme.common.file.provider/"))
    }
}
