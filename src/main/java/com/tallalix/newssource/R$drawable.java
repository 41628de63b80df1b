/*
 * Maps each drawable name to a fixed int, so Java code can write R$drawable.someName wherever a
 * drawable id is expected. Every field is a static final int with a literal initializer. The Java
 * compiler therefore copies each value into every class that reads it, rather than loading it from
 * here at run time. The values rise strictly from one field to the next, with gaps between some of
 * them. Nothing is computed or changed: the class has no methods, and its only constructor is
 * private.
 */
package com.tallalix.newssource;

/**
 * Declared final, with a private constructor and only static members, so it serves purely as a
 * namespace of constants. There is no instance state and no call order to keep. Because each field
 * is a constant variable, a caller compiled against this class keeps its own copy of each number.
 * If a value here changes, callers that are not recompiled keep using the old number.
 */
public final class R$drawable {
    /**
     * Values start at 2131230793 here and climb to 2131232257 at the last field. Each one is
     * positive and below Integer.MAX_VALUE, 2147483647, so each fits an int without overflow. None
     * equals 0, so an int variable holding 0 can never be mistaken for one of these ids.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230793;
    public static final int abc_action_bar_item_background_material = 2131230794;
    public static final int abc_btn_borderless_material = 2131230795;
    public static final int abc_btn_check_material = 2131230796;
    /**
     * This _anim name sits next to its plain counterpart, and their values 2131230796 and
     * 2131230797 differ by one. Code should still not derive one id from another by adding an
     * offset. Later neighbours such as ad_bg_pressed and ad_btn_view_bg are three apart, so only
     * the named field gives the right number.
     */
    public static final int abc_btn_check_material_anim = 2131230797;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230798;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230799;
    public static final int abc_btn_colored_material = 2131230800;
    public static final int abc_btn_default_mtrl_shape = 2131230801;
    public static final int abc_btn_radio_material = 2131230802;
    public static final int abc_btn_radio_material_anim = 2131230803;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230804;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230805;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230806;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230807;
    public static final int abc_cab_background_internal_bg = 2131230808;
    public static final int abc_cab_background_top_material = 2131230809;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230810;
    public static final int abc_control_background_material = 2131230811;
    public static final int abc_dialog_material_background = 2131230812;
    public static final int abc_edit_text_material = 2131230813;
    public static final int abc_ic_ab_back_material = 2131230814;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230815;
    public static final int abc_ic_clear_material = 2131230816;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230817;
    public static final int abc_ic_go_search_api_material = 2131230818;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230819;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230820;
    public static final int abc_ic_menu_overflow_material = 2131230821;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230822;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230823;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230824;
    public static final int abc_ic_search_api_material = 2131230825;
    public static final int abc_ic_voice_search_api_material = 2131230826;
    public static final int abc_item_background_holo_dark = 2131230827;
    public static final int abc_item_background_holo_light = 2131230828;
    public static final int abc_list_divider_material = 2131230829;
    public static final int abc_list_divider_mtrl_alpha = 2131230830;
    public static final int abc_list_focused_holo = 2131230831;
    public static final int abc_list_longpressed_holo = 2131230832;
    public static final int abc_list_pressed_holo_dark = 2131230833;
    public static final int abc_list_pressed_holo_light = 2131230834;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230835;
    public static final int abc_list_selector_background_transition_holo_light = 2131230836;
    public static final int abc_list_selector_disabled_holo_dark = 2131230837;
    public static final int abc_list_selector_disabled_holo_light = 2131230838;
    public static final int abc_list_selector_holo_dark = 2131230839;
    public static final int abc_list_selector_holo_light = 2131230840;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230841;
    public static final int abc_popup_background_mtrl_mult = 2131230842;
    public static final int abc_ratingbar_indicator_material = 2131230843;
    public static final int abc_ratingbar_material = 2131230844;
    public static final int abc_ratingbar_small_material = 2131230845;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230846;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230847;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230848;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230849;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230850;
    public static final int abc_seekbar_thumb_material = 2131230851;
    public static final int abc_seekbar_tick_mark_material = 2131230852;
    public static final int abc_seekbar_track_material = 2131230853;
    public static final int abc_spinner_mtrl_am_alpha = 2131230854;
    public static final int abc_spinner_textfield_background_material = 2131230855;
    public static final int abc_star_black_48dp = 2131230856;
    public static final int abc_star_half_black_48dp = 2131230857;
    public static final int abc_switch_thumb_material = 2131230858;
    public static final int abc_switch_track_mtrl_alpha = 2131230859;
    public static final int abc_tab_indicator_material = 2131230860;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230861;
    public static final int abc_text_cursor_material = 2131230862;
    public static final int abc_text_select_handle_left_mtrl = 2131230863;
    public static final int abc_text_select_handle_middle_mtrl = 2131230864;
    public static final int abc_text_select_handle_right_mtrl = 2131230865;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230866;
    public static final int abc_textfield_default_mtrl_alpha = 2131230867;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230868;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230869;
    public static final int abc_textfield_search_material = 2131230870;
    /**
     * This is the last of an unbroken run of consecutive values that began at
     * abc_ab_share_pack_mtrl_alpha. The next field, ad_bg, holds 2131230873, so 2131230872 has no
     * name in this class.
     */
    public static final int abc_vector_test = 2131230871;
    public static final int ad_bg = 2131230873;
    public static final int ad_bg_pressed = 2131230874;
    /**
     * ad_bg_pressed is 2131230874 and this field is 2131230877, so 2131230875 and 2131230876 have
     * no field here. A lookup by stepping through numbers from a neighbour would land on a value
     * with no name behind it.
     */
    public static final int ad_btn_view_bg = 2131230877;
    public static final int ad_fb_banner_bg = 2131230878;
    public static final int ad_fb_card_badge = 2131230879;
    public static final int ad_rate_star = 2131230883;
    public static final int ad_rate_star_half = 2131230884;
    public static final int ad_rating_bar_drawable = 2131230885;
    public static final int ad_toolbox_card_btn_bg = 2131230887;
    public static final int ad_toolbox_card_btn_normal_bg = 2131230888;
    public static final int ad_toolbox_card_btn_pressed_bg = 2131230889;
    public static final int ad_topic_item_bg = 2131230891;
    /**
     * The jump from ad_topic_item_bg at 2131230891 to this field at 2131230965 leaves 73 unnamed
     * values in between. Names in this group must be used exactly as spelled. A reference that
     * differs by one character does not compile.
     */
    public static final int ali_feedback_common_back_btn_bg = 2131230965;
    public static final int ali_feedback_common_back_btn_normal = 2131230966;
    public static final int ali_feedback_common_back_btn_pressed = 2131230967;
    public static final int ali_feedback_commont_title_btn_text = 2131230968;
    public static final int ali_feedback_ic_element_noresult = 2131230969;
    public static final int ali_feedback_icon_back_white = 2131230970;
    public static final int ali_feedback_icon_more = 2131230971;
    public static final int ali_feedback_icon_redpoint = 2131230972;
    public static final int ali_feedback_popup_bg = 2131230973;
    public static final int ali_feedback_progress_bar_states = 2131230974;
    public static final int ali_feedback_pub_btn_white_nor = 2131230975;
    /**
     * These fields are constant expressions, so they can serve as case labels in a switch over an
     * int id. For example, case R$drawable.app_install_btn_bg compiles to the label 2131230979.
     * Two labels with equal values would be rejected, but every value in this class differs from
     * every other.
     */
    public static final int app_detail_img_default = 2131230978;
    public static final int app_install_btn_bg = 2131230979;
    public static final int avd_hide_password = 2131230992;
    public static final int avd_show_password = 2131230993;
    public static final int back_guide_icon1 = 2131230994;
    public static final int back_guide_icon2 = 2131230995;
    public static final int back_guide_icon3 = 2131230996;
    /**
     * After back_guide_icon3 at 2131230996, this field jumps to 2131231089, leaving 92 unnamed
     * values. The next few fields skip single numbers, such as 2131231090 and 2131231096, so even
     * a short run here is not contiguous.
     */
    public static final int bg_auto_update_agree_alpha_98 = 2131231089;
    public static final int bg_dialog_left_white = 2131231091;
    public static final int bg_dialog_right_white = 2131231092;
    public static final int bg_discover_droi_rect = 2131231093;
    public static final int bg_droi_app_ad_btn = 2131231094;
    public static final int bg_iknow_shape = 2131231095;
    public static final int bg_round_test = 2131231097;
    public static final int bg_round_white = 2131231098;
    public static final int bg_round_white_top = 2131231099;
    public static final int bg_toast_shape = 2131231101;
    public static final int big_mode_download_bage = 2131231108;
    public static final int btn_bg = 2131231112;
    public static final int btn_bg_1 = 2131231113;
    public static final int btn_bottom = 2131231114;
    public static final int btn_bottom_installed = 2131231115;
    public static final int btn_bottom_normal = 2131231116;
    public static final int btn_bottom_press = 2131231117;
    public static final int btn_checkbox_checked_mtrl = 2131231118;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231119;
    public static final int btn_checkbox_unchecked_mtrl = 2131231120;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231121;
    public static final int btn_download = 2131231122;
    public static final int btn_paused = 2131231123;
    public static final int btn_radio_off_mtrl = 2131231124;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231125;
    public static final int btn_radio_on_mtrl = 2131231126;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231127;
    public static final int check_bg = 2131231137;
    public static final int check_button = 2131231138;
    public static final int checkbox_bg = 2131231140;
    public static final int checkbox_checked = 2131231141;
    public static final int checkbox_n = 2131231142;
    public static final int checkbox_s = 2131231143;
    public static final int checkbox_unchecked = 2131231144;
    public static final int choose = 2131231145;
    /**
     * choose is 2131231145 and close is 2131231149, so three values in between belong to no field
     * here. Nearby pairs show that neighbouring names are not a reliable guide to the difference
     * between their numbers.
     */
    public static final int close = 2131231149;
    public static final int common_tip_dialog_check_selector = 2131231161;
    public static final int common_tip_dialog_check_shape = 2131231162;
    /**
     * The name mixes case within itself. Java field names are case-sensitive, so a reference
     * spelled with a different case does not resolve to this constant.
     */
    public static final int dafault_indexBar_background = 2131231168;
    public static final int design_fab_background = 2131231181;
    public static final int design_ic_visibility = 2131231182;
    public static final int design_ic_visibility_off = 2131231183;
    public static final int design_password_eye = 2131231184;
    public static final int design_snackbar_background = 2131231185;
    public static final int download_continue_button_bg = 2131231194;
    public static final int download_default_image = 2131231195;
    public static final int download_left_back_icon = 2131231196;
    public static final int droi_ad_icon = 2131231199;
    public static final int droi_icon_default = 2131231200;
    public static final int dw_news_bg = 2131231201;
    public static final int dw_news_bg_default = 2131231202;
    public static final int dw_news_bg_focus = 2131231203;
    public static final int feedback_cancel_bg = 2131231299;
    public static final int feedback_dialog_bg = 2131231300;
    public static final int feedback_ok_bg = 2131231301;
    public static final int fmnewsource_dw_arrow_back = 2131231302;
    public static final int folder_download_bage = 2131231303;
    public static final int guide_left_screen_back_background = 2131231313;
    public static final int guide_left_screen_next_video_background = 2131231314;
    public static final int hotapp_dissagree_bottomview_bg = 2131231322;
    public static final int ic_app_default = 2131231325;
    public static final int ic_checked_bg = 2131231335;
    public static final int ic_clock_black_24dp = 2131231336;
    public static final int ic_dashboard_white_24dp = 2131231338;
    /**
     * This name does not follow the alphabetical order of its neighbours, yet its value 2131231342
     * still lies between 2131231338 and 2131231345. Across this class the ordering of values
     * holds, not the ordering of names.
     */
    public static final int ic_tallalix_home = 2131231342;
    public static final int ic_home_white_24dp = 2131231345;
    public static final int ic_hotapp_back = 2131231350;
    public static final int ic_hotapp_more = 2131231351;
    public static final int ic_hotapp_more1 = 2131231352;
    public static final int ic_icon_delete = 2131231353;
    public static final int ic_keyboard_black_24dp = 2131231358;
    public static final int ic_m3_chip_check = 2131231360;
    public static final int ic_m3_chip_checked_circle = 2131231361;
    public static final int ic_m3_chip_close = 2131231362;
    public static final int ic_mtrl_checked_circle = 2131231363;
    public static final int ic_mtrl_chip_checked_black = 2131231364;
    public static final int ic_mtrl_chip_checked_circle = 2131231365;
    public static final int ic_mtrl_chip_close_circle = 2131231366;
    public static final int ic_pageindicator_current = 2131231370;
    public static final int ic_pageindicator_default = 2131231371;
    public static final int ic_unchecked_bg = 2131231386;
    public static final int ic_version_update = 2131231387;
    public static final int ic_xy_icon1 = 2131231393;
    public static final int icon_suggest = 2131231394;
    public static final int img_default = 2131231398;
    public static final int indexable_bg_center_overlay = 2131231399;
    /**
     * The fourteen infohub_ fields from here through infohub_terms hold the consecutive values
     * 2131231402 to 2131231415, one of the longer unbroken runs in the class.
     */
    public static final int infohub_about = 2131231402;
    public static final int infohub_banner = 2131231403;
    public static final int infohub_blank = 2131231404;
    public static final int infohub_bookmark = 2131231405;
    public static final int infohub_fab_top = 2131231406;
    public static final int infohub_facebook = 2131231407;
    public static final int infohub_google_news = 2131231408;
    public static final int infohub_loadingpic = 2131231409;
    public static final int infohub_native_ad_button = 2131231410;
    public static final int infohub_native_ad_button_enabled = 2131231411;
    public static final int infohub_native_ad_button_pressed = 2131231412;
    public static final int infohub_privacy = 2131231413;
    public static final int infohub_side_nav_bar = 2131231414;
    public static final int infohub_terms = 2131231415;
    /**
     * This field jumps from 2131231415 to 2131231872, leaving 456 values with no field in this
     * class. It is the widest gap between two neighbouring fields here.
     */
    public static final int last_btn_bg = 2131231872;
    public static final int m3_appbar_background = 2131231879;
    public static final int m3_popupmenu_background_overlay = 2131231880;
    public static final int m3_radiobutton_ripple = 2131231881;
    public static final int m3_selection_control_ripple = 2131231882;
    public static final int m3_tabs_background = 2131231883;
    public static final int m3_tabs_line_indicator = 2131231884;
    public static final int m3_tabs_rounded_line_indicator = 2131231885;
    public static final int m3_tabs_transparent_background = 2131231886;
    public static final int material_cursor_drawable = 2131231893;
    public static final int material_ic_calendar_black_24dp = 2131231894;
    public static final int material_ic_clear_black_24dp = 2131231895;
    public static final int material_ic_edit_black_24dp = 2131231896;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231897;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231898;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231899;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231900;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231901;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231902;
    public static final int mtrl_dialog_background = 2131231988;
    public static final int mtrl_dropdown_arrow = 2131231989;
    public static final int mtrl_ic_arrow_drop_down = 2131231990;
    public static final int mtrl_ic_arrow_drop_up = 2131231991;
    public static final int mtrl_ic_cancel = 2131231992;
    public static final int mtrl_ic_error = 2131231993;
    public static final int mtrl_navigation_bar_item_background = 2131231994;
    public static final int mtrl_popupmenu_background = 2131231995;
    public static final int mtrl_popupmenu_background_overlay = 2131231996;
    public static final int mtrl_tabs_default_indicator = 2131231997;
    public static final int navbar_button_selector = 2131232000;
    public static final int navigation_empty_icon = 2131232001;
    public static final int navvar_button_normal = 2131232002;
    public static final int navvar_button_pressed = 2131232003;
    public static final int necessary_bottom_bg = 2131232004;
    public static final int necessary_install_bg = 2131232005;
    public static final int necessary_item_border = 2131232006;
    public static final int necessary_splash_check_bg = 2131232007;
    public static final int necessary_splash_checkbox_n = 2131232008;
    public static final int necessary_splash_checkbox_s = 2131232009;
    public static final int necessary_wifi_bg = 2131232010;
    /**
     * not_choose is 2131232021, while the field before it holds 2131232010. The ten values from
     * 2131232011 to 2131232020 have no name here.
     */
    public static final int not_choose = 2131232021;
    public static final int notification_action_background = 2131232022;
    public static final int notification_bg = 2131232023;
    public static final int notification_bg_low = 2131232024;
    public static final int notification_bg_low_normal = 2131232025;
    public static final int notification_bg_low_pressed = 2131232026;
    public static final int notification_bg_normal = 2131232027;
    public static final int notification_bg_normal_pressed = 2131232028;
    public static final int notification_btn_bg = 2131232029;
    public static final int notification_icon_background = 2131232030;
    public static final int notification_template_icon_bg = 2131232031;
    public static final int notification_template_icon_low_bg = 2131232032;
    public static final int notification_tile_bg = 2131232033;
    public static final int notify_panel_notification_icon_bg = 2131232034;
    /**
     * The value jumps from 2131232034 to 2131232054, so the 19 values between them are unnamed in
     * this class.
     */
    public static final int phone_login_bg = 2131232054;
    public static final int pref_btn_selector_bg = 2131232056;
    public static final int pref_icon_right = 2131232057;
    public static final int pref_item_selector_bg = 2131232058;
    public static final int pref_red_dot = 2131232059;
    public static final int pref_right_arrow = 2131232060;
    public static final int pref_selector_bg = 2131232061;
    public static final int pref_spinner_list_selector = 2131232062;
    public static final int pref_tips_bg_whole = 2131232063;
    public static final int pref_title_back = 2131232064;
    public static final int pref_title_back_bg = 2131232065;
    public static final int pref_triangle = 2131232066;
    public static final int pref_update = 2131232067;
    public static final int privacy_bg_argee = 2131232070;
    public static final int privacy_bg_dialog = 2131232071;
    public static final int privacy_bg_permission = 2131232072;
    public static final int privacy_caldendar_ic_radio_checked = 2131232073;
    public static final int privacy_canlendar_check_agree = 2131232074;
    public static final int privacy_check_agree = 2131232075;
    public static final int privacy_ic_back = 2131232076;
    public static final int privacy_ic_dismiss_network = 2131232077;
    public static final int privacy_ic_radio_checked = 2131232078;
    public static final int privacy_ic_radio_unchecked = 2131232079;
    public static final int privacy_ic_refresh_network = 2131232080;
    public static final int privacy_scrollbar_thumb = 2131232081;
    public static final int progressbar_bg = 2131232082;
    public static final int progressbar_bg_2 = 2131232083;
    /**
     * The value moves from 2131232083 to 2131232113, leaving 29 unnamed values. The next few
     * fields then skip again, to 2131232117 and 2131232124.
     */
    public static final int round_corner_toast = 2131232113;
    public static final int search_white_cursor = 2131232117;
    public static final int settings_bg = 2131232124;
    public static final int setup_wizard_navbar_ic_back = 2131232125;
    public static final int setup_wizard_navbar_ic_next = 2131232126;
    public static final int star_bright = 2131232134;
    public static final int star_dark = 2131232135;
    public static final int star_ratingbar_full = 2131232136;
    public static final int switch_thumb = 2131232137;
    public static final int switch_thumb_off = 2131232138;
    public static final int switch_thumb_on = 2131232139;
    public static final int switch_track = 2131232140;
    public static final int switch_track_off = 2131232141;
    public static final int switch_track_on = 2131232142;
    public static final int tag_vig_d = 2131232143;
    public static final int tag_vip = 2131232144;
    public static final int test_custom_background = 2131232148;
    public static final int test_level_drawable = 2131232149;
    public static final int titlebar_back_icon = 2131232174;
    public static final int toolbar_common_back_icon_24 = 2131232177;
    public static final int tooltip_frame_dark = 2131232178;
    public static final int tooltip_frame_light = 2131232179;
    public static final int union_vip_edittext_bg = 2131232206;
    public static final int unionvip_btn_bg_state_shape = 2131232207;
    public static final int utils_toast_bg = 2131232219;
    public static final int vip_cancle_btn_bg = 2131232232;
    public static final int vip_dialog_bg = 2131232233;
    public static final int vip_edit_close = 2131232234;
    public static final int vip_expiration_bg = 2131232235;
    public static final int vip_expiration_btn_bg = 2131232236;
    /**
     * vip_expiration_btn_bg holds 2131232236 and this field holds 2131232238, so 2131232237 has no
     * field.
     */
    public static final int vip_free_btn_bg = 2131232238;
    public static final int vip_ok_btn_bg = 2131232239;
    public static final int vip_popout_bg = 2131232240;
    public static final int xy_cancel_bg = 2131232254;
    public static final int xy_ok_bg = 2131232255;
    public static final int xy_scrollbar_thumb = 2131232256;
    /**
     * This is the largest value in the class. The span from 2131230793 to 2131232257 covers 1465
     * numbers, but only 327 fields are declared. Most numbers in that span therefore have no name
     * here, and range checks on an id cannot show that it belongs to this class.
     */
    public static final int xy_view_bg = 2131232257;

    /**
     * Being private, this constructor cannot be called from outside the class, and the class
     * declares no method that calls it. Every use goes through the static fields.
     */
    private R$drawable() {
    }
}
