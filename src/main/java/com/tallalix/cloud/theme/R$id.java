/*
 * Maps identifier names to fixed int resource ids through one final class of compile-time
 * constants, with no methods, state or call order involved. Every value has 0x7f in its top byte
 * and 0x0a in the next, so entries differ only in their low 16 bits. The declarations form two
 * ascending runs, 0x7f0a0000 through 0x7f0a0379 and 0x7f0a0778 through 0x7f0a0941, and within each
 * run the value rises by one per declaration. Each field is a static final int with a literal
 * initializer, so Java copies the number into any class that reads it, and edits here reach
 * callers only after those callers are recompiled.
 */
package com.tallalix.cloud.theme;

/**
 * Resource identifier constants for view and layout ids.
 */
public final class R$id {
    /**
     * This is the lowest value in the class. For 0x7f0a0000, id >>> 24 gives 0x7f (127), (id >>
     * 16) & 0xff gives 0x0a (10), and id & 0xffff gives entry index 0. The same shifts on any
     * other constant here also return 127 and 10, so only the low half tells two entries apart.
     * Because 0x7f is below 0x80 the sign bit is clear, which makes every id here a positive int
     * that can be compared as an ordinary signed number.
     */
    public static final int ALT = 0x7f0a0000;
    /**
     * BOTTOM_END (0x7f0a0001) precedes BOTTOM_START (0x7f0a0002) because, after the shared
     * "BOTTOM_", the next characters compare as 'E' (0x45) against 'S' (0x53). Apart from that
     * placement the numbers carry no meaning, and nothing in this class gives the relative order
     * of two ids any further significance.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * BallPaulseIndicator comes after BOTTOM_START even though both start with 'B'. The second
     * characters compare as 'O' (0x4F) against 'a' (0x61), and uppercase letters have lower UTF-16
     * code units than lowercase ones. That is why the names made of capital letters lead the list.
     */
    public static final int BallPaulseIndicator = 0x7f0a0003;
    /**
     * These four BaseQuickAdapter_ constants hold the consecutive values 0x7f0a0004 through
     * 0x7f0a0007. They follow BallPaulseIndicator because "Bal" and "Bas" differ at 'l' (0x6C)
     * against 's' (0x73). Inside the group, databinding comes before dragging because 'a' sorts
     * before 'r', and swiping and viewholder follow by their first letters.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;
    public static final int BottomContainer = 0x7f0a0008;
    /**
     * CTRL (0x7f0a0009) sorts before CropOverlayView (0x7f0a000a) because the second characters
     * compare as 'T' (0x54) against 'r' (0x72). An all-capital name therefore lands ahead of a
     * mixed-case name that begins with the same letter.
     */
    public static final int CTRL = 0x7f0a0009;
    public static final int CropOverlayView = 0x7f0a000a;
    public static final int CropProgressBar = 0x7f0a000b;
    /**
     * EditText_PROM (entry 0x0c) and TextView_PROM (entry 0x1d) share a suffix but are 17 entries
     * apart. Related names do not get neighbouring numbers, so code that handles both has to name
     * each constant rather than reach one from the other by an offset.
     */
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
    public static final int SYM = 0x7f0a0019;
    /**
     * Scale is entry 0x1a (26), while the lowercase scale declared further down is entry 0x910
     * (2320). Java identifiers are case-sensitive, so these are two separate constants with values
     * 2294 apart. Choosing the wrong spelling still compiles and quietly yields the other id.
     */
    public static final int Scale = 0x7f0a001a;
    public static final int TOP_END = 0x7f0a001b;
    public static final int TOP_START = 0x7f0a001c;
    public static final int TextView_PROM = 0x7f0a001d;
    public static final int Translate = 0x7f0a001e;
    /**
     * XyMainView (entry 0x1f) is the last name starting with a capital. The next declaration,
     * accelerate, starts with 'a' (0x61), which is above every capital from 'A' (0x41) to 'Z'
     * (0x5A).
     */
    public static final int XyMainView = 0x7f0a001f;
    /**
     * accelerate is entry 0x20 (32) and is the first lowercase-led name. The 32 declarations
     * before it, entries 0 through 31, all begin with a capital letter.
     */
    public static final int accelerate = 0x7f0a0020;
    public static final int accept_ads = 0x7f0a0021;
    public static final int accessibility_action_clickable_span = 0x7f0a0022;
    /**
     * The accessibility_custom_action_ constants cover 32 consecutive values, 0x7f0a0023 through
     * 0x7f0a0042, for suffixes 0 to 31. Their order follows the suffix as text, not as a number,
     * so _0 and _1 are followed by _10 through _19 before _2 appears.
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
    /**
     * Because the suffixes sort as strings, accessibility_custom_action_2 is 0x7f0a002f, not
     * 0x7f0a0025. Adding 2 to the value of _0 (0x7f0a0023) gives 0x7f0a0025, which is _10. Any
     * code that needs the nth constant has to name it rather than compute it from the base.
     */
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
    /**
     * accessibility_custom_action_9 (0x7f0a0042) ends this run. "9" sorts after "31" because '9'
     * (0x39) is above '3' (0x33) at the first differing character.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0042;
    /**
     * action0 (0x7f0a0043) precedes actionDown (0x7f0a0044) because the digit '0' (0x30) is lower
     * than 'D' (0x44). Digits sort below both capital and lowercase letters.
     */
    public static final int action0 = 0x7f0a0043;
    public static final int actionDown = 0x7f0a0044;
    public static final int actionDownUp = 0x7f0a0045;
    public static final int actionUp = 0x7f0a0046;
    /**
     * action_bar (0x7f0a0047) comes after actionUp (0x7f0a0046). At the seventh character, 'U'
     * (0x55) is lower than '_' (0x5F). The underscore sits between the capitals and the lowercase
     * letters, so a camelCase continuation sorts before an underscore continuation of the same
     * stem.
     */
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
    /**
     * actionbar_cope (0x7f0a005a) follows action_text (0x7f0a0059) because '_' (0x5F) is lower
     * than 'b' (0x62). Names joined by an underscore therefore come before names that go straight
     * on in lowercase.
     */
    public static final int actionbar_cope = 0x7f0a005a;
    public static final int actionbar_open = 0x7f0a005b;
    public static final int actionbar_share = 0x7f0a005c;
    public static final int actionbar_webview_refresh = 0x7f0a005d;
    public static final int actions = 0x7f0a005e;
    public static final int activityRoot = 0x7f0a005f;
    public static final int activity_chooser_view_content = 0x7f0a0060;
    /**
     * adDes, adImage, adMarkIv and adTitle take 0x7f0a0061 through 0x7f0a0064, ordered by 'D',
     * 'I', 'M' and 'T'. They all come before ad_big_image (0x7f0a0065) because every capital is
     * lower than '_'.
     */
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
    /**
     * ad_image_1 through ad_image_3 are 0x7f0a0071 to 0x7f0a0073, directly after ad_image
     * (0x7f0a0070), since a shorter prefix sorts first. ad_install_action (0x7f0a0074) comes next
     * because "ad_ima" and "ad_ins" differ at 'm' (0x6D) against 'n' (0x6E).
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
    /**
     * ad_news_iv_1 to ad_news_iv_3 occupy 0x7f0a007e through 0x7f0a0080. With single-digit
     * suffixes the numeric and text orders agree, so inside this triple ad_news_iv_n equals
     * 0x7f0a007d + n.
     */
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
    /**
     * The fenvezo_ constants take the 51 consecutive values 0x7f0a0091 through 0x7f0a00c3, one for
     * each declaration from here to fenvezo_union_download_notification_title. Code should refer
     * to them only by name, because the values next to this block cannot be predicted from the
     * names on either side.
     */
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
    /**
     * These seven fenvezo_union_download_notification_ ids run from 0x7f0a00bd (button) to
     * 0x7f0a00c3 (title). size (0x7f0a00c0) comes before size_state (0x7f0a00c1) because a name
     * sorts ahead of any longer name it is a prefix of.
     */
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
    /**
     * ali_cb through ali_pay hold 0x7f0a00ca to 0x7f0a00ce. aligned (0x7f0a00cf) follows them
     * because "ali_" and "alig" differ at '_' (0x5F) against 'g' (0x67).
     */
    public static final int ali_cb = 0x7f0a00ca;
    public static final int ali_logo = 0x7f0a00cb;
    public static final int ali_name = 0x7f0a00cc;
    public static final int ali_no_use_reason = 0x7f0a00cd;
    public static final int ali_pay = 0x7f0a00ce;
    public static final int aligned = 0x7f0a00cf;
    /**
     * all (0x7f0a00d0) comes directly before allStates (0x7f0a00d1) because it is a prefix of it.
     * aligned comes before both because 'i' (0x69) is lower than 'l' (0x6C) at the third
     * character.
     */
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
    /**
     * app_image1 through app_image3 (0x7f0a00e9 to 0x7f0a00eb) have no underscore before the
     * digit. They still follow app_image (0x7f0a00e8) directly, since a prefix sorts before any
     * longer name that extends it.
     */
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
     * app_star_1 through app_star_5 are the consecutive values 0x7f0a00f3 to 0x7f0a00f7. For
     * example, app_star_4 is 0x7f0a00f3 + 3 = 0x7f0a00f6. Offset arithmetic holds here only
     * because the suffixes are single digits. A suffix of 10 or more would reorder the run, as the
     * accessibility_custom_action_ constants show.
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
     * appname (0x7f0a00ff) and app_name (0x7f0a00ef) differ only by one underscore, yet they are
     * 16 entries apart and are separate constants. appversion (0x7f0a0100) and app_version
     * (0x7f0a00fb) are likewise distinct, so each spelling has to be picked on purpose.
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
    /**
     * auido_download_rv (0x7f0a011a) comes after every audio_ constant because "aui" and "aud"
     * differ at 'i' (0x69) against 'd' (0x64). The name is used here exactly as spelled, and a
     * caller has to write it the same way.
     */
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
     * bannerContainer (0x7f0a012a) and bannercontainer (0x7f0a0130) differ only in the case of one
     * letter and are six entries apart. bannerDefaultImage, bannerTitle, bannerViewPager,
     * banner_img and banner_view fall between them, because capitals, then '_', then lowercase
     * letters sort in that order.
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
    /**
     * button (0x7f0a0155), button1, button2 and buttonPanel (0x7f0a0158) show how a prefix and its
     * continuations sort. The bare prefix comes first, then digit continuations ('1' is 0x31),
     * then a capital continuation ('P' is 0x50).
     */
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
    /**
     * cancle_down (0x7f0a0165) is used under that spelling and comes after every cancel_ name,
     * because "cancl" and "cance" differ at 'l' (0x6C) against 'e' (0x65).
     */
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
     * centerCrop (0x7f0a017a) and center_crop (0x7f0a017c) are two constants, not aliases.
     * centerInside (0x7f0a017b) sits between them because 'C' and 'I' are both below '_'. The same
     * pairing shows up in centerInside against center_inside (0x7f0a017e).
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
     * checkBox (0x7f0a0188) and checkbox (0x7f0a0190) are eight entries apart. checkText, check_1
     * through check_5, and check_textView fill the gap, ordered as capital 'T', then '_', then
     * lowercase 'b'.
     */
    public static final int checkBox = 0x7f0a0188;
    public static final int checkText = 0x7f0a0189;
    /**
     * check_1 through check_5 run consecutively from 0x7f0a018a to 0x7f0a018e, so within this
     * group check_n is 0x7f0a0189 + n. check_textView (0x7f0a018f) follows because 't' is above
     * every digit.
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
    public static final int clip_horizontal = 0x7f0a019c;
    public static final int clip_vertical = 0x7f0a019d;
    public static final int clockwise = 0x7f0a019e;
    /**
     * close (0x7f0a019f) heads a group that ends with closest (0x7f0a01a3). closeView,
     * close_dialog and close_vip_content come in between because 'V' and '_' both sort before the
     * 's' of closest.
     */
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
    /**
     * The five common_tip_dialog_ constants run from 0x7f0a01ad (cancel_tv) to 0x7f0a01b1
     * (title_tv). content_tv comes before continue_tv because "conte" and "conti" differ at 'e'
     * against 'i'.
     */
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
    /**
     * confirmDialogContentA and confirmDialogContentB (0x7f0a01b8, 0x7f0a01b9) come before their
     * Stub counterparts (0x7f0a01ba, 0x7f0a01bb) because 'A' and 'B' are lower than 'S'.
     * confirm_button (0x7f0a01bc) follows, since '_' is above every capital.
     */
    public static final int confirmDialogContentA = 0x7f0a01b8;
    public static final int confirmDialogContentB = 0x7f0a01b9;
    public static final int confirmDialogContentStubA = 0x7f0a01ba;
    public static final int confirmDialogContentStubB = 0x7f0a01bb;
    public static final int confirm_button = 0x7f0a01bc;
// Resource id constants for views.
  public static final int confirm_tv=0x7f0a01bd;
  /**
   * From here on the declarations drop the spaces around '='. The values are unaffected.
   * constraint (0x7f0a01be) follows confirm_tv because "conf" and "cons" differ at 'f' against
   * 's'.
   */
  public static final int constraint=0x7f0a01be;
  public static final int container=0x7f0a01bf;
  public static final int content=0x7f0a01c0;
  public static final int contentPanel=0x7f0a01c1;
  public static final int contentView=0x7f0a01c2;
  public static final int content_layout=0x7f0a01c3;
  public static final int content_line=0x7f0a01c4;
  public static final int content_rv=0x7f0a01c5;
  public static final int content_status=0x7f0a01c6;
  public static final int content_text=0x7f0a01c7;
  public static final int contiguous=0x7f0a01c8;
  public static final int continue_btn=0x7f0a01c9;
  public static final int continue_down=0x7f0a01ca;
  public static final int continuousVelocity=0x7f0a01cb;
  public static final int coordinator=0x7f0a01cc;
  public static final int copy=0x7f0a01cd;
  public static final int copy_container=0x7f0a01ce;
  public static final int cos=0x7f0a01cf;
  public static final int counterclockwise=0x7f0a01d0;
  public static final int cropImageView=0x7f0a01d1;
  public static final int crop_image_menu_crop=0x7f0a01d2;
  public static final int crop_image_menu_flip=0x7f0a01d3;
  public static final int crop_image_menu_flip_horizontally=0x7f0a01d4;
  public static final int crop_image_menu_flip_vertically=0x7f0a01d5;
  public static final int crop_image_menu_rotate_left=0x7f0a01d6;
  public static final int crop_image_menu_rotate_right=0x7f0a01d7;
  public static final int cubeLayout=0x7f0a01d8;
  public static final int current=0x7f0a01d9;
  public static final int currentState=0x7f0a01da;
  public static final int custom=0x7f0a01db;
  public static final int customPanel=0x7f0a01dc;
  public static final int cut=0x7f0a01dd;
  public static final int dash_line=0x7f0a01de;
  public static final int dataBinding=0x7f0a01df;
  public static final int data_layout=0x7f0a01e0;
  public static final int data_title=0x7f0a01e1;
  public static final int date_picker_actions=0x7f0a01e2;
  public static final int date_updated=0x7f0a01e3;
  public static final int dd=0x7f0a01e4;
  public static final int dec=0x7f0a01e5;
  public static final int decelerate=0x7f0a01e6;
  public static final int decelerateAndComplete=0x7f0a01e7;
  public static final int decor_content_parent=0x7f0a01e8;
  public static final int default_activity_button=0x7f0a01e9;
  public static final int default_layout=0x7f0a01ea;
  public static final int default_page_layout=0x7f0a01eb;
  public static final int default_theme=0x7f0a01ec;
  public static final int default_wallpaper=0x7f0a01ed;
  public static final int delete=0x7f0a01ee;
  public static final int delete_tv=0x7f0a01ef;
  public static final int delete_video=0x7f0a01f0;
  public static final int deltaRelative=0x7f0a01f1;
  public static final int dependency_ordering=0x7f0a01f2;
  public static final int des=0x7f0a01f3;
  public static final int desc=0x7f0a01f4;
  public static final int design_bottom_sheet=0x7f0a01f5;
  public static final int design_menu_item_action_area=0x7f0a01f6;
  public static final int design_menu_item_action_area_stub=0x7f0a01f7;
  public static final int design_menu_item_text=0x7f0a01f8;
  public static final int design_navigation_view=0x7f0a01f9;
  public static final int detail=0x7f0a01fa;
  public static final int dialog_button=0x7f0a01fb;
  public static final int dialog_button_lay=0x7f0a01fc;
  public static final int dialog_cancel=0x7f0a01fd;
  public static final int dialog_download_btn=0x7f0a01fe;
  public static final int dialog_ok=0x7f0a01ff;
  public static final int dialog_refresh_btn=0x7f0a0200;
  public static final int dialog_root=0x7f0a0201;
  public static final int dialog_title=0x7f0a0202;
  public static final int dimensions=0x7f0a0203;
  public static final int direct=0x7f0a0204;
  public static final int disableHome=0x7f0a0205;
  public static final int disableIntraAutoTransition=0x7f0a0206;
  public static final int disablePostScroll=0x7f0a0207;
  public static final int disableScroll=0x7f0a0208;
  public static final int disagree_btn=0x7f0a0209;
  public static final int discount_layout=0x7f0a020a;
  public static final int disjoint=0x7f0a020b;
  public static final int dislick_tv=0x7f0a020c;
  public static final int div_1=0x7f0a020d;
  public static final int divider=0x7f0a020e;
  public static final int do_exchange=0x7f0a020f;
  public static final int do_search=0x7f0a0210;
  public static final int douyin_audio=0x7f0a0211;
  public static final int douying_ring_ranking=0x7f0a0212;
  public static final int down_his=0x7f0a0213;
  public static final int down_theme_fragment=0x7f0a0214;
  public static final int down_theme_recy=0x7f0a0215;
  public static final int download=0x7f0a0216;
  public static final int download_apk_name_tv=0x7f0a0217;
  public static final int download_delete_image=0x7f0a0218;
  public static final int download_file_icon_iv=0x7f0a0219;
  public static final int download_on_wifi=0x7f0a021a;
  public static final int download_progressbar=0x7f0a021b;
  public static final int download_record=0x7f0a021c;
  public static final int download_size_tv=0x7f0a021d;
  public static final int download_state_tv=0x7f0a021e;
  public static final int download_stop_tv=0x7f0a021f;
  public static final int download_theme_recy=0x7f0a0220;
  public static final int download_theme_view=0x7f0a0221;
  public static final int download_wallpaper_view=0x7f0a0222;
  /**
   * The eight drag constants take 0x7f0a0223 through 0x7f0a022a, from dragAnticlockwise to dragUp.
   * They are ordered by the capital that follows "drag", so dragDown, dragEnd, dragLeft, dragRight
   * and dragStart come between those two.
   */
  public static final int dragAnticlockwise=0x7f0a0223;
  public static final int dragClockwise=0x7f0a0224;
  public static final int dragDown=0x7f0a0225;
  public static final int dragEnd=0x7f0a0226;
  public static final int dragLeft=0x7f0a0227;
  public static final int dragRight=0x7f0a0228;
  public static final int dragStart=0x7f0a0229;
  public static final int dragUp=0x7f0a022a;
  public static final int dropdown_editable=0x7f0a022b;
  public static final int dropdown_menu=0x7f0a022c;
  public static final int dropdown_noneditable=0x7f0a022d;
  public static final int duration_image_tip=0x7f0a022e;
  public static final int duration_progressbar=0x7f0a022f;
  public static final int earnreward_text=0x7f0a0230;
  public static final int easeIn=0x7f0a0231;
  public static final int easeInOut=0x7f0a0232;
  public static final int easeOut=0x7f0a0233;
  public static final int east=0x7f0a0234;
  public static final int edit_icon=0x7f0a0235;
  public static final int edit_layout=0x7f0a0236;
  public static final int edit_query=0x7f0a0237;
  public static final int edit_text=0x7f0a0238;
  public static final int edittext_dropdown_editable=0x7f0a0239;
  public static final int edittext_dropdown_noneditable=0x7f0a023a;
  public static final int elastic=0x7f0a023b;
  public static final int empty_content=0x7f0a023c;
  public static final int empty_favorite=0x7f0a023d;
  public static final int empty_payed=0x7f0a023e;
  /**
   * end (0x7f0a023f) comes before endToStart, end_padder and end_text (0x7f0a0242). enterAlways
   * (0x7f0a0243) follows them because "end" and "ent" differ at 'd' against 't'.
   */
  public static final int end=0x7f0a023f;
  public static final int endToStart=0x7f0a0240;
  public static final int end_padder=0x7f0a0241;
  public static final int end_text=0x7f0a0242;
  public static final int enterAlways=0x7f0a0243;
  public static final int enterAlwaysCollapsed=0x7f0a0244;
  public static final int errorMsg=0x7f0a0245;
  public static final int error_des=0x7f0a0246;
  public static final int error_img=0x7f0a0247;
  public static final int error_view_refresh_btn=0x7f0a0248;
  public static final int etVerificationCode=0x7f0a0249;
  public static final int et_phone_num=0x7f0a024a;
  public static final int event_topics_layout=0x7f0a024b;
  public static final int exact_search=0x7f0a024c;
  public static final int exchange=0x7f0a024d;
  public static final int exchange_edit_text=0x7f0a024e;
  public static final int exchange_line_view=0x7f0a024f;
  public static final int exchange_paste_layout=0x7f0a0250;
  public static final int exchange_theme_recy=0x7f0a0251;
  public static final int exchange_title=0x7f0a0252;
  public static final int exchange_view=0x7f0a0253;
  public static final int exitUntilCollapsed=0x7f0a0254;
  /**
   * The exo_ constants form a run of 49 consecutive values, 0x7f0a0255 (exo_ad_overlay) through
   * 0x7f0a0285 (exo_vr). Inside the run, exo_ffwd comes before exo_ffwd_with_amount, and exo_rew
   * before exo_rew_with_amount, because a prefix sorts ahead of its extension.
   */
  public static final int exo_ad_overlay=0x7f0a0255;
  public static final int exo_artwork=0x7f0a0256;
  public static final int exo_audio_track=0x7f0a0257;
  public static final int exo_basic_controls=0x7f0a0258;
  public static final int exo_bottom_bar=0x7f0a0259;
  public static final int exo_buffering=0x7f0a025a;
  public static final int exo_center_controls=0x7f0a025b;
  public static final int exo_check=0x7f0a025c;
  public static final int exo_content_frame=0x7f0a025d;
  public static final int exo_controller=0x7f0a025e;
  public static final int exo_controller_placeholder=0x7f0a025f;
  public static final int exo_controls_background=0x7f0a0260;
  public static final int exo_duration=0x7f0a0261;
  public static final int exo_error_message=0x7f0a0262;
  public static final int exo_extra_controls=0x7f0a0263;
  public static final int exo_extra_controls_scroll_view=0x7f0a0264;
  public static final int exo_ffwd=0x7f0a0265;
  public static final int exo_ffwd_with_amount=0x7f0a0266;
  public static final int exo_fullscreen=0x7f0a0267;
  public static final int exo_icon=0x7f0a0268;
  public static final int exo_main_text=0x7f0a0269;
  public static final int exo_minimal_controls=0x7f0a026a;
  public static final int exo_minimal_fullscreen=0x7f0a026b;
  public static final int exo_next=0x7f0a026c;
  public static final int exo_overflow_hide=0x7f0a026d;
  public static final int exo_overflow_show=0x7f0a026e;
  public static final int exo_overlay=0x7f0a026f;
  public static final int exo_pause=0x7f0a0270;
  public static final int exo_play=0x7f0a0271;
  public static final int exo_play_pause=0x7f0a0272;
  public static final int exo_playback_speed=0x7f0a0273;
  public static final int exo_position=0x7f0a0274;
  public static final int exo_prev=0x7f0a0275;
  public static final int exo_progress=0x7f0a0276;
  public static final int exo_progress_placeholder=0x7f0a0277;
  public static final int exo_repeat_toggle=0x7f0a0278;
  public static final int exo_rew=0x7f0a0279;
  public static final int exo_rew_with_amount=0x7f0a027a;
  public static final int exo_settings=0x7f0a027b;
  public static final int exo_settings_listview=0x7f0a027c;
  public static final int exo_shuffle=0x7f0a027d;
  public static final int exo_shutter=0x7f0a027e;
  public static final int exo_sub_text=0x7f0a027f;
  public static final int exo_subtitle=0x7f0a0280;
  public static final int exo_subtitles=0x7f0a0281;
  public static final int exo_text=0x7f0a0282;
  public static final int exo_time=0x7f0a0283;
  public static final int exo_track_selection_view=0x7f0a0284;
  public static final int exo_vr=0x7f0a0285;
  public static final int expand_activities_button=0x7f0a0286;
  public static final int expanded_menu=0x7f0a0287;
  public static final int extend_btn=0x7f0a0288;
  public static final int fade=0x7f0a0289;
  public static final int fail_continue_pay=0x7f0a028a;
  public static final int fail_title=0x7f0a028b;
  public static final int favorite_content=0x7f0a028c;
  public static final int favorite_theme_recy=0x7f0a028d;
  public static final int fb_image=0x7f0a028e;
  public static final int feed_item_title=0x7f0a028f;
  public static final int fill=0x7f0a0290;
  public static final int fill_horizontal=0x7f0a0291;
  public static final int fill_vertical=0x7f0a0292;
  public static final int filled=0x7f0a0293;
  public static final int fit=0x7f0a0294;
  public static final int fitCenter=0x7f0a0295;
  public static final int fitEnd=0x7f0a0296;
  public static final int fitStart=0x7f0a0297;
  public static final int fitToContents=0x7f0a0298;
  /**
   * fitXY (0x7f0a0299) and fit_xy (0x7f0a029d) are separate constants four entries apart, as are
   * fitCenter (0x7f0a0295) and fit_center (0x7f0a029a). Each camelCase name comes before its
   * underscore partner because capitals sort below '_'.
   */
  public static final int fitXY=0x7f0a0299;
  public static final int fit_center=0x7f0a029a;
  public static final int fit_end=0x7f0a029b;
  public static final int fit_start=0x7f0a029c;
  public static final int fit_xy=0x7f0a029d;
  public static final int fixed=0x7f0a029e;
  public static final int fixed_height=0x7f0a029f;
  public static final int fixed_width=0x7f0a02a0;
  public static final int fl_amw_web_container=0x7f0a02a1;
  public static final int fl_native_video=0x7f0a02a2;
  public static final int flex_end=0x7f0a02a3;
  public static final int flex_start=0x7f0a02a4;
  public static final int flip=0x7f0a02a5;
  public static final int floating=0x7f0a02a6;
  public static final int forever=0x7f0a02a7;
  public static final int fragment_container_view_tag=0x7f0a02a8;
  public static final int fragment_id=0x7f0a02a9;
  public static final int fragmentcontainer=0x7f0a02aa;
  public static final int fragmentcontainer_main=0x7f0a02ab;
  public static final int free_layout=0x7f0a02ac;
  public static final int free_theme_layout=0x7f0a02ad;
  public static final int free_theme_ranking=0x7f0a02ae;
  public static final int free_wallpaper_ranking=0x7f0a02af;
  public static final int frost=0x7f0a02b0;
  public static final int fullscreen=0x7f0a02b1;
  public static final int fullscreen_header=0x7f0a02b2;
  public static final int gad_view_tag_key=0x7f0a02b3;
  public static final int getVerifiedBtn=0x7f0a02b4;
  public static final int ghost_view=0x7f0a02b5;
  public static final int ghost_view_holder=0x7f0a02b6;
  public static final int glide_custom_view_target_tag=0x7f0a02b7;
  public static final int go_apply=0x7f0a02b8;
  public static final int go_main_page=0x7f0a02b9;
  public static final int go_pay=0x7f0a02ba;
  public static final int go_vip=0x7f0a02bb;
  public static final int gone=0x7f0a02bc;
  public static final int goodContainer=0x7f0a02bd;
  public static final int goodDiscountView=0x7f0a02be;
  public static final int goodIv=0x7f0a02bf;
  public static final int goodOriginPriceView=0x7f0a02c0;
  public static final int goodPriceContainer=0x7f0a02c1;
  public static final int goodPriceView=0x7f0a02c2;
  public static final int goodTitleView=0x7f0a02c3;
  public static final int graph=0x7f0a02c4;
  public static final int graph_wrap=0x7f0a02c5;
  public static final int group_divider=0x7f0a02c6;
  public static final int grouping=0x7f0a02c7;
  public static final int groups=0x7f0a02c8;
  public static final int guideline=0x7f0a02c9;
  public static final int header=0x7f0a02ca;
  public static final int header_title=0x7f0a02cb;
  public static final int hideable=0x7f0a02cc;
  public static final int hint=0x7f0a02cd;
  public static final int history_clear=0x7f0a02ce;
  public static final int history_expand=0x7f0a02cf;
  public static final int history_recyclerView=0x7f0a02d0;
  public static final int history_theme_recy=0x7f0a02d1;
  public static final int history_title=0x7f0a02d2;
  public static final int home=0x7f0a02d3;
  public static final int homeAsUp=0x7f0a02d4;
  public static final int honorRequest=0x7f0a02d5;
  public static final int horizontal=0x7f0a02d6;
  public static final int horizontalScrollView=0x7f0a02d7;
  public static final int horizontal_only=0x7f0a02d8;
  public static final int horizontal_theme_more=0x7f0a02d9;
  public static final int horizontal_theme_recy=0x7f0a02da;
  public static final int hot_audio=0x7f0a02db;
  public static final int hot_ring_ranking=0x7f0a02dc;
  public static final int hot_theme_layout=0x7f0a02dd;
  public static final int hot_theme_ranking=0x7f0a02de;
  public static final int hot_theme_view=0x7f0a02df;
  public static final int hot_wallpaper_ranking=0x7f0a02e0;
  public static final int hybird_container=0x7f0a02e1;
  public static final int ic_icon_bottom=0x7f0a02e2;
  public static final int icon=0x7f0a02e3;
  public static final int icon1=0x7f0a02e4;
  public static final int icon_frame=0x7f0a02e5;
  public static final int icon_group=0x7f0a02e6;
  public static final int icon_image=0x7f0a02e7;
  public static final int ifRoom=0x7f0a02e8;
  public static final int ignore=0x7f0a02e9;
  public static final int ignoreRequest=0x7f0a02ea;
  public static final int image=0x7f0a02eb;
  /**
   * imageView (0x7f0a02ec), imageView3 (0x7f0a02ed) and imageview (0x7f0a02f5) are three distinct
   * ids. image_1 through image_3, image_blur, image_cardview, image_layout and image_list sit
   * between the camelCase and the lowercase spellings.
   */
  public static final int imageView=0x7f0a02ec;
  public static final int imageView3=0x7f0a02ed;
  public static final int image_1=0x7f0a02ee;
  public static final int image_2=0x7f0a02ef;
  public static final int image_3=0x7f0a02f0;
  public static final int image_blur=0x7f0a02f1;
  public static final int image_cardview=0x7f0a02f2;
  public static final int image_layout=0x7f0a02f3;
  public static final int image_list=0x7f0a02f4;
  public static final int imageview=0x7f0a02f5;
  public static final int img1=0x7f0a02f6;
  public static final int img2=0x7f0a02f7;
  public static final int imgContainer=0x7f0a02f8;
  public static final int img_btn_close=0x7f0a02f9;
  public static final int immediateStop=0x7f0a02fa;
  public static final int included=0x7f0a02fb;
  public static final int indicatorInside=0x7f0a02fc;
  public static final int info=0x7f0a02fd;
  public static final int info_description=0x7f0a02fe;
  public static final int info_title=0x7f0a02ff;
  public static final int insert_cancel=0x7f0a0300;
  public static final int insert_dec=0x7f0a0301;
  public static final int insert_download_btn=0x7f0a0302;
  public static final int insert_icon=0x7f0a0303;
  public static final int insert_image=0x7f0a0304;
  public static final int insert_rel=0x7f0a0305;
  public static final int install=0x7f0a0306;
  public static final int introduce_layout=0x7f0a0307;
  public static final int invisible=0x7f0a0308;
  public static final int inward=0x7f0a0309;
  public static final int italic=0x7f0a030a;
  public static final int item_root_view=0x7f0a030b;
  public static final int item_touch_helper_previous_elevation=0x7f0a030c;
  public static final int itemlayout=0x7f0a030d;
  public static final int iv=0x7f0a030e;
  public static final int iv_adapter_bg=0x7f0a030f;
  public static final int iv_adapter_img=0x7f0a0310;
  public static final int iv_adapter_logo=0x7f0a0311;
  public static final int iv_adapter_trans_bg=0x7f0a0312;
  public static final int iv_adapter_v_end_icon=0x7f0a0313;
  public static final int iv_adapter_v_replay=0x7f0a0314;
  public static final int iv_adapter_v_volume=0x7f0a0315;
  public static final int iv_app_icon=0x7f0a0316;
  public static final int iv_arl_icon=0x7f0a0317;
  public static final int iv_arl_volume=0x7f0a0318;
  public static final int iv_arp_close=0x7f0a0319;
  public static final int iv_arp_close_left=0x7f0a031a;
  public static final int iv_arp_icon=0x7f0a031b;
  public static final int iv_arp_volume=0x7f0a031c;
  public static final int iv_common_action_shake=0x7f0a031d;
  public static final int iv_content=0x7f0a031e;
  public static final int iv_detail_back=0x7f0a031f;
  public static final int iv_group_ad1=0x7f0a0320;
  public static final int iv_group_ad2=0x7f0a0321;
  public static final int iv_group_ad3=0x7f0a0322;
  public static final int iv_icon=0x7f0a0323;
  public static final int iv_itr_close=0x7f0a0324;
  public static final int iv_loading=0x7f0a0325;
  public static final int iv_mit_back=0x7f0a0326;
  public static final int iv_mit_close=0x7f0a0327;
  public static final int iv_mncl_logo=0x7f0a0328;
  public static final int iv_native_ad=0x7f0a0329;
  public static final int iv_native_ad_icon=0x7f0a032a;
  public static final int iv_native_auto_close=0x7f0a032b;
  public static final int iv_native_auto_logo=0x7f0a032c;
  public static final int iv_native_bg=0x7f0a032d;
  public static final int iv_native_close=0x7f0a032e;
  public static final int iv_native_end_icon=0x7f0a032f;
  public static final int iv_native_replay=0x7f0a0330;
  public static final int iv_native_shake_icon=0x7f0a0331;
  public static final int iv_native_shake_txt=0x7f0a0332;
  public static final int iv_native_trans_bg=0x7f0a0333;
  public static final int iv_native_volume=0x7f0a0334;
  public static final int iv_privacy_back=0x7f0a0335;
  public static final int iv_rev_end_icon=0x7f0a0336;
  public static final int iv_rev_logo=0x7f0a0337;
  public static final int iv_rsi_logo=0x7f0a0338;
  public static final int iv_splash_icon=0x7f0a0339;
  public static final int iv_theme_content=0x7f0a033a;
  public static final int jumpToEnd=0x7f0a033b;
  public static final int jumpToStart=0x7f0a033c;
  /**
   * The eight kasd_ constants (0x7f0a033d through 0x7f0a0344) come before the ksad_ ones because
   * 'a' is lower than 's' at the second character. The two prefixes are used as spelled, and their
   * values do not overlap.
   */
  public static final int kasd_comment_bottom_ad_author_name=0x7f0a033d;
  public static final int kasd_comment_bottom_ad_close_btn=0x7f0a033e;
  public static final int kasd_comment_bottom_ad_close_btn_icon=0x7f0a033f;
  public static final int kasd_comment_bottom_ad_content=0x7f0a0340;
  public static final int kasd_comment_bottom_ad_divider=0x7f0a0341;
  public static final int kasd_comment_bottom_ad_layout=0x7f0a0342;
  public static final int kasd_comment_bottom_ad_link_btn=0x7f0a0343;
  public static final int kasd_comment_bottom_ad_link_btn_layout=0x7f0a0344;
  /**
   * The ksad_ constants here form 53 consecutive values, 0x7f0a0345 through 0x7f0a0379. Within the
   * group, ksad_ad_cover is followed by ksad_ad_cover_bg, ksad_ad_cover_container and
   * ksad_ad_cover_img, since the bare prefix sorts first.
   */
  public static final int ksad_actionbar_author_container=0x7f0a0345;
  public static final int ksad_actionbar_author_icon=0x7f0a0346;
  public static final int ksad_actionbar_author_name=0x7f0a0347;
  public static final int ksad_actionbar_container=0x7f0a0348;
  public static final int ksad_actionbar_view=0x7f0a0349;
  public static final int ksad_actionbar_web_card=0x7f0a034a;
  public static final int ksad_activity_apk_info_area_native=0x7f0a034b;
  public static final int ksad_ad_author_icon=0x7f0a034c;
  public static final int ksad_ad_author_name=0x7f0a034d;
  public static final int ksad_ad_btn_sub_title=0x7f0a034e;
  public static final int ksad_ad_btn_title=0x7f0a034f;
  public static final int ksad_ad_convert_btn=0x7f0a0350;
  public static final int ksad_ad_convert_container=0x7f0a0351;
  public static final int ksad_ad_convert_icon=0x7f0a0352;
  public static final int ksad_ad_convert_text=0x7f0a0353;
  public static final int ksad_ad_cover=0x7f0a0354;
  public static final int ksad_ad_cover_bg=0x7f0a0355;
  public static final int ksad_ad_cover_container=0x7f0a0356;
  public static final int ksad_ad_cover_img=0x7f0a0357;
  public static final int ksad_ad_desc=0x7f0a0358;
  public static final int ksad_ad_desc_layout=0x7f0a0359;
  public static final int ksad_ad_developer_text=0x7f0a035a;
  public static final int ksad_ad_dislike=0x7f0a035b;
  public static final int ksad_ad_dislike_logo=0x7f0a035c;
  public static final int ksad_ad_download_container=0x7f0a035d;
  public static final int ksad_ad_endcard_appdesc=0x7f0a035e;
  public static final int ksad_ad_endcard_appname=0x7f0a035f;
  public static final int ksad_ad_endcard_appversion=0x7f0a0360;
  public static final int ksad_ad_endcard_close_root=0x7f0a0361;
  public static final int ksad_ad_endcard_icon=0x7f0a0362;
  public static final int ksad_ad_endcard_line=0x7f0a0363;
  public static final int ksad_ad_endcard_logo=0x7f0a0364;
  public static final int ksad_ad_endcard_second=0x7f0a0365;
  public static final int ksad_ad_h5_container=0x7f0a0366;
  public static final int ksad_ad_image=0x7f0a0367;
  public static final int ksad_ad_image_left=0x7f0a0368;
  public static final int ksad_ad_image_mid=0x7f0a0369;
  public static final int ksad_ad_image_right=0x7f0a036a;
  public static final int ksad_ad_info=0x7f0a036b;
  public static final int ksad_ad_interstitial_logo=0x7f0a036c;
  public static final int ksad_ad_introduction_text=0x7f0a036d;
  public static final int ksad_ad_label_play_bar=0x7f0a036e;
  public static final int ksad_ad_land_page_native=0x7f0a036f;
  public static final int ksad_ad_light_convert_btn=0x7f0a0370;
  public static final int ksad_ad_logo=0x7f0a0371;
  public static final int ksad_ad_normal_container=0x7f0a0372;
  public static final int ksad_ad_normal_convert_btn=0x7f0a0373;
  public static final int ksad_ad_normal_des=0x7f0a0374;
  public static final int ksad_ad_normal_logo=0x7f0a0375;
  public static final int ksad_ad_normal_title=0x7f0a0376;
  public static final int ksad_ad_permission_text=0x7f0a0377;
  public static final int ksad_ad_privacy_text=0x7f0a0378;
  /**
   * ksad_ad_title, entry 0x379 (889), is the last value of the first run. The next declaration
   * carries 0x7f0a0778, so the numbers are not contiguous across this point.
   */
  public static final int ksad_ad_title=0x7f0a0379;
  /**
   * kwad_actionbar_des_text is entry 0x778 (1912), which is 0x3ff (1023) above the ksad_ad_title
   * just before it. From here the values again rise by one per declaration. Code must not derive
   * one id from another across this boundary.
   */
  public static final int kwad_actionbar_des_text = 0x7f0a0778;

  public static final int kwad_actionbar_title = 0x7f0a0779;

  public static final int labeled = 0x7f0a077a;

  public static final int lasted_ring_ranking = 0x7f0a077b;

  public static final int layout = 0x7f0a077c;

  /**
   * layout_1 through layout_3 are 0x7f0a077d to 0x7f0a077f and follow layout (0x7f0a077c)
   * directly. layout_bottom (0x7f0a0780) comes next, because the digits sort below 'b'.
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

  /**
   * llVerityCode (0x7f0a0796) is used under this spelling and sorts before every ll_ name, because
   * 'V' (0x56) is below '_' (0x5F). live_progress_cancel (0x7f0a0795) comes before it because "li"
   * is lower than "ll".
   */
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

  /**
   * The load_more_ ids run from 0x7f0a07be to 0x7f0a07c3. load_more_load_complete_view,
   * load_more_load_end_view and load_more_load_fail_view come before load_more_loading_view,
   * because "load_" and "loadi" differ at '_' against 'i'.
   */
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

  public static final int match_parent = 0x7f0a07d6;

  /**
   * The six material_clock_ constants are consecutive from 0x7f0a07d7 (display) to 0x7f0a07dc
   * (period_toggle). period_am_button comes before period_pm_button because 'a' is lower than 'p'.
   */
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

  /**
   * mcp_arl_time (0x7f0a07eb) and mcp_arp_time (0x7f0a07ec) are adjacent, and so are mvp_arl_video
   * and mvp_arp_video (0x7f0a082c, 0x7f0a082d). In each pair arl comes first because 'l' is lower
   * than 'p'.
   */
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

  /**
   * The mtrl_ constants form a run of 23 consecutive values, 0x7f0a0814 through 0x7f0a082a. The
   * mtrl_calendar_ and mtrl_picker_ names are grouped by the text that follows "mtrl_", not by any
   * numbering of their own.
   */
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

  /**
   * numIndicator (0x7f0a0854) and numIndicatorInside (0x7f0a0855) are adjacent because the shorter
   * name is a prefix of the longer one.
   */
  public static final int numIndicator = 0x7f0a0854;

  public static final int numIndicatorInside = 0x7f0a0855;

  /**
   * off, ok and on take 0x7f0a0856 to 0x7f0a0858, ordered by their second letters 'f', 'k' and
   * 'n'. onAttachStateChangeListener (0x7f0a0859) then follows on, since it extends "on".
   */
  public static final int off = 0x7f0a0856;

  public static final int ok = 0x7f0a0857;

  public static final int on = 0x7f0a0858;

  public static final int onAttachStateChangeListener = 0x7f0a0859;

  public static final int onDateChanged = 0x7f0a085a;

  public static final int onInterceptTouchReturnSwipe = 0x7f0a085b;

  public static final int onTouch = 0x7f0a085c;

  public static final int one = 0x7f0a085d;

  /**
   * The one_day_ group (0x7f0a085e to 0x7f0a0861) and the other_day_ group (0x7f0a0865 to
   * 0x7f0a0868) carry the same four suffixes in the same order. Each other_day_ constant is
   * therefore 7 above its one_day_ partner, for example radiobtn at 0x861 against 0x868. That link
   * follows only from the names in between.
   */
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
   * ranking_1 through ranking_3 are 0x7f0a08a9 to 0x7f0a08ab, and ranking_recy (0x7f0a08ac)
   * follows because letters sort above digits.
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

  /**
   * right (0x7f0a08cf) comes before rightArrow and rightToLeft, and those come before right_ad_tag
   * and right_arrow (0x7f0a08d3). rightArrow and right_arrow are separate constants three entries
   * apart.
   */
  public static final int right = 0x7f0a08cf;

  public static final int rightArrow = 0x7f0a08d0;

  public static final int rightToLeft = 0x7f0a08d1;

  public static final int right_ad_tag = 0x7f0a08d2;

  public static final int right_arrow = 0x7f0a08d3;

  public static final int right_btn_layout = 0x7f0a08d4;

  public static final int right_icon = 0x7f0a08d5;

  public static final int right_image = 0x7f0a08d6;

  public static final int right_side = 0x7f0a08d7;

  public static final int right_text = 0x7f0a08d8;

  /**
   * ring_author_n equals 0x7f0a08d8 + n and ring_name_n equals 0x7f0a08dc + n for n from 1 to 3.
   * ring_banner (0x7f0a08dc) falls between the two triples because "ring_b" sorts between "ring_a"
   * and "ring_n".
   */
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

  /**
   * The rl_arl_ ids (bottom, time, volume at 0x7f0a08e7 to 0x7f0a08e9) are followed by rl_arp_ ids
   * with the same suffixes, each 3 higher, so rl_arp_time is 0x8e8 + 3 = 0x8eb.
   */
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

  /**
   * root (0x7f0a0901), root_layout and root_view (0x7f0a0903) are three separate ids that follow
   * one another.
   */
  public static final int root = 0x7f0a0901;

  public static final int root_layout = 0x7f0a0902;

  public static final int root_view = 0x7f0a0903;

  public static final int rounded = 0x7f0a0904;

  public static final int row = 0x7f0a0905;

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

  /**
   * This lowercase scale is entry 0x910 (2320). The capitalised Scale near the top of the class is
   * entry 0x1a, and Java treats the two names as unrelated constants.
   */
  public static final int scale = 0x7f0a0910;

  public static final int screen = 0x7f0a0911;

  public static final int scroll = 0x7f0a0912;

  public static final int scrollIndicatorDown = 0x7f0a0913;

  public static final int scrollIndicatorUp = 0x7f0a0914;

  /**
   * scrollView (0x7f0a0915) and scroll_view (0x7f0a0916) are adjacent yet distinct. 'V' sorts
   * below '_', so the camelCase spelling comes first.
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
   * seekBar (0x7f0a0931) and seekbar (0x7f0a0932) differ only in the case of 'b'. They are
   * separate constants, and seekbar_value (0x7f0a0933) follows the lowercase one as its extension.
   */
  public static final int seekBar = 0x7f0a0931;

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
   * This is the highest value in the class, entry 0x941 (2369). It follows setting_icon
   * (0x7f0a0940) because "setting_" and "settings" differ at '_' (0x5F) against 's' (0x73). The
   * second run therefore spans 458 values, from 0x778 to 0x941.
   */
  public static final int settings_default_launcher_gap = 0x7f0a0941;
}
