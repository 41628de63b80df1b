/*
 * Maps each string resource name to an int id that callers pass to Android resource lookups such
 * as Resources.getString(int); the class holds no state and runs no code beyond these constants.
 * Each field is a public static final int set from an int literal, so the Java compiler copies the
 * value into every class that reads it, and a changed value reaches those classes only when they
 * are recompiled. The @StringRes annotation lets Android lint flag an int from another source
 * passed where a string resource id is expected. Declaration order does not follow numeric order
 * and the values leave gaps, so each id should be read through its own field rather than derived
 * from a neighbour.
 */
package com.tallalix.serverswitchcontrol;

import androidx.annotation.StringRes;

/**
 * Being final, and having only a private constructor at the end of the body, the class can be
 * neither subclassed nor instantiated, so its fields are only ever read statically as
 * R$string.NAME. The dollar sign is an ordinary Java identifier character, so code refers to the
 * class by exactly that name. There are 859 fields in all; no two share a value, and all lie
 * between 2131886080 and 2131887527.
 */
public final class R$string {

    /**
     * APP_ID, at 2131886080, is the smallest value in the class. Because its initializer is a
     * constant expression, it and every other field here can serve as a case label in a switch
     * statement. Ids run from here to 2131887527: that range holds 1448 values but only 859
     * fields, so 589 values inside it belong to no field in this class.
     */
    @StringRes public static final int APP_ID = 2131886080;
    /**
     * The eleven Ai_ ids run from 2131886081 to 2131886091, one per line. The DP_Msdk_Ai_ fields
     * below repeat the same eleven suffixes in the same order, each exactly 12 higher. For
     * example, Ai_Find_Banner_Ad_Id 2131886082 plus 12 gives DP_Msdk_Ai_Find_Banner_Ad_Id
     * 2131886094.
     */
    @StringRes public static final int Ai_ALL_Product_Item_Native_Ad_Id = 2131886081;
    @StringRes public static final int Ai_Find_Banner_Ad_Id = 2131886082;
    @StringRes public static final int Ai_Find_ExpressAd_Native_Ad_Id = 2131886083;
    @StringRes public static final int Ai_Find_Icon_Native_Ad_Id = 2131886084;
    @StringRes public static final int Ai_Find_Item_Native_Ad_Id = 2131886085;
    @StringRes public static final int Ai_Find_Search_Native_Ad_Id = 2131886086;
    @StringRes public static final int Ai_Image_Create_Reward_Video_Ad_Id = 2131886087;
    @StringRes public static final int Ai_Main_Content_Reply_Native_Ad_Id = 2131886088;
    @StringRes public static final int Ai_Main_Features_Native_Ad_Id = 2131886089;
    @StringRes public static final int Ai_Product_Item_Native_Ad_Id = 2131886090;
    @StringRes public static final int Ai_Send_Message_Reward_Video_Ad_Id = 2131886091;
    /**
     * DP_Msdk_AD_APPID, at 2131886092, sits between the two Ai blocks. That is why the offset
     * between an Ai_ id and its DP_Msdk_Ai_ twin is 12 rather than the block length of 11: 11
     * entries plus this one.
     */
    @StringRes public static final int DP_Msdk_AD_APPID = 2131886092;
    /**
     * This block runs from 2131886093 to 2131886103. Callers that switch between an Ai_ id and its
     * DP_Msdk_ counterpart must name both fields. The fixed offset of 12 holds only because no
     * field lies between the blocks other than DP_Msdk_AD_APPID.
     */
    @StringRes public static final int DP_Msdk_Ai_ALL_Product_Item_Native_Ad_Id = 2131886093;
    @StringRes public static final int DP_Msdk_Ai_Find_Banner_Ad_Id = 2131886094;
    @StringRes public static final int DP_Msdk_Ai_Find_ExpressAd_Native_Ad_Id = 2131886095;
    @StringRes public static final int DP_Msdk_Ai_Find_Icon_Native_Ad_Id = 2131886096;
    @StringRes public static final int DP_Msdk_Ai_Find_Item_Native_Ad_Id = 2131886097;
    @StringRes public static final int DP_Msdk_Ai_Find_Search_Native_Ad_Id = 2131886098;
    @StringRes public static final int DP_Msdk_Ai_Image_Create_Reward_Video_Ad_Id = 2131886099;
    @StringRes public static final int DP_Msdk_Ai_Main_Content_Reply_Native_Ad_Id = 2131886100;
    @StringRes public static final int DP_Msdk_Ai_Main_Features_Native_Ad_Id = 2131886101;
    @StringRes public static final int DP_Msdk_Ai_Product_Item_Native_Ad_Id = 2131886102;
    @StringRes public static final int DP_Msdk_Ai_Send_Message_Reward_Video_Ad_Id = 2131886103;
    /**
     * The DP_Msdk_ entries from here to DP_Msdk_Theme_Splash_Ad_Id form 36 ids, 2131886104 to
     * 2131886139. Most have a twin without the prefix further down, but the distance between twins
     * varies. DP_Msdk_Drama_Detail_Interstial_Ad_Id 2131886104 pairs with
     * Drama_Detail_Interstial_Ad_Id 2131886141, a gap of 37. That is the 36 DP_Msdk_ entries plus
     * DP_TOUTIAO_AD_APPID.
     */
    @StringRes public static final int DP_Msdk_Drama_Detail_Interstial_Ad_Id = 2131886104;
    @StringRes public static final int DP_Msdk_Drama_Detail_Native_Interstial_Ad_Id = 2131886105;
    @StringRes public static final int DP_Msdk_Drama_Reward_Video_Ad_Id = 2131886106;
    @StringRes public static final int DP_Msdk_Folder_Banner_Ad_Id = 2131886107;
    @StringRes public static final int DP_Msdk_Folder_Discover_Native_Ad_Id = 2131886108;
    /**
     * DP_Msdk_GM_BAIDU, at 2131886109, has no field without the prefix to pair with. Every
     * DP_Msdk_ entry after it, up to the Right_ entries, is therefore only 36 below its twin. For
     * example, DP_Msdk_Kd_Main_Interstial_Ad_Id 2131886110 pairs with Kd_Main_Interstial_Ad_Id
     * 2131886146, and 2131886146 minus 2131886110 is 36.
     */
    @StringRes public static final int DP_Msdk_GM_BAIDU = 2131886109;
    @StringRes public static final int DP_Msdk_Kd_Main_Interstial_Ad_Id = 2131886110;
    @StringRes public static final int DP_Msdk_Kd_Main_Native_Interstial_Ad_Id = 2131886111;
    /**
     * The nine DP_Msdk_Launcher_ ids run from 2131886112 to 2131886120, and their twins run from
     * 2131886148 to 2131886156. The block ordering is case-sensitive: Launcher_like_app comes
     * after Launcher_Settings because lowercase l (108) sorts after uppercase S (83).
     */
    @StringRes public static final int DP_Msdk_Launcher_Common_Native_Ad_Id = 2131886112;
    @StringRes public static final int DP_Msdk_Launcher_Main_Interstial_Ad_Id = 2131886113;
    @StringRes public static final int DP_Msdk_Launcher_Main_Native_Interstial_Ad_Id = 2131886114;
    @StringRes public static final int DP_Msdk_Launcher_Search_Result_Native_Ad_Id = 2131886115;
    @StringRes public static final int DP_Msdk_Launcher_Settings_Reward_Video_Ad_Id = 2131886116;
    @StringRes public static final int DP_Msdk_Launcher_like_app_Native_Ad_Id = 2131886117;
    /**
     * Here five_position comes before four_position, 2131886118 against 2131886119. The order
     * follows the letters of the names, since i (105) sorts before o (111), not the numbers the
     * words spell. The same order repeats for the twins at 2131886154 and 2131886155.
     */
    @StringRes public static final int DP_Msdk_Launcher_recent_app_five_position = 2131886118;
    @StringRes public static final int DP_Msdk_Launcher_recent_app_four_position = 2131886119;
    @StringRes public static final int DP_Msdk_Launcher_swipe_search_ad_card_Native_Ad_Id = 2131886120;
    /**
     * The ten DP_Msdk_NewsPage_ ids run from 2131886121 to 2131886130. NewsPage_2 comes first
     * because the character 2 (50) sorts before D (68); that order is repeated in the twin block
     * from 2131886157 to 2131886166.
     */
    @StringRes public static final int DP_Msdk_NewsPage_2_Native_Ad_Id = 2131886121;
    @StringRes public static final int DP_Msdk_NewsPage_Detail_Banner_Ad_Id = 2131886122;
    @StringRes public static final int DP_Msdk_NewsPage_Detail_Interstial_Ad_Id = 2131886123;
    @StringRes public static final int DP_Msdk_NewsPage_Detail_Native_Interstial_Ad_Id = 2131886124;
    @StringRes public static final int DP_Msdk_NewsPage_Native_Ad_Id = 2131886125;
    @StringRes public static final int DP_Msdk_NewsPage_Souhu_Detail_Banner_Ad_Id = 2131886126;
    @StringRes public static final int DP_Msdk_NewsPage_Souhu_Detail_Interstial_Ad_Id = 2131886127;
    @StringRes public static final int DP_Msdk_NewsPage_Souhu_Detail_Native_Interstial_Ad_Id = 2131886128;
    @StringRes public static final int DP_Msdk_NewsPage_Souhu_Native_Ad_Id = 2131886129;
    @StringRes public static final int DP_Msdk_NewsPage_Website_Native_Ad_Id = 2131886130;
    @StringRes public static final int DP_Msdk_Oneclick_Acceleration_Native_Ad_Id = 2131886131;
    /**
     * RIGHT_ITS_AD_ID, at 2131886132, precedes Right_Folder_Discover_Native_Ad_Id at 2131886133,
     * because uppercase I (73) sorts before lowercase i (105). Their twins, 2131886168 and
     * 2131886169, keep the same order and the same distance of 36.
     */
    @StringRes public static final int DP_Msdk_RIGHT_ITS_AD_ID = 2131886132;
    @StringRes public static final int DP_Msdk_Right_Folder_Discover_Native_Ad_Id = 2131886133;
    /**
     * The five DP_Msdk_ThemeClub_ ids run from 2131886134 to 2131886138. Their twins start at
     * 2131886171, not 2131886170, so here the distance goes back to 37. Worked example: 2131886171
     * minus 2131886134 is 37, against 36 for the Right_ pair just above.
     */
    @StringRes public static final int DP_Msdk_ThemeClub_Detail_Native_Ad_Id = 2131886134;
    @StringRes public static final int DP_Msdk_ThemeClub_Main_Interstial_Ad_Id = 2131886135;
    @StringRes public static final int DP_Msdk_ThemeClub_Main_Native_Interstial_Ad_Id = 2131886136;
    @StringRes public static final int DP_Msdk_ThemeClub_Native_Ad_Id = 2131886137;
    @StringRes public static final int DP_Msdk_ThemeClub_Reward_Video_Ad_Id = 2131886138;
    /**
     * DP_Msdk_Theme_Splash_Ad_Id, at 2131886139, comes after every ThemeClub_ entry because C (67)
     * sorts before the underscore (95). It is the last DP_Msdk_ field; its twin,
     * Theme_Splash_Ad_Id, is 2131886176.
     */
    @StringRes public static final int DP_Msdk_Theme_Splash_Ad_Id = 2131886139;
    /**
     * DP_TOUTIAO_AD_APPID, at 2131886140, falls between the prefixed and unprefixed blocks because
     * P (80) sorts before r (114) in Drama_. This one extra id is what makes the twin distance 37
     * instead of 36 for the DP_Msdk_Drama_ and DP_Msdk_Folder_ entries.
     */
    @StringRes public static final int DP_TOUTIAO_AD_APPID = 2131886140;
    /**
     * The unprefixed twins begin at 2131886141 and continue in the same suffix order as the
     * DP_Msdk_ block, without GM_BAIDU. Any code that maps one family onto the other has to name
     * both fields explicitly, because the distance between twins is 37, then 36, then 37 again.
     */
    @StringRes public static final int Drama_Detail_Interstial_Ad_Id = 2131886141;
    @StringRes public static final int Drama_Detail_Native_Interstial_Ad_Id = 2131886142;
    @StringRes public static final int Drama_Reward_Video_Ad_Id = 2131886143;
    @StringRes public static final int Folder_Banner_Ad_Id = 2131886144;
    @StringRes public static final int Folder_Discover_Native_Ad_Id = 2131886145;
    @StringRes public static final int Kd_Main_Interstial_Ad_Id = 2131886146;
    @StringRes public static final int Kd_Main_Native_Interstial_Ad_Id = 2131886147;
    @StringRes public static final int Launcher_Common_Native_Ad_Id = 2131886148;
    @StringRes public static final int Launcher_Main_Interstial_Ad_Id = 2131886149;
    @StringRes public static final int Launcher_Main_Native_Interstial_Ad_Id = 2131886150;
    @StringRes public static final int Launcher_Search_Result_Native_Ad_Id = 2131886151;
    @StringRes public static final int Launcher_Settings_Reward_Video_Ad_Id = 2131886152;
    @StringRes public static final int Launcher_like_app_Native_Ad_Id = 2131886153;
    @StringRes public static final int Launcher_recent_app_five_position = 2131886154;
    @StringRes public static final int Launcher_recent_app_four_position = 2131886155;
    @StringRes public static final int Launcher_swipe_search_ad_card_Native_Ad_Id = 2131886156;
    @StringRes public static final int NewsPage_2_Native_Ad_Id = 2131886157;
    @StringRes public static final int NewsPage_Detail_Banner_Ad_Id = 2131886158;
    @StringRes public static final int NewsPage_Detail_Interstial_Ad_Id = 2131886159;
    @StringRes public static final int NewsPage_Detail_Native_Interstial_Ad_Id = 2131886160;
    @StringRes public static final int NewsPage_Native_Ad_Id = 2131886161;
    @StringRes public static final int NewsPage_Souhu_Detail_Banner_Ad_Id = 2131886162;
    @StringRes public static final int NewsPage_Souhu_Detail_Interstial_Ad_Id = 2131886163;
    @StringRes public static final int NewsPage_Souhu_Detail_Native_Interstial_Ad_Id = 2131886164;
    @StringRes public static final int NewsPage_Souhu_Native_Ad_Id = 2131886165;
    @StringRes public static final int NewsPage_Website_Native_Ad_Id = 2131886166;
    @StringRes public static final int Oneclick_Acceleration_Native_Ad_Id = 2131886167;
    /**
     * RIGHT_ITS_AD_ID, at 2131886168, is 36 above DP_Msdk_RIGHT_ITS_AD_ID at 2131886132. This
     * matches the distance for every pair declared between GM_BAIDU and the gap that follows.
     */
    @StringRes public static final int RIGHT_ITS_AD_ID = 2131886168;
    /**
     * Right_Folder_Discover_Native_Ad_Id takes 2131886169. The next field,
     * ThemeClub_Detail_Native_Ad_Id, takes 2131886171, so no field in this class holds 2131886170.
     * This skipped value is what raises the twin distance back to 37 for the ThemeClub and
     * Theme_Splash pairs.
     */
    @StringRes public static final int Right_Folder_Discover_Native_Ad_Id = 2131886169;
    /**
     * The five ThemeClub_ ids run from 2131886171 to 2131886175, each 37 above its DP_Msdk_ twin.
     * For example, ThemeClub_Reward_Video_Ad_Id 2131886175 minus
     * DP_Msdk_ThemeClub_Reward_Video_Ad_Id 2131886138 is 37.
     */
    @StringRes public static final int ThemeClub_Detail_Native_Ad_Id = 2131886171;
    @StringRes public static final int ThemeClub_Main_Interstial_Ad_Id = 2131886172;
    @StringRes public static final int ThemeClub_Main_Native_Interstial_Ad_Id = 2131886173;
    @StringRes public static final int ThemeClub_Native_Ad_Id = 2131886174;
    @StringRes public static final int ThemeClub_Reward_Video_Ad_Id = 2131886175;
    /**
     * Theme_Splash_Ad_Id, at 2131886176, closes the run of names that begin with an uppercase
     * letter. The next name begins with a lowercase a and takes 2131886177, which fits uppercase
     * letters sorting before lowercase ones.
     */
    @StringRes public static final int Theme_Splash_Ad_Id = 2131886176;
    /**
     * a_cache and a_delay, at 2131886177 and 2131886178, come before the abc_ entries because the
     * underscore (95) sorts before b (98). Their v_ counterparts further down, v_cache and
     * v_delay, hold 2131887447 and 2131887448, so the two pairs share no numeric relation.
     */
    @StringRes public static final int a_cache = 2131886177;
    @StringRes public static final int a_delay = 2131886178;
    /**
     * The 27 abc_ ids run without a break from 2131886179 to 2131886205, so the first plus 26
     * gives the last. Even so, each should be read through its own field, because the neighbouring
     * blocks skip values.
     */
    @StringRes public static final int abc_action_bar_home_description = 2131886179;
    @StringRes public static final int abc_action_bar_up_description = 2131886180;
    @StringRes public static final int abc_action_menu_overflow_description = 2131886181;
    @StringRes public static final int abc_action_mode_done = 2131886182;
    @StringRes public static final int abc_activity_chooser_view_see_all = 2131886183;
    @StringRes public static final int abc_activitychooserview_choose_application = 2131886184;
    @StringRes public static final int abc_capital_off = 2131886185;
    @StringRes public static final int abc_capital_on = 2131886186;
    /**
     * Nine shortcut-label ids run from 2131886187 to 2131886195, then abc_prepend_shortcut_label
     * takes 2131886196. The prepend entry falls after them because p (112) sorts after m (109).
     */
    @StringRes public static final int abc_menu_alt_shortcut_label = 2131886187;
    @StringRes public static final int abc_menu_ctrl_shortcut_label = 2131886188;
    @StringRes public static final int abc_menu_delete_shortcut_label = 2131886189;
    @StringRes public static final int abc_menu_enter_shortcut_label = 2131886190;
    @StringRes public static final int abc_menu_function_shortcut_label = 2131886191;
    @StringRes public static final int abc_menu_meta_shortcut_label = 2131886192;
    @StringRes public static final int abc_menu_shift_shortcut_label = 2131886193;
    @StringRes public static final int abc_menu_space_shortcut_label = 2131886194;
    @StringRes public static final int abc_menu_sym_shortcut_label = 2131886195;
    @StringRes public static final int abc_prepend_shortcut_label = 2131886196;
    @StringRes public static final int abc_search_hint = 2131886197;
    @StringRes public static final int abc_searchview_description_clear = 2131886198;
    @StringRes public static final int abc_searchview_description_query = 2131886199;
    @StringRes public static final int abc_searchview_description_search = 2131886200;
    @StringRes public static final int abc_searchview_description_submit = 2131886201;
    @StringRes public static final int abc_searchview_description_voice = 2131886202;
    @StringRes public static final int abc_shareactionprovider_share_with = 2131886203;
    @StringRes public static final int abc_shareactionprovider_share_with_application = 2131886204;
    @StringRes public static final int abc_toolbar_collapse_description = 2131886205;
    /**
     * The two about_ ids are 2131886206 and 2131886207. No field in this class holds 2131886208 or
     * 2131886209; the next id in numeric order, 2131886210, belongs to activity_not_found, which
     * is declared further down.
     */
    @StringRes public static final int about_legal_notices = 2131886206;
    @StringRes public static final int about_privacy_policy_notices = 2131886207;
    /**
     * This block of 13 app-related fields is out of numeric order. It runs 2131886303, then
     * 2131886305 through 2131886308, then drops to 2131886299 through 2131886302, then 2131886309
     * through 2131886313. Reading the file top to bottom therefore does not list the ids in
     * ascending order, and no field holds 2131886304.
     */
    @StringRes public static final int app_name = 2131886303;
    @StringRes public static final int app_umeng_appkey = 2131886305;
    @StringRes public static final int app_umeng_message_secret = 2131886306;
    @StringRes public static final int app_video_drama_scheme = 2131886307;
    @StringRes public static final int appbar_scrolling_view_behavior = 2131886308;
    /**
     * androidx_startup, at 2131886299, is lower than app_name declared five lines above at
     * 2131886303. It is one above alipayTitle at 2131886298, which is declared much further down.
     */
    @StringRes public static final int androidx_startup = 2131886299;
    @StringRes public static final int aout_info = 2131886300;
    @StringRes public static final int app_check_update = 2131886301;
    @StringRes public static final int app_install = 2131886302;
    /**
     * The four appcenter_ ids are 2131886309, 2131886310, 2131886311 and 2131886313.
     * appcenter_stillopen skips 2131886312, which no field in this class holds.
     */
    @StringRes public static final int appcenter_close_des = 2131886309;
    @StringRes public static final int appcenter_close_sub_text = 2131886310;
    @StringRes public static final int appcenter_close_tip_title = 2131886311;
    @StringRes public static final int appcenter_stillopen = 2131886313;
    /**
     * activity_not_found, at 2131886210, picks up where about_privacy_policy_notices (2131886207)
     * left off, with two values skipped between them. Its lines come after the app block, which
     * holds higher ids.
     */
    @StringRes public static final int activity_not_found = 2131886210;
    /**
     * The sixteen ad_des_ ids run from 2131886211 to 2131886226. ad_des_freemekonw is kept exactly
     * as spelled: an int field carries no text, and the name is what every caller compiles
     * against.
     */
    @StringRes public static final int ad_des_all_apps = 2131886211;
    @StringRes public static final int ad_des_app_recommend_discovery = 2131886212;
    @StringRes public static final int ad_des_app_recommend_folder = 2131886213;
    @StringRes public static final int ad_des_app_recommend_market = 2131886214;
    @StringRes public static final int ad_des_app_recommend_newspage = 2131886215;
    @StringRes public static final int ad_des_clean_widget = 2131886216;
    @StringRes public static final int ad_des_default = 2131886217;
    @StringRes public static final int ad_des_freemekonw = 2131886218;
    @StringRes public static final int ad_des_search = 2131886219;
    @StringRes public static final int ad_des_stackwidget_list = 2131886220;
    @StringRes public static final int ad_des_theme_detail = 2131886221;
    @StringRes public static final int ad_des_theme_list = 2131886222;
    @StringRes public static final int ad_des_theme_min = 2131886223;
    @StringRes public static final int ad_des_wallpaper_detail = 2131886224;
    @StringRes public static final int ad_des_wallpaper_list = 2131886225;
    @StringRes public static final int ad_des_weather = 2131886226;
    /**
     * The five ad_droi_ ids run from 2131886227 to 2131886231. The bare ad_droi_type comes before
     * ad_droi_type_list and ad_droi_type_native because a name that is a prefix of another sorts
     * first.
     */
    @StringRes public static final int ad_droi_pid = 2131886227;
    @StringRes public static final int ad_droi_title = 2131886228;
    @StringRes public static final int ad_droi_type = 2131886229;
    @StringRes public static final int ad_droi_type_list = 2131886230;
    @StringRes public static final int ad_droi_type_native = 2131886231;
    /**
     * The seven ad_feedback_ ids run from 2131886232 to 2131886238. ad_feedback_title comes last
     * because t (116) sorts after the digits of text_1 to text_5. No field holds 2131886239 or
     * 2131886240.
     */
    @StringRes public static final int ad_feedback_commit_text = 2131886232;
    @StringRes public static final int ad_feedback_text_1 = 2131886233;
    @StringRes public static final int ad_feedback_text_2 = 2131886234;
    @StringRes public static final int ad_feedback_text_3 = 2131886235;
    @StringRes public static final int ad_feedback_text_4 = 2131886236;
    @StringRes public static final int ad_feedback_text_5 = 2131886237;
    @StringRes public static final int ad_feedback_title = 2131886238;
    /**
     * aenc_init (2131886279) is numerically below the ad_recommend and fenvezo entries declared
     * after it, while ali_feedback entries sit in between. A search through this file by value
     * cannot assume it is sorted.
     */
    @StringRes public static final int aenc_init = 2131886279;
    /**
     * after_first_frame_decode takes 2131886280, one above aenc_init. No field holds 2131886281,
     * so ai_settings_title on the next line takes 2131886282.
     */
    @StringRes public static final int after_first_frame_decode = 2131886280;
    /**
     * ai_settings_title takes 2131886282, and 2131886283 and 2131886284 belong to no field in this
     * class. The ali_feedback_ block therefore starts at 2131886285.
     */
    @StringRes public static final int ai_settings_title = 2131886282;
    /**
     * The thirteen ali_feedback_ ids run from 2131886285 to 2131886297. alipayTitle follows at
     * 2131886298 because p (112) sorts after the underscore (95).
     */
    @StringRes public static final int ali_feedback_camera_permission_denied = 2131886285;
    @StringRes public static final int ali_feedback_choose_from_photo = 2131886286;
    @StringRes public static final int ali_feedback_confirm = 2131886287;
    @StringRes public static final int ali_feedback_error_please_wait = 2131886288;
    @StringRes public static final int ali_feedback_help_and_feedback = 2131886289;
    @StringRes public static final int ali_feedback_history_feedback = 2131886290;
    @StringRes public static final int ali_feedback_img_save_fail = 2131886291;
    @StringRes public static final int ali_feedback_img_save_success = 2131886292;
    @StringRes public static final int ali_feedback_load_failed = 2131886293;
    @StringRes public static final int ali_feedback_loading = 2131886294;
    @StringRes public static final int ali_feedback_not_found_app = 2131886295;
    @StringRes public static final int ali_feedback_take_a_picture = 2131886296;
    @StringRes public static final int ali_feedback_tips = 2131886297;
    @StringRes public static final int alipayTitle = 2131886298;
    /**
     * The three ad_recommend_ ids, 2131886241 to 2131886243, continue the numeric sequence from
     * ad_feedback_title (2131886238), with two values skipped. They are lower than aenc_init at
     * 2131886279, which is declared above them.
     */
    @StringRes public static final int ad_recommend_day = 2131886241;
    @StringRes public static final int ad_recommend_day_text = 2131886242;
    @StringRes public static final int ad_recommend_last_text = 2131886243;
    /**
     * The 32 fenvezo_ ids run without a break from 2131886244 to 2131886275. By value they sit
     * between ad_recommend_last_text (2131886243) and ads_check (2131886276), even though their
     * prefix sorts after both. Value order and name order therefore part here.
     */
    @StringRes public static final int fenvezo_ad_close_text = 2131886244;
    @StringRes public static final int fenvezo_dislike_dialog_text = 2131886245;
    @StringRes public static final int fenvezo_dislike_dialog_tip = 2131886246;
    @StringRes public static final int fenvezo_dislike_text = 2131886247;
    @StringRes public static final int fenvezo_download_confirm_dialog_developer = 2131886248;
    @StringRes public static final int fenvezo_download_confirm_dialog_update_time = 2131886249;
    @StringRes public static final int fenvezo_download_confirm_dialog_version = 2131886250;
    @StringRes public static final int fenvezo_download_delete_dialog_button_confirm = 2131886251;
    @StringRes public static final int fenvezo_download_delete_dialog_button_ignore = 2131886252;
    @StringRes public static final int fenvezo_download_fail_content = 2131886253;
    @StringRes public static final int fenvezo_download_fail_title = 2131886254;
    @StringRes public static final int fenvezo_download_notification_download_delete = 2131886255;
    @StringRes public static final int fenvezo_download_notification_download_delete_no_name = 2131886256;
    @StringRes public static final int fenvezo_download_pause_content = 2131886257;
    @StringRes public static final int fenvezo_download_pause_title = 2131886258;
    @StringRes public static final int fenvezo_download_promptly_open = 2131886259;
    @StringRes public static final int fenvezo_download_waiting_content = 2131886260;
    @StringRes public static final int fenvezo_downloaded_content = 2131886261;
    @StringRes public static final int fenvezo_downloaded_title = 2131886262;
    @StringRes public static final int fenvezo_downloading = 2131886263;
    /**
     * The eleven fenvezo_union_download_notification_ ids run from 2131886264 to 2131886274,
     * button_, state_ and ticker_ in that order. fenvezo_union_splash_click_btn_content takes the
     * last value in the block, 2131886275.
     */
    @StringRes public static final int fenvezo_union_download_notification_button_pause = 2131886264;
    @StringRes public static final int fenvezo_union_download_notification_button_resume = 2131886265;
    @StringRes public static final int fenvezo_union_download_notification_state_downloaded = 2131886266;
    @StringRes public static final int fenvezo_union_download_notification_state_downloading = 2131886267;
    @StringRes public static final int fenvezo_union_download_notification_state_failed = 2131886268;
    @StringRes public static final int fenvezo_union_download_notification_state_paused = 2131886269;
    @StringRes public static final int fenvezo_union_download_notification_state_waiting = 2131886270;
    @StringRes public static final int fenvezo_union_download_notification_ticker_downloaded = 2131886271;
    @StringRes public static final int fenvezo_union_download_notification_ticker_downloading = 2131886272;
    @StringRes public static final int fenvezo_union_download_notification_ticker_paused = 2131886273;
    @StringRes public static final int fenvezo_union_download_notification_ticker_waiting = 2131886274;
    @StringRes public static final int fenvezo_union_splash_click_btn_content = 2131886275;
    /**
     * The three ads_ ids run from 2131886276 to 2131886278. ads_server_time_content, at
     * 2131886278, is exactly one below aenc_init's 2131886279, so by value aenc_init follows this
     * block directly.
     */
    @StringRes public static final int ads_check = 2131886276;
    @StringRes public static final int ads_download = 2131886277;
    @StringRes public static final int ads_server_time_content = 2131886278;
    /**
     * From audio_codec, at 2131886314, down to the last field, each declaration holds a larger
     * value than the one before it. A lookup by value over this tail can therefore rely on
     * ascending order, which the earlier part of the file does not allow. No field holds any of
     * the nine values from 2131886315 to 2131886323.
     */
    @StringRes public static final int audio_codec = 2131886314;
    /**
     * The ids from awemeTitle (2131886324) to boutique_xy_user_agreement (2131886336) form
     * thirteen consecutive values. None of 2131886337 to 2131886342 belongs to a field, so
     * cache_buffer_ds_info starts at 2131886343.
     */
    @StringRes public static final int awemeTitle = 2131886324;
    @StringRes public static final int baidu_ad_task = 2131886325;
    @StringRes public static final int basic_info = 2131886326;
    @StringRes public static final int bd_ad_tip_day_text = 2131886327;
    @StringRes public static final int bd_ad_tip_time_afternoon_text = 2131886328;
    @StringRes public static final int bd_ad_tip_time_morning_text = 2131886329;
    @StringRes public static final int bd_ad_tip_time_night_text = 2131886330;
    @StringRes public static final int bd_ad_tip_time_noon_text = 2131886331;
    @StringRes public static final int bottom_sheet_behavior = 2131886332;
    @StringRes public static final int bottomsheet_action_expand_halfway = 2131886333;
    @StringRes public static final int boutique_xy_about_beian = 2131886334;
    @StringRes public static final int boutique_xy_privacy = 2131886335;
    @StringRes public static final int boutique_xy_user_agreement = 2131886336;
    /**
     * The six cache_ ids run from 2131886343 to 2131886348. cached_total comes last because d
     * (100) sorts after the underscore (95). cancel takes 2131886349, and then eleven values,
     * 2131886350 to 2131886360, go unused before character_counter_content_description.
     */
    @StringRes public static final int cache_buffer_ds_info = 2131886343;
    @StringRes public static final int cache_enabled = 2131886344;
    @StringRes public static final int cache_http_connect_ms = 2131886345;
    @StringRes public static final int cache_total_room = 2131886346;
    @StringRes public static final int cache_type_info = 2131886347;
    @StringRes public static final int cached_total = 2131886348;
    @StringRes public static final int cancel = 2131886349;
    @StringRes public static final int character_counter_content_description = 2131886361;
    @StringRes public static final int character_counter_overflowed_content_description = 2131886362;
    @StringRes public static final int character_counter_pattern = 2131886363;
    @StringRes public static final int check = 2131886364;
    @StringRes public static final int chip_text = 2131886365;
    /**
     * clear_text_end_icon_content_description takes 2131886368, skipping 2131886366 and
     * 2131886367, which no field holds. After it, close_skip_text2 through connect_time run from
     * 2131886369 to 2131886378 with no break.
     */
    @StringRes public static final int clear_text_end_icon_content_description = 2131886368;
    @StringRes public static final int close_skip_text2 = 2131886369;
    @StringRes public static final int comment = 2131886370;
    @StringRes public static final int common_task_name = 2131886371;
    @StringRes public static final int common_tip_dialog_cancel_text = 2131886372;
    @StringRes public static final int common_tip_dialog_content_text = 2131886373;
    @StringRes public static final int common_tip_dialog_continue_text = 2131886374;
    @StringRes public static final int common_tip_dialog_tip_text = 2131886375;
    @StringRes public static final int common_tip_dialog_title_text = 2131886376;
    @StringRes public static final int common_webview_scheme = 2131886377;
    @StringRes public static final int connect_time = 2131886378;
    /**
     * The two current_ ids are 2131886390 and 2131886391. The eleven values from 2131886379 to
     * 2131886389 belong to no field here, so no id can be guessed by adding a count to
     * connect_time's value.
     */
    @StringRes public static final int current_read_uri = 2131886390;
    @StringRes public static final int current_state = 2131886391;
    @StringRes public static final int data_detail_err = 2131886397;
    @StringRes public static final int data_err = 2131886398;
    @StringRes public static final int day = 2131886399;
    @StringRes public static final int def_apply_theme_package = 2131886400;
    @StringRes public static final int def_big_launcher_name = 2131886401;
    @StringRes public static final int def_big_launcher_workspace_default_page = 2131886402;
    @StringRes public static final int def_launcher_significant_move_threshold = 2131886403;
    @StringRes public static final int def_net_hide_app_list = 2131886404;
    @StringRes public static final int def_workspace_scroll_effect = 2131886405;
    /**
     * default_na_value takes 2131886407, leaving 2131886406 unused. derived_app_name takes
     * 2131886410, after 2131886408 and 2131886409, which are also unused.
     */
    @StringRes public static final int default_na_value = 2131886407;
    @StringRes public static final int derived_app_name = 2131886410;
    @StringRes public static final int discovery_cancel = 2131886412;
    @StringRes public static final int discovery_data_warn_tips = 2131886413;
    @StringRes public static final int discovery_downloading = 2131886414;
    @StringRes public static final int discovery_start_download = 2131886415;
    @StringRes public static final int discovery_sure = 2131886416;
    @StringRes public static final int dislike_toast_txt = 2131886417;
    @StringRes public static final int dns_analyze_time = 2131886418;
    @StringRes public static final int double_click = 2131886419;
    @StringRes public static final int download_app_warning_title = 2131886420;
    @StringRes public static final int download_url_err = 2131886423;
    @StringRes public static final int downloading = 2131886424;
    @StringRes public static final int drama_detail_task = 2131886425;
    @StringRes public static final int drama_task = 2131886426;
    @StringRes public static final int droi_ad_call_action = 2131886427;
    @StringRes public static final int droi_launcher_proto_intro_title = 2131886428;
    @StringRes public static final int dropped_duration = 2131886429;
    @StringRes public static final int empty_phone_number = 2131886430;
    @StringRes public static final int errcode_cancel = 2131886431;
    @StringRes public static final int errcode_deny = 2131886432;
    @StringRes public static final int errcode_success = 2131886433;
    @StringRes public static final int errcode_unknown = 2131886434;
    @StringRes public static final int errcode_unsupported = 2131886435;
    @StringRes public static final int error_activity_not_found = 2131886436;
    @StringRes public static final int error_email_not_login = 2131886437;
    @StringRes public static final int error_icon_content_description = 2131886438;
    /**
     * exposed_dropdown_menu_content_description, at 2131886496, comes after
     * error_icon_content_description at 2131886438. That leaves the 57 values from 2131886439 to
     * 2131886495 to no field in this class.
     */
    @StringRes public static final int exposed_dropdown_menu_content_description = 2131886496;
    @StringRes public static final int extra_share_string = 2131886497;
    @StringRes public static final int fab_transformation_scrim_behavior = 2131886498;
    @StringRes public static final int fab_transformation_sheet_behavior = 2131886499;
    @StringRes public static final int feature_lock_screen_version = 2131886510;
    @StringRes public static final int feed_back_appSecret = 2131886511;
    @StringRes public static final int feed_back_appkey = 2131886512;
    @StringRes public static final int feed_back_leshi_appSecret = 2131886513;
    @StringRes public static final int feed_back_leshi_appkey = 2131886514;
    @StringRes public static final int feedback_camera = 2131886515;
    @StringRes public static final int feedback_camera_des = 2131886516;
    @StringRes public static final int feedback_img = 2131886517;
    @StringRes public static final int feedback_record = 2131886518;
    @StringRes public static final int feedback_record_des = 2131886519;
    @StringRes public static final int find_stream_info = 2131886520;
    @StringRes public static final int first_frame_render = 2131886521;
    @StringRes public static final int first_screen_time = 2131886522;
    @StringRes public static final int flash_login = 2131886523;
    @StringRes public static final int fmsearch_app_name = 2131886524;
    @StringRes public static final int fps = 2131886525;
    /**
     * The four tallalix_ ids, 2131886527 to 2131886530, sit by value between fps (2131886525) and
     * get_verification_code (2131886531). By name they would sort after all of those, so in this
     * tail value order, not alphabetical order, decides where a field appears. No field holds
     * 2131886526.
     */
    @StringRes public static final int tallalix_ai_check_agree = 2131886527;
    @StringRes public static final int tallalix_product_name = 2131886528;
    @StringRes public static final int tallalix_search_check_agree = 2131886529;
    @StringRes public static final int tallalix_video_check_agree = 2131886530;
    @StringRes public static final int get_verification_code = 2131886531;
    @StringRes public static final int gm_right_common_app_ad_id = 2131886535;
    @StringRes public static final int gm_suggest_ad_id = 2131886536;
    /**
     * From hiad_dialog_close (2131886540) to host_info (2131886543), four values run in a row. The
     * hotapp_ block then starts at 2131886546, so 2131886544 and 2131886545 belong to no field.
     */
    @StringRes public static final int hiad_dialog_close = 2131886540;
    @StringRes public static final int hide_bottom_view_on_scroll_behavior = 2131886541;
    @StringRes public static final int host = 2131886542;
    @StringRes public static final int host_info = 2131886543;
    @StringRes public static final int hotapp_setting_about = 2131886546;
    @StringRes public static final int hotapp_setting_recommend = 2131886547;
    @StringRes public static final int hotapp_setting_recommend_detail = 2131886548;
    @StringRes public static final int hotapp_setting_title = 2131886549;
    @StringRes public static final int hotapp_xy_about_beian = 2131886550;
    @StringRes public static final int hotapp_xy_about_content = 2131886551;
    @StringRes public static final int hotapp_xy_about_detail = 2131886552;
    /**
     * The four hotapp_xy_content ids run from 2131886553 to 2131886556. The digit suffix lines up
     * with the value here only because the suffixes stay below 10; compare the
     * themeclub_protocol_text_ block further down, where the numbering breaks.
     */
    @StringRes public static final int hotapp_xy_content1 = 2131886553;
    @StringRes public static final int hotapp_xy_content2 = 2131886554;
    @StringRes public static final int hotapp_xy_content3 = 2131886555;
    @StringRes public static final int hotapp_xy_content4 = 2131886556;
    @StringRes public static final int hotapp_xy_detail = 2131886557;
    @StringRes public static final int hotapp_xy_privacy = 2131886558;
    @StringRes public static final int hotapp_xy_title = 2131886559;
    @StringRes public static final int hotapp_xy_user_agreement = 2131886560;
    @StringRes public static final int hotapp_xy_version = 2131886561;
    @StringRes public static final int hotapp_xy_wellcome = 2131886562;
    @StringRes public static final int hour = 2131886563;
    @StringRes public static final int hours_ago = 2131886564;
    @StringRes public static final int http_1st_pkt_time = 2131886565;
    @StringRes public static final int icon_content_description = 2131886566;
    @StringRes public static final int identifier_hiad_str_2 = 2131886567;
    @StringRes public static final int identifier_hiad_str_3 = 2131886568;
    @StringRes public static final int iknow = 2131886569;
    @StringRes public static final int infoflow_ad_text = 2131886570;
    @StringRes public static final int install = 2131886571;
    @StringRes public static final int install_1 = 2131886572;
    @StringRes public static final int install_done = 2131886573;
    @StringRes public static final int install_now = 2131886574;
    @StringRes public static final int installing = 2131886575;
    @StringRes public static final int invalid_phone_number = 2131886576;
    /**
     * isLiveAdaptive, at 2131886578, sits before is_playing at 2131886579 because uppercase L (76)
     * sorts before the underscore (95). No field holds 2131886577.
     */
    @StringRes public static final int isLiveAdaptive = 2131886578;
    @StringRes public static final int is_playing = 2131886579;
    @StringRes public static final int item_view_role_description = 2131886580;
    @StringRes public static final int just_now = 2131886581;
    @StringRes public static final int kd_base_version = 2131886582;
    @StringRes public static final int kd_base_version_key = 2131886583;
    @StringRes public static final int kd_privacy_protocol_base = 2131886584;
    @StringRes public static final int kd_task = 2131886585;
    @StringRes public static final int kd_update_time_key = 2131886586;
    @StringRes public static final int kd_user_protocol_base = 2131886587;
    /**
     * ksTitle, at 2131886589, comes before the ksad_ block because uppercase T (84) sorts before
     * lowercase a (97). No field holds 2131886588. The 74 ksad_ ids then run without a break from
     * 2131886590 to 2131886663.
     */
    @StringRes public static final int ksTitle = 2131886589;
    @StringRes public static final int ksad_ad_default_adDescription_normal = 2131886590;
    @StringRes public static final int ksad_ad_default_author = 2131886591;
    @StringRes public static final int ksad_ad_default_username = 2131886592;
    @StringRes public static final int ksad_ad_default_username_normal = 2131886593;
    @StringRes public static final int ksad_ad_function_disable = 2131886594;
    @StringRes public static final int ksad_buy_good = 2131886595;
    @StringRes public static final int ksad_card_tips_interested = 2131886596;
    @StringRes public static final int ksad_card_tips_pre = 2131886597;
    @StringRes public static final int ksad_click_immediate = 2131886598;
    @StringRes public static final int ksad_click_to_next_video = 2131886599;
    @StringRes public static final int ksad_data_error_toast = 2131886600;
    @StringRes public static final int ksad_deep_link_dialog_content = 2131886601;
    @StringRes public static final int ksad_default_no_more_tip_or_toast_txt = 2131886602;
    @StringRes public static final int ksad_download_kwai_waiting = 2131886603;
    @StringRes public static final int ksad_draw_ad_force_look_count_down_format = 2131886604;
    @StringRes public static final int ksad_entry_tab_like_format = 2131886605;
    @StringRes public static final int ksad_half_page_loading_error_tip = 2131886606;
    @StringRes public static final int ksad_half_page_loading_no_comment_tip = 2131886607;
    @StringRes public static final int ksad_half_page_loading_no_related_tip = 2131886608;
    @StringRes public static final int ksad_has_joined_blacklist = 2131886609;
    @StringRes public static final int ksad_has_removed_blacklist = 2131886610;
    @StringRes public static final int ksad_home_banner_installed_format = 2131886611;
    @StringRes public static final int ksad_home_banner_uninstalled_format = 2131886612;
    @StringRes public static final int ksad_in_blacklist = 2131886613;
    @StringRes public static final int ksad_install_tips = 2131886614;
    @StringRes public static final int ksad_launch_tips = 2131886615;
    @StringRes public static final int ksad_leave_persist = 2131886616;
    @StringRes public static final int ksad_left_slide_to_next = 2131886617;
    @StringRes public static final int ksad_live_end = 2131886618;
    @StringRes public static final int ksad_look_related_button = 2131886619;
    @StringRes public static final int ksad_look_related_title = 2131886620;
    @StringRes public static final int ksad_network_dataFlow_tip = 2131886621;
    @StringRes public static final int ksad_network_error_toast = 2131886622;
    @StringRes public static final int ksad_news_expand_tip = 2131886623;
    @StringRes public static final int ksad_news_feed_title = 2131886624;
    @StringRes public static final int ksad_no_title_common_dialog_negativebtn_title = 2131886625;
    @StringRes public static final int ksad_no_title_common_dialog_positivebtn_title = 2131886626;
    @StringRes public static final int ksad_operation_failed_tips = 2131886627;
    @StringRes public static final int ksad_out_blacklist = 2131886628;
    @StringRes public static final int ksad_page_load_more_tip = 2131886629;
    @StringRes public static final int ksad_page_load_no_more_tip = 2131886630;
    @StringRes public static final int ksad_page_loading_data_error_sub_title = 2131886631;
    @StringRes public static final int ksad_page_loading_data_error_title = 2131886632;
    @StringRes public static final int ksad_page_loading_data_limit_error_title = 2131886633;
    @StringRes public static final int ksad_page_loading_error_retry = 2131886634;
    @StringRes public static final int ksad_page_loading_network_error_sub_title = 2131886635;
    @StringRes public static final int ksad_page_loading_network_error_title = 2131886636;
    @StringRes public static final int ksad_page_loading_no_more_data_error_title = 2131886637;
    @StringRes public static final int ksad_photo_hot_enter_watch_count_format = 2131886638;
    @StringRes public static final int ksad_photo_hot_scroll_more_hot_label = 2131886639;
    @StringRes public static final int ksad_progress_panel_text_format = 2131886640;
    @StringRes public static final int ksad_request_install_content = 2131886641;
    @StringRes public static final int ksad_request_install_nagative = 2131886642;
    @StringRes public static final int ksad_request_install_positive = 2131886643;
    @StringRes public static final int ksad_request_install_title = 2131886644;
    @StringRes public static final int ksad_reward_playable_load_error_toast = 2131886645;
    @StringRes public static final int ksad_reward_success_tip = 2131886646;
    @StringRes public static final int ksad_right_slide_to_return = 2131886647;
    @StringRes public static final int ksad_see_detail = 2131886648;
    @StringRes public static final int ksad_shield_relief = 2131886649;
    @StringRes public static final int ksad_shield_tip = 2131886650;
    @StringRes public static final int ksad_skip_text = 2131886651;
    @StringRes public static final int ksad_slide_left_tips = 2131886652;
    @StringRes public static final int ksad_slide_up_tips = 2131886653;
    @StringRes public static final int ksad_splash_preload_tips_text = 2131886654;
    @StringRes public static final int ksad_trend_list_item_photo_count_format = 2131886655;
    @StringRes public static final int ksad_trend_list_panel_title = 2131886656;
    @StringRes public static final int ksad_trend_title_info_format = 2131886657;
    @StringRes public static final int ksad_tube_enter_title = 2131886658;
    @StringRes public static final int ksad_tube_no_more_tip = 2131886659;
    @StringRes public static final int ksad_tube_recommend_title = 2131886660;
    @StringRes public static final int ksad_video_no_found = 2131886661;
    @StringRes public static final int ksad_watch_continue = 2131886662;
    @StringRes public static final int ksad_watch_next_video = 2131886663;
    /**
     * From label, at 2131886664, to load_error_text, at 2131886724, the 61 fields hold 61
     * consecutive values, so within this stretch each line is exactly one above the line before
     * it.
     */
    @StringRes public static final int label = 2131886664;
    @StringRes public static final int last_error = 2131886665;
    /**
     * The launcher_*_url fields, like every field here, hold only the int id of a string resource.
     * The text itself is fetched at run time through a Resources lookup, for example
     * getString(launcher_privacy_page_url), so changing that text never changes these numbers.
     */
    @StringRes public static final int launcher_app_privilege_url = 2131886666;
    @StringRes public static final int launcher_close_ad_title = 2131886667;
    @StringRes public static final int launcher_common_drama_notifications_manager_key = 2131886668;
    @StringRes public static final int launcher_common_launcher3_prefs = 2131886669;
    @StringRes public static final int launcher_common_video_notifications_manager_key = 2131886670;
    @StringRes public static final int launcher_common_xima_notifications_manager_key = 2131886671;
    @StringRes public static final int launcher_downloading = 2131886672;
    @StringRes public static final int launcher_downloading_1 = 2131886673;
    @StringRes public static final int launcher_downloading_err = 2131886674;
    @StringRes public static final int launcher_downloading_ready = 2131886675;
    @StringRes public static final int launcher_downloading_stop = 2131886676;
    @StringRes public static final int launcher_drama_shortcut = 2131886677;
    @StringRes public static final int launcher_installing = 2131886678;
    @StringRes public static final int launcher_main_menu_personalise = 2131886679;
    @StringRes public static final int launcher_open_app = 2131886680;
    @StringRes public static final int launcher_pending = 2131886681;
    @StringRes public static final int launcher_person_info_list_url = 2131886682;
    @StringRes public static final int launcher_personalise_ad_summary = 2131886683;
    @StringRes public static final int launcher_personalise_ad_title = 2131886684;
    @StringRes public static final int launcher_privacy_concise_url = 2131886685;
    @StringRes public static final int launcher_privacy_page_url = 2131886686;
    @StringRes public static final int launcher_protocol_msg = 2131886687;
    @StringRes public static final int launcher_qualifications_url = 2131886688;
    @StringRes public static final int launcher_theme_app_name = 2131886689;
    @StringRes public static final int launcher_third_party_url = 2131886690;
    @StringRes public static final int launcher_updateself_checktext = 2131886691;
    @StringRes public static final int launcher_user_protopage_url = 2131886692;
    @StringRes public static final int launcher_xy_about_beian = 2131886693;
    @StringRes public static final int legal_network_fail = 2131886694;
    /**
     * The 27 live-prefixed camel-case ids run from 2131886695 to 2131886721. live_in_loading
     * follows at 2131886722 because uppercase V (86) in liveVideo sorts before the underscore
     * (95).
     */
    @StringRes public static final int liveAEncInit = 2131886695;
    @StringRes public static final int liveAudioBufLen = 2131886696;
    @StringRes public static final int liveAudioBufTime = 2131886697;
    @StringRes public static final int liveAudioTotalBytes = 2131886698;
    @StringRes public static final int liveBandwidth = 2131886699;
    @StringRes public static final int liveComment = 2131886700;
    @StringRes public static final int liveDroppedTotal = 2131886701;
    @StringRes public static final int liveE2EDelay = 2131886702;
    @StringRes public static final int liveFirstScreenTimeCodecOpen = 2131886703;
    @StringRes public static final int liveFirstScreenTimeDecode = 2131886704;
    @StringRes public static final int liveFirstScreenTimeDnsAnalyze = 2131886705;
    @StringRes public static final int liveFirstScreenTimeDroppedDuration = 2131886706;
    @StringRes public static final int liveFirstScreenTimeHttpConnect = 2131886707;
    @StringRes public static final int liveFirstScreenTimeInputOpen = 2131886708;
    @StringRes public static final int liveFirstScreenTimePktRecv = 2131886709;
    @StringRes public static final int liveFirstScreenTimePreDecode = 2131886710;
    @StringRes public static final int liveFirstScreenTimeRender = 2131886711;
    @StringRes public static final int liveFirstScreenTimeStreamFind = 2131886712;
    @StringRes public static final int liveFirstScreenTimeTotal = 2131886713;
    @StringRes public static final int liveFirstScreenTimeWaitForPlay = 2131886714;
    @StringRes public static final int liveHostInfo = 2131886715;
    @StringRes public static final int livePlayingBitrate = 2131886716;
    @StringRes public static final int liveVEncDynamic = 2131886717;
    @StringRes public static final int liveVEncInit = 2131886718;
    @StringRes public static final int liveVideoBufLen = 2131886719;
    @StringRes public static final int liveVideoBufTime = 2131886720;
    @StringRes public static final int liveVideoTotalBytes = 2131886721;
    @StringRes public static final int live_in_loading = 2131886722;
    @StringRes public static final int live_in_loading_failed = 2131886723;
    @StringRes public static final int load_error_text = 2131886724;
    /**
     * login_phone_number takes 2131886726 and login_verification_code takes 2131886732. The five
     * values between them, 2131886727 to 2131886731, belong to no field in this class.
     */
    @StringRes public static final int login_phone_number = 2131886726;
    @StringRes public static final int login_verification_code = 2131886732;
    /**
     * The fifteen m3_ ids run from 2131886740 to 2131886754. Typeface names come before
     * motion-easing names because r in ref (114) sorts before s in sys (115).
     */
    @StringRes public static final int m3_ref_typeface_brand_medium = 2131886740;
    @StringRes public static final int m3_ref_typeface_brand_regular = 2131886741;
    @StringRes public static final int m3_ref_typeface_plain_medium = 2131886742;
    @StringRes public static final int m3_ref_typeface_plain_regular = 2131886743;
    @StringRes public static final int m3_sys_motion_easing_emphasized = 2131886744;
    @StringRes public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886745;
    @StringRes public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886746;
    @StringRes public static final int m3_sys_motion_easing_emphasized_path_data = 2131886747;
    @StringRes public static final int m3_sys_motion_easing_legacy = 2131886748;
    @StringRes public static final int m3_sys_motion_easing_legacy_accelerate = 2131886749;
    @StringRes public static final int m3_sys_motion_easing_legacy_decelerate = 2131886750;
    @StringRes public static final int m3_sys_motion_easing_linear = 2131886751;
    @StringRes public static final int m3_sys_motion_easing_standard = 2131886752;
    @StringRes public static final int m3_sys_motion_easing_standard_accelerate = 2131886753;
    @StringRes public static final int m3_sys_motion_easing_standard_decelerate = 2131886754;
    /**
     * The twenty material_ ids run from 2131886761 to 2131886780, clock, hour, minute, motion,
     * slider and timepicker in name order. No field holds 2131886755 to 2131886760.
     */
    @StringRes public static final int material_clock_display_divider = 2131886761;
    @StringRes public static final int material_clock_toggle_content_description = 2131886762;
    @StringRes public static final int material_hour_selection = 2131886763;
    @StringRes public static final int material_hour_suffix = 2131886764;
    @StringRes public static final int material_minute_selection = 2131886765;
    @StringRes public static final int material_minute_suffix = 2131886766;
    @StringRes public static final int material_motion_easing_accelerated = 2131886767;
    @StringRes public static final int material_motion_easing_decelerated = 2131886768;
    @StringRes public static final int material_motion_easing_emphasized = 2131886769;
    @StringRes public static final int material_motion_easing_linear = 2131886770;
    @StringRes public static final int material_motion_easing_standard = 2131886771;
    @StringRes public static final int material_slider_range_end = 2131886772;
    @StringRes public static final int material_slider_range_start = 2131886773;
    @StringRes public static final int material_timepicker_am = 2131886774;
    @StringRes public static final int material_timepicker_clock_mode_description = 2131886775;
    @StringRes public static final int material_timepicker_hour = 2131886776;
    @StringRes public static final int material_timepicker_minute = 2131886777;
    @StringRes public static final int material_timepicker_pm = 2131886778;
    @StringRes public static final int material_timepicker_select_time = 2131886779;
    @StringRes public static final int material_timepicker_text_input_mode_description = 2131886780;
    /**
     * The menu_ ids are 2131886784 and 2131886785, and the twelve mery_ ids follow from 2131886786
     * to 2131886797. min takes 2131886798, and minutes_ago jumps to 2131886804.
     */
    @StringRes public static final int menu_copy_tips = 2131886784;
    @StringRes public static final int menu_download = 2131886785;
    @StringRes public static final int mery_buy_now = 2131886786;
    @StringRes public static final int mery_click_to_restart = 2131886787;
    @StringRes public static final int mery_hint_left = 2131886788;
    @StringRes public static final int mery_no_url = 2131886789;
    @StringRes public static final int mery_rationale_ask = 2131886790;
    @StringRes public static final int mery_rationale_ask_again = 2131886791;
    @StringRes public static final int mery_replay = 2131886792;
    @StringRes public static final int mery_tips_not_wifi = 2131886793;
    @StringRes public static final int mery_tips_not_wifi_cancel = 2131886794;
    @StringRes public static final int mery_tips_not_wifi_confirm = 2131886795;
    @StringRes public static final int mery_title_settings_dialog = 2131886796;
    @StringRes public static final int mery_video_loading_failed = 2131886797;
    @StringRes public static final int min = 2131886798;
    @StringRes public static final int minutes_ago = 2131886804;
    /**
     * The 36 mtrl_ ids run without a break from 2131886807 to 2131886842. mtrl_timepicker_confirm
     * closes the block after every mtrl_picker_ entry because t (116) sorts after p (112).
     */
    @StringRes public static final int mtrl_badge_numberless_content_description = 2131886807;
    @StringRes public static final int mtrl_chip_close_icon_content_description = 2131886808;
    @StringRes public static final int mtrl_exceed_max_badge_number_content_description = 2131886809;
    @StringRes public static final int mtrl_exceed_max_badge_number_suffix = 2131886810;
    @StringRes public static final int mtrl_picker_a11y_next_month = 2131886811;
    @StringRes public static final int mtrl_picker_a11y_prev_month = 2131886812;
    @StringRes public static final int mtrl_picker_announce_current_selection = 2131886813;
    @StringRes public static final int mtrl_picker_cancel = 2131886814;
    @StringRes public static final int mtrl_picker_confirm = 2131886815;
    @StringRes public static final int mtrl_picker_date_header_selected = 2131886816;
    @StringRes public static final int mtrl_picker_date_header_title = 2131886817;
    @StringRes public static final int mtrl_picker_date_header_unselected = 2131886818;
    @StringRes public static final int mtrl_picker_day_of_week_column_header = 2131886819;
    @StringRes public static final int mtrl_picker_invalid_format = 2131886820;
    @StringRes public static final int mtrl_picker_invalid_format_example = 2131886821;
    @StringRes public static final int mtrl_picker_invalid_format_use = 2131886822;
    @StringRes public static final int mtrl_picker_invalid_range = 2131886823;
    @StringRes public static final int mtrl_picker_navigate_to_year_description = 2131886824;
    @StringRes public static final int mtrl_picker_out_of_range = 2131886825;
    @StringRes public static final int mtrl_picker_range_header_only_end_selected = 2131886826;
    @StringRes public static final int mtrl_picker_range_header_only_start_selected = 2131886827;
    @StringRes public static final int mtrl_picker_range_header_selected = 2131886828;
    @StringRes public static final int mtrl_picker_range_header_title = 2131886829;
    @StringRes public static final int mtrl_picker_range_header_unselected = 2131886830;
    @StringRes public static final int mtrl_picker_save = 2131886831;
    @StringRes public static final int mtrl_picker_text_input_date_hint = 2131886832;
    @StringRes public static final int mtrl_picker_text_input_date_range_end_hint = 2131886833;
    @StringRes public static final int mtrl_picker_text_input_date_range_start_hint = 2131886834;
    @StringRes public static final int mtrl_picker_text_input_day_abbr = 2131886835;
    @StringRes public static final int mtrl_picker_text_input_month_abbr = 2131886836;
    @StringRes public static final int mtrl_picker_text_input_year_abbr = 2131886837;
    @StringRes public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886838;
    @StringRes public static final int mtrl_picker_toggle_to_day_selection = 2131886839;
    @StringRes public static final int mtrl_picker_toggle_to_text_input_mode = 2131886840;
    @StringRes public static final int mtrl_picker_toggle_to_year_selection = 2131886841;
    @StringRes public static final int mtrl_timepicker_confirm = 2131886842;
    /**
     * The 31 necessary_ ids run from 2131886860 to 2131886890: 28 necessary_splash_ entries, then
     * three necessary_xy_ entries starting at 2131886888. No field holds any of the values
     * 2131886843 to 2131886859.
     */
    @StringRes public static final int necessary_splash_activity_action_jump_text = 2131886860;
    @StringRes public static final int necessary_splash_activity_action_select_all = 2131886861;
    @StringRes public static final int necessary_splash_activity_check_num = 2131886862;
    @StringRes public static final int necessary_splash_activity_download_wifi = 2131886863;
    @StringRes public static final int necessary_splash_activity_install = 2131886864;
    @StringRes public static final int necessary_splash_activity_install_continue = 2131886865;
    @StringRes public static final int necessary_splash_activity_setup_back = 2131886866;
    @StringRes public static final int necessary_splash_activity_setup_install_next = 2131886867;
    @StringRes public static final int necessary_splash_activity_setup_next = 2131886868;
    @StringRes public static final int necessary_splash_activity_title_text = 2131886869;
    @StringRes public static final int necessary_splash_continue_text = 2131886870;
    @StringRes public static final int necessary_splash_default_text = 2131886871;
    @StringRes public static final int necessary_splash_dialog_cancel = 2131886872;
    @StringRes public static final int necessary_splash_dialog_message = 2131886873;
    @StringRes public static final int necessary_splash_dialog_message_proto = 2131886874;
    @StringRes public static final int necessary_splash_dialog_message_proto_url = 2131886875;
    @StringRes public static final int necessary_splash_dialog_ok = 2131886876;
    @StringRes public static final int necessary_splash_dialog_title = 2131886877;
    @StringRes public static final int necessary_splash_download_text = 2131886878;
    @StringRes public static final int necessary_splash_network_dialog_text = 2131886879;
    @StringRes public static final int necessary_splash_no_network_toast = 2131886880;
    @StringRes public static final int necessary_splash_notification_button = 2131886881;
    @StringRes public static final int necessary_splash_notification_dec = 2131886882;
    @StringRes public static final int necessary_splash_notification_pause_dec = 2131886883;
    @StringRes public static final int necessary_splash_notification_start_dec = 2131886884;
    @StringRes public static final int necessary_splash_notification_title = 2131886885;
    @StringRes public static final int necessary_splash_stop_text = 2131886886;
    @StringRes public static final int necessary_splash_waiting_text = 2131886887;
    @StringRes public static final int necessary_xy_about_beian = 2131886888;
    @StringRes public static final int necessary_xy_privacy = 2131886889;
    @StringRes public static final int necessary_xy_user_agreement = 2131886890;
    /**
     * The three network_ ids are 2131886894 to 2131886896. The following fields, from
     * new_def_net_hide_app_list at 2131886900 to pangle_ad_task at 2131886939, come in short runs
     * separated by values no field holds, such as 2131886912.
     */
    @StringRes public static final int network_err = 2131886894;
    @StringRes public static final int network_err_1 = 2131886895;
    @StringRes public static final int network_error_tip = 2131886896;
    @StringRes public static final int new_def_net_hide_app_list = 2131886900;
    @StringRes public static final int news = 2131886901;
    @StringRes public static final int newspage_camera_permission_request = 2131886902;
    @StringRes public static final int no_network = 2131886911;
    @StringRes public static final int no_wifi_play_video = 2131886913;
    @StringRes public static final int notice_err = 2131886916;
    @StringRes public static final int notify_channel_name = 2131886917;
    @StringRes public static final int notify_open_text = 2131886918;
    @StringRes public static final int open = 2131886921;
    @StringRes public static final int open_decoder = 2131886922;
    @StringRes public static final int open_input = 2131886923;
    @StringRes public static final int pangle_ad_task = 2131886939;
    @StringRes public static final int password_toggle_content_description = 2131886944;
    /**
     * The four path_password_ ids run from 2131886945 to 2131886948. Each is a separate field read
     * by name, so their common prefix creates no link between their values beyond the one shown.
     */
    @StringRes public static final int path_password_eye = 2131886945;
    @StringRes public static final int path_password_eye_mask_strike_through = 2131886946;
    @StringRes public static final int path_password_eye_mask_visible = 2131886947;
    @StringRes public static final int path_password_strike_through = 2131886948;
    @StringRes public static final int paused = 2131886949;
    /**
     * The five permissionx_ ids run from 2131886956 to 2131886960. The four denied_forever_
     * entries come before rationale_title because d (100) sorts before r (114).
     */
    @StringRes public static final int permissionx_default_denied_forever_rationale_message = 2131886956;
    @StringRes public static final int permissionx_default_denied_forever_rationale_negative = 2131886957;
    @StringRes public static final int permissionx_default_denied_forever_rationale_positive = 2131886958;
    @StringRes public static final int permissionx_default_denied_forever_rationale_title = 2131886959;
    @StringRes public static final int permissionx_default_rationale_title = 2131886960;
    @StringRes public static final int phone_login_des = 2131886965;
    @StringRes public static final int phone_login_err = 2131886966;
    @StringRes public static final int phone_login_phone_err = 2131886967;
    @StringRes public static final int phone_login_success = 2131886968;
    @StringRes public static final int phone_login_title = 2131886969;
    @StringRes public static final int player_config_info = 2131886973;
    @StringRes public static final int pre_first_frame_decode = 2131886974;
    @StringRes public static final int pre_load_finish = 2131886975;
    /**
     * The five privacy_ ids run from 2131886986 to 2131886990, then privacy_wifi_auto_update skips
     * to 2131886992. No field holds 2131886991.
     */
    @StringRes public static final int privacy_agree = 2131886986;
    @StringRes public static final int privacy_disagree = 2131886987;
    @StringRes public static final int privacy_load_failed_and_try_again = 2131886988;
    @StringRes public static final int privacy_no_network = 2131886989;
    @StringRes public static final int privacy_null_intent = 2131886990;
    @StringRes public static final int privacy_wifi_auto_update = 2131886992;
    @StringRes public static final int product_email = 2131886993;
    @StringRes public static final int product_facebook_website = 2131886994;
    @StringRes public static final int product_name = 2131886995;
    @StringRes public static final int product_offical_website = 2131886996;
    @StringRes public static final int protect_app_privilege = 2131886997;
    @StringRes public static final int protect_person_info_list = 2131886998;
    @StringRes public static final int protect_privacy_concise = 2131886999;
    @StringRes public static final int protect_qualifications = 2131887000;
    @StringRes public static final int protect_third_party = 2131887001;
    /**
     * The three re_download ids run from 2131887011 to 2131887013. The unsuffixed name comes
     * first, then _1 and _2, because a name that is a prefix of another sorts ahead of it.
     */
    @StringRes public static final int re_download = 2131887011;
    @StringRes public static final int re_download_1 = 2131887012;
    @StringRes public static final int re_download_2 = 2131887013;
    @StringRes public static final int read_more = 2131887014;
    @StringRes public static final int recommend_base_version = 2131887016;
    @StringRes public static final int recommend_base_version_key = 2131887017;
    @StringRes public static final int recommend_dialog_app_version = 2131887018;
    @StringRes public static final int recommend_dialog_company = 2131887019;
    @StringRes public static final int recommend_dialog_permission = 2131887020;
    @StringRes public static final int recommend_dialog_privacy = 2131887021;
    @StringRes public static final int recommend_privacy_policy = 2131887022;
    @StringRes public static final int recommend_update_time_key = 2131887023;
    @StringRes public static final int regain_verification_code = 2131887024;
    @StringRes public static final int reopen_count = 2131887025;
    @StringRes public static final int retry = 2131887026;
    /**
     * right_common_app_ad_id, at 2131887027, has no fixed numeric relation to
     * gm_right_common_app_ad_id at 2131886535. Code choosing between the two must name each field
     * rather than add an offset.
     */
    @StringRes public static final int right_common_app_ad_id = 2131887027;
    @StringRes public static final int right_pull_down = 2131887028;
    @StringRes public static final int right_search_empty = 2131887029;
    @StringRes public static final int search_box_app_name = 2131887039;
    @StringRes public static final int search_menu_title = 2131887043;
    @StringRes public static final int section_cache_not_used = 2131887046;
    @StringRes public static final int section_cache_used = 2131887047;
    @StringRes public static final int send_phone_captcha_err = 2131887052;
    @StringRes public static final int send_phone_failure = 2131887053;
    @StringRes public static final int send_phone_success = 2131887054;
    @StringRes public static final int server_ip = 2131887055;
    @StringRes public static final int server_time_cancel = 2131887056;
    @StringRes public static final int server_time_ok = 2131887057;
    /**
     * The twelve setting_close_ad_ ids run from 2131887065 to 2131887076. select_three_desc_1
     * directly follows select_three_desc, at 2131887074, because a name that is a prefix of
     * another sorts before it.
     */
    @StringRes public static final int setting_close_ad_rewards_summary = 2131887065;
    @StringRes public static final int setting_close_ad_rewards_toast = 2131887066;
    @StringRes public static final int setting_close_ad_select_cancel = 2131887067;
    @StringRes public static final int setting_close_ad_select_day = 2131887068;
    @StringRes public static final int setting_close_ad_select_ok = 2131887069;
    @StringRes public static final int setting_close_ad_select_one_desc = 2131887070;
    @StringRes public static final int setting_close_ad_select_other = 2131887071;
    @StringRes public static final int setting_close_ad_select_other_desc = 2131887072;
    @StringRes public static final int setting_close_ad_select_three_desc = 2131887073;
    @StringRes public static final int setting_close_ad_select_three_desc_1 = 2131887074;
    @StringRes public static final int setting_close_ad_select_title = 2131887075;
    @StringRes public static final int setting_close_ad_select_vip = 2131887076;
    @StringRes public static final int setting_gesture_kd = 2131887078;
    @StringRes public static final int setting_launcher_vip_dec = 2131887079;
    @StringRes public static final int setting_launcher_vip_title = 2131887080;
    @StringRes public static final int settings_error_text = 2131887081;
    @StringRes public static final int settings_sim_error_text = 2131887082;
    @StringRes public static final int skip_recomend_task = 2131887087;
    @StringRes public static final int status_bar_notification_info_overflow = 2131887110;
    @StringRes public static final int submit = 2131887111;
    @StringRes public static final int suggest_ad_id = 2131887112;
    /**
     * teen_launcher_protocol_msg takes 2131887122, and the next field,
     * themeclub_protocol_greet_text, jumps to 2131887317. The 194 values from 2131887123 to
     * 2131887316 belong to no field in this class.
     */
    @StringRes public static final int teen_launcher_protocol_msg = 2131887122;
    /**
     * themeclub_protocol_greet_text takes 2131887317, and no field holds 2131887318, so the
     * numbered texts start at 2131887319.
     */
    @StringRes public static final int themeclub_protocol_greet_text = 2131887317;
    /**
     * The eleven numbered texts follow string order, not numeric order: _1 is 2131887319, _10 is
     * 2131887320, _11 is 2131887321 and _2 is 2131887322. Computing 2131887319 plus (n minus 1)
     * gives the wrong field for n from 2 to 9; for example n = 2 yields 2131887320, which is _10.
     */
    @StringRes public static final int themeclub_protocol_text_1 = 2131887319;
    @StringRes public static final int themeclub_protocol_text_10 = 2131887320;
    @StringRes public static final int themeclub_protocol_text_11 = 2131887321;
    @StringRes public static final int themeclub_protocol_text_2 = 2131887322;
    @StringRes public static final int themeclub_protocol_text_3 = 2131887323;
    @StringRes public static final int themeclub_protocol_text_4 = 2131887324;
    @StringRes public static final int themeclub_protocol_text_5 = 2131887325;
    @StringRes public static final int themeclub_protocol_text_6 = 2131887326;
    @StringRes public static final int themeclub_protocol_text_7 = 2131887327;
    @StringRes public static final int themeclub_protocol_text_8 = 2131887328;
    @StringRes public static final int themeclub_protocol_text_9 = 2131887329;
    @StringRes public static final int tn_tab_open_app = 2131887353;
    /**
     * The 49 tt_appdownloader_ ids run without a break from 2131887355 to 2131887403.
     * tn_tab_open_app sits just before them at 2131887353, leaving 2131887354 to no field.
     */
    @StringRes public static final int tt_appdownloader_button_cancel_download = 2131887355;
    @StringRes public static final int tt_appdownloader_button_queue_for_wifi = 2131887356;
    @StringRes public static final int tt_appdownloader_button_start_now = 2131887357;
    @StringRes public static final int tt_appdownloader_download_percent = 2131887358;
    @StringRes public static final int tt_appdownloader_download_remaining = 2131887359;
    @StringRes public static final int tt_appdownloader_download_unknown_title = 2131887360;
    /**
     * The three duration ids take 2131887361 to 2131887363 in the order hours, minutes, seconds.
     * This follows the letters h, m and s, not the length of the units.
     */
    @StringRes public static final int tt_appdownloader_duration_hours = 2131887361;
    @StringRes public static final int tt_appdownloader_duration_minutes = 2131887362;
    @StringRes public static final int tt_appdownloader_duration_seconds = 2131887363;
    @StringRes public static final int tt_appdownloader_jump_unknown_source = 2131887364;
    @StringRes public static final int tt_appdownloader_label_cancel = 2131887365;
    @StringRes public static final int tt_appdownloader_label_cancel_directly = 2131887366;
    @StringRes public static final int tt_appdownloader_label_ok = 2131887367;
    @StringRes public static final int tt_appdownloader_label_reserve_wifi = 2131887368;
    @StringRes public static final int tt_appdownloader_notification_download = 2131887369;
    @StringRes public static final int tt_appdownloader_notification_download_complete_open = 2131887370;
    @StringRes public static final int tt_appdownloader_notification_download_complete_with_install = 2131887371;
    @StringRes public static final int tt_appdownloader_notification_download_complete_without_install = 2131887372;
    @StringRes public static final int tt_appdownloader_notification_download_continue = 2131887373;
    @StringRes public static final int tt_appdownloader_notification_download_delete = 2131887374;
    @StringRes public static final int tt_appdownloader_notification_download_failed = 2131887375;
    @StringRes public static final int tt_appdownloader_notification_download_install = 2131887376;
    @StringRes public static final int tt_appdownloader_notification_download_open = 2131887377;
    @StringRes public static final int tt_appdownloader_notification_download_pause = 2131887378;
    @StringRes public static final int tt_appdownloader_notification_download_restart = 2131887379;
    @StringRes public static final int tt_appdownloader_notification_download_resume = 2131887380;
    @StringRes public static final int tt_appdownloader_notification_download_space_failed = 2131887381;
    @StringRes public static final int tt_appdownloader_notification_download_waiting_net = 2131887382;
    @StringRes public static final int tt_appdownloader_notification_download_waiting_wifi = 2131887383;
    @StringRes public static final int tt_appdownloader_notification_downloading = 2131887384;
    @StringRes public static final int tt_appdownloader_notification_install_finished_open = 2131887385;
    @StringRes public static final int tt_appdownloader_notification_insufficient_space_error = 2131887386;
    @StringRes public static final int tt_appdownloader_notification_need_wifi_for_size = 2131887387;
    @StringRes public static final int tt_appdownloader_notification_no_internet_error = 2131887388;
    @StringRes public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131887389;
    @StringRes public static final int tt_appdownloader_notification_paused_in_background = 2131887390;
    @StringRes public static final int tt_appdownloader_notification_pausing = 2131887391;
    @StringRes public static final int tt_appdownloader_notification_prepare = 2131887392;
    @StringRes public static final int tt_appdownloader_notification_request_btn_no = 2131887393;
    @StringRes public static final int tt_appdownloader_notification_request_btn_yes = 2131887394;
    @StringRes public static final int tt_appdownloader_notification_request_message = 2131887395;
    @StringRes public static final int tt_appdownloader_notification_request_title = 2131887396;
    @StringRes public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131887397;
    @StringRes public static final int tt_appdownloader_resume_in_wifi = 2131887398;
    @StringRes public static final int tt_appdownloader_tip = 2131887399;
    @StringRes public static final int tt_appdownloader_wifi_recommended_body = 2131887400;
    @StringRes public static final int tt_appdownloader_wifi_recommended_title = 2131887401;
    @StringRes public static final int tt_appdownloader_wifi_required_body = 2131887402;
    @StringRes public static final int tt_appdownloader_wifi_required_title = 2131887403;
    @StringRes public static final int union_vip_need_agree_agreement_first = 2131887404;
    /**
     * The update_ fields take 2131887407 to 2131887409, then 2131887411 and 2131887412.
     * updateself_attention takes 2131887414, so 2131887410, 2131887413 and 2131887415 belong to no
     * field.
     */
    @StringRes public static final int update_check_no_update = 2131887407;
    @StringRes public static final int update_proto_2_cta = 2131887408;
    @StringRes public static final int update_proto_title_cta = 2131887409;
    @StringRes public static final int update_start = 2131887411;
    @StringRes public static final int update_to_latest_version = 2131887412;
    @StringRes public static final int updateself_attention = 2131887414;
    /**
     * The 29 ids from updateself_download_connect_error to use_pre_load run from 2131887416 to
     * 2131887444 without a break. Names such as updateself_verison_content are kept exactly as
     * spelled, since callers compile against the identifier.
     */
    @StringRes public static final int updateself_download_connect_error = 2131887416;
    @StringRes public static final int updateself_download_continue = 2131887417;
    @StringRes public static final int updateself_download_continue_mobile = 2131887418;
    @StringRes public static final int updateself_download_is_not_wifi = 2131887419;
    @StringRes public static final int updateself_download_sucessed = 2131887420;
    @StringRes public static final int updateself_download_use_mobile = 2131887421;
    @StringRes public static final int updateself_downloaded = 2131887422;
    @StringRes public static final int updateself_downloaded_file_error = 2131887423;
    @StringRes public static final int updateself_downloading = 2131887424;
    @StringRes public static final int updateself_exit = 2131887425;
    @StringRes public static final int updateself_find_verison_update = 2131887426;
    @StringRes public static final int updateself_installing = 2131887427;
    @StringRes public static final int updateself_later = 2131887428;
    @StringRes public static final int updateself_network_error = 2131887429;
    @StringRes public static final int updateself_no_enough_space_notice = 2131887430;
    @StringRes public static final int updateself_no_new = 2131887431;
    @StringRes public static final int updateself_notify_success_arg = 2131887432;
    @StringRes public static final int updateself_notify_success_congrate = 2131887433;
    @StringRes public static final int updateself_try_again = 2131887434;
    @StringRes public static final int updateself_update = 2131887435;
    @StringRes public static final int updateself_update_now = 2131887436;
    @StringRes public static final int updateself_update_right_now = 2131887437;
    @StringRes public static final int updateself_verison_content = 2131887438;
    @StringRes public static final int updateself_verison_name = 2131887439;
    @StringRes public static final int updateself_verison_update = 2131887440;
    @StringRes public static final int updateself_verison_update_title = 2131887441;
    @StringRes public static final int updateself_version_code = 2131887442;
    @StringRes public static final int updateself_version_size = 2131887443;
    @StringRes public static final int use_pre_load = 2131887444;
    /**
     * v_cache and v_delay take 2131887447 and 2131887448; the earlier a_cache and a_delay take
     * 2131886177 and 2131886178. The distance, 1270, comes only from the layout of the ids in
     * between and means nothing.
     */
    @StringRes public static final int v_cache = 2131887447;
    @StringRes public static final int v_delay = 2131887448;
    @StringRes public static final int vdec = 2131887449;
    @StringRes public static final int venc_dynamic = 2131887450;
    @StringRes public static final int venc_init = 2131887451;
    @StringRes public static final int verity_code_err = 2131887452;
    @StringRes public static final int video_codec = 2131887453;
    /**
     * The seven vip_dialog_ ids run from 2131887463 to 2131887469, and vip_empty takes 2131887470.
     * The later vip_ fields take 2131887477, 2131887479, 2131887482 and 2131887483, with the
     * values between them unused.
     */
    @StringRes public static final int vip_dialog_cancel = 2131887463;
    @StringRes public static final int vip_dialog_des = 2131887464;
    @StringRes public static final int vip_dialog_free_cancel = 2131887465;
    @StringRes public static final int vip_dialog_free_ok = 2131887466;
    @StringRes public static final int vip_dialog_free_title = 2131887467;
    @StringRes public static final int vip_dialog_ok = 2131887468;
    @StringRes public static final int vip_dialog_title = 2131887469;
    @StringRes public static final int vip_empty = 2131887470;
    @StringRes public static final int vip_launcher_name = 2131887477;
    @StringRes public static final int vip_notification_des = 2131887479;
    @StringRes public static final int vip_permission_des = 2131887482;
    @StringRes public static final int vip_pre_title = 2131887483;
    @StringRes public static final int wait_a_minute = 2131887489;
    @StringRes public static final int waiting = 2131887490;
    /**
     * The six ids from webview_browser to wechatTitle run from 2131887504 to 2131887509.
     * webview_from_tallalix_news sits inside that run at 2131887506.
     */
    @StringRes public static final int webview_browser = 2131887504;
    @StringRes public static final int webview_copy = 2131887505;
    @StringRes public static final int webview_from_tallalix_news = 2131887506;
    @StringRes public static final int webview_refresh = 2131887507;
    @StringRes public static final int webview_share = 2131887508;
    @StringRes public static final int wechatTitle = 2131887509;
    /**
     * xy_Agree (2131887512) and xy_agree (2131887515) are different fields with different values,
     * because Java identifiers are case-sensitive. Uppercase names sort first, so xy_Agree,
     * xy_Disagree and xy_Tip take 2131887512 to 2131887514 before xy_agree. Passing one name in
     * place of the other compiles without complaint but selects a different resource.
     */
    @StringRes public static final int xy_Agree = 2131887512;
    @StringRes public static final int xy_Disagree = 2131887513;
    @StringRes public static final int xy_Tip = 2131887514;
    @StringRes public static final int xy_agree = 2131887515;
    @StringRes public static final int xy_cancel = 2131887516;
    @StringRes public static final int xy_content1 = 2131887517;
    @StringRes public static final int xy_content2 = 2131887518;
    @StringRes public static final int xy_tip_text = 2131887519;
    /**
     * zxing_camera_permission_err, at 2131887527, is the largest value in the class. The seven
     * values from 2131887520 to 2131887526, just below it, belong to no field.
     */
    @StringRes public static final int zxing_camera_permission_err = 2131887527;

    /**
     * Being private and the only constructor, it stops any code outside this class from creating
     * an instance. Together with the final class it means the constants can only be reached
     * statically.
     */
    private R$string() {
    }
}
