package com.tallalix.freemelite.themeclub;

/**
 * Class containing view resource IDs used to reference UI elements programmatically.
 */
public final class R$id {
    public static final int BottomContainer;

    /**
     * Each value packs three fields as 0xPPTTEEEE. For example, 0x7f0a0004 splits into package
     * 0x7f, type 0x0a and entry 0x0004. Every value shown shares the 0x7f0a prefix, so only the
     * low 16 bits tell two ids apart. No two fields may share a value, or a lookup by id would
     * reach the wrong element.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;
    /**
     * These are static final ints with constant initializers, so javac copies the number into
     * every class that reads them. A changed value here does not reach already compiled users
     * until they are rebuilt. Being constant expressions is also what lets these fields serve as
     * case labels in a switch.
     */
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;
    /**
     * Declaration order is not value order. This field's 0x7f0a0003 comes after 0x7f0a0007 above
     * it, and FixedFront (0x000f) comes before FixedBehind (0x000e). Code reaches ids by field
     * name, so fields can be moved freely. A new value, though, has to be checked against the
     * whole class, not just its neighbours.
     */
    public static final int BallPaulseIndicator = 0x7f0a0003;
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int CropOverlayView = 0x7f0a000a;
    public static final int CropProgressBar = 0x7f0a000b;
    public static final int EditText_PROM = 0x7f0a000c;
    public static final int TextView_PROM = 0x7f0a001d;
    public static final int FixedFront = 0x7f0a000f;
    public static final int FixedBehind = 0x7f0a000e;
    public static final int TallalixDotIndicator = 0x7f0a0010;
    public static final int ImageView_image = 0x7f0a0011;
    public static final int MatchLayout = 0x7f0a0013;
    public static final int NO_DEBUG = 0x7f0a0014;
    public static final int SHOW_ALL = 0x7f0a0016;
    public static final int SHOW_PATH = 0x7f0a0017;
    public static final int SHOW_PROGRESS = 0x7f0a0018;
    public static final int Scale = 0x7f0a001a;
    public static final int TOP_END = 0x7f0a001b;
    public static final int TOP_START = 0x7f0a001c;
    public static final int Translate = 0x7f0a001e;
    public static final int XyMainView = 0x7f0a001f;
    public static final int accelerate = 0x7f0a0020;
    public static final int accept_ads = 0x7f0a0021;
    public static final int accessibility_action_clickable_span = 0x7f0a0022;
    /**
     * The values in this run follow the string order of the names, not the numeric suffix. So _10
     * through _19 (0x0025 to 0x002e) sit between _1 (0x0024) and _2 (0x002f). The id of action N
     * cannot be computed as _0 plus N: _0 + 2 gives 0x0025, which is _10. Code that needs the Nth
     * action has to pick the field by name. The block as a whole covers _0 to _31, which is 32
     * values from 0x0023 to 0x0042 with no gaps.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0023;
    public static final int accessibility_custom_action_1 = 0x7f0a0024;
    public static final int accessibility_custom_action_10 = 0x7f0a0025;
    public static final int accessibility_custom_action_11 = 0x7f0a0026;
    public static final int accessibility_custom_action_12 = 0x7f0a0027;
    public static final int accessibility_custom_action_13 = 0x7f0a0028;
    public static final int accessibility_custom_action_14 = 0x7f0a0029;
    public static final int accessibility_custom_action_15 = 0x7f0a002a;
    public static final int accessibility_custom_action_16 = 0x7f0a002b;
    public static final int accessibility_custom_action_17 = 0x7f0a002c;
    public static final int accessibility_custom_action_18 = 0x7f0a002d;
    public static final int accessibility_custom_action_19 = 0x7f0a002e;
    public static final int accessibility_custom_action_2 = 0x7f0a002f;
    public static final int accessibility_custom_action_20 = 0x7f0a0030;
    public static final int accessibility_custom_action_21 = 0x7f0a0031;
    public static final int accessibility_custom_action_22 = 0x7f0a0032;
    public static final int accessibility_custom_action_23 = 0x7f0a0033;
    public static final int accessibility_custom_action_24 = 0x7f0a0034;
    public static final int accessibility_custom_action_25 = 0x7f0a0035;
    public static final int accessibility_custom_action_26 = 0x7f0a0036;
    public static final int accessibility_custom_action_27 = 0x7f0a0037;
    public static final int accessibility_custom_action_28 = 0x7f0a0038;
    public static final int accessibility_custom_action_29 = 0x7f0a0039;
    public static final int accessibility_custom_action_3 = 0x7f0a003a;
    public static final int accessibility_custom_action_30 = 0x7f0a003b;
    public static final int accessibility_custom_action_31 = 0x7f0a003c;
    public static final int accessibility_custom_action_4 = 0x7f0a003d;
    public static final int accessibility_custom_action_5 = 0x7f0a003e;
    public static final int accessibility_custom_action_6 = 0x7f0a003f;
    public static final int accessibility_custom_action_7 = 0x7f0a0040;
    public static final int accessibility_custom_action_8 = 0x7f0a0041;
    public static final int accessibility_custom_action_9 = 0x7f0a0042;
    public static final int action0 = 0x7f0a0043;
    public static final int actionDown = 0x7f0a0044;
    public static final int actionDownUp = 0x7f0a0045;
    public static final int actionUp = 0x7f0a0046;
    public static final int action_bar = 0x7f0a0047;
    public static final int action_bar_activity_content = 0x7f0a0048;
    public static final int action_bar_container = 0x7f0a0049;
    public static final int action_bar_root = 0x7f0a004a;
    public static final int action_bar_spinner = 0x7f0a004b;
    public static final int action_bar_subtitle = 0x7f0a004c;
    public static final int action_bar_title = 0x7f0a004d;
    public static final int action_container = 0x7f0a004e;
    public static final int action_context_bar = 0x7f0a004f;
    public static final int action_divider = 0x7f0a0050;
    public static final int action_head = 0x7f0a0051;
    public static final int action_head_jump = 0x7f0a0052;
    public static final int action_image = 0x7f0a0053;
    public static final int action_menu_divider = 0x7f0a0054;
    public static final int action_menu_presenter = 0x7f0a0055;
    public static final int action_mode_bar = 0x7f0a0056;
    public static final int action_mode_bar_stub = 0x7f0a0057;
    public static final int action_mode_close_button = 0x7f0a0058;
    public static final int action_text = 0x7f0a0059;
    public static final int actionbar_cope = 0x7f0a005a;
    public static final int actionbar_open = 0x7f0a005b;
    public static final int actionbar_share = 0x7f0a005c;
    public static final int actionbar_webview_refresh = 0x7f0a005d;
    public static final int actions = 0x7f0a005e;
    public static final int activityRoot = 0x7f0a005f;
    public static final int activity_chooser_view_content = 0x7f0a0060;
    public static final int adDes = 0x7f0a0061;
    public static final int adImage = 0x7f0a0062;
    public static final int adMarkIv = 0x7f0a0063;
    public static final int adTitle = 0x7f0a0064;
    public static final int ad_big_image = 0x7f0a0065;
    public static final int ad_button = 0x7f0a0066;
    public static final int ad_cardview;
    public static final int ad_close = 0x7f0a0068;
    public static final int ad_close_btn = 0x7f0a0069;
    public static final int ad_close_layout = 0x7f0a006a;
    public static final int ad_container;
    public static final int ad_contentPanel = 0x7f0a006c;
    public static final int ad_dec = 0x7f0a006d;
    public static final int ad_dislike = 0x7f0a006e;
    public static final int ad_icon = 0x7f0a006f;
    public static final int ad_image = 0x7f0a0070;
    /**
     * ad_image_1 to ad_image_3 take consecutive values 0x0071 to 0x0073. Code that reaches image N
     * as ad_image_1 + (N - 1) relies on that run staying unbroken and in suffix order.
     */
    public static final int ad_image_1 = 0x7f0a0071;
    public static final int ad_image_2 = 0x7f0a0072;
    public static final int ad_image_3 = 0x7f0a0073;
    public static final int ad_install_action = 0x7f0a0074;
    public static final int ad_install_icon = 0x7f0a0075;
    public static final int ad_label = 0x7f0a0076;
    public static final int ad_logo = 0x7f0a0077;
    public static final int ad_native_author = 0x7f0a0078;
    public static final int ad_native_dec = 0x7f0a0079;
    public static final int ad_native_download = 0x7f0a007a;
    public static final int ad_native_permission = 0x7f0a007b;
    public static final int ad_native_privacy = 0x7f0a007c;
    public static final int ad_native_version = 0x7f0a007d;
    public static final int ad_news_iv_1 = 0x7f0a007e;
    public static final int ad_news_iv_2 = 0x7f0a007f;
    public static final int ad_news_iv_3 = 0x7f0a0080;
    public static final int ad_permission = 0x7f0a0081;
    public static final int ad_permissions = 0x7f0a0082;
    public static final int ad_privacy = 0x7f0a0083;
    public static final int ad_root = 0x7f0a0084;
    public static final int ad_root_layout = 0x7f0a0085;
    public static final int ad_settings = 0x7f0a0086;
    public static final int ad_source = 0x7f0a0087;
    public static final int ad_tip_image = 0x7f0a0088;
    public static final int ad_tip_layout = 0x7f0a0089;
    public static final int ad_title = 0x7f0a008a;
    public static final int ad_version = 0x7f0a008b;
    public static final int ad_video = 0x7f0a008c;
    public static final int ad_video_layout = 0x7f0a008d;
    public static final int ad_view = 0x7f0a008e;
    public static final int adapter_video = 0x7f0a008f;
    public static final int add = 0x7f0a0090;
    public static final int fenvezo_api_banner_close = 0x7f0a0091;
    public static final int fenvezo_api_banner_download_btn = 0x7f0a0092;
    public static final int fenvezo_api_banner_image = 0x7f0a0093;
    public static final int fenvezo_api_large_close = 0x7f0a0094;
    public static final int fenvezo_api_large_des = 0x7f0a0095;
    public static final int fenvezo_api_large_download_btn = 0x7f0a0096;
    public static final int fenvezo_api_large_icon = 0x7f0a0097;
    public static final int fenvezo_api_large_image = 0x7f0a0098;
    public static final int fenvezo_api_small_close = 0x7f0a0099;
    public static final int fenvezo_api_small_image = 0x7f0a009a;
    public static final int fenvezo_ec_landing_page_close = 0x7f0a009b;
    public static final int fenvezo_ec_landing_page_progressbar = 0x7f0a009c;
    public static final int fenvezo_ec_landing_page_topbar = 0x7f0a009d;
    public static final int fenvezo_ec_landing_page_webview = 0x7f0a009e;
    public static final int fenvezo_poly_ad = 0x7f0a009f;
    public static final int fenvezo_poly_background = 0x7f0a00a0;
    public static final int fenvezo_poly_center_view = 0x7f0a00a1;
    public static final int fenvezo_poly_click_bt = 0x7f0a00a2;
    public static final int fenvezo_poly_close_iv = 0x7f0a00a3;
    public static final int fenvezo_poly_desc_tv = 0x7f0a00a4;
    public static final int fenvezo_poly_download_confirm_close = 0x7f0a00a5;
    public static final int fenvezo_poly_download_confirm_confirm = 0x7f0a00a6;
    public static final int fenvezo_poly_download_confirm_content = 0x7f0a00a7;
    public static final int fenvezo_poly_download_confirm_holder = 0x7f0a00a8;
    public static final int fenvezo_poly_download_confirm_progress_bar = 0x7f0a00a9;
    public static final int fenvezo_poly_download_confirm_reload_button = 0x7f0a00aa;
    public static final int fenvezo_poly_download_confirm_root = 0x7f0a00ab;
    public static final int fenvezo_poly_hw_native_ad_container = 0x7f0a00ac;
    public static final int fenvezo_poly_hw_native_ad_cta_btn = 0x7f0a00ad;
    public static final int fenvezo_poly_hw_native_ad_flag = 0x7f0a00ae;
    public static final int fenvezo_poly_hw_native_ad_media = 0x7f0a00af;
    public static final int fenvezo_poly_hw_native_ad_source = 0x7f0a00b0;
    public static final int fenvezo_poly_hw_native_ad_title = 0x7f0a00b1;
    public static final int fenvezo_poly_left_bottom_view = 0x7f0a00b2;
    public static final int fenvezo_poly_logo_iv = 0x7f0a00b3;
    public static final int fenvezo_poly_main_container = 0x7f0a00b4;
    public static final int fenvezo_poly_main_iv = 0x7f0a00b5;
    public static final int fenvezo_poly_right_bottom_view = 0x7f0a00b6;
    public static final int fenvezo_poly_time_tv = 0x7f0a00b7;
    public static final int fenvezo_poly_title_container = 0x7f0a00b8;
    public static final int fenvezo_poly_title_tv = 0x7f0a00b9;
    public static final int fenvezo_poly_tt_dislike_item_title = 0x7f0a00ba;
    public static final int fenvezo_poly_tt_dislike_listview = 0x7f0a00bb;
    public static final int fenvezo_poly_tv_personalize_prompt = 0x7f0a00bc;
    public static final int fenvezo_union_download_notification_button = 0x7f0a00bd;
    public static final int fenvezo_union_download_notification_icon = 0x7f0a00be;
    public static final int fenvezo_union_download_notification_progress = 0x7f0a00bf;
    public static final int fenvezo_union_download_notification_size = 0x7f0a00c0;
    public static final int fenvezo_union_download_notification_size_state = 0x7f0a00c1;
    public static final int fenvezo_union_download_notification_state = 0x7f0a00c2;
    public static final int fenvezo_union_download_notification_title = 0x7f0a00c3;
    public static final int adroid_api_small_des = 0x7f0a00c4;
    public static final int ads_btn;
    public static final int ads_info = 0x7f0a00c6;
    public static final int agree = 0x7f0a00c7;
    public static final int agree_btn;
    public static final int alertTitle = 0x7f0a00c9;
    public static final int ali_cb;
    public static final int ali_logo;
    public static final int ali_name;
    public static final int ali_no_use_reason;
    public static final int ali_pay;
    public static final int aligned = 0x7f0a00cf;
    public static final int allStates = 0x7f0a00d1;
    public static final int always = 0x7f0a00d2;
    public static final int animateToEnd = 0x7f0a00d4;
    public static final int animateToStart = 0x7f0a00d5;
    public static final int animation_view = 0x7f0a00d6;
    public static final int antiClockwise = 0x7f0a00d7;
    public static final int anticipate = 0x7f0a00d8;
    public static final int appCompatImageView = 0x7f0a00d9;
    public static final int app_bar_layout;
    public static final int app_cardview = 0x7f0a00db;
    public static final int app_catename = 0x7f0a00dc;
    public static final int app_content = 0x7f0a00dd;
    public static final int app_des = 0x7f0a00de;
    public static final int app_details_lin = 0x7f0a00df;
    public static final int app_details_load_lin = 0x7f0a00e0;
    public static final int app_details_lose_lin = 0x7f0a00e1;
    public static final int app_details_lose_lin_image = 0x7f0a00e2;
    public static final int app_details_lose_lin_tv = 0x7f0a00e3;
    public static final int app_details_scroll = 0x7f0a00e4;
    public static final int app_developer = 0x7f0a00e5;
    public static final int app_head = 0x7f0a00e6;
    public static final int app_icon;
    public static final int app_image;
    public static final int app_image1 = 0x7f0a00e9;
    public static final int app_image2 = 0x7f0a00ea;
    public static final int app_image3 = 0x7f0a00eb;
    public static final int app_install_action = 0x7f0a00ec;
    public static final int app_install_count = 0x7f0a00ed;
    public static final int app_intro = 0x7f0a00ee;
    public static final int app_name = 0x7f0a00ef;
    public static final int app_permissions = 0x7f0a00f0;
    public static final int app_pictures = 0x7f0a00f1;
    public static final int app_size = 0x7f0a00f2;
    /**
     * app_star_1 to app_star_5 run consecutively from 0x00f3 to 0x00f7. Arithmetic over this range
     * only works while nothing is inserted between them and the order matches the suffixes. The
     * accessibility ids above show that string order and number order can differ.
     */
    public static final int app_star_1 = 0x7f0a00f3;
    public static final int app_star_2 = 0x7f0a00f4;
    public static final int app_star_3 = 0x7f0a00f5;
    public static final int app_star_4 = 0x7f0a00f6;
    public static final int app_star_5 = 0x7f0a00f7;
    public static final int app_time = 0x7f0a00f8;
    public static final int app_title = 0x7f0a00f9;
    public static final int app_update = 0x7f0a00fa;
    public static final int app_version;
    public static final int app_view = 0x7f0a00fc;
    public static final int appbar;
    public static final int apply_title;
    public static final int appname = 0x7f0a00ff;
    public static final int appversion = 0x7f0a0100;
    public static final int arc = 0x7f0a0101;
    public static final int asConfigured = 0x7f0a0102;
    public static final int async = 0x7f0a0103;
    public static final int audio_container;
    public static final int audio_content = 0x7f0a0105;
    public static final int audio_cover_bg = 0x7f0a0106;
    public static final int audio_header = 0x7f0a0107;
    public static final int audio_hot_layout = 0x7f0a0108;
    public static final int audio_img_container = 0x7f0a0109;
    public static final int audio_item_aword = 0x7f0a010a;
    public static final int audio_item_count = 0x7f0a010b;
    public static final int audio_item_des = 0x7f0a010c;
    public static final int audio_item_des_layout = 0x7f0a010d;
    public static final int audio_item_img = 0x7f0a010e;
    public static final int audio_item_listene_img = 0x7f0a010f;
    public static final int audio_item_root = 0x7f0a0110;
    public static final int audio_item_title = 0x7f0a0111;
    public static final int audio_modify = 0x7f0a0112;
    public static final int audio_play_icon = 0x7f0a0113;
    public static final int audio_play_img = 0x7f0a0114;
    public static final int audio_recycler_view;
    public static final int audio_see_ad = 0x7f0a0116;
    public static final int audio_see_ad_only = 0x7f0a0117;
    public static final int audio_set_colorring = 0x7f0a0118;
    public static final int audio_set_ringtone = 0x7f0a0119;
    public static final int auido_download_rv;
    public static final int author_icon = 0x7f0a011b;
    public static final int author_name = 0x7f0a011c;
    public static final int author_theme_recy;
    public static final int author_theme_view;
    public static final int auto = 0x7f0a011f;
    public static final int autoComplete = 0x7f0a0120;
    public static final int autoCompleteToEnd = 0x7f0a0121;
    public static final int autoCompleteToStart = 0x7f0a0122;
    public static final int back;
    public static final int back_icon = 0x7f0a0124;
    public static final int back_image;
    public static final int back_tiny = 0x7f0a0126;
    public static final int back_title;
    public static final int background = 0x7f0a0128;
    public static final int background_container = 0x7f0a0129;
    public static final int bannerContainer = 0x7f0a012a;
    public static final int bannerDefaultImage = 0x7f0a012b;
    public static final int bannerTitle = 0x7f0a012c;
    public static final int bannerViewPager = 0x7f0a012d;
    public static final int banner_img = 0x7f0a012e;
    public static final int banner_view;
    public static final int bannercontainer = 0x7f0a0130;
    public static final int barrier = 0x7f0a0131;
    public static final int baseline = 0x7f0a0132;
    public static final int battery_level = 0x7f0a0133;
    public static final int battery_time_layout = 0x7f0a0134;
    public static final int beian = 0x7f0a0137;
    public static final int beianView;
    public static final int bestChoice = 0x7f0a0139;
    public static final int bg_view = 0x7f0a013a;
    public static final int big_theme_recy;
    public static final int blocking = 0x7f0a013c;
    public static final int blur_layout;
    public static final int bold = 0x7f0a013e;
    public static final int bottom = 0x7f0a013f;
    public static final int bottom_btn = 0x7f0a0140;
    public static final int bottom_check_container = 0x7f0a0141;
    public static final int bottom_layout = 0x7f0a0142;
    public static final int bottom_progress = 0x7f0a0143;
    public static final int bottom_seek_progress = 0x7f0a0144;
    public static final int bounce = 0x7f0a0145;
    public static final int bowser = 0x7f0a0149;
    public static final int brightness_progressbar = 0x7f0a014a;
    public static final int btn_action = 0x7f0a014b;
    public static final int btn_adapter_v_action = 0x7f0a014c;
    public static final int btn_arl_section = 0x7f0a014d;
    public static final int btn_arp_section = 0x7f0a014e;
    public static final int btn_layout;
    public static final int btn_mdp_apply = 0x7f0a0150;
    public static final int btn_mncl_action = 0x7f0a0151;
    public static final int btn_native_action = 0x7f0a0152;
    public static final int btn_rev_section = 0x7f0a0153;
    public static final int bubble_text = 0x7f0a0154;
    public static final int button = 0x7f0a0155;
    public static final int button1 = 0x7f0a0156;
    public static final int button2 = 0x7f0a0157;
    public static final int buttonPanel = 0x7f0a0158;
    public static final int buyNow = 0x7f0a0159;
    public static final int buyView = 0x7f0a015a;
    public static final int c_title_text;
    public static final int callMeasure = 0x7f0a015d;
    public static final int cancel;
    public static final int cancel_action = 0x7f0a015f;
    public static final int cancel_btn = 0x7f0a0160;
    public static final int cancel_button = 0x7f0a0161;
    public static final int cancel_image;
    public static final int cancel_tv = 0x7f0a0163;
    public static final int cancel_view;
    public static final int cancle_down;
    public static final int card_btn = 0x7f0a0166;
    public static final int card_des = 0x7f0a0167;
    public static final int card_icon = 0x7f0a0168;
    public static final int card_image = 0x7f0a0169;
    public static final int card_label = 0x7f0a016a;
    public static final int card_name = 0x7f0a016b;
    public static final int card_rating = 0x7f0a016c;
    public static final int card_title;
    public static final int card_title_sub;
    public static final int card_view = 0x7f0a016f;
    public static final int carryVelocity = 0x7f0a0170;
    public static final int cate_img = 0x7f0a0171;
    public static final int cate_name = 0x7f0a0172;
    public static final int cate_name_ring = 0x7f0a0173;
    public static final int cate_rv = 0x7f0a0174;
    public static final int cate_tab;
    public static final int cate_title = 0x7f0a0176;
    public static final int catecory_vp2;
    public static final int cb_agree = 0x7f0a0178;
    public static final int center = 0x7f0a0179;
    /**
     * centerCrop (0x017a) and center_crop (0x017c) are two separate ids, because Java names are
     * case- and underscore-sensitive. A layout must use exactly the spelling the code looks up, or
     * the lookup finds a different element or none.
     */
    public static final int centerCrop = 0x7f0a017a;
    public static final int centerInside = 0x7f0a017b;
    /**
     * This is the snake_case twin of centerCrop. Renaming either one to match the other would give
     * two fields the same name, which does not compile.
     */
    public static final int center_crop = 0x7f0a017c;
    public static final int center_inside = 0x7f0a017e;
    public static final int center_view = 0x7f0a0180;
    public static final int center_view_pay;
    public static final int center_view_vip;
    public static final int chain = 0x7f0a0183;
    public static final int chain2 = 0x7f0a0184;
    public static final int change_icon;
    public static final int change_layout;
    /**
     * checkBox (0x0188) and checkbox (0x0190) differ only in case and are distinct ids. Swapping
     * one for the other silently targets a different view rather than failing to compile.
     */
    public static final int checkBox = 0x7f0a0188;
    public static final int checkText = 0x7f0a0189;
    /**
     * check_1 to check_5 run consecutively from 0x018a to 0x018e. Looping from check_1 by adding
     * an offset holds only while this run stays unbroken.
     */
    public static final int check_1 = 0x7f0a018a;
    public static final int check_2 = 0x7f0a018b;
    public static final int check_3 = 0x7f0a018c;
    public static final int check_4 = 0x7f0a018d;
    public static final int check_5 = 0x7f0a018e;
    public static final int check_textView = 0x7f0a018f;
    public static final int checkbox = 0x7f0a0190;
    public static final int checked = 0x7f0a0191;
    public static final int chip = 0x7f0a0192;
    public static final int chip1 = 0x7f0a0193;
    public static final int chip2 = 0x7f0a0194;
    public static final int chip3 = 0x7f0a0195;
    public static final int chip_group = 0x7f0a0196;
    public static final int chronometer = 0x7f0a0197;
    public static final int circleIndicator = 0x7f0a0198;
    public static final int circle_center = 0x7f0a0199;
    public static final int clarity = 0x7f0a019a;
    public static final int clear_text = 0x7f0a019b;
    public static final int clockwise = 0x7f0a019e;
    public static final int close = 0x7f0a019f;
    public static final int closeView = 0x7f0a01a0;
    public static final int close_dialog;
    public static final int close_vip_content = 0x7f0a01a2;
    public static final int closest = 0x7f0a01a3;
    public static final int collapsingToolbarLayout = 0x7f0a01a5;
    public static final int collect_select;
    public static final int collect_theme;
    public static final int collect_theme_ads;
    public static final int collect_theme_pay;
    public static final int collect_theme_vip;
    public static final int column = 0x7f0a01ab;
    public static final int column_reverse = 0x7f0a01ac;
    public static final int common_tip_dialog_cancel_tv = 0x7f0a01ad;
    public static final int common_tip_dialog_chose_cb = 0x7f0a01ae;
    public static final int common_tip_dialog_content_tv = 0x7f0a01af;
    public static final int common_tip_dialog_continue_tv = 0x7f0a01b0;
    public static final int common_tip_dialog_title_tv = 0x7f0a01b1;
    public static final int company = 0x7f0a01b2;
    public static final int components_big_picture;
    public static final int components_one;
    public static final int components_three;
    public static final int components_two;
    public static final int compress = 0x7f0a01b7;
    public static final int confirmDialogContentA = 0x7f0a01b8;
    public static final int confirmDialogContentB = 0x7f0a01b9;
    public static final int confirmDialogContentStubA = 0x7f0a01ba;
    public static final int confirmDialogContentStubB = 0x7f0a01bb;
    public static final int confirm_button = 0x7f0a01bc;
    public static final int confirm_tv = 0x7f0a01bd;
    public static final int constraint = 0x7f0a01be;
    public static final int container = 0x7f0a01bf;
    public static final int content;
    public static final int contentPanel = 0x7f0a01c1;
    public static final int contentView = 0x7f0a01c2;
    public static final int content_layout = 0x7f0a01c3;
    public static final int content_line;
    public static final int content_rv = 0x7f0a01c5;
    public static final int content_status = 0x7f0a01c6;
    public static final int content_text = 0x7f0a01c7;
    public static final int contiguous = 0x7f0a01c8;
    public static final int continue_btn;
    public static final int continue_down = 0x7f0a01ca;
    public static final int continuousVelocity = 0x7f0a01cb;
    public static final int coordinator = 0x7f0a01cc;
    public static final int copy;
    public static final int copy_container;
    public static final int cos = 0x7f0a01cf;
    public static final int counterclockwise = 0x7f0a01d0;
    public static final int cropImageView = 0x7f0a01d1;
    public static final int crop_image_menu_crop = 0x7f0a01d2;
    public static final int crop_image_menu_flip = 0x7f0a01d3;
    public static final int crop_image_menu_flip_horizontally = 0x7f0a01d4;
    public static final int crop_image_menu_flip_vertically = 0x7f0a01d5;
    public static final int crop_image_menu_rotate_left = 0x7f0a01d6;
    public static final int crop_image_menu_rotate_right = 0x7f0a01d7;
    public static final int cubeLayout = 0x7f0a01d8;
    public static final int current = 0x7f0a01d9;
    public static final int currentState = 0x7f0a01da;
    public static final int custom = 0x7f0a01db;
    public static final int customPanel = 0x7f0a01dc;
    public static final int cut = 0x7f0a01dd;
    public static final int dash_line = 0x7f0a01de;
    public static final int dataBinding = 0x7f0a01df;
    public static final int data_layout;
    public static final int data_title;
    public static final int date_picker_actions = 0x7f0a01e2;
    public static final int date_updated = 0x7f0a01e3;
    public static final int dd;
    public static final int dec = 0x7f0a01e5;
    public static final int decelerate = 0x7f0a01e6;
    public static final int decelerateAndComplete = 0x7f0a01e7;
    public static final int decor_content_parent = 0x7f0a01e8;
    public static final int default_activity_button = 0x7f0a01e9;
    public static final int default_layout = 0x7f0a01ea;
    public static final int default_page_layout = 0x7f0a01eb;
    public static final int default_theme;
    public static final int default_wallpaper;
    public static final int delete;
    public static final int delete_tv = 0x7f0a01ef;
    public static final int delete_video = 0x7f0a01f0;
    public static final int deltaRelative = 0x7f0a01f1;
    public static final int des = 0x7f0a01f3;
    public static final int desc = 0x7f0a01f4;
    public static final int detail = 0x7f0a01fa;
    public static final int design_bottom_sheet;
    public static final int design_menu_item_action_area = 0x7f0a01f6;
    public static final int design_menu_item_action_area_stub = 0x7f0a01f7;
    public static final int design_menu_item_text = 0x7f0a01f8;
    public static final int design_navigation_view = 0x7f0a01f9;
    public static final int dialog_button = 0x7f0a01fb;
    public static final int dialog_button_lay = 0x7f0a01fc;
    public static final int dialog_cancel = 0x7f0a01fd;
    public static final int dialog_download_btn = 0x7f0a01fe;
    public static final int dialog_ok = 0x7f0a01ff;
    public static final int dialog_refresh_btn = 0x7f0a0200;
    public static final int dialog_root = 0x7f0a0201;
    public static final int dialog_title = 0x7f0a0202;
    public static final int disagree_btn;
    public static final int discount_layout;
    public static final int disjoint = 0x7f0a020b;
}
