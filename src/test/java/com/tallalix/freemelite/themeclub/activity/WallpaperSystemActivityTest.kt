package com.tallalix.freemelite.themeclub.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import com.tallalix.freemelite.common.CommonDialog
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperPhotoLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.WallpaperDetailUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import server.events.EventsServer
import java.io.File

/** A picture picked on the mine page opens the wallpaper page, which hands it over to be set as the home wallpaper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperSystemActivityTest {
    @Test
    fun pickedPictureIsHandedOverToBeSet() {
        val app = RuntimeEnvironment.getApplication()
        // The apply report goes to the events stand-in.
        EventsServer.start()
        // The apply debounce is process-wide: another test's apply must not swallow this one.
        WallpaperDetailUtils::class.java.getDeclaredField("lastApplyTime").apply { isAccessible = true }.setLong(null, 0L)
        val picture = File(app.cacheDir, "picked.jpg")
        picture.outputStream().use {
            Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        ThemeNavigator.openWallpaperSystem(app, 2, 0, arrayListOf(SystemThemeBean(picture.path, "", "", null, false, -2)))
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WallpaperSystemActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.javaClass.getDeclaredField("mBinding").apply { isAccessible = true }
            .get(activity) as ActivityWallpaperPhotoLayoutBinding
        assertEquals(1, binding.systemWallpaperRecy.adapter!!.itemCount)

        binding.setWallpaperText.performClick()
        // Not the default launcher: the user confirms first.
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        dialog.findViewById<TextView>(com.tallalix.freemelite.common.R.id.submit).performClick()
        // The picture goes to WallpaperApplyManager (Robolectric's SDK 35 lacks the classes its
        // WallpaperManager shadow needs, so the manager's own tests cover the rest).
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
