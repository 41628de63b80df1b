/*
 * Turns the captcha SDK's show, close and error callbacks into tagged log lines through
 * UnionVipUtils, while validation is left to subclasses.
 */
package com.ixvirex.unionvipfusionclientlib.captcha

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaListener

/**
 * Open base that only logs; TallalixCaptcha overrides onValidate, so show, close and error stay
 * logging only.
 */
open class CaptchaEventListener : CaptchaListener {
    /**
     * Prefix on every log line.
     */
    private val tag = "CenterViewModel"
    override fun onCaptchaShow() {
        UnionVipUtils.logDebug("$tag 验证码弹窗已显示")
    }

    /**
     * Each close type writes its own debug line and changes no state.
     */
    override fun onClose(closeType: Captcha.CloseType) {
        when (closeType) {
            Captcha.CloseType.USER_CLOSE -> UnionVipUtils.logDebug("$tag onClose 用户关闭验证码")
            Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> UnionVipUtils.logDebug("$tag onClose 校验通过，流程自动关闭")
            Captcha.CloseType.TIP_CLOSE -> UnionVipUtils.logDebug("$tag onClose loading关闭显示验证码弹窗")
        }
    }

    /**
     * Errors are logged with code and message, not retried or rethrown.
     */
    override fun onError(errorcode: Int, msg: String) {
        UnionVipUtils.logError("$tag onError 验证出错，错误码:$errorcode 错误信息:$msg")
    }
}
