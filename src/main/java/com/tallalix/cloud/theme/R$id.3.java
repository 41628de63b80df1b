package com.tallalix.cloud.theme;

/**
 * Holds one int constant per view or tag identifier. Every value begins with 0x7f0a, and each
 * constant is exactly one more than the one before it, following declaration order. The class is
 * final and has only static members, so nothing ever creates an instance of it. Each field is a
 * static final int set to a literal, which makes it a compile-time constant. Java copies such
 * constants into every class that refers to them. Changing a value here therefore has no effect on
 * already-compiled callers until they are compiled again. Inserting or removing a name shifts all
 * later values by one, so callers compiled against the old numbers would then point at a
 * neighbouring identifier.
 */
public final class R$id {
  /**
   * This is the lowest value in the class. The highest is settings_default_launcher_gap at
   * 0x7f0a0941, so the class spans 0x0941 - 0x0778 + 1 = 458 consecutive values, one for each of
   * the 458 fields.
   */
  public static final int kwad_actionbar_des_text = 0x7f0a0778;

  public static final int kwad_actionbar_title = 0x7f0a0779;

  /**
   * Names follow alphabetical order, and the numbers climb with them. A new name placed out of
   * order would break that pairing, even though the values would stay unique.
   */
  public static final int labeled = 0x7f0a077a;

  public static final int lasted_ring_ranking = 0x7f0a077b;

  public static final int layout = 0x7f0a077c;

  /**
   * layout_1, layout_2 and layout_3 run 0x7f0a077d, 0x7f0a077e and 0x7f0a077f. Code that walks
   * them by adding an offset to layout_1 depends on this consecutive run. That only holds while no
   * name sorting between them is added.
   */
  public static final int layout_1 = 0x7f0a077d;

  public static final int layout_2 = 0x7f0a077e;

  public static final int layout_3 = 0x7f0a077f;

  public static final int layout_bottom = 0x7f0a0780;

  public static final int layout_top = 0x7f0a0781;

  public static final int left = 0x7f0a0782;

  public static final int leftToRight = 0x7f0a0783;

  public static final int left_cancle_container = 0x7f0a0784;

  public static final int left_container = 0x7f0a0785;

  public static final int left_icon = 0x7f0a0786;

  public static final int legacy = 0x7f0a0787;

  public static final int like_container = 0x7f0a0788;

  public static final int like_theme_recy = 0x7f0a0789;

  public static final int like_theme_view = 0x7f0a078a;

  public static final int lin_parent = 0x7f0a078b;

  public static final int line = 0x7f0a078c;

  public static final int line1 = 0x7f0a078d;

  public static final int line3 = 0x7f0a078e;

  public static final int linear = 0x7f0a078f;

  public static final int linearLayoutCompat = 0x7f0a0790;

  public static final int list = 0x7f0a0791;

  public static final int listMode = 0x7f0a0792;

  public static final int list_item = 0x7f0a0793;

  public static final int listview = 0x7f0a0794;

  public static final int live_progress_cancel = 0x7f0a0795;

  public static final int llVerityCode = 0x7f0a0796;

  public static final int ll_adapter_bottom_ctx = 0x7f0a0797;

  public static final int ll_adapter_head_ctx = 0x7f0a0798;

  public static final int ll_adapter_v_end_star = 0x7f0a0799;

  public static final int ll_adapter_v_replay = 0x7f0a079a;

  public static final int ll_ads_content = 0x7f0a079b;

  public static final int ll_after_content = 0x7f0a079c;

  public static final int ll_ati_root = 0x7f0a079d;

  public static final int ll_before_content = 0x7f0a079e;

  public static final int ll_common_action_root = 0x7f0a079f;

  public static final int ll_content = 0x7f0a07a0;

  public static final int ll_download = 0x7f0a07a1;

  public static final int ll_ds_single_root = 0x7f0a07a2;

  public static final int ll_image_group = 0x7f0a07a3;

  public static final int ll_livepaper = 0x7f0a07a4;

  public static final int ll_mncl_root = 0x7f0a07a5;

  public static final int ll_native_action = 0x7f0a07a6;

  public static final int ll_native_active = 0x7f0a07a7;

  public static final int ll_native_auto_ctx = 0x7f0a07a8;

  public static final int ll_native_replay = 0x7f0a07a9;

  public static final int ll_native_shake = 0x7f0a07aa;

  public static final int ll_native_txt = 0x7f0a07ab;

  public static final int ll_paper = 0x7f0a07ac;

  public static final int ll_pay_content = 0x7f0a07ad;

  public static final int ll_price = 0x7f0a07ae;

  public static final int ll_rde_download = 0x7f0a07af;

  public static final int ll_ringtone = 0x7f0a07b0;

  public static final int ll_setting_pay = 0x7f0a07b1;

  public static final int ll_setting_tool = 0x7f0a07b2;

  public static final int ll_setting_tool_real = 0x7f0a07b3;

  public static final int ll_setting_vip_content = 0x7f0a07b4;

  public static final int ll_theme = 0x7f0a07b5;

  public static final int ll_theme_data = 0x7f0a07b6;

  public static final int ll_title = 0x7f0a07b7;

  public static final int ll_top_status = 0x7f0a07b8;

  public static final int ll_uninstall = 0x7f0a07b9;

  public static final int ll_vip_content = 0x7f0a07ba;

  public static final int load_error_view = 0x7f0a07bb;

  public static final int load_fail_view = 0x7f0a07bc;

  public static final int load_finish_view = 0x7f0a07bd;

  public static final int load_more_circle_view = 0x7f0a07be;

  public static final int load_more_container = 0x7f0a07bf;

  public static final int load_more_load_complete_view = 0x7f0a07c0;

  public static final int load_more_load_end_view = 0x7f0a07c1;

  public static final int load_more_load_fail_view = 0x7f0a07c2;

  public static final int load_more_loading_view = 0x7f0a07c3;

  public static final int load_retry = 0x7f0a07c4;

  public static final int loading = 0x7f0a07c5;

  public static final int loading_progress = 0x7f0a07c6;

  public static final int loading_progressbar = 0x7f0a07c7;

  public static final int loading_text = 0x7f0a07c8;

  public static final int loading_title = 0x7f0a07c9;

  public static final int locale = 0x7f0a07ca;

  public static final int loginBtn = 0x7f0a07cb;

  public static final int lottie = 0x7f0a07cc;

  public static final int lottie_group = 0x7f0a07cd;

  public static final int ltr = 0x7f0a07ce;

  public static final int lv_dislike_custom = 0x7f0a07cf;

  public static final int lv_wallpaper_layout = 0x7f0a07d0;

  public static final int mainViewPager = 0x7f0a07d1;

  public static final int mask = 0x7f0a07d2;

  public static final int masked = 0x7f0a07d3;

  public static final int match_constraint = 0x7f0a07d4;

  public static final int match_none = 0x7f0a07d5;

  /**
   * match_parent here is an identifier constant like every other field in this class, with value
   * 0x7f0a07d6. It is not a size or flag value, and it should not be passed where a layout
   * dimension is expected.
   */
  public static final int match_parent = 0x7f0a07d6;

  public static final int material_clock_display = 0x7f0a07d7;

  public static final int material_clock_face = 0x7f0a07d8;

  public static final int material_clock_hand = 0x7f0a07d9;

  public static final int material_clock_period_am_button = 0x7f0a07da;

  public static final int material_clock_period_pm_button = 0x7f0a07db;

  public static final int material_clock_period_toggle = 0x7f0a07dc;

  public static final int material_hour_text_input = 0x7f0a07dd;

  public static final int material_hour_tv = 0x7f0a07de;

  public static final int material_label = 0x7f0a07df;

  public static final int material_minute_text_input = 0x7f0a07e0;

  public static final int material_minute_tv = 0x7f0a07e1;

  public static final int material_textinput_timepicker = 0x7f0a07e2;

  public static final int material_timepicker_cancel_button = 0x7f0a07e3;

  public static final int material_timepicker_container = 0x7f0a07e4;

  public static final int material_timepicker_edit_text = 0x7f0a07e5;

  public static final int material_timepicker_mode_button = 0x7f0a07e6;

  public static final int material_timepicker_ok_button = 0x7f0a07e7;

  public static final int material_timepicker_view = 0x7f0a07e8;

  public static final int material_value_index = 0x7f0a07e9;

  public static final int matrix = 0x7f0a07ea;

  public static final int mcp_arl_time = 0x7f0a07eb;

  public static final int mcp_arp_time = 0x7f0a07ec;

  public static final int media_actions = 0x7f0a07ed;

  public static final int media_controller_compat_view_tag = 0x7f0a07ee;

  public static final int mery_arrow_iv = 0x7f0a07ef;

  public static final int mery_base_close = 0x7f0a07f0;

  public static final int mery_base_img = 0x7f0a07f1;

  public static final int mery_common_ext_dp_desc = 0x7f0a07f2;

  public static final int mery_letter_desc = 0x7f0a07f3;

  public static final int mery_letter_title = 0x7f0a07f4;

  public static final int mery_point_iv = 0x7f0a07f5;

  public static final int mery_splash_skip_view = 0x7f0a07f6;

  public static final int message = 0x7f0a07f7;

  public static final int message_audio = 0x7f0a07f8;

  public static final int message_tv = 0x7f0a07f9;

  public static final int middle = 0x7f0a07fa;

  public static final int middleContainer = 0x7f0a07fb;

  public static final int mine_download_layout = 0x7f0a07fc;

  public static final int mine_download_title = 0x7f0a07fd;

  public static final int mine_source_layout = 0x7f0a07fe;

  public static final int mine_user_bg = 0x7f0a07ff;

  /**
   * The low part carries over here, from 0x07ff on mine_user_bg to 0x0800 on mini. The step is
   * still exactly one. Code comparing ranges of these values should treat them as plain ints, not
   * split them at that boundary.
   */
  public static final int mini = 0x7f0a0800;

  public static final int monospace = 0x7f0a0801;

  public static final int month_grid = 0x7f0a0802;

  public static final int month_navigation_bar = 0x7f0a0803;

  public static final int month_navigation_fragment_toggle = 0x7f0a0804;

  public static final int month_navigation_next = 0x7f0a0805;

  public static final int month_navigation_previous = 0x7f0a0806;

  public static final int month_title = 0x7f0a0807;

  public static final int more = 0x7f0a0808;

  public static final int more_audio = 0x7f0a0809;

  public static final int more_btn = 0x7f0a080a;

  public static final int more_icon = 0x7f0a080b;

  public static final int more_recy = 0x7f0a080c;

  public static final int more_skip_btn = 0x7f0a080d;

  public static final int more_skip_text = 0x7f0a080e;

  public static final int more_sub_title_text = 0x7f0a080f;

  public static final int more_theme_recy = 0x7f0a0810;

  public static final int more_title_image = 0x7f0a0811;

  public static final int more_title_text = 0x7f0a0812;

  public static final int motion_base = 0x7f0a0813;

  public static final int mtrl_anchor_parent = 0x7f0a0814;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0815;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0816;

  public static final int mtrl_calendar_frame = 0x7f0a0817;

  public static final int mtrl_calendar_main_pane = 0x7f0a0818;

  public static final int mtrl_calendar_months = 0x7f0a0819;

  public static final int mtrl_calendar_selection_frame = 0x7f0a081a;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a081b;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a081c;

  public static final int mtrl_card_checked_layer_id = 0x7f0a081d;

  public static final int mtrl_child_content_container = 0x7f0a081e;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a081f;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0820;

  public static final int mtrl_picker_fullscreen = 0x7f0a0821;

  public static final int mtrl_picker_header = 0x7f0a0822;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0823;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0824;

  public static final int mtrl_picker_header_toggle = 0x7f0a0825;

  public static final int mtrl_picker_text_input_date = 0x7f0a0826;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0827;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0828;

  public static final int mtrl_picker_title_text = 0x7f0a0829;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a082a;

  public static final int multiply = 0x7f0a082b;

  public static final int mvp_arl_video = 0x7f0a082c;

  public static final int mvp_arp_video = 0x7f0a082d;

  public static final int name = 0x7f0a082e;

  public static final int native_ad_author = 0x7f0a082f;

  public static final int native_video = 0x7f0a0830;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0831;

  public static final int navigation_bar_item_icon_container = 0x7f0a0832;

  public static final int navigation_bar_item_icon_view = 0x7f0a0833;

  public static final int navigation_bar_item_labels_group = 0x7f0a0834;

  public static final int navigation_bar_item_large_label_view = 0x7f0a0835;

  public static final int navigation_bar_item_small_label_view = 0x7f0a0836;

  public static final int navigation_header_container = 0x7f0a0837;

  public static final int never = 0x7f0a0838;

  public static final int neverCompleteToEnd = 0x7f0a0839;

  public static final int neverCompleteToStart = 0x7f0a083a;

  public static final int new_audio = 0x7f0a083b;

  public static final int new_theme_layout = 0x7f0a083c;

  public static final int new_theme_ranking = 0x7f0a083d;

  public static final int new_wallpaper_ranking = 0x7f0a083e;

  public static final int news_source = 0x7f0a083f;

  public static final int news_title = 0x7f0a0840;

  public static final int noScroll = 0x7f0a0841;

  public static final int noState = 0x7f0a0842;

  public static final int no_data = 0x7f0a0843;

  public static final int no_data_btn = 0x7f0a0844;

  public static final int no_data_image = 0x7f0a0845;

  public static final int no_data_root = 0x7f0a0846;

  public static final int no_data_text = 0x7f0a0847;

  /**
   * none, never, off, on, one and normal are ordinary identifier values, each unique within this
   * class. None of them is zero or negative, so a check for zero or -1 will never match any of
   * them.
   */
  public static final int none = 0x7f0a0848;

  public static final int normal = 0x7f0a0849;

  public static final int north = 0x7f0a084a;

  public static final int notification_background = 0x7f0a084b;

  public static final int notification_container = 0x7f0a084c;

  public static final int notification_large_icon = 0x7f0a084d;

  public static final int notification_main_column = 0x7f0a084e;

  public static final int notification_main_column_container = 0x7f0a084f;

  public static final int notification_small_icon = 0x7f0a0850;

  public static final int notification_text = 0x7f0a0851;

  public static final int notification_title = 0x7f0a0852;

  public static final int nowrap = 0x7f0a0853;

  public static final int numIndicator = 0x7f0a0854;

  public static final int numIndicatorInside = 0x7f0a0855;

  public static final int off = 0x7f0a0856;

  public static final int ok = 0x7f0a0857;

  public static final int on = 0x7f0a0858;

  public static final int onAttachStateChangeListener = 0x7f0a0859;

  public static final int onDateChanged = 0x7f0a085a;

  public static final int onInterceptTouchReturnSwipe = 0x7f0a085b;

  public static final int onTouch = 0x7f0a085c;

  public static final int one = 0x7f0a085d;

  public static final int one_day = 0x7f0a085e;

  public static final int one_day_desc = 0x7f0a085f;

  public static final int one_day_layout = 0x7f0a0860;

  public static final int one_day_radiobtn = 0x7f0a0861;

  public static final int open_button = 0x7f0a0862;

  public static final int order_empty_des = 0x7f0a0863;

  public static final int order_id = 0x7f0a0864;

  public static final int other_day = 0x7f0a0865;

  public static final int other_day_desc = 0x7f0a0866;

  public static final int other_day_layout = 0x7f0a0867;

  public static final int other_day_radiobtn = 0x7f0a0868;

  public static final int outline = 0x7f0a0869;

  public static final int outward = 0x7f0a086a;

  public static final int oval = 0x7f0a086b;

  public static final int overshoot = 0x7f0a086c;

  public static final int packed = 0x7f0a086d;

  public static final int parallax = 0x7f0a086e;

  public static final int parent = 0x7f0a086f;

  public static final int parentPanel = 0x7f0a0870;

  public static final int parentRelative = 0x7f0a0871;

  public static final int parent_matrix = 0x7f0a0872;

  public static final int password_toggle = 0x7f0a0873;

  public static final int path = 0x7f0a0874;

  public static final int pathRelative = 0x7f0a0875;

  public static final int pay = 0x7f0a0876;

  public static final int pay_btn = 0x7f0a0877;

  public static final int pay_discount_btn = 0x7f0a0878;

  public static final int pay_order_his = 0x7f0a0879;

  public static final int pay_price = 0x7f0a087a;

  public static final int pay_way = 0x7f0a087b;

  public static final int pb_itr_wait = 0x7f0a087c;

  public static final int peekHeight = 0x7f0a087d;

  public static final int percent = 0x7f0a087e;

  public static final int permissionId = 0x7f0a087f;

  public static final int permission_list = 0x7f0a0880;

  public static final int phone_login_container = 0x7f0a0881;

  public static final int phone_login_des = 0x7f0a0882;

  public static final int phone_login_proto = 0x7f0a0883;

  public static final int phone_login_title = 0x7f0a0884;

  public static final int pid = 0x7f0a0885;

  public static final int pin = 0x7f0a0886;

  public static final int playerView = 0x7f0a0887;

  public static final int policyContainer = 0x7f0a0888;

  public static final int pop_container = 0x7f0a0889;

  public static final int pop_item = 0x7f0a088a;

  public static final int position = 0x7f0a088b;

  public static final int postLayout = 0x7f0a088c;

  public static final int preferences_detail = 0x7f0a088d;

  public static final int preferences_header = 0x7f0a088e;

  public static final int preferences_sliding_pane_layout = 0x7f0a088f;

  public static final int preview_image = 0x7f0a0890;

  /**
   * preview_layout_1 to preview_layout_3 form another run of three consecutive values, 0x7f0a0891
   * to 0x7f0a0893.
   */
  public static final int preview_layout_1 = 0x7f0a0891;

  public static final int preview_layout_2 = 0x7f0a0892;

  public static final int preview_layout_3 = 0x7f0a0893;

  public static final int preview_view_pager = 0x7f0a0894;

  public static final int privacyAgreement = 0x7f0a0895;

  public static final int privacyId = 0x7f0a0896;

  public static final int privacy_policy = 0x7f0a0897;

  public static final int privacy_root = 0x7f0a0898;

  public static final int privacy_webview = 0x7f0a0899;

  public static final int progress = 0x7f0a089a;

  public static final int progress_bar = 0x7f0a089b;

  public static final int progress_circular = 0x7f0a089c;

  public static final int progress_horizontal = 0x7f0a089d;

  public static final int progress_indicator = 0x7f0a089e;

  public static final int progressbar1 = 0x7f0a089f;

  public static final int progressbar_id = 0x7f0a08a0;

  public static final int publish_time = 0x7f0a08a1;

  public static final int quit_cancel = 0x7f0a08a2;

  public static final int quit_ok = 0x7f0a08a3;

  public static final int radio = 0x7f0a08a4;

  public static final int radioButton_group = 0x7f0a08a5;

  public static final int rank_layout = 0x7f0a08a6;

  public static final int rank_theme_layout = 0x7f0a08a7;

  public static final int rank_view_root = 0x7f0a08a8;

  /**
   * ranking_1 to ranking_3 are consecutive as well, 0x7f0a08a9 to 0x7f0a08ab. The same holds for
   * ring_author_1 to ring_author_3 and for ring_name_1 to ring_name_3.
   */
  public static final int ranking_1 = 0x7f0a08a9;

  public static final int ranking_2 = 0x7f0a08aa;

  public static final int ranking_3 = 0x7f0a08ab;

  public static final int ranking_recy = 0x7f0a08ac;

  public static final int ratio = 0x7f0a08ad;

  public static final int re_pay = 0x7f0a08ae;

  public static final int recommend_banner = 0x7f0a08af;

  public static final int recommend_theme_fragment = 0x7f0a08b0;

  public static final int recommend_theme_recy = 0x7f0a08b1;

  public static final int recommend_theme_title = 0x7f0a08b2;

  public static final int recommend_title = 0x7f0a08b3;

  public static final int recommend_wallpaper_recy = 0x7f0a08b4;

  public static final int rectangle = 0x7f0a08b5;

  public static final int rectangles = 0x7f0a08b6;

  public static final int recy = 0x7f0a08b7;

  public static final int recy_theme_preview = 0x7f0a08b8;

  public static final int recycler_view = 0x7f0a08b9;

  public static final int redDot = 0x7f0a08ba;

  public static final int red_new_guide = 0x7f0a08bb;

  public static final int red_new_refresh = 0x7f0a08bc;

  public static final int red_point = 0x7f0a08bd;

  public static final int refresh = 0x7f0a08be;

  public static final int refresh_icon = 0x7f0a08bf;

  public static final int rel_adapter_d_six = 0x7f0a08c0;

  public static final int rel_adapter_material_container = 0x7f0a08c1;

  public static final int rel_auto_material_container = 0x7f0a08c2;

  public static final int rel_image_container = 0x7f0a08c3;

  public static final int rel_native_ad_source = 0x7f0a08c4;

  public static final int rel_native_auto_d_six = 0x7f0a08c5;

  public static final int rel_native_ext_d_six = 0x7f0a08c6;

  public static final int rel_text_container = 0x7f0a08c7;

  public static final int rel_vp_parent = 0x7f0a08c8;

  public static final int replay = 0x7f0a08c9;

  public static final int replay_layout = 0x7f0a08ca;

  public static final int replay_text = 0x7f0a08cb;

  public static final int retry_btn = 0x7f0a08cc;

  public static final int retry_layout = 0x7f0a08cd;

  public static final int reverseSawtooth = 0x7f0a08ce;

  public static final int right = 0x7f0a08cf;

  /**
   * rightArrow and right_arrow are two separate constants with different values, 0x7f0a08d0 and
   * 0x7f0a08d3. Referring to one where the other was meant compiles without complaint and simply
   * matches a different identifier.
   */
  public static final int rightArrow = 0x7f0a08d0;

  public static final int rightToLeft = 0x7f0a08d1;

  public static final int right_ad_tag = 0x7f0a08d2;

  public static final int right_arrow = 0x7f0a08d3;

  public static final int right_btn_layout = 0x7f0a08d4;

  public static final int right_icon = 0x7f0a08d5;

  public static final int right_image = 0x7f0a08d6;

  public static final int right_side = 0x7f0a08d7;

  public static final int right_text = 0x7f0a08d8;

  public static final int ring_author_1 = 0x7f0a08d9;

  public static final int ring_author_2 = 0x7f0a08da;

  public static final int ring_author_3 = 0x7f0a08db;

  public static final int ring_banner = 0x7f0a08dc;

  public static final int ring_name_1 = 0x7f0a08dd;

  public static final int ring_name_2 = 0x7f0a08de;

  public static final int ring_name_3 = 0x7f0a08df;

  public static final int ring_rank_layout = 0x7f0a08e0;

  public static final int ringtone = 0x7f0a08e1;

  public static final int riv_common_action_icon = 0x7f0a08e2;

  public static final int rl = 0x7f0a08e3;

  public static final int rl_adapter_parent = 0x7f0a08e4;

  public static final int rl_adapter_v_end = 0x7f0a08e5;

  public static final int rl_adapter_v_volume = 0x7f0a08e6;

  public static final int rl_arl_bottom = 0x7f0a08e7;

  public static final int rl_arl_time = 0x7f0a08e8;

  public static final int rl_arl_volume = 0x7f0a08e9;

  public static final int rl_arp_bottom = 0x7f0a08ea;

  public static final int rl_arp_time = 0x7f0a08eb;

  public static final int rl_arp_volume = 0x7f0a08ec;

  public static final int rl_bhistory_container = 0x7f0a08ed;

  public static final int rl_bottom_layout = 0x7f0a08ee;

  public static final int rl_close = 0x7f0a08ef;

  public static final int rl_collect_container = 0x7f0a08f0;

  public static final int rl_coupon_container = 0x7f0a08f1;

  public static final int rl_exchange_container = 0x7f0a08f2;

  public static final int rl_itr_content = 0x7f0a08f3;

  public static final int rl_itr_down_six = 0x7f0a08f4;

  public static final int rl_itr_root = 0x7f0a08f5;

  public static final int rl_mncl_ctx = 0x7f0a08f6;

  public static final int rl_native_auto_parent = 0x7f0a08f7;

  public static final int rl_native_end = 0x7f0a08f8;

  public static final int rl_native_volume = 0x7f0a08f9;

  public static final int rl_paylist_container = 0x7f0a08fa;

  public static final int rl_progress = 0x7f0a08fb;

  public static final int rl_rev_end = 0x7f0a08fc;

  public static final int rl_reward_root = 0x7f0a08fd;

  public static final int rl_splash_rl = 0x7f0a08fe;

  public static final int rl_splash_root = 0x7f0a08ff;

  public static final int rl_view = 0x7f0a0900;

  public static final int root = 0x7f0a0901;

  public static final int root_layout = 0x7f0a0902;

  public static final int root_view = 0x7f0a0903;

  public static final int rounded = 0x7f0a0904;

  public static final int row = 0x7f0a0905;

  /**
   * row_index_key has its own value, like every entry. Any code using it as a key relies on that
   * value differing from all other constants in this class, which holds because every value here
   * is distinct.
   */
  public static final int row_index_key = 0x7f0a0906;

  public static final int row_reverse = 0x7f0a0907;

  public static final int rt = 0x7f0a0908;

  public static final int rtl = 0x7f0a0909;

  public static final int rv = 0x7f0a090a;

  public static final int rv_permission_infos = 0x7f0a090b;

  public static final int sans = 0x7f0a090c;

  public static final int save_non_transition_alpha = 0x7f0a090d;

  public static final int save_overlay_view = 0x7f0a090e;

  public static final int sawtooth = 0x7f0a090f;

  public static final int scale = 0x7f0a0910;

  public static final int screen = 0x7f0a0911;

  public static final int scroll = 0x7f0a0912;

  public static final int scrollIndicatorDown = 0x7f0a0913;

  public static final int scrollIndicatorUp = 0x7f0a0914;

  /**
   * scrollView (0x7f0a0915) and scroll_view (0x7f0a0916) are separate constants with adjacent
   * values. They are not interchangeable.
   */
  public static final int scrollView = 0x7f0a0915;

  public static final int scroll_view = 0x7f0a0916;

  public static final int scroll_wallpaper = 0x7f0a0917;

  public static final int scrollable = 0x7f0a0918;

  public static final int search = 0x7f0a0919;

  public static final int search_audio_layout = 0x7f0a091a;

  public static final int search_back = 0x7f0a091b;

  public static final int search_badge = 0x7f0a091c;

  public static final int search_bar = 0x7f0a091d;

  public static final int search_button = 0x7f0a091e;

  public static final int search_clear = 0x7f0a091f;

  public static final int search_close_btn = 0x7f0a0920;

  public static final int search_container = 0x7f0a0921;

  public static final int search_edit_frame = 0x7f0a0922;

  public static final int search_edit_text = 0x7f0a0923;

  public static final int search_go_btn = 0x7f0a0924;

  public static final int search_hint_text = 0x7f0a0925;

  public static final int search_layout = 0x7f0a0926;

  public static final int search_live_wallpaper_layout = 0x7f0a0927;

  public static final int search_mag_icon = 0x7f0a0928;

  public static final int search_plate = 0x7f0a0929;

  public static final int search_results_container = 0x7f0a092a;

  public static final int search_root = 0x7f0a092b;

  public static final int search_src_text = 0x7f0a092c;

  public static final int search_theme_layout = 0x7f0a092d;

  public static final int search_view = 0x7f0a092e;

  public static final int search_voice_btn = 0x7f0a092f;

  public static final int search_wallpaper_layout = 0x7f0a0930;

  /**
   * seekBar and seekbar differ only in case. Java treats them as two fields, with values
   * 0x7f0a0931 and 0x7f0a0932. A lookup with the wrong one finds nothing, or finds a different
   * item.
   */
  public static final int seekBar = 0x7f0a0931;

  /**
   * seekbar_value follows seekbar directly, so these two are also one apart.
   */
  public static final int seekbar = 0x7f0a0932;

  public static final int seekbar_value = 0x7f0a0933;

  public static final int select_all = 0x7f0a0934;

  public static final int select_dialog_listview = 0x7f0a0935;

  public static final int select_title = 0x7f0a0936;

  public static final int select_toolbar_layout = 0x7f0a0937;

  public static final int selected = 0x7f0a0938;

  public static final int selection_type = 0x7f0a0939;

  public static final int serif = 0x7f0a093a;

  public static final int set_layout = 0x7f0a093b;

  public static final int set_network = 0x7f0a093c;

  public static final int set_theme = 0x7f0a093d;

  public static final int set_theme_btn = 0x7f0a093e;

  public static final int set_wallpaper = 0x7f0a093f;

  public static final int setting_icon = 0x7f0a0940;

  /**
   * This is the highest value in the class. A name added after it in sort order would take
   * 0x7f0a0942 and leave every earlier value unchanged.
   */
  public static final int settings_default_launcher_gap = 0x7f0a0941;
}
