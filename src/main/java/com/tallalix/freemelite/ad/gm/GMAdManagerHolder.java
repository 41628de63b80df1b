/*
 * Initialises the ad SDK with mediation enabled and sets it up from three helpers. The first is a
 * local-extra map holding a debug flag and an OAID provider. The second is a custom controller
 * that turns the stored personalised-ads preference into a privacy setting. The third is segment
 * user info built from the device id, the channel values and the brand name. init is the public
 * entry point and delegates to doInit, which only proceeds when the static sInit flag is still
 * false, a network is active and FlagStore is not enabled.
 */
package com.tallalix.freemelite.ad.gm;

import android.content.Context;
import android.provider.Settings;

import com.fenvezo.union.util.DeviceUtil;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.tallalix.freemelite.ad.CustomOAIDProvider;
import com.tallalix.freemelite.common.util.DeviceInfoUtil;
import com.tallalix.freemelite.common.util.NetWorkUtils;
import com.tallalix.freemelite.common.util.LauncherPrefs;

import java.util.HashMap;
import java.util.Map;

import app.core.FlagStore;

import app.logging.Logger;

public class GMAdManagerHolder {

    /**
     * Set to true as soon as TTAdSdk.start has been called, before its callback reports success or
     * failure, and never reset. After that, doInit does nothing for the rest of the process, even
     * if the start failed.
     */
    private static boolean sInit;

    /**
     * Each call builds a fresh custom controller and fresh segment info, so the preference and
     * channel values are read once, when the SDK is initialised.
     */
    private static TTAdConfig buildConfig(Context context) {
        Map<String, Object> customConfig = new HashMap<String, Object>();

        // The mediation layer reads this map through setLocalExtra below, together with the OAID
        // provider entry.
        customConfig.put("fenvezo_debug_mode", false); //配置sdk 日志

        //设置自定义oaid提供类
        customConfig.put("fenvezo_oaid_provider", new CustomOAIDProvider(context));

        // The app id comes from MsdkAdsUtils for this context, and multi-process support is turned
        // off.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(MsdkAdsUtils.getDP_Msdk_AD_APPID(context))
                .appName("Freemelite")//APP的名称
                .themeStatus(0)
                .useMediation(true)//是否开启聚合模式
                .supportMultiProcess(false)
                .customController(getTTCustomController(context))

                //聚合模式参数配置
                .setMediationConfig(new MediationConfig.Builder()
                        .setLocalExtra(customConfig)
                        .setMediationConfigUserInfoForSegment(getUserInfoForSegment(context))//设置分流条件
                        .build())
                .build();
        return config;
    }

    private static void doInit(Context context) {
        // The guards short-circuit from left to right: once sInit is true, the network state and
        // FlagStore are not checked again.
        if (!sInit && NetWorkUtils.isActiveNetworkAvailable(context) && !FlagStore.isEnabled()) {
            // init has to run before start. The start callback only logs, so the ad loaders find
            // out whether the SDK is ready by calling TTAdSdk.isSdkReady.
            TTAdSdk.init(context, buildConfig(context));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Logger.log("GMAdManagerHolder", "success: " + TTAdSdk.isSdkReady());
                }

                @Override
                public void fail(int code, String msg) {
                    Logger.log("GMAdManagerHolder", "fail:  code = " + code + " msg = " + msg);
                }
            });

            // Marked as initialised even though start may still be pending or may fail.
            sInit = true;
        }
    }

    /**
     * Returns null if reading the setting throws; the exception is printed and not rethrown. The
     * segment info does not use this method and takes its user id from DeviceUtil instead.
     */
    public static String getAndroidId(Context ctx) {
        String ANDROID_ID = null;
        try {
            ANDROID_ID = Settings.System.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ANDROID_ID;
    }


    private static TTCustomController getTTCustomController(Context context) {
        // Captured once, when the controller is built. It defaults to true when the preference was
        // never stored, and because init runs only once, later changes to it do not reach the SDK.
        final boolean personaliseAd = LauncherPrefs.getBooleanPref(context, "Personalized_advertisement", true);
        Logger.log("GMAdManagerHolder", ">>>>GDTAdSdk.init personaliseAd ="  + personaliseAd);
        // Every override except getMediationPrivacyConfig simply delegates to the superclass, so
        // ad personalisation is the only setting that differs from the SDK defaults.
        return new TTCustomController() {

            /**
             * 是否允许读写外部存储
             */
            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {

                    /**
                     * 是否允许程序化广告推荐
                     */
                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }

                    /**
                     * 个性化广告开关关闭时限制个性化广告
                     */
                    @Override
                    public boolean isLimitPersonalAds() {
                        // Inverts the stored preference: if personaliseAd is true this returns
                        // false and nothing is limited; if it is false, personalised ads are
                        // limited.
                        return !personaliseAd;
                    }
                };
            }
        };
    }

    /**
     * The user id comes from the Android ID, the channel from the customer channel and the
     * sub-channel from the channel. All three text values are also put into a custom map under the
     * keys customer, channel and project.
     */
    private static MediationConfigUserInfoForSegment getUserInfoForSegment(Context context) {
        MediationConfigUserInfoForSegment userInfoForSegment = new MediationConfigUserInfoForSegment();

        //设置用户的id
        userInfoForSegment.setUserId(DeviceUtil.getAndroidId(context));

        String customer = DeviceInfoUtil.getCustomerChannel(context);

        String channel = DeviceInfoUtil.getChannel(context);

        //项目名称
        String project = DeviceInfoUtil.getBrandName();

        Logger.log("GMAdManagerHolder", "Segment: customer:" + customer + ",channel:" + channel + ",project=" + project);

        //设置渠道
        userInfoForSegment.setChannel(customer);
        userInfoForSegment.setSubChannel(channel);

        Map<String, String> customInfos = new HashMap<>();

        customInfos.put("customer", customer);

        customInfos.put("channel", channel);

        customInfos.put("project", project);

        userInfoForSegment.setCustomInfos(customInfos);

        return userInfoForSegment;
    }

    /**
     * Can be called any number of times. After the first call that gets past the guards, later
     * calls only write the log line.
     */
    public static void init(Context context) {
        Logger.log("DroiAdManager", "doInit()");
        doInit(context);
    }

    /**
     * Becomes true when start is issued, so it does not tell whether the SDK is actually ready.
     */
    public static boolean isInitialized() {
        return sInit;
    }
}
