package com.ixvirex.unionvipfusionclientlib.ui

import android.app.Application
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.R
import com.tallalix.secureguard.SecureGuardInstaller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.PhoneLoginServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginActivityTest {
    private lateinit var server: PhoneLoginServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        CommunicationManager.init(app, true)
        server = PhoneLoginServer.start(app)
    }

    private fun open() = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()

    private fun PhoneLoginActivity.type(phone: String, code: String) {
        findViewById<TextView>(R.id.et_phone_num).text = phone
        findViewById<TextView>(R.id.etVerificationCode).text = code
    }

    private fun toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        SecureGuardInstaller.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    @Test
    fun codeFromTheServerLogsInAfterAWrongCodeIsRefused() {
        val activity = open()
        activity.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        activity.type("13800138000", "")
        assertEquals("验证码已发送", toastAfter { activity.findViewById<TextView>(R.id.getVerifiedBtn).performClick() })
        val code = server.outbox["13800138000"]!!
        assertTrue(activity.findViewById<TextView>(R.id.getVerifiedBtn).text.contains("秒后重新获取"))

        val wrong = if (code == "000000") "111111" else "000000"
        activity.type("13800138000", wrong)
        assertEquals("验证码错误", toastAfter { activity.findViewById<TextView>(R.id.loginBtn).performClick() })
        assertFalse(activity.isFinishing)

        activity.type("13800138000", code)
        assertEquals("登录成功", toastAfter { activity.findViewById<TextView>(R.id.loginBtn).performClick() })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun screenAndServerRefuseBadNumbersRepeatsAndMissingConsent() {
        val activity = open()
        val getCode = activity.findViewById<TextView>(R.id.getVerifiedBtn)
        activity.type("13912345678", "")
        assertEquals("请先阅读并同意用户协议和隐私政策", toastAfter { getCode.performClick() })

        activity.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        activity.type("12912345678", "")
        assertEquals("手机号格式不正确", toastAfter { getCode.performClick() })

        activity.type("13912345678", "")
        assertEquals("验证码已发送", toastAfter { getCode.performClick() })
        // 201: a second code within the minute is refused with the server's own text.
        assertTrue(toastAfter { getCode.performClick() }!!.startsWith("验证码发送过于频繁"))

        // 413: a number the server issued no code to.
        activity.type("13700000000", "123456")
        assertEquals("手机号有误，请检查后重试", toastAfter { activity.findViewById<TextView>(R.id.loginBtn).performClick() })
    }
}
