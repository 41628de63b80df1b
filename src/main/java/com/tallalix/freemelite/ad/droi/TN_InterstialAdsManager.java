/*
 * Lifecycle-aware loader for launcher interstitial ads. Static checks decide whether an ad may
 * show, using network state, the time since a timestamp kept in LauncherPrefs, a scene flag and
 * the gap since the right-screen ad. The two load entry points gate on the AdsUtils new-ad switch,
 * then pick a full interstitial or a native interstitial by draw type, handing the work to an
 * AdsManagerHelper kept in mAdsManagerHelper. As an observer of the owner's lifecycle, the manager
 * tracks resume state to hold back showing while paused, and frees the helper on destroy.
 */
package com.tallalix.freemelite.ad.droi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tallalix.freemelite.ad.AdsManagerHelper;
import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.InterstitialAdsInfo;
import com.tallalix.freemelite.ad.callback.InterstitialAdCallback;
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils;
import com.tallalix.freemelite.common.util.NetWorkUtils;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.utils.FreeVipUtil;

import java.util.List;

import app.logging.Logger;

public class TN_InterstialAdsManager implements DefaultLifecycleObserver {
    private static String TAG = "TN_InterstialAdsManager";
    /**
     * Preference keys for last-update timestamps, to be passed as lastUpdateKey to the time checks
     * and loaders.
     */
    public static final String launcher_lastUpdateTime = "launcher_interstitial_lastUpdateTime";
    public static final String kd_lastUpdateTime = "kd_interstitial_lastUpdateTime";

    private AdsManagerHelper mAdsManagerHelper;
    private LifecycleOwner mlifecycleOwner;
    /**
     * Starts true so a manager without a lifecycle owner can still show; onPause and onDestroy
     * clear it, and a ready ad is not shown while it is false.
     */
    private boolean mIsResume = true;

    public TN_InterstialAdsManager(LifecycleOwner lifecycleOwner) {
        mlifecycleOwner = lifecycleOwner;
        // With a null owner no lifecycle events arrive, so mIsResume stays true and onDestroyAd
        // has to be called directly.
        if (mlifecycleOwner != null) {
            mlifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    private boolean isBaiduWebActivityTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks for the foremost task only; the class name of its top activity
        // is matched against the Baidu SDK activity name.
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
        if (taskInfoList.get(0).topActivity.getClassName().contains("com.baidu.mobads.sdk.api.AppActivity")) {
            return true;
        }
        return false;
    }

    /**
     * -1 marks a key that was never written and always passes; otherwise at least one minute must
     * separate now and the stored time, in either direction, so 59 s after the stored time gives
     * false.
     */
    public static boolean isBannerTimeOK(Context context, String lastUpdateKey) {
        long lastUpdateTime = LauncherPrefs.getLongPref(context, lastUpdateKey, -1L);
        long timeStamp = System.currentTimeMillis();

        // 只根据时间是否过期来判断 广告是否已经过期
        boolean timeOk = lastUpdateTime == -1L || Math.abs(timeStamp - lastUpdateTime) >= 1 * 60 * 1000L;
        return timeOk;
    }

    public static boolean launcherAndRightScreenAdTime(Context context) {
        // A missing key defaults to 0, so the gap is the whole epoch time and the check passes;
        // otherwise the gap must exceed 300000 ms strictly.
        long right_ad_lasttime = LauncherPrefs.getLongPref(context, "right_ad_lasttime_key", 0L);
        long magicAddTime = System.currentTimeMillis() - right_ad_lasttime;
        boolean isLauncherRightAdOK = magicAddTime > 5 * 60 * 1000;
        return isLauncherRightAdOK;
    }

    public static boolean interstialAdIsOk(Context context, String lastTimekey, boolean isSettingScene, float interstialTime) {
        // Overload that skips the right-screen gap check.
        return interstialAdIsOk(context, lastTimekey, isSettingScene, interstialTime, false);
    }

    /**
     * True only when the network is up, isSettingScene is true, isTimeOK passes for interstialTime
     * hours and, when isNeedRightScreen is set, the right-screen gap exceeds five minutes; with no
     * network it returns false before any time check.
     */
    public static boolean interstialAdIsOk(Context context, String lastTimekey, boolean isSettingScene, float interstialTime, boolean isNeedRightScreen) {
        boolean networkIsOk = NetWorkUtils.isActiveNetworkAvailable(context);
        Logger.debug(TAG, ">>>>>>>>>interstialView networkIsOk = " + networkIsOk + ">>>interstialTime = " + interstialTime);
        if (networkIsOk) {
            boolean timeOK = isTimeOK(context, lastTimekey, interstialTime);
            Logger.debug(TAG, ">>>>>>>>>interstialView timeOK = " + timeOK);
            Logger.debug(TAG, ">>>>>>>>>interstialView flag = " + isSettingScene);
            if (isNeedRightScreen) {
                boolean isTwoTypeOk = launcherAndRightScreenAdTime(context);
                Logger.debug(TAG, ">>>>>>>>>interstialView isTwoTypeOk = " + isTwoTypeOk);
                if (isSettingScene && timeOK && isTwoTypeOk) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (isSettingScene && timeOK) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }


    private void loadNativeInterstialAd(Context context, String adAppId, String adPosId, int adCloseTime, String lastUpdateKey) {
        Logger.debug(TAG, ">>>>>>native TN_Interstial adId = " + adAppId + " >>adCloseTime = " + adCloseTime);
        mAdsManagerHelper = new AdsManagerHelper();
        // The helper receives the close time and the lifecycle owner and drives the native ad from
        // there.
        mAdsManagerHelper.loadNativeInterstitialAds(context, adAppId, adPosId, lastUpdateKey, adCloseTime, mlifecycleOwner);
    }

    private boolean isDramaDetailAdId(Context context, String adId) {
        // Callers pass appId and posId concatenated, matched against the same concatenation from
        // AdsUtils and MsdkAdsUtils.
        return adId.equals(AdsUtils.getDrama_Detail_Interstial_Ad_Id(context) + MsdkAdsUtils.getDrama_Detail_Interstial_Ad_Id(context));
    }

    private boolean isKdAdId(Context context, String adId) {
        return adId.equals(AdsUtils.getKd_Main_Interstial_Ad_Id(context) + MsdkAdsUtils.getKd_Main_Interstial_Ad_Id(context));
    }
    
    private void loadInterstialAd(Context context, String adAppId, String adPosId, String lastUpdateKey, Runnable runnable) {
        // Any earlier interstitial load is destroyed first, so the new one replaces it.
        if (mAdsManagerHelper != null) {
            mAdsManagerHelper.onDestroyInterstitialAd();
        }
        mAdsManagerHelper = new AdsManagerHelper();
        mAdsManagerHelper.loadInterstitialAds(context, adAppId, adPosId, lastUpdateKey, new InterstitialAdCallback() {
            @Override
            public void onInterstialAdReady(InterstitialAdsInfo interstitialAd) {
                Logger.debug(TAG, ">>>>>>onInterstialAdReady = " + interstitialAd + ">>>" + adAppId + adPosId);
                if (interstitialAd != null) {
                    // For the kd main and drama detail ids, the ready ad is cached under the
                    // combined id; onInterstialAdShow removes that entry once the ad shows.
                    if (isKdAdId(context, adAppId + adPosId) || isDramaDetailAdId(context, adAppId + adPosId)) {
                        interstitialAd.adCacheBean(adAppId + adPosId, interstitialAd);
                    }
                    // Showing needs a lifecycle owner or the Baidu activity on top, and then the
                    // resumed state; otherwise the loaded ad is not shown here. context must be an
                    // Activity for the cast.
                    if (mlifecycleOwner != null || isBaiduWebActivityTop(context)) {
                        Logger.debug(TAG, ">>>>>>mIsResume = " + mIsResume);
                        if (!mIsResume) return;
                        interstitialAd.showAd((Activity) context);
                    }
                }
            }

            @Override
            public void onInterstialAdClick() {

            }

            @Override
            public void onInterstialAdFailed() {
            }

            @Override
            public void onInterstialAdDismissed() {
                // The runnable runs once the shown ad is dismissed; the non-theme entry point
                // passes one that opens the VIP dialog.
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onInterstialAdShow(InterstitialAdsInfo interstitialAds) {
                if (isKdAdId(context, adAppId + adPosId) || isDramaDetailAdId(context, adAppId + adPosId)) {
                    interstitialAds.removeCache(adAppId + adPosId);
                }
            }
        });
    }

    /**
     * 0 selects the full interstitial; any other draw type selects the native interstitial.
     */
    public static boolean isShowInterstial(int drawTypeIsInterstial) {
        boolean isShowInterstialStyle = drawTypeIsInterstial == 0;
        return isShowInterstialStyle;
    }

    /**
     * intervalTime is in hours: 0.5 becomes 1800000 ms and 2 becomes 7200000 ms; a stored -1 means
     * never written and passes.
     */
    public static boolean isTimeOK(Context context, String lastUpdateKey, float intervalTime) {
        long lastUpdateTime = LauncherPrefs.getLongPref(context, lastUpdateKey, -1L);
        long timeStamp = System.currentTimeMillis();
        long timesInterval = (long) (intervalTime * 60 * 60 * 1000);
        Logger.debug(TAG, "isTimeOK loadAd curTime = " + timeStamp + ", lastUpdateTime:" + lastUpdateTime + ", intervals:" + timesInterval + ",result:" + Math.abs(timeStamp - lastUpdateTime));
        // 只根据时间是否过期来判断 广告是否已经过期
        boolean timeOk = lastUpdateTime == -1L || Math.abs(timeStamp - lastUpdateTime) >= timesInterval;
        return timeOk;
    }

    /**
     * The new-ad switch and the VIP check both return before any helper is created, so a VIP user
     * triggers no load.
     */
    public void onCreateFenvezoInterstialAd(Context context, String adAppId, String adPosId, int drawTypeIsInterstial, int adCloseTime, String lastUpdateKey) {
        boolean isNewsSwitch = AdsUtils.isNewAdTimeOK(context);
        Logger.debug(TAG, ">>>>>onCreateFenvezoInterstialAd isNewsSwitch =" + isNewsSwitch);
        if (!isNewsSwitch) {
            return;
        }

        Logger.debug(TAG, ">>>>>> TN_Interstial adId = " + adAppId + " >>adCloseTime = " + adCloseTime);

        // 如果VIP了,不拉区广告
        if (AdsUtils.isVip(context, context.getPackageName())) {
            return;
        }

        boolean isShowInterstialStyle = isShowInterstial(drawTypeIsInterstial);
        if (isShowInterstialStyle) {
            loadInterstialAd(context, adAppId, adPosId, lastUpdateKey, () -> FreeVipUtil.showVipDialog(context));
        } else {
            loadNativeInterstialAd(context, adAppId, adPosId, adCloseTime, lastUpdateKey);
        }
    }


    /**
     * Theme variant: there is no VIP check, and the caller's runnable runs when a full
     * interstitial is dismissed; the native path does not use the runnable.
     */
    public void onCreateFenvezoInterstialAdForTheme(Context context, String adAppId, String adPosId, int drawTypeIsInterstial, int adCloseTime, String lastUpdateKey, Runnable runnable) {
        boolean isNewsSwitch = AdsUtils.isNewAdTimeOK(context);
        Logger.debug(TAG, ">>>>>onCreateFenvezoInterstialAdForTheme isNewsSwitch =" + isNewsSwitch);
        if (!isNewsSwitch) {
            return;
        }


        Logger.debug(TAG, ">>>>>> TN_Interstial adId = " + adAppId + " >>adCloseTime = " + adCloseTime);

        boolean isShowInterstialStyle = isShowInterstial(drawTypeIsInterstial);
        if (isShowInterstialStyle) {
            loadInterstialAd(context, adAppId, adPosId, lastUpdateKey, runnable);
        } else {
            loadNativeInterstialAd(context, adAppId, adPosId, adCloseTime, lastUpdateKey);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mIsResume = true;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mIsResume = false;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mIsResume = false;
        onDestroyAd();
    }

    public void onDestroyAd() {
        Logger.debug(TAG, ">>>>>>>>>interstialView onDestroyAd!");
        if (mAdsManagerHelper != null) {
            // Both ad kinds are destroyed and the helper is cleared, so a second call does
            // nothing.
            mAdsManagerHelper.onDestroyInterstitialAd();
            mAdsManagerHelper.onDestroyNativeInterstitialAds();
            mAdsManagerHelper = null;
        }
    }
}
