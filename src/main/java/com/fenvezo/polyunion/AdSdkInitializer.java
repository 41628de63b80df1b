/*
 * Initializes each supported ad network's SDK for an AdItem and reports the outcome through an
 * InitCallback; it also builds per-network bid tokens. initSdk switches on the item's AdSource and
 * calls that network's init with the application context. Most branches then set the source's
 * initialized flag and call success; for TOUTIAO and TANX, the flag and the callback wait for the
 * SDK's own asynchronous result. AdViewLoader reads that flag on AdSource to decide whether to
 * initialize before loading. Callers share one instance through getInstance.
 */
package com.fenvezo.polyunion;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.listener.InitCallback;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.union.AdView;
import com.alimm.tanx.core.TanxInitListener;
import com.alimm.tanx.ui.TanxConfig;
import com.alimm.tanx.ui.TanxSdk;
import com.alimm.tanx.ui.constant.SettingConfig;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;

import org.json.JSONObject;

public class AdSdkInitializer {
    private static AdSdkInitializer instance;

    /**
     * Double-checked locking. The first null test skips the lock once the instance exists. The
     * second test, inside the lock, keeps two threads that both saw null from each creating one.
     */
    public static AdSdkInitializer getInstance() {
        if (instance == null) {
            synchronized (AdSdkInitializer.class) {
                if (instance == null) {
                    instance = new AdSdkInitializer();
                }
            }
        }
        return instance;
    }

    private AdSdkInitializer() {}

    /**
     * adItem must be non-null, because its source is read before any check on it. A null context,
     * or one with no application context, fails with code -1 before any SDK is touched.
     */
    public void initSdk(Context context, AdChannelHolder.AdItem adItem, InitCallback initCallback) {
        if (context == null || context.getApplicationContext() == null) {
            if (initCallback != null) {
                initCallback.fail(-1, "Context is null!");
            }
            return;
        }

        // Every SDK gets this application context; initTanx casts it to Application, which only
        // holds because of this step.
        Context appContext = context.getApplicationContext();

        switch (adItem.getAdSource()) {
            // This source has no network init. AdView.preLoad is the only step before the source
            // is marked ready and success is reported.
            case FENVEZO:
                AdView.preLoad(appContext);
                adItem.getAdSource().setInitialized(true);
                if (initCallback != null) {
                    initCallback.success(adItem);
                }
                break;
            case BAIDU:
                initBaidu(appContext, adItem.getAppId());
                adItem.getAdSource().setInitialized(true);
                if (initCallback != null) {
                    initCallback.success(adItem);
                }
                break;
            case GDT:
                GDTAdSdk.init(appContext, adItem.getAppId());
                adItem.getAdSource().setInitialized(true);
                if (initCallback != null) {
                    initCallback.success(adItem);
                }
                break;
            case KUAISHOU:
                // This SDK is refused location reading and allowed to read installed packages.
                // Success is reported as soon as init returns.
                KsAdSDK.init(appContext, new SdkConfig.Builder()
                        .appId(adItem.getAppId())
                        .showNotification(true)
                        .customController(new KsCustomController() {
                            @Override
                            public boolean canReadLocation() {
                                return false;
                            }
                            @Override
                            public boolean canReadInstalledPackages() {
                                return true;
                            }
                        })
                        .build());
                adItem.getAdSource().setInitialized(true);
                if (initCallback != null) {
                    initCallback.success(adItem);
                }
                break;
            case TOUTIAO:
                // The permission questions are answered by checking the granted permission each
                // time the SDK asks. Location is always refused.
                TTAdSdk.init(appContext, new TTAdConfig.Builder()
                        .appId(adItem.getAppId())
                        .useTextureView(true)           //使用TextureView控件播放视频
                        .appName(AdSdkConfig.getTtAppName())
                        .titleBarTheme(AdSdkConfig.getTtAdLoadingPageTheme())//落地页标题栏拍主题
                        .allowShowNotify(true)            //是否允许sdk展示通知栏提示
                        .customController(new TTCustomController() {
                            @Override
                            public boolean isCanUseWifiState() {
                                return AdDspHelper.hasPermission(appContext, Manifest.permission.ACCESS_WIFI_STATE);
                            }

                            @Override
                            public boolean isCanUseWriteExternal() {
                                return AdDspHelper.hasPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }

                            @Override
                            public boolean isCanUseLocation() {
                                return false;
                            }

                            @Override
                            public boolean isCanUsePhoneState() {
                                return AdDspHelper.hasPermission(appContext, Manifest.permission.READ_PHONE_STATE);
                            }
                        })
                        .directDownloadNetworkType(AdSdkConfig.getTtAllowedNetworkTypes()) //允许直接下载的网络状态集合
                        .supportMultiProcess(false)       //是否支持多进程
                        .build());
                // Unlike the other branches, the initialized flag is set only inside this
                // callback. A failed start leaves the source uninitialized, so AdViewLoader runs
                // init again on the next load.
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        adItem.getAdSource().setInitialized(true);
                        if (initCallback != null) {
                            initCallback.success(adItem);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("穿山甲初始化失败" + code + msg);
                        if (initCallback != null) {
                            initCallback.fail(code, msg);
                        }
                    }
                });
                break;
            // Tanx reports success or failure through its own listener, which initTanx handles.
            case TANX:
                initTanx(appContext, adItem, initCallback);
                break;
            case EC:
                EcAdConfig config = new EcAdConfig.Builder()
                        .setAppId(adItem.getAppId())
                        .build();
                EcAdSdk.init(appContext, config);
                adItem.getAdSource().setInitialized(true);
                if (initCallback != null) {
                    initCallback.success(adItem);
                }
                break;
            // Any source without a branch fails with code -1 and an empty message.
            default:
                if (initCallback != null) {
                    initCallback.fail(-1, "");
                }
                break;
        }
    }

    /**
     * Uses the item's media id, not its app id, as the Tanx app id. The context is cast to
     * Application, so any other context type throws ClassCastException; initSdk passes the
     * application context. Debug mode turns on both SDK and network debug logging. On error, the
     * callback gets code -1 and the SDK's message, and the initialized flag stays false.
     */
    public void initTanx(@NonNull final Context context, final AdChannelHolder.AdItem adItem, final InitCallback initCallback) {
        TanxConfig config = new TanxConfig.Builder()
                .appName(AdSdkConfig.ttAppName)
                .appId(adItem.getMediaId())
                .appKey(AdSdkConfig.getTanxAppKey())
                .idAllSwitch(true)
                .netDebug(AdSdkConfig.isDebug())
                .debug(AdSdkConfig.isDebug())
                .imageLoader(new GlideImageLoader2())
                .dark(new SettingConfig().setNightConfig())
                .build();
        TanxSdk.init((Application)context, config, new TanxInitListener() {
            @Override
            public void succ() {
                adItem.getAdSource().setInitialized(true);
                if (initCallback != null) {
                    initCallback.success(adItem);
                }
            }

            @Override
            public void error(String s) {
                if (initCallback != null) {
                    initCallback.fail(-1, s);
                }
            }
        });
    }
    /**
     * 初始化百度SDK
     *
     * @param context 上下文
     * @param appId 百度应用ID
     */
    private void initBaidu(Context context, String appId) {
        // After init, sets Baidu's permission switches: device ID follows the READ_PHONE_STATE
        // grant, location is off, and the app list is on.
        if (context == null) {
            return;
        }
        // 调试模式下不使用https
        new BDAdConfig.Builder().setHttps(!AdSdkConfig.isDebug()).setAppsid(appId).build(context).init();
        // 授权可读取用户设备状态
        MobadsPermissionSettings.setPermissionReadDeviceID(AdDspHelper.hasPermission(context, Manifest.permission.READ_PHONE_STATE));
        // 不授权读取位置信息
        MobadsPermissionSettings.setPermissionLocation(false);
        // Below Android Q, the storage switch follows the WRITE_EXTERNAL_STORAGE grant. From Q on,
        // it is set to true without a check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 授权存储权限
            MobadsPermissionSettings.setPermissionStorage(AdDspHelper.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        } else {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        // 授权应用列表权限
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    /**
     * Runs initSdk with a callback that ignores both outcomes, so only the initialized flag
     * records success.
     */
    public void init2(Context context, AdChannelHolder.AdItem adItem) {
        AdSdkInitializer.getInstance().initSdk(context, adItem, new InitCallback() {
            @Override
            public void success(AdChannelHolder.AdItem adItem) {

            }

            @Override
            public void fail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Only GDT and KUAISHOU return true, and these are the only two sources buildBidToken makes a
     * token for.
     */
    public static boolean supportsBidding(AdSource source) {
        switch (source) {
            case GDT:
            case KUAISHOU:
                return true;
        }
        return false;
    }

    /**
     * Returns null for any other source, and also when the network's builder fails.
     */
    public static JSONObject buildBidToken(AdSource source, String spaceId) {
        switch (source) {
            case GDT:
                return buildGdtToken(spaceId);
            case KUAISHOU:
                return buildKuaishouToken(spaceId);
        }
        return null;
    }

    /**
     * The token has two keys, "buyerId" and "sdkInfo", the latter for the given space. Any
     * Throwable during the build yields null instead of a partly filled object.
     */
    public static JSONObject buildGdtToken(String spaceId) {
        try {
            JSONObject gdtJson = new JSONObject();
            gdtJson.put("buyerId", GDTAdSdk.getGDTAdManger().getBuyerId(null));
            gdtJson.put("sdkInfo", GDTAdSdk.getGDTAdManger().getSDKInfo(spaceId));
            return gdtJson;
        } catch (Throwable e) {
            return null;
        }
    }

    public static JSONObject buildKuaishouToken(String spaceId) {
        try {
            KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
            // spaceId must be a decimal number. "12345" becomes position 12345; a null or
            // non-numeric id throws NumberFormatException, which the catch turns into null.
            long posId = Long.parseLong(spaceId);
            KsScene scene = (new KsScene.Builder(posId)).build();

            JSONObject ksJson = new JSONObject();
            // The token has the single key "token".
            ksJson.put("token", ksLoadManager.getBidRequestToken(scene));
            return ksJson;
        } catch (Throwable e) {
            return null;
        }
    }
}
