/*
 * Maps string resource names to int identifiers, one public static final int field per name, so
 * that code can pass a number to the platform's resource lookup, such as Context.getString(int),
 * instead of embedding text. Most fields carry an initializer, which makes them compile-time
 * constants that the compiler copies into every class that reads them. The 49 fields declared
 * without an initializer are blank finals, and the static block at the end assigns them when
 * R$string is initialized. The values never change after initialization, and the private
 * constructor means no instance ever exists. Within most runs of neighbouring lines the numbers
 * rise by exactly one per entry.
 */
package com.tallalix.ringtone;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is read statically as R$string.name. Java source has to spell the
 * class name with its dollar sign, exactly as declared, when it imports or qualifies it. The field
 * names are case-sensitive identifiers, and several of them differ only in letter case.
 */
public final class R$string {
    /**
     * At 2131886080 this is the smallest value in the class, and every later value is larger. The
     * field holds a resource identifier, not the text of the resource. A caller obtains the text
     * by passing this number to a resource lookup, and that lookup succeeds only when the running
     * package defines a string under the same identifier.
     */
    public static final int APP_ID = 2131886080;
    /**
     * The Ai_ run spans eleven lines with the values 2131886081 through 2131886091, one step per
     * line. Callers compiled against these constants carry the numbers inlined in their own
     * bytecode. Renumbering any entry here therefore has no effect on such callers until they are
     * recompiled, and until then they keep resolving the old numbers.
     */
    public static final int Ai_ALL_Product_Item_Native_Ad_Id = 2131886081;
    public static final int Ai_Find_Banner_Ad_Id = 2131886082;
    public static final int Ai_Find_ExpressAd_Native_Ad_Id = 2131886083;
    public static final int Ai_Find_Icon_Native_Ad_Id = 2131886084;
    public static final int Ai_Find_Item_Native_Ad_Id = 2131886085;
    public static final int Ai_Find_Search_Native_Ad_Id = 2131886086;
    public static final int Ai_Image_Create_Reward_Video_Ad_Id = 2131886087;
    public static final int Ai_Main_Content_Reply_Native_Ad_Id = 2131886088;
    public static final int Ai_Main_Features_Native_Ad_Id = 2131886089;
    public static final int Ai_Product_Item_Native_Ad_Id = 2131886090;
    public static final int Ai_Send_Message_Reward_Video_Ad_Id = 2131886091;
    /**
     * The DP_Msdk_ run covers 48 lines, from 2131886092 to 2131886139, which is 2131886092 plus
     * 47. Many of its names repeat an unprefixed name found elsewhere, but the two forms never
     * share a value. For example, DP_Msdk_Ai_Find_Banner_Ad_Id is 2131886094 while
     * Ai_Find_Banner_Ad_Id is 2131886082. Reading the wrong field therefore returns a different
     * resource without raising any error.
     */
    public static final int DP_Msdk_AD_APPID = 2131886092;
    /**
     * The eleven DP_Msdk_Ai_ entries follow the same order as the Ai_ entries above and sit twelve
     * higher at each position. DP_Msdk_Ai_ALL_Product_Item_Native_Ad_Id is 2131886093 against
     * 2131886081, and DP_Msdk_Ai_Send_Message_Reward_Video_Ad_Id is 2131886103 against 2131886091.
     */
    public static final int DP_Msdk_Ai_ALL_Product_Item_Native_Ad_Id = 2131886093;
    public static final int DP_Msdk_Ai_Find_Banner_Ad_Id = 2131886094;
    public static final int DP_Msdk_Ai_Find_ExpressAd_Native_Ad_Id = 2131886095;
    public static final int DP_Msdk_Ai_Find_Icon_Native_Ad_Id = 2131886096;
    public static final int DP_Msdk_Ai_Find_Item_Native_Ad_Id = 2131886097;
    public static final int DP_Msdk_Ai_Find_Search_Native_Ad_Id = 2131886098;
    public static final int DP_Msdk_Ai_Image_Create_Reward_Video_Ad_Id = 2131886099;
    public static final int DP_Msdk_Ai_Main_Content_Reply_Native_Ad_Id = 2131886100;
    public static final int DP_Msdk_Ai_Main_Features_Native_Ad_Id = 2131886101;
    public static final int DP_Msdk_Ai_Product_Item_Native_Ad_Id = 2131886102;
    public static final int DP_Msdk_Ai_Send_Message_Reward_Video_Ad_Id = 2131886103;
    /**
     * The offset between a DP_Msdk_ name and its unprefixed twin is not the same across the class.
     * DP_Msdk_Drama_Detail_Interstial_Ad_Id is 2131886104 and Drama_Detail_Interstial_Ad_Id is
     * 2131886141, a gap of 37 rather than the 12 seen in the Ai_ pairs. No fixed offset can
     * convert one family into the other.
     */
    public static final int DP_Msdk_Drama_Detail_Interstial_Ad_Id = 2131886104;
    public static final int DP_Msdk_Drama_Detail_Native_Interstial_Ad_Id = 2131886105;
    public static final int DP_Msdk_Drama_Reward_Video_Ad_Id = 2131886106;
    public static final int DP_Msdk_Folder_Banner_Ad_Id = 2131886107;
    public static final int DP_Msdk_Folder_Discover_Native_Ad_Id = 2131886108;
    public static final int DP_Msdk_GM_BAIDU = 2131886109;
    public static final int DP_Msdk_Kd_Main_Interstial_Ad_Id = 2131886110;
    public static final int DP_Msdk_Kd_Main_Native_Interstial_Ad_Id = 2131886111;
    public static final int DP_Msdk_Launcher_Common_Native_Ad_Id = 2131886112;
    public static final int DP_Msdk_Launcher_Main_Interstial_Ad_Id = 2131886113;
    public static final int DP_Msdk_Launcher_Main_Native_Interstial_Ad_Id = 2131886114;
    public static final int DP_Msdk_Launcher_Search_Result_Native_Ad_Id = 2131886115;
    public static final int DP_Msdk_Launcher_Settings_Reward_Video_Ad_Id = 2131886116;
    public static final int DP_Msdk_Launcher_like_app_Native_Ad_Id = 2131886117;
    /**
     * The suffixes five_position and four_position on this field and the next are part of the
     * names only. The five variant holds 2131886118 and the four variant holds 2131886119, so the
     * numeric order is the reverse of the words in the names.
     */
    public static final int DP_Msdk_Launcher_recent_app_five_position = 2131886118;
    public static final int DP_Msdk_Launcher_recent_app_four_position = 2131886119;
    public static final int DP_Msdk_Launcher_swipe_search_ad_card_Native_Ad_Id = 2131886120;
    public static final int DP_Msdk_NewsPage_2_Native_Ad_Id = 2131886121;
    public static final int DP_Msdk_NewsPage_Detail_Banner_Ad_Id = 2131886122;
    public static final int DP_Msdk_NewsPage_Detail_Interstial_Ad_Id = 2131886123;
    public static final int DP_Msdk_NewsPage_Detail_Native_Interstial_Ad_Id = 2131886124;
    public static final int DP_Msdk_NewsPage_Native_Ad_Id = 2131886125;
    public static final int DP_Msdk_NewsPage_Souhu_Detail_Banner_Ad_Id = 2131886126;
    public static final int DP_Msdk_NewsPage_Souhu_Detail_Interstial_Ad_Id = 2131886127;
    public static final int DP_Msdk_NewsPage_Souhu_Detail_Native_Interstial_Ad_Id = 2131886128;
    public static final int DP_Msdk_NewsPage_Souhu_Native_Ad_Id = 2131886129;
    public static final int DP_Msdk_NewsPage_Website_Native_Ad_Id = 2131886130;
    public static final int DP_Msdk_Oneclick_Acceleration_Native_Ad_Id = 2131886131;
    public static final int DP_Msdk_RIGHT_ITS_AD_ID = 2131886132;
    public static final int DP_Msdk_Right_Folder_Discover_Native_Ad_Id = 2131886133;
    public static final int DP_Msdk_ThemeClub_Detail_Native_Ad_Id = 2131886134;
    public static final int DP_Msdk_ThemeClub_Main_Interstial_Ad_Id = 2131886135;
    public static final int DP_Msdk_ThemeClub_Main_Native_Interstial_Ad_Id = 2131886136;
    public static final int DP_Msdk_ThemeClub_Native_Ad_Id = 2131886137;
    public static final int DP_Msdk_ThemeClub_Reward_Video_Ad_Id = 2131886138;
    /**
     * This field closes the DP_Msdk_ run at 2131886139. Its unprefixed counterpart,
     * Theme_Splash_Ad_Id, holds 2131886176, further down.
     */
    public static final int DP_Msdk_Theme_Splash_Ad_Id = 2131886139;
    /**
     * This name begins with DP_ but not with DP_Msdk_. Its value, 2131886140, lies directly after
     * the last DP_Msdk_ entry and directly before Drama_Detail_Interstial_Ad_Id at 2131886141. A
     * search for the DP_Msdk_ prefix alone will not find it.
     */
    public static final int DP_TOUTIAO_AD_APPID = 2131886140;
    /**
     * The unprefixed run spans 36 lines, from 2131886141 to 2131886176, and keeps the same step of
     * one per line. Because the DP_Msdk_ forms were numbered first, every unprefixed twin in this
     * run has a larger number than its prefixed partner.
     */
    public static final int Drama_Detail_Interstial_Ad_Id = 2131886141;
    public static final int Drama_Detail_Native_Interstial_Ad_Id = 2131886142;
    public static final int Drama_Reward_Video_Ad_Id = 2131886143;
    public static final int Folder_Banner_Ad_Id = 2131886144;
    public static final int Folder_Discover_Native_Ad_Id = 2131886145;
    public static final int Kd_Main_Interstial_Ad_Id = 2131886146;
    public static final int Kd_Main_Native_Interstial_Ad_Id = 2131886147;
    public static final int Launcher_Common_Native_Ad_Id = 2131886148;
    public static final int Launcher_Main_Interstial_Ad_Id = 2131886149;
    public static final int Launcher_Main_Native_Interstial_Ad_Id = 2131886150;
    public static final int Launcher_Search_Result_Native_Ad_Id = 2131886151;
    public static final int Launcher_Settings_Reward_Video_Ad_Id = 2131886152;
    public static final int Launcher_like_app_Native_Ad_Id = 2131886153;
    public static final int Launcher_recent_app_five_position = 2131886154;
    public static final int Launcher_recent_app_four_position = 2131886155;
    public static final int Launcher_swipe_search_ad_card_Native_Ad_Id = 2131886156;
    public static final int NewsPage_2_Native_Ad_Id = 2131886157;
    public static final int NewsPage_Detail_Banner_Ad_Id = 2131886158;
    public static final int NewsPage_Detail_Interstial_Ad_Id = 2131886159;
    public static final int NewsPage_Detail_Native_Interstial_Ad_Id = 2131886160;
    public static final int NewsPage_Native_Ad_Id = 2131886161;
    public static final int NewsPage_Souhu_Detail_Banner_Ad_Id = 2131886162;
    public static final int NewsPage_Souhu_Detail_Interstial_Ad_Id = 2131886163;
    public static final int NewsPage_Souhu_Detail_Native_Interstial_Ad_Id = 2131886164;
    public static final int NewsPage_Souhu_Native_Ad_Id = 2131886165;
    public static final int NewsPage_Website_Native_Ad_Id = 2131886166;
    public static final int Oneclick_Acceleration_Native_Ad_Id = 2131886167;
    /**
     * RIGHT_ITS_AD_ID (2131886168) and Right_Folder_Discover_Native_Ad_Id (2131886169) start with
     * the same word in different letter case. They are separate identifiers with consecutive
     * values.
     */
    public static final int RIGHT_ITS_AD_ID = 2131886168;
    public static final int Right_Folder_Discover_Native_Ad_Id = 2131886169;
    public static final int Smh = 2131886170;
    public static final int ThemeClub_Detail_Native_Ad_Id = 2131886171;
    public static final int ThemeClub_Main_Interstial_Ad_Id = 2131886172;
    public static final int ThemeClub_Main_Native_Interstial_Ad_Id = 2131886173;
    public static final int ThemeClub_Native_Ad_Id = 2131886174;
    public static final int ThemeClub_Reward_Video_Ad_Id = 2131886175;
    public static final int Theme_Splash_Ad_Id = 2131886176;
    /**
     * The numbering carries straight on from one naming group into the next. Theme_Splash_Ad_Id
     * ends the previous group at 2131886176, and a_cache continues at 2131886177, so a change in
     * prefix does not restart or skip the count.
     */
    public static final int a_cache = 2131886177;
    public static final int a_delay = 2131886178;
    /**
     * The abc_ run covers 27 lines, from 2131886179 to 2131886205, with no break in value. Its
     * entries are ordered alphabetically by name, and each alphabetical step raises the number by
     * one.
     */
    public static final int abc_action_bar_home_description = 2131886179;
    public static final int abc_action_bar_up_description = 2131886180;
    public static final int abc_action_menu_overflow_description = 2131886181;
    public static final int abc_action_mode_done = 2131886182;
    public static final int abc_activity_chooser_view_see_all = 2131886183;
    public static final int abc_activitychooserview_choose_application = 2131886184;
    /**
     * abc_capital_off is 2131886185 and abc_capital_on is 2131886186. Although the two names are a
     * matched pair, each is its own resource, and neither can be computed from the other except by
     * this particular difference of one.
     */
    public static final int abc_capital_off = 2131886185;
    public static final int abc_capital_on = 2131886186;
    public static final int abc_menu_alt_shortcut_label = 2131886187;
    public static final int abc_menu_ctrl_shortcut_label = 2131886188;
    public static final int abc_menu_delete_shortcut_label = 2131886189;
    public static final int abc_menu_enter_shortcut_label = 2131886190;
    public static final int abc_menu_function_shortcut_label = 2131886191;
    public static final int abc_menu_meta_shortcut_label = 2131886192;
    public static final int abc_menu_shift_shortcut_label = 2131886193;
    public static final int abc_menu_space_shortcut_label = 2131886194;
    public static final int abc_menu_sym_shortcut_label = 2131886195;
    public static final int abc_prepend_shortcut_label = 2131886196;
    public static final int abc_search_hint = 2131886197;
    public static final int abc_searchview_description_clear = 2131886198;
    public static final int abc_searchview_description_query = 2131886199;
    public static final int abc_searchview_description_search = 2131886200;
    public static final int abc_searchview_description_submit = 2131886201;
    public static final int abc_searchview_description_voice = 2131886202;
    public static final int abc_shareactionprovider_share_with = 2131886203;
    public static final int abc_shareactionprovider_share_with_application = 2131886204;
    public static final int abc_toolbar_collapse_description = 2131886205;
    public static final int about_legal_notices = 2131886206;
    public static final int about_privacy_policy_notices = 2131886207;
    public static final int account_update_tip_des = 2131886208;
    public static final int account_update_tip_title = 2131886209;
    public static final int activity_not_found = 2131886210;
    /**
     * The ad_des_ group runs from 2131886211 for ad_des_all_apps to 2131886226 for ad_des_weather,
     * sixteen consecutive values in name order.
     */
    public static final int ad_des_all_apps = 2131886211;
    public static final int ad_des_app_recommend_discovery = 2131886212;
    public static final int ad_des_app_recommend_folder = 2131886213;
    public static final int ad_des_app_recommend_market = 2131886214;
    public static final int ad_des_app_recommend_newspage = 2131886215;
    public static final int ad_des_clean_widget = 2131886216;
    public static final int ad_des_default = 2131886217;
    public static final int ad_des_freemekonw = 2131886218;
    public static final int ad_des_search = 2131886219;
    public static final int ad_des_stackwidget_list = 2131886220;
    public static final int ad_des_theme_detail = 2131886221;
    public static final int ad_des_theme_list = 2131886222;
    public static final int ad_des_theme_min = 2131886223;
    public static final int ad_des_wallpaper_detail = 2131886224;
    public static final int ad_des_wallpaper_list = 2131886225;
    public static final int ad_des_weather = 2131886226;
    public static final int ad_droi_pid = 2131886227;
    public static final int ad_droi_title = 2131886228;
    public static final int ad_droi_type = 2131886229;
    public static final int ad_droi_type_list = 2131886230;
    public static final int ad_droi_type_native = 2131886231;
    /**
     * ad_feedback_text_1 through ad_feedback_text_5 hold 2131886233 through 2131886237. In this
     * group the numeric suffix happens to match the offset, since 2131886233 + 4 = 2131886237.
     * That match depends on the names sorting in the same order as their digits, which stops being
     * true once a suffix reaches two digits.
     */
    public static final int ad_feedback_commit_text = 2131886232;
    public static final int ad_feedback_text_1 = 2131886233;
    public static final int ad_feedback_text_2 = 2131886234;
    public static final int ad_feedback_text_3 = 2131886235;
    public static final int ad_feedback_text_4 = 2131886236;
    public static final int ad_feedback_text_5 = 2131886237;
    public static final int ad_feedback_title = 2131886238;
    public static final int ad_flag = 2131886239;

    public static final int ad_recommend_day = 2131886241;
    public static final int ad_recommend_day_text = 2131886242;
    public static final int ad_recommend_last_text = 2131886243;
    /**
     * The fenvezo_ entries are placed by value, not by alphabet. They occupy 2131886244 through
     * 2131886275, directly after ad_recommend_last_text at 2131886243 and directly before
     * ads_check at 2131886276, even though their names would sort elsewhere.
     */
    public static final int fenvezo_ad_close_text = 2131886244;
    public static final int fenvezo_dislike_dialog_text = 2131886245;
    public static final int fenvezo_dislike_dialog_tip = 2131886246;
    public static final int fenvezo_dislike_text = 2131886247;
    public static final int fenvezo_download_confirm_dialog_developer = 2131886248;
    public static final int fenvezo_download_confirm_dialog_update_time = 2131886249;
    public static final int fenvezo_download_confirm_dialog_version = 2131886250;
    public static final int fenvezo_download_delete_dialog_button_confirm = 2131886251;
    public static final int fenvezo_download_delete_dialog_button_ignore = 2131886252;
    public static final int fenvezo_download_fail_content = 2131886253;
    public static final int fenvezo_download_fail_title = 2131886254;
    public static final int fenvezo_download_notification_download_delete = 2131886255;
    public static final int fenvezo_download_notification_download_delete_no_name = 2131886256;
    public static final int fenvezo_download_pause_content = 2131886257;
    public static final int fenvezo_download_pause_title = 2131886258;
    public static final int fenvezo_download_promptly_open = 2131886259;
    public static final int fenvezo_download_waiting_content = 2131886260;
    public static final int fenvezo_downloaded_content = 2131886261;
    public static final int fenvezo_downloaded_title = 2131886262;
    public static final int fenvezo_downloading = 2131886263;
    /**
     * The union download notification strings run from 2131886264 for the pause button to
     * 2131886274 for the waiting ticker. They are grouped as button, state and ticker, and each
     * group is listed alphabetically.
     */
    public static final int fenvezo_union_download_notification_button_pause = 2131886264;
    public static final int fenvezo_union_download_notification_button_resume = 2131886265;
    public static final int fenvezo_union_download_notification_state_downloaded = 2131886266;
    public static final int fenvezo_union_download_notification_state_downloading = 2131886267;
    public static final int fenvezo_union_download_notification_state_failed = 2131886268;
    public static final int fenvezo_union_download_notification_state_paused = 2131886269;
    public static final int fenvezo_union_download_notification_state_waiting = 2131886270;
    public static final int fenvezo_union_download_notification_ticker_downloaded = 2131886271;
    public static final int fenvezo_union_download_notification_ticker_downloading = 2131886272;
    public static final int fenvezo_union_download_notification_ticker_paused = 2131886273;
    public static final int fenvezo_union_download_notification_ticker_waiting = 2131886274;
    public static final int fenvezo_union_splash_click_btn_content = 2131886275;
    /**
     * The numbering resumes after the fenvezo_ block. ads_check holds 2131886276, one more than
     * fenvezo_union_splash_click_btn_content at 2131886275.
     */
    public static final int ads_check = 2131886276;
    public static final int ads_download = 2131886277;
    public static final int ads_server_time_content = 2131886278;
    public static final int aenc_init = 2131886279;
    public static final int after_first_frame_decode = 2131886280;
    public static final int agree_privacy = 2131886281;
    public static final int ai_settings_title = 2131886282;
    /**
     * Because this field has no initializer, it is not a constant variable. The compiler does not
     * inline it, it cannot serve as a switch case label or an annotation element value, and
     * reading it triggers initialization of R$string. The static block gives it 2131886283, which
     * falls between ai_settings_title (2131886282) and ali_feedback_camera_permission_denied
     * (2131886285).
     */
    public static final int alarm_tone;
    public static final int ali_feedback_camera_permission_denied = 2131886285;
    public static final int ali_feedback_choose_from_photo = 2131886286;
    public static final int ali_feedback_confirm = 2131886287;
    public static final int ali_feedback_error_please_wait = 2131886288;
    public static final int ali_feedback_help_and_feedback = 2131886289;
    public static final int ali_feedback_history_feedback = 2131886290;
    public static final int ali_feedback_img_save_fail = 2131886291;
    public static final int ali_feedback_img_save_success = 2131886292;
    public static final int ali_feedback_load_failed = 2131886293;
    public static final int ali_feedback_loading = 2131886294;
    public static final int ali_feedback_not_found_app = 2131886295;
    public static final int ali_feedback_take_a_picture = 2131886296;
    public static final int ali_feedback_tips = 2131886297;
    public static final int alipayTitle = 2131886298;
    public static final int androidx_startup = 2131886299;
    public static final int aout_info = 2131886300;
    /**
     * This is a blank final like alarm_tone, so it also cannot be used in constant expressions.
     * Its position in the file does not match its number. The static block sets it to 2131886303,
     * which places it after app_check_update (2131886301) and app_install (2131886302) and before
     * app_oem_name (2131886304), although it is declared above all three.
     */
    public static final int app_name;
    public static final int app_check_update = 2131886301;
    public static final int app_install = 2131886302;
    public static final int app_oem_name = 2131886304;
    public static final int app_umeng_appkey = 2131886305;
    public static final int app_umeng_message_secret = 2131886306;
    public static final int app_video_drama_scheme = 2131886307;
    public static final int appbar_scrolling_view_behavior = 2131886308;
    public static final int appcenter_close_des = 2131886309;
    public static final int appcenter_close_sub_text = 2131886310;
    public static final int appcenter_close_tip_title = 2131886311;

    public static final int appcenter_stillopen = 2131886313;
    public static final int audio_codec = 2131886314;
    /**
     * audio_hot and the three fields after it are blank finals assigned 2131886315, 2131886316,
     * 2131886317 and 2131886318. The initialized audio_item_des_dur then continues at 2131886319.
     * These five audio fields therefore form one unbroken numeric run, even though they are
     * written in two different declaration styles.
     */
    public static final int audio_hot;
    public static final int audio_hot_douyin;
    public static final int audio_hot_ranking;
    public static final int audio_item_des;
    /**
     * This is an ordinary constant and is inlined at compile time, unlike audio_item_des directly
     * above it, whose value is only known once R$string has been initialized. The two names are
     * similar, but only this one can appear in a switch case.
     */
    public static final int audio_item_des_dur = 2131886319;
    public static final int audio_message_notify = 2131886320;
    public static final int audio_set_notify = 2131886321;
    /**
     * audio_set_ringtone (2131886322) and audio_set_notify (2131886321) are separate resources.
     * The name ending in ringtone has the higher number because the values follow alphabetical
     * order within the audio_set_ prefix.
     */
    public static final int audio_set_ringtone = 2131886322;
    public static final int audition_record = 2131886323;
    public static final int awemeTitle = 2131886324;
    public static final int baidu_ad_task = 2131886325;
    public static final int basic_info = 2131886326;
    public static final int bd_ad_tip_day_text = 2131886327;
    public static final int bd_ad_tip_time_afternoon_text = 2131886328;
    public static final int bd_ad_tip_time_morning_text = 2131886329;
    public static final int bd_ad_tip_time_night_text = 2131886330;
    public static final int bd_ad_tip_time_noon_text = 2131886331;
    public static final int bottom_sheet_behavior = 2131886332;
    public static final int bottomsheet_action_expand_halfway = 2131886333;
    public static final int boutique_xy_about_beian = 2131886334;
    public static final int boutique_xy_privacy = 2131886335;
    public static final int boutique_xy_user_agreement = 2131886336;

    /**
     * The four brvah_ entries run from 2131886338 to 2131886341 in alphabetical order:
     * load_complete, load_end, load_failed, loading.
     */
    public static final int brvah_load_complete = 2131886338;
    public static final int brvah_load_end = 2131886339;
    public static final int brvah_load_failed = 2131886340;
    public static final int brvah_loading = 2131886341;
    public static final int businessShow = 2131886342;
    public static final int cache_buffer_ds_info = 2131886343;
    public static final int cache_enabled = 2131886344;
    public static final int cache_http_connect_ms = 2131886345;
    public static final int cache_total_room = 2131886346;
    public static final int cache_type_info = 2131886347;
    public static final int cached_total = 2131886348;
    /**
     * cancel holds 2131886349. The card_ blank finals that come next continue at 2131886350, so
     * the step of one also applies across the boundary between an initialized field and a blank
     * final.
     */
    public static final int cancel = 2131886349;
    /**
     * card_one_ringtone, card_ringtone and card_two_ringtone are assigned 2131886350, 2131886351
     * and 2131886352 in alphabetical order. As a result, card_ringtone sits numerically between
     * the one and two variants.
     */
    public static final int card_one_ringtone;
    public static final int card_ringtone;
    public static final int card_two_ringtone;
    /**
     * The two category_ title fields are not adjacent in value. category_audio_title_text is
     * 2131886353 and category_video_title_text is 2131886360, seven apart.
     * character_counter_content_description follows at 2131886361.
     */
    public static final int category_audio_title_text;
    public static final int category_video_title_text;
    public static final int character_counter_content_description = 2131886361;
    public static final int character_counter_overflowed_content_description = 2131886362;
    public static final int character_counter_pattern = 2131886363;
    public static final int check = 2131886364;
    public static final int chip_text = 2131886365;
    public static final int clean_complete = 2131886366;
    public static final int clean_lj = 2131886367;
    public static final int clear_text_end_icon_content_description = 2131886368;
    public static final int close_skip_text2 = 2131886369;
    public static final int comment = 2131886370;
    public static final int common_task_name = 2131886371;
    public static final int common_tip_dialog_cancel_text = 2131886372;
    public static final int common_tip_dialog_content_text = 2131886373;
    public static final int common_tip_dialog_continue_text = 2131886374;
    public static final int common_tip_dialog_tip_text = 2131886375;
    public static final int common_tip_dialog_title_text = 2131886376;
    public static final int common_webview_scheme = 2131886377;
    public static final int connect_time = 2131886378;
    public static final int continue_down = 2131886379;
    public static final int continue_play = 2131886380;
    /**
     * The five custom_header_ blank finals are declared above current_read_uri (2131886390) and
     * current_state (2131886391), yet their values come after those two, at 2131886392 through
     * 2131886396. data_detail_err then continues the sequence at 2131886397.
     */
    public static final int custom_header_fail_text;
    public static final int custom_header_pull_text;
    public static final int custom_header_refresh_text;
    public static final int custom_header_release_text;
    public static final int custom_header_success_text;
    /**
     * current_read_uri and current_state hold 2131886390 and 2131886391, which are lower than the
     * custom_header_ values declared above them. The order of lines in this part of the file does
     * not follow the numbers.
     */
    public static final int current_read_uri = 2131886390;
    public static final int current_state = 2131886391;
    public static final int data_detail_err = 2131886397;
    public static final int data_err = 2131886398;
    public static final int day = 2131886399;
    public static final int def_apply_theme_package = 2131886400;
    public static final int def_big_launcher_name = 2131886401;
    public static final int def_big_launcher_workspace_default_page = 2131886402;
    public static final int def_launcher_significant_move_threshold = 2131886403;
    public static final int def_net_hide_app_list = 2131886404;
    public static final int def_workspace_scroll_effect = 2131886405;
    /**
     * default_length (2131886406) and default_na_value (2131886407) are adjacent constants. Each
     * is a resource identifier, not a length or a placeholder value.
     */
    public static final int default_length = 2131886406;
    public static final int default_na_value = 2131886407;
    public static final int derived_app_name = 2131886410;
    public static final int description_default = 2131886411;
    public static final int discovery_cancel = 2131886412;
    public static final int discovery_data_warn_tips = 2131886413;
    public static final int discovery_downloading = 2131886414;
    public static final int discovery_start_download = 2131886415;
    public static final int discovery_sure = 2131886416;
    public static final int dislike_toast_txt = 2131886417;
    public static final int dns_analyze_time = 2131886418;
    public static final int double_click = 2131886419;
    public static final int download_app_warning_title = 2131886420;
    public static final int download_des = 2131886421;
    public static final int download_des_for_video = 2131886422;
    public static final int download_url_err = 2131886423;
    public static final int downloading = 2131886424;
    public static final int drama_detail_task = 2131886425;
    public static final int drama_task = 2131886426;
    public static final int droi_ad_call_action = 2131886427;
    public static final int droi_launcher_proto_intro_title = 2131886428;
    public static final int dropped_duration = 2131886429;
    public static final int empty_phone_number = 2131886430;
    /**
     * The five errcode_ entries, from cancel to unsupported, hold 2131886431 through 2131886435 in
     * alphabetical order. Their numbers have no connection to any numeric error code that a caller
     * might also handle.
     */
    public static final int errcode_cancel = 2131886431;
    public static final int errcode_deny = 2131886432;
    public static final int errcode_success = 2131886433;
    public static final int errcode_unknown = 2131886434;
    public static final int errcode_unsupported = 2131886435;
    public static final int error_activity_not_found = 2131886436;
    public static final int error_email_not_login = 2131886437;
    public static final int error_icon_content_description = 2131886438;
    /**
     * The exo_ run covers 56 lines, from 2131886439 to 2131886494, in strict alphabetical order.
     * It begins with exo_controls_cc_disabled_description and ends with exo_track_unknown.
     */
    public static final int exo_controls_cc_disabled_description = 2131886439;
    public static final int exo_controls_cc_enabled_description = 2131886440;
    public static final int exo_controls_custom_playback_speed = 2131886441;
    public static final int exo_controls_fastforward_description = 2131886442;
    public static final int exo_controls_fullscreen_enter_description = 2131886443;
    public static final int exo_controls_fullscreen_exit_description = 2131886444;
    public static final int exo_controls_hide = 2131886445;
    public static final int exo_controls_next_description = 2131886446;
    public static final int exo_controls_overflow_hide_description = 2131886447;
    public static final int exo_controls_overflow_show_description = 2131886448;
    public static final int exo_controls_pause_description = 2131886449;
    public static final int exo_controls_play_description = 2131886450;
    public static final int exo_controls_playback_speed = 2131886451;
    public static final int exo_controls_previous_description = 2131886452;
    public static final int exo_controls_repeat_all_description = 2131886453;
    public static final int exo_controls_repeat_off_description = 2131886454;
    public static final int exo_controls_repeat_one_description = 2131886455;
    public static final int exo_controls_rewind_description = 2131886456;
    public static final int exo_controls_seek_bar_description = 2131886457;
    public static final int exo_controls_settings_description = 2131886458;
    public static final int exo_controls_show = 2131886459;
    public static final int exo_controls_shuffle_off_description = 2131886460;
    public static final int exo_controls_shuffle_on_description = 2131886461;
    public static final int exo_controls_stop_description = 2131886462;
    public static final int exo_controls_time_placeholder = 2131886463;
    public static final int exo_controls_vr_description = 2131886464;
    /**
     * The exo_download_ status strings run from 2131886465 for completed to 2131886473 for
     * removing. These numbers reflect alphabetical order, not the order in which a download passes
     * through these states.
     */
    public static final int exo_download_completed = 2131886465;
    public static final int exo_download_description = 2131886466;
    public static final int exo_download_downloading = 2131886467;
    public static final int exo_download_failed = 2131886468;
    public static final int exo_download_notification_channel_name = 2131886469;
    public static final int exo_download_paused = 2131886470;
    public static final int exo_download_paused_for_network = 2131886471;
    public static final int exo_download_paused_for_wifi = 2131886472;
    public static final int exo_download_removing = 2131886473;
    public static final int exo_item_list = 2131886474;
    public static final int exo_media_action_repeat_all_description = 2131886475;
    public static final int exo_media_action_repeat_off_description = 2131886476;
    public static final int exo_media_action_repeat_one_description = 2131886477;
    public static final int exo_track_bitrate = 2131886478;
    public static final int exo_track_mono = 2131886479;
    public static final int exo_track_resolution = 2131886480;
    public static final int exo_track_role_alternate = 2131886481;
    public static final int exo_track_role_closed_captions = 2131886482;
    public static final int exo_track_role_commentary = 2131886483;
    public static final int exo_track_role_supplementary = 2131886484;
    public static final int exo_track_selection_auto = 2131886485;
    public static final int exo_track_selection_none = 2131886486;
    public static final int exo_track_selection_title_audio = 2131886487;
    public static final int exo_track_selection_title_text = 2131886488;
    public static final int exo_track_selection_title_video = 2131886489;
    public static final int exo_track_stereo = 2131886490;
    public static final int exo_track_surround = 2131886491;
    /**
     * exo_track_surround_5_point_1 is 2131886492 and exo_track_surround_7_point_1 is 2131886493.
     * The digits in the names do not appear in the values.
     */
    public static final int exo_track_surround_5_point_1 = 2131886492;
    public static final int exo_track_surround_7_point_1 = 2131886493;
    public static final int exo_track_unknown = 2131886494;
    /**
     * exposed_dropdown_menu_content_description holds 2131886496, and the exo_ run above ends at
     * 2131886494.
     */
    public static final int exposed_dropdown_menu_content_description = 2131886496;
    public static final int extra_share_string = 2131886497;
    public static final int fab_transformation_scrim_behavior = 2131886498;
    public static final int fab_transformation_sheet_behavior = 2131886499;
    public static final int fast_login = 2131886500;
    public static final int fast_login_failed = 2131886501;
    /**
     * feature_lock_screen_version holds 2131886510. The feed_back_ fields that follow continue at
     * 2131886511.
     */
    public static final int feature_lock_screen_version = 2131886510;
    public static final int feed_back_appSecret = 2131886511;
    public static final int feed_back_appkey = 2131886512;
    public static final int feed_back_leshi_appSecret = 2131886513;
    public static final int feed_back_leshi_appkey = 2131886514;
    public static final int feedback_camera = 2131886515;
    public static final int feedback_camera_des = 2131886516;
    public static final int feedback_img = 2131886517;
    public static final int feedback_record = 2131886518;
    public static final int feedback_record_des = 2131886519;
    public static final int find_stream_info = 2131886520;
    public static final int first_frame_render = 2131886521;
    public static final int first_screen_time = 2131886522;
    public static final int flash_login = 2131886523;
    public static final int fmsearch_app_name = 2131886524;
    public static final int fps = 2131886525;
    public static final int free_down = 2131886526;
    /**
     * The tallalix_ entries are placed by value between free_down (2131886526) and
     * get_verification_code (2131886531), at 2131886527 through 2131886530. Their position is
     * decided by value, not by where the prefix would sort alphabetically.
     */
    public static final int tallalix_ai_check_agree = 2131886527;
    public static final int tallalix_product_name = 2131886528;
    public static final int tallalix_search_check_agree = 2131886529;
    public static final int tallalix_video_check_agree = 2131886530;
    /**
     * get_verification_code and the three get_verity_code_ entries hold 2131886531 through
     * 2131886534. Because of the differing spellings, a search for one form will not find the
     * other.
     */
    public static final int get_verification_code = 2131886531;
    public static final int get_verity_code_error = 2131886532;
    public static final int get_verity_code_failed = 2131886533;
    public static final int get_verity_code_success = 2131886534;
    public static final int gm_right_common_app_ad_id = 2131886535;
    public static final int gm_suggest_ad_id = 2131886536;
    public static final int go_buy = 2131886537;
    public static final int go_open = 2131886538;
    /**
     * This blank final receives 2131886539 in the static block, between go_open (2131886538) and
     * hiad_dialog_close (2131886540). Code that reads it from another class triggers
     * initialization of R$string, whereas reading go_open does not.
     */
    public static final int has_set_audio;
    public static final int hiad_dialog_close = 2131886540;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886541;
    public static final int host = 2131886542;
    public static final int host_info = 2131886543;
    public static final int hot_search = 2131886544;
    /**
     * This field is assigned 2131886545 in the static block, between hot_search (2131886544) and
     * hotapp_setting_about (2131886546). It is the only uninitialized field in its part of the
     * file.
     */
    public static final int hot_sub_title;
    /**
     * The hotapp_ run, from hotapp_setting_about to hotapp_xy_wellcome, holds 2131886546 through
     * 2131886562 in alphabetical order.
     */
    public static final int hotapp_setting_about = 2131886546;
    public static final int hotapp_setting_recommend = 2131886547;
    public static final int hotapp_setting_recommend_detail = 2131886548;
    public static final int hotapp_setting_title = 2131886549;
    public static final int hotapp_xy_about_beian = 2131886550;
    public static final int hotapp_xy_about_content = 2131886551;
    public static final int hotapp_xy_about_detail = 2131886552;
    /**
     * hotapp_xy_content1 through hotapp_xy_content4 hold 2131886553 through 2131886556. With
     * single digits, the suffixes sort in the same order as their numbers, so each adjacent pair
     * differs by one.
     */
    public static final int hotapp_xy_content1 = 2131886553;
    public static final int hotapp_xy_content2 = 2131886554;
    public static final int hotapp_xy_content3 = 2131886555;
    public static final int hotapp_xy_content4 = 2131886556;
    public static final int hotapp_xy_detail = 2131886557;
    public static final int hotapp_xy_privacy = 2131886558;
    public static final int hotapp_xy_title = 2131886559;
    public static final int hotapp_xy_user_agreement = 2131886560;
    public static final int hotapp_xy_version = 2131886561;
    public static final int hotapp_xy_wellcome = 2131886562;
    public static final int hour = 2131886563;
    public static final int hours_ago = 2131886564;
    public static final int http_1st_pkt_time = 2131886565;
    public static final int icon_content_description = 2131886566;
    public static final int identifier_hiad_str_2 = 2131886567;
    public static final int identifier_hiad_str_3 = 2131886568;
    public static final int iknow = 2131886569;
    public static final int infoflow_ad_text = 2131886570;
    /**
     * install (2131886571) and install_1 (2131886572) are independent resources. The _1 suffix
     * marks a separate entry and does not refer to the first element of any list.
     */
    public static final int install = 2131886571;
    public static final int install_1 = 2131886572;
    public static final int install_done = 2131886573;
    public static final int install_now = 2131886574;
    public static final int installing = 2131886575;
    public static final int invalid_phone_number = 2131886576;
    public static final int invalid_token = 2131886577;
    public static final int isLiveAdaptive = 2131886578;
    public static final int is_playing = 2131886579;
    public static final int item_view_role_description = 2131886580;
    public static final int just_now = 2131886581;
    public static final int kd_base_version = 2131886582;
    public static final int kd_base_version_key = 2131886583;
    public static final int kd_privacy_protocol_base = 2131886584;
    public static final int kd_task = 2131886585;
    public static final int kd_update_time_key = 2131886586;
    public static final int kd_user_protocol_base = 2131886587;
    public static final int known = 2131886588;
    public static final int ksTitle = 2131886589;
    /**
     * The ksad_ run covers 74 lines, from 2131886590 to 2131886663, in alphabetical order. Entries
     * with "normal" in their names, such as ksad_ad_default_username_normal, directly follow their
     * shorter partners.
     */
    public static final int ksad_ad_default_adDescription_normal = 2131886590;
    public static final int ksad_ad_default_author = 2131886591;
    public static final int ksad_ad_default_username = 2131886592;
    public static final int ksad_ad_default_username_normal = 2131886593;
    public static final int ksad_ad_function_disable = 2131886594;
    public static final int ksad_buy_good = 2131886595;
    public static final int ksad_card_tips_interested = 2131886596;
    public static final int ksad_card_tips_pre = 2131886597;
    public static final int ksad_click_immediate = 2131886598;
    public static final int ksad_click_to_next_video = 2131886599;
    public static final int ksad_data_error_toast = 2131886600;
    public static final int ksad_deep_link_dialog_content = 2131886601;
    public static final int ksad_default_no_more_tip_or_toast_txt = 2131886602;
    public static final int ksad_download_kwai_waiting = 2131886603;
    public static final int ksad_draw_ad_force_look_count_down_format = 2131886604;
    public static final int ksad_entry_tab_like_format = 2131886605;
    public static final int ksad_half_page_loading_error_tip = 2131886606;
    public static final int ksad_half_page_loading_no_comment_tip = 2131886607;
    public static final int ksad_half_page_loading_no_related_tip = 2131886608;
    public static final int ksad_has_joined_blacklist = 2131886609;
    public static final int ksad_has_removed_blacklist = 2131886610;
    public static final int ksad_home_banner_installed_format = 2131886611;
    public static final int ksad_home_banner_uninstalled_format = 2131886612;
    public static final int ksad_in_blacklist = 2131886613;
    public static final int ksad_install_tips = 2131886614;
    public static final int ksad_launch_tips = 2131886615;
    public static final int ksad_leave_persist = 2131886616;
    public static final int ksad_left_slide_to_next = 2131886617;
    public static final int ksad_live_end = 2131886618;
    public static final int ksad_look_related_button = 2131886619;
    public static final int ksad_look_related_title = 2131886620;
    public static final int ksad_network_dataFlow_tip = 2131886621;
    public static final int ksad_network_error_toast = 2131886622;
    public static final int ksad_news_expand_tip = 2131886623;
    public static final int ksad_news_feed_title = 2131886624;
    /**
     * The negative-button and positive-button title entries hold 2131886625 and 2131886626. Their
     * order comes from sorting the names, not from where the buttons might appear.
     */
    public static final int ksad_no_title_common_dialog_negativebtn_title = 2131886625;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 2131886626;
    public static final int ksad_operation_failed_tips = 2131886627;
    public static final int ksad_out_blacklist = 2131886628;
    public static final int ksad_page_load_more_tip = 2131886629;
    public static final int ksad_page_load_no_more_tip = 2131886630;
    public static final int ksad_page_loading_data_error_sub_title = 2131886631;
    public static final int ksad_page_loading_data_error_title = 2131886632;
    public static final int ksad_page_loading_data_limit_error_title = 2131886633;
    public static final int ksad_page_loading_error_retry = 2131886634;
    public static final int ksad_page_loading_network_error_sub_title = 2131886635;
    public static final int ksad_page_loading_network_error_title = 2131886636;
    public static final int ksad_page_loading_no_more_data_error_title = 2131886637;
    public static final int ksad_photo_hot_enter_watch_count_format = 2131886638;
    public static final int ksad_photo_hot_scroll_more_hot_label = 2131886639;
    public static final int ksad_progress_panel_text_format = 2131886640;
    public static final int ksad_request_install_content = 2131886641;
    public static final int ksad_request_install_nagative = 2131886642;
    public static final int ksad_request_install_positive = 2131886643;
    public static final int ksad_request_install_title = 2131886644;
    public static final int ksad_reward_playable_load_error_toast = 2131886645;
    public static final int ksad_reward_success_tip = 2131886646;
    public static final int ksad_right_slide_to_return = 2131886647;
    public static final int ksad_see_detail = 2131886648;
    public static final int ksad_shield_relief = 2131886649;
    public static final int ksad_shield_tip = 2131886650;
    public static final int ksad_skip_text = 2131886651;
    public static final int ksad_slide_left_tips = 2131886652;
    public static final int ksad_slide_up_tips = 2131886653;
    public static final int ksad_splash_preload_tips_text = 2131886654;
    public static final int ksad_trend_list_item_photo_count_format = 2131886655;
    public static final int ksad_trend_list_panel_title = 2131886656;
    public static final int ksad_trend_title_info_format = 2131886657;
    public static final int ksad_tube_enter_title = 2131886658;
    public static final int ksad_tube_no_more_tip = 2131886659;
    public static final int ksad_tube_recommend_title = 2131886660;
    public static final int ksad_video_no_found = 2131886661;
    public static final int ksad_watch_continue = 2131886662;
    public static final int ksad_watch_next_video = 2131886663;
    public static final int label = 2131886664;
    public static final int last_error = 2131886665;
    /**
     * The launcher_ group starts at 2131886666 and runs without a break to launcher_xy_about_beian
     * at 2131886693. The snake_case names in this group sort strictly by character.
     */
    public static final int launcher_app_privilege_url = 2131886666;
    public static final int launcher_close_ad_title = 2131886667;
    public static final int launcher_common_drama_notifications_manager_key = 2131886668;
    public static final int launcher_common_launcher3_prefs = 2131886669;
    public static final int launcher_common_video_notifications_manager_key = 2131886670;
    public static final int launcher_common_xima_notifications_manager_key = 2131886671;
    public static final int launcher_downloading = 2131886672;
    public static final int launcher_downloading_1 = 2131886673;
    public static final int launcher_downloading_err = 2131886674;
    public static final int launcher_downloading_ready = 2131886675;
    public static final int launcher_downloading_stop = 2131886676;
    public static final int launcher_drama_shortcut = 2131886677;
    public static final int launcher_installing = 2131886678;
    public static final int launcher_main_menu_personalise = 2131886679;
    public static final int launcher_open_app = 2131886680;
    public static final int launcher_pending = 2131886681;
    public static final int launcher_person_info_list_url = 2131886682;
    public static final int launcher_personalise_ad_summary = 2131886683;
    public static final int launcher_personalise_ad_title = 2131886684;
    public static final int launcher_privacy_concise_url = 2131886685;
    public static final int launcher_privacy_page_url = 2131886686;
    public static final int launcher_protocol_msg = 2131886687;
    public static final int launcher_qualifications_url = 2131886688;
    public static final int launcher_theme_app_name = 2131886689;
    public static final int launcher_third_party_url = 2131886690;
    public static final int launcher_updateself_checktext = 2131886691;
    public static final int launcher_user_protopage_url = 2131886692;
    public static final int launcher_xy_about_beian = 2131886693;
    public static final int legal_network_fail = 2131886694;
    /**
     * The live* fields use camelCase rather than snake_case, yet they continue the same numeric
     * sequence. liveAEncInit is 2131886695, one more than legal_network_fail at 2131886694, and
     * the run continues to liveVideoTotalBytes at 2131886721.
     */
    public static final int liveAEncInit = 2131886695;
    public static final int liveAudioBufLen = 2131886696;
    public static final int liveAudioBufTime = 2131886697;
    public static final int liveAudioTotalBytes = 2131886698;
    public static final int liveBandwidth = 2131886699;
    public static final int liveComment = 2131886700;
    public static final int liveDroppedTotal = 2131886701;
    public static final int liveE2EDelay = 2131886702;
    public static final int liveFirstScreenTimeCodecOpen = 2131886703;
    public static final int liveFirstScreenTimeDecode = 2131886704;
    public static final int liveFirstScreenTimeDnsAnalyze = 2131886705;
    public static final int liveFirstScreenTimeDroppedDuration = 2131886706;
    public static final int liveFirstScreenTimeHttpConnect = 2131886707;
    public static final int liveFirstScreenTimeInputOpen = 2131886708;
    public static final int liveFirstScreenTimePktRecv = 2131886709;
    public static final int liveFirstScreenTimePreDecode = 2131886710;
    public static final int liveFirstScreenTimeRender = 2131886711;
    public static final int liveFirstScreenTimeStreamFind = 2131886712;
    public static final int liveFirstScreenTimeTotal = 2131886713;
    public static final int liveFirstScreenTimeWaitForPlay = 2131886714;
    public static final int liveHostInfo = 2131886715;
    public static final int livePlayingBitrate = 2131886716;
    public static final int liveVEncDynamic = 2131886717;
    public static final int liveVEncInit = 2131886718;
    public static final int liveVideoBufLen = 2131886719;
    public static final int liveVideoBufTime = 2131886720;
    public static final int liveVideoTotalBytes = 2131886721;
    /**
     * live_in_loading (2131886722) comes after liveVideoTotalBytes (2131886721). Sorting places
     * the lowercase-after-underscore forms after the camelCase forms here.
     */
    public static final int live_in_loading = 2131886722;
    public static final int live_in_loading_failed = 2131886723;
    public static final int load_error_text = 2131886724;
    /**
     * This blank final receives 2131886725 in the static block, between load_error_text
     * (2131886724) and login_phone_number (2131886726). It cannot appear where Java requires a
     * constant expression.
     */
    public static final int local_ringtone_duration;
    public static final int login_phone_number = 2131886726;
    public static final int login_phone_verigy = 2131886727;
    public static final int login_success = 2131886728;
    public static final int login_tip = 2131886729;
    public static final int login_tips_verity_code_empty = 2131886730;
    public static final int login_title = 2131886731;
    public static final int login_verification_code = 2131886732;
    /**
     * The logout_ entries, from logout through logout_tip, hold 2131886733 through 2131886739 in
     * name order. logout_n is 2131886737 and sorts after logout_err.
     */
    public static final int logout = 2131886733;
    public static final int logout_content = 2131886734;
    public static final int logout_description = 2131886735;
    public static final int logout_err = 2131886736;
    public static final int logout_n = 2131886737;
    public static final int logout_success = 2131886738;
    public static final int logout_tip = 2131886739;
    /**
     * The m3_ run covers 2131886740 through 2131886754. The typeface entries come before the
     * motion entries because the names sort that way.
     */
    public static final int m3_ref_typeface_brand_medium = 2131886740;
    public static final int m3_ref_typeface_brand_regular = 2131886741;
    public static final int m3_ref_typeface_plain_medium = 2131886742;
    public static final int m3_ref_typeface_plain_regular = 2131886743;
    public static final int m3_sys_motion_easing_emphasized = 2131886744;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886745;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886746;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131886747;
    public static final int m3_sys_motion_easing_legacy = 2131886748;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131886749;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131886750;
    public static final int m3_sys_motion_easing_linear = 2131886751;
    public static final int m3_sys_motion_easing_standard = 2131886752;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131886753;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131886754;
    /**
     * The material_ run holds 2131886761 through 2131886780, covering clock, hour, minute, motion,
     * slider and timepicker strings in alphabetical order.
     */
    public static final int material_clock_display_divider = 2131886761;
    public static final int material_clock_toggle_content_description = 2131886762;
    public static final int material_hour_selection = 2131886763;
    public static final int material_hour_suffix = 2131886764;
    public static final int material_minute_selection = 2131886765;
    public static final int material_minute_suffix = 2131886766;
    public static final int material_motion_easing_accelerated = 2131886767;
    public static final int material_motion_easing_decelerated = 2131886768;
    public static final int material_motion_easing_emphasized = 2131886769;
    public static final int material_motion_easing_linear = 2131886770;
    public static final int material_motion_easing_standard = 2131886771;
    public static final int material_slider_range_end = 2131886772;
    public static final int material_slider_range_start = 2131886773;
    public static final int material_timepicker_am = 2131886774;
    public static final int material_timepicker_clock_mode_description = 2131886775;
    public static final int material_timepicker_hour = 2131886776;
    public static final int material_timepicker_minute = 2131886777;
    public static final int material_timepicker_pm = 2131886778;
    public static final int material_timepicker_select_time = 2131886779;
    public static final int material_timepicker_text_input_mode_description = 2131886780;
    public static final int menu_copy_tips = 2131886784;
    public static final int menu_download = 2131886785;
    public static final int mery_buy_now = 2131886786;
    public static final int mery_click_to_restart = 2131886787;
    public static final int mery_hint_left = 2131886788;
    public static final int mery_no_url = 2131886789;
    public static final int mery_rationale_ask = 2131886790;
    public static final int mery_rationale_ask_again = 2131886791;
    public static final int mery_replay = 2131886792;
    public static final int mery_tips_not_wifi = 2131886793;
    public static final int mery_tips_not_wifi_cancel = 2131886794;
    public static final int mery_tips_not_wifi_confirm = 2131886795;
    public static final int mery_title_settings_dialog = 2131886796;
    public static final int mery_video_loading_failed = 2131886797;
    public static final int min = 2131886798;
    public static final int minutes_ago = 2131886804;
    /**
     * The mtrl_ run goes from mtrl_badge_numberless_content_description at 2131886807 to
     * mtrl_timepicker_confirm at 2131886842, one value per line.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886807;
    public static final int mtrl_chip_close_icon_content_description = 2131886808;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886809;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886810;
    public static final int mtrl_picker_a11y_next_month = 2131886811;
    public static final int mtrl_picker_a11y_prev_month = 2131886812;
    public static final int mtrl_picker_announce_current_selection = 2131886813;
    public static final int mtrl_picker_cancel = 2131886814;
    public static final int mtrl_picker_confirm = 2131886815;
    public static final int mtrl_picker_date_header_selected = 2131886816;
    public static final int mtrl_picker_date_header_title = 2131886817;
    public static final int mtrl_picker_date_header_unselected = 2131886818;
    public static final int mtrl_picker_day_of_week_column_header = 2131886819;
    public static final int mtrl_picker_invalid_format = 2131886820;
    public static final int mtrl_picker_invalid_format_example = 2131886821;
    public static final int mtrl_picker_invalid_format_use = 2131886822;
    public static final int mtrl_picker_invalid_range = 2131886823;
    public static final int mtrl_picker_navigate_to_year_description = 2131886824;
    public static final int mtrl_picker_out_of_range = 2131886825;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886826;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886827;
    public static final int mtrl_picker_range_header_selected = 2131886828;
    public static final int mtrl_picker_range_header_title = 2131886829;
    public static final int mtrl_picker_range_header_unselected = 2131886830;
    public static final int mtrl_picker_save = 2131886831;
    public static final int mtrl_picker_text_input_date_hint = 2131886832;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886833;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886834;
    public static final int mtrl_picker_text_input_day_abbr = 2131886835;
    public static final int mtrl_picker_text_input_month_abbr = 2131886836;
    public static final int mtrl_picker_text_input_year_abbr = 2131886837;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886838;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886839;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886840;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886841;
    public static final int mtrl_timepicker_confirm = 2131886842;
    public static final int multi_content_affinity = 2131886843;
    public static final int my_web_copy_success = 2131886844;
    public static final int my_web_view_action_share = 2131886845;
    public static final int my_web_view_actionbar_more = 2131886846;
    public static final int my_web_view_actionbar_share = 2131886847;
    public static final int my_web_view_back = 2131886848;
    public static final int my_web_view_copy = 2131886849;
    public static final int my_web_view_open = 2131886850;
    public static final int my_web_view_refresh = 2131886851;
    public static final int my_web_view_ssl_cancel = 2131886852;
    public static final int my_web_view_ssl_continue = 2131886853;
    public static final int my_web_view_ssl_fail = 2131886854;
    public static final int my_web_view_string_click_load = 2131886855;
    public static final int my_web_view_string_loading = 2131886856;
    public static final int my_web_view_string_network_err = 2131886857;
    public static final int my_web_view_string_open_file_chooser = 2131886858;
    public static final int my_web_view_string_open_pic_chooser = 2131886859;
    /**
     * The necessary_splash_ and necessary_xy_ entries run in one block from 2131886860 to
     * 2131886890. The splash_activity names come before the splash_continue names because of
     * character order.
     */
    public static final int necessary_splash_activity_action_jump_text = 2131886860;
    public static final int necessary_splash_activity_action_select_all = 2131886861;
    public static final int necessary_splash_activity_check_num = 2131886862;
    public static final int necessary_splash_activity_download_wifi = 2131886863;
    public static final int necessary_splash_activity_install = 2131886864;
    public static final int necessary_splash_activity_install_continue = 2131886865;
    public static final int necessary_splash_activity_setup_back = 2131886866;
    public static final int necessary_splash_activity_setup_install_next = 2131886867;
    public static final int necessary_splash_activity_setup_next = 2131886868;
    public static final int necessary_splash_activity_title_text = 2131886869;
    public static final int necessary_splash_continue_text = 2131886870;
    public static final int necessary_splash_default_text = 2131886871;
    public static final int necessary_splash_dialog_cancel = 2131886872;
    public static final int necessary_splash_dialog_message = 2131886873;
    public static final int necessary_splash_dialog_message_proto = 2131886874;
    public static final int necessary_splash_dialog_message_proto_url = 2131886875;
    public static final int necessary_splash_dialog_ok = 2131886876;
    public static final int necessary_splash_dialog_title = 2131886877;
    public static final int necessary_splash_download_text = 2131886878;
    public static final int necessary_splash_network_dialog_text = 2131886879;
    public static final int necessary_splash_no_network_toast = 2131886880;
    public static final int necessary_splash_notification_button = 2131886881;
    public static final int necessary_splash_notification_dec = 2131886882;
    public static final int necessary_splash_notification_pause_dec = 2131886883;
    public static final int necessary_splash_notification_start_dec = 2131886884;
    public static final int necessary_splash_notification_title = 2131886885;
    public static final int necessary_splash_stop_text = 2131886886;
    public static final int necessary_splash_waiting_text = 2131886887;
    public static final int necessary_xy_about_beian = 2131886888;
    public static final int necessary_xy_privacy = 2131886889;
    public static final int necessary_xy_user_agreement = 2131886890;
    public static final int need_see_ad = 2131886891;
    public static final int need_storage_permission = 2131886892;
    public static final int need_storage_permission_player = 2131886893;
    /**
     * network_err (2131886894) and network_err_1 (2131886895) are separate entries. The two blank
     * finals after them take 2131886896 and 2131886897, and network_retry continues at 2131886898.
     */
    public static final int network_err = 2131886894;
    public static final int network_err_1 = 2131886895;
    /**
     * network_error_tip and network_refresh_text are assigned in the static block. Any class that
     * reads them must wait for R$string to finish initializing, which runs the entire static block
     * once.
     */
    public static final int network_error_tip;
    public static final int network_refresh_text;
    public static final int network_retry = 2131886898;
    public static final int network_set_text = 2131886899;
    public static final int new_def_net_hide_app_list = 2131886900;
    public static final int news = 2131886901;
    public static final int newspage_camera_permission_request = 2131886902;
    public static final int next_time = 2131886903;
    /**
     * no_data_text is assigned 2131886905, and no_favorite_data_text is assigned 2131886909.
     * no_download_text (2131886908) comes between them, and no_network follows at 2131886911.
     */
    public static final int no_data_text;
    public static final int no_download_text = 2131886908;
    public static final int no_favorite_data_text;
    public static final int no_network = 2131886911;
    public static final int no_tips_thistime = 2131886912;
    public static final int no_wifi_play_video = 2131886913;
    public static final int no_wifi_please_attention = 2131886914;
    public static final int notice_err = 2131886916;
    public static final int notify_channel_name = 2131886917;
    public static final int notify_open_text = 2131886918;
    /**
     * notify_tone and online_hot receive 2131886919 and 2131886920. That places them between
     * notify_open_text (2131886918) and open (2131886921), continuing the run of single steps.
     */
    public static final int notify_tone;
    public static final int online_hot;
    public static final int open = 2131886921;
    public static final int open_decoder = 2131886922;
    public static final int open_input = 2131886923;
    public static final int open_now = 2131886924;
    public static final int open_vip_no_ad = 2131886925;
    public static final int opensourceinfo = 2131886926;
    public static final int order_content_text = 2131886927;
    public static final int order_mobile_text = 2131886928;
    public static final int order_open_text = 2131886929;
    public static final int order_record = 2131886930;
    public static final int order_telecom_text = 2131886931;
    public static final int order_text_1 = 2131886932;
    public static final int order_text_2 = 2131886933;
    public static final int order_text_3 = 2131886934;
    public static final int order_text_4 = 2131886935;
    public static final int order_title_text = 2131886936;
    public static final int order_unicom_text = 2131886937;
    public static final int other_login = 2131886938;
    public static final int pangle_ad_task = 2131886939;
    public static final int paper_style_book_title = 2131886940;
    /**
     * This blank final is set to 2131886941, between paper_style_book_title (2131886940) and
     * paper_style_color_title (2131886942).
     */
    public static final int paper_style_can_not_used;
    public static final int paper_style_color_title = 2131886942;
    public static final int paper_style_ink_title = 2131886943;
    public static final int password_toggle_content_description = 2131886944;
    public static final int path_password_eye = 2131886945;
    public static final int path_password_eye_mask_strike_through = 2131886946;
    public static final int path_password_eye_mask_visible = 2131886947;
    public static final int path_password_strike_through = 2131886948;
    public static final int paused = 2131886949;
    public static final int percent = 2131886950;
    public static final int permission_camera = 2131886951;
    public static final int permission_location = 2131886952;
    public static final int permission_phone = 2131886953;
    public static final int permission_storage = 2131886954;
    public static final int permissionlist = 2131886955;
    public static final int permissionx_default_denied_forever_rationale_message = 2131886956;
    public static final int permissionx_default_denied_forever_rationale_negative = 2131886957;
    public static final int permissionx_default_denied_forever_rationale_positive = 2131886958;
    public static final int permissionx_default_denied_forever_rationale_title = 2131886959;
    public static final int permissionx_default_rationale_title = 2131886960;
    public static final int personal_recommendation_des = 2131886961;
    public static final int personal_recommendation_title = 2131886962;
    public static final int personinfocollect = 2131886963;
    public static final int phone_fast_login = 2131886964;
    public static final int phone_login_des = 2131886965;
    public static final int phone_login_err = 2131886966;
    public static final int phone_login_phone_err = 2131886967;
    public static final int phone_login_success = 2131886968;
    public static final int phone_login_title = 2131886969;
    public static final int phone_num_default = 2131886970;
    /**
     * This field receives 2131886972, between phone_num_default (2131886970) and
     * player_config_info (2131886973).
     */
    public static final int picker_title;
    public static final int player_config_info = 2131886973;
    public static final int pre_first_frame_decode = 2131886974;
    public static final int pre_load_finish = 2131886975;
    public static final int pref_title_about = 2131886976;
    public static final int pref_title_check_version = 2131886977;
    public static final int pref_title_feedback = 2131886978;
    public static final int pref_title_logout = 2131886979;
    public static final int pref_title_notification = 2131886980;
    public static final int pref_title_permissions = 2131886981;
    public static final int pref_title_privacy = 2131886982;
    public static final int pref_title_protocol = 2131886983;
    public static final int pref_title_user = 2131886984;
    /**
     * privacy_agree (2131886986) and privacy_disagree (2131886987) are adjacent values. Any code
     * that relies on adjacency would break if an entry were ever inserted between them.
     */
    public static final int privacy_agree = 2131886986;
    public static final int privacy_disagree = 2131886987;
    public static final int privacy_load_failed_and_try_again = 2131886988;
    public static final int privacy_no_network = 2131886989;
    public static final int privacy_null_intent = 2131886990;
    public static final int privacy_policy = 2131886991;
    public static final int privacy_wifi_auto_update = 2131886992;
    public static final int product_email = 2131886993;
    public static final int product_facebook_website = 2131886994;
    public static final int product_name = 2131886995;
    public static final int product_offical_website = 2131886996;
    public static final int protect_app_privilege = 2131886997;
    public static final int protect_person_info_list = 2131886998;
    public static final int protect_privacy_concise = 2131886999;
    public static final int protect_qualifications = 2131887000;
    public static final int protect_third_party = 2131887001;
    public static final int protocol_dialog_agree = 2131887002;
    public static final int protocol_dialog_deny = 2131887003;
    public static final int protocol_dialog_message = 2131887004;
    public static final int protocol_dialog_title = 2131887005;
    public static final int protocol_span_and = 2131887006;
    public static final int protocol_span_privacy = 2131887007;
    public static final int protocol_span_protocol = 2131887008;
    public static final int protocol_span_view_full = 2131887009;
    public static final int qualification = 2131887010;
    public static final int re_download = 2131887011;
    public static final int re_download_1 = 2131887012;
    public static final int re_download_2 = 2131887013;
    public static final int read_more = 2131887014;
    /**
     * This blank final is assigned 2131887015, between read_more (2131887014) and
     * recommend_base_version (2131887016).
     */
    public static final int read_permission_tip_text;
    public static final int recommend_base_version = 2131887016;
    public static final int recommend_base_version_key = 2131887017;
    public static final int recommend_dialog_app_version = 2131887018;
    public static final int recommend_dialog_company = 2131887019;
    public static final int recommend_dialog_permission = 2131887020;
    public static final int recommend_dialog_privacy = 2131887021;
    public static final int recommend_privacy_policy = 2131887022;
    public static final int recommend_update_time_key = 2131887023;
    public static final int regain_verification_code = 2131887024;
    public static final int reopen_count = 2131887025;
    public static final int retry = 2131887026;
    public static final int right_common_app_ad_id = 2131887027;
    public static final int right_pull_down = 2131887028;
    public static final int right_search_empty = 2131887029;
    /**
     * This field is assigned 2131887030, between right_search_empty (2131887029) and ring_service
     * (2131887031).
     */
    public static final int ring_search_hint;
    public static final int ring_service = 2131887031;
    public static final int ringtone_exception_toast = 2131887032;
    public static final int ringtone_refresh = 2131887033;
    /**
     * The three ringtone_set_ blank finals are assigned 2131887034, 2131887035 and 2131887036.
     * They follow ringtone_refresh at 2131887033 and come before search at 2131887037.
     * Alphabetically, fail sorts before network_fail, which sorts before success.
     */
    public static final int ringtone_set_fail;
    public static final int ringtone_set_network_fail;
    public static final int ringtone_set_success;
    public static final int search = 2131887037;
    public static final int search_box_app_name = 2131887039;
    public static final int search_history = 2131887041;
    /**
     * This blank final is assigned 2131887042, between search_history (2131887041) and
     * search_menu_title (2131887043).
     */
    public static final int search_key_toast;
    public static final int search_menu_title = 2131887043;
    public static final int search_more = 2131887044;
    public static final int search_no_data = 2131887045;
    public static final int section_cache_not_used = 2131887046;
    public static final int section_cache_used = 2131887047;
    public static final int see = 2131887048;
    /**
     * see_ad is assigned 2131887049, between see (2131887048) and see_ad_down_free (2131887050).
     * The shorter name comes first, as it does in alphabetical sorting.
     */
    public static final int see_ad;
    public static final int see_ad_down_free = 2131887050;
    public static final int see_details = 2131887051;
    public static final int send_phone_captcha_err = 2131887052;
    public static final int send_phone_failure = 2131887053;
    public static final int send_phone_success = 2131887054;
    public static final int server_ip = 2131887055;
    public static final int server_time_cancel = 2131887056;
    public static final int server_time_ok = 2131887057;
    /**
     * The set_ fields are written in two styles. set_alarm_tone through set_card_two_ringtone take
     * 2131887058 through 2131887061. set_network is an ordinary constant at 2131887062.
     * set_notify_tone and set_sms_tone then take 2131887063 and 2131887064, so one initialized
     * field sits inside the run of blank finals.
     */
    public static final int set_alarm_tone;
    public static final int set_card_one_ringtone;
    public static final int set_card_ringtone;
    public static final int set_card_two_ringtone;
    public static final int set_network = 2131887062;
    public static final int set_notify_tone;
    public static final int set_sms_tone;
    public static final int setting_close_ad_rewards_summary = 2131887065;
    public static final int setting_close_ad_rewards_toast = 2131887066;
    public static final int setting_close_ad_select_cancel = 2131887067;
    public static final int setting_close_ad_select_day = 2131887068;
    public static final int setting_close_ad_select_ok = 2131887069;
    public static final int setting_close_ad_select_one_desc = 2131887070;
    public static final int setting_close_ad_select_other = 2131887071;
    public static final int setting_close_ad_select_other_desc = 2131887072;
    public static final int setting_close_ad_select_three_desc = 2131887073;
    public static final int setting_close_ad_select_three_desc_1 = 2131887074;
    public static final int setting_close_ad_select_title = 2131887075;
    public static final int setting_close_ad_select_vip = 2131887076;
    /**
     * setting_for_ring is assigned 2131887077, between setting_close_ad_select_vip (2131887076)
     * and setting_gesture_kd (2131887078).
     */
    public static final int setting_for_ring;
    public static final int setting_gesture_kd = 2131887078;
    public static final int setting_launcher_vip_dec = 2131887079;
    public static final int setting_launcher_vip_title = 2131887080;
    public static final int settings_error_text = 2131887081;
    public static final int settings_sim_error_text = 2131887082;
    public static final int sign_out = 2131887085;
    public static final int sign_out_success = 2131887086;
    public static final int skip_recomend_task = 2131887087;
    /**
     * sms_card_one_ringtone and sms_card_two_ringtone are assigned 2131887088 and 2131887089. The
     * initialized sms_tone continues at 2131887090.
     */
    public static final int sms_card_one_ringtone;
    public static final int sms_card_two_ringtone;
    public static final int sms_tone = 2131887090;
    public static final int sms_verify_login = 2131887091;
    public static final int song_not_exist = 2131887092;
    /**
     * The srl_ run lists footer strings at 2131887093 through 2131887101, followed by header
     * strings at 2131887102 through 2131887109. Each group is alphabetical, so failed comes first
     * and the states do not follow the order in which a refresh happens.
     */
    public static final int srl_component_falsify = 2131887093;
    public static final int srl_content_empty = 2131887094;
    public static final int srl_footer_failed = 2131887095;
    public static final int srl_footer_finish = 2131887096;
    public static final int srl_footer_loading = 2131887097;
    public static final int srl_footer_nothing = 2131887098;
    public static final int srl_footer_pulling = 2131887099;
    public static final int srl_footer_refreshing = 2131887100;
    public static final int srl_footer_release = 2131887101;
    public static final int srl_header_failed = 2131887102;
    public static final int srl_header_finish = 2131887103;
    public static final int srl_header_loading = 2131887104;
    public static final int srl_header_pulling = 2131887105;
    public static final int srl_header_refreshing = 2131887106;
    public static final int srl_header_release = 2131887107;
    public static final int srl_header_secondary = 2131887108;
    public static final int srl_header_update = 2131887109;
    public static final int status_bar_notification_info_overflow = 2131887110;
    public static final int submit = 2131887111;
    public static final int suggest_ad_id = 2131887112;
    public static final int suggest_for_you = 2131887113;
    public static final int sure = 2131887115;
    public static final int system_setting_dialog_agree = 2131887118;
    public static final int system_setting_dialog_cancel = 2131887119;
    public static final int system_setting_dialog_content = 2131887120;
    public static final int system_setting_dialog_title = 2131887121;
    /**
     * system_self_ring is declared after system_setting_dialog_title (2131887121), yet the static
     * block gives it 2131887117, below system_setting_dialog_agree at 2131887118. The two blank
     * finals around teen_launcher_protocol_msg are likewise placed out of numeric order.
     */
    public static final int system_self_ring;
    public static final int teen_launcher_protocol_msg = 2131887122;
    /**
     * This field is assigned 2131887199, between teen_launcher_protocol_msg (2131887122) and
     * themeclub_apply_tip_text (2131887312).
     */
    public static final int theme_network_error_text;
    public static final int themeclub_apply_tip_text = 2131887312;
    public static final int themeclub_protocol_greet_text = 2131887317;
    /**
     * The numbering follows string order, not the number in the suffix. themeclub_protocol_text_1
     * is 2131887319, text_10 is 2131887320, text_11 is 2131887321, and text_2 is 2131887322.
     * Adding an offset to text_1 to reach text_2 would therefore land on text_10.
     */
    public static final int themeclub_protocol_text_1 = 2131887319;
    public static final int themeclub_protocol_text_10 = 2131887320;
    public static final int themeclub_protocol_text_11 = 2131887321;
    public static final int themeclub_protocol_text_2 = 2131887322;
    public static final int themeclub_protocol_text_3 = 2131887323;
    public static final int themeclub_protocol_text_4 = 2131887324;
    public static final int themeclub_protocol_text_5 = 2131887325;
    public static final int themeclub_protocol_text_6 = 2131887326;
    public static final int themeclub_protocol_text_7 = 2131887327;
    public static final int themeclub_protocol_text_8 = 2131887328;
    public static final int themeclub_protocol_text_9 = 2131887329;
    public static final int themeclub_set_wallpaper_failure = 2131887330;
    public static final int themeclub_task_ringtone = 2131887332;
    public static final int thirdsdklist = 2131887337;
    /**
     * three_point is assigned 2131887338, between thirdsdklist (2131887337) and tips_phone_empty
     * (2131887339). The value identifies a resource, not a count.
     */
    public static final int three_point;
    public static final int tips_phone_empty = 2131887339;
    public static final int tips_phone_error = 2131887340;
    public static final int title_activity_about = 2131887341;
    public static final int title_activity_audio_scrolling = 2131887342;
    public static final int title_activity_player = 2131887343;
    public static final int title_activity_settings = 2131887344;
    public static final int title_audio_ringtone = 2131887345;
    public static final int title_category_ringtone = 2131887346;
    /**
     * title_download and title_listen_record are declared before title_dashboard (2131887347), but
     * the static block gives them 2131887348 and 2131887349. title_mine_ringtone then continues at
     * 2131887350.
     */
    public static final int title_download;
    public static final int title_listen_record;
    public static final int title_dashboard = 2131887347;
    public static final int title_mine_ringtone = 2131887350;
    public static final int title_notifications = 2131887351;
    public static final int title_video_ringtone = 2131887352;
    public static final int tn_tab_open_app = 2131887353;
    /**
     * The tt_appdownloader_ run covers 49 entries, from 2131887355 to 2131887403. Its alphabetical
     * order places the button and label strings before the notification strings, and the wifi
     * strings at the end.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131887355;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131887356;
    public static final int tt_appdownloader_button_start_now = 2131887357;
    public static final int tt_appdownloader_download_percent = 2131887358;
    public static final int tt_appdownloader_download_remaining = 2131887359;
    public static final int tt_appdownloader_download_unknown_title = 2131887360;
    public static final int tt_appdownloader_duration_hours = 2131887361;
    public static final int tt_appdownloader_duration_minutes = 2131887362;
    public static final int tt_appdownloader_duration_seconds = 2131887363;
    public static final int tt_appdownloader_jump_unknown_source = 2131887364;
    public static final int tt_appdownloader_label_cancel = 2131887365;
    public static final int tt_appdownloader_label_cancel_directly = 2131887366;
    public static final int tt_appdownloader_label_ok = 2131887367;
    public static final int tt_appdownloader_label_reserve_wifi = 2131887368;
    public static final int tt_appdownloader_notification_download = 2131887369;
    /**
     * The three download_complete notification entries, open, with_install and without_install,
     * hold 2131887370, 2131887371 and 2131887372 in character order.
     */
    public static final int tt_appdownloader_notification_download_complete_open = 2131887370;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131887371;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131887372;
    public static final int tt_appdownloader_notification_download_continue = 2131887373;
    public static final int tt_appdownloader_notification_download_delete = 2131887374;
    public static final int tt_appdownloader_notification_download_failed = 2131887375;
    public static final int tt_appdownloader_notification_download_install = 2131887376;
    public static final int tt_appdownloader_notification_download_open = 2131887377;
    public static final int tt_appdownloader_notification_download_pause = 2131887378;
    public static final int tt_appdownloader_notification_download_restart = 2131887379;
    public static final int tt_appdownloader_notification_download_resume = 2131887380;
    public static final int tt_appdownloader_notification_download_space_failed = 2131887381;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131887382;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131887383;
    public static final int tt_appdownloader_notification_downloading = 2131887384;
    public static final int tt_appdownloader_notification_install_finished_open = 2131887385;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131887386;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131887387;
    public static final int tt_appdownloader_notification_no_internet_error = 2131887388;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131887389;
    public static final int tt_appdownloader_notification_paused_in_background = 2131887390;
    public static final int tt_appdownloader_notification_pausing = 2131887391;
    public static final int tt_appdownloader_notification_prepare = 2131887392;
    public static final int tt_appdownloader_notification_request_btn_no = 2131887393;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131887394;
    public static final int tt_appdownloader_notification_request_message = 2131887395;
    public static final int tt_appdownloader_notification_request_title = 2131887396;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131887397;
    public static final int tt_appdownloader_resume_in_wifi = 2131887398;
    public static final int tt_appdownloader_tip = 2131887399;
    public static final int tt_appdownloader_wifi_recommended_body = 2131887400;
    public static final int tt_appdownloader_wifi_recommended_title = 2131887401;
    public static final int tt_appdownloader_wifi_required_body = 2131887402;
    public static final int tt_appdownloader_wifi_required_title = 2131887403;
    /**
     * union_vip_need_agree_agreement_first holds 2131887404, directly after the last
     * tt_appdownloader_ entry at 2131887403.
     */
    public static final int union_vip_need_agree_agreement_first = 2131887404;
    public static final int unknow_singer = 2131887405;
    public static final int unknow_song = 2131887406;
    public static final int update_check_no_update = 2131887407;
    public static final int update_proto_2_cta = 2131887408;
    public static final int update_proto_title_cta = 2131887409;
    public static final int update_self_wifi = 2131887410;
    public static final int update_start = 2131887411;
    public static final int update_to_latest_version = 2131887412;
    public static final int updateself = 2131887413;
    /**
     * updateself (2131887413) and updateself_des (2131887415) are separate resources. A field of
     * this class can be read only by its exact name.
     */
    public static final int updateself_des = 2131887415;
    public static final int use_pre_load = 2131887444;
    public static final int v_cache = 2131887447;
    public static final int v_delay = 2131887448;
    public static final int vdec = 2131887449;
    public static final int venc_dynamic = 2131887450;
    public static final int venc_init = 2131887451;
    public static final int verity_code_err = 2131887452;
    public static final int video_codec = 2131887453;
    public static final int video_cover_title = 2131887454;
    public static final int video_search_hint = 2131887455;
    public static final int video_set_color_ring_text = 2131887456;
    public static final int video_set_ring_text = 2131887457;
    public static final int video_set_sms_text = 2131887458;
    public static final int video_set_success = 2131887459;
    public static final int video_set_video_color_ring_text = 2131887460;
    /**
     * This is the last blank final in declaration order, assigned 2131887461 in the static block.
     * It follows video_set_video_color_ring_text at 2131887460 and precedes vip_dialog_cancel at
     * 2131887463.
     */
    public static final int video_set_wallpaper_text;
    /**
     * The vip_ run starts at vip_dialog_cancel (2131887463). The dialog entries come before the
     * free, has and no entries because of character order.
     */
    public static final int vip_dialog_cancel = 2131887463;
    public static final int vip_dialog_des = 2131887464;
    public static final int vip_dialog_free_cancel = 2131887465;
    public static final int vip_dialog_free_ok = 2131887466;
    public static final int vip_dialog_free_title = 2131887467;
    public static final int vip_dialog_ok = 2131887468;
    public static final int vip_dialog_title = 2131887469;
    public static final int vip_empty = 2131887470;
    public static final int vip_free = 2131887471;
    public static final int vip_free_down = 2131887472;
    public static final int vip_has = 2131887473;
    public static final int vip_has_rights = 2131887474;
    public static final int vip_has_rights_no = 2131887475;
    public static final int vip_launcher_name = 2131887477;
    public static final int vip_no = 2131887478;
    public static final int vip_notification_des = 2131887479;
    public static final int vip_other_app_des = 2131887480;
    public static final int vip_permission_des = 2131887482;
    public static final int vip_pre_title = 2131887483;
    public static final int vip_right_one_des = 2131887484;
    public static final int vip_right_two_des = 2131887485;
    public static final int vip_title_no_open = 2131887486;
    public static final int vip_title_open = 2131887487;
    public static final int wait_a_minute = 2131887489;
    public static final int waiting = 2131887490;
    public static final int webview_browser = 2131887504;
    public static final int webview_copy = 2131887505;
    public static final int webview_from_tallalix_news = 2131887506;
    public static final int webview_refresh = 2131887507;
    public static final int webview_share = 2131887508;
    public static final int wechatTitle = 2131887509;
    public static final int wifi_no_user = 2131887510;
    /**
     * xy_Agree and xy_agree are two separate fields because Java identifiers are case-sensitive.
     * xy_Agree is 2131887512 and xy_agree is 2131887515. A reference that differs in a single
     * letter's case still compiles, but it resolves to a different resource.
     */
    public static final int xy_Agree = 2131887512;
    public static final int xy_Disagree = 2131887513;
    public static final int xy_Tip = 2131887514;
    public static final int xy_agree = 2131887515;
    public static final int xy_cancel = 2131887516;
    public static final int xy_content1 = 2131887517;
    public static final int xy_content2 = 2131887518;
    public static final int xy_tip_text = 2131887519;
    /**
     * Despite its name, this field does not hold 0. It holds 2131887526, a resource identifier
     * like every other field here.
     */
    public static final int zero = 2131887526;
    /**
     * At 2131887527 this is the largest value in the class, so every identifier lies in the range
     * 2131886080 to 2131887527. That range fits easily within the positive int range.
     */
    public static final int zxing_camera_permission_err = 2131887527;

    static {
        // This block runs once, while R$string is initialized. Java requires each blank final to
        // be assigned exactly once here, so removing or duplicating a line fails to compile.
        // Class-initialization locking means any thread that reads one of these fields after
        // initialization sees the assigned number, not the default 0. The assignments follow the
        // same order as the declarations.
        alarm_tone = 2131886283;
        app_name = 2131886303;
        audio_hot = 2131886315;
        audio_hot_douyin = 2131886316;
        audio_hot_ranking = 2131886317;
        audio_item_des = 2131886318;
        card_one_ringtone = 2131886350;
        card_ringtone = 2131886351;
        card_two_ringtone = 2131886352;
        category_audio_title_text = 2131886353;
        category_video_title_text = 2131886360;
        custom_header_fail_text = 2131886392;
        custom_header_pull_text = 2131886393;
        custom_header_refresh_text = 2131886394;
        custom_header_release_text = 2131886395;
        custom_header_success_text = 2131886396;
        has_set_audio = 2131886539;
        hot_sub_title = 2131886545;
        local_ringtone_duration = 2131886725;
        network_error_tip = 2131886896;
        network_refresh_text = 2131886897;
        no_data_text = 2131886905;
        no_favorite_data_text = 2131886909;
        notify_tone = 2131886919;
        online_hot = 2131886920;
        paper_style_can_not_used = 2131886941;
        picker_title = 2131886972;
        read_permission_tip_text = 2131887015;
        ring_search_hint = 2131887030;
        ringtone_set_fail = 2131887034;
        ringtone_set_network_fail = 2131887035;
        ringtone_set_success = 2131887036;
        search_key_toast = 2131887042;
        see_ad = 2131887049;
        set_alarm_tone = 2131887058;
        set_card_one_ringtone = 2131887059;
        set_card_ringtone = 2131887060;
        set_card_two_ringtone = 2131887061;
        set_notify_tone = 2131887063;
        set_sms_tone = 2131887064;
        setting_for_ring = 2131887077;
        sms_card_one_ringtone = 2131887088;
        sms_card_two_ringtone = 2131887089;
        system_self_ring = 2131887117;
        theme_network_error_text = 2131887199;
        three_point = 2131887338;
        title_download = 2131887348;
        title_listen_record = 2131887349;
        // This is the last of the 49 assignments. Any new field declared without an initializer
        // needs its own assignment in this block, or compilation fails.
        video_set_wallpaper_text = 2131887461;
    }

    /**
     * The constructor is private and empty, and no method in the class calls it, so no instance of
     * R$string is ever created. All access goes through the static fields.
     */
    private R$string() {
    }
}
