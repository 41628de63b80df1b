package com.tallalix.freemelite.themeclub;

/**
 * Each constant is a view ID packed as 0xPPTTEEEE: package byte 0x7f, type byte 0x0a, and a 16-bit
 * entry index. Every value shown keeps the same top two bytes, so only the low 16 bits tell the
 * IDs apart. Each number must stay equal to the one the resource table holds for the same name, or
 * lookups by ID will find the wrong view or none at all.
 */
public final class R$id {
    /**
     * Worked example: 0x7f0a020c splits into package 0x7f, type 0x0a and entry 0x020c, which is
     * 524. The last value in the class, 0x7f0a03e8, has entry 0x03e8, which is 1000.
     */
    public static final int dislick_tv = 0x7f0a020c;
    public static final int div_1;
    /**
     * A static final int with a constant initializer is a compile-time constant, so Java copies
     * the number into every class that reads it. A changed value here reaches callers only once
     * they are recompiled against this class.
     */
    public static final int divider = 0x7f0a020e;
    public static final int do_exchange;
    public static final int do_search;
    public static final int douyin_audio = 0x7f0a0211;
    public static final int douying_ring_ranking;
    public static final int down_his = 0x7f0a0213;
    public static final int down_theme_fragment;
    public static final int down_theme_recy;
    public static final int download = 0x7f0a0216;
    public static final int download_apk_name_tv = 0x7f0a0217;
    public static final int download_delete_image = 0x7f0a0218;
    public static final int download_file_icon_iv = 0x7f0a0219;
    public static final int download_on_wifi = 0x7f0a021a;
    public static final int download_progressbar = 0x7f0a021b;
    public static final int download_record = 0x7f0a021c;
    public static final int download_size_tv = 0x7f0a021d;
    public static final int download_state_tv = 0x7f0a021e;
    public static final int download_stop_tv = 0x7f0a021f;
    public static final int download_theme_recy;
    public static final int download_theme_view;
    public static final int download_wallpaper_view;
    /**
     * Entry indices rise with the names in ASCII order. That is why capitalised camelCase names
     * come before lowercase ones that share their prefix, for example dragAnticlockwise at 0x0223
     * before dragDown at 0x0225.
     */
    public static final int dragAnticlockwise = 0x7f0a0223;
    public static final int dragClockwise = 0x7f0a0224;
    public static final int dragDown = 0x7f0a0225;
    public static final int dragEnd = 0x7f0a0226;
    public static final int dragLeft = 0x7f0a0227;
    public static final int dragRight = 0x7f0a0228;
    public static final int dragStart = 0x7f0a0229;
    public static final int dragUp = 0x7f0a022a;
    public static final int dropdown_editable = 0x7f0a022b;
    public static final int dropdown_menu = 0x7f0a022c;
    public static final int dropdown_noneditable = 0x7f0a022d;
    public static final int duration_image_tip = 0x7f0a022e;
    public static final int duration_progressbar = 0x7f0a022f;
    public static final int earnreward_text = 0x7f0a0230;
    public static final int easeIn = 0x7f0a0231;
    public static final int easeInOut = 0x7f0a0232;
    public static final int easeOut = 0x7f0a0233;
    public static final int east = 0x7f0a0234;
    public static final int edit_icon;
    public static final int edit_layout;
    public static final int edit_query = 0x7f0a0237;
    public static final int edit_text;
    public static final int edittext_dropdown_editable = 0x7f0a0239;
    public static final int edittext_dropdown_noneditable = 0x7f0a023a;
    public static final int elastic = 0x7f0a023b;
    public static final int empty_content;
    public static final int empty_favorite;
    public static final int empty_payed;
    public static final int end = 0x7f0a023f;
    public static final int endToStart = 0x7f0a0240;
    public static final int end_padder = 0x7f0a0241;
    public static final int end_text;
    public static final int errorMsg = 0x7f0a0245;
    public static final int error_des;
    public static final int error_img;
    public static final int error_view_refresh_btn = 0x7f0a0248;
    public static final int etVerificationCode = 0x7f0a0249;
    public static final int et_phone_num = 0x7f0a024a;
    public static final int event_topics_layout = 0x7f0a024b;
    public static final int exact_search;
    public static final int exchange;
    public static final int exchange_edit_text;
    public static final int exchange_line_view;
    public static final int exchange_paste_layout;
    public static final int exchange_theme_recy;
    public static final int exchange_title;
    public static final int exchange_view;
    /**
     * These exo_ IDs are matched by name between layouts and the code that looks the views up.
     * Renaming one here without renaming it everywhere else breaks that match, even if the number
     * stays the same.
     */
    public static final int exo_ad_overlay = 0x7f0a0255;
    public static final int exo_artwork = 0x7f0a0256;
    public static final int exo_audio_track = 0x7f0a0257;
    public static final int exo_basic_controls = 0x7f0a0258;
    public static final int exo_bottom_bar = 0x7f0a0259;
    public static final int exo_buffering = 0x7f0a025a;
    public static final int exo_center_controls = 0x7f0a025b;
    public static final int exo_check = 0x7f0a025c;
    public static final int exo_content_frame = 0x7f0a025d;
    public static final int exo_controller = 0x7f0a025e;
    public static final int exo_controller_placeholder = 0x7f0a025f;
    public static final int exo_controls_background = 0x7f0a0260;
    public static final int exo_duration = 0x7f0a0261;
    public static final int exo_error_message = 0x7f0a0262;
    public static final int exo_extra_controls = 0x7f0a0263;
    public static final int exo_extra_controls_scroll_view = 0x7f0a0264;
    public static final int exo_ffwd = 0x7f0a0265;
    public static final int exo_ffwd_with_amount = 0x7f0a0266;
    public static final int exo_fullscreen = 0x7f0a0267;
    public static final int exo_icon = 0x7f0a0268;
    public static final int exo_main_text = 0x7f0a0269;
    public static final int exo_minimal_controls = 0x7f0a026a;
    public static final int exo_minimal_fullscreen = 0x7f0a026b;
    public static final int exo_next = 0x7f0a026c;
    public static final int exo_overflow_hide = 0x7f0a026d;
    public static final int exo_overflow_show = 0x7f0a026e;
    public static final int exo_overlay = 0x7f0a026f;
    public static final int exo_pause = 0x7f0a0270;
    public static final int exo_play = 0x7f0a0271;
    public static final int exo_play_pause = 0x7f0a0272;
    public static final int exo_playback_speed = 0x7f0a0273;
    public static final int exo_position = 0x7f0a0274;
    public static final int exo_prev = 0x7f0a0275;
    public static final int exo_progress = 0x7f0a0276;
    public static final int exo_progress_placeholder = 0x7f0a0277;
    public static final int exo_repeat_toggle = 0x7f0a0278;
    public static final int exo_rew = 0x7f0a0279;
    public static final int exo_rew_with_amount = 0x7f0a027a;
    public static final int exo_settings = 0x7f0a027b;
    public static final int exo_settings_listview = 0x7f0a027c;
    public static final int exo_shuffle = 0x7f0a027d;
    public static final int exo_shutter = 0x7f0a027e;
    public static final int exo_sub_text = 0x7f0a027f;
    public static final int exo_subtitle = 0x7f0a0280;
    public static final int exo_subtitles = 0x7f0a0281;
    public static final int exo_text = 0x7f0a0282;
    public static final int exo_time = 0x7f0a0283;
    public static final int exo_track_selection_view = 0x7f0a0284;
    public static final int exo_vr = 0x7f0a0285;
    public static final int expand_activities_button = 0x7f0a0286;
    public static final int expanded_menu = 0x7f0a0287;
    public static final int extend_btn;
    public static final int fade = 0x7f0a0289;
    public static final int fail_continue_pay;
    public static final int fail_title;
    public static final int favorite_content = 0x7f0a028c;
    public static final int favorite_theme_recy;
    public static final int fb_image = 0x7f0a028e;
    public static final int feed_item_title = 0x7f0a028f;
    public static final int fill = 0x7f0a0290;
    public static final int filled = 0x7f0a0293;
    public static final int fit = 0x7f0a0294;
    public static final int fitCenter = 0x7f0a0295;
    public static final int fitEnd = 0x7f0a0296;
    public static final int fitStart = 0x7f0a0297;
    /**
     * fitXY (0x0299) sorts before fit_center (0x029a) because 'X' (0x58) is lower in ASCII than
     * '_' (0x5f). The snake_case and camelCase spellings are separate names and get separate
     * entries.
     */
    public static final int fitXY = 0x7f0a0299;
    public static final int fit_center = 0x7f0a029a;
    public static final int fit_end = 0x7f0a029b;
    public static final int fit_start = 0x7f0a029c;
    public static final int fit_xy = 0x7f0a029d;
    public static final int fixed = 0x7f0a029e;
    public static final int fixed_height = 0x7f0a029f;
    public static final int fixed_width = 0x7f0a02a0;
    public static final int fl_amw_web_container = 0x7f0a02a1;
    public static final int fl_native_video = 0x7f0a02a2;
    public static final int flex_end = 0x7f0a02a3;
    public static final int flex_start = 0x7f0a02a4;
    public static final int flip = 0x7f0a02a5;
    public static final int floating = 0x7f0a02a6;
    public static final int forever = 0x7f0a02a7;
    /**
     * Names ending in tag look like keys for View.setTag(int, Object). That call accepts only keys
     * whose top byte is 2 or more. 0x7f passes that check, so an edited value with a low top byte
     * would be rejected there.
     */
    public static final int fragment_container_view_tag = 0x7f0a02a8;
    public static final int fragment_id = 0x7f0a02a9;
    public static final int fragmentcontainer = 0x7f0a02aa;
    public static final int fragmentcontainer_main = 0x7f0a02ab;
    public static final int free_layout;
    public static final int free_theme_layout;
    public static final int free_theme_ranking;
    public static final int free_wallpaper_ranking;
    public static final int frost = 0x7f0a02b0;
    public static final int fullscreen = 0x7f0a02b1;
    public static final int fullscreen_header = 0x7f0a02b2;
    /**
     * If this key is used with View.setTag, the value must stay distinct from every other tag key
     * on the same view. Two equal keys would overwrite each other's stored object.
     */
    public static final int gad_view_tag_key = 0x7f0a02b3;
    public static final int getVerifiedBtn = 0x7f0a02b4;
    public static final int ghost_view = 0x7f0a02b5;
    public static final int ghost_view_holder = 0x7f0a02b6;
    /**
     * This is another tag-style key. Its value comes from the same 0x7f0a space, which keeps it
     * apart from keys in other packages.
     */
    public static final int glide_custom_view_target_tag = 0x7f0a02b7;
    public static final int go_apply;
    public static final int go_main_page;
    public static final int go_pay;
    public static final int go_vip;
    public static final int gone = 0x7f0a02bc;
    public static final int goodContainer = 0x7f0a02bd;
    public static final int goodDiscountView = 0x7f0a02be;
    public static final int goodIv = 0x7f0a02bf;
    public static final int goodOriginPriceView = 0x7f0a02c0;
    public static final int goodPriceContainer = 0x7f0a02c1;
    public static final int goodPriceView = 0x7f0a02c2;
    public static final int goodTitleView = 0x7f0a02c3;
    public static final int group_divider = 0x7f0a02c6;
    public static final int guideline = 0x7f0a02c9;
    public static final int header = 0x7f0a02ca;
    public static final int header_title = 0x7f0a02cb;
    public static final int hint = 0x7f0a02cd;
    public static final int history_clear;
    public static final int history_expand;
    public static final int history_recyclerView;
    public static final int history_theme_recy;
    public static final int history_title;
    public static final int home = 0x7f0a02d3;
    public static final int honorRequest = 0x7f0a02d5;
    public static final int horizontal = 0x7f0a02d6;
    public static final int horizontalScrollView = 0x7f0a02d7;
    public static final int horizontal_only = 0x7f0a02d8;
    public static final int horizontal_theme_more;
    public static final int horizontal_theme_recy;
    public static final int hot_audio = 0x7f0a02db;
    public static final int hot_ring_ranking;
    public static final int hot_theme_layout;
    public static final int hot_theme_ranking;
    public static final int hot_theme_view;
    public static final int hot_wallpaper_ranking;
    public static final int hybird_container = 0x7f0a02e1;
    public static final int ic_icon_bottom = 0x7f0a02e2;
    public static final int icon = 0x7f0a02e3;
    public static final int icon1 = 0x7f0a02e4;
    public static final int icon_frame;
    public static final int icon_group = 0x7f0a02e6;
    public static final int icon_image = 0x7f0a02e7;
    public static final int ignore = 0x7f0a02e9;
    public static final int ignoreRequest = 0x7f0a02ea;
    public static final int image = 0x7f0a02eb;
    public static final int imageView;
    public static final int imageView3 = 0x7f0a02ed;
    public static final int image_1;
    public static final int image_2;
    public static final int image_3;
    public static final int image_blur;
    public static final int image_cardview = 0x7f0a02f2;
    public static final int image_layout = 0x7f0a02f3;
    public static final int image_list = 0x7f0a02f4;
    public static final int imageview = 0x7f0a02f5;
    public static final int img1 = 0x7f0a02f6;
    public static final int img2 = 0x7f0a02f7;
    public static final int imgContainer = 0x7f0a02f8;
    public static final int immediateStop = 0x7f0a02fa;
    public static final int included = 0x7f0a02fb;
    public static final int indicatorInside = 0x7f0a02fc;
    public static final int info = 0x7f0a02fd;
    public static final int info_description = 0x7f0a02fe;
    public static final int info_title = 0x7f0a02ff;
    public static final int insert_cancel = 0x7f0a0300;
    public static final int insert_dec = 0x7f0a0301;
    public static final int insert_download_btn = 0x7f0a0302;
    public static final int insert_icon = 0x7f0a0303;
    public static final int insert_image = 0x7f0a0304;
    public static final int insert_rel = 0x7f0a0305;
    public static final int install = 0x7f0a0306;
    public static final int introduce_layout;
    public static final int invisible = 0x7f0a0308;
    public static final int inward = 0x7f0a0309;
    public static final int italic = 0x7f0a030a;
    public static final int item_root_view = 0x7f0a030b;
    /**
     * The name says this entry stores a previous elevation. If it is used as a tag key, the stored
     * value lives on the view itself, so reusing this number for another key would overwrite it.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f0a030c;
    public static final int itemlayout = 0x7f0a030d;
    public static final int iv = 0x7f0a030e;
    public static final int iv_adapter_bg = 0x7f0a030f;
    public static final int iv_adapter_img = 0x7f0a0310;
    public static final int iv_adapter_logo = 0x7f0a0311;
    public static final int iv_adapter_trans_bg = 0x7f0a0312;
    public static final int iv_adapter_v_end_icon = 0x7f0a0313;
    public static final int iv_adapter_v_replay = 0x7f0a0314;
    public static final int iv_adapter_v_volume = 0x7f0a0315;
    public static final int iv_app_icon = 0x7f0a0316;
    public static final int iv_arl_icon = 0x7f0a0317;
    public static final int iv_arl_volume = 0x7f0a0318;
    public static final int iv_arp_close = 0x7f0a0319;
    public static final int iv_arp_close_left = 0x7f0a031a;
    public static final int iv_arp_icon = 0x7f0a031b;
    public static final int iv_arp_volume = 0x7f0a031c;
    public static final int iv_common_action_shake = 0x7f0a031d;
    public static final int iv_content;
    public static final int iv_detail_back = 0x7f0a031f;
    public static final int iv_group_ad1 = 0x7f0a0320;
    public static final int iv_group_ad2 = 0x7f0a0321;
    public static final int iv_group_ad3 = 0x7f0a0322;
    public static final int iv_icon = 0x7f0a0323;
    public static final int iv_itr_close = 0x7f0a0324;
    public static final int iv_mit_back = 0x7f0a0326;
    public static final int iv_mit_close = 0x7f0a0327;
    public static final int iv_mncl_logo = 0x7f0a0328;
    public static final int iv_native_ad = 0x7f0a0329;
    public static final int iv_native_ad_icon = 0x7f0a032a;
    public static final int iv_native_auto_close = 0x7f0a032b;
    public static final int iv_native_auto_logo = 0x7f0a032c;
    public static final int iv_native_bg = 0x7f0a032d;
    public static final int iv_native_close = 0x7f0a032e;
    public static final int iv_native_end_icon = 0x7f0a032f;
    public static final int iv_native_replay = 0x7f0a0330;
    public static final int iv_native_shake_icon = 0x7f0a0331;
    public static final int iv_native_shake_txt = 0x7f0a0332;
    public static final int iv_native_trans_bg = 0x7f0a0333;
    public static final int iv_native_volume = 0x7f0a0334;
    public static final int iv_privacy_back = 0x7f0a0335;
    public static final int iv_rev_end_icon = 0x7f0a0336;
    public static final int iv_rev_logo = 0x7f0a0337;
    public static final int iv_rsi_logo = 0x7f0a0338;
    public static final int iv_splash_icon;
    public static final int iv_theme_content;
    public static final int jumpToEnd = 0x7f0a033b;
    public static final int jumpToStart = 0x7f0a033c;
    /**
     * The kasd_ and ksad_ prefixes are two separate spellings, and each name is its own entry.
     * They sort by ASCII, so every kasd_ entry (0x033d to 0x0344) comes before every ksad_ entry
     * (from 0x0345).
     */
    public static final int kasd_comment_bottom_ad_author_name = 0x7f0a033d;
    public static final int kasd_comment_bottom_ad_close_btn = 0x7f0a033e;
    public static final int kasd_comment_bottom_ad_close_btn_icon = 0x7f0a033f;
    public static final int kasd_comment_bottom_ad_content = 0x7f0a0340;
    public static final int kasd_comment_bottom_ad_divider = 0x7f0a0341;
    public static final int kasd_comment_bottom_ad_layout = 0x7f0a0342;
    public static final int kasd_comment_bottom_ad_link_btn = 0x7f0a0343;
    public static final int kasd_comment_bottom_ad_link_btn_layout = 0x7f0a0344;
    public static final int ksad_actionbar_author_container = 0x7f0a0345;
    public static final int ksad_actionbar_author_icon = 0x7f0a0346;
    public static final int ksad_actionbar_author_name = 0x7f0a0347;
    public static final int ksad_actionbar_container = 0x7f0a0348;
    public static final int ksad_actionbar_view = 0x7f0a0349;
    public static final int ksad_actionbar_web_card = 0x7f0a034a;
    public static final int ksad_activity_apk_info_area_native = 0x7f0a034b;
    public static final int ksad_ad_author_icon = 0x7f0a034c;
    public static final int ksad_ad_author_name = 0x7f0a034d;
    public static final int ksad_ad_btn_sub_title = 0x7f0a034e;
    public static final int ksad_ad_btn_title = 0x7f0a034f;
    public static final int ksad_ad_convert_btn = 0x7f0a0350;
    public static final int ksad_ad_convert_container = 0x7f0a0351;
    public static final int ksad_ad_convert_icon = 0x7f0a0352;
    public static final int ksad_ad_convert_text = 0x7f0a0353;
    public static final int ksad_ad_cover = 0x7f0a0354;
    public static final int ksad_ad_cover_bg = 0x7f0a0355;
    public static final int ksad_ad_cover_container = 0x7f0a0356;
    public static final int ksad_ad_cover_img = 0x7f0a0357;
    public static final int ksad_ad_desc = 0x7f0a0358;
    public static final int ksad_ad_desc_layout = 0x7f0a0359;
    public static final int ksad_ad_developer_text = 0x7f0a035a;
    public static final int ksad_ad_dislike = 0x7f0a035b;
    public static final int ksad_ad_dislike_logo = 0x7f0a035c;
    public static final int ksad_ad_download_container = 0x7f0a035d;
    public static final int ksad_ad_endcard_appdesc = 0x7f0a035e;
    public static final int ksad_ad_endcard_appname = 0x7f0a035f;
    public static final int ksad_ad_endcard_appversion = 0x7f0a0360;
    public static final int ksad_ad_endcard_close_root = 0x7f0a0361;
    public static final int ksad_ad_endcard_icon = 0x7f0a0362;
    public static final int ksad_ad_endcard_line = 0x7f0a0363;
    public static final int ksad_ad_endcard_logo = 0x7f0a0364;
    public static final int ksad_ad_endcard_second = 0x7f0a0365;
    public static final int ksad_ad_h5_container = 0x7f0a0366;
    public static final int ksad_ad_image = 0x7f0a0367;
    public static final int ksad_ad_image_left = 0x7f0a0368;
    public static final int ksad_ad_image_mid = 0x7f0a0369;
    public static final int ksad_ad_image_right = 0x7f0a036a;
    public static final int ksad_ad_info = 0x7f0a036b;
    public static final int ksad_ad_interstitial_logo = 0x7f0a036c;
    public static final int ksad_ad_introduction_text = 0x7f0a036d;
    public static final int ksad_ad_label_play_bar = 0x7f0a036e;
    public static final int ksad_ad_land_page_native = 0x7f0a036f;
    public static final int ksad_ad_light_convert_btn = 0x7f0a0370;
    public static final int ksad_ad_logo = 0x7f0a0371;
    public static final int ksad_ad_normal_container = 0x7f0a0372;
    public static final int ksad_ad_normal_convert_btn = 0x7f0a0373;
    public static final int ksad_ad_normal_des = 0x7f0a0374;
    public static final int ksad_ad_normal_logo = 0x7f0a0375;
    public static final int ksad_ad_normal_title = 0x7f0a0376;
    public static final int ksad_ad_permission_text = 0x7f0a0377;
    public static final int ksad_ad_privacy_text = 0x7f0a0378;
    public static final int ksad_ad_title = 0x7f0a0379;
    public static final int ksad_app_ad_desc = 0x7f0a037a;
    public static final int ksad_app_container = 0x7f0a037b;
    public static final int ksad_app_desc = 0x7f0a037c;
    public static final int ksad_app_download = 0x7f0a037d;
    public static final int ksad_app_download_btn = 0x7f0a037e;
    public static final int ksad_app_download_btn_text = 0x7f0a037f;
    public static final int ksad_app_download_count = 0x7f0a0380;
    public static final int ksad_app_icon = 0x7f0a0381;
    public static final int ksad_app_introduce = 0x7f0a0382;
    public static final int ksad_app_name = 0x7f0a0383;
    public static final int ksad_app_score = 0x7f0a0384;
    public static final int ksad_app_title = 0x7f0a0385;
    public static final int ksad_author_animator = 0x7f0a0386;
    public static final int ksad_author_animator2 = 0x7f0a0387;
    public static final int ksad_author_arrow_down = 0x7f0a0388;
    public static final int ksad_author_btn_follow = 0x7f0a0389;
    public static final int ksad_author_button_container = 0x7f0a038a;
    public static final int ksad_author_guide_icon = 0x7f0a038b;
    public static final int ksad_author_icon = 0x7f0a038c;
    public static final int ksad_author_icon_container = 0x7f0a038d;
    public static final int ksad_author_icon_frame = 0x7f0a038e;
    public static final int ksad_author_icon_layout = 0x7f0a038f;
    public static final int ksad_author_icon_outer = 0x7f0a0390;
    public static final int ksad_author_name_txt = 0x7f0a0391;
    public static final int ksad_auto_close_btn = 0x7f0a0392;
    public static final int ksad_auto_close_text = 0x7f0a0393;
    public static final int ksad_back_btn = 0x7f0a0394;
    public static final int ksad_back_icon = 0x7f0a0395;
    public static final int ksad_blur_end_cover = 0x7f0a0396;
    public static final int ksad_blur_video_cover = 0x7f0a0397;
    public static final int ksad_bottom_adtag = 0x7f0a0398;
    public static final int ksad_bottom_author_area = 0x7f0a0399;
    public static final int ksad_bottom_author_name = 0x7f0a039a;
    public static final int ksad_bottom_author_name_container = 0x7f0a039b;
    public static final int ksad_bottom_bar_container = 0x7f0a039c;
    public static final int ksad_bottom_content_container = 0x7f0a039d;
    public static final int ksad_bottom_content_describe = 0x7f0a039e;
    public static final int ksad_bottom_loading_animation_view = 0x7f0a039f;
    public static final int ksad_bottom_marquee_tip = 0x7f0a03a0;
    public static final int ksad_bottom_play_times = 0x7f0a03a1;
    public static final int ksad_bottom_shadow = 0x7f0a03a2;
    public static final int ksad_card_ad_desc = 0x7f0a03a3;
    public static final int ksad_card_app_close = 0x7f0a03a4;
    public static final int ksad_card_app_container = 0x7f0a03a5;
    public static final int ksad_card_app_desc = 0x7f0a03a6;
    public static final int ksad_card_app_download_btn = 0x7f0a03a7;
    public static final int ksad_card_app_download_count = 0x7f0a03a8;
    public static final int ksad_card_app_icon = 0x7f0a03a9;
    public static final int ksad_card_app_name = 0x7f0a03aa;
    public static final int ksad_card_app_score = 0x7f0a03ab;
    public static final int ksad_card_app_score_container = 0x7f0a03ac;
    public static final int ksad_card_close = 0x7f0a03ad;
    public static final int ksad_card_h5_container = 0x7f0a03ae;
    public static final int ksad_card_h5_open_btn = 0x7f0a03af;
    public static final int ksad_card_logo = 0x7f0a03b0;
    public static final int ksad_card_tips_root = 0x7f0a03b1;
    public static final int ksad_card_tips_title = 0x7f0a03b2;
    public static final int ksad_card_tips_view = 0x7f0a03b3;
    public static final int ksad_center = 0x7f0a03b4;
    public static final int ksad_center_loading_anim = 0x7f0a03b5;
    public static final int ksad_center_loading_animation_view = 0x7f0a03b6;
    public static final int ksad_channel_detail_back = 0x7f0a03b7;
    public static final int ksad_channel_detail_divider = 0x7f0a03b8;
    public static final int ksad_channel_detail_recycler_view = 0x7f0a03b9;
    public static final int ksad_channel_detail_title = 0x7f0a03ba;
    public static final int ksad_click_mask = 0x7f0a03bb;
    public static final int ksad_close_btn = 0x7f0a03bc;
    public static final int ksad_comment_list_footer_tip = 0x7f0a03bd;
    public static final int ksad_comment_list_header_ad_item = 0x7f0a03be;
    public static final int ksad_comment_page_loading = 0x7f0a03bf;
    public static final int ksad_common_app_action = 0x7f0a03c0;
    public static final int ksad_common_app_card_land_stub = 0x7f0a03c1;
    public static final int ksad_common_app_card_root = 0x7f0a03c2;
    public static final int ksad_common_app_card_stub = 0x7f0a03c3;
    public static final int ksad_common_app_desc = 0x7f0a03c4;
    public static final int ksad_common_app_desc2 = 0x7f0a03c5;
    public static final int ksad_common_app_icon = 0x7f0a03c6;
    public static final int ksad_common_app_install_container = 0x7f0a03c7;
    public static final int ksad_common_app_logo = 0x7f0a03c8;
    public static final int ksad_common_app_name = 0x7f0a03c9;
    public static final int ksad_common_app_tags = 0x7f0a03ca;
    public static final int ksad_compliance_left_view = 0x7f0a03cb;
    public static final int ksad_compliance_right_view = 0x7f0a03cc;
    public static final int ksad_compliance_view = 0x7f0a03cd;
    public static final int ksad_container = 0x7f0a03ce;
    public static final int ksad_content_alliance_bottom_panel_layout = 0x7f0a03cf;
    public static final int ksad_content_alliance_trend_title = 0x7f0a03d0;
    public static final int ksad_content_alliance_trend_type = 0x7f0a03d1;
    public static final int ksad_content_container = 0x7f0a03d2;
    public static final int ksad_content_draw_ad_forcelook_title_info = 0x7f0a03d3;
    public static final int ksad_content_draw_forcelook_count_down = 0x7f0a03d4;
    public static final int ksad_content_ec_bottom_red_icon = 0x7f0a03d5;
    public static final int ksad_content_ec_bottom_text = 0x7f0a03d6;
    public static final int ksad_content_ec_container = 0x7f0a03d7;
    public static final int ksad_content_home_author_id = 0x7f0a03d8;
    public static final int ksad_content_more_report_dislike_content_item = 0x7f0a03d9;
    public static final int ksad_continue_btn = 0x7f0a03da;
    public static final int ksad_coupon_dialog_bg = 0x7f0a03db;
    public static final int ksad_coupon_dialog_btn_action = 0x7f0a03dc;
    public static final int ksad_coupon_dialog_card = 0x7f0a03dd;
    public static final int ksad_coupon_dialog_content = 0x7f0a03de;
    public static final int ksad_coupon_dialog_desc = 0x7f0a03df;
    public static final int ksad_coupon_dialog_title = 0x7f0a03e0;
    public static final int ksad_coupon_entry = 0x7f0a03e1;
    public static final int ksad_coupon_entry_amount_layout = 0x7f0a03e2;
    public static final int ksad_coupon_entry_close_btn = 0x7f0a03e3;
    public static final int ksad_coupon_entry_container = 0x7f0a03e4;
    public static final int ksad_coupon_entry_coupon_play_limit = 0x7f0a03e5;
    public static final int ksad_coupon_entry_current_play_count = 0x7f0a03e6;
    public static final int ksad_coupon_entry_current_total_amount = 0x7f0a03e7;
    /**
     * This is the highest entry in the class, 0x03e8 or 1000. Counting from dislick_tv at 524, the
     * shown values span 1000 - 524 = 476 index steps.
     */
    public static final int ksad_coupon_entry_image = 0x7f0a03e8;
}
