/*
 * Resolves ad placement ids and related settings from string resources declared in the imported
 * droi R class, so a placement can be changed in resources without touching callers. Every getter
 * takes a Context, looks up one fixed resource on each call without caching and returns it. A
 * missing resource makes getString throw Resources.NotFoundException. Because lookups go through
 * the context's Resources, qualified resource folders can supply different values for each
 * configuration. The two static fields hold fixed strings, and no getter here reads either of
 * them.
 */
package com.tallalix.freemelite.ad.gm;

import android.content.Context;

import com.tallalix.freemelite.ad.droi.R;

public class MsdkAdsUtils {

    /**
     * Fixed value; getGM_BAIDU below reads a resource instead, so the two are independent and may
     * differ.
     */
    public static final String GM_BAIDU = "baidu";
    /**
     * Compile-time constant with no link to getLauncher_Main_Interstial_Ad_Id, which reads its
     * value from a resource.
     */
    public static final String Launcher_Main_Interstial_Ad_Id = "";

    /**
     * Returns the resource value, not the GM_BAIDU constant; the Context only supplies Resources,
     * so an application context serves as well as an activity.
     */
    public static final String getGM_BAIDU(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_GM_BAIDU);
    }

    public static final String getDP_Msdk_AD_APPID(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_AD_APPID);
    }

    public static final String getTheme_Splash_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Theme_Splash_Ad_Id);
    }

    /**
     * The method name and the resource name differ here: the value comes from
     * gm_right_common_app_ad_id, not from a DP_Msdk_ key.
     */
    public static final String getRightCommonAdId(Context context) {
        return context.getResources().getString(R.string.gm_right_common_app_ad_id);
    }

    public static final String getDrama_Detail_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Drama_Detail_Interstial_Ad_Id);
    }

    /**
     * Each reward video getter (Drama, Launcher_Settings, ThemeClub and the two Ai ones) reads its
     * own resource, so they can be configured separately.
     */
    public static final String getDrama_Reward_Video_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Drama_Reward_Video_Ad_Id);
    }

    public static final String getRIGHT_ITS_AD_ID(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_RIGHT_ITS_AD_ID);
    }

    public static final String getLauncher_Common_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Launcher_Common_Native_Ad_Id);
    }

    /**
     * Also backed by a gm_ resource, gm_suggest_ad_id, whose name does not match the method.
     */
    public static final String getLauncher_Suggest_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.gm_suggest_ad_id);
    }

    public static final String getLauncher_Search_Result_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Launcher_Search_Result_Native_Ad_Id);
    }

    public static final String getLauncher_swipe_search_ad_card_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Launcher_swipe_search_ad_card_Native_Ad_Id);
    }

    public static final String getLauncher_Settings_Reward_Video_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Launcher_Settings_Reward_Video_Ad_Id);
    }

    public static final String getAiProductItem_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_Product_Item_Native_Ad_Id);
    }

    public static final String getAiAllProductItem_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_ALL_Product_Item_Native_Ad_Id);
    }

    public static final String getAiFindExpressAd_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_Find_ExpressAd_Native_Ad_Id);
    }

    public static final String getAiFindItem_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_Find_Item_Native_Ad_Id);
    }

    public static final String getAiFindIcon_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_Find_Icon_Native_Ad_Id);
    }

    public static final String getAiFindSearch_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_Find_Search_Native_Ad_Id);
    }

    /**
     * Reads DP_Msdk_Ai_Main_Features_Native_Ad_Id; the Main segment appears only in the resource
     * name, as it does for the content reply getter below.
     */
    public static final String getAiFeatures_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_Main_Features_Native_Ad_Id);
    }

    public static final String getAiContentReply_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_Main_Content_Reply_Native_Ad_Id);
    }

    public static final String getLauncher_like_app_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Launcher_like_app_Native_Ad_Id);
    }

    public static final String getLauncher_Main_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Launcher_Main_Native_Interstial_Ad_Id);
    }

    /**
     * The NewsPage placements come in plain and Souhu pairs, and each member of a pair has its own
     * resource so the two can be set separately.
     */
    public static final String getNewsPage_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_NewsPage_Native_Ad_Id);
    }

    public static final String getNewsPage_2_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_NewsPage_2_Native_Ad_Id);
    }

    public static final String getNewsPage_Souhu_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_NewsPage_Souhu_Native_Ad_Id);
    }

    public static final String getNewsPage_Website_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_NewsPage_Website_Native_Ad_Id);
    }

    /**
     * Detail banner ids are split the same way: plain and Souhu read different resources.
     */
    public static final String getNewsPage_Detail_Banner_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_NewsPage_Detail_Banner_Ad_Id);
    }

    public static final String getNewsPage_Souhu_Detail_Banner_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_NewsPage_Souhu_Detail_Banner_Ad_Id);
    }

    /**
     * Interstitial and native-interstitial ids for the same page use separate resources, and the
     * Kd, Drama and ThemeClub getters follow the same split.
     */
    public static final String getNewsPage_Detail_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_NewsPage_Detail_Interstial_Ad_Id);
    }

    public static final String getNewsPage_Souhu_Detail_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_NewsPage_Souhu_Detail_Interstial_Ad_Id);
    }

    public static final String getNewsPage_Detail_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_NewsPage_Detail_Native_Interstial_Ad_Id);
    }

    public static final String getNewsPage_Souhu_Detail_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_NewsPage_Souhu_Detail_Native_Interstial_Ad_Id);
    }

    public static final String getKd_Main_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Kd_Main_Interstial_Ad_Id);
    }

    public static final String getKd_Main_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Kd_Main_Native_Interstial_Ad_Id);
    }

    public static final String getDrama_Detail_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Drama_Detail_Native_Interstial_Ad_Id);
    }

    /**
     * This getter, not the static field of the same name, returns the value configured in
     * resources.
     */
    public static final String getLauncher_Main_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Launcher_Main_Interstial_Ad_Id);
    }

    public static final String getThemeClub_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_ThemeClub_Native_Ad_Id);
    }

    public static final String getThemeClub_Detail_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_ThemeClub_Detail_Native_Ad_Id);
    }

    public static final String getThemeClub_Main_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_ThemeClub_Main_Interstial_Ad_Id);
    }

    public static final String getThemeClub_Main_Native_Interstial_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_ThemeClub_Main_Native_Interstial_Ad_Id);
    }

    public static final String getThemeClub_Reward_Video_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_ThemeClub_Reward_Video_Ad_Id);
    }

    public static final String getOneclick_Acceleration_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Oneclick_Acceleration_Native_Ad_Id);
    }

    public static final String getAiImageCreate_Reward_Video_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_Image_Create_Reward_Video_Ad_Id);
    }

    public static final String getAiSendMessage_Reward_Video_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_Send_Message_Reward_Video_Ad_Id);
    }

    /**
     * Reads a position-named resource with no Ad_Id suffix; the four and five variants each use a
     * separate resource.
     */
    public static final String getLauncher_recent_app_four_position(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Launcher_recent_app_four_position);
    }

    public static final String getLauncher_recent_app_five_position(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Launcher_recent_app_five_position);
    }

    /**
     * Shares DP_Msdk_Ai_Product_Item_Native_Ad_Id with getAiProductItem_Native_Ad_Id, so both
     * return the same value and changing that resource changes both.
     */
    public static final String getAiMainBottom_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_Product_Item_Native_Ad_Id);
    }

    /**
     * The Ai_Find group has native getters for item, icon, search and express slots plus this
     * banner getter, each backed by its own resource.
     */
    public static final String getAiFind_Banner_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Ai_Find_Banner_Ad_Id);
    }

    public static final String getFolder_Banner_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Folder_Banner_Ad_Id);
    }

    public static final String getFolder_Discover_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Folder_Discover_Native_Ad_Id);
    }

    /**
     * The Right_ variant reads its own resource, separate from getFolder_Discover_Native_Ad_Id, so
     * the two can hold different ids.
     */
    public static final String getRight_Folder_Discover_Native_Ad_Id(Context context) {
        return context.getResources().getString(R.string.DP_Msdk_Right_Folder_Discover_Native_Ad_Id);
    }
}
