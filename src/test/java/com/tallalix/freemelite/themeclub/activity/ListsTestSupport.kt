package com.tallalix.freemelite.themeclub.activity

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.bean.InfoBean
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Starts the activity the app just asked for (the last intent it started). */
internal fun <T : Activity> startNext(type: Class<T>): T =
    Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

/** Runs the main looper (frames and posted answers) until the condition holds; the stand-in answers within a few seconds. */
internal fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    shadowOf(Looper.getMainLooper()).idle()
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** Names of the items a list shows once they have arrived. */
@Suppress("UNCHECKED_CAST")
internal fun listedNames(list: RecyclerView): List<String> {
    val adapter = list.adapter as BaseQuickAdapter<InfoBean, *>
    awaitMain { adapter.data.isNotEmpty() }
    return adapter.data.map { it.name() }
}

/** Text of the app's last toast: ToastUtil2 shows it in its own view and skips a repeat within 2 s, so it is reset first. */
internal fun lastToastText(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    return ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.tallalix.freemelite.common.R.id.toast_text)?.text?.toString()
}

internal fun resetToasts() {
    ToastUtil2.toast = null
    ToastUtil2.lastMessage = null
}
