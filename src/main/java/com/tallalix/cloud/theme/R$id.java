package com.tallalix.cloud.theme;

/**
 * Resource identifier constants for view and layout ids.
 */
public final class R$id {
    /**
     * Every value here is a resource id of the form 0xPPTTEEEE. The package byte is 0x7f, the type
     * byte 0x0a is shared by every entry of this class, and the low 16 bits hold an entry index.
     * The index counts up from 0, one per field, in the order listed. ALT is 0x7f0a0000, which is
     * 2131361792 in decimal. The top byte 0x7f is below 0x80, so every value is a positive int and
     * none can equal 0 or View.NO_ID (-1).
     */
    public static final int ALT = 0x7f0a0000;
    /**
     * These are compile-time constants, so Java copies the literal value into every class that
     * reads them. If a value here changes, classes compiled against the old value keep using it
     * until they are recompiled as well. Refer to the field name, never to the bare number.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * The order is plain character-code order, which is case-sensitive and not dictionary order.
     * After "BO" comes "Ba" because 'O' (0x4F) sorts before 'a' (0x61). So every name starting
     * with an uppercase letter comes before every name starting with a lowercase one.
     */
    public static final int BallPaulseIndicator = 0x7f0a0003;
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;
    public static final int BottomContainer = 0x7f0a0008;
    public static final int CTRL = 0x7f0a0009;
    public static final int CropOverlayView = 0x7f0a000a;
    public static final int CropProgressBar = 0x7f0a000b;
    public static final int EditText_PROM = 0x7f0a000c;
    public static final int FUNCTION = 0x7f0a000d;
    public static final int FixedBehind = 0x7f0a000e;
    public static final int FixedFront = 0x7f0a000f;
    public static final int TallalixDotIndicator = 0x7f0a0010;
    public static final int ImageView_image = 0x7f0a0011;
    public static final int META = 0x7f0a0012;
    public static final int MatchLayout = 0x7f0a0013;
    public static final int NO_DEBUG = 0x7f0a0014;
    public static final int SHIFT = 0x7f0a0015;
    public static final int SHOW_ALL = 0x7f0a0016;
    public static final int SHOW_PATH = 0x7f0a0017;
    public static final int SHOW_PROGRESS = 0x7f0a0018;
    /**
     * SYM precedes Scale for the same reason: 'Y' (0x59) is lower than 'c' (0x63).
     */
    public static final int SYM = 0x7f0a0019;
    public static final int Scale = 0x7f0a001a;
    public static final int TOP_END = 0x7f0a001b;
    public static final int TOP_START = 0x7f0a001c;
    public static final int TextView_PROM = 0x7f0a001d;
    public static final int Translate = 0x7f0a001e;
    public static final int XyMainView = 0x7f0a001f;
    /**
     * This is the first name starting with a lowercase letter. The index goes on from XyMainView
     * at 0x1f to 0x20 here, with no gap.
     */
    public static final int accelerate = 0x7f0a0020;
    public static final int accept_ads = 0x7f0a0021;
    public static final int accessibility_action_clickable_span = 0x7f0a0022;
    /**
     * The thirty-two custom action ids run from 0x23 to 0x42. They are ordered as strings, not as
     * numbers, so _10 through _19 come right after _1. The id for action N therefore cannot be
     * worked out as a base plus N. For example, _0 is 0x7f0a0023 but _2 is 0x7f0a002f, while
     * 0x7f0a0025 belongs to _10. Look each one up by name.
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
    /**
     * _4 follows _31 because the character '3' is lower than '4'. The same string order puts _9
     * last, at 0x42.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a003d;
    public static final int accessibility_custom_action_5 = 0x7f0a003e;
    public static final int accessibility_custom_action_6 = 0x7f0a003f;
    public static final int accessibility_custom_action_7 = 0x7f0a0040;
    public static final int accessibility_custom_action_8 = 0x7f0a0041;
    public static final int accessibility_custom_action_9 = 0x7f0a0042;
    /**
     * action0 follows every accessibility name because, at the third character, 'c' (0x63) is
     * lower than 't' (0x74). actionDown, actionDownUp and actionUp then come before action_bar,
     * because uppercase letters are lower than '_' (0x5F).
     */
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
    public static final int ad_cardview = 0x7f0a0067;
    public static final int ad_close = 0x7f0a0068;
    public static final int ad_close_btn = 0x7f0a0069;
    public static final int ad_close_layout = 0x7f0a006a;
    public static final int ad_container = 0x7f0a006b;
    public static final int ad_contentPanel = 0x7f0a006c;
    public static final int ad_dec = 0x7f0a006d;
    public static final int ad_dislike = 0x7f0a006e;
    public static final int ad_icon = 0x7f0a006f;
    public static final int ad_image = 0x7f0a0070;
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
    /**
     * This name sorts after all the fenvezo_ names because, at the sixth character, '_' (0x5F) is
     * lower than 'd' (0x64).
     */
    public static final int adroid_api_small_des = 0x7f0a00c4;
    public static final int ads_btn = 0x7f0a00c5;
    public static final int ads_info = 0x7f0a00c6;
    public static final int agree = 0x7f0a00c7;
    public static final int agree_btn = 0x7f0a00c8;
    public static final int alertTitle = 0x7f0a00c9;
    public static final int ali_cb = 0x7f0a00ca;
    public static final int ali_logo = 0x7f0a00cb;
    public static final int ali_name = 0x7f0a00cc;
    public static final int ali_no_use_reason = 0x7f0a00cd;
    public static final int ali_pay = 0x7f0a00ce;
    public static final int aligned = 0x7f0a00cf;
    public static final int all = 0x7f0a00d0;
    public static final int allStates = 0x7f0a00d1;
    public static final int always = 0x7f0a00d2;
    public static final int androidx_window_activity_scope = 0x7f0a00d3;
    public static final int animateToEnd = 0x7f0a00d4;
    public static final int animateToStart = 0x7f0a00d5;
    public static final int animation_view = 0x7f0a00d6;
    public static final int antiClockwise = 0x7f0a00d7;
    public static final int anticipate = 0x7f0a00d8;
    public static final int appCompatImageView = 0x7f0a00d9;
    public static final int app_bar_layout = 0x7f0a00da;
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
    public static final int app_icon = 0x7f0a00e7;
    public static final int app_image = 0x7f0a00e8;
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
     * app_star_1 to app_star_5 run in step from 0x7f0a00f3 to 0x7f0a00f7, as do check_1 to check_5
     * from 0x7f0a018a. This holds only while no other name sorts between them. Index them by field
     * rather than by adding an offset to the first.
     */
    public static final int app_star_1 = 0x7f0a00f3;
    public static final int app_star_2 = 0x7f0a00f4;
    public static final int app_star_3 = 0x7f0a00f5;
    public static final int app_star_4 = 0x7f0a00f6;
    public static final int app_star_5 = 0x7f0a00f7;
    public static final int app_time = 0x7f0a00f8;
    public static final int app_title = 0x7f0a00f9;
    public static final int app_update = 0x7f0a00fa;
    public static final int app_version = 0x7f0a00fb;
    public static final int app_view = 0x7f0a00fc;
    public static final int appbar = 0x7f0a00fd;
    public static final int apply_title = 0x7f0a00fe;
    /**
     * An underscore sorts before any lowercase letter. So all the app_ names, up to app_view at
     * 0x7f0a00fc, come before appbar, apply_title and appname.
     */
    public static final int appname = 0x7f0a00ff;
    public static final int appversion = 0x7f0a0100;
    public static final int arc = 0x7f0a0101;
    public static final int asConfigured = 0x7f0a0102;
    public static final int async = 0x7f0a0103;
    public static final int audio_container = 0x7f0a0104;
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
    public static final int audio_recycler_view = 0x7f0a0115;
    public static final int audio_see_ad = 0x7f0a0116;
    public static final int audio_see_ad_only = 0x7f0a0117;
    public static final int audio_set_colorring = 0x7f0a0118;
    public static final int audio_set_ringtone = 0x7f0a0119;
    public static final int auido_download_rv = 0x7f0a011a;
    public static final int author_icon = 0x7f0a011b;
    public static final int author_name = 0x7f0a011c;
    public static final int author_theme_recy = 0x7f0a011d;
    public static final int author_theme_view = 0x7f0a011e;
    public static final int auto = 0x7f0a011f;
    public static final int autoComplete = 0x7f0a0120;
    public static final int autoCompleteToEnd = 0x7f0a0121;
    public static final int autoCompleteToStart = 0x7f0a0122;
    public static final int back = 0x7f0a0123;
    public static final int back_icon = 0x7f0a0124;
    public static final int back_image = 0x7f0a0125;
    public static final int back_tiny = 0x7f0a0126;
    public static final int back_title = 0x7f0a0127;
    public static final int background = 0x7f0a0128;
    public static final int background_container = 0x7f0a0129;
    /**
     * bannerContainer and bannercontainer (0x7f0a0130) differ only in letter case, yet they are
     * separate constants with separate values. Java names are case-sensitive, so one cannot stand
     * in for the other. Uppercase letters sort before '_', and '_' sorts before lowercase. That
     * gives the order bannerContainer, bannerDefaultImage, bannerTitle, bannerViewPager,
     * banner_img, banner_view, bannercontainer.
     */
    public static final int bannerContainer = 0x7f0a012a;
    public static final int bannerDefaultImage = 0x7f0a012b;
    public static final int bannerTitle = 0x7f0a012c;
    public static final int bannerViewPager = 0x7f0a012d;
    public static final int banner_img = 0x7f0a012e;
    public static final int banner_view = 0x7f0a012f;
    public static final int bannercontainer = 0x7f0a0130;
    public static final int barrier = 0x7f0a0131;
    public static final int baseline = 0x7f0a0132;
    public static final int battery_level = 0x7f0a0133;
    public static final int battery_time_layout = 0x7f0a0134;
    public static final int beginOnFirstDraw = 0x7f0a0135;
    public static final int beginning = 0x7f0a0136;
    public static final int beian = 0x7f0a0137;
    public static final int beianView = 0x7f0a0138;
    public static final int bestChoice = 0x7f0a0139;
    public static final int bg_view = 0x7f0a013a;
    public static final int big_theme_recy = 0x7f0a013b;
    public static final int blocking = 0x7f0a013c;
    public static final int blur_layout = 0x7f0a013d;
    public static final int bold = 0x7f0a013e;
    public static final int bottom = 0x7f0a013f;
    public static final int bottom_btn = 0x7f0a0140;
    public static final int bottom_check_container = 0x7f0a0141;
    public static final int bottom_layout = 0x7f0a0142;
    public static final int bottom_progress = 0x7f0a0143;
    public static final int bottom_seek_progress = 0x7f0a0144;
    public static final int bounce = 0x7f0a0145;
    public static final int bounceBoth = 0x7f0a0146;
    public static final int bounceEnd = 0x7f0a0147;
    public static final int bounceStart = 0x7f0a0148;
    public static final int bowser = 0x7f0a0149;
    public static final int brightness_progressbar = 0x7f0a014a;
    public static final int btn_action = 0x7f0a014b;
    public static final int btn_adapter_v_action = 0x7f0a014c;
    public static final int btn_arl_section = 0x7f0a014d;
    public static final int btn_arp_section = 0x7f0a014e;
    public static final int btn_layout = 0x7f0a014f;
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
    public static final int c_title_text = 0x7f0a015b;
    public static final int cache_measures = 0x7f0a015c;
    public static final int callMeasure = 0x7f0a015d;
    public static final int cancel = 0x7f0a015e;
    public static final int cancel_action = 0x7f0a015f;
    public static final int cancel_btn = 0x7f0a0160;
    public static final int cancel_button = 0x7f0a0161;
    public static final int cancel_image = 0x7f0a0162;
    public static final int cancel_tv = 0x7f0a0163;
    public static final int cancel_view = 0x7f0a0164;
    public static final int cancle_down = 0x7f0a0165;
    public static final int card_btn = 0x7f0a0166;
    public static final int card_des = 0x7f0a0167;
    public static final int card_icon = 0x7f0a0168;
    public static final int card_image = 0x7f0a0169;
    public static final int card_label = 0x7f0a016a;
    public static final int card_name = 0x7f0a016b;
    public static final int card_rating = 0x7f0a016c;
    public static final int card_title = 0x7f0a016d;
    public static final int card_title_sub = 0x7f0a016e;
    public static final int card_view = 0x7f0a016f;
    public static final int carryVelocity = 0x7f0a0170;
    public static final int cate_img = 0x7f0a0171;
    public static final int cate_name = 0x7f0a0172;
    public static final int cate_name_ring = 0x7f0a0173;
    public static final int cate_rv = 0x7f0a0174;
    public static final int cate_tab = 0x7f0a0175;
    public static final int cate_title = 0x7f0a0176;
    public static final int catecory_vp2 = 0x7f0a0177;
    public static final int cb_agree = 0x7f0a0178;
    public static final int center = 0x7f0a0179;
    /**
     * centerCrop and center_crop (0x7f0a017c) are distinct ids, as are centerInside and
     * center_inside (0x7f0a017e). Each name maps to its own value, and they are not
     * interchangeable.
     */
    public static final int centerCrop = 0x7f0a017a;
    public static final int centerInside = 0x7f0a017b;
    public static final int center_crop = 0x7f0a017c;
    public static final int center_horizontal = 0x7f0a017d;
    public static final int center_inside = 0x7f0a017e;
    public static final int center_vertical = 0x7f0a017f;
    public static final int center_view = 0x7f0a0180;
    public static final int center_view_pay = 0x7f0a0181;
    public static final int center_view_vip = 0x7f0a0182;
    public static final int chain = 0x7f0a0183;
    public static final int chain2 = 0x7f0a0184;
    public static final int chains = 0x7f0a0185;
    public static final int change_icon = 0x7f0a0186;
    public static final int change_layout = 0x7f0a0187;
    /**
     * checkBox here (0x7f0a0188) and checkbox (0x7f0a0190) are two different ids, even though
     * their names differ only in case.
     */
    public static final int checkBox = 0x7f0a0188;
    public static final int checkText = 0x7f0a0189;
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
    public static final int clip_horizontal = 0x7f0a019c;
    public static final int clip_vertical = 0x7f0a019d;
    public static final int clockwise = 0x7f0a019e;
    public static final int close = 0x7f0a019f;
    public static final int closeView = 0x7f0a01a0;
    public static final int close_dialog = 0x7f0a01a1;
    public static final int close_vip_content = 0x7f0a01a2;
    public static final int closest = 0x7f0a01a3;
    public static final int collapseActionView = 0x7f0a01a4;
    public static final int collapsingToolbarLayout = 0x7f0a01a5;
    public static final int collect_select = 0x7f0a01a6;
    public static final int collect_theme = 0x7f0a01a7;
    public static final int collect_theme_ads = 0x7f0a01a8;
    public static final int collect_theme_pay = 0x7f0a01a9;
    public static final int collect_theme_vip = 0x7f0a01aa;
    public static final int column = 0x7f0a01ab;
    public static final int column_reverse = 0x7f0a01ac;
    public static final int common_tip_dialog_cancel_tv = 0x7f0a01ad;
    public static final int common_tip_dialog_chose_cb = 0x7f0a01ae;
    public static final int common_tip_dialog_content_tv = 0x7f0a01af;
    public static final int common_tip_dialog_continue_tv = 0x7f0a01b0;
    public static final int common_tip_dialog_title_tv = 0x7f0a01b1;
    public static final int company = 0x7f0a01b2;
    public static final int components_big_picture = 0x7f0a01b3;
    public static final int components_one = 0x7f0a01b4;
    public static final int components_three = 0x7f0a01b5;
    public static final int components_two = 0x7f0a01b6;
    public static final int compress = 0x7f0a01b7;
    public static final int confirmDialogContentA = 0x7f0a01b8;
    public static final int confirmDialogContentB = 0x7f0a01b9;
    public static final int confirmDialogContentStubA = 0x7f0a01ba;
    public static final int confirmDialogContentStubB = 0x7f0a01bb;
    /**
     * This is the last entry, index 0x1bc, which is 444. So this class holds 445 ids, from
     * 0x7f0a0000 through 0x7f0a01bc, with no gaps and no repeated value.
     */
    public static final int confirm_button = 0x7f0a01bc;
}
