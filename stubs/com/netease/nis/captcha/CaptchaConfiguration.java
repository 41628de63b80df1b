// Stand-in for the NetEase Yidun captcha SDK's configuration (see Captcha.java): keeps what the
// caller sets that the stand-in uses: the captcha id and the listener.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public enum Theme { LIGHT, DARK }

    final String captchaId;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder builder) {
        captchaId = builder.captchaId;
        listener = builder.listener;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) { this.captchaId = captchaId; return this; }
        public Builder listener(CaptchaListener listener) { this.listener = listener; return this; }

        /** Looks, timeout and servers of the real dialog: the stand-in shows none. */
        public Builder debug(boolean debug) { return this; }
        public Builder timeout(long timeout) { return this; }
        public Builder backgroundDimAmount(float amount) { return this; }
        public Builder touchOutsideDisappear(boolean value) { return this; }
        public Builder hideCloseButton(boolean value) { return this; }
        public Builder isCloseButtonBottom(boolean value) { return this; }
        public Builder isShowLoading(boolean value) { return this; }
        public Builder theme(Theme theme) { return this; }
        public Builder apiServer(String apiServer) { return this; }
        public Builder staticServer(String staticServer) { return this; }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this);
        }
    }
}
