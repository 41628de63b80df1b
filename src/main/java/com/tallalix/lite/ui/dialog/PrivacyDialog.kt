/*
 * Shows a non-cancelable privacy dialog whose texts, permission list, links and button actions
 * come from a PrivacyTextSource found when the fragment attaches. onAttach resolves that source,
 * onCreate applies its theme, onViewCreated fills the views and wires the agree and disagree
 * buttons, and onStart sizes the window. Link texts inside the content become clickable spans that
 * open a web page, and tinted permission icons take their color from the dialog theme.
 */
package com.tallalix.lite.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.tallalix.lite.privacy.R
import com.tallalix.lite.privacy.databinding.PrivacyDialogPrivacyBinding
import com.tallalix.lite.ui.activity.WebActivity
import com.tallalix.lite.ui.adapter.PermissionAdapter
import kotlin.math.min
import privacy.PrivacyInterface
import privacy.PrivacyTextDelegate
import privacy.PrivacyTextSource

open class PrivacyDialog : BaseDialogFragment(R.layout.privacy_dialog_privacy) {
    private lateinit var privacyInterface: PrivacyTextSource
    private lateinit var mBinding: PrivacyDialogPrivacyBinding
    val permissionAdapter = object : PermissionAdapter() {
        override fun loadDrawable(drawableRes: Int): Drawable {
            // Runs during row binding, after the dialog exists, because the tint color is resolved
            // through requireDialog.
            return requireContext().getDrawable(drawableRes)!!.tint(R.attr.privacy_bg_agree)
        }
    }

    private fun Drawable.tint(@AttrRes attrRes: Int): Drawable {
        // Wrapping and mutating give this drawable its own state, so the tint does not change
        // other drawables loaded from the same resource.
        return DrawableCompat.wrap(this).mutate().apply {
            setTint(getResourceId(attrRes))
        }
    }

    /**
     * Resolves the attribute against the dialog's theme, following references, and returns the
     * data field; for a color attribute that is the color value itself, not a resource id. Throws
     * if no dialog exists yet.
     */
    fun getResourceId(@AttrRes attrRes: Int, outValue: TypedValue = TypedValue()): Int {
        requireDialog().context.theme.resolveAttribute(
            attrRes,
            outValue,
            true,
        )
        return outValue.data
    }
    override fun isCancelableDialog(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutsideEnabled(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks for the source on this fragment first, then on the parent fragment, then on the
        // activity; the first match wins, and if none matches it throws.
        val privacyTextSource = when {
            this is PrivacyInterface -> this
            parentFragment != null && parentFragment is PrivacyInterface -> parentFragment as PrivacyInterface
            activity is PrivacyInterface -> activity as PrivacyInterface
            else -> throw Exception("Please implement PrivacyInterface or PrivacyInterface2 on this/parentFragment/activity ")
        }
        // A source that is only a PrivacyInterface is wrapped in PrivacyTextDelegate, so the rest
        // of the class works with one type.
        privacyInterface = if (privacyTextSource is PrivacyTextSource) {
            privacyTextSource
        } else {
            PrivacyTextDelegate(privacyTextSource)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, and relies on onAttach having already set
        // privacyInterface; style 0 is the normal dialog style.
        setStyle(0,privacyInterface.dialogTheme())
        super.onCreate(savedInstanceState)
    }

    var resultCallback: ((Boolean) -> Unit)? = null
    override fun onDestroyView() {
        super.onDestroyView()
        resultCallback = null
    }


    override fun onStart() {
        super.onStart()
        // Runs after the base call and replaces its layout with no window animation and a width
        // capped by the screen. Example: a 1080 px screen at density 3 gives 1080 − 150 = 930, so
        // a 1000 px dimension is cut to 930.
        setWindowLayout(
            0,
            Gravity.CENTER,
            width = min(
                resources.displayMetrics.widthPixels - dpToPx(50),
                resources.getDimensionPixelSize(R.dimen.privacy_dialog_width)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = PrivacyDialogPrivacyBinding.bind(view)
        mBinding.run {
            agreeCheckBox.isChecked = privacyInterface.defaultAgreeChecked()
            agreeCheckBox.isVisible = privacyInterface.showAgreeCheckBox()
            if(privacyInterface.showAgreeCheckBox()){
                // A negative repeat limit makes the marquee loop without end, and the text only
                // scrolls while the view is selected.
                agreeCheckBox.setMarqueeRepeatLimit(-1)
                agreeCheckBox.isSelected = true
            }
            space.isVisible = privacyInterface.showAgreeCheckBox()
            if (privacyInterface.centerTitles()) {
                title.textAlignment = View.TEXT_ALIGNMENT_CENTER
                secondTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            scrollView.isScrollbarFadingEnabled = privacyInterface.scrollbarFadingEnabled()
            permissionInfos.adapter = permissionAdapter
            permissionAdapter.submitList(privacyInterface.getPermissionItems())
            agreeText.setOnClickListener {
                // The dialog closes only when the source's handler returns true; otherwise it
                // stays open.
                if (privacyInterface.onPrivacyAgreed(agreeCheckBox.isChecked)) {
                    this@PrivacyDialog.dismiss()
                }
            }
            disagreeText.setOnClickListener {
                if (privacyInterface.onNavigateBack()) {
                    this@PrivacyDialog.dismiss()
                }
            }

            val content = privacyInterface.getContent(resources)
            val spannable = SpannableString(content)

            // Every occurrence of a link's text becomes a clickable span opening its page
            privacyInterface.getJumpLinks(resources).forEach { link ->
                val jump = link.jumpText
                var index = 0
                // Example: content "Terms and Terms" with jump "Terms" spans 0–5 and moves index
                // to 5, then spans 10–15 and moves index to 15. indexOf then returns -1 and the
                // loop ends.
                while (content.indexOf(jump, index).also { index = it } != -1) {
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            WebActivity.startWebActivity(requireContext(), link.url, link.title)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // The color is resolved from the theme on each draw, and the underline
                            // is set per link.
                            ds.color = getResourceId(R.attr.privacy_link)
                            ds.isUnderlineText = link.isUnderlineText
                        }
                    }, index, index + jump.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    index += jump.length
                }
            }
            contentText.run {
                text = spannable
                // LinkMovementMethod lets the clickable spans receive taps, and the transparent
                // highlight hides the selection color on tap.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

            title.text = privacyInterface.getTitle(resources)
            secondTitle.text = privacyInterface.getSecondTitle(resources)


            val agreeTextSequence = privacyInterface.getAgreeText(resources)
            // A null or empty label hides the button, and its text is set only when it is shown.
            agreeText.isVisible = agreeTextSequence?.isNotEmpty() == true
            if (agreeText.isVisible) {
                agreeText.text = agreeTextSequence
            }
            val disagreeTextText = privacyInterface.getDisagreeText(resources)
            disagreeText.isVisible = disagreeTextText?.isNotEmpty() == true
            if (disagreeText.isVisible) {
                disagreeText.text = disagreeTextText
            }
        }

    }

    /**
     * Uses the system display metrics rather than this fragment's resources.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

}
