package statusview

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Empty / error state for a content view: build() puts a hidden panel (icon, message, retry,
 * network-settings and back buttons) beside the content view in its parent; each show* call shows either
 * the content or the panel with its message.
 */
class StatusView private constructor(private val builder: Builder) {

    /** Callback of the retry and settings buttons in the Java-style setters. */
    interface BtnClickCallBack {
        fun onRetryBtnClick()
    }

    private val content: View = builder.target
    private val panel = LinearLayout(builder.context)
    private val icon = ImageView(builder.context)
    private val message = TextView(builder.context)
    private val retry = Button(builder.context)
    private val settings = Button(builder.context)
    private val back = Button(builder.context)

    init {
        panel.orientation = LinearLayout.VERTICAL
        panel.gravity = Gravity.CENTER
        panel.visibility = View.GONE
        message.gravity = Gravity.CENTER
        retry.text = "Retry"
        settings.text = "Network settings"
        back.text = "Back"
        builder.icon?.let { icon.setImageDrawable(it) }
        retry.setOnClickListener { builder.retry?.invoke() }
        settings.setOnClickListener { builder.setting?.invoke() }
        back.setOnClickListener { builder.back?.invoke() }
        panel.addView(icon)
        panel.addView(message)
        panel.addView(retry)
        panel.addView(settings)
        panel.addView(back)
        val parent = content.parent as? ViewGroup
        if (parent != null) {
            // A copy of the target's params, keeping weight and relative rules; a CoordinatorLayout's behaviour
            // is meant for the target's type and is left out.
            val params = when (val own = content.layoutParams) {
                is LinearLayout.LayoutParams -> LinearLayout.LayoutParams(own)
                is RelativeLayout.LayoutParams -> RelativeLayout.LayoutParams(own)
                else -> ViewGroup.MarginLayoutParams(own)
            }
            parent.addView(panel, parent.indexOfChild(content) + 1, params)
        }
    }

    private fun showPanel(text: String?, withButtons: Boolean) {
        content.visibility = View.GONE
        panel.visibility = View.VISIBLE
        message.text = text ?: ""
        icon.visibility = if (builder.icon != null) View.VISIBLE else View.GONE
        retry.visibility = if (withButtons && builder.retry != null) View.VISIBLE else View.GONE
        settings.visibility = if (withButtons && builder.setting != null) View.VISIBLE else View.GONE
        back.visibility = if (withButtons && builder.back != null) View.VISIBLE else View.GONE
    }

    fun showContent() {
        panel.visibility = View.GONE
        content.visibility = View.VISIBLE
    }

    fun showEmpty() = showPanel(builder.emptyText, false)

    fun showNetworkError() = showPanel(builder.errorText, true)

    fun showNoNetwork() = showPanel(builder.errorText, true)

    fun showError() = showPanel(builder.errorText, true)

    fun showLoading() = showPanel(null, false)

    /** Hides the panel: the content shows. */
    fun hide() = showContent()

    /** Whether the panel (not the content) is showing. */
    fun isShowingStatus(): Boolean = panel.visibility == View.VISIBLE

    class Builder(val context: Context, val target: View) {
        var emptyText: String? = null
        var errorText: String? = "Network error"
        var icon: Drawable? = null
        var retry: (() -> Unit)? = null
        var setting: (() -> Unit)? = null
        var back: (() -> Unit)? = null

        fun setEmptyText(text: String?) = apply { emptyText = text }
        fun setNoDataText(text: String?) = apply { emptyText = text }
        fun setMessage(text: String?) = apply { emptyText = text }
        fun setTitle(text: String?) = apply { emptyText = text }
        fun setText(text: String?) = apply { emptyText = text }
        fun setDescription(text: String?) = apply { errorText = text }
        fun setIcon(drawable: Drawable?) = apply { icon = drawable }
        fun setOnRetryClickListener(listener: () -> Unit) = apply { retry = listener }
        fun setOnRetryListener(listener: () -> Unit) = apply { retry = listener }
        fun setOnSettingClickListener(listener: () -> Unit) = apply { setting = listener }
        fun setOnSettingListener(listener: () -> Unit) = apply { setting = listener }
        fun setOnNetworkSettingClickListener(listener: () -> Unit) = apply { setting = listener }
        fun setOnBackListener(listener: () -> Unit) = apply { back = listener }
        fun setRetryClick(callBack: BtnClickCallBack) = apply { retry = { callBack.onRetryBtnClick() } }
        fun setSettingClick(callBack: BtnClickCallBack) = apply { setting = { callBack.onRetryBtnClick() } }
        fun build(): StatusView = StatusView(this)
    }
}
