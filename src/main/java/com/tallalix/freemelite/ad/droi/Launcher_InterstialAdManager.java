/*
 * Decides whether the launcher may request an interstitial or native-interstitial ad right now,
 * and then runs that request. The static getInterstialAdManager checks the display conditions and
 * the current hour slot. getAdManager then creates an instance that either takes a cached ad from
 * AdFenvezoManager or loads a fresh one through AdsManagerHelper, and hands the result to a
 * LauncherInterstialAdCallBack. Daily counters and per-slot "already shown" flags live in static
 * fields mirrored into AppConfig, and resetDayData reports and clears them once the day changes.
 * Each instance keeps its current dialog and helper so that onDestroyMsdkAd can release them.
 */
package com.tallalix.freemelite.ad.droi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tallalix.freemelite.ad.AdsManagerHelper;
import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.InterstitialAdsInfo;
import com.tallalix.freemelite.ad.NativeAdsInfo;
import com.tallalix.freemelite.ad.callback.TallalixNativeAdsCallback;
import com.tallalix.freemelite.ad.callback.InterstitialAdCallback;
import com.tallalix.freemelite.ad.callback.NativeAdsCallback;
import com.tallalix.freemelite.ad.droi.ad.AdFenvezoManager;
import com.tallalix.freemelite.ad.droi.ad.AdCacheBean;
import com.tallalix.freemelite.ad.droi.view.LauncherCommonDialog;
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils;
import com.tallalix.freemelite.common.analytics.LiteMcpReportManager;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.freemelite.common.util.AppNavigation;
import com.tallalix.freemelite.common.util.ScreenUtils;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.utils.FreeVipUtil;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.core.ThreadUtils;
import app.logging.Logger;

public class Launcher_InterstialAdManager {
    private static final String TAG = "Launcher_InterstialAdManager";
    /**
     * Threshold of consecutive load failures. When a load call finds mAdFailCount equal to this,
     * it charges one show against the daily cap and marks the current slot as shown.
     */
    private static int AD_FAIL_COUNT = 3;
    /**
     * Held only in memory and never written to AppConfig. It is zeroed when the threshold is hit,
     * on a non-empty native load, and by resetDayData on a new day.
     */
    private static int mAdFailCount = 0;//广告失败次数
    /**
     * This field and the counters below mirror AppConfig values. getInterstialAdManager reloads
     * them from AppConfig on every call.
     */
    public static int mAdFailDayCount = 0;
    public static int mAdCount = 0;
    public static int mConditionSuccess = 0;
    private static int mAdRequestCount = 0;
    /**
     * AppConfig keys for the daily statistics that resetDayData reports and then zeroes.
     */
    public static final String Launcher_Ads_Show_Count = "launcher_adsCount";
    public static final String Launcher_AdFailDay_Count = "launcher_AdFailDayCount";
    public static final String Launcher_Unlock_Count = "launcher_unlockCount";
    public static final String Launcher_ConditionSuccess_Count = "launcher_conditionSuccess";
    public static final String Launcher_AdReady_Fail = "launcher_AdReady_Fail";
    public static final String Launcher_AdRequest_Count = "launcher_AdRequestCount";
    public static final String Launcher_Reset_Time = "launcher_resetTime";
    /**
     * The native ad dialog of this instance. Every place that builds a new one first cancels the
     * previous one.
     */
    private LauncherCommonDialog mFenvezoCommonDialog = null;
    private AdsManagerHelper mAdsManagerHelper;
    /**
     * Compared with the configured ad type in getAdManager. Any value other than 0 takes the
     * native path.
     */
    private static final int INTERSTIAL_AD_TYPE = 0;
    private static final int NATIVE_AD_TYPE = 1;
    /**
     * Hours of the day, checked against Calendar.HOUR_OF_DAY in isDayTime.
     */
    private static final int TIME_0 = 0;
    private static final int TIME_1 = 1;
    private static final int TIME_6 = 6;
    private static final int TIME_11 = 11;
    private static final int TIME_13 = 13;
    private static final int TIME_17 = 17;
    private static final int TIME_19 = 19;
    /**
     * 启动前0:00-1:00
     */
    public static final String Launcher_AdBefore = "launcher_AdBefore";
    /**
     * 早上6:00-11:00
     */
    public static final String Launcher_AdMorning = "launcher_AdMorning";
    /**
     * 上午11:00-13:00
     */
    public static final String Launcher_AdMorn = "launcher_AdMorn";
    /**
     * 中午13:00-17:00
     */
    public static final String Launcher_AdNoon = "launcher_AdNoon";
    /**
     * 傍晚17:00-19:00
     */
    public static final String Launcher_AdEvening = "launcher_AdEvening";
    /**
     * 晚上19:00-endTime
     */
    public static final String Launcher_AdNight = "launcher_AdNight";

    private Launcher_InterstialAdManager() {

    }

    /**
     * Returns a started manager, or null after sending the clear-notification broadcast. callBack
     * must not be null, because getAdManager calls it without a check.
     */
    public static Launcher_InterstialAdManager getInterstialAdManager(final Context context, final View overviewPanel, boolean isTallalixLauncherAd, final LauncherInterstialAdCallBack callBack) {
        boolean isTimeRequest = AppConfig.getInstance().getBoolean("launcher_launcher_time_request_ad_switch", false);
        // When the config switch is on, the 0:00–1:00 window lets a request through even if
        // isAdConditionOk fails.
        boolean isRequest = (isTimeRequest && isDayTime(TIME_0, TIME_1));
        Logger.debug(TAG, "getInterstialAdManager: isTimeRequest = " + isTimeRequest + ">>isRequest = " + isRequest);
        // Gives up only when both the general condition and the early-hour bypass fail.
        if (!isAdConditionOk(context, overviewPanel, isTallalixLauncherAd) && !isRequest) {
            AppNavigation.sendClearNotificationBroadcast(context);
            Logger.debug(TAG, "getInterstialAdManager: ad condition is not OK= ");
            return null;
        }
        boolean adFlag = LauncherPrefs.isLauncherLauncherInterstialAdFlag(context);
        int maxAdCount = LauncherPrefs.getLauncherLauncherInterstialAdFcTime(context);
        // Reloads the static counters so that values cleared by resetDayData or stored before a
        // restart are the ones compared below.
        mAdCount = AppConfig.getInstance().getIntWithDefault(Launcher_Ads_Show_Count, 0);
        mAdFailDayCount = AppConfig.getInstance().getIntWithDefault(Launcher_AdFailDay_Count, 0);
        mAdRequestCount = AppConfig.getInstance().getIntWithDefault(Launcher_AdRequest_Count, 0);
        mConditionSuccess = AppConfig.getInstance().getIntWithDefault(Launcher_ConditionSuccess_Count, 0);
        Logger.debug(TAG, "getInterstialAdManager mAdCount = " + mAdCount + ">>>maxAdCount = " + +maxAdCount + ">>>pushSwitch = " + adFlag);
        // Only the first matching slot is tried, because of the else-if chain. Example: at 12:30
        // the 6–11 check fails and 11–13 matches, so Launcher_AdMorn is used. If that slot is
        // already flagged, the method returns null without trying later slots. Hours 1–6 match no
        // slot, and neither do hours at or after the configured end time.
        if (adFlag && mAdCount < maxAdCount) {
            if (isRequest) {
                boolean isShowAd = AppConfig.getInstance().getBoolean(Launcher_AdBefore, false);
                Logger.debug(TAG, "getInterstialAdManager: Before mAdCount = " + mAdCount + ">>isShowAd=" + isShowAd);
                if (mAdCount < maxAdCount && !isShowAd) {
                    return getAdManager(context, maxAdCount, Launcher_AdBefore, overviewPanel, callBack);
                }
            } else if (isDayTime(TIME_6, TIME_11)) {
                boolean isShowAd = AppConfig.getInstance().getBoolean(Launcher_AdMorning, false);
                Logger.debug(TAG, "getInterstialAdManager: Morning mAdCount = " + mAdCount + ">>isShowAd =" + isShowAd);
                if (mAdCount < maxAdCount && !isShowAd) {
                    return getAdManager(context, maxAdCount, Launcher_AdMorning, overviewPanel, callBack);
                }
            } else if (isDayTime(TIME_11, TIME_13)) {
                boolean isShowAd = AppConfig.getInstance().getBoolean(Launcher_AdMorn, false);
                Logger.debug(TAG, "getInterstialAdManager: Morn mAdCount = " + mAdCount + ">>>isShowAd = " + isShowAd);
                if (mAdCount < maxAdCount && !isShowAd) {
                    return getAdManager(context, maxAdCount, Launcher_AdMorn, overviewPanel, callBack);
                }
            } else if (isDayTime(TIME_13, TIME_17)) {
                boolean isShowAd = AppConfig.getInstance().getBoolean(Launcher_AdNoon, false);
                Logger.debug(TAG, "getInterstialAdManager: Noon mAdCount = " + mAdCount + ">>>isShowAd = " + isShowAd);
                if (mAdCount < maxAdCount && !isShowAd) {
                    return getAdManager(context, maxAdCount, Launcher_AdNoon, overviewPanel, callBack);

                }
            } else if (isDayTime(TIME_17, TIME_19)) {
                boolean isShowAd = AppConfig.getInstance().getBoolean(Launcher_AdEvening, false);
                Logger.debug(TAG, "getInterstialAdManager: Evening mAdCount = " + mAdCount + ">>>isShowAd = " + isShowAd);
                if (mAdCount < maxAdCount && !isShowAd) {
                    return getAdManager(context, maxAdCount, Launcher_AdEvening, overviewPanel, callBack);
                }
            } else if (isDayTime(TIME_19, LauncherPrefs.getLauncherLauncherInterstialAdEndTime(context))) {
                boolean isShowAd = AppConfig.getInstance().getBoolean(Launcher_AdNight, false);
                Logger.debug(TAG, "getInterstialAdManager: Night mAdCount = " + mAdCount + ">>>isShowAd = " + isShowAd);
                if (mAdCount < maxAdCount && !isShowAd) {
                    return getAdManager(context, maxAdCount, Launcher_AdNight, overviewPanel, callBack);
                }
            }
        }
        // Reached when the switch is off, the daily cap is reached, no slot matches, or the
        // matching slot was already shown.
        AppNavigation.sendClearNotificationBroadcast(context);
        return null;
    }

    /**
     * Counts one condition pass, chooses the interstitial or native path from config, and returns
     * the instance even when no load starts, so the caller can still destroy it later.
     */
    private static Launcher_InterstialAdManager getAdManager(final Context context, final int maxAdCount, final String key, final View view, LauncherInterstialAdCallBack callBack) {
        callBack.requestWeather(key);
        mConditionSuccess++;
        AppConfig.getInstance().putInt(Launcher_ConditionSuccess_Count, mConditionSuccess);
        Launcher_InterstialAdManager interstialAdManager = new Launcher_InterstialAdManager();
        // The config key read depends on AdsUtils.IS_NEW_LAUNCHER; both keys default to the
        // interstitial type 0.
        int interstialAdType = AdsUtils.IS_NEW_LAUNCHER ? AppConfig.getInstance().getIntWithDefault("launcher_launcher_interstial_ad_type_new", 0)
                : AppConfig.getInstance().getIntWithDefault("launcher_launcher_interstial_ad_type_old", 0);
        Logger.debug(TAG, "getInterstialAdManager adType = " + interstialAdType);
        // This frequency result only gates new loads. The getters below still use a cached ad when
        // it is false.
        boolean interstialFreShow = TN_InterstialAdsManager.interstialAdIsOk(context, "launcher_interstitial_lastUpdateTime", LauncherPrefs.isLauncherLauncherInterstialAdFlag(context),
                LauncherPrefs.getLauncherLauncherInterstialAdTime(context), true);
        Logger.debug(TAG, "getInterstialAdManager adIsOk = " + interstialFreShow);
        if (interstialAdType == INTERSTIAL_AD_TYPE) {
            interstialAdManager.getInterstialFenvezoAds(context, maxAdCount, interstialFreShow, key, callBack);
        } else {
            interstialAdManager.getFenvezoAds(context, maxAdCount, interstialFreShow, key, view, callBack);
        }
        return interstialAdManager;
    }

    /**
     * Cache entries are keyed by adId + gmAdId. A hit goes straight to onInterstialAdReady and is
     * removed from the cache. On a miss, a load is made only if the frequency check passed;
     * otherwise the clear broadcast is sent.
     */
    private void getInterstialFenvezoAds(final Context context, final int maxAdCount, boolean adIsOk, String key, LauncherInterstialAdCallBack callBack) {
        final String adId = AdsUtils.getLauncher_Main_Interstial_Ad_Id(context);//广告id
        String gmAdId = MsdkAdsUtils.getLauncher_Main_Interstial_Ad_Id(context);//gm插屏广告id
        AdCacheBean adBean = AdFenvezoManager.getInstance().getFirstAdItem(adId + gmAdId);
        Logger.debug(TAG, ">>>>>>getInterstialFenvezoAds TN_Interstial adBean = " + adBean);
        if (adBean != null) {
            InterstitialAdsInfo interstitialAdsInfo = (InterstitialAdsInfo) adBean.getAdsView();
            Logger.debug(TAG, ">>>>>>getInterstialFenvezoAds TN_Interstial interstitialAdsInfo = " + interstitialAdsInfo);
            callBack.onInterstialAdReady(interstitialAdsInfo, adId + gmAdId);
            AdFenvezoManager.getInstance().remove(adId + gmAdId, interstitialAdsInfo);
        } else {
            if (adIsOk) {
                loadInterstialAd(context, maxAdCount, key, callBack);
            } else {
                AppNavigation.sendClearNotificationBroadcast(context);
            }
        }
    }

    /**
     * On a cache hit, the listener is attached before the dialog is built so that show, close and
     * click events from the cached ad reach this instance. The entry is then dropped from the
     * cache.
     */
    private void getFenvezoAds(final Context context, final int maxAdCount, boolean adIsOk, final String key, View view, final LauncherInterstialAdCallBack callBack) {
        int closeTime = LauncherPrefs.getLauncherLauncherInterstialAdCloseTime(context);
        final String adId = AdsUtils.getLauncher_Main_Native_Interstial_Ad_Id(context);//广告id
        final String gmAdId = MsdkAdsUtils.getLauncher_Main_Native_Interstial_Ad_Id(context);//gm插屏广告id
        AdCacheBean adBean = AdFenvezoManager.getInstance().getFirstAdItem(adId + gmAdId);
        Logger.debug(TAG, ">>>>>>getFenvezoAds TN_Interstial adBean = " + adBean + ">>>>closeTime = " + closeTime);
        if (adBean != null) {
            // Expects the cached bean to hold at least one response; only the first is used.
            NativeAdsInfo info = (NativeAdsInfo) adBean.getAdsResponses().get(0);
            setFenvezoNativeActionListener(context, info, adId, gmAdId, closeTime, key, callBack);
            showFenvezoAdDialog(context, info, adId, gmAdId, closeTime, key, callBack);
            AdFenvezoManager.getInstance().remove(adId + gmAdId, info);
        } else {
            if (adIsOk) {
                loadNativeInterstialAd(context, maxAdCount, closeTime, key, view, callBack);
            } else {
                AppNavigation.sendClearNotificationBroadcast(context);
            }
        }
    }

    /**
     * All four conditions must hold. A null overview panel counts as hidden, and isAdTimeOK is the
     * check on the system time.
     */
    public static boolean isAdConditionOk(final Context context, final View overviewPanel, boolean isTallalixLauncherAd) {
        boolean isOn = AdsUtils.isAdTimeOK(context);//系统时间时候异常
        boolean isOverviewPanelVisable = overviewPanel == null || overviewPanel.getVisibility() != View.VISIBLE;
        boolean timeLimit = isDayTime(LauncherPrefs.getLauncherLauncherInterstialAdStartTime(context), LauncherPrefs.getLauncherLauncherInterstialAdEndTime(context));
        Logger.debug("TAG", ">>>>>getInterstialAdManager: isOn = " + isOn + ">>>isOverviewPanelVisable = " + isOverviewPanelVisable + ">>>timeLimit = " + timeLimit);
        return isOverviewPanelVisable && isTallalixLauncherAd && isOn && timeLimit;
    }

    /**
     * 判断当前时间是否在一天内的某一个时间段
     */
    public static boolean isDayTime(int sTime, int eTime) {
        // The range is half-open on the hour in the default time zone. Example: at 11:59 the hour
        // is 11, so (6,11) is false and (11,13) is true. If sTime >= eTime, every hour gives
        // false, so ranges never wrap past midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        Logger.debug(TAG, ">>>>>sTime = " + sTime + ">>>>eTime = " + eTime);
        if (hour >= sTime && hour < eTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Example: three failed loads leave mAdFailCount at 3. The fourth call resets it, adds one to
     * the show count, flags the slot, and stamps the last update time. It then stops if that
     * brings mAdCount up to maxAdCount.
     */
    private void loadInterstialAd(final Context mContext, final int maxAdCount, final String key, final LauncherInterstialAdCallBack callBack) {
        Logger.debug(TAG, ">>>>>>>>>loadInterstialAd>>>>>>mAdFailCount = " + mAdFailCount);
        final String adId = AdsUtils.getLauncher_Main_Interstial_Ad_Id(mContext);//广告id
        final String gmAdId = MsdkAdsUtils.getLauncher_Main_Interstial_Ad_Id(mContext);//gm插屏广告id
        if (mAdFailCount == AD_FAIL_COUNT) {
            mAdFailCount = 0;//重置失败次数
            mAdCount++;//广告显示次数+
            AppConfig.getInstance().putInt(Launcher_Ads_Show_Count, mAdCount);
            AppConfig.getInstance().putBoolean(key, true);
            AppConfig.getInstance().putLong("launcher_interstitial_lastUpdateTime", System.currentTimeMillis());
        }
        // The cap is checked after the failure charge, so a charged show can end the request here.
        if (mAdCount >= maxAdCount) {
            return;
        }
        // A new helper is created for each load and replaces the previous reference, which
        // onDestroyMsdkAd releases.
        mAdsManagerHelper = new AdsManagerHelper();
        // Counted and stored before the result is known, so this counts attempts rather than
        // successes.
        mAdRequestCount++;
        AppConfig.getInstance().putInt(Launcher_AdRequest_Count, mAdRequestCount);
        mAdsManagerHelper.loadInterstitialAds(mContext, adId, gmAdId, "LauncherAdsType", new InterstitialAdCallback() {

            @Override
            public void onInterstialAdClick() {
                Logger.debug(TAG, ">>>> onInterstialAdClick onAdClick: ");
            }

            @Override
            public void onInterstialAdReady(InterstitialAdsInfo interstitialAdsInfo) {
                Logger.debug(TAG, ">>>> onInterstialAdReady onAdReady");
                // Uses the same adId + gmAdId key that getInterstialFenvezoAds looks up.
                interstitialAdsInfo.adCacheBean(adId + gmAdId, interstitialAdsInfo);
                if (callBack != null) {
                    callBack.onInterstialAdReady(interstitialAdsInfo, adId + gmAdId);
                }
            }

            @Override
            public void onInterstialAdShow(InterstitialAdsInfo interstitialAdsInfo) {
                Logger.debug(TAG, ">>>> tipFlag = " + AppConfig.getInstance().getBoolean("launcher_launcher_interstial_ad_tip_flag", true));
                Logger.debug(TAG, ">>>> onInterstialAdShow onAdShow");
                // A show adds to the daily count, flags the slot so it is not chosen again today,
                // and stamps the time that the frequency check in getAdManager reads.
                mAdCount++;
                AppConfig.getInstance().putInt(Launcher_Ads_Show_Count, mAdCount);
                AppConfig.getInstance().putBoolean(key, true);
                callBack.onAdShow();
                //设置上次更新时间
                AppConfig.getInstance().putLong("launcher_interstitial_lastUpdateTime", System.currentTimeMillis());
                interstitialAdsInfo.removeCache(adId + gmAdId);
            }

            @Override
            public void onInterstialAdDismissed() {
                // The VIP dialog is shown before the caller learns the ad was dismissed.
                FreeVipUtil.showVipDialog(mContext);
                callBack.onAdDismissed();
            }

            @Override
            public void onInterstialAdFailed() {
                // A failure increases both the stored daily failure count and the in-memory
                // consecutive count that loadInterstialAd checks against AD_FAIL_COUNT.
                AppNavigation.sendClearNotificationBroadcast(mContext);
                mAdFailDayCount++;
                AppConfig.getInstance().putInt(Launcher_AdFailDay_Count, mAdFailDayCount);
                mAdFailCount++;
            }

        });
    }

    /**
     * Runs once per calendar day. It compares now with the stored reset time in the default time
     * zone. On a new day it reads the previous totals, reports them with the two flags and params
     * (an empty Bundle when null), and then zeroes them. Reporting must come first, or zeros would
     * be reported. The unlock count starts again at 1 rather than 0.
     */
    public static void resetDayData(Context context, boolean shownAdFlag, boolean shownStatusFlag, Bundle params) {
        long lastResetDate = AppConfig.getInstance().getLong(Launcher_Reset_Time, 0L);
        boolean isSame = AppNavigation.isSameDay(System.currentTimeMillis(), lastResetDate, TimeZone.getDefault());
        Logger.debug("TAG", "getInterstialAdManager: isSame = " + isSame + ", params=" + params);
        if (!isSame) {
            // Only this static field is reset in memory. The other static counters pick up the
            // zeroed values on the next getInterstialAdManager call.
            mAdFailCount = 0;//重置失败次数
            int adCount = AppConfig.getInstance().getIntWithDefault(Launcher_Ads_Show_Count, 0);
            int maxAdCount = LauncherPrefs.getLauncherLauncherInterstialAdFcTime(context);
            int adRequestCount = AppConfig.getInstance().getIntWithDefault(Launcher_AdRequest_Count, 0);
            int adFailDayCount = AppConfig.getInstance().getIntWithDefault(Launcher_AdFailDay_Count, 0);
            int conditionSuccess = AppConfig.getInstance().getIntWithDefault(Launcher_ConditionSuccess_Count, 0);
            int adsReadyFail = AppConfig.getInstance().getIntWithDefault(Launcher_AdReady_Fail, 0);
            // Defaults to 1 when unset, matching the value written back after a reset.
            int unLockCount = AppConfig.getInstance().getIntWithDefault(Launcher_Unlock_Count, 1);
            LiteMcpReportManager.INSTANCE.reportLauncherAds(context, unLockCount, adCount, adFailDayCount, conditionSuccess, shownAdFlag, shownStatusFlag, maxAdCount, adRequestCount, adsReadyFail, params == null ? new Bundle() : params);

            AppConfig.getInstance().putInt(Launcher_AdFailDay_Count, 0);
            AppConfig.getInstance().putInt(Launcher_ConditionSuccess_Count, 0);
            AppConfig.getInstance().putBoolean(Launcher_AdBefore, false);
            AppConfig.getInstance().putBoolean(Launcher_AdMorning, false);
            AppConfig.getInstance().putBoolean(Launcher_AdMorn, false);
            AppConfig.getInstance().putBoolean(Launcher_AdNoon, false);
            AppConfig.getInstance().putBoolean(Launcher_AdEvening, false);
            AppConfig.getInstance().putBoolean(Launcher_AdNight, false);
            AppConfig.getInstance().putInt(Launcher_Ads_Show_Count, 0);
            AppConfig.getInstance().putInt(Launcher_AdRequest_Count, 0);
            AppConfig.getInstance().putLong(Launcher_Reset_Time, System.currentTimeMillis());
            AppConfig.getInstance().putInt(Launcher_Unlock_Count, 1);
            AppConfig.getInstance().putInt(Launcher_AdReady_Fail, 0);
        }
    }

    /**
     * Routes native ad events to this instance. Close and select cancel the dialog. Close also
     * destroys and drops the helper. Show counts against the cap and flags the slot. An express
     * render failure counts as a load failure and drops the cached entry. A render success builds
     * the dialog and hands it to the callback.
     */
    private void setFenvezoNativeActionListener(final Context context, final NativeAdsInfo nativeAdsInfo, final String adId,
                                              final String gmAdId, final int closeTime, final String key, final LauncherInterstialAdCallBack callBack) {
        if (nativeAdsInfo != null) {
            nativeAdsInfo.setAdsActionListener(context, adId, gmAdId, "LauncherAdsType", new TallalixNativeAdsCallback() {
                @Override
                public void onAdClose() {
                    Logger.debug(TAG, ">>>>>>>>>>NativeAd onAdClose");
                    if (mFenvezoCommonDialog != null) {
                        mFenvezoCommonDialog.cancel();
                    }
                    if (mAdsManagerHelper != null) {
                        mAdsManagerHelper.onDestroyNativeAds();
                        mAdsManagerHelper = null;
                    }
                }

                @Override
                public void onAdClick() {
                    Logger.debug(TAG, ">>>>>>>>>>NativeAd onAdClick");
                    // Cancel runs 500 ms later on the main thread. mFenvezoCommonDialog is read when
                    // the runnable runs, not when clicked.
                    ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mFenvezoCommonDialog != null) {
                                mFenvezoCommonDialog.cancel();
                            }
                        }
                    }, 500);
                }

                @Override
                public void onAdShow() {
                    Logger.debug(TAG, ">>>>>>>>>>NativeAd onAdShow");
                    // Removes the ad from the cache once it is seen, so a later getFenvezoAds call
                    // does not show it again.
                    AdFenvezoManager.getInstance().remove(adId + gmAdId, nativeAdsInfo);
                    mAdCount++;
                    AppConfig.getInstance().putInt(Launcher_Ads_Show_Count, mAdCount);
                    AppConfig.getInstance().putBoolean(key, true);
                    //设置上次更新时间
                    AppConfig.getInstance().putLong("launcher_interstitial_lastUpdateTime", System.currentTimeMillis());
                    // The caller is notified of the show only when a dialog exists, so a show with
                    // no dialog updates the counters silently.
                    if (mFenvezoCommonDialog != null) {
                        callBack.onAdShow();
                    }
                }

                @Override
                public void onExpressRenderFail() {
                    AppNavigation.sendClearNotificationBroadcast(context);
                    // A failed express render drops the cache entry and counts toward both the
                    // daily and the consecutive failure totals.
                    AdFenvezoManager.getInstance().remove(adId + gmAdId, nativeAdsInfo);
                    mAdFailDayCount++;
                    AppConfig.getInstance().putInt(Launcher_AdFailDay_Count, mAdFailDayCount);
                    mAdFailCount++;
                }

                @Override
                public void onRenderSuccess() {
                    Logger.debug(TAG, ">>>>>>>>>>NativeAd onRenderSuccess");
                    if (callBack != null) {
                        if (mFenvezoCommonDialog != null) {
                            mFenvezoCommonDialog.cancel();
                        }
                        // Takes the helper held at render time. On the cached path this instance
                        // has made no load, so that reference is null.
                        mFenvezoCommonDialog = new LauncherCommonDialog(context, mAdsManagerHelper, nativeAdsInfo, closeTime, false,false,callBack);
                        mFenvezoCommonDialog.setCanceledOnTouchOutside(false);
                        callBack.onNativeRenderSuccess(mFenvezoCommonDialog);
                    }
                }

                @Override
                public void onSelected() {
                    if (mFenvezoCommonDialog != null) {
                        mFenvezoCommonDialog.cancel();
                    }
                }
            });
        }
    }

    /**
     * Builds the dialog for a cached native ad directly, without calling render, whether or not
     * the ad is an express ad.
     */
    private void showFenvezoAdDialog(final Context context, NativeAdsInfo nativeAdsInfo, final String adId,
                                   final String gmAdId, final int closeTime, final String key, final LauncherInterstialAdCallBack callBack) {
        if (mFenvezoCommonDialog != null) {
            mFenvezoCommonDialog.cancel();
        }
        mFenvezoCommonDialog = new LauncherCommonDialog(context, mAdsManagerHelper, nativeAdsInfo, closeTime, false, false,callBack);
        mFenvezoCommonDialog.setCanceledOnTouchOutside(false);
        callBack.onNativeRenderSuccess(mFenvezoCommonDialog);
    }

    /**
     * Uses the same failure threshold and cap check as loadInterstialAd. It then requests one
     * native ad whose width is the screen width less the padding on both sides. Example: a 1080 px
     * screen with 24 px padding gives 1032.
     */
    public void loadNativeInterstialAd(final Context mContext, final int maxAdCount, final int closeTime, final String key, final View overviewPanel, final LauncherInterstialAdCallBack callBack) {

        Logger.debug(TAG, ">>>>>>>>>loadNativeInterstialAd>>>>>>mAdFailCount = " + mAdFailCount);
        if (mAdFailCount == AD_FAIL_COUNT) {
            mAdFailCount = 0;//重置失败次数
            mAdCount++;//广告显示次数+
            AppConfig.getInstance().putInt(Launcher_Ads_Show_Count, mAdCount);
            AppConfig.getInstance().putBoolean(key, true);
            AppConfig.getInstance().putLong("launcher_interstitial_lastUpdateTime", System.currentTimeMillis());
        }
        if (mAdCount >= maxAdCount) {
            return;
        }
        int width = ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.launcher_interstial_ad_with_padding) * 2;

        mAdsManagerHelper = new AdsManagerHelper();
        final String adId = AdsUtils.getLauncher_Main_Native_Interstial_Ad_Id(mContext);//广告id
        final String gmAdId = MsdkAdsUtils.getLauncher_Main_Native_Interstial_Ad_Id(mContext);//gm插屏广告id
        mAdsManagerHelper.loadNativeAds(mContext, adId, gmAdId, width, 0, 1, "LauncherAdsType", new NativeAdsCallback() {

            @Override
            public void onAdLoadedFial(String errorMsg) {
                AppNavigation.sendClearNotificationBroadcast(mContext);
                // Daily failures are stored, while the consecutive count stays in memory for the
                // threshold check.
                mAdFailDayCount++;
                AppConfig.getInstance().putInt(Launcher_AdFailDay_Count, mAdFailDayCount);
                mAdFailCount++;
            }

            @Override
            public void onAdLoaded(List<NativeAdsInfo> list) {
                boolean isLoaded = false;
                // A null or empty list gives a length of 0, which is treated below as a failed
                // load.
                int length = (list != null && !list.isEmpty()) ? list.size() : 0;
                if (length > 0) {
                    isLoaded = true;
                }
                // Reported even when the list is empty.
                AdsStatisticsUtils.onAdsReady(mContext, "LauncherAdsType", "NativeInterstial", adId);
                // The panel is checked again here because it may have become visible while the ad
                // was loading.
                boolean isOverviewPanelVisable = overviewPanel == null || overviewPanel.getVisibility() != View.VISIBLE;
                Logger.debug(TAG, ">>>>>>>>>isOverviewPanelVisable: " + isOverviewPanelVisable);
                if (isLoaded) {
                    NativeAdsInfo info = list.get(0);
                    setFenvezoNativeActionListener(mContext, info, adId, gmAdId, closeTime, key, callBack);
                    // A successful load restarts the consecutive failure count.
                    mAdFailCount = 0;
                    LiteMcpReportManager.INSTANCE.reportFenvezoAd(mContext, adId, "AdReady", 0);
                    // Cached so a later getFenvezoAds call can reuse the ad. The show callbacks
                    // remove it.
                    AdCacheBean adCacheBean = new AdCacheBean();
                    adCacheBean.setAdsResponses(list);
                    adCacheBean.setSlotId(adId + gmAdId);
                    adCacheBean.setRequestTime(System.currentTimeMillis());
                    AdFenvezoManager.getInstance().put(adCacheBean);
                    // An express ad is rendered only while the panel is hidden; its render success
                    // then builds the dialog. If the panel is visible, the ad stays in the cache
                    // for a later getFenvezoAds call. A non-express ad gets its dialog straight
                    // away.
                    if (info.isExpressAd()) {
                        if (isOverviewPanelVisable) {
                            info.render();
                        }
                    } else {
                        if (mFenvezoCommonDialog != null) {
                            mFenvezoCommonDialog.cancel();
                        }
                        mFenvezoCommonDialog = new LauncherCommonDialog(mContext, mAdsManagerHelper, info, closeTime, false, false,callBack);
                        mFenvezoCommonDialog.setCanceledOnTouchOutside(false);
                        callBack.onNativeRenderSuccess(mFenvezoCommonDialog);
                    }
                } else {
                    // An empty result counts only toward the consecutive failures, not the daily
                    // failure total.
                    mAdFailCount++;
                }

            }

            @Override
            public void onAdShow(List<NativeAdsInfo> list) {
                // Empty or null show lists are ignored. Otherwise the first ad is treated as the
                // shown one.
                if (list == null || list.size() == 0) {
                    return;
                }
                NativeAdsInfo info = list.get(0);
                Logger.debug(TAG, ">>>>>>>>>>NativeAd onAdShow1111");
                AdFenvezoManager.getInstance().remove(adId + gmAdId, info);
                mAdCount++;
                AppConfig.getInstance().putInt(Launcher_Ads_Show_Count, mAdCount);
                AppConfig.getInstance().putBoolean(key, true);
                //设置上次更新时间
                AppConfig.getInstance().putLong("launcher_interstitial_lastUpdateTime", System.currentTimeMillis());
                if (mFenvezoCommonDialog != null) {
                    callBack.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                Logger.debug(TAG, ">>>>>>>>>>NativeAd onAdClick111111");
                // The dialog is read when the runnable runs, 500 ms after the click, on the main
                // thread.
                ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mFenvezoCommonDialog != null) {
                            mFenvezoCommonDialog.cancel();
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Cancels the dialog and destroys the helper. The helper is set to null, so a repeat call
     * skips it, but the dialog reference is kept, so cancel runs again.
     */
    public void onDestroyMsdkAd() {
        if (mFenvezoCommonDialog != null) {
            mFenvezoCommonDialog.cancel();
        }
        if (mAdsManagerHelper != null) {
            mAdsManagerHelper.onDestroyNativeAds();
            mAdsManagerHelper = null;
        }
    }
}
