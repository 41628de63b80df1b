/*
 * Resolves ad slot and app IDs from this module's string resources and decides whether ads may be
 * shown. isAdTimeOK is the main gate: it requires the launcher close-ad switch, then uses either
 * the new rule or the older day-count rule based on launcher_close_ad_time. The new rule is
 * isNewAdTimeOK, which blocks VIP users and then calls isTimeOk. Both time rules read timestamps
 * and settings from the shared AppConfig singleton, and isTimeOk also writes to it. handleAdsCache
 * takes the first cached interstitial for a slot from AdFenvezoManager, removes it and shows it on
 * the given Activity.
 */
package com.tallalix.freemelite.ad;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.ixvirex.unionvipfusionclientlib.CommunicationManager;
import com.ixvirex.unionvipfusionclientlib.data.MealExpire;
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils;
import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.ad.droi.ad.AdFenvezoManager;
import com.tallalix.freemelite.ad.droi.ad.AdCacheBean;
import com.tallalix.freemelite.ad.droi.view.AdLoadingViewDialog;
import com.tallalix.freemelite.common.util.AppConfig;

import dialog.AdLoadingDialog;
import o0.LauncherUtils;
import app.logging.Logger;

public class AdsUtils {
    /**
     * Value of free_day_type_key for which isTimeOk passes at once; isTimeOk also writes it back
     * after a 3- or 7-day window has passed.
     */
    private static final int REWARD_TYPE = 0;
    private static final int ALL_TYPE = 1;
    public static final String request_flag = "Request";
    public static final String adReady_flag = "AdReady";
    public static final String adShow_flag = "AdShow";
    public static final String adClick_flag = "AdClick";
    public static final String adTimeout_flag = "AdTimeout";
    public static final String adFailed_flag = "AdFailed";
    public static final String adLoad_flag = "AdLoad";
    public static final String adReady_video_flag = "AdReady_Video"; //激励视频
    public static final String adReady_sameTitle_flag = "AdReady_SameTitle";

    /**
     * Evaluated once when the class is initialized, so it reflects what LauncherUtils reported at
     * that moment only.
     */
    public static final boolean IS_NEW_LAUNCHER = LauncherUtils.isNewLauncher();

    /**
     * Every getter of this shape reads one string resource through the given Context, so a null
     * Context throws NullPointerException; the ID comes from resources, not from AppConfig.
     */
    public static final String getThemeClub_Reward_Video_Ad_Id(Context context) {
        return context.getResources().getString(R.string.ThemeClub_Reward_Video_Ad_Id);
    }

    public static final String getLauncher_Settings_Reward_Video_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Launcher_Settings_Reward_Video_Ad_Id);
    }

    public static final String getDrama_Reward_Video_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Drama_Reward_Video_Ad_Id);
    }

    public static final String getDrama_Detail_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Drama_Detail_Interstial_Ad_Id);
    }

    public static final String getDrama_Detail_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Drama_Detail_Native_Interstial_Ad_Id);
    }

    public static String getNewsPage_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.NewsPage_Native_Ad_Id);
    }

    public static final String getFolder_Discover_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Folder_Discover_Native_Ad_Id);
    }

    public static final String getFolder_Banner_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Folder_Banner_Ad_Id);
    }

    public static final String getNewsPage_Souhu_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.NewsPage_Souhu_Native_Ad_Id);
    }

    public static final String getNewsPage_2_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.NewsPage_2_Native_Ad_Id);
    }

    public static final String getNewsPage_Website_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.NewsPage_Website_Native_Ad_Id);
    }

    public static final String getNewsPage_Detail_Banner_Ad_Id(Context context) {
        return context.getResources().getString(R.string.NewsPage_Detail_Banner_Ad_Id);
    }

    public static final String getNewsPage_Souhu_Detail_Banner_Ad_Id(Context context) {
        return context.getResources().getString(R.string.NewsPage_Souhu_Detail_Banner_Ad_Id);
    }

    public static final String getNewsPage_Detail_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.NewsPage_Detail_Interstial_Ad_Id);
    }

    public static final String getNewsPage_Detail_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.NewsPage_Detail_Native_Interstial_Ad_Id);
    }

    public static final String getNewsPage_Souhu_Detail_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.NewsPage_Souhu_Detail_Interstial_Ad_Id);
    }

    public static final String getNewsPage_Souhu_Detail_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.NewsPage_Souhu_Detail_Native_Interstial_Ad_Id);
    }

    public static final String getThemeClub_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.ThemeClub_Native_Ad_Id);
    }

    public static final String getThemeClub_Detail_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.ThemeClub_Detail_Native_Ad_Id);
    }

    public static final String getThemeClub_Main_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.ThemeClub_Main_Interstial_Ad_Id);
    }

    public static final String getThemeClub_Main_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.ThemeClub_Main_Native_Interstial_Ad_Id);
    }

    public static final String getRightCommonAdId(Context context) {
        return context.getResources().getString(R.string.right_common_app_ad_id);
    }

    public static final String getOneclick_Acceleration_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Oneclick_Acceleration_Native_Ad_Id);
    }

    public static final String getLauncher_Search_Result_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Launcher_Search_Result_Native_Ad_Id);
    }

    public static final String getLauncher_Suggest_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.suggest_ad_id);
    }

    public static final String getLauncher_recent_app_four_position(Context context) {
        return context.getResources().getString(R.string.Launcher_recent_app_four_position);
    }

    public static final String getLauncher_recent_app_five_position(Context context) {
        return context.getResources().getString(R.string.Launcher_recent_app_five_position);
    }

    public static final String getLauncher_Main_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Launcher_Main_Interstial_Ad_Id);
    }

    public static final String getLauncher_Main_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Launcher_Main_Native_Interstial_Ad_Id);
    }

    public static final String getLauncher_Common_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Launcher_Common_Native_Ad_Id);
    }

    public static final String getAiFindIcon_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Ai_Find_Icon_Native_Ad_Id);
    }

    public static final String getAiFindItem_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Ai_Find_Item_Native_Ad_Id);
    }

    public static final String getKd_Main_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Kd_Main_Interstial_Ad_Id);
    }

    public static final String getKd_Main_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Kd_Main_Native_Interstial_Ad_Id);
    }

    public static final String getAiContentReply_Native_Ad_Id(Context context){
        return context.getResources().getString(R.string.Ai_Main_Content_Reply_Native_Ad_Id);
    }

    public static final String getAiFeatures_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Ai_Main_Features_Native_Ad_Id);
    }

    /**
     * Reads the Ai_Product_Item resource, the same one getAiProductItem_Native_Ad_Id reads, so the
     * two return the same ID.
     */
    public static final String getAiMainBottom_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Ai_Product_Item_Native_Ad_Id);
    }

    public static final String getAiFindSearch_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Ai_Find_Search_Native_Ad_Id);
    }

    public static final String getAiFind_Banner_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Ai_Find_Banner_Ad_Id);
    }

    public static final String getAiFindExpressAd_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Ai_Find_ExpressAd_Native_Ad_Id);
    }

    public static final String getAiProductItem_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Ai_Product_Item_Native_Ad_Id);
    }

    public static final String getAiAllProductItem_Native_Ad_Id(Context context){
        return context.getResources().getString(R.string.Ai_ALL_Product_Item_Native_Ad_Id);
    }

    public static String getTheme_Splash_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Theme_Splash_Ad_Id);
    }

    /**
     * Decides the free-day window from the free_day_type_key setting: 0 (the default) passes
     * immediately, 3 and 7 pass once that many days have gone by since get_reward_current_time,
     * and any other value fails. For example, with type 3, a stored time of 1,000,000 and a
     * current time of 260,200,000, the gap is 259,200,000 ms, so it returns true and resets the
     * type to 0.
     */
    public static boolean isTimeOk() {
        int type = AppConfig.getInstance().getIntWithDefault("free_day_type_key", 0);
        Logger.log("AdsUtils", "type =" + type);
        if (type == REWARD_TYPE) {
            return true;
        } else {
            boolean result = false;
            // -1 means no time was ever stored, which both cases treat as an expired window.
            long lastUpdateTime = AppConfig.getInstance().getLong("get_reward_current_time", -1);
            switch (type) {
                case 3: {
                    long curTime = System.currentTimeMillis();
                    Logger.log("AdsUtils", ">>lastUpdateTime = " + lastUpdateTime + ">>>curTime - lastUpdateTime = " + Math.abs(curTime - lastUpdateTime) + ">>intervals = 259200000");
                    // 259200000 ms is 3 × 86,400,000, three days; Math.abs makes a stored time
                    // later than the clock count as elapsed distance too.
                    if (lastUpdateTime == -1 || Math.abs(curTime - lastUpdateTime) >= 259200000L) {
                        result = true;
                        // Resetting the type to REWARD_TYPE makes later calls return true at the
                        // first check without looking at the time, until a non-zero type is stored
                        // again.
                        AppConfig.getInstance().putInt("free_day_type_key", REWARD_TYPE);
                    }
                }

                break;

                case 7: {
                    long curTime = System.currentTimeMillis();
                    Logger.log("AdsUtils", ">>lastUpdateTime = " + lastUpdateTime + ">>>curTime - lastUpdateTime = " + Math.abs(curTime - lastUpdateTime) + ">>intervals = 604800000");
                    // 604800000 ms is seven days; otherwise this is the same as case 3.
                    if (lastUpdateTime == -1 || Math.abs(curTime - lastUpdateTime) >= 604800000L) {
                        result = true;
                        AppConfig.getInstance().putInt("free_day_type_key", REWARD_TYPE);
                    }
                }
                break;
            }
            // Still false here for a type other than 3 or 7, or when the window has not yet
            // passed.
            return result;
        }
    }

    /**
     * Reads an integer setting, defaulting to 10 when the key has no value.
     */
    public static int getAdClickCount() {
        return AppConfig.getInstance().getIntWithDefault("launcher_launcher_baidu_ad_close_count", 10);
    }

    public static final String getDP_TOUTIAO_AD_APPID(Context context) {
        return context.getResources().getString(R.string.DP_TOUTIAO_AD_APPID);
    }

    public static final String getAPP_ID(Context context) {
        return context.getResources().getString(R.string.APP_ID);
    }

    public static final String getRIGHT_ITS_AD_ID(Context context) {
        return context.getResources().getString(R.string.RIGHT_ITS_AD_ID);
    }

    public static final String getLauncher_swipe_search_ad_card_Native_Ad_Id(Context context){
        return context.getResources().getString(R.string.Launcher_swipe_search_ad_card_Native_Ad_Id);
    }

    public static final String getAiSendMessage_Reward_Video_Ad_Id(Context context){
        return context.getResources().getString(R.string.Ai_Send_Message_Reward_Video_Ad_Id);
    }

    public static final String getAiImageCreate_Reward_Video_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Ai_Image_Create_Reward_Video_Ad_Id);
    }

    public static final String getLauncher_like_app_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.Launcher_like_app_Native_Ad_Id);
    }

    public static final String getRight_Folder_Discover_Native_Ad_Id(Context context){
        return context.getResources().getString(R.string.Right_Folder_Discover_Native_Ad_Id);
    }

    /**
     * Chooses the rule inside isAdTimeOK; when the setting is absent it returns false, so the
     * older day-count rule applies.
     */
    public static boolean isIsShowNewSwitch() {
        return AppConfig.getInstance().getBoolean("launcher_launcher_ad_close_new_switch", false);
    }

    /**
     * Returns false whenever the launcher close-ad switch is off; otherwise isIsShowNewSwitch
     * picks either the VIP and free-day rule or the day-count rule below.
     */
    public static boolean isAdTimeOK(Context context) {
        boolean adSwtich = AppConfig.isLauncherCloseAdEnabled(context);
        Logger.log("AdsUtils", "isAdTimeOK adSwtich = " + adSwtich);
        if (adSwtich) {
            if (isIsShowNewSwitch()) {
                return isNewAdTimeOK(context);
            } else {
                int adDayTime = AppConfig.getInstance().getInt("launcher_close_ad_time");
                Logger.log("AdsUtils", "isAdTimeOK adDayTime = " + adDayTime);
                long lastUpdateTime = AppConfig.getInstance().getLong("launcher_close_ad_current_time", -1);
                long curTime = System.currentTimeMillis();
                // The wait is adDayTime plus one day, in milliseconds: 0 gives 86,400,000 (one
                // day), 2 gives 259,200,000 (three days).
                long intervals = (adDayTime + 1) * 24 * 60 * 60 * 1000L;
                long result = curTime - lastUpdateTime;
                Logger.log("AdsUtils", ">>>>>launcher ad isTimeOK curTime = " + curTime + ", lastUpdateTime:" + lastUpdateTime + ", intervals:" + intervals + ",result:" + Math.abs(result));
                // An unset timestamp (-1) passes; Math.abs counts a timestamp ahead of the clock
                // as elapsed distance.
                return lastUpdateTime == -1 || Math.abs(result) >= intervals;
            }
        }
        return false;
    }

    /**
     * VIP users never pass; a null Context skips the VIP check and falls through to isTimeOk.
     */
    public static boolean isNewAdTimeOK(Context context) {
        //vip 不显示广告,不是Vip 按照天数规则
        if (context != null && isVip(context, context.getPackageName())) {
            return false;
        }
        return isTimeOk();
    }

    /**
     * Looks up the AI plan expiry for this app's own package; with no record it returns false,
     * otherwise the verdict of UnionVipUtils on that record.
     */
    public static boolean isAiVip(Context context) {
        boolean isVip = false;
        String pkg = context.getPackageName();
        MealExpire mealExpire = CommunicationManager.INSTANCE.getAiMealExpireValue(pkg);
        Logger.log("AdsUtils", "isAiVip mealExpire=" + mealExpire);
        if (mealExpire != null) {
            isVip = UnionVipUtils.INSTANCE.isVipNotCheckLogin(mealExpire);
            Logger.log("AdsUtils", "isAiVip =" + isVip);
            return isVip;
        }
        return isVip;
    }

    /**
     * Same pattern as isAiVip, but uses the general plan expiry of the given package.
     */
    public static boolean isVip(Context context, String pkg) {
        boolean isVip = false;
        // TextUtils.isEmpty is true for null as well as for an empty string, so both fall back to
        // the Context's package.
        if (TextUtils.isEmpty(pkg)) {
            pkg = context.getPackageName();
        }
        Logger.log("AdsUtils", "isVip vipPkg=" + pkg);
        MealExpire mealExpire = CommunicationManager.INSTANCE.getMealExpire(pkg);
        Logger.log("AdsUtils", "isVip mealExpire=" + mealExpire);
        if (mealExpire != null) {
            isVip = UnionVipUtils.INSTANCE.isVipNotCheckLogin(mealExpire);
            Logger.log("AdsUtils", "isVip isVip=" + isVip);
            return isVip;
        }
        return isVip;
    }

    /**
     * Gated by launcher_ad_usermonkey_switch: 0 (the default) asks ActivityManager.isUserAMonkey
     * only when checkMonkey is true, 1 always asks, and any other value returns false without
     * asking. For example, switch 0 with checkMonkey false returns false even while the monkey
     * test tool drives the UI.
     */
    public static boolean isUserMonkey(boolean checkMonkey) {
        boolean isUserMonkey = false;
        int isRequestAdType = AppConfig.getInstance().getIntWithDefault("launcher_ad_usermonkey_switch", 0);
        Logger.log("AdsUtils", "onDownLoadThemeClick: isRequestAdType = " + isRequestAdType);
        if (isRequestAdType == 0) {
            if (checkMonkey) {
                isUserMonkey = ActivityManager.isUserAMonkey();
                Logger.log("AdsUtils", "onDownLoadThemeClick: isUserMonkey = " + isUserMonkey);
                return isUserMonkey;
            } else {
                return isUserMonkey;
            }
        } else if (isRequestAdType == 1) {
            isUserMonkey = ActivityManager.isUserAMonkey();
            Logger.log("AdsUtils", "onDownLoadThemeClick: isUserMonkey = " + isUserMonkey);
            return isUserMonkey;
        } else {
            return false;
        }
    }

    /**
     * Wraps an AdLoadingViewDialog holding msg in an AdLoadingDialog and shows it at once. If
     * building or showing throws, the error is logged and null is returned, so callers must check
     * for null before dismissing.
     */
    public static AdLoadingDialog showLoadingView(Context context, String msg) {
        AdLoadingViewDialog commonDialog = new AdLoadingViewDialog(context, msg);
        try {
            AdLoadingDialog dialog = new AdLoadingDialog(context, commonDialog, true, false);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            dialog.show();
            return dialog;
        } catch (Exception e) {
            Logger.log("AdsUtils", ">>>showLoadingView err = $err");
        }
        return null;
    }

    /**
     * Returns true only if a cached entry exists for slotId, it holds an InterstitialAdsInfo, and
     * that ad is ready when shown. context must be an Activity, and the cached view must be an
     * InterstitialAdsInfo, or the casts throw.
     */
    public static boolean handleAdsCache(Context context, String slotId) {
        boolean showAd = false;
        AdCacheBean adCacheBean = AdFenvezoManager.getInstance().getFirstAdItem(slotId);
        Logger.log("AdsUtils", ">>>>>>handleAdsCache  slotId = " + slotId);
        Logger.log("AdsUtils", ">>>>>>handleAdsCache  adCacheBean = " + adCacheBean);
        if (adCacheBean != null) {
            InterstitialAdsInfo interstitialAdsInfo = (InterstitialAdsInfo) adCacheBean.getAdsView();
            Logger.log("AdsUtils", ">>>>>>handleAdsCache  interstitialAdsInfo = " + interstitialAdsInfo);
            if (interstitialAdsInfo != null) {
                // The entry leaves the cache before showAd runs, so an ad that turns out not ready
                // is dropped rather than kept for a later try.
                AdFenvezoManager.getInstance().remove(slotId, interstitialAdsInfo);
                showAd = interstitialAdsInfo.showAd((Activity) context);
            }
        }
        return showAd;
    }
}
