// Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha), which can't be had; members
// written from TallalixCaptcha and CaptchaEventListener.
package com.netease.nis.captcha;

public interface CaptchaListener {
    /** The app overrides this to get the token; the other callbacks are only reported. */
    default void onValidate(String result, String validate, String msg) {
    }

    void onCaptchaShow();

    void onClose(Captcha.CloseType closeType);

    void onError(int errorcode, String msg);
}
