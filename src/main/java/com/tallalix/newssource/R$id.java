/*
 * Holds a flat table of named int identifiers, each a public static final field of one final class
 * that has no methods and no state that changes after loading. Most fields are compile-time
 * constants written at their declarations. The rest are declared without initialisers and filled
 * in once by the single static block when the class is initialised. Callers only read the fields
 * and compare them by value. Values rise with name order in many places but are not contiguous, so
 * no identifier should be worked out from another by arithmetic.
 */
package com.tallalix.newssource;

/**
 * The class is final with a private constructor and only static members, so it cannot be
 * subclassed and outside code cannot create an instance; every use is a static field read such as
 * R$id.title.
 */
public final class R$id {
  /**
   * BOTTOM_END holds 2131361793, the smallest value in the table. The largest is zero_corner_chip
   * at 2131364610, so the two ends differ by 2817 and every value fits in a positive int, well
   * below Integer.MAX_VALUE of 2147483647.
   */
  public static final int BOTTOM_END = 2131361793;
  
  /**
   * BOTTOM_START is BOTTOM_END plus one, but that adjacency only reflects how the table is laid
   * out; compare against the named field rather than computing one from the other.
   */
  public static final int BOTTOM_START = 2131361794;
  
  /**
   * BallPaulseIndicator (2131361795) comes right after BOTTOM_START because uppercase letters sort
   * before lowercase ones, so "BO" precedes "Ba". The name must be used exactly as spelled, since
   * any other spelling does not compile.
   */
  public static final int BallPaulseIndicator = 2131361795;
  
  /**
   * From BallPaulseIndicator at 2131361795 to TallalixDotIndicator at 2131361808 the values jump
   * by 13. This is one of many gaps, so the sequence cannot be treated as a dense index.
   */
  public static final int TallalixDotIndicator = 2131361808;
  
  /**
   * NO_DEBUG (2131361812) is larger than TallalixDotIndicator (2131361808) even though "N" sorts
   * before "T", so name order and value order disagree here. Look up an identifier through its
   * field, never through its position in a sorted list.
   */
  public static final int NO_DEBUG = 2131361812;
  
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131361814, 2131361815 and 2131361816, a
   * consecutive run. SHOW_ALL is still not NO_DEBUG plus one, because the step from 2131361812 is
   * two.
   */
  public static final int SHOW_ALL = 2131361814;
  
  public static final int SHOW_PATH = 2131361815;
  
  public static final int SHOW_PROGRESS = 2131361816;
  
  /**
   * TOP_END and TOP_START, like BOTTOM_END and BOTTOM_START, are distinct ints, so a check against
   * one edge never matches the other.
   */
  public static final int TOP_END = 2131361819;
  
  public static final int TOP_START = 2131361820;
  
  /**
   * XyMainView (2131361823) closes the leading group of names that start with a capital letter.
   * The lowercase names begin right after it, with accelerate at 2131361824.
   */
  public static final int XyMainView = 2131361823;
  
  public static final int accelerate = 2131361824;
  
  /**
   * accessibility_action_clickable_span (2131361826) sits just below the custom-action run, which
   * starts at 2131361827 with accessibility_custom_action_0.
   */
  public static final int accessibility_action_clickable_span = 2131361826;
  
  /**
   * The accessibility_custom_action fields follow the text order of their names, not the numeric
   * order of their suffixes. _0 is 2131361827 and _1 is 2131361828, then _10 through _19 take
   * 2131361829 to 2131361838 before _2 gets 2131361839. So _0 plus 2 gives 2131361829, which is
   * _10, not _2; look each one up by name.
   */
  public static final int accessibility_custom_action_0 = 2131361827;
  
  public static final int accessibility_custom_action_1 = 2131361828;
  
  public static final int accessibility_custom_action_10 = 2131361829;
  
  public static final int accessibility_custom_action_11 = 2131361830;
  
  public static final int accessibility_custom_action_12 = 2131361831;
  
  public static final int accessibility_custom_action_13 = 2131361832;
  
  public static final int accessibility_custom_action_14 = 2131361833;
  
  public static final int accessibility_custom_action_15 = 2131361834;
  
  public static final int accessibility_custom_action_16 = 2131361835;
  
  public static final int accessibility_custom_action_17 = 2131361836;
  
  public static final int accessibility_custom_action_18 = 2131361837;
  
  public static final int accessibility_custom_action_19 = 2131361838;
  
  public static final int accessibility_custom_action_2 = 2131361839;
  
  /**
   * _20 through _29 take 2131361840 to 2131361849. After them come _3 at 2131361850, then _30 and
   * _31 at 2131361851 and 2131361852.
   */
  public static final int accessibility_custom_action_20 = 2131361840;
  
  public static final int accessibility_custom_action_21 = 2131361841;
  
  public static final int accessibility_custom_action_22 = 2131361842;
  
  public static final int accessibility_custom_action_23 = 2131361843;
  
  public static final int accessibility_custom_action_24 = 2131361844;
  
  public static final int accessibility_custom_action_25 = 2131361845;
  
  public static final int accessibility_custom_action_26 = 2131361846;
  
  public static final int accessibility_custom_action_27 = 2131361847;
  
  public static final int accessibility_custom_action_28 = 2131361848;
  
  public static final int accessibility_custom_action_29 = 2131361849;
  
  public static final int accessibility_custom_action_3 = 2131361850;
  
  public static final int accessibility_custom_action_30 = 2131361851;
  
  public static final int accessibility_custom_action_31 = 2131361852;
  
  /**
   * _4 through _9 close the run at 2131361853 to 2131361858. The 32 names _0 to _31 therefore fill
   * the 32 values from 2131361827 to 2131361858 with none skipped, just not in suffix order.
   */
  public static final int accessibility_custom_action_4 = 2131361853;
  
  public static final int accessibility_custom_action_5 = 2131361854;
  
  public static final int accessibility_custom_action_6 = 2131361855;
  
  public static final int accessibility_custom_action_7 = 2131361856;
  
  public static final int accessibility_custom_action_8 = 2131361857;
  
  public static final int accessibility_custom_action_9 = 2131361858;
  
  /**
   * action0, actionDown, actionDownUp and actionUp take 2131361859 to 2131361862, ahead of
   * action_bar, because the digit 0 and capital letters sort before the underscore.
   */
  public static final int action0 = 2131361859;
  
  public static final int actionDown = 2131361860;
  
  public static final int actionDownUp = 2131361861;
  
  public static final int actionUp = 2131361862;
  
  /**
   * action_bar through action_container run from 2131361863 to 2131361870 without a gap. The next
   * value, 2131361871, belongs to action_context_bar, which is declared only after the static
   * block.
   */
  public static final int action_bar = 2131361863;
  
  public static final int action_bar_activity_content = 2131361864;
  
  public static final int action_bar_container = 2131361865;
  
  public static final int action_bar_root = 2131361866;
  
  public static final int action_bar_spinner = 2131361867;
  
  public static final int action_bar_subtitle = 2131361868;
  
  public static final int action_bar_title = 2131361869;
  
  public static final int action_container = 2131361870;
  
  // These ids are assigned at class initialisation rather than as compile-time constants.
  static {
    // Assigning action_head here, before its declaration further down, compiles because Java's
    // forward-reference limit applies to reading a field, not to a plain assignment to it. Each
    // blank final must be assigned exactly once in this block, or the class no longer compiles.
    action_head = 2131361873;
    // action_head_jump gets 2131361874, one above action_head. Together they fill the slot between
    // the compile-time constants action_divider (2131361872) and action_image (2131361875).
    action_head_jump = 2131361874;
    // animation_view gets 2131362006, which lands between animateToStart (2131362005) and
    // antiClockwise (2131362007). Both kinds of field share one number sequence, so a clash with a
    // new value can come from either kind.
    animation_view = 2131362006;
    app_cardview = 2131362011;
    app_catename = 2131362012;
    app_content = 2131362013;
    app_des = 2131362014;
    app_developer = 2131362021;
    app_head = 2131362022;
    app_icon = 2131362023;
    app_install_action = 2131362028;
    app_install_count = 2131362029;
    app_intro = 2131362030;
    app_pictures = 2131362033;
    app_size = 2131362034;
    // app_star_1 to app_star_5 get the consecutive values 2131362035 to 2131362039, so app_star_n
    // equals 2131362034 plus n for n from 1 to 5. 2131362034 itself is app_size, so the formula
    // holds only inside that range, and relying on it ties callers to this layout.
    app_star_1 = 2131362035;
    app_star_2 = 2131362036;
    app_star_3 = 2131362037;
    app_star_4 = 2131362038;
    app_star_5 = 2131362039;
    app_time = 2131362040;
    app_title = 2131362041;
    app_update = 2131362042;
    app_version = 2131362043;
    app_view = 2131362044;
    bg_view = 2131362106;
    bottom_btn = 2131362112;
    bottom_layout = 2131362114;
    cancel = 2131362142;
    card_view = 2131362159;
    // checkBox (2131362184) and checkbox (2131362192) differ only in letter case. Java names are
    // case-sensitive, so these are separate fields with values eight apart, and mixing them up
    // silently targets a different identifier.
    checkBox = 2131362184;
    checkText = 2131362185;
    // check_textView (2131362191) and checkText (2131362185) are also separate identifiers, and
    // neither can be derived from checkBox.
    check_textView = 2131362191;
    checkbox = 2131362192;
    close = 2131362207;
    company = 2131362226;
    content = 2131362240;
    content_layout = 2131362243;
    dec = 2131362277;
    default_layout = 2131362282;
    default_page_layout = 2131362283;
    detail = 2131362298;
    // The download_ entries run from 2131362327 to 2131362335 but skip 2131362332, so a loop from
    // the first value to the last would hit a value that none of these eight names holds.
    download_apk_name_tv = 2131362327;
    download_delete_image = 2131362328;
    download_file_icon_iv = 2131362329;
    download_on_wifi = 2131362330;
    download_progressbar = 2131362331;
    download_size_tv = 2131362333;
    download_state_tv = 2131362334;
    download_stop_tv = 2131362335;
    icon_image = 2131362535;
    // imageView3 (2131362541) and imageview (2131362549) again differ by case and sit more than
    // one step apart. The digit 3 is part of the name, not an offset.
    imageView3 = 2131362541;
    imageview = 2131362549;
    install = 2131362566;
    // linearLayoutCompat jumps to 2131363728 after install at 2131362566, and fits between the
    // constants linear (2131363727) and listMode (2131363730).
    linearLayoutCompat = 2131363728;
    more_btn = 2131363850;
    more_icon = 2131363851;
    more_recy = 2131363852;
    name = 2131363886;
    ok = 2131363927;
    open_button = 2131363938;
    // permissionId (2131363967) and privacyId (2131363990) are unrelated values; the shared Id
    // suffix carries no numeric meaning.
    permissionId = 2131363967;
    preview_view_pager = 2131363988;
    privacyId = 2131363990;
    progressbar_id = 2131364000;
    // recy (2131364023) and recycler_view (2131364025) are two distinct identifiers, so one is not
    // an alias of the other.
    recy = 2131364023;
    recycler_view = 2131364025;
    // The four setup_ entries take 2131364162 to 2131364165 with no gap, starting with
    // setup_container.
    setup_container = 2131364162;
    setup_wizard_navbar_back = 2131364163;
    setup_wizard_navbar_layout = 2131364164;
    setup_wizard_navbar_next = 2131364165;
    size = 2131364181;
    textView3 = 2131364287;
    textView4 = 2131364288;
    // title (2131364361) and title_head (2131364369) are eight apart. Constant fields such as
    // titleDividerNoCustom at 2131364362 and title_back at 2131364364 sit between them.
    title = 2131364361;
    title_head = 2131364369;
    top_container = 2131364385;
    vp = 2131364559;
    // yyb_des through yyb_title take twelve consecutive values, 2131364598 to 2131364609, the last
    // assignments in the block. Only zero_corner_chip at 2131364610 lies above them.
    yyb_des = 2131364598;
    yyb_icon = 2131364599;
    yyb_install = 2131364600;
    yyb_install_count = 2131364601;
    yyb_more = 2131364602;
    yyb_pictures = 2131364603;
    yyb_pictures1 = 2131364604;
    yyb_pictures2 = 2131364605;
    yyb_pictures3 = 2131364606;
    yyb_score = 2131364607;
    yyb_star = 2131364608;
    // When this block finishes, every blank final declared in the class holds its value. The block
    // runs once, when the class is first initialised, before outside code can read any of those
    // fields.
    yyb_title = 2131364609;
  }
  
  /**
   * action_context_bar is a constant variable, so javac copies 2131361871 into any class that
   * reads it. A changed value here does not reach callers that are already compiled until they are
   * rebuilt.
   */
  public static final int action_context_bar = 2131361871;
  
  public static final int action_divider = 2131361872;
  
  /**
   * action_head is a blank final, so it is not a constant expression. It cannot appear as a switch
   * case label or an annotation value, and callers must compare it with if/else. Reading it from
   * another class loads and initialises R$id, whereas reading a constant field such as
   * action_context_bar does not.
   */
  public static final int action_head;
  
  public static final int action_head_jump;
  
  public static final int action_image = 2131361875;
  
  public static final int action_menu_divider = 2131361876;
  
  public static final int action_menu_presenter = 2131361877;
  
  public static final int action_mode_bar = 2131361878;
  
  public static final int action_mode_bar_stub = 2131361879;
  
  public static final int action_mode_close_button = 2131361880;
  
  public static final int action_text = 2131361881;
  
  public static final int actions = 2131361886;
  
  public static final int activityRoot = 2131361887;
  
  public static final int activity_chooser_view_content = 2131361888;
  
  public static final int ad_button = 2131361894;
  
  public static final int ad_close = 2131361896;
  
  public static final int ad_container = 2131361899;
  
  public static final int ad_dec = 2131361901;
  
  public static final int ad_image = 2131361904;
  
  public static final int ad_title = 2131361930;
  
  public static final int add = 2131361936;
  
  public static final int agree = 2131361991;
  
  public static final int alertTitle = 2131361993;
  
  public static final int aligned = 2131361999;
  
  public static final int allStates = 2131362001;
  
  public static final int animateToEnd = 2131362004;
  
  public static final int animateToStart = 2131362005;
  
  /**
   * animation_view gets its value only from the static block. Adding an initialiser here would
   * make a second assignment to a final field and would not compile.
   */
  public static final int animation_view;
  
  public static final int antiClockwise = 2131362007;
  
  public static final int anticipate = 2131362008;
  
  public static final int appCompatImageView = 2131362009;
  
  public static final int app_cardview;
  
  public static final int app_catename;
  
  public static final int app_content;
  
  public static final int app_des;
  
  public static final int app_developer;
  
  public static final int app_head;
  
  public static final int app_icon;
  
  public static final int app_install_action;
  
  public static final int app_install_count;
  
  public static final int app_intro;
  
  /**
   * app_name (2131362031) is a constant between the block-assigned app_intro (2131362030) and
   * app_pictures (2131362033). It can be a case label, while its two neighbours cannot.
   */
  public static final int app_name = 2131362031;
  
  public static final int app_pictures;
  
  public static final int app_size;
  
  /**
   * Like the other app_star_ fields, this one is only declared here; its value comes from the
   * static block.
   */
  public static final int app_star_1;
  
  public static final int app_star_2;
  
  public static final int app_star_3;
  
  public static final int app_star_4;
  
  public static final int app_star_5;
  
  public static final int app_time;
  
  public static final int app_title;
  
  public static final int app_update;
  
  public static final int app_version;
  
  public static final int app_view;
  
  public static final int arc = 2131362049;
  
  public static final int asConfigured = 2131362050;
  
  public static final int async = 2131362051;
  
  public static final int auto = 2131362079;
  
  public static final int autoComplete = 2131362080;
  
  public static final int autoCompleteToEnd = 2131362081;
  
  public static final int autoCompleteToStart = 2131362082;
  
  public static final int back = 2131362083;
  
  public static final int back_icon = 2131362084;
  
  public static final int background_container = 2131362089;
  
  public static final int barrier = 2131362097;
  
  public static final int baseline = 2131362098;
  
  public static final int beian = 2131362103;
  
  public static final int bestChoice = 2131362105;
  
  public static final int bg_view;
  
  public static final int blocking = 2131362108;
  
  public static final int bottom = 2131362111;
  
  public static final int bottom_btn;
  
  public static final int bottom_check_container = 2131362113;
  
  public static final int bottom_layout;
  
  public static final int bounce = 2131362117;
  
  public static final int btn_layout = 2131362127;
  
  public static final int buttonPanel = 2131362136;
  
  public static final int callMeasure = 2131362141;
  
  /**
   * cancel (2131362142), cancel_action (2131362143) and cancel_button (2131362145) are three
   * separate identifiers. Only cancel is assigned in the block, so only cancel is not a constant
   * expression.
   */
  public static final int cancel;
  
  public static final int cancel_action = 2131362143;
  
  public static final int cancel_button = 2131362145;
  
  public static final int card_view;
  
  public static final int carryVelocity = 2131362160;
  
  public static final int cb_agree = 2131362168;
  
  public static final int center = 2131362169;
  
  public static final int centerCrop = 2131362170;
  
  public static final int centerInside = 2131362171;
  
  public static final int chain = 2131362179;
  
  public static final int chain2 = 2131362180;
  
  public static final int checkBox;
  
  public static final int checkText;
  
  public static final int check_textView;
  
  public static final int checkbox;
  
  public static final int checked = 2131362193;
  
  public static final int chip = 2131362194;
  
  public static final int chip1 = 2131362195;
  
  public static final int chip2 = 2131362196;
  
  public static final int chip3 = 2131362197;
  
  public static final int chip_group = 2131362198;
  
  public static final int chronometer = 2131362199;
  
  public static final int circle_center = 2131362201;
  
  public static final int clear_text = 2131362203;
  
  public static final int clockwise = 2131362206;
  
  public static final int close;
  
  public static final int closest = 2131362211;
  
  public static final int common_tip_dialog_cancel_tv = 2131362221;
  
  public static final int common_tip_dialog_chose_cb = 2131362222;
  
  public static final int common_tip_dialog_content_tv = 2131362223;
  
  public static final int common_tip_dialog_continue_tv = 2131362224;
  
  public static final int common_tip_dialog_title_tv = 2131362225;
  
  public static final int company;
  
  public static final int compress = 2131362231;
  
  public static final int confirm_button = 2131362236;
  
  public static final int constraint = 2131362238;
  
  public static final int container = 2131362239;
  
  /**
   * content (2131362240) is assigned in the block, while its neighbours container (2131362239) and
   * contentPanel (2131362241) are constants.
   */
  public static final int content;
  
  public static final int contentPanel = 2131362241;
  
  public static final int content_layout;
  
  public static final int contiguous = 2131362248;
  
  public static final int continuousVelocity = 2131362251;
  
  public static final int coordinator = 2131362252;
  
  public static final int cos = 2131362255;
  
  public static final int counterclockwise = 2131362256;
  
  public static final int currentState = 2131362266;
  
  public static final int custom = 2131362267;
  
  public static final int customPanel = 2131362268;
  
  public static final int cut = 2131362269;
  
  public static final int dataBinding = 2131362271;
  
  public static final int date_picker_actions = 2131362274;
  
  public static final int dec;
  
  public static final int decelerate = 2131362278;
  
  public static final int decelerateAndComplete = 2131362279;
  
  public static final int decor_content_parent = 2131362280;
  
  public static final int default_activity_button = 2131362281;
  
  public static final int default_layout;
  
  public static final int default_page_layout;
  
  public static final int deltaRelative = 2131362289;
  
  public static final int des = 2131362291;
  
  public static final int design_bottom_sheet = 2131362293;
  
  public static final int design_menu_item_action_area = 2131362294;
  
  public static final int design_menu_item_action_area_stub = 2131362295;
  
  public static final int design_menu_item_text = 2131362296;
  
  public static final int design_navigation_view = 2131362297;
  
  public static final int detail;
  
  public static final int dialog_button = 2131362299;
  
  public static final int disjoint = 2131362315;
  
  public static final int divider = 2131362318;
  
  /**
   * download_apk_name_tv and the seven download_ fields after it are blank finals; their values
   * come from the static block.
   */
  public static final int download_apk_name_tv;
  
  public static final int download_delete_image;
  
  public static final int download_file_icon_iv;
  
  public static final int download_on_wifi;
  
  public static final int download_progressbar;
  
  public static final int download_size_tv;
  
  public static final int download_state_tv;
  
  public static final int download_stop_tv;
  
  public static final int dragAnticlockwise = 2131362339;
  
  public static final int dragClockwise = 2131362340;
  
  public static final int dragDown = 2131362341;
  
  public static final int dragEnd = 2131362342;
  
  public static final int dragLeft = 2131362343;
  
  public static final int dragRight = 2131362344;
  
  public static final int dragStart = 2131362345;
  
  public static final int dragUp = 2131362346;
  
  public static final int dropdown_editable = 2131362347;
  
  public static final int dropdown_menu = 2131362348;
  
  public static final int dropdown_noneditable = 2131362349;
  
  public static final int easeIn = 2131362353;
  
  public static final int easeInOut = 2131362354;
  
  public static final int easeOut = 2131362355;
  
  public static final int east = 2131362356;
  
  public static final int edit_query = 2131362359;
  
  public static final int edittext_dropdown_editable = 2131362361;
  
  public static final int edittext_dropdown_noneditable = 2131362362;
  
  public static final int elastic = 2131362363;
  
  public static final int end = 2131362367;
  
  public static final int endToStart = 2131362368;
  
  public static final int end_padder = 2131362369;
  
  public static final int errorMsg = 2131362373;
  
  public static final int error_view_refresh_btn = 2131362376;
  
  public static final int etVerificationCode = 2131362377;
  
  public static final int et_phone_num = 2131362378;
  
  public static final int expand_activities_button = 2131362438;
  
  public static final int expanded_menu = 2131362439;
  
  public static final int fade = 2131362441;
  
  public static final int fill = 2131362448;
  
  public static final int filled = 2131362451;
  
  public static final int fitCenter = 2131362453;
  
  public static final int fitEnd = 2131362454;
  
  public static final int fitStart = 2131362455;
  
  public static final int fitXY = 2131362457;
  
  public static final int fixed = 2131362462;
  
  public static final int flip = 2131362469;
  
  public static final int floating = 2131362470;
  
  public static final int forever = 2131362471;
  
  public static final int fragment_container_view_tag = 2131362472;
  
  public static final int frost = 2131362480;
  
  public static final int fullscreen_header = 2131362482;
  
  public static final int getVerifiedBtn = 2131362484;
  
  public static final int ghost_view = 2131362485;
  
  public static final int ghost_view_holder = 2131362486;
  
  public static final int glide_custom_view_target_tag = 2131362487;
  
  public static final int gone = 2131362492;
  
  public static final int group_divider = 2131362502;
  
  public static final int guideline = 2131362505;
  
  public static final int header = 2131362506;
  
  public static final int header_title = 2131362507;
  
  public static final int home = 2131362515;
  
  public static final int honorRequest = 2131362517;
  
  public static final int horizontal_only = 2131362520;
  
  public static final int hybird_container = 2131362529;
  
  public static final int ic_icon_bottom = 2131362530;
  
  public static final int icon = 2131362531;
  
  public static final int icon1 = 2131362532;
  
  public static final int icon_group = 2131362534;
  
  public static final int icon_image;
  
  public static final int ignore = 2131362537;
  
  public static final int ignoreRequest = 2131362538;
  
  public static final int image = 2131362539;
  
  public static final int imageView3;
  
  public static final int image_cardview = 2131362546;
  
  public static final int imageview;
  
  public static final int immediateStop = 2131362554;
  
  public static final int included = 2131362555;
  
  public static final int info = 2131362557;
  
  public static final int info_description = 2131362558;
  
  public static final int info_title = 2131362559;
  
  public static final int install;
  
  public static final int invisible = 2131362568;
  
  public static final int inward = 2131362569;
  
  public static final int italic = 2131362570;
  
  public static final int item_touch_helper_previous_elevation = 2131362572;
  
  public static final int iv_icon = 2131362595;
  
  public static final int jumpToEnd = 2131362619;
  
  public static final int jumpToStart = 2131362620;
  
  /**
   * labeled at 2131363706 follows jumpToStart at 2131362620, a jump of 1086, which again shows
   * that the sequence is sparse.
   */
  public static final int labeled = 2131363706;
  
  public static final int layout = 2131363708;
  
  public static final int left = 2131363714;
  
  public static final int leftToRight = 2131363715;
  
  public static final int line1 = 2131363725;
  
  public static final int line3 = 2131363726;
  
  public static final int linear = 2131363727;
  
  public static final int linearLayoutCompat;
  
  public static final int listMode = 2131363730;
  
  public static final int list_item = 2131363731;
  
  public static final int listview = 2131363732;
  
  public static final int llVerityCode = 2131363734;
  
  public static final int loginBtn = 2131363787;
  
  public static final int masked = 2131363795;
  
  public static final int match_constraint = 2131363796;
  
  public static final int match_parent = 2131363798;
  
  public static final int material_clock_display = 2131363799;
  
  public static final int material_clock_face = 2131363800;
  
  public static final int material_clock_hand = 2131363801;
  
  public static final int material_clock_period_am_button = 2131363802;
  
  public static final int material_clock_period_pm_button = 2131363803;
  
  public static final int material_clock_period_toggle = 2131363804;
  
  public static final int material_hour_text_input = 2131363805;
  
  public static final int material_hour_tv = 2131363806;
  
  public static final int material_label = 2131363807;
  
  public static final int material_minute_text_input = 2131363808;
  
  public static final int material_minute_tv = 2131363809;
  
  public static final int material_textinput_timepicker = 2131363810;
  
  public static final int material_timepicker_cancel_button = 2131363811;
  
  public static final int material_timepicker_container = 2131363812;
  
  public static final int material_timepicker_edit_text = 2131363813;
  
  public static final int material_timepicker_mode_button = 2131363814;
  
  public static final int material_timepicker_ok_button = 2131363815;
  
  public static final int material_timepicker_view = 2131363816;
  
  public static final int material_value_index = 2131363817;
  
  public static final int matrix = 2131363818;
  
  public static final int media_actions = 2131363821;
  
  public static final int message = 2131363831;
  
  public static final int middle = 2131363834;
  
  public static final int mini = 2131363840;
  
  public static final int month_grid = 2131363842;
  
  public static final int month_navigation_bar = 2131363843;
  
  public static final int month_navigation_fragment_toggle = 2131363844;
  
  public static final int month_navigation_next = 2131363845;
  
  public static final int month_navigation_previous = 2131363846;
  
  public static final int month_title = 2131363847;
  
  public static final int more = 2131363848;
  
  public static final int more_btn;
  
  public static final int more_icon;
  
  public static final int more_recy;
  
  public static final int motion_base = 2131363859;
  
  public static final int mtrl_anchor_parent = 2131363860;
  
  public static final int mtrl_calendar_day_selector_frame = 2131363861;
  
  public static final int mtrl_calendar_days_of_week = 2131363862;
  
  public static final int mtrl_calendar_frame = 2131363863;
  
  public static final int mtrl_calendar_main_pane = 2131363864;
  
  public static final int mtrl_calendar_months = 2131363865;
  
  public static final int mtrl_calendar_selection_frame = 2131363866;
  
  public static final int mtrl_calendar_text_input_frame = 2131363867;
  
  public static final int mtrl_calendar_year_selector_frame = 2131363868;
  
  public static final int mtrl_card_checked_layer_id = 2131363869;
  
  public static final int mtrl_child_content_container = 2131363870;
  
  public static final int mtrl_internal_children_alpha_tag = 2131363871;
  
  public static final int mtrl_motion_snapshot_view = 2131363872;
  
  public static final int mtrl_picker_fullscreen = 2131363873;
  
  public static final int mtrl_picker_header = 2131363874;
  
  public static final int mtrl_picker_header_selection_text = 2131363875;
  
  public static final int mtrl_picker_header_title_and_selection = 2131363876;
  
  public static final int mtrl_picker_header_toggle = 2131363877;
  
  public static final int mtrl_picker_text_input_date = 2131363878;
  
  public static final int mtrl_picker_text_input_range_end = 2131363879;
  
  public static final int mtrl_picker_text_input_range_start = 2131363880;
  
  public static final int mtrl_picker_title_text = 2131363881;
  
  public static final int mtrl_view_tag_bottom_padding = 2131363882;
  
  public static final int multiply = 2131363883;
  
  /**
   * name (2131363886) is a field of its own; its value has no relation to app_name (2131362031) or
   * download_apk_name_tv (2131362327).
   */
  public static final int name;
  
  public static final int navigation_bar_item_active_indicator_view = 2131363889;
  
  public static final int navigation_bar_item_icon_container = 2131363890;
  
  public static final int navigation_bar_item_icon_view = 2131363891;
  
  public static final int navigation_bar_item_labels_group = 2131363892;
  
  public static final int navigation_bar_item_large_label_view = 2131363893;
  
  public static final int navigation_bar_item_small_label_view = 2131363894;
  
  public static final int navigation_header_container = 2131363895;
  
  public static final int neverCompleteToEnd = 2131363897;
  
  public static final int neverCompleteToStart = 2131363898;
  
  public static final int noState = 2131363906;
  
  public static final int none = 2131363912;
  
  public static final int normal = 2131363913;
  
  public static final int north = 2131363914;
  
  public static final int notification_background = 2131363915;
  
  public static final int notification_large_icon = 2131363917;
  
  public static final int notification_main_column = 2131363918;
  
  public static final int notification_main_column_container = 2131363919;
  
  public static final int notification_small_icon = 2131363920;
  
  public static final int notification_text = 2131363921;
  
  public static final int notification_title = 2131363922;
  
  public static final int off = 2131363926;
  
  /**
   * ok gets 2131363927 in the static block and sits between the constants off (2131363926) and on
   * (2131363928).
   */
  public static final int ok;
  
  public static final int on = 2131363928;
  
  public static final int onAttachStateChangeListener = 2131363929;
  
  public static final int onDateChanged = 2131363930;
  
  public static final int open_button;
  
  public static final int outline = 2131363945;
  
  public static final int outward = 2131363946;
  
  public static final int overshoot = 2131363948;
  
  public static final int packed = 2131363949;
  
  public static final int parallax = 2131363950;
  
  public static final int parent = 2131363951;
  
  public static final int parentPanel = 2131363952;
  
  public static final int parentRelative = 2131363953;
  
  public static final int parent_matrix = 2131363954;
  
  public static final int password_toggle = 2131363955;
  
  public static final int path = 2131363956;
  
  public static final int pathRelative = 2131363957;
  
  public static final int percent = 2131363966;
  
  public static final int permissionId;
  
  public static final int phone_login_container = 2131363969;
  
  public static final int phone_login_des = 2131363970;
  
  public static final int phone_login_proto = 2131363971;
  
  public static final int phone_login_title = 2131363972;
  
  public static final int pin = 2131363974;
  
  public static final int position = 2131363979;
  
  public static final int postLayout = 2131363980;
  
  public static final int preview_view_pager;
  
  public static final int privacyId;
  
  public static final int privacy_root = 2131363992;
  
  public static final int progress_circular = 2131363996;
  
  public static final int progress_horizontal = 2131363997;
  
  public static final int progressbar_id;
  
  public static final int radio = 2131364004;
  
  public static final int rectangles = 2131364022;
  
  public static final int recy;
  
  public static final int recycler_view;
  
  public static final int redDot = 2131364026;
  
  public static final int red_new_guide = 2131364027;
  
  public static final int red_new_refresh = 2131364028;
  
  public static final int red_point = 2131364029;
  
  public static final int refresh_icon = 2131364031;
  
  public static final int reverseSawtooth = 2131364046;
  
  public static final int right = 2131364047;
  
  public static final int rightArrow = 2131364048;
  
  public static final int rightToLeft = 2131364049;
  
  public static final int right_arrow = 2131364051;
  
  public static final int right_btn_layout = 2131364052;
  
  public static final int right_icon = 2131364053;
  
  public static final int right_image = 2131364054;
  
  public static final int right_side = 2131364055;
  
  public static final int right_text = 2131364056;
  
  public static final int root = 2131364097;
  
  public static final int rounded = 2131364100;
  
  public static final int row_index_key = 2131364102;
  
  public static final int rv_permission_infos = 2131364107;
  
  public static final int save_non_transition_alpha = 2131364109;
  
  public static final int save_overlay_view = 2131364110;
  
  public static final int sawtooth = 2131364111;
  
  public static final int scale = 2131364112;
  
  public static final int screen = 2131364113;
  
  public static final int scrollIndicatorDown = 2131364115;
  
  public static final int scrollIndicatorUp = 2131364116;
  
  public static final int scrollView = 2131364117;
  
  public static final int scrollable = 2131364120;
  
  public static final int search_badge = 2131364124;
  
  public static final int search_bar = 2131364125;
  
  public static final int search_button = 2131364126;
  
  public static final int search_close_btn = 2131364128;
  
  public static final int search_edit_frame = 2131364130;
  
  public static final int search_go_btn = 2131364132;
  
  public static final int search_mag_icon = 2131364136;
  
  public static final int search_plate = 2131364137;
  
  public static final int search_src_text = 2131364140;
  
  public static final int search_voice_btn = 2131364143;
  
  public static final int select_dialog_listview = 2131364149;
  
  public static final int selected = 2131364152;
  
  public static final int selection_type = 2131364153;
  
  public static final int setup_container;
  
  public static final int setup_wizard_navbar_back;
  
  public static final int setup_wizard_navbar_layout;
  
  public static final int setup_wizard_navbar_next;
  
  public static final int sharedValueSet = 2131364167;
  
  public static final int sharedValueUnset = 2131364168;
  
  public static final int shortcut = 2131364169;
  
  public static final int showSpinner = 2131364172;
  
  public static final int showSwitch = 2131364173;
  
  public static final int sin = 2131364180;
  
  /**
   * size (2131364181) is assigned in the block and lies between the constants sin (2131364180) and
   * skipped (2131364183).
   */
  public static final int size;
  
  public static final int skipped = 2131364183;
  
  public static final int slide = 2131364184;
  
  public static final int smview = 2131364185;
  
  public static final int snackbar_action = 2131364186;
  
  public static final int snackbar_text = 2131364187;
  
  public static final int south = 2131364193;
  
  public static final int spacer = 2131364197;
  
  public static final int special_effects_controller_view_tag = 2131364198;
  
  public static final int spinner = 2131364200;
  
  public static final int spinner_anchor = 2131364201;
  
  public static final int spline = 2131364206;
  
  public static final int split_action_bar = 2131364207;
  
  public static final int spread = 2131364208;
  
  public static final int spread_inside = 2131364209;
  
  public static final int spring = 2131364210;
  
  public static final int square = 2131364211;
  
  public static final int src_atop = 2131364212;
  
  public static final int src_in = 2131364213;
  
  public static final int src_over = 2131364214;
  
  public static final int standard = 2131364221;
  
  public static final int start = 2131364222;
  
  public static final int startHorizontal = 2131364223;
  
  public static final int startToEnd = 2131364224;
  
  public static final int startVertical = 2131364225;
  
  public static final int staticLayout = 2131364227;
  
  public static final int staticPostLayout = 2131364228;
  
  public static final int status_bar_latest_event_content = 2131364229;
  
  public static final int stop = 2131364230;
  
  public static final int stretch = 2131364231;
  
  public static final int submenuarrow = 2131364233;
  
  public static final int submit = 2131364234;
  
  public static final int submit_area = 2131364235;
  
  public static final int summary = 2131364238;
  
  /**
   * sv holds the constant 2131364242, so unlike the block-assigned fields it may be used as a case
   * label.
   */
  public static final int sv = 2131364242;
  
  public static final int switch1 = 2131364244;
  
  public static final int switch_button_lock = 2131364246;
  
  public static final int switch_button_updateself = 2131364247;
  
  public static final int switch_layout = 2131364248;
  
  public static final int tabMode = 2131364255;
  
  public static final int tag_accessibility_actions = 2131364261;
  
  public static final int tag_accessibility_clickable_spans = 2131364262;
  
  public static final int tag_accessibility_heading = 2131364263;
  
  public static final int tag_accessibility_pane_title = 2131364264;
  
  public static final int tag_on_apply_window_listener = 2131364265;
  
  public static final int tag_on_receive_content_listener = 2131364266;
  
  public static final int tag_on_receive_content_mime_types = 2131364267;
  
  public static final int tag_screen_reader_focusable = 2131364268;
  
  public static final int tag_state_description = 2131364269;
  
  public static final int tag_transition_group = 2131364270;
  
  public static final int tag_unhandled_key_event_manager = 2131364271;
  
  public static final int tag_unhandled_key_listeners = 2131364272;
  
  public static final int tag_window_insets_animation_callback = 2131364273;
  
  public static final int test_checkbox_android_button_tint = 2131364274;
  
  public static final int test_checkbox_app_button_tint = 2131364275;
  
  public static final int test_radiobutton_android_button_tint = 2131364276;
  
  public static final int test_radiobutton_app_button_tint = 2131364277;
  
  public static final int text = 2131364278;
  
  public static final int text1 = 2131364279;
  
  public static final int text2 = 2131364280;
  
  public static final int text3 = 2131364281;
  
  public static final int textSpacerNoButtons = 2131364283;
  
  public static final int textSpacerNoTitle = 2131364284;
  
  /**
   * textView3 and textView4 (2131364287 and 2131364288) are assigned in the block, while textView5
   * (2131364289) right after them is a constant. Of these three numbered names, only textView5 is
   * a constant expression.
   */
  public static final int textView3;
  
  public static final int textView4;
  
  public static final int textView5 = 2131364289;
  
  public static final int textWatcher = 2131364290;
  
  public static final int text_input_end_icon = 2131364291;
  
  public static final int text_input_error_icon = 2131364292;
  
  public static final int text_input_start_icon = 2131364293;
  
  public static final int textinput_counter = 2131364296;
  
  public static final int textinput_error = 2131364297;
  
  public static final int textinput_helper_text = 2131364298;
  
  public static final int textinput_placeholder = 2131364299;
  
  public static final int textinput_prefix_text = 2131364300;
  
  public static final int textinput_suffix_text = 2131364301;
  
  public static final int time = 2131364355;
  
  /**
   * title gets its value from the block, while title_text right below, at 2131364372, is a
   * constant.
   */
  public static final int title;
  
  public static final int titleDividerNoCustom = 2131364362;
  
  public static final int title_back = 2131364364;
  
  public static final int title_bar_shadow_view = 2131364366;
  
  public static final int title_button = 2131364367;
  
  public static final int title_divider = 2131364368;
  
  public static final int title_head;
  
  public static final int title_template = 2131364371;
  
  public static final int title_text = 2131364372;
  
  public static final int titlebar_layout = 2131364375;
  
  public static final int toast_text = 2131364377;
  
  public static final int top = 2131364382;
  
  public static final int topPanel = 2131364384;
  
  /**
   * top_container (2131364385) is assigned in the block and lies between the constants topPanel
   * (2131364384) and touch_outside (2131364393).
   */
  public static final int top_container;
  
  public static final int touch_outside = 2131364393;
  
  public static final int transition_current_scene = 2131364396;
  
  public static final int transition_layout_save = 2131364397;
  
  public static final int transition_position = 2131364398;
  
  public static final int transition_scene_layoutid_cache = 2131364399;
  
  public static final int transition_transform = 2131364400;
  
  public static final int triangle = 2131364401;
  
  public static final int tv_agree = 2131364427;
  
  public static final int tv_content = 2131364444;
  
  public static final int tv_desc = 2131364446;
  
  public static final int tv_disagree = 2131364447;
  
  public static final int tv_second_title = 2131364489;
  
  public static final int tv_title = 2131364495;
  
  public static final int unchecked = 2131364498;
  
  public static final int uniform = 2131364499;
  
  public static final int unlabeled = 2131364503;
  
  public static final int up = 2131364504;
  
  public static final int update_proto_switch_for_cta = 2131364506;
  
  public static final int utvBottomIconView = 2131364509;
  
  public static final int utvLeftIconView = 2131364510;
  
  public static final int utvRightIconView = 2131364511;
  
  public static final int utvTopIconView = 2131364512;
  
  public static final int v_space = 2131364514;
  
  public static final int vertical_only = 2131364516;
  
  public static final int view_offset_helper = 2131364534;
  
  public static final int view_transition = 2131364538;
  
  public static final int view_tree_lifecycle_owner = 2131364539;
  
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364540;
  
  public static final int view_tree_saved_state_registry_owner = 2131364541;
  
  public static final int view_tree_view_model_store_owner = 2131364542;
  
  public static final int vip_cancle_btn = 2131364545;
  
  public static final int vip_dialog_title = 2131364547;
  
  public static final int vip_ok_btn = 2131364550;
  
  public static final int vip_popout_img = 2131364552;
  
  public static final int visible = 2131364555;
  
  public static final int visible_removing_fragment_view_tag = 2131364556;
  
  /**
   * vp receives 2131364559 from the static block and is read like any other field.
   */
  public static final int vp;
  
  public static final int web = 2131364573;
  
  public static final int web_load_error_icon = 2131364576;
  
  public static final int web_load_error_text = 2131364577;
  
  public static final int webview = 2131364579;
  
  public static final int webview_icon_back = 2131364580;
  
  public static final int west = 2131364581;
  
  public static final int widget_frame = 2131364584;
  
  public static final int withinBounds = 2131364586;
  
  public static final int wrap = 2131364587;
  
  public static final int wrap_content = 2131364588;
  
  public static final int wrap_content_constrained = 2131364589;
  
  public static final int x_left = 2131364596;
  
  public static final int x_right = 2131364597;
  
  /**
   * The twelve yyb_ declarations have no initialisers; the matching assignments in the static
   * block give them 2131364598 through 2131364609 in declaration order.
   */
  public static final int yyb_des;
  
  public static final int yyb_icon;
  
  public static final int yyb_install;
  
  public static final int yyb_install_count;
  
  public static final int yyb_more;
  
  public static final int yyb_pictures;
  
  public static final int yyb_pictures1;
  
  public static final int yyb_pictures2;
  
  public static final int yyb_pictures3;
  
  public static final int yyb_score;
  
  public static final int yyb_star;
  
  public static final int yyb_title;
  
  /**
   * zero_corner_chip (2131364610) is the last field and holds the largest value. The gap from
   * there to Integer.MAX_VALUE is over sixteen million, so larger values would still fit in a
   * positive int.
   */
  public static final int zero_corner_chip = 2131364610;
  
  /**
   * The private, empty constructor stops other classes from creating instances, so the table is
   * reachable only through its static fields.
   */
  private R$id() {}
}
