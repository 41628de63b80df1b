/*
 * Shows a dialog about a privacy policy update that the user cannot cancel and that sits at the
 * bottom of the screen, with all its text, links, theme and button behaviour taken from a
 * PrivacyConfig. onAttach finds the host and fetches that config, onCreate applies its theme,
 * onStart sizes the window, and onViewCreated binds the layout. In onViewCreated, link phrases in
 * the body become clickable spans that open WebActivity. The agree and disagree buttons ask the
 * config whether to close, and the dialog dismisses itself only when the config returns true.
 * Every callback after onAttach reads the config, so it must be set there first.
 */
package com.tallalix.lite.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.tallalix.lite.privacy.R
import com.tallalix.lite.privacy.databinding.PrivacyDialogPrivacyUpdateBinding
import com.tallalix.lite.ui.activity.WebActivity
import kotlin.math.min
import privacy.PrivacyConfig
import privacy.PrivacyUpdateHost

/**
 * Open so hosts can subclass it, and a subclass that implements PrivacyUpdateHost is taken as its
 * own host in onAttach.
 */
open class PrivacyUpdateDialog : BaseDialogFragment(R.layout.privacy_dialog_privacy_update) {

    private var callback: ((Boolean) -> Unit)? = null

    private lateinit var privacyUpdateInterface: PrivacyConfig

    private lateinit var mBinding: PrivacyDialogPrivacyUpdateBinding

    /**
     * Back press and outside taps are both disabled, so the agree and disagree handlers are the
     * only paths in this class that dismiss the dialog.
     */
    override fun isCancelableDialog() = false

    override fun isCanceledOnTouchOutsideEnabled() = false

    override fun onAttach(context: Context) {
        // A host that returns a null config also fails here through the !!, so later callbacks can
        // rely on the config being set.
        super.onAttach(context)
        // The interface comes from the first of this dialog, its parent fragment or its activity
        // that implements PrivacyUpdateHost. If none does, attaching throws.
        privacyUpdateInterface = (when {
            this is PrivacyUpdateHost -> {
                this
            }
            parentFragment != null && parentFragment is PrivacyUpdateHost -> {
                parentFragment!!
            }
            activity is PrivacyUpdateHost -> {
                activity!!
            }
            else -> {
                throw Exception("Please implement PrivacyUpdateHost on this/parentFragment/activity ")
            }
        } as PrivacyUpdateHost).getPrivacyConfig()!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before super.onCreate, before the dialog is built, and it can read
        // the config because onAttach has already run.
        setStyle(STYLE_NORMAL, privacyUpdateInterface.themeStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback = null
    }

    override fun onStart() {
        super.onStart()
        // Width is the smaller of the screen width less 50dp and the privacy_dialog_width
        // dimension, e.g. a 1080px screen at density 3 gives min(1080 - 150, dimen).
        val w = min(resources.displayMetrics.widthPixels - dpToPx(50),
                resources.getDimensionPixelSize(R.dimen.privacy_dialog_width))
        // Height is half of what remains after 227dp, capped at 183dp: at density 1 on an
        // 800px-tall screen, (800 - 227) / 2 = 286, so 183 is used.
        setWindowLayout(0, Gravity.BOTTOM, w,
            dimAmount = 0.6f,
            height = min((resources.displayMetrics.heightPixels - dpToPx(227))/2, dpToPx(183)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding = PrivacyDialogPrivacyUpdateBinding.bind(view)
        if (privacyUpdateInterface.isTitleCentered) {
            mBinding.title.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        mBinding.scrollView.isScrollbarFadingEnabled =
            privacyUpdateInterface.isScrollbarFadingEnabled
        // Listeners are attached before the buttons may be hidden or disabled below, and a
        // disabled agree button does not receive clicks.
        mBinding.agreeText.setOnClickListener { onAgreeClicked(it) }
        mBinding.disagreeText.setOnClickListener { onDisagreeClicked(it) }

        // A null content text gives an empty body with no spans.
        val content = privacyUpdateInterface.getContentText(resources) ?: ""
        mBinding.contentText.run {
            val spannable = SpannableString(content)
            // Make every occurrence of each link's text clickable
            privacyUpdateInterface.getLinks(resources).forEach { linkData->
                val urlTo = linkData.jumpText
                // ct is the search start, and moving it past each match keeps matches from
                // overlapping, e.g. "Terms" in "Terms and Terms" gets spans 0–5 and then 10–15.
                var ct = 0
                while (true) {
                    val index = content.indexOf(urlTo, ct)
                    if (index == -1) break
                    spannable.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                WebActivity.startWebActivity(
                                    requireContext(),
                                    linkData.url,
                                    linkData.title
                                )
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                // The link colour is the data of the privacy_link attribute
                                // resolved from the dialog's theme each time the span is drawn.
                                ds.color = getResourceId(R.attr.privacy_link)
                                ds.isUnderlineText = linkData.isUnderlineText
                            }
                        },
                        index,
                        index + urlTo.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ct = index + urlTo.length
                }
            }
            text = spannable
            // LinkMovementMethod routes touches on the body to the ClickableSpans, and without it
            // the links would not react.
            movementMethod = LinkMovementMethod.getInstance()
        }

        mBinding.title.text = privacyUpdateInterface.getTitleText(resources)

        // Agree is shown only for non-empty text, and its enabled state comes from the config only
        // when it is shown.
        privacyUpdateInterface.getAgreeText(resources).apply {
            mBinding.agreeText.isVisible = !isNullOrEmpty()
            if (mBinding.agreeText.isVisible) {
                mBinding.agreeText.text = this
                mBinding.agreeText.isEnabled = privacyUpdateInterface.isAgreeEnabled
            }
        }

        privacyUpdateInterface.getDisagreeText(resources).apply {
            // Disagree needs both the config flag and non-empty text to be visible.
            mBinding.disagreeText.isVisible = privacyUpdateInterface.isDisagreeVisible && !isNullOrEmpty()
            if (mBinding.disagreeText.isVisible) {
                mBinding.disagreeText.text = this
            }
        }
    }

    private fun onAgreeClicked(v: View) {
        // The config decides whether to close, and a false result leaves the dialog showing.
        if (privacyUpdateInterface.onAgree()) {
            dismiss()
        }
    }

    private fun onDisagreeClicked(v: View) {
        if (privacyUpdateInterface.onDisagree()) {
            dismiss()
        }
    }

    /**
     * Converts dp to whole pixels with the system display metrics and truncates: 50dp at density
     * 2.625 is 131.25, which gives 131.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    // Resolves a theme attribute of the dialog and returns its raw data
    fun getResourceId(attr: Int, value: TypedValue = TypedValue()): Int {
        // requireDialog throws when no dialog exists yet, and here it is reached from span
        // drawing, after the dialog is shown.
        requireDialog().context.theme.resolveAttribute(attr, value, true)
        return value.data
    }
}
