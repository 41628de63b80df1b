// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
package com.fenvezo.polyunion.view;

import com.fenvezo.union.OaidProvider;

public class InitSDKConfig {
    private String appId;
    private String ttAppName = "";
    private String hwAppName = "";
    private int ttAdLoadingPageTheme;
    private int[] ttAllowedNetworkTypes = new int[]{4};

    public String getAppId() {
        return appId;
    }

    public String getTtAppName() {
        return ttAppName;
    }

    public String getKsAppName() {
        return "";
    }

    public String getHwAppName() {
        return hwAppName;
    }

    public String getTanxAppKey() {
        return "";
    }

    public int getTtAdLoadingPageTheme() {
        return ttAdLoadingPageTheme;
    }

    public int[] getTtAllowedNetworkTypes() {
        return ttAllowedNetworkTypes;
    }

    public int[] getAPIDirectDownloadNetworkTypes() {
        return new int[]{1};
    }

    public int getRewardVideoScreenDirection() {
        return 1;
    }

    public OaidProvider getOaidProvider() {
        return null;
    }

    public String getClientId() {
        return "";
    }

    public String getChannelId() {
        return "";
    }

    public boolean isDebug() {
        return false;
    }

    public static class Builder {
        private final InitSDKConfig c = new InitSDKConfig();

        public Builder AppId(String appId) {
            c.appId = appId;
            return this;
        }

        public Builder TTAppName(String name) {
            c.ttAppName = name;
            return this;
        }

        public Builder TTAdLoadingPageTheme(int theme) {
            c.ttAdLoadingPageTheme = theme;
            return this;
        }

        public Builder TTAllowDownloadNetworkTypes(int... types) {
            c.ttAllowedNetworkTypes = types;
            return this;
        }

        public Builder setHwAppName(String name) {
            c.hwAppName = name;
            return this;
        }

        public InitSDKConfig build() {
            return c;
        }
    }
}
