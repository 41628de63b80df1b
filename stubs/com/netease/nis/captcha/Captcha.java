// Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha), which can't be had. The real
// SDK shows a challenge and hands back a validate token for the app's server to check. Here no one
// can solve a challenge, so validate() passes it: it reports the dialog shown, a token made from the
// captcha id and the time, and the close after success.
package com.netease.nis.captcha;

import java.util.UUID;

public class Captcha {
    public enum CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE }

    private static final Captcha instance = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return instance;
    }

    public void init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
    }

    public void validate() {
        CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) {
            return;
        }
        if (config.captchaId == null || config.captchaId.isEmpty()) {
            config.listener.onError(-1, "captchaId is empty");
            return;
        }
        config.listener.onCaptchaShow();
        String token = config.captchaId + ":" + System.currentTimeMillis() + ":" + UUID.randomUUID();
        config.listener.onValidate("true", token, "");
        config.listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
    }

    public void changeDialogLayout() {
    }

    public void destroy() {
        configuration = null;
    }
}
