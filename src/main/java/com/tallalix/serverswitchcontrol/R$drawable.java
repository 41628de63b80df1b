/*
 * Maps drawable resource names to the integer IDs that Android's resource system uses, as 1099
 * public constants in a final class that has no instances. Each value has three parts: the top
 * byte 0x7f, a second byte 0x08 that every field here shares, and a 16-bit entry index in the low
 * half. Down the list the values strictly increase, from 0x7f080049 to 0x7f080601, so no two names
 * share an ID. The indices are not dense, though, so no ID may be worked out from another. The
 * fields are static final ints with literal initialisers, which makes them constant variables in
 * Java: classes that read them embed the numbers when they are compiled, so a changed value
 * reaches only the callers that are compiled again.
 */
package com.tallalix.serverswitchcontrol;

/**
 * The dollar sign is part of this top-level class's own name, so Java source reaches a field as
 * R$drawable.name. Being final, the class cannot be subclassed, and the private constructor at the
 * end stops anything outside it from creating an instance. That leaves a holder of static
 * constants whose values are fixed at class load and never change at run time.
 */
public final class R$drawable {
  /**
   * The first value, 0x7f080049, splits into top byte 0x7f, type byte 0x08 and entry index 0x0049,
   * which is 73. As a signed int it is 2,131,230,793, and it stays positive because 0x7f is below
   * 0x80. The same holds for every field here, since each shares that top byte. None of the values
   * is 0, so a caller can keep 0 to mean "no drawable" without clashing with any ID in this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080049;

  /**
   * Within this opening block each field is exactly one above the previous one: 0x7f080049 + 1 =
   * 0x7f08004a, index 74. That step of one holds from here through the field at 0x7f080097 (index
   * 151), which gives 79 fields with no unused index between them. The step does not hold across
   * the whole class.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08004a;

  public static final int abc_btn_borderless_material = 0x7f08004b;

  public static final int abc_btn_check_material = 0x7f08004c;

  public static final int abc_btn_check_material_anim = 0x7f08004d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08004e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08004f;

  public static final int abc_btn_colored_material = 0x7f080050;

  public static final int abc_btn_default_mtrl_shape = 0x7f080051;

  public static final int abc_btn_radio_material = 0x7f080052;

  public static final int abc_btn_radio_material_anim = 0x7f080053;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080054;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080055;

  /**
   * These two values, 0x7f080056 and 0x7f080057, are adjacent IDs (indices 86 and 87), like their
   * neighbours. A name that ends in digits does not change how its ID is derived: the ID is the
   * next index in sequence, not a value computed from the digits in the name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080056;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080057;

  public static final int abc_cab_background_internal_bg = 0x7f080058;

  public static final int abc_cab_background_top_material = 0x7f080059;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08005a;

  public static final int abc_control_background_material = 0x7f08005b;

  public static final int abc_dialog_material_background = 0x7f08005c;

  public static final int abc_edit_text_material = 0x7f08005d;

  public static final int abc_ic_ab_back_material = 0x7f08005e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08005f;

  public static final int abc_ic_clear_material = 0x7f080060;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080061;

  public static final int abc_ic_go_search_api_material = 0x7f080062;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080063;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080064;

  public static final int abc_ic_menu_overflow_material = 0x7f080065;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080066;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080067;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080068;

  public static final int abc_ic_search_api_material = 0x7f080069;

  public static final int abc_ic_voice_search_api_material = 0x7f08006a;

  public static final int abc_item_background_holo_dark = 0x7f08006b;

  public static final int abc_item_background_holo_light = 0x7f08006c;

  public static final int abc_list_divider_material = 0x7f08006d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08006e;

  public static final int abc_list_focused_holo = 0x7f08006f;

  public static final int abc_list_longpressed_holo = 0x7f080070;

  public static final int abc_list_pressed_holo_dark = 0x7f080071;

  public static final int abc_list_pressed_holo_light = 0x7f080072;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080073;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080074;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080075;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080076;

  public static final int abc_list_selector_holo_dark = 0x7f080077;

  public static final int abc_list_selector_holo_light = 0x7f080078;

  /**
   * Index 0x79 (121) here is followed by 0x7a (122). The low byte rolls on through hexadecimal
   * digits, so a hand-edited value such as 0x7f080080 follows 0x7f08007f directly, and the second
   * byte 0x08 is untouched.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080079;

  public static final int abc_popup_background_mtrl_mult = 0x7f08007a;

  public static final int abc_ratingbar_indicator_material = 0x7f08007b;

  public static final int abc_ratingbar_material = 0x7f08007c;

  public static final int abc_ratingbar_small_material = 0x7f08007d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08007e;

  /**
   * The values 0x7f08007f and 0x7f080080 sit next to each other, indices 127 and 128. Crossing
   * 0x80 in the low byte changes nothing about the sign of the full int, because sign depends only
   * on the top byte 0x7f.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08007f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080080;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080081;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080082;

  public static final int abc_seekbar_thumb_material = 0x7f080083;

  public static final int abc_seekbar_tick_mark_material = 0x7f080084;

  public static final int abc_seekbar_track_material = 0x7f080085;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080086;

  public static final int abc_spinner_textfield_background_material = 0x7f080087;

  public static final int abc_star_black_48dp = 0x7f080088;

  public static final int abc_star_half_black_48dp = 0x7f080089;

  public static final int abc_switch_thumb_material = 0x7f08008a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08008b;

  public static final int abc_tab_indicator_material = 0x7f08008c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08008d;

  public static final int abc_text_cursor_material = 0x7f08008e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08008f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080090;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080091;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080092;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080093;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080094;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080095;

  public static final int abc_textfield_search_material = 0x7f080096;

  /**
   * This is the last field of the unbroken 79-field run, at index 151 (0x97). The next field
   * continues at 0x98, so the run carries straight into the next group of names with no unused
   * index between them.
   */
  public static final int abc_vector_test = 0x7f080097;

  /**
   * The fields from here to the one at 0x7f0800ac cover indices 152 to 172. That is 20 fields over
   * 21 possible values, because no field in this class holds 0x7f0800aa.
   */
  public static final int ad_bd_soup_bg = 0x7f080098;

  public static final int ad_bg = 0x7f080099;

  public static final int ad_bg_pressed = 0x7f08009a;

  public static final int ad_brand_bg = 0x7f08009b;

  public static final int ad_btn_bg = 0x7f08009c;

  public static final int ad_btn_view_bg = 0x7f08009d;

  public static final int ad_fb_banner_bg = 0x7f08009e;

  public static final int ad_fb_card_badge = 0x7f08009f;

  public static final int ad_image_bg = 0x7f0800a0;

  public static final int ad_layout_bg = 0x7f0800a1;

  public static final int ad_loading_bg = 0x7f0800a2;

  public static final int ad_rate_star = 0x7f0800a3;

  public static final int ad_rate_star_half = 0x7f0800a4;

  public static final int ad_rating_bar_drawable = 0x7f0800a5;

  public static final int ad_title_gradient_bg = 0x7f0800a6;

  public static final int ad_toolbox_card_btn_bg = 0x7f0800a7;

  public static final int ad_toolbox_card_btn_normal_bg = 0x7f0800a8;

  public static final int ad_toolbox_card_btn_pressed_bg = 0x7f0800a9;

  /**
   * Here the value rises by two, from 0x7f0800a9 to 0x7f0800ab. Code that adds one to the previous
   * ID to reach this drawable would land on 0x7f0800aa instead, a value that no field here holds,
   * which is why neighbouring IDs must always be read from their own fields.
   */
  public static final int ad_topic_item_bg = 0x7f0800ab;

  public static final int ad_video_default_play = 0x7f0800ac;

  /**
   * These 63 fenvezo_ fields fill indices 0xad to 0xeb (173 to 235) with no unused index. They sit
   * between the ad_ and ads_ fields, so ID order in this class does not follow alphabetical order
   * of names, and sorting by name will not recover the order of the IDs.
   */
  public static final int fenvezo_api_ad = 0x7f0800ad;

  public static final int fenvezo_api_app_details_bg = 0x7f0800ae;

  public static final int fenvezo_api_app_details_close = 0x7f0800af;

  public static final int fenvezo_api_app_details_load_icon = 0x7f0800b0;

  public static final int fenvezo_api_app_details_progress = 0x7f0800b1;

  public static final int fenvezo_api_close = 0x7f0800b2;

  public static final int fenvezo_api_landing_page_close = 0x7f0800b3;

  public static final int fenvezo_api_loading_page_progress_drawable = 0x7f0800b4;

  public static final int fenvezo_ec_landing_page_close = 0x7f0800b5;

  public static final int fenvezo_ec_loading_page_progress_drawable = 0x7f0800b6;

  public static final int fenvezo_poly_ad_tag = 0x7f0800b7;

  public static final int fenvezo_poly_ad_tag2 = 0x7f0800b8;

  public static final int fenvezo_poly_ad_tag3 = 0x7f0800b9;

  public static final int fenvezo_poly_banner_close = 0x7f0800ba;

  public static final int fenvezo_poly_download_confirm_background_confirm = 0x7f0800bb;

  public static final int fenvezo_poly_download_confirm_background_landscape = 0x7f0800bc;

  public static final int fenvezo_poly_download_confirm_background_portrait = 0x7f0800bd;

  public static final int fenvezo_poly_hw_native_ad_flag_rounded_corners_shape = 0x7f0800be;

  public static final int fenvezo_poly_hw_native_button_rounded_corners_shape = 0x7f0800bf;

  public static final int fenvezo_poly_ic_download_confirm_close = 0x7f0800c0;

  public static final int fenvezo_poly_native_interstitial_check_detail = 0x7f0800c1;

  public static final int fenvezo_poly_native_interstitial_check_detail2 = 0x7f0800c2;

  public static final int fenvezo_poly_native_interstitial_close = 0x7f0800c3;

  public static final int fenvezo_poly_native_interstitial_download = 0x7f0800c4;

  public static final int fenvezo_poly_native_interstitial_download2 = 0x7f0800c5;

  public static final int fenvezo_poly_shape_13dp_corners = 0x7f0800c6;

  /**
   * Two fields share a stem and differ only by a trailing 2, and their IDs are consecutive,
   * 0x7f0800c7 and 0x7f0800c8. The suffix in a name says nothing about the numeric distance
   * between IDs; each one is just the next index.
   */
  public static final int fenvezo_union_adicon = 0x7f0800c7;

  public static final int fenvezo_union_adicon2 = 0x7f0800c8;

  public static final int fenvezo_union_banner_back = 0x7f0800c9;

  public static final int fenvezo_union_banner_close2 = 0x7f0800ca;

  public static final int fenvezo_union_close = 0x7f0800cb;

  public static final int fenvezo_union_close_2 = 0x7f0800cc;

  public static final int fenvezo_union_cp_ad_txt = 0x7f0800cd;

  public static final int fenvezo_union_cp_ad_txt2 = 0x7f0800ce;

  public static final int fenvezo_union_cp_click_down = 0x7f0800cf;

  public static final int fenvezo_union_cp_click_lp = 0x7f0800d0;

  public static final int fenvezo_union_cp_close = 0x7f0800d1;

  public static final int fenvezo_union_cp_close_banner = 0x7f0800d2;

  public static final int fenvezo_union_down_action_1 = 0x7f0800d3;

  public static final int fenvezo_union_down_action_2 = 0x7f0800d4;

  public static final int fenvezo_union_download = 0x7f0800d5;

  public static final int fenvezo_union_drawable_layerlist_download_notification_icon = 0x7f0800d6;

  public static final int fenvezo_union_drawable_layerlist_download_notification_progressbar = 0x7f0800d7;

  public static final int fenvezo_union_drawable_shape_download_notification_button_bg = 0x7f0800d8;

  public static final int fenvezo_union_drawable_shape_notification_icon_placeholder = 0x7f0800d9;

  public static final int fenvezo_union_drawable_vector_download_notification_icon = 0x7f0800da;

  public static final int fenvezo_union_end_page_close = 0x7f0800db;

  public static final int fenvezo_union_ic_fenvezo_lp_title_close = 0x7f0800dc;

  public static final int fenvezo_union_icon_cancel = 0x7f0800dd;

  public static final int fenvezo_union_list_replay = 0x7f0800de;

  public static final int fenvezo_union_list_video_btnback = 0x7f0800df;

  public static final int fenvezo_union_list_voice_off = 0x7f0800e0;

  public static final int fenvezo_union_list_voice_on = 0x7f0800e1;

  public static final int fenvezo_union_lp_close_btn = 0x7f0800e2;

  public static final int fenvezo_union_play_video = 0x7f0800e3;

  public static final int fenvezo_union_sound_off = 0x7f0800e4;

  public static final int fenvezo_union_sound_on = 0x7f0800e5;

  public static final int fenvezo_union_video_down = 0x7f0800e6;

  public static final int fenvezo_union_video_lp = 0x7f0800e7;

  public static final int fenvezo_union_video_sound_off = 0x7f0800e8;

  public static final int fenvezo_union_video_sound_on = 0x7f0800e9;

  public static final int fenvezo_union_xx_off = 0x7f0800ea;

  /**
   * This field closes the fenvezo_ run at index 235 (0xeb). The ads_ field that follows takes
   * index 236, so this run ends without any unused index.
   */
  public static final int fenvezo_union_xx_on = 0x7f0800eb;

  /**
   * The four ads_ fields hold 0xec to 0xef (236 to 239), and the ai_ fields then continue without
   * a skip from 0xf0 to 0xf4 (240 to 244). A change of prefix therefore does not mark any break in
   * the numbering.
   */
  public static final int ads_btn_close = 0x7f0800ec;

  public static final int ads_server_btn_bg = 0x7f0800ed;

  public static final int ads_server_continue_btn_bg = 0x7f0800ee;

  public static final int ads_server_view_bg = 0x7f0800ef;

  public static final int ai_ads_tip_bg = 0x7f0800f0;

  public static final int ai_bg_white_round_top_bottom = 0x7f0800f1;

  public static final int ai_bottom_bg_white_round_top_bottom = 0x7f0800f2;

  public static final int ai_content_bg_white_round_top_bottom = 0x7f0800f3;

  public static final int ai_download_border_rect_bg = 0x7f0800f4;

  /**
   * The eleven feedback fields from here cover 0xf5 to 0xff (245 to 255). The field after them
   * jumps to 0x102 (258), the first index above 0xff. Because the entry index fills the whole low
   * 16 bits, that step into 0x0100 leaves the type byte 0x08 as it is.
   */
  public static final int ali_feedback_common_back_btn_bg = 0x7f0800f5;

  public static final int ali_feedback_common_back_btn_normal = 0x7f0800f6;

  public static final int ali_feedback_common_back_btn_pressed = 0x7f0800f7;

  public static final int ali_feedback_commont_title_btn_text = 0x7f0800f8;

  public static final int ali_feedback_ic_element_noresult = 0x7f0800f9;

  public static final int ali_feedback_icon_back_white = 0x7f0800fa;

  public static final int ali_feedback_icon_more = 0x7f0800fb;

  public static final int ali_feedback_icon_redpoint = 0x7f0800fc;

  public static final int ali_feedback_popup_bg = 0x7f0800fd;

  public static final int ali_feedback_progress_bar_states = 0x7f0800fe;

  public static final int ali_feedback_pub_btn_white_nor = 0x7f0800ff;

  /**
   * The values 0x7f080102 and 0x7f080103 are followed by 0x7f080110. The 13-value jump between
   * this pair and the next pair is another place where IDs cannot be found by counting from a
   * neighbour.
   */
  public static final int app_detail_img_default = 0x7f080102;

  public static final int app_install_btn_bg = 0x7f080103;

  public static final int avd_hide_password = 0x7f080110;

  public static final int avd_show_password = 0x7f080111;

  /**
   * Three fields take 0x112 to 0x114 (274 to 276) in a row. The single field after them is at
   * 0x117 (279), which leaves two indices between them that no field here holds.
   */
  public static final int back_guide_icon1 = 0x7f080112;

  public static final int back_guide_icon2 = 0x7f080113;

  public static final int back_guide_icon3 = 0x7f080114;

  public static final int banner_ad_bg = 0x7f080117;

  /**
   * The 86 bd_ fields run without any unused index from 0x7f08011b (index 283) to 0x7f080170
   * (index 368). Any field's place in the run can be checked as its index minus 283; for example,
   * the last one gives 368 − 283 = 85, the 86th position counting from zero.
   */
  public static final int bd_ad_tip_bg = 0x7f08011b;

  public static final int bd_ad_tip_bottom = 0x7f08011c;

  public static final int bd_ad_tip_right = 0x7f08011d;

  public static final int bd_bg_app_icon = 0x7f08011e;

  public static final int bd_bg_black_round_rectangle = 0x7f08011f;

  public static final int bd_bg_blur_white = 0x7f080120;

  public static final int bd_bg_hot_recommendation = 0x7f080121;

  public static final int bd_bg_round_corner_blue = 0x7f080122;

  public static final int bd_bg_square_round_corner_blue = 0x7f080123;

  public static final int bd_ic_arrow_up = 0x7f080124;

  public static final int bd_ic_black_arrow_left = 0x7f080125;

  public static final int bd_ic_black_cross = 0x7f080126;

  public static final int bd_ic_black_three_points = 0x7f080127;

  public static final int bd_ic_blue_no_ad = 0x7f080128;

  public static final int bd_ic_fallback = 0x7f080129;

  public static final int bd_ic_fallback_gray = 0x7f08012a;

  public static final int bd_ic_gift_box = 0x7f08012b;

  public static final int bd_ic_gift_ribbon = 0x7f08012c;

  public static final int bd_ic_gold_star = 0x7f08012d;

  public static final int bd_ic_gray_ad = 0x7f08012e;

  public static final int bd_ic_gray_ad_logo = 0x7f08012f;

  public static final int bd_ic_gray_bqt_logo = 0x7f080130;

  public static final int bd_ic_gray_complaints = 0x7f080131;

  public static final int bd_ic_gray_cross = 0x7f080132;

  public static final int bd_ic_gray_cross_black_round = 0x7f080133;

  public static final int bd_ic_gray_cross_white_oval = 0x7f080134;

  public static final int bd_ic_gray_left_quot = 0x7f080135;

  public static final int bd_ic_gray_logo = 0x7f080136;

  public static final int bd_ic_gray_low_quality = 0x7f080137;

  public static final int bd_ic_gray_repeat = 0x7f080138;

  public static final int bd_ic_gray_right_quot = 0x7f080139;

  public static final int bd_ic_gray_star = 0x7f08013a;

  public static final int bd_ic_gray_unlike = 0x7f08013b;

  public static final int bd_ic_guide_circle = 0x7f08013c;

  public static final int bd_ic_guide_finger = 0x7f08013d;

  public static final int bd_ic_half_gold_star = 0x7f08013e;

  public static final int bd_ic_light_gray_cross = 0x7f08013f;

  public static final int bd_ic_orange_cross = 0x7f080140;

  public static final int bd_ic_slide_arrow_duplicate = 0x7f080141;

  public static final int bd_ic_slide_arrow_point = 0x7f080142;

  public static final int bd_ic_stars = 0x7f080143;

  public static final int bd_ic_twist_phone = 0x7f080144;

  public static final int bd_ic_video_play = 0x7f080145;

  public static final int bd_ic_white_ad_gray_bg = 0x7f080146;

  public static final int bd_ic_white_ad_logo = 0x7f080147;

  public static final int bd_ic_white_ad_logo_gray_bg = 0x7f080148;

  public static final int bd_ic_white_answer_error = 0x7f080149;

  public static final int bd_ic_white_answer_right = 0x7f08014a;

  public static final int bd_ic_white_apo = 0x7f08014b;

  public static final int bd_ic_white_arrow_left = 0x7f08014c;

  public static final int bd_ic_white_arrow_right = 0x7f08014d;

  public static final int bd_ic_white_bqt_gray_bg = 0x7f08014e;

  public static final int bd_ic_white_bqt_logo = 0x7f08014f;

  public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f080150;

  public static final int bd_ic_white_comments = 0x7f080151;

  public static final int bd_ic_white_cross = 0x7f080152;

  public static final int bd_ic_white_cross_circle_shadow = 0x7f080153;

  public static final int bd_ic_white_cross_dark_round = 0x7f080154;

  public static final int bd_ic_white_cross_in_circle = 0x7f080155;

  public static final int bd_ic_white_dl = 0x7f080156;

  public static final int bd_ic_white_finger_shadow = 0x7f080157;

  public static final int bd_ic_white_fullscreen_shrink = 0x7f080158;

  public static final int bd_ic_white_fullscreen_stretch = 0x7f080159;

  public static final int bd_ic_white_link = 0x7f08015a;

  public static final int bd_ic_white_logo = 0x7f08015b;

  public static final int bd_ic_white_logo_gray_bg = 0x7f08015c;

  public static final int bd_ic_white_pause = 0x7f08015d;

  public static final int bd_ic_white_pause_gray_round = 0x7f08015e;

  public static final int bd_ic_white_play = 0x7f08015f;

  public static final int bd_ic_white_replay = 0x7f080160;

  public static final int bd_ic_white_replay_gray_round = 0x7f080161;

  public static final int bd_ic_white_shake_gesture = 0x7f080162;

  /**
   * The six fields from here take consecutive IDs 0x163 to 0x168 (355 to 360). The numbers inside
   * their names are not the IDs and have no fixed relation to them; each ID is simply the next
   * index in the run.
   */
  public static final int bd_ic_white_speed075 = 0x7f080163;

  public static final int bd_ic_white_speed100 = 0x7f080164;

  public static final int bd_ic_white_speed125 = 0x7f080165;

  public static final int bd_ic_white_speed150 = 0x7f080166;

  public static final int bd_ic_white_speed175 = 0x7f080167;

  public static final int bd_ic_white_speed200 = 0x7f080168;

  public static final int bd_ic_white_three_points = 0x7f080169;

  public static final int bd_ic_white_voice = 0x7f08016a;

  public static final int bd_ic_white_voice_mute = 0x7f08016b;

  public static final int bd_ic_yellow_dl_black_bg = 0x7f08016c;

  public static final int bd_ic_yellow_lp_black_bg = 0x7f08016d;

  public static final int bd_progress_bar_horizontal_blue = 0x7f08016e;

  public static final int bd_rsp_big_red_heart = 0x7f08016f;

  /**
   * This is the last bd_ field at index 368. The bg_ group starts at 0x171 (369), so the two
   * groups meet with no unused index.
   */
  public static final int bd_rsp_small_red_heart = 0x7f080170;

  /**
   * The fifteen bg_ fields from here span 0x171 to 0x180 (369 to 384). That is sixteen possible
   * values, because 0x178 is not held by any field between the ones at 0x177 and 0x179.
   */
  public static final int bg_auto_update_agree_alpha_98 = 0x7f080171;

  public static final int bg_banner_ad_btn = 0x7f080172;

  public static final int bg_dialog_left_white = 0x7f080173;

  public static final int bg_dialog_right_white = 0x7f080174;

  public static final int bg_discover_droi_rect = 0x7f080175;

  public static final int bg_droi_app_ad_btn = 0x7f080176;

  public static final int bg_iknow_shape = 0x7f080177;

  /**
   * Here the ID rises by two, from 0x7f080177 to 0x7f080179. This is the point inside the bg_
   * group where adding one to a neighbour would give a value no field holds.
   */
  public static final int bg_round_test = 0x7f080179;

  public static final int bg_round_white = 0x7f08017a;

  public static final int bg_round_white_top = 0x7f08017b;

  public static final int bg_tip_ad_btn = 0x7f08017c;

  public static final int bg_toast_shape = 0x7f08017d;

  public static final int bg_white_round_top_bottom_discovery = 0x7f08017e;

  public static final int bg_white_round_top_bottom_rect = 0x7f08017f;

  public static final int bg_white_round_top_bottom_rect_1 = 0x7f080180;

  /**
   * After bg_ ends at 0x180, this group starts at 0x182, skipping index 385. The three big_ fields
   * then run without a gap from 0x182 to 0x184 (386 to 388).
   */
  public static final int big_image_ad_btn_bg = 0x7f080182;

  public static final int big_image_bottom_bg = 0x7f080183;

  public static final int big_mode_download_bage = 0x7f080184;

  /**
   * The sixteen btn_ fields fill every index from 0x188 to 0x197 (392 to 407). With no unused
   * value, the last one equals the first plus fifteen: 0x188 + 0xf = 0x197.
   */
  public static final int btn_bg = 0x7f080188;

  public static final int btn_bg_1 = 0x7f080189;

  public static final int btn_bottom = 0x7f08018a;

  public static final int btn_bottom_installed = 0x7f08018b;

  public static final int btn_bottom_normal = 0x7f08018c;

  public static final int btn_bottom_press = 0x7f08018d;

  public static final int btn_checkbox_checked_mtrl = 0x7f08018e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08018f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080190;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080191;

  public static final int btn_download = 0x7f080192;

  public static final int btn_paused = 0x7f080193;

  public static final int btn_radio_off_mtrl = 0x7f080194;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080195;

  public static final int btn_radio_on_mtrl = 0x7f080196;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080197;

  /**
   * The two check_ fields take 0x1a1 and 0x1a2. The checkbox_ fields start at 0x1a4, so 0x1a3
   * (419) is not held by any field here. From 0x1a4 on, the checkbox_ fields and the field after
   * them run to 0x1a9 without a gap.
   */
  public static final int check_bg = 0x7f0801a1;

  public static final int check_button = 0x7f0801a2;

  public static final int checkbox_bg = 0x7f0801a4;

  public static final int checkbox_checked = 0x7f0801a5;

  public static final int checkbox_n = 0x7f0801a6;

  public static final int checkbox_s = 0x7f0801a7;

  public static final int checkbox_unchecked = 0x7f0801a8;

  public static final int choose = 0x7f0801a9;

  /**
   * The twelve close_ fields cover 0x1ad to 0x1b8 (429 to 440) without an unused index: 0x1b8 −
   * 0x1ad = 11, which matches twelve fields.
   */
  public static final int close = 0x7f0801ad;

  public static final int close_ad_btn_cancel = 0x7f0801ae;

  public static final int close_ad_btn_ok = 0x7f0801af;

  public static final int close_ad_btn_vip_ok = 0x7f0801b0;

  public static final int close_ad_layout_normal = 0x7f0801b1;

  public static final int close_ad_layout_select = 0x7f0801b2;

  public static final int close_ad_layout_vip_select = 0x7f0801b3;

  public static final int close_ad_normal_icon = 0x7f0801b4;

  public static final int close_ad_radiobtn_normal = 0x7f0801b5;

  public static final int close_ad_radiobtn_select = 0x7f0801b6;

  public static final int close_ad_select_icon = 0x7f0801b7;

  public static final int close_ad_vip_select_icon = 0x7f0801b8;

  public static final int common_tip_dialog_check_selector = 0x7f0801b9;

  public static final int common_tip_dialog_check_shape = 0x7f0801ba;

  /**
   * This value is 0x1c0 (448), six above the previous field's 0x1ba. The name is used exactly as
   * it stands, and any lookup by name must spell it the same way.
   */
  public static final int dafault_indexBar_background = 0x7f0801c0;

  /**
   * Five design_ fields take 0x1cd to 0x1d1. The dialog_ fields continue from 0x1d2 to 0x1d4 with
   * no unused value, so adjacent IDs can belong to unrelated groups of names.
   */
  public static final int design_fab_background = 0x7f0801cd;

  public static final int design_ic_visibility = 0x7f0801ce;

  public static final int design_ic_visibility_off = 0x7f0801cf;

  public static final int design_password_eye = 0x7f0801d0;

  public static final int design_snackbar_background = 0x7f0801d1;

  public static final int dialog_bg = 0x7f0801d2;

  public static final int dialog_btn_bg = 0x7f0801d3;

  public static final int dialog_load_anim = 0x7f0801d4;

  /**
   * The five download_ fields cover 0x1d8 to 0x1dc (472 to 476). After a two-value skip, the next
   * fields take 0x1df to 0x1e3 in a row.
   */
  public static final int download_border_rect_bg = 0x7f0801d8;

  public static final int download_btn_bg = 0x7f0801d9;

  public static final int download_continue_button_bg = 0x7f0801da;

  public static final int download_default_image = 0x7f0801db;

  public static final int download_left_back_icon = 0x7f0801dc;

  public static final int droi_ad_icon = 0x7f0801df;

  public static final int droi_icon_default = 0x7f0801e0;

  public static final int dw_news_bg = 0x7f0801e1;

  public static final int dw_news_bg_default = 0x7f0801e2;

  public static final int dw_news_bg_focus = 0x7f0801e3;

  /**
   * This is the widest jump in the class: from 0x1e3 (483) to 0x243 (579), 96 index values with no
   * field between them here. The value of this field is 2,131,230,720 + 579 = 2,131,231,299.
   */
  public static final int feedback_cancel_bg = 0x7f080243;

  public static final int feedback_dialog_bg = 0x7f080244;

  public static final int feedback_ok_bg = 0x7f080245;

  public static final int fmnewsource_dw_arrow_back = 0x7f080246;

  public static final int folder_download_bage = 0x7f080247;

  /**
   * These two consecutive values, 0x24a and 0x24b, follow a two-value skip after 0x247. The short
   * groups in this stretch alternate between runs and skips, so every ID here has to be taken from
   * its own field.
   */
  public static final int gdt_ic_express_pause = 0x7f08024a;

  public static final int gdt_ic_express_play = 0x7f08024b;

  public static final int gm_ad_install_bg = 0x7f08024c;

  public static final int gm_ad_tip_image = 0x7f08024d;

  public static final int green_rect_radius_bg = 0x7f080250;

  public static final int guide_left_screen_back_background = 0x7f080251;

  public static final int guide_left_screen_next_video_background = 0x7f080252;

  public static final int hotapp_dissagree_bottomview_bg = 0x7f08025a;

  /**
   * The ic_ fields spread unevenly from 0x25b (603) to 0x29b (667), with several skips among them.
   * Only short stretches inside this prefix are consecutive, for example 0x280 to 0x286.
   */
  public static final int ic_ad_close_image = 0x7f08025b;

  public static final int ic_ad_dialog_setting = 0x7f08025c;

  public static final int ic_app_default = 0x7f08025d;

  public static final int ic_checked = 0x7f080266;

  public static final int ic_checked_bg = 0x7f080267;

  public static final int ic_clock_black_24dp = 0x7f080268;

  public static final int ic_close = 0x7f080269;

  public static final int ic_dashboard_white_24dp = 0x7f08026a;

  /**
   * This field's value 0x26e comes before ic_home_white_24dp at 0x271, although the names would
   * sort the other way. It is another case where name order and ID order differ.
   */
  public static final int ic_tallalix_home = 0x7f08026e;

  public static final int ic_home_white_24dp = 0x7f080271;

  public static final int ic_hotapp_back = 0x7f080276;

  public static final int ic_hotapp_more = 0x7f080277;

  public static final int ic_hotapp_more1 = 0x7f080278;

  public static final int ic_icon_delete = 0x7f080279;

  public static final int ic_keyboard_black_24dp = 0x7f08027e;

  /**
   * The seven fields from here take 0x280 to 0x286 (640 to 646) without a gap. This is the longest
   * unbroken stretch inside the ic_ prefix.
   */
  public static final int ic_m3_chip_check = 0x7f080280;

  public static final int ic_m3_chip_checked_circle = 0x7f080281;

  public static final int ic_m3_chip_close = 0x7f080282;

  public static final int ic_mtrl_checked_circle = 0x7f080283;

  public static final int ic_mtrl_chip_checked_black = 0x7f080284;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080285;

  public static final int ic_mtrl_chip_close_circle = 0x7f080286;

  public static final int ic_newevents_numberindication = 0x7f080289;

  public static final int ic_pageindicator_current = 0x7f08028a;

  public static final int ic_pageindicator_default = 0x7f08028b;

  public static final int ic_stat_bd_notif_download = 0x7f080292;

  public static final int ic_unchecked = 0x7f080299;

  public static final int ic_unchecked_bg = 0x7f08029a;

  public static final int ic_version_update = 0x7f08029b;

  public static final int ic_xy_icon1 = 0x7f0802a1;

  public static final int icon_suggest = 0x7f0802a2;

  public static final int img_ad_tag = 0x7f0802a5;

  public static final int img_default = 0x7f0802a6;

  public static final int indexable_bg_center_overlay = 0x7f0802a7;

  /**
   * The fourteen infohub_ fields run without a gap from 0x2aa to 0x2b7 (682 to 695). The values
   * 0x2a8, 0x2a9 and 0x2b8 on either side are not held by any field here.
   */
  public static final int infohub_about = 0x7f0802aa;

  public static final int infohub_banner = 0x7f0802ab;

  public static final int infohub_blank = 0x7f0802ac;

  public static final int infohub_bookmark = 0x7f0802ad;

  public static final int infohub_fab_top = 0x7f0802ae;

  public static final int infohub_facebook = 0x7f0802af;

  public static final int infohub_google_news = 0x7f0802b0;

  public static final int infohub_loadingpic = 0x7f0802b1;

  public static final int infohub_native_ad_button = 0x7f0802b2;

  public static final int infohub_native_ad_button_enabled = 0x7f0802b3;

  public static final int infohub_native_ad_button_pressed = 0x7f0802b4;

  public static final int infohub_privacy = 0x7f0802b5;

  public static final int infohub_side_nav_bar = 0x7f0802b6;

  public static final int infohub_terms = 0x7f0802b7;

  /**
   * The kasd_ fields here and the ksad_ fields after them form one unbroken run of 455 values,
   * from 0x7f0802b9 (index 697) to 0x7f08047f (index 1151). It is the longest run in the class.
   */
  public static final int kasd_news_detail_expand_icon = 0x7f0802b9;

  public static final int kasd_news_more_icon = 0x7f0802ba;

  public static final int kasd_tube_lock_icon = 0x7f0802bb;

  /**
   * The 452 ksad_ fields start here at index 700 (0x2bc). Since the run has no unused value, a
   * field's position from this one equals its index minus 700.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0802bc;

  public static final int ksad_ad_dislike_gray = 0x7f0802bd;

  public static final int ksad_ad_dislike_white = 0x7f0802be;

  public static final int ksad_ad_hand = 0x7f0802bf;

  public static final int ksad_ad_live_end = 0x7f0802c0;

  public static final int ksad_api_default_app_icon = 0x7f0802c1;

  public static final int ksad_arrow_left = 0x7f0802c2;

  public static final int ksad_author_icon_bg = 0x7f0802c3;

  public static final int ksad_author_live_tip = 0x7f0802c4;

  public static final int ksad_blur_def_bg = 0x7f0802c5;

  public static final int ksad_bottom_ad_tag_icon = 0x7f0802c6;

  public static final int ksad_bottom_adtag_bg = 0x7f0802c7;

  public static final int ksad_btn_arrow_gray = 0x7f0802c8;

  public static final int ksad_btn_arrow_light = 0x7f0802c9;

  public static final int ksad_click_wave_bg = 0x7f0802ca;

  public static final int ksad_comment_bottom_ad_bg = 0x7f0802cb;

  public static final int ksad_comment_bottom_ad_night_bg = 0x7f0802cc;

  public static final int ksad_comment_bottom_ad_panel_close_img = 0x7f0802cd;

  public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7f0802ce;

  public static final int ksad_comment_bottom_link_btn_bg = 0x7f0802cf;

  public static final int ksad_compliance_view_bg = 0x7f0802d0;

  public static final int ksad_compliance_white_bg = 0x7f0802d1;

  public static final int ksad_content_ad_dislike_bottom = 0x7f0802d2;

  public static final int ksad_content_alliance_detail_bottom_bg = 0x7f0802d3;

  public static final int ksad_content_bottom_bg = 0x7f0802d4;

  public static final int ksad_content_bottom_ec_red = 0x7f0802d5;

  public static final int ksad_content_detail_wallpaper_enter_bg = 0x7f0802d6;

  public static final int ksad_content_draw_force_look_icon = 0x7f0802d7;

  public static final int ksad_content_feed_home_item_bg = 0x7f0802d8;

  public static final int ksad_content_feed_item_close = 0x7f0802d9;

  public static final int ksad_content_feed_item_close_night = 0x7f0802da;

  public static final int ksad_content_feed_item_video_bottom_bg = 0x7f0802db;

  public static final int ksad_content_feed_item_video_dislike_img = 0x7f0802dc;

  public static final int ksad_content_feed_item_video_title_bg = 0x7f0802dd;

  public static final int ksad_content_feed_play = 0x7f0802de;

  public static final int ksad_content_feed_right_arrow = 0x7f0802df;

  public static final int ksad_content_logo_bg = 0x7f0802e0;

  public static final int ksad_content_more_report_dislike_content_item_bg = 0x7f0802e1;

  public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7f0802e2;

  public static final int ksad_content_navi_back = 0x7f0802e3;

  public static final int ksad_content_network_error = 0x7f0802e4;

  public static final int ksad_convert_app_icon_blank = 0x7f0802e5;

  public static final int ksad_convert_app_icon_white = 0x7f0802e6;

  public static final int ksad_convert_app_small_icon_blue = 0x7f0802e7;

  public static final int ksad_convert_h5_icon_blank = 0x7f0802e8;

  public static final int ksad_convert_h5_icon_white = 0x7f0802e9;

  public static final int ksad_convert_h5_small_icon_blue = 0x7f0802ea;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0802eb;

  public static final int ksad_coupon_dialog_bg = 0x7f0802ec;

  public static final int ksad_coupon_entry_close_img = 0x7f0802ed;

  public static final int ksad_default_ad_author_icon = 0x7f0802ee;

  public static final int ksad_default_app_icon = 0x7f0802ef;

  public static final int ksad_dialog_left_button_bg = 0x7f0802f0;

  public static final int ksad_dialog_panel_bg = 0x7f0802f1;

  public static final int ksad_dialog_right_button_bg = 0x7f0802f2;

  public static final int ksad_download_progress_mask_bg = 0x7f0802f3;

  public static final int ksad_draw_bottom_bg = 0x7f0802f4;

  public static final int ksad_draw_card_close = 0x7f0802f5;

  public static final int ksad_draw_card_white_bg = 0x7f0802f6;

  public static final int ksad_draw_concert_light_bg = 0x7f0802f7;

  public static final int ksad_draw_convert_light_press = 0x7f0802f8;

  public static final int ksad_draw_convert_light_unpress = 0x7f0802f9;

  public static final int ksad_draw_convert_normal_bg = 0x7f0802fa;

  public static final int ksad_draw_download_progress = 0x7f0802fb;

  public static final int ksad_draw_force_look_bg = 0x7f0802fc;

  public static final int ksad_edittext_background = 0x7f0802fd;

  public static final int ksad_emotion_loading = 0x7f0802fe;

  public static final int ksad_enter_5_like = 0x7f0802ff;

  public static final int ksad_entry_5_video_bg = 0x7f080300;

  public static final int ksad_entry_arrow = 0x7f080301;

  public static final int ksad_entry_bg_ad_bottom = 0x7f080302;

  public static final int ksad_entry_bg_black = 0x7f080303;

  public static final int ksad_entry_bg_black_pressed = 0x7f080304;

  public static final int ksad_entry_bg_black_selector = 0x7f080305;

  public static final int ksad_entry_bg_gray = 0x7f080306;

  public static final int ksad_entry_bg_gray_pressed = 0x7f080307;

  public static final int ksad_entry_bg_gray_selector = 0x7f080308;

  public static final int ksad_entry_duration_bg = 0x7f080309;

  public static final int ksad_entry_item_ad_button_bg = 0x7f08030a;

  public static final int ksad_entry_item_ad_button_bg_selector = 0x7f08030b;

  public static final int ksad_entry_item_ad_button_focus_bg = 0x7f08030c;

  public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f08030d;

  public static final int ksad_entry_like = 0x7f08030e;

  /**
   * Index 0x30f here is 783, position 783 − 700 = 83 in the ksad_ run. Counting fields from the
   * start of the run gives the same figure, which confirms there is no skip up to this point.
   */
  public static final int ksad_entry_lookmore_black_bg = 0x7f08030f;

  public static final int ksad_entry_play = 0x7f080310;

  public static final int ksad_entry_play_pressed = 0x7f080311;

  public static final int ksad_entry_play_selector = 0x7f080312;

  public static final int ksad_entrybig_play = 0x7f080313;

  public static final int ksad_entrybig_play_pressed = 0x7f080314;

  public static final int ksad_entrybig_play_selector = 0x7f080315;

  public static final int ksad_entryitem4_play = 0x7f080316;

  public static final int ksad_entryitem5_play = 0x7f080317;

  public static final int ksad_entryitem_top_bg = 0x7f080318;

  public static final int ksad_entrytitle_arrow = 0x7f080319;

  public static final int ksad_entrytitle_arrow_night = 0x7f08031a;

  public static final int ksad_feed_app_download_before_bg = 0x7f08031b;

  public static final int ksad_feed_download_progress = 0x7f08031c;

  public static final int ksad_feed_immerse_image_bg = 0x7f08031d;

  public static final int ksad_feed_immerse_video_bg = 0x7f08031e;

  public static final int ksad_feed_item_cover_bg = 0x7f08031f;

  public static final int ksad_feed_item_cover_bg_night = 0x7f080320;

  public static final int ksad_feed_item_cover_large_bg = 0x7f080321;

  public static final int ksad_feed_item_cover_large_bg_night = 0x7f080322;

  public static final int ksad_feed_item_cover_small_bg = 0x7f080323;

  public static final int ksad_feed_item_cover_small_bg_night = 0x7f080324;

  public static final int ksad_feed_item_covert_btn_finish_bg = 0x7f080325;

  public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f080326;

  public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f080327;

  public static final int ksad_feed_item_covert_btn_idle_bg = 0x7f080328;

  public static final int ksad_feed_item_covert_btn_idle_bg_night = 0x7f080329;

  public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f08032a;

  public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f08032b;

  public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f08032c;

  public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f08032d;

  public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7f08032e;

  public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f08032f;

  public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f080330;

  public static final int ksad_feed_shake_bg = 0x7f080331;

  public static final int ksad_feed_wallpaper_like_selected = 0x7f080332;

  public static final int ksad_feed_wallpaper_like_unselected = 0x7f080333;

  public static final int ksad_feed_wallpaper_video_like_item = 0x7f080334;

  public static final int ksad_feed_webview_bg = 0x7f080335;

  public static final int ksad_feedback_submit_btn_gb = 0x7f080336;

  public static final int ksad_feedback_submit_btn_gb_pressed = 0x7f080337;

  public static final int ksad_feedback_submit_btn_gb_selector = 0x7f080338;

  public static final int ksad_func_button_media_share = 0x7f080339;

  public static final int ksad_func_button_media_share_night = 0x7f08033a;

  public static final int ksad_func_button_photo_author_shield = 0x7f08033b;

  public static final int ksad_func_button_photo_author_shield_night = 0x7f08033c;

  public static final int ksad_func_button_photo_report_dislike = 0x7f08033d;

  public static final int ksad_func_button_photo_report_dislike_night = 0x7f08033e;

  public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7f08033f;

  public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f080340;

  public static final int ksad_func_button_photo_share_2 = 0x7f080341;

  public static final int ksad_func_button_photo_share_night = 0x7f080342;

  public static final int ksad_home_banner_ad_link_btn = 0x7f080343;

  public static final int ksad_home_banner_bg = 0x7f080344;

  public static final int ksad_home_banner_close_img = 0x7f080345;

  public static final int ksad_home_feed_item_like_icon = 0x7f080346;

  /**
   * This value is 0x347 (839). Position 139 in the run follows from 839 − 700, and it matches the
   * field count so far, so the run is still dense here.
   */
  public static final int ksad_home_tab_color = 0x7f080347;

  public static final int ksad_horizontal_back_btn = 0x7f080348;

  public static final int ksad_horizontal_detail_bottom_bg = 0x7f080349;

  public static final int ksad_horizontal_detail_item_video_watch_item = 0x7f08034a;

  public static final int ksad_horizontal_detail_kuaikandian_water_mark = 0x7f08034b;

  public static final int ksad_horizontal_detail_related_cover_bg = 0x7f08034c;

  public static final int ksad_horizontal_detail_top_bg = 0x7f08034d;

  public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7f08034e;

  public static final int ksad_horizontal_detail_video_error_btn_bg = 0x7f08034f;

  public static final int ksad_horizontal_detail_video_feed_divider_bg = 0x7f080350;

  public static final int ksad_horizontal_detail_video_pause_img = 0x7f080351;

  public static final int ksad_horizontal_detail_video_play_img = 0x7f080352;

  public static final int ksad_horizontal_detail_video_progress_bg = 0x7f080353;

  public static final int ksad_horizontal_detail_video_related_arrow = 0x7f080354;

  public static final int ksad_horizontal_detail_video_related_divider_bg = 0x7f080355;

  public static final int ksad_horizontal_detail_video_replay_img = 0x7f080356;

  public static final int ksad_horizontal_feed_item_video_like_item_like = 0x7f080357;

  public static final int ksad_horizontal_feed_item_video_like_item_unlike = 0x7f080358;

  public static final int ksad_horizontal_feed_item_video_watch_item = 0x7f080359;

  public static final int ksad_horizontal_feed_news_divider_bg = 0x7f08035a;

  public static final int ksad_horizontal_feed_video_pause_img = 0x7f08035b;

  public static final int ksad_horizontal_feed_video_play_img = 0x7f08035c;

  public static final int ksad_horizontal_video_like_item = 0x7f08035d;

  public static final int ksad_ic_ad_logo_weak = 0x7f08035e;

  public static final int ksad_ic_arrow_right = 0x7f08035f;

  public static final int ksad_ic_arrow_right_main_color = 0x7f080360;

  public static final int ksad_ic_clock = 0x7f080361;

  public static final int ksad_ic_clock_grey = 0x7f080362;

  public static final int ksad_ic_default_user_avatar = 0x7f080363;

  public static final int ksad_ic_fire = 0x7f080364;

  public static final int ksad_ic_reflux_recommend = 0x7f080365;

  public static final int ksad_ic_relate_vide_play = 0x7f080366;

  public static final int ksad_ic_rotate_line = 0x7f080367;

  public static final int ksad_ic_rotate_phone = 0x7f080368;

  public static final int ksad_ic_shake_hand = 0x7f080369;

  public static final int ksad_ic_shake_phone = 0x7f08036a;

  public static final int ksad_ic_shopping = 0x7f08036b;

  public static final int ksad_icon_ad_logo = 0x7f08036c;

  public static final int ksad_icon_auto_close = 0x7f08036d;

  public static final int ksad_image_player_sweep1 = 0x7f08036e;

  public static final int ksad_image_player_sweep2 = 0x7f08036f;

  public static final int ksad_install_dialog_bg = 0x7f080370;

  public static final int ksad_install_tips_bg = 0x7f080371;

  public static final int ksad_install_tips_bottom_bg = 0x7f080372;

  public static final int ksad_install_tips_btn_install_bg = 0x7f080373;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080374;

  public static final int ksad_install_tips_ic_close = 0x7f080375;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f080376;

  public static final int ksad_interstitial_btn_bg = 0x7f080377;

  public static final int ksad_interstitial_btn_voice = 0x7f080378;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f080379;

  public static final int ksad_interstitial_close = 0x7f08037a;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f08037b;

  public static final int ksad_interstitial_left_arrow = 0x7f08037c;

  public static final int ksad_interstitial_left_slide_bg = 0x7f08037d;

  public static final int ksad_interstitial_mute = 0x7f08037e;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f08037f;

  public static final int ksad_interstitial_right_arrow = 0x7f080380;

  public static final int ksad_interstitial_right_slide_bg = 0x7f080381;

  public static final int ksad_interstitial_toast_bg = 0x7f080382;

  public static final int ksad_interstitial_toast_logo = 0x7f080383;

  public static final int ksad_interstitial_unmute = 0x7f080384;

  public static final int ksad_interstitial_video_play = 0x7f080385;

  public static final int ksad_jinniu_light_sweep = 0x7f080386;

  /**
   * Midway through the run, index 0x387 is 903, so this field sits at position 903 − 700 = 203.
   * The doubled ksad_ in the name is used exactly as it stands.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080387;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080388;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080389;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f08038a;

  public static final int ksad_live_top_back = 0x7f08038b;

  public static final int ksad_loading_btn_bg = 0x7f08038c;

  public static final int ksad_loading_entry = 0x7f08038d;

  public static final int ksad_login_back = 0x7f08038e;

  public static final int ksad_logo_bg_big_radius = 0x7f08038f;

  public static final int ksad_logo_gray = 0x7f080390;

  public static final int ksad_logo_white = 0x7f080391;

  public static final int ksad_look_related_close_btn = 0x7f080392;

  public static final int ksad_main_color_card_bg = 0x7f080393;

  public static final int ksad_message_toast_2_bg = 0x7f080394;

  public static final int ksad_message_toast_bg = 0x7f080395;

  public static final int ksad_native_video_duration_bg = 0x7f080396;

  public static final int ksad_nav_btn_back_white_normal = 0x7f080397;

  public static final int ksad_nav_btn_back_white_shadow = 0x7f080398;

  public static final int ksad_nav_btn_more_white_normal = 0x7f080399;

  public static final int ksad_nav_btn_more_white_shadow = 0x7f08039a;

  public static final int ksad_navi_back_selector = 0x7f08039b;

  public static final int ksad_navi_close_selector = 0x7f08039c;

  public static final int ksad_navigation_back = 0x7f08039d;

  public static final int ksad_navigation_back_pressed = 0x7f08039e;

  public static final int ksad_navigation_close = 0x7f08039f;

  public static final int ksad_navigation_close_pressed = 0x7f0803a0;

  public static final int ksad_new_goods_discount_bg = 0x7f0803a1;

  public static final int ksad_news_back_icon = 0x7f0803a2;

  public static final int ksad_news_detail_expand_bg = 0x7f0803a3;

  public static final int ksad_news_web_expand_bg = 0x7f0803a4;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f0803a5;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0803a6;

  public static final int ksad_notification_default_icon = 0x7f0803a7;

  public static final int ksad_notification_install_bg = 0x7f0803a8;

  public static final int ksad_notification_progress = 0x7f0803a9;

  public static final int ksad_notification_small_icon = 0x7f0803aa;

  public static final int ksad_page_close = 0x7f0803ab;

  public static final int ksad_page_loading_error_retry_dark_bg = 0x7f0803ac;

  public static final int ksad_page_loading_error_retry_light_bg = 0x7f0803ad;

  public static final int ksad_page_loading_network_error = 0x7f0803ae;

  public static final int ksad_patch_ad_actionbar_bg = 0x7f0803af;

  public static final int ksad_patch_ad_close_btn = 0x7f0803b0;

  public static final int ksad_patch_goods_source_jd = 0x7f0803b1;

  public static final int ksad_patch_goods_source_kwai = 0x7f0803b2;

  public static final int ksad_patch_goods_source_tb = 0x7f0803b3;

  public static final int ksad_photo_bottom_ec_text_bg = 0x7f0803b4;

  public static final int ksad_photo_bottom_panel_bg = 0x7f0803b5;

  public static final int ksad_photo_bottom_panel_night_bg = 0x7f0803b6;

  public static final int ksad_photo_comment_ad_item_link_img = 0x7f0803b7;

  public static final int ksad_photo_comment_ad_item_link_img_night = 0x7f0803b8;

  public static final int ksad_photo_comment_button_2 = 0x7f0803b9;

  public static final int ksad_photo_comment_item_self = 0x7f0803ba;

  public static final int ksad_photo_comment_like_button_2_normal = 0x7f0803bb;

  public static final int ksad_photo_comment_like_button_2_selected = 0x7f0803bc;

  public static final int ksad_photo_comment_list_panel_close_btn_night = 0x7f0803bd;

  public static final int ksad_photo_comment_list_panel_close_btn_normal = 0x7f0803be;

  public static final int ksad_photo_default_author_icon = 0x7f0803bf;

  public static final int ksad_photo_default_author_icon_2 = 0x7f0803c0;

  public static final int ksad_photo_detail_top_mask_bg = 0x7f0803c1;

  public static final int ksad_photo_hot_enter_label = 0x7f0803c2;

  /**
   * Index 0x3c3 is 963, position 263 in the run. Values here are still exactly one apart, 0x3c3
   * then 0x3c4, with no skip between them.
   */
  public static final int ksad_photo_like_button_2_normal = 0x7f0803c3;

  public static final int ksad_photo_like_button_2_selected = 0x7f0803c4;

  public static final int ksad_photo_look_related_bottom_button = 0x7f0803c5;

  public static final int ksad_photo_more_button_2_bg = 0x7f0803c6;

  public static final int ksad_photo_related_cover_bg = 0x7f0803c7;

  public static final int ksad_photo_video_play_icon = 0x7f0803c8;

  public static final int ksad_photo_video_play_icon_2 = 0x7f0803c9;

  public static final int ksad_play_again_dialog_img = 0x7f0803ca;

  public static final int ksad_play_again_dialog_img_bg = 0x7f0803cb;

  public static final int ksad_playable_pre_tips_bg = 0x7f0803cc;

  public static final int ksad_profile_author_icon = 0x7f0803cd;

  public static final int ksad_profile_author_shield_image = 0x7f0803ce;

  public static final int ksad_profile_like_icon = 0x7f0803cf;

  public static final int ksad_profile_nav_btn_back_shadow = 0x7f0803d0;

  public static final int ksad_profile_nav_btn_back_white = 0x7f0803d1;

  public static final int ksad_profile_nav_btn_more_shadow = 0x7f0803d2;

  public static final int ksad_profile_nav_btn_more_white = 0x7f0803d3;

  public static final int ksad_profile_shield_relief_btn_bg = 0x7f0803d4;

  public static final int ksad_profile_watched_icon = 0x7f0803d5;

  public static final int ksad_progress_panel_bg = 0x7f0803d6;

  public static final int ksad_realted_video_cover_bg = 0x7f0803d7;

  public static final int ksad_related_item_bottom_bg = 0x7f0803d8;

  public static final int ksad_related_panel_bg = 0x7f0803d9;

  public static final int ksad_reward_apk_stars_divider = 0x7f0803da;

  public static final int ksad_reward_apk_tags_divider = 0x7f0803db;

  public static final int ksad_reward_call_bg = 0x7f0803dc;

  public static final int ksad_reward_card_bg = 0x7f0803dd;

  public static final int ksad_reward_card_close = 0x7f0803de;

  public static final int ksad_reward_card_tag_bg = 0x7f0803df;

  public static final int ksad_reward_card_tag_white_bg = 0x7f0803e0;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f0803e1;

  public static final int ksad_reward_deep_task_view_bg = 0x7f0803e2;

  public static final int ksad_reward_dialog_image = 0x7f0803e3;

  public static final int ksad_reward_follow_add = 0x7f0803e4;

  public static final int ksad_reward_follow_arrow_down = 0x7f0803e5;

  public static final int ksad_reward_gift = 0x7f0803e6;

  public static final int ksad_reward_install_btn_bg = 0x7f0803e7;

  public static final int ksad_reward_jinniu_close = 0x7f0803e8;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f0803e9;

  public static final int ksad_reward_live_app_download_bg = 0x7f0803ea;

  public static final int ksad_reward_live_download_progress = 0x7f0803eb;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0803ec;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f0803ed;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0803ee;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f0803ef;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f0803f0;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0803f1;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f0803f2;

  public static final int ksad_reward_preview_bottom_bg = 0x7f0803f3;

  public static final int ksad_reward_preview_close = 0x7f0803f4;

  public static final int ksad_reward_preview_top_gift = 0x7f0803f5;

  public static final int ksad_reward_preview_topbar_progress = 0x7f0803f6;

  public static final int ksad_reward_red_right_arrow = 0x7f0803f7;

  public static final int ksad_reward_reflux_recommand = 0x7f0803f8;

  public static final int ksad_reward_reflux_title_close = 0x7f0803f9;

  public static final int ksad_reward_step_big_icon_forground = 0x7f0803fa;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0803fb;

  public static final int ksad_reward_step_icon_checked = 0x7f0803fc;

  public static final int ksad_reward_task_dialog_bg = 0x7f0803fd;

  public static final int ksad_round_light = 0x7f0803fe;

  /**
   * The value 0x7f0803ff (1023) is followed by 0x7f080400 (1024). The entry index crosses 0x400
   * here, and only the low 16 bits change, so the top two bytes 0x7f and 0x08 stay the same.
   */
  public static final int ksad_sdk_logo = 0x7f0803ff;

  public static final int ksad_seekbar_btn_slider = 0x7f080400;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f080401;

  public static final int ksad_shake_center_bg = 0x7f080402;

  public static final int ksad_shake_layout_bg = 0x7f080403;

  public static final int ksad_shake_tips_bg = 0x7f080404;

  public static final int ksad_shake_tips_icon_bg = 0x7f080405;

  public static final int ksad_skip_view_bg = 0x7f080406;

  public static final int ksad_slide_hand = 0x7f080407;

  public static final int ksad_slide_hand_bg = 0x7f080408;

  public static final int ksad_slide_profile_corner_left_bottom = 0x7f080409;

  public static final int ksad_slide_profile_corner_left_top = 0x7f08040a;

  public static final int ksad_slide_profile_corner_right_bottom = 0x7f08040b;

  public static final int ksad_slide_profile_corner_right_top = 0x7f08040c;

  public static final int ksad_slide_profile_item_bg = 0x7f08040d;

  public static final int ksad_slide_profile_item_bg_normal = 0x7f08040e;

  public static final int ksad_slide_profile_item_bg_selected = 0x7f08040f;

  public static final int ksad_slide_profile_item_play_icon = 0x7f080410;

  public static final int ksad_slide_profile_pause = 0x7f080411;

  public static final int ksad_slide_profile_play = 0x7f080412;

  public static final int ksad_splash_actionbar_bg = 0x7f080413;

  public static final int ksad_splash_bg_slide = 0x7f080414;

  public static final int ksad_splash_default_bgimg = 0x7f080415;

  public static final int ksad_splash_default_icon = 0x7f080416;

  public static final int ksad_splash_endcard_btn_bg = 0x7f080417;

  public static final int ksad_splash_endcard_close = 0x7f080418;

  public static final int ksad_splash_endcard_close_bg = 0x7f080419;

  public static final int ksad_splash_endcard_giftbox = 0x7f08041a;

  public static final int ksad_splash_endcard_title = 0x7f08041b;

  public static final int ksad_splash_float_white_bg = 0x7f08041c;

  public static final int ksad_splash_hand = 0x7f08041d;

  public static final int ksad_splash_hand_lb = 0x7f08041e;

  public static final int ksad_splash_hand_lt = 0x7f08041f;

  public static final int ksad_splash_hand_rb = 0x7f080420;

  public static final int ksad_splash_hand_rt = 0x7f080421;

  public static final int ksad_splash_logo = 0x7f080422;

  public static final int ksad_splash_logo_bg = 0x7f080423;

  public static final int ksad_splash_mute = 0x7f080424;

  public static final int ksad_splash_mute_pressed = 0x7f080425;

  public static final int ksad_splash_side_bg = 0x7f080426;

  public static final int ksad_splash_sound_selector = 0x7f080427;

  public static final int ksad_splash_unmute = 0x7f080428;

  public static final int ksad_splash_unmute_pressed = 0x7f080429;

  public static final int ksad_splash_vplus_close = 0x7f08042a;

  public static final int ksad_split_mini_video_close_btn = 0x7f08042b;

  public static final int ksad_star_checked = 0x7f08042c;

  public static final int ksad_star_half = 0x7f08042d;

  public static final int ksad_star_unchecked = 0x7f08042e;

  public static final int ksad_stay_dialog_bg = 0x7f08042f;

  public static final int ksad_stay_dialog_close = 0x7f080430;

  public static final int ksad_stay_dialog_header = 0x7f080431;

  public static final int ksad_stay_dialog_positive_btn_bg = 0x7f080432;

  public static final int ksad_stay_dialog_right_arrow = 0x7f080433;

  public static final int ksad_tips_card_bg = 0x7f080434;

  public static final int ksad_toast_corner_bg = 0x7f080435;

  public static final int ksad_toast_text = 0x7f080436;

  /**
   * The three fields ending 1, 2 and 3 take 0x437 to 0x439 (1079 to 1081). Their IDs happen to
   * rise in the same order as those digits, but the digits are part of the names only and are not
   * used to compute anything.
   */
  public static final int ksad_trend_list_logo_1 = 0x7f080437;

  public static final int ksad_trend_list_logo_2 = 0x7f080438;

  public static final int ksad_trend_list_logo_3 = 0x7f080439;

  public static final int ksad_trend_list_panel_bg = 0x7f08043a;

  public static final int ksad_trend_list_panel_close_button = 0x7f08043b;

  public static final int ksad_trend_panel_item_cover_bg = 0x7f08043c;

  public static final int ksad_trend_title_bg = 0x7f08043d;

  public static final int ksad_trends_rolling_bg = 0x7f08043e;

  public static final int ksad_trends_rolling_up_arrow = 0x7f08043f;

  public static final int ksad_tube_channel_enter_icon = 0x7f080440;

  public static final int ksad_tube_channel_enter_icon_dark = 0x7f080441;

  public static final int ksad_tube_cover_bg = 0x7f080442;

  public static final int ksad_tube_enter_icon = 0x7f080443;

  public static final int ksad_tube_episode_cover_bg = 0x7f080444;

  public static final int ksad_tube_expand_arrow = 0x7f080445;

  public static final int ksad_tube_icon = 0x7f080446;

  public static final int ksad_tube_icon_back_black = 0x7f080447;

  public static final int ksad_tube_item_cover_gradient = 0x7f080448;

  public static final int ksad_tube_lock_cover_bg = 0x7f080449;

  public static final int ksad_tube_page_back_icon = 0x7f08044a;

  public static final int ksad_tube_page_back_icon_dark = 0x7f08044b;

  public static final int ksad_tube_panel_cover = 0x7f08044c;

  public static final int ksad_tube_panel_icon = 0x7f08044d;

  public static final int ksad_tube_pannel_bg = 0x7f08044e;

  public static final int ksad_tube_pannel_collapse_arrow = 0x7f08044f;

  public static final int ksad_tube_pannel_collapse_arrow_dark = 0x7f080450;

  public static final int ksad_tube_pannel_enter_bg = 0x7f080451;

  public static final int ksad_tube_pannel_item_view_count_icon = 0x7f080452;

  public static final int ksad_tube_pannel_item_view_count_icon_dark = 0x7f080453;

  public static final int ksad_tube_play_icon = 0x7f080454;

  public static final int ksad_tube_reward_tip_bg = 0x7f080455;

  public static final int ksad_tube_reward_tip_close_btn = 0x7f080456;

  public static final int ksad_tube_reward_tip_confirm_btn = 0x7f080457;

  public static final int ksad_tube_reward_tip_icon = 0x7f080458;

  public static final int ksad_universal_icon_closepanel_grey_s_normal = 0x7f080459;

  public static final int ksad_video_actionbar_app_progress = 0x7f08045a;

  public static final int ksad_video_actionbar_cover_bg = 0x7f08045b;

  public static final int ksad_video_actionbar_cover_normal = 0x7f08045c;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f08045d;

  public static final int ksad_video_actionbar_h5_bg = 0x7f08045e;

  public static final int ksad_video_app_12_bg = 0x7f08045f;

  public static final int ksad_video_app_16_bg = 0x7f080460;

  public static final int ksad_video_app_20_bg = 0x7f080461;

  public static final int ksad_video_btn_bg = 0x7f080462;

  public static final int ksad_video_closedialog_bg = 0x7f080463;

  public static final int ksad_video_install_bg = 0x7f080464;

  public static final int ksad_video_play_165 = 0x7f080465;

  public static final int ksad_video_play_176 = 0x7f080466;

  public static final int ksad_video_player_back_btn = 0x7f080467;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080468;

  public static final int ksad_video_player_fullscreen_btn = 0x7f080469;

  public static final int ksad_video_player_pause_btn = 0x7f08046a;

  public static final int ksad_video_player_pause_center = 0x7f08046b;

  public static final int ksad_video_player_play_btn = 0x7f08046c;

  public static final int ksad_video_progress = 0x7f08046d;

  public static final int ksad_video_progress_normal = 0x7f08046e;

  public static final int ksad_video_reward_deep_task_icon = 0x7f08046f;

  public static final int ksad_video_reward_icon = 0x7f080470;

  public static final int ksad_video_seek_line = 0x7f080471;

  public static final int ksad_video_skip_icon = 0x7f080472;

  public static final int ksad_video_sound_close = 0x7f080473;

  public static final int ksad_video_sound_open = 0x7f080474;

  public static final int ksad_video_sound_selector = 0x7f080475;

  public static final int ksad_wallpaper_icon = 0x7f080476;

  public static final int ksad_water_logo = 0x7f080477;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080478;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080479;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f08047a;

  public static final int ksad_web_reward_task_img = 0x7f08047b;

  public static final int ksad_web_reward_task_text_bg = 0x7f08047c;

  public static final int ksad_web_tip_bar_close_button = 0x7f08047d;

  public static final int ksad_webview_titlebar_back = 0x7f08047e;

  /**
   * This field ends the 455-value run at 0x47f (1151). The field after it continues at 0x480, and
   * the next break comes only after that, at 0x481 and 0x482.
   */
  public static final int ksad_webview_titlebar_back_normal = 0x7f08047f;

  /**
   * This single field takes 0x480 (1152). The three fields after it skip to 0x483 and then run
   * without a gap to 0x485.
   */
  public static final int last_btn_bg = 0x7f080480;

  public static final int live_loading_anim = 0x7f080483;

  public static final int live_loading_background = 0x7f080484;

  public static final int load_error_btn_bg = 0x7f080485;

  /**
   * The eight m3_ fields fill 0x487 to 0x48e (1159 to 1166). They are followed by a six-value skip
   * before the material_ fields.
   */
  public static final int m3_appbar_background = 0x7f080487;

  public static final int m3_popupmenu_background_overlay = 0x7f080488;

  public static final int m3_radiobutton_ripple = 0x7f080489;

  public static final int m3_selection_control_ripple = 0x7f08048a;

  public static final int m3_tabs_background = 0x7f08048b;

  public static final int m3_tabs_line_indicator = 0x7f08048c;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08048d;

  public static final int m3_tabs_transparent_background = 0x7f08048e;

  /**
   * The ten material_ fields run from 0x495 to 0x49e (1173 to 1182) with no unused value. The last
   * one equals the first plus nine.
   */
  public static final int material_cursor_drawable = 0x7f080495;

  public static final int material_ic_calendar_black_24dp = 0x7f080496;

  public static final int material_ic_clear_black_24dp = 0x7f080497;

  public static final int material_ic_edit_black_24dp = 0x7f080498;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080499;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08049a;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08049b;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08049c;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08049d;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08049e;

  /**
   * The 74 mery_ fields cover 0x4a2 to 0x4eb (1186 to 1259) without a gap. It is the third-longest
   * unbroken run in the class.
   */
  public static final int mery_back_web = 0x7f0804a2;

  public static final int mery_bottom_solid_white = 0x7f0804a3;

  public static final int mery_close_web = 0x7f0804a4;

  public static final int mery_ic_close = 0x7f0804a5;

  public static final int mery_ic_close_gray = 0x7f0804a6;

  public static final int mery_ic_close_gray_white = 0x7f0804a7;

  public static final int mery_ic_close_two_black = 0x7f0804a8;

  public static final int mery_ic_express_volume_off = 0x7f0804a9;

  public static final int mery_ic_express_volume_on = 0x7f0804aa;

  public static final int mery_ic_reward_close = 0x7f0804ab;

  public static final int mery_icon_arrow = 0x7f0804ac;

  public static final int mery_icon_point = 0x7f0804ad;

  public static final int mery_icon_rating_star = 0x7f0804ae;

  public static final int mery_icon_replay = 0x7f0804af;

  public static final int mery_icon_rotating = 0x7f0804b0;

  public static final int mery_jz_add_volume = 0x7f0804b1;

  public static final int mery_jz_back_normal = 0x7f0804b2;

  public static final int mery_jz_back_pressed = 0x7f0804b3;

  public static final int mery_jz_back_tiny_normal = 0x7f0804b4;

  public static final int mery_jz_back_tiny_pressed = 0x7f0804b5;

  public static final int mery_jz_backward_icon = 0x7f0804b6;

  /**
   * The six fields from here take 0x4b7 to 0x4bc. ID order follows the text order of their name
   * endings, 10, 100, 30, 50, 70, 90, not numeric order, so code that picks one by a numeric level
   * must map each level to its field explicitly rather than count along the IDs.
   */
  public static final int mery_jz_battery_level_10 = 0x7f0804b7;

  public static final int mery_jz_battery_level_100 = 0x7f0804b8;

  public static final int mery_jz_battery_level_30 = 0x7f0804b9;

  public static final int mery_jz_battery_level_50 = 0x7f0804ba;

  public static final int mery_jz_battery_level_70 = 0x7f0804bb;

  public static final int mery_jz_battery_level_90 = 0x7f0804bc;

  public static final int mery_jz_bottom_bg = 0x7f0804bd;

  public static final int mery_jz_bottom_progress = 0x7f0804be;

  public static final int mery_jz_bottom_seek_progress = 0x7f0804bf;

  public static final int mery_jz_bottom_seek_thumb = 0x7f0804c0;

  public static final int mery_jz_brightness_video = 0x7f0804c1;

  public static final int mery_jz_clarity_popwindow_bg = 0x7f0804c2;

  public static final int mery_jz_click_back_selector = 0x7f0804c3;

  public static final int mery_jz_click_back_tiny_selector = 0x7f0804c4;

  public static final int mery_jz_click_pause_selector = 0x7f0804c5;

  public static final int mery_jz_click_play_selector = 0x7f0804c6;

  public static final int mery_jz_click_replay_selector = 0x7f0804c7;

  public static final int mery_jz_close_volume = 0x7f0804c8;

  public static final int mery_jz_dialog_progress = 0x7f0804c9;

  public static final int mery_jz_dialog_progress_bg = 0x7f0804ca;

  public static final int mery_jz_enlarge = 0x7f0804cb;

  public static final int mery_jz_forward_icon = 0x7f0804cc;

  public static final int mery_jz_loading = 0x7f0804cd;

  public static final int mery_jz_loading_bg = 0x7f0804ce;

  public static final int mery_jz_pause_normal = 0x7f0804cf;

  public static final int mery_jz_pause_pressed = 0x7f0804d0;

  public static final int mery_jz_play_normal = 0x7f0804d1;

  public static final int mery_jz_play_pressed = 0x7f0804d2;

  public static final int mery_jz_restart_normal = 0x7f0804d3;

  public static final int mery_jz_restart_pressed = 0x7f0804d4;

  public static final int mery_jz_seek_thumb_normal = 0x7f0804d5;

  public static final int mery_jz_seek_thumb_pressed = 0x7f0804d6;

  public static final int mery_jz_shrink = 0x7f0804d7;

  public static final int mery_jz_title_bg = 0x7f0804d8;

  public static final int mery_rectangle_blue_bg = 0x7f0804d9;

  public static final int mery_rectangle_blue_line = 0x7f0804da;

  public static final int mery_rectangle_button_bg = 0x7f0804db;

  public static final int mery_rectangle_dark_blue_bg = 0x7f0804dc;

  public static final int mery_rectangle_gray_bg = 0x7f0804dd;

  public static final int mery_rectangle_half_gray = 0x7f0804de;

  public static final int mery_rectangle_trans_dark = 0x7f0804df;

  public static final int mery_rectangle_white_bg = 0x7f0804e0;

  public static final int mery_rectangle_white_draw = 0x7f0804e1;

  public static final int mery_retry_bg = 0x7f0804e2;

  public static final int mery_round_dark_gray_bg = 0x7f0804e3;

  public static final int mery_round_gray = 0x7f0804e4;

  public static final int mery_shake_bg = 0x7f0804e5;

  public static final int mery_shake_bg_light = 0x7f0804e6;

  public static final int mery_shake_icon_new = 0x7f0804e7;

  public static final int mery_shake_txt_bg_light = 0x7f0804e8;

  public static final int mery_swipe_bar = 0x7f0804e9;

  public static final int mery_swipe_hand_new = 0x7f0804ea;

  /**
   * This is the last mery_ field at 0x4eb (1259). The single field that follows is at 0x4f3
   * (1267), a skip of eight values.
   */
  public static final int mery_white_bg_action = 0x7f0804eb;

  public static final int mry_shake_small_icon = 0x7f0804f3;

  /**
   * The ten mtrl_ fields run from 0x4f4 to 0x4fd (1268 to 1277), directly after the single field
   * at 0x4f3, so the eleven values 0x4f3 to 0x4fd are all held by fields.
   */
  public static final int mtrl_dialog_background = 0x7f0804f4;

  public static final int mtrl_dropdown_arrow = 0x7f0804f5;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0804f6;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0804f7;

  public static final int mtrl_ic_cancel = 0x7f0804f8;

  public static final int mtrl_ic_error = 0x7f0804f9;

  public static final int mtrl_navigation_bar_item_background = 0x7f0804fa;

  public static final int mtrl_popupmenu_background = 0x7f0804fb;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0804fc;

  public static final int mtrl_tabs_default_indicator = 0x7f0804fd;

  /**
   * The four fields here take 0x500 to 0x503 (1280 to 1283). The seven necessary_ fields continue
   * without a gap to 0x50a, so the eleven values 0x500 to 0x50a are all in use.
   */
  public static final int navbar_button_selector = 0x7f080500;

  public static final int navigation_empty_icon = 0x7f080501;

  public static final int navvar_button_normal = 0x7f080502;

  public static final int navvar_button_pressed = 0x7f080503;

  public static final int necessary_bottom_bg = 0x7f080504;

  public static final int necessary_install_bg = 0x7f080505;

  public static final int necessary_item_border = 0x7f080506;

  public static final int necessary_splash_check_bg = 0x7f080507;

  public static final int necessary_splash_checkbox_n = 0x7f080508;

  public static final int necessary_splash_checkbox_s = 0x7f080509;

  public static final int necessary_wifi_bg = 0x7f08050a;

  /**
   * After the last necessary_ field at 0x50a, this value jumps to 0x515 (1301). The notification_
   * fields then follow it with no skip.
   */
  public static final int not_choose = 0x7f080515;

  /**
   * The twelve notification_ fields cover 0x516 to 0x521 (1302 to 1313), and the field after them
   * takes 0x522. Together with the field before, 0x515 to 0x522 form an unbroken run of 14 values.
   */
  public static final int notification_action_background = 0x7f080516;

  public static final int notification_bg = 0x7f080517;

  public static final int notification_bg_low = 0x7f080518;

  public static final int notification_bg_low_normal = 0x7f080519;

  public static final int notification_bg_low_pressed = 0x7f08051a;

  public static final int notification_bg_normal = 0x7f08051b;

  public static final int notification_bg_normal_pressed = 0x7f08051c;

  public static final int notification_btn_bg = 0x7f08051d;

  public static final int notification_icon_background = 0x7f08051e;

  public static final int notification_template_icon_bg = 0x7f08051f;

  public static final int notification_template_icon_low_bg = 0x7f080520;

  public static final int notification_tile_bg = 0x7f080521;

  public static final int notify_panel_notification_icon_bg = 0x7f080522;

  /**
   * This value is 0x536 (1334), twenty above the previous field's 0x522. It is the widest skip in
   * the last part of the class.
   */
  public static final int phone_login_bg = 0x7f080536;

  /**
   * The twelve pref_ fields fill 0x538 to 0x543 (1336 to 1347). After a two-value skip, the twelve
   * privacy_ fields fill 0x546 to 0x551.
   */
  public static final int pref_btn_selector_bg = 0x7f080538;

  public static final int pref_icon_right = 0x7f080539;

  public static final int pref_item_selector_bg = 0x7f08053a;

  public static final int pref_red_dot = 0x7f08053b;

  public static final int pref_right_arrow = 0x7f08053c;

  public static final int pref_selector_bg = 0x7f08053d;

  public static final int pref_spinner_list_selector = 0x7f08053e;

  public static final int pref_tips_bg_whole = 0x7f08053f;

  public static final int pref_title_back = 0x7f080540;

  public static final int pref_title_back_bg = 0x7f080541;

  public static final int pref_triangle = 0x7f080542;

  public static final int pref_update = 0x7f080543;

  public static final int privacy_bg_argee = 0x7f080546;

  public static final int privacy_bg_dialog = 0x7f080547;

  public static final int privacy_bg_permission = 0x7f080548;

  public static final int privacy_caldendar_ic_radio_checked = 0x7f080549;

  public static final int privacy_canlendar_check_agree = 0x7f08054a;

  public static final int privacy_check_agree = 0x7f08054b;

  public static final int privacy_ic_back = 0x7f08054c;

  public static final int privacy_ic_dismiss_network = 0x7f08054d;

  public static final int privacy_ic_radio_checked = 0x7f08054e;

  public static final int privacy_ic_radio_unchecked = 0x7f08054f;

  public static final int privacy_ic_refresh_network = 0x7f080550;

  public static final int privacy_scrollbar_thumb = 0x7f080551;

  /**
   * These fields continue from the privacy_ run, taking 0x552 to 0x554 (1362 to 1364). That makes
   * 0x546 to 0x554 an unbroken run of fifteen values across three prefixes.
   */
  public static final int progressbar_bg = 0x7f080552;

  public static final int progressbar_bg_2 = 0x7f080553;

  public static final int radiobutton_style = 0x7f080554;

  /**
   * From here the fields are sparse: 0x560, 0x571, 0x575, 0x57c and on, with skips of up to 17
   * values. Each ID must be read from its own field.
   */
  public static final int right_ad_tag = 0x7f080560;

  public static final int round_corner_toast = 0x7f080571;

  public static final int search_white_cursor = 0x7f080575;

  public static final int settings_bg = 0x7f08057c;

  public static final int setup_wizard_navbar_ic_back = 0x7f08057d;

  public static final int setup_wizard_navbar_ic_next = 0x7f08057e;

  public static final int shape_corner = 0x7f080583;

  /**
   * Three fields at 0x586 to 0x588, six at 0x589 to 0x58e and two at 0x58f and 0x590 together form
   * one unbroken run of eleven values (1414 to 1424).
   */
  public static final int star_bright = 0x7f080586;

  public static final int star_dark = 0x7f080587;

  public static final int star_ratingbar_full = 0x7f080588;

  public static final int switch_thumb = 0x7f080589;

  public static final int switch_thumb_off = 0x7f08058a;

  public static final int switch_thumb_on = 0x7f08058b;

  public static final int switch_track = 0x7f08058c;

  public static final int switch_track_off = 0x7f08058d;

  public static final int switch_track_on = 0x7f08058e;

  public static final int tag_vig_d = 0x7f08058f;

  public static final int tag_vip = 0x7f080590;

  public static final int test_custom_background = 0x7f080594;

  public static final int test_level_drawable = 0x7f080595;

  /**
   * This value is 0x5ac (1452), 23 above the previous field's 0x595 (1429). After it, the next
   * fields take 0x5ae and 0x5af.
   */
  public static final int tip_layout_bg = 0x7f0805ac;

  public static final int titlebar_back_icon = 0x7f0805ae;

  public static final int tn_dislike = 0x7f0805af;

  public static final int toolbar_common_back_icon_24 = 0x7f0805b1;

  public static final int tooltip_frame_dark = 0x7f0805b2;

  public static final int tooltip_frame_light = 0x7f0805b3;

  /**
   * The ten tt_ fields take 0x5b9 to 0x5c2 and the eleven ttdownloader_ fields continue to 0x5cd,
   * then two more reach 0x5cf. That gives 23 consecutive values from 1465 to 1487.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0805b9;

  public static final int tt_appdownloader_action_new_bg = 0x7f0805ba;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0805bb;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0805bc;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0805bd;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0805be;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0805bf;

  public static final int tt_baidu_logo = 0x7f0805c0;

  public static final int tt_gdt_logo = 0x7f0805c1;

  public static final int tt_ks_logo = 0x7f0805c2;

  public static final int ttdownloader_bg_appinfo_btn = 0x7f0805c3;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0805c4;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0805c5;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0805c6;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0805c7;

  public static final int ttdownloader_bg_transparent = 0x7f0805c8;

  public static final int ttdownloader_bg_white_corner = 0x7f0805c9;

  public static final int ttdownloader_dash_line = 0x7f0805ca;

  public static final int ttdownloader_icon_back_arrow = 0x7f0805cb;

  public static final int ttdownloader_icon_download = 0x7f0805cc;

  public static final int ttdownloader_icon_yes = 0x7f0805cd;

  public static final int union_vip_edittext_bg = 0x7f0805ce;

  public static final int unionvip_btn_bg_state_shape = 0x7f0805cf;

  /**
   * The nine fields from here cover 0x5d1 to 0x5d9 (1489 to 1497) without a gap. They follow a
   * single-value skip at 0x5d0.
   */
  public static final int update_self_bg = 0x7f0805d1;

  public static final int update_self_dialog_bg = 0x7f0805d2;

  public static final int update_self_dialog_btn_bg = 0x7f0805d3;

  public static final int update_self_icom = 0x7f0805d4;

  public static final int updateself_ic_notify_small = 0x7f0805d5;

  public static final int updateself_notification_button_bg = 0x7f0805d6;

  public static final int updateself_notification_button_bg_normal = 0x7f0805d7;

  public static final int updateself_notification_button_bg_normal_pressed = 0x7f0805d8;

  public static final int updateself_notification_icon_legacy_bg = 0x7f0805d9;

  public static final int utils_toast_bg = 0x7f0805db;

  /**
   * The eight vip_ fields span 0x5e8 to 0x5f0, nine possible values, because 0x5ed (1517) is not
   * held by any field between the ones at 0x5ec and 0x5ee.
   */
  public static final int vip_cancle_btn_bg = 0x7f0805e8;

  public static final int vip_dialog_bg = 0x7f0805e9;

  public static final int vip_edit_close = 0x7f0805ea;

  public static final int vip_expiration_bg = 0x7f0805eb;

  public static final int vip_expiration_btn_bg = 0x7f0805ec;

  /**
   * Here the ID rises by two, from 0x7f0805ec to 0x7f0805ee. This is the only skip inside the vip_
   * group.
   */
  public static final int vip_free_btn_bg = 0x7f0805ee;

  public static final int vip_ok_btn_bg = 0x7f0805ef;

  public static final int vip_popout_bg = 0x7f0805f0;

  public static final int webview_progressbar_style = 0x7f0805fb;

  /**
   * The four xy_ fields take 0x5fe to 0x601 (1534 to 1537) without a gap. They close the list.
   */
  public static final int xy_cancel_bg = 0x7f0805fe;

  public static final int xy_ok_bg = 0x7f0805ff;

  public static final int xy_scrollbar_thumb = 0x7f080600;

  /**
   * This is the largest value in the class: 0x7f080601 = 2,131,230,720 + 1537 = 2,131,232,257. The
   * 1099 fields use indices between 73 and 1537, a span of 1465 values, so 366 values in that span
   * are held by no field here.
   */
  public static final int xy_view_bg = 0x7f080601;

  /**
   * The empty private constructor is the only constructor, so no code outside this class can
   * create an instance. Every field is static, which means an instance would hold nothing anyway.
   */
  private R$drawable() {}
}
