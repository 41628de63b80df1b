package com.tallalix.activity

import android.app.Application
import androidx.activity.ComponentActivity
import com.tallalix.freemelite.themeclub.databinding.ThemeApplyLayoutBinding
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityBindOrInflateTest {
    /** Before setContentView the binding is inflated; after it, the shown layout is bound. */
    @Test
    fun inflatesWithoutAContentViewAndBindsTheShownOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = ActivityBindOrInflate(ThemeApplyLayoutBinding::class.java, activity)
        val inflated = binding()
        assertNull(inflated.root.parent)
        activity.setContentView(inflated.root)
        assertSame(inflated.root, binding().root)
    }
}
