/*
 * A phone-number login screen: editing either clearable field runs afterTextChanged, which enables
 * the code button only when the trimmed phone number has exactly 11 characters, and the login
 * button only when the code also has exactly 6. Clicks reach the view model only while the
 * agreement checkbox is ticked, and the view model answers through the toast, countdown-state and
 * login-result LiveData observed in onCreate. A START state runs a 60-second timer that relabels
 * the code button each second and restores it through updateVerifyButton when done.
 * loginInProgress, set when a login is requested, decides whether finish calls StubHolder.get().
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import com.ixvirex.unionvipfusionclientlib.R
import com.ixvirex.unionvipfusionclientlib.captcha.TallalixCaptcha
import com.ixvirex.unionvipfusionclientlib.util.StubHolder
import com.ixvirex.unionvipfusionclientlib.util.ToastUtil
import com.ixvirex.unionvipfusionclientlib.util.ViewModelFactoryProvider
import com.ixvirex.unionvipfusionclientlib.util.ViewUtils

class PhoneLoginActivity : FragmentActivity(), TextWatcher, View.OnClickListener {
    /**
     * Built lazily on the first START state, then reused; it runs 60 000 ms in total with a tick
     * every 1 000 ms.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                updateVerifyButton()
            }

            /**
             * l is the remaining time in milliseconds, so integer division turns 45 300 into a
             * label showing 45.
             */
            override fun onTick(l: Long) {
                mGetVerifiedBtn.text = getString(R.string.regain_verification_code, l / 1000)
            }
        }
    }

    /**
     * Applies the same enable and colour rule as afterTextChanged, then puts back the label that
     * onTick overwrote with the countdown.
     */
    private fun updateVerifyButton() {
        val phoneNum = mPhoneNumEditText.text.toString().trim()
        if (phoneNum.length == phoneNumberLength) {
            mGetVerifiedBtn.setEnabled(true)
            mGetVerifiedBtn.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.theme_color
                )
            )
        } else {
            mGetVerifiedBtn.setEnabled(false)
            mGetVerifiedBtn.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.text_annotation
                )
            )
        }
        mGetVerifiedBtn.setText(R.string.get_verification_code)
    }


    private val verityCodeLength = 6
    private val phoneNumberLength = 11

    /**
     * Tied to this activity; it receives configuration changes and is passed into sendVerityCode.
     */
    private val captcha = TallalixCaptcha(this)
    /**
     * The factory comes from ViewModelFactoryProvider, and viewModels keeps the same instance
     * across configuration-driven recreation.
     */
    private val viewModel: VipPhoneViewModel by viewModels { ViewModelFactoryProvider.provider().factoryFor(this) }

    lateinit var mPhoneNumEditText: UnionClearEditText
    lateinit var mEtVerityCode: UnionClearEditText
    lateinit var mGetVerifiedBtn: TextView
    lateinit var mLoginBtn: TextView
    lateinit var mCheckBox: CheckBox
    /**
     * Set only in onClick when a login is requested; finish reads it.
     */
    private var loginInProgress = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Both fields use this one watcher, so an edit to either field re-evaluates both buttons.
     */
    override fun afterTextChanged(s: Editable?) {
        val phoneNum = mPhoneNumEditText.text.toString().trim()
        if (phoneNum.length == phoneNumberLength) {
            mGetVerifiedBtn.setEnabled(true)
            mGetVerifiedBtn.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.theme_color
                )
            )
        } else {
            mGetVerifiedBtn.setEnabled(false)
            mGetVerifiedBtn.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.text_annotation
                )
            )
        }

        val verityCode = mEtVerityCode.text.toString().trim()
        // For example, an 11-character number with the 5-character code 12345 leaves login
        // disabled; a sixth character enables it.
        mLoginBtn.setEnabled(!(phoneNum.length != phoneNumberLength || verityCode.length != verityCodeLength))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        captcha.onConfigurationChanged(newConfig)
    }

    override fun finish() {
        // Skipped once a login has been requested, including the finish that LOGIN_SUCCESS
        // triggers.
        if (!loginInProgress) {
            StubHolder.get()
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vip_phone_login)

        mPhoneNumEditText = findViewById(R.id.et_phone_num)
        mEtVerityCode = findViewById(R.id.etVerificationCode)
        mGetVerifiedBtn = findViewById(R.id.getVerifiedBtn)
        mCheckBox = findViewById(R.id.checkBox)
        mLoginBtn = findViewById(R.id.loginBtn)

        val title = findViewById<TextView>(R.id.phone_login_title)
        val desc = findViewById<TextView>(R.id.phone_login_des)
        val proto = findViewById<TextView>(R.id.phone_login_proto)
        proto.movementMethod = LinkMovementMethod.getInstance()
        StubHolder.get()
        mPhoneNumEditText.addTextChangedListener(this)
        mEtVerityCode.addTextChangedListener(this)
        mGetVerifiedBtn.setOnClickListener(this)

        mLoginBtn.setOnClickListener(this)

        // Each toast value maps to a string resource, and any other value shows vip_empty; only
        // LOGIN_SUCCESS also closes the screen.
        viewModel.toast.observe(this) {
            val text = when (it) {
                TOAST.EMPTY_PHONE_NUMBER -> R.string.empty_phone_number
                TOAST.INVALIDATE_PHONE_NUMBER -> R.string.invalid_phone_number
                TOAST.LOGIN_ERR -> R.string.phone_login_err
                TOAST.LOGIN_SUCCESS -> R.string.phone_login_success
                TOAST.LOGIN_PHONE_ERR -> R.string.phone_login_phone_err
                TOAST.VERITY_CODE_ERR -> R.string.verity_code_err
                else -> R.string.vip_empty
            }
            ToastUtil.showResource(this, text)
            if (it == TOAST.LOGIN_SUCCESS) {
                finish()
            }
        }

        // Any state other than START stops a running countdown.
        viewModel.countDownState.observe(this) {
            if (it == CountDownTimerState.START) {
                countDownTimer.start()
            } else {
                countDownTimer.cancel()
            }
        }
        viewModel.loginResult.observe(this) {
            StubHolder.get()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears StubHolder once the activity is destroyed.
        StubHolder.set(null)
    }

    override fun onClick(view: View) {
        // Matches the clicked view against the stored button references.
        when (view) {
            mGetVerifiedBtn -> {
                if (mCheckBox.isChecked) {
                    // The phone text is passed untrimmed, unlike the trimmed length check that
                    // enabled this button.
                    viewModel.sendVerityCode(mPhoneNumEditText.text.toString(), captcha)
                } else {
                    ToastUtil.showResource(this, R.string.union_vip_need_agree_agreement_first)
                    ViewUtils.focus(mEtVerityCode)
                }
            }
            mLoginBtn -> {
                if (mCheckBox.isChecked) {
                    // Set before the request, so a finish after success does not call
                    // StubHolder.get().
                    loginInProgress = true
                    viewModel.performLogin(
                        mPhoneNumEditText.text.toString(),
                        mEtVerityCode.text.toString(),
                        packageName
                    )
                } else {
                    ToastUtil.showResource(this, R.string.union_vip_need_agree_agreement_first)
                    ViewUtils.focus(mEtVerityCode)
                }
            }
        }
    }
}
