// Stand-in for the GDT ad SDK (com.qq.e), which the registry does not serve. Only the members the
// project calls.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }
    }
}
