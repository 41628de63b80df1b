/*
 * Holds process-wide SDK settings in static fields. init copies them from an InitSDKConfig and
 * reads the channel, customer, model and ROM values from OTAUtils and RomUtils. Other classes read
 * them through the getters; ApiUrls, for example, chooses endpoints by isDebug. Until init runs,
 * the fields keep their defaults: empty strings, network types {4} and {1}, screen direction 1 and
 * debug false.
 */
package com.fenvezo.polyunion;

import android.content.Context;
import android.text.TextUtils;

import com.fenvezo.polyunion.view.InitSDKConfig;
import com.fenvezo.union.OaidProvider;
import com.fenvezo.union.util.OTAUtils;

public  class AdSdkConfig {

    private static String appId = "";
    private static String clientId = "";
    private static String channelId = "";
    public static String ttAppName = "";
    public static String ksAppName = "";
    public static String hwAppName = "";

    public static int ttAdLoadingPageTheme;
    public static int rewardVideoScreenDirection = 1;

    /**
     * Both default arrays apply only until init replaces them with whatever the config returns.
     */
    public static int[] ttAllowedNetworkTypes = new int[]{4};
    public static int[] apiDirectDownloadNetworkTypes = new int[]{1};

    public static String tanxAppKey;

    public static OaidProvider oaidProvider;

    private static boolean debug;

    public static String tallalixCustomer = "";
    public static String tallalixChannel = "";
    public static String tallalixModel = "";


    /**
     * Cached ROM string; it comes from RomUtils in init and can be replaced later through
     * updateRom.
     */
    private static String rom = "";

    /**
     * Each call overwrites every field, including the ones with defaults, so values from an
     * earlier init or updateRom do not survive a second call.
     */
    public static void init(Context context, InitSDKConfig initSDKConfig) {

        appId = initSDKConfig.getAppId();
        ttAppName = initSDKConfig.getTtAppName();
        ksAppName = initSDKConfig.getKsAppName();
        hwAppName = initSDKConfig.getHwAppName();
        tanxAppKey = initSDKConfig.getTanxAppKey();
        ttAdLoadingPageTheme = initSDKConfig.getTtAdLoadingPageTheme();
        ttAllowedNetworkTypes = initSDKConfig.getTtAllowedNetworkTypes();
        apiDirectDownloadNetworkTypes = initSDKConfig.getAPIDirectDownloadNetworkTypes();
        rewardVideoScreenDirection = initSDKConfig.getRewardVideoScreenDirection();
        oaidProvider = initSDKConfig.getOaidProvider();
        clientId = initSDKConfig.getClientId();
        channelId = initSDKConfig.getChannelId();
        debug = initSDKConfig.isDebug();

        tallalixChannel = OTAUtils.getTallalixChannel(context);
        tallalixCustomer = OTAUtils.getTallalixCustomer(context);
        tallalixModel = OTAUtils.getTallalixModel(context);
        rom = RomUtils.getRom(context);
    }


    public static int[] getApiDirectDownloadNetworkTypes() {
        return apiDirectDownloadNetworkTypes;
    }

    /**
     * Stores only a non-empty value that differs from the current one. The in-memory rom changes
     * before saveRom runs, so it stays updated even when saving returns false. Returns false when
     * nothing changed, for example for "" or for the current value.
     */
    public static boolean updateRom(Context context,String romNew) {
        if (!TextUtils.isEmpty(romNew) && !romNew.equals(rom)) {
            rom = romNew;
            return RomUtils.saveRom(context,romNew);
        }

        return false;
    }


    public static String getAppId() {
        return appId;
    }

    public static int[] getTtAllowedNetworkTypes() {
        return ttAllowedNetworkTypes;
    }

    /**
     * Yields "" instead of the stored value whenever AdDspHelper.isNotBlank rejects it.
     * getClientId follows the same rule.
     */
    public static String getChannelId() {
        if (AdDspHelper.isNotBlank(channelId)) {
            return channelId;
        }
        return "";
    }

    public static String getClientId() {
        if (AdDspHelper.isNotBlank(clientId)) {
            return clientId;
        }
        return "";
    }

    public static String getRom() {
        return rom;
    }


    public static int getRewardVideoScreenDirection() {
        return rewardVideoScreenDirection;
    }

    public static String getTanxAppKey() {
        return tanxAppKey;
    }


    public static String getTtAppName() {
        return ttAppName;
    }


    public static int getTtAdLoadingPageTheme() {
        return ttAdLoadingPageTheme;
    }

    public static boolean isDebug() {
        return debug;
    }
}
