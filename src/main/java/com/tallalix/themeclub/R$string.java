/*
 * Maps each named string resource to a fixed int handle, one public static final int per name.
 * Calling code passes a handle such as cancel to Context.getString or Resources.getString and gets
 * back the text that the resource table holds for it. There are no methods and no mutable state,
 * and everything is read through static field access. Each value is a compile-time constant, so
 * Java copies the number into every class that reads it, and a changed number reaches those
 * classes only when they are compiled again. The values rise strictly from the first field to the
 * last, so no two fields share a number.
 */
package com.tallalix.themeclub;

/**
 * Java allows '$' in identifiers, so R$string is an ordinary top-level class. Callers must name it
 * with the dollar sign, as in R$string.app_name, not R.string.app_name. Being final, it cannot be
 * subclassed; together with the private constructor, this leaves the static fields as the only way
 * to use it.
 */
public final class R$string {
    /**
     * Each field is an opaque handle: its number carries no text and is only useful when handed to
     * a resource lookup, which finds the matching entry in the resource table. A number the table
     * does not contain makes getString throw Resources.NotFoundException, so every value here has
     * to match the table the app actually loads.
     */
    public static final int abc_action_bar_home_description = 2131886179;
    public static final int abc_action_bar_up_description = 2131886180;
    public static final int abc_action_menu_overflow_description = 2131886181;
    public static final int abc_action_mode_done = 2131886182;
    public static final int abc_activity_chooser_view_see_all = 2131886183;
    public static final int abc_activitychooserview_choose_application = 2131886184;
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
    /**
     * This closes a run of 27 fields, starting at abc_action_bar_home_description, whose values
     * are exactly one apart, 2131886179 through 2131886205.
     */
    public static final int abc_toolbar_collapse_description = 2131886205;
    public static final int about_legal_notices = 2131886206;
    public static final int about_privacy_policy_notices = 2131886207;
    /**
     * Neighbouring fields are not always one apart: about_privacy_policy_notices is 2131886207 and
     * ad_des_all_apps is 2131886211. Code must therefore never compute one handle by adding to or
     * subtracting from another.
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
    /**
     * Another jump: ad_des_weather is 2131886226 and ads_check is 2131886276, 50 higher. The
     * numbers mark identity, not a position in a list.
     */
    public static final int ads_check = 2131886276;
    public static final int ads_download = 2131886277;
    public static final int ai_settings_title = 2131886282;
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
    /**
     * alipayTitle uses mixed case while its neighbours use underscores, and Java field names are
     * case-sensitive, so callers must spell it exactly as declared. It holds 2131886298, one above
     * ali_feedback_tips at 2131886297. In this stretch the numbers follow the character order of
     * the names, where '_' sorts below 'p'.
     */
    public static final int alipayTitle = 2131886298;
    public static final int androidx_startup = 2131886299;
    public static final int app_check_update = 2131886301;
    public static final int app_name = 2131886303;
    /**
     * Like every field here, app_umeng_appkey and app_umeng_message_secret hold only resource
     * handles, not the strings themselves. Whatever text sits behind them is read at runtime
     * through the resource lookup, so it can neither be read nor changed from this class.
     */
    public static final int app_umeng_appkey = 2131886305;
    public static final int app_umeng_message_secret = 2131886306;
    public static final int app_video_drama_scheme = 2131886307;
    public static final int appbar_scrolling_view_behavior = 2131886308;
    public static final int appcenter_close_des = 2131886309;
    public static final int appcenter_close_sub_text = 2131886310;
    public static final int appcenter_close_tip_title = 2131886311;
    public static final int appcenter_stillopen = 2131886313;
    public static final int awemeTitle = 2131886324;
    public static final int bottom_sheet_behavior = 2131886332;
    public static final int bottomsheet_action_expand_halfway = 2131886333;
    public static final int boutique_xy_about_beian = 2131886334;
    public static final int boutique_xy_privacy = 2131886335;
    public static final int boutique_xy_user_agreement = 2131886336;
    /**
     * Short generic names such as cancel, day, hour, min, label, submit and install share one
     * namespace with the prefixed names. A field name can occur only once per class, so two string
     * resources with the same name could not both get a field here.
     */
    public static final int cancel = 2131886349;
    public static final int character_counter_content_description = 2131886361;
    public static final int character_counter_overflowed_content_description = 2131886362;
    public static final int character_counter_pattern = 2131886363;
    public static final int chip_text = 2131886365;
    public static final int clear_text_end_icon_content_description = 2131886368;
    public static final int common_tip_dialog_cancel_text = 2131886372;
    public static final int common_tip_dialog_content_text = 2131886373;
    public static final int common_tip_dialog_continue_text = 2131886374;
    public static final int common_tip_dialog_tip_text = 2131886375;
    public static final int common_tip_dialog_title_text = 2131886376;
    public static final int day = 2131886399;
    public static final int def_apply_theme_package = 2131886400;
    public static final int def_big_launcher_name = 2131886401;
    public static final int def_big_launcher_workspace_default_page = 2131886402;
    public static final int def_launcher_significant_move_threshold = 2131886403;
    public static final int def_net_hide_app_list = 2131886404;
    public static final int def_workspace_scroll_effect = 2131886405;
    public static final int derived_app_name = 2131886410;
    public static final int discovery_cancel = 2131886412;
    public static final int discovery_data_warn_tips = 2131886413;
    public static final int discovery_downloading = 2131886414;
    public static final int discovery_start_download = 2131886415;
    public static final int discovery_sure = 2131886416;
    public static final int downloading = 2131886424;
    public static final int drama_detail_task = 2131886425;
    public static final int drama_task = 2131886426;
    public static final int droi_launcher_proto_intro_title = 2131886428;
    public static final int empty_phone_number = 2131886430;
    public static final int errcode_cancel = 2131886431;
    public static final int errcode_deny = 2131886432;
    public static final int errcode_success = 2131886433;
    public static final int errcode_unknown = 2131886434;
    public static final int errcode_unsupported = 2131886435;
    public static final int error_activity_not_found = 2131886436;
    public static final int error_email_not_login = 2131886437;
    public static final int error_icon_content_description = 2131886438;
    public static final int exposed_dropdown_menu_content_description = 2131886496;
    public static final int fab_transformation_scrim_behavior = 2131886498;
    public static final int fab_transformation_sheet_behavior = 2131886499;
    public static final int feature_lock_screen_version = 2131886510;
    /**
     * feed_back_appSecret and feed_back_leshi_appSecret keep a capital S inside the name.
     * References must match that case exactly, because feed_back_appsecret would be a different,
     * undeclared identifier and would fail to compile.
     */
    public static final int feed_back_appSecret = 2131886511;
    public static final int feed_back_appkey = 2131886512;
    public static final int feed_back_leshi_appSecret = 2131886513;
    public static final int feed_back_leshi_appkey = 2131886514;
    public static final int feedback_camera = 2131886515;
    public static final int feedback_camera_des = 2131886516;
    public static final int feedback_img = 2131886517;
    public static final int feedback_record = 2131886518;
    public static final int feedback_record_des = 2131886519;
    public static final int flash_login = 2131886523;
    /**
     * These four fields sit between flash_login and get_verification_code, so the declarations are
     * not in strict alphabetical order. The numbers still rise without a break in order:
     * 2131886527 to 2131886530, between 2131886523 and 2131886531.
     */
    public static final int tallalix_ai_check_agree = 2131886527;
    public static final int tallalix_product_name = 2131886528;
    public static final int tallalix_search_check_agree = 2131886529;
    public static final int tallalix_video_check_agree = 2131886530;
    public static final int get_verification_code = 2131886531;
    public static final int hiad_dialog_close = 2131886540;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886541;
    public static final int hotapp_setting_about = 2131886546;
    public static final int hotapp_setting_recommend = 2131886547;
    public static final int hotapp_setting_recommend_detail = 2131886548;
    public static final int hotapp_setting_title = 2131886549;
    public static final int hotapp_xy_about_beian = 2131886550;
    public static final int hotapp_xy_about_content = 2131886551;
    public static final int hotapp_xy_about_detail = 2131886552;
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
    public static final int icon_content_description = 2131886566;
    public static final int identifier_hiad_str_2 = 2131886567;
    public static final int identifier_hiad_str_3 = 2131886568;
    public static final int install = 2131886571;
    public static final int invalid_phone_number = 2131886576;
    public static final int item_view_role_description = 2131886580;
    public static final int just_now = 2131886581;
    /**
     * kd_base_version and kd_base_version_key are separate handles with consecutive numbers,
     * 2131886582 and 2131886583. Every field has the same type int, so the compiler cannot catch
     * passing one in place of the other. Such a mix-up builds and runs, and simply loads a
     * different string.
     */
    public static final int kd_base_version = 2131886582;
    public static final int kd_base_version_key = 2131886583;
    public static final int kd_privacy_protocol_base = 2131886584;
    public static final int kd_task = 2131886585;
    public static final int kd_update_time_key = 2131886586;
    public static final int kd_user_protocol_base = 2131886587;
    public static final int ksTitle = 2131886589;
    /**
     * Every value is a constant expression, so a field such as label can serve as a case label in
     * a switch over resource handles. Java rejects two case labels with equal values, and the
     * strictly rising numbers here never produce such a clash.
     */
    public static final int label = 2131886664;
    /**
     * Fields ending in _url are handles, not addresses. The text behind them comes from getString
     * at runtime, and its content cannot be read from this class.
     */
    public static final int launcher_app_privilege_url = 2131886666;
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
    public static final int login_phone_number = 2131886726;
    public static final int login_verification_code = 2131886732;
    /**
     * Although their names mention typefaces and easing, these are still string resources, so
     * their content comes back through getString like any other text here. The 15 fields from
     * m3_ref_typeface_brand_medium to m3_sys_motion_easing_standard_decelerate run one apart,
     * 2131886740 to 2131886754.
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
     * The 20 material_ fields that follow run one apart, 2131886761 through 2131886780.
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
    public static final int min = 2131886798;
    /**
     * The 36 mtrl_ fields from here to mtrl_timepicker_confirm run one apart, 2131886807 through
     * 2131886842, without a gap.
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
    /**
     * necessary_xy_about_beian, boutique_xy_about_beian, hotapp_xy_about_beian and
     * launcher_xy_about_beian share a suffix but are four separate handles: 2131886888,
     * 2131886334, 2131886550 and 2131886693. Choosing one over another loads a different string.
     */
    public static final int necessary_xy_about_beian = 2131886888;
    public static final int necessary_xy_privacy = 2131886889;
    public static final int necessary_xy_user_agreement = 2131886890;
    public static final int network_error_tip = 2131886896;
    public static final int new_def_net_hide_app_list = 2131886900;
    public static final int paper_style_book_title = 2131886940;
    public static final int paper_style_can_not_used = 2131886941;
    public static final int paper_style_color_title = 2131886942;
    public static final int paper_style_ink_title = 2131886943;
    public static final int password_toggle_content_description = 2131886944;
    public static final int path_password_eye = 2131886945;
    public static final int path_password_eye_mask_strike_through = 2131886946;
    public static final int path_password_eye_mask_visible = 2131886947;
    public static final int path_password_strike_through = 2131886948;
    /**
     * The five permissionx_ fields run one apart, 2131886956 through 2131886960.
     */
    public static final int permissionx_default_denied_forever_rationale_message = 2131886956;
    public static final int permissionx_default_denied_forever_rationale_negative = 2131886957;
    public static final int permissionx_default_denied_forever_rationale_positive = 2131886958;
    public static final int permissionx_default_denied_forever_rationale_title = 2131886959;
    public static final int permissionx_default_rationale_title = 2131886960;
    public static final int phone_login_des = 2131886965;
    public static final int phone_login_err = 2131886966;
    public static final int phone_login_phone_err = 2131886967;
    public static final int phone_login_success = 2131886968;
    public static final int phone_login_title = 2131886969;
    public static final int privacy_agree = 2131886986;
    public static final int privacy_disagree = 2131886987;
    public static final int privacy_load_failed_and_try_again = 2131886988;
    public static final int privacy_no_network = 2131886989;
    public static final int privacy_null_intent = 2131886990;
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
    /**
     * recommend_base_version, recommend_base_version_key and recommend_update_time_key mirror the
     * kd_ names, but each has its own number. Here they are 2131887016, 2131887017 and 2131887023,
     * against 2131886582, 2131886583 and 2131886586 for the kd_ trio.
     */
    public static final int recommend_base_version = 2131887016;
    public static final int recommend_base_version_key = 2131887017;
    public static final int recommend_privacy_policy = 2131887022;
    public static final int recommend_update_time_key = 2131887023;
    public static final int regain_verification_code = 2131887024;
    public static final int right_pull_down = 2131887028;
    public static final int right_search_empty = 2131887029;
    public static final int search_box_app_name = 2131887039;
    public static final int search_menu_title = 2131887043;
    public static final int send_phone_captcha_err = 2131887052;
    public static final int send_phone_failure = 2131887053;
    public static final int send_phone_success = 2131887054;
    public static final int setting_gesture_kd = 2131887078;
    public static final int setting_launcher_vip_dec = 2131887079;
    public static final int setting_launcher_vip_title = 2131887080;
    public static final int settings_error_text = 2131887081;
    public static final int settings_sim_error_text = 2131887082;
    public static final int skip_recomend_task = 2131887087;
    public static final int status_bar_notification_info_overflow = 2131887110;
    public static final int submit = 2131887111;
    public static final int teen_launcher_protocol_msg = 2131887122;
    /**
     * The largest jump in the class: teen_launcher_protocol_msg is 2131887122 and
     * themeclub_apply_tip_text is 2131887312, 190 higher.
     */
    public static final int themeclub_apply_tip_text = 2131887312;
    public static final int themeclub_protocol_greet_text = 2131887317;
    /**
     * The numbers here follow character order, not numeric order. themeclub_protocol_text_1 is
     * 2131887319, text_10 is 2131887320, text_11 is 2131887321 and text_2 is 2131887322, up to
     * text_9 at 2131887329. A loop that adds an index to text_1 therefore gets text_10 at step 1,
     * not text_2. Visiting the texts in numeric order needs the fields listed explicitly.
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
    /**
     * Directly follows themeclub_protocol_text_9, at 2131887330.
     */
    public static final int themeclub_set_wallpaper_failure = 2131887330;
    public static final int tn_tab_open_app = 2131887353;
    public static final int union_vip_need_agree_agreement_first = 2131887404;
    public static final int update_check_no_update = 2131887407;
    public static final int update_proto_2_cta = 2131887408;
    public static final int update_proto_title_cta = 2131887409;
    public static final int update_start = 2131887411;
    public static final int update_to_latest_version = 2131887412;
    public static final int verity_code_err = 2131887452;
    /**
     * The eight vip_dialog_ fields and vip_empty run one apart, 2131887463 through 2131887470.
     */
    public static final int vip_dialog_cancel = 2131887463;
    public static final int vip_dialog_des = 2131887464;
    public static final int vip_dialog_free_cancel = 2131887465;
    public static final int vip_dialog_free_ok = 2131887466;
    public static final int vip_dialog_free_title = 2131887467;
    public static final int vip_dialog_ok = 2131887468;
    public static final int vip_dialog_title = 2131887469;
    public static final int vip_empty = 2131887470;
    public static final int vip_launcher_name = 2131887477;
    public static final int vip_notification_des = 2131887479;
    public static final int vip_permission_des = 2131887482;
    public static final int vip_pre_title = 2131887483;
    public static final int wechatTitle = 2131887509;
    /**
     * xy_Agree and xy_agree, and likewise xy_Disagree, differ from their lowercase neighbours only
     * in case. Because Java names are case-sensitive, they are distinct fields: xy_Agree is
     * 2131887512 and xy_agree is 2131887515. The capitalised names come first here, matching
     * character order, in which uppercase sorts below lowercase. Mixing them up compiles and loads
     * the other string.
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
     * Highest handle in the class, at 2131887527. The span from 2131886179 covers 1349 numbers for
     * 375 fields, so most numbers in that range belong to no field here.
     */
    public static final int zxing_camera_permission_err = 2131887527;

    /**
     * Private, so no instance can be made from outside. The class has no instance fields, and all
     * access goes through static constants such as R$string.cancel.
     */
    private R$string() {
    }
}
