/*
 * Holds a flat table of int constants, one per named drawable, for code elsewhere to pass to
 * Android APIs that take a drawable resource ID. There are no methods and no mutable state: each
 * field is a public static final int with a literal initializer, so the class only serves as a
 * namespace. Values rise in declaration order but skip ranges in several places, so an ID must be
 * reached through its field name and never by offsetting from a neighbouring field. Because every
 * field is a compile-time constant, javac copies its value into each class that reads it, so a
 * changed value only reaches callers that are recompiled.
 */
package com.solraren.sdk;

/**
 * The class is final and has no instance members, so everything is read statically. Because the
 * fields are constant expressions, they can also serve as case labels in a switch over a resource
 * ID.
 */
public final class R$drawable {
  /**
   * The private constructor blocks instantiation from outside, and nothing inside the class
   * creates an instance, so no object of this type ever exists.
   */
  private R$drawable() {}
  
  /**
   * Opens the first unbroken run. From here down to abc_spinner_textfield_background_material,
   * each value is exactly one more than the one before: 2131230793, 2131230794, 2131230795, and so
   * on up to 2131230855.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230793;
  
  public static final int abc_action_bar_item_background_material = 2131230794;
  
  public static final int abc_btn_borderless_material = 2131230795;
  
  public static final int abc_btn_check_material = 2131230796;
  
  public static final int abc_btn_check_material_anim = 2131230797;
  
  /**
   * Entries are ordered by name as text, so suffix 000 comes before 015 and takes the lower value,
   * 2131230798 against 2131230799.
   */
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
  
  /**
   * The sequence jumps by three here, from 2131230855 to 2131230858. This is one reason code must
   * not assume that the next field holds this value plus one.
   */
  public static final int abc_switch_thumb_material = 2131230858;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230859;
  
  public static final int abc_tab_indicator_material = 2131230860;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230861;
  
  public static final int abc_text_cursor_material = 2131230862;
  
  /**
   * Another jump, from 2131230862 to 2131230866, a step of four. The short run before it covers
   * 2131230858 to 2131230862, five fields in a row.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230866;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230867;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230868;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230869;
  
  public static final int abc_textfield_search_material = 2131230870;
  
  /**
   * Closes the second unbroken run at 2131230871. The fields from 2131230866 to here rise by one
   * each.
   */
  public static final int abc_vector_test = 2131230871;
  
  /**
   * The step here is large: 2131231098 minus 2131230871 is 227. Ascending order still holds across
   * the gap, as it does for every field in the class.
   */
  public static final int bg_round_white = 2131231098;
  
  /**
   * Another gap, of twenty (2131231118 against 2131231098). The four checkbox fields that start
   * here then run unbroken to 2131231121.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231118;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231119;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231120;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231121;
  
  /**
   * A step of three (2131231121 to 2131231124) opens the four radio fields, which run unbroken to
   * 2131231127.
   */
  public static final int btn_radio_off_mtrl = 2131231124;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231125;
  
  public static final int btn_radio_on_mtrl = 2131231126;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231127;
  
  /**
   * The mery_ group runs unbroken from 2131231906 to 2131231979. That is 74 fields on 74
   * consecutive values, so within this group alone the step is always one.
   */
  public static final int mery_back_web = 2131231906;
  
  public static final int mery_bottom_solid_white = 2131231907;
  
  public static final int mery_close_web = 2131231908;
  
  public static final int mery_ic_close = 2131231909;
  
  public static final int mery_ic_close_gray = 2131231910;
  
  public static final int mery_ic_close_gray_white = 2131231911;
  
  public static final int mery_ic_close_two_black = 2131231912;
  
  public static final int mery_ic_express_volume_off = 2131231913;
  
  public static final int mery_ic_express_volume_on = 2131231914;
  
  public static final int mery_ic_reward_close = 2131231915;
  
  public static final int mery_icon_arrow = 2131231916;
  
  public static final int mery_icon_point = 2131231917;
  
  public static final int mery_icon_rating_star = 2131231918;
  
  public static final int mery_icon_replay = 2131231919;
  
  public static final int mery_icon_rotating = 2131231920;
  
  public static final int mery_jz_add_volume = 2131231921;
  
  public static final int mery_jz_back_normal = 2131231922;
  
  public static final int mery_jz_back_pressed = 2131231923;
  
  public static final int mery_jz_back_tiny_normal = 2131231924;
  
  public static final int mery_jz_back_tiny_pressed = 2131231925;
  
  public static final int mery_jz_backward_icon = 2131231926;
  
  /**
   * Because of text ordering, mery_jz_battery_level_100 sits between _10 and _30 and gets
   * 2131231928. The numeric suffix in these names therefore says nothing about the relative size
   * of the ID values.
   */
  public static final int mery_jz_battery_level_10 = 2131231927;
  
  public static final int mery_jz_battery_level_100 = 2131231928;
  
  public static final int mery_jz_battery_level_30 = 2131231929;
  
  public static final int mery_jz_battery_level_50 = 2131231930;
  
  public static final int mery_jz_battery_level_70 = 2131231931;
  
  public static final int mery_jz_battery_level_90 = 2131231932;
  
  public static final int mery_jz_bottom_bg = 2131231933;
  
  public static final int mery_jz_bottom_progress = 2131231934;
  
  public static final int mery_jz_bottom_seek_progress = 2131231935;
  
  public static final int mery_jz_bottom_seek_thumb = 2131231936;
  
  public static final int mery_jz_brightness_video = 2131231937;
  
  /**
   * Selector and plain image fields share one sequence, so nothing in the value marks which kind
   * of drawable a field names.
   */
  public static final int mery_jz_clarity_popwindow_bg = 2131231938;
  
  public static final int mery_jz_click_back_selector = 2131231939;
  
  public static final int mery_jz_click_back_tiny_selector = 2131231940;
  
  public static final int mery_jz_click_pause_selector = 2131231941;
  
  public static final int mery_jz_click_play_selector = 2131231942;
  
  public static final int mery_jz_click_replay_selector = 2131231943;
  
  public static final int mery_jz_close_volume = 2131231944;
  
  public static final int mery_jz_dialog_progress = 2131231945;
  
  public static final int mery_jz_dialog_progress_bg = 2131231946;
  
  public static final int mery_jz_enlarge = 2131231947;
  
  public static final int mery_jz_forward_icon = 2131231948;
  
  public static final int mery_jz_loading = 2131231949;
  
  public static final int mery_jz_loading_bg = 2131231950;
  
  /**
   * Each normal/pressed pair takes adjacent values, for example 2131231951 and 2131231952 here.
   * The pair's order follows the names, not the state.
   */
  public static final int mery_jz_pause_normal = 2131231951;
  
  public static final int mery_jz_pause_pressed = 2131231952;
  
  public static final int mery_jz_play_normal = 2131231953;
  
  public static final int mery_jz_play_pressed = 2131231954;
  
  public static final int mery_jz_restart_normal = 2131231955;
  
  public static final int mery_jz_restart_pressed = 2131231956;
  
  public static final int mery_jz_seek_thumb_normal = 2131231957;
  
  public static final int mery_jz_seek_thumb_pressed = 2131231958;
  
  public static final int mery_jz_shrink = 2131231959;
  
  public static final int mery_jz_title_bg = 2131231960;
  
  public static final int mery_rectangle_blue_bg = 2131231961;
  
  public static final int mery_rectangle_blue_line = 2131231962;
  
  public static final int mery_rectangle_button_bg = 2131231963;
  
  public static final int mery_rectangle_dark_blue_bg = 2131231964;
  
  public static final int mery_rectangle_gray_bg = 2131231965;
  
  public static final int mery_rectangle_half_gray = 2131231966;
  
  public static final int mery_rectangle_trans_dark = 2131231967;
  
  public static final int mery_rectangle_white_bg = 2131231968;
  
  public static final int mery_rectangle_white_draw = 2131231969;
  
  public static final int mery_retry_bg = 2131231970;
  
  public static final int mery_round_dark_gray_bg = 2131231971;
  
  public static final int mery_round_gray = 2131231972;
  
  public static final int mery_shake_bg = 2131231973;
  
  public static final int mery_shake_bg_light = 2131231974;
  
  public static final int mery_shake_icon_new = 2131231975;
  
  public static final int mery_shake_txt_bg_light = 2131231976;
  
  public static final int mery_swipe_bar = 2131231977;
  
  public static final int mery_swipe_hand_new = 2131231978;
  
  public static final int mery_white_bg_action = 2131231979;
  
  /**
   * The name keeps the mry_ prefix as written, which sorts it after every mery_ field. Its value,
   * 2131231987, is eight above the last mery_ value, 2131231979.
   */
  public static final int mry_shake_small_icon = 2131231987;
  
  /**
   * The notification fields run from 2131232022 to 2131232028. The next one resumes at 2131232030,
   * one value further on.
   */
  public static final int notification_action_background = 2131232022;
  
  public static final int notification_bg = 2131232023;
  
  public static final int notification_bg_low = 2131232024;
  
  public static final int notification_bg_low_normal = 2131232025;
  
  public static final int notification_bg_low_pressed = 2131232026;
  
  public static final int notification_bg_normal = 2131232027;
  
  public static final int notification_bg_normal_pressed = 2131232028;
  
  /**
   * Resumes at 2131232030 after the skip noted above. The following three fields rise by one each,
   * up to 2131232034.
   */
  public static final int notification_icon_background = 2131232030;
  
  public static final int notification_template_icon_bg = 2131232031;
  
  public static final int notification_template_icon_low_bg = 2131232032;
  
  public static final int notification_tile_bg = 2131232033;
  
  public static final int notify_panel_notification_icon_bg = 2131232034;
  
  /**
   * The two tooltip fields take 2131232178 and 2131232179. That is 144 above the previous field's
   * 2131232034.
   */
  public static final int tooltip_frame_dark = 2131232178;
  
  public static final int tooltip_frame_light = 2131232179;
  
  /**
   * The tt_appdownloader fields run unbroken from 2131232185 to 2131232191, seven fields. The
   * first starts six above the last tooltip value.
   */
  public static final int tt_appdownloader_action_bg = 2131232185;
  
  public static final int tt_appdownloader_action_new_bg = 2131232186;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 2131232187;
  
  public static final int tt_appdownloader_detail_download_success_bg = 2131232188;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131232189;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131232190;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131232191;
  
  /**
   * The ttdownloader fields run unbroken from 2131232195 to 2131232205, eleven fields. They begin
   * four above the last tt_appdownloader value.
   */
  public static final int ttdownloader_bg_appinfo_btn = 2131232195;
  
  public static final int ttdownloader_bg_appinfo_dialog = 2131232196;
  
  public static final int ttdownloader_bg_button_blue_corner = 2131232197;
  
  public static final int ttdownloader_bg_kllk_btn1 = 2131232198;
  
  public static final int ttdownloader_bg_kllk_btn2 = 2131232199;
  
  public static final int ttdownloader_bg_transparent = 2131232200;
  
  public static final int ttdownloader_bg_white_corner = 2131232201;
  
  public static final int ttdownloader_dash_line = 2131232202;
  
  public static final int ttdownloader_icon_back_arrow = 2131232203;
  
  public static final int ttdownloader_icon_download = 2131232204;
  
  /**
   * Holds the largest value in the class, 2131232205, and the smallest is 2131230793 at the top. A
   * table built from these fields in declaration order is therefore already sorted.
   */
  public static final int ttdownloader_icon_yes = 2131232205;
}
