package com.tallalix.freemelite.themeclub;

/**
 * Holds the integer ids that name views and view tags in this package's layouts. Each constant
 * must match an android:id name in the XML exactly, including its spelling and case. Every field
 * is static final with a constant value, so javac copies the number into any class that reads it.
 * Code compiled against an older copy keeps the old number until it is recompiled.
 */
public final class R$id {
    /**
     * Each value is a packed resource id. For example, 2131361800 is 0x7F0A0008, and 2131364611
     * (zoom) is 0x7F0A0B03. The 0x7F top byte marks the app's own package. Every entry here shares
     * the 0x0A second byte, and only the low 16 bits differ. The values rise in name order, so a
     * lookup by name and a lookup by number agree on ordering. Even so, no code should depend on
     * that order.
     */
    public static final int BottomContainer = 2131361800;
    public static final int ad_cardview = 2131361895;
    public static final int ad_container = 2131361899;
    public static final int ads_btn = 2131361989;
    public static final int agree_btn = 2131361992;
    public static final int ali_cb = 2131361994;
    public static final int ali_logo = 2131361995;
    public static final int ali_name = 2131361996;
    public static final int ali_no_use_reason = 2131361997;
    public static final int ali_pay = 2131361998;
    public static final int app_bar_layout = 2131362010;
    public static final int app_icon = 2131362023;
    public static final int app_image = 2131362024;
    public static final int app_version = 2131362043;
    public static final int appbar = 2131362045;
    public static final int apply_title = 2131362046;
    public static final int audio_container = 2131362052;
    public static final int audio_recycler_view = 2131362069;
    public static final int auido_download_rv = 2131362074;
    public static final int author_theme_recy = 2131362077;
    public static final int author_theme_view = 2131362078;
    public static final int back = 2131362083;
    public static final int back_image = 2131362085;
    public static final int back_title = 2131362087;
    public static final int banner_view = 2131362095;
    public static final int beianView = 2131362104;
    public static final int big_theme_recy = 2131362107;
    public static final int blur_layout = 2131362109;
    public static final int btn_layout = 2131362127;
    public static final int c_title_text = 2131362139;
    public static final int cancel = 2131362142;
    public static final int cancel_image = 2131362146;
    public static final int cancel_view = 2131362148;
    /**
     * The name is spelled as it stands in the layout. Renaming this field without renaming the
     * matching android:id breaks the link between them.
     */
    public static final int cancle_down = 2131362149;
    public static final int card_title = 2131362157;
    public static final int card_title_sub = 2131362158;
    public static final int cate_tab = 2131362165;
    public static final int catecory_vp2 = 2131362167;
    public static final int center_view_pay = 2131362177;
    public static final int center_view_vip = 2131362178;
    public static final int change_icon = 2131362182;
    public static final int change_layout = 2131362183;
    public static final int close_dialog = 2131362209;
    public static final int collect_select = 2131362214;
    public static final int collect_theme = 2131362215;
    public static final int collect_theme_ads = 2131362216;
    public static final int collect_theme_pay = 2131362217;
    public static final int collect_theme_vip = 2131362218;
    public static final int components_big_picture = 2131362227;
    public static final int components_one = 2131362228;
    public static final int components_three = 2131362229;
    public static final int components_two = 2131362230;
    public static final int content = 2131362240;
    public static final int content_line = 2131362244;
    public static final int continue_btn = 2131362249;
    public static final int copy = 2131362253;
    public static final int copy_container = 2131362254;
    public static final int data_layout = 2131362272;
    public static final int data_title = 2131362273;
    public static final int dd = 2131362276;
    public static final int default_theme = 2131362284;
    public static final int default_wallpaper = 2131362285;
    public static final int delete = 2131362286;
    public static final int design_bottom_sheet = 2131362293;
    public static final int disagree_btn = 2131362313;
    public static final int discount_layout = 2131362314;
    public static final int div_1 = 2131362317;
    public static final int do_exchange = 2131362319;
    public static final int do_search = 2131362320;
    public static final int douying_ring_ranking = 2131362322;
    public static final int down_theme_fragment = 2131362324;
    public static final int down_theme_recy = 2131362325;
    public static final int download_theme_recy = 2131362336;
    public static final int download_theme_view = 2131362337;
    public static final int download_wallpaper_view = 2131362338;
    public static final int edit_icon = 2131362357;
    public static final int edit_layout = 2131362358;
    public static final int edit_text = 2131362360;
    public static final int empty_content = 2131362364;
    public static final int empty_favorite = 2131362365;
    public static final int empty_payed = 2131362366;
    public static final int end_text = 2131362370;
    public static final int error_des = 2131362374;
    public static final int error_img = 2131362375;
    public static final int exact_search = 2131362380;
    public static final int exchange = 2131362381;
    public static final int exchange_edit_text = 2131362382;
    public static final int exchange_line_view = 2131362383;
    public static final int exchange_paste_layout = 2131362384;
    public static final int exchange_theme_recy = 2131362385;
    public static final int exchange_title = 2131362386;
    public static final int exchange_view = 2131362387;
    public static final int extend_btn = 2131362440;
    public static final int fail_continue_pay = 2131362442;
    public static final int fail_title = 2131362443;
    public static final int favorite_theme_recy = 2131362445;
    public static final int free_layout = 2131362476;
    public static final int free_theme_layout = 2131362477;
    public static final int free_theme_ranking = 2131362478;
    public static final int free_wallpaper_ranking = 2131362479;
    public static final int go_apply = 2131362488;
    public static final int go_main_page = 2131362489;
    public static final int go_pay = 2131362490;
    public static final int go_vip = 2131362491;
    public static final int history_clear = 2131362510;
    public static final int history_expand = 2131362511;
    public static final int history_recyclerView = 2131362512;
    public static final int history_theme_recy = 2131362513;
    public static final int history_title = 2131362514;
    public static final int horizontal_theme_more = 2131362521;
    public static final int horizontal_theme_recy = 2131362522;
    public static final int hot_ring_ranking = 2131362524;
    public static final int hot_theme_layout = 2131362525;
    public static final int hot_theme_ranking = 2131362526;
    public static final int hot_theme_view = 2131362527;
    public static final int hot_wallpaper_ranking = 2131362528;
    public static final int icon_frame = 2131362533;
    public static final int imageView = 2131362540;
    /**
     * image_1 to image_3 happen to be consecutive (2131362542, 2131362543, 2131362544). They are
     * still three separate ids, so look each one up by name rather than computing it as image_1 +
     * n.
     */
    public static final int image_1 = 2131362542;
    public static final int image_2 = 2131362543;
    public static final int image_3 = 2131362544;
    public static final int image_blur = 2131362545;
    public static final int introduce_layout = 2131362567;
    public static final int iv_content = 2131362590;
    public static final int iv_splash_icon = 2131362617;
    public static final int iv_theme_content = 2131362618;
    /**
     * The numbering is not contiguous. The previous entry, iv_theme_content, is 2131362618, and
     * this one is 2131363707, a gap of 1089. An id therefore can never be derived from a neighbour
     * by arithmetic.
     */
    public static final int lasted_ring_ranking = 2131363707;
    public static final int layout_1 = 2131363709;
    public static final int layout_2 = 2131363710;
    public static final int layout_3 = 2131363711;
    public static final int left_cancle_container = 2131363716;
    public static final int left_container = 2131363717;
    public static final int like_container = 2131363720;
    public static final int like_theme_recy = 2131363721;
    public static final int like_theme_view = 2131363722;
    public static final int line = 2131363724;
    public static final int ll_ads_content = 2131363739;
    public static final int ll_after_content = 2131363740;
    public static final int ll_content = 2131363744;
    public static final int ll_livepaper = 2131363748;
    public static final int ll_paper = 2131363756;
    public static final int ll_pay_content = 2131363757;
    public static final int ll_price = 2131363758;
    public static final int ll_ringtone = 2131363760;
    public static final int ll_setting_pay = 2131363761;
    public static final int ll_theme = 2131363765;
    public static final int ll_theme_data = 2131363766;
    public static final int ll_uninstall = 2131363769;
    public static final int ll_vip_content = 2131363770;
    public static final int load_fail_view = 2131363772;
    public static final int load_finish_view = 2131363773;
    public static final int load_more_circle_view = 2131363774;
    public static final int load_more_container = 2131363775;
    public static final int load_more_load_complete_view = 2131363776;
    public static final int load_more_load_end_view = 2131363777;
    public static final int load_more_load_fail_view = 2131363778;
    public static final int load_more_loading_view = 2131363779;
    public static final int loading_progress = 2131363782;
    public static final int loading_text = 2131363784;
    /**
     * Entries such as match_none, vertical, visible, wrap and none are id names here, not
     * attribute values. They are only meaningful as arguments that expect a view id.
     */
    public static final int match_none = 2131363797;
    public static final int utvBottomIconView = 2131364509;
    public static final int utvLeftIconView = 2131364510;
    public static final int utvRightIconView = 2131364511;
    public static final int utvTopIconView = 2131364512;
    public static final int v_mati_line = 2131364513;
    public static final int v_space = 2131364514;
    public static final int vertical = 2131364515;
    public static final int vertical_only = 2131364516;
    public static final int vertical_theme_more = 2131364517;
    public static final int vertical_theme_recy = 2131364518;
    public static final int video_back = 2131364519;
    public static final int video_bg = 2131364520;
    public static final int video_container = 2131364521;
    public static final int video_content = 2131364522;
    public static final int video_cover = 2131364523;
    public static final int video_current_time = 2131364524;
    public static final int video_decoder_gl_surface_view = 2131364525;
    public static final int video_play_icon = 2131364526;
    public static final int video_preview = 2131364527;
    public static final int video_see_ad = 2131364528;
    public static final int video_tabs = 2131364529;
    public static final int video_title = 2131364530;
    public static final int video_vp = 2131364531;
    public static final int videorv = 2131364532;
    public static final int viedoView = 2131364533;
    public static final int view_offset_helper = 2131364534;
    public static final int view_pager = 2131364535;
    public static final int view_stub_action_bar = 2131364536;
    public static final int view_stub_action_bar_landscape = 2131364537;
    public static final int view_transition = 2131364538;
    public static final int view_tree_lifecycle_owner = 2131364539;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364540;
    public static final int view_tree_saved_state_registry_owner = 2131364541;
    public static final int view_tree_view_model_store_owner = 2131364542;
    public static final int vip = 2131364543;
    public static final int vip_btn = 2131364544;
    public static final int vip_cancle_btn = 2131364545;
    public static final int vip_describe_text = 2131364546;
    public static final int vip_dialog_title = 2131364547;
    public static final int vip_free_down = 2131364548;
    public static final int vip_logo = 2131364549;
    public static final int vip_ok_btn = 2131364550;
    public static final int vip_pay_btn = 2131364551;
    public static final int vip_popout_img = 2131364552;
    public static final int vip_state_image = 2131364553;
    public static final int vip_tag = 2131364554;
    public static final int visible = 2131364555;
    public static final int visible_removing_fragment_view_tag = 2131364556;
    public static final int volume_image_tip = 2131364557;
    public static final int volume_progressbar = 2131364558;
    public static final int vp = 2131364559;
    public static final int wallpaper_apply_all = 2131364560;
    public static final int wallpaper_apply_cancel = 2131364561;
    public static final int wallpaper_apply_launch = 2131364562;
    public static final int wallpaper_apply_lockscreen = 2131364563;
    public static final int wallpaper_author_text = 2131364564;
    public static final int wallpaper_banner = 2131364565;
    public static final int wallpaper_category_recy = 2131364566;
    public static final int wallpaper_name = 2131364567;
    public static final int wallpaper_recy = 2131364568;
    public static final int wallpaper_size_text = 2131364569;
    public static final int wallpaper_tabs = 2131364570;
    public static final int wallpaper_tag_view = 2131364571;
    public static final int wallpaper_viewpager = 2131364572;
    public static final int web = 2131364573;
    /**
     * webView1, webview and web are three distinct ids. findViewById with one of them returns null
     * if the inflated layout declares a different one, so the caller must use the same name the
     * layout uses.
     */
    public static final int webView1 = 2131364574;
    public static final int web_container = 2131364575;
    public static final int web_load_error_icon = 2131364576;
    public static final int web_load_error_text = 2131364577;
    public static final int webview = 2131364579;
    public static final int webview_icon_back = 2131364580;
    public static final int west = 2131364581;
    public static final int wheel_view = 2131364582;
    public static final int when_playing = 2131364583;
    public static final int widget_frame = 2131364584;
    public static final int withinBounds = 2131364586;
    public static final int wrap = 2131364587;
    public static final int wrap_content = 2131364588;
    public static final int wrap_content_constrained = 2131364589;
    public static final int wrap_reverse = 2131364590;
    public static final int wx_cb = 2131364591;
    public static final int wx_logo = 2131364592;
    public static final int wx_name = 2131364593;
    public static final int wx_no_use_reason = 2131364594;
    public static final int wx_pay = 2131364595;
    public static final int x_left = 2131364596;
    public static final int x_right = 2131364597;
    public static final int yyb_des = 2131364598;
    public static final int yyb_icon = 2131364599;
    public static final int yyb_install = 2131364600;
    public static final int yyb_install_count = 2131364601;
    public static final int yyb_more = 2131364602;
    public static final int yyb_pictures = 2131364603;
    public static final int yyb_pictures1 = 2131364604;
    public static final int yyb_pictures2 = 2131364605;
    public static final int yyb_pictures3 = 2131364606;
    public static final int yyb_score = 2131364607;
    public static final int yyb_star = 2131364608;
    public static final int yyb_title = 2131364609;
    public static final int zero_corner_chip = 2131364610;
    public static final int zoom = 2131364611;

    static {
        mainViewPager = 2131363793;
        message = 2131363831;
        middleContainer = 2131363835;
        mine_download_layout = 2131363836;
        mine_download_title = 2131363837;
        mine_source_layout = 2131363838;
        mine_user_bg = 2131363839;
        more = 2131363848;
        more_audio = 2131363849;
        more_icon = 2131363851;
        more_skip_btn = 2131363853;
        more_skip_text = 2131363854;
        more_sub_title_text = 2131363855;
        more_theme_recy = 2131363856;
        more_title_image = 2131363857;
        more_title_text = 2131363858;
        new_theme_layout = 2131363900;
        new_theme_ranking = 2131363901;
        new_wallpaper_ranking = 2131363902;
        no_data = 2131363907;
        none = 2131363912;
        ok = 2131363927;
        order_empty_des = 2131363939;
        order_id = 2131363940;
        pay = 2131363958;
        pay_btn = 2131363959;
        pay_discount_btn = 2131363960;
        pay_price = 2131363962;
        pay_way = 2131363963;
        policyContainer = 2131363976;
        pop_item = 2131363978;
        preview_image = 2131363984;
        preview_layout_1 = 2131363985;
        preview_layout_2 = 2131363986;
        preview_layout_3 = 2131363987;
        progress = 2131363994;
        rank_layout = 2131364006;
        rank_theme_layout = 2131364007;
        ranking_1 = 2131364009;
        ranking_2 = 2131364010;
        ranking_3 = 2131364011;
        ranking_recy = 2131364012;
        re_pay = 2131364014;
        recommend_banner = 2131364015;
        recommend_theme_fragment = 2131364016;
        recommend_theme_recy = 2131364017;
        recommend_theme_title = 2131364018;
        recommend_title = 2131364019;
        recommend_wallpaper_recy = 2131364020;
        recy_theme_preview = 2131364024;
        recycler_view = 2131364025;
        ring_author_1 = 2131364057;
        ring_author_2 = 2131364058;
        ring_author_3 = 2131364059;
        ring_name_1 = 2131364061;
        ring_name_2 = 2131364062;
        ring_name_3 = 2131364063;
        ring_rank_layout = 2131364064;
        rl = 2131364067;
        rl_bhistory_container = 2131364077;
        rl_collect_container = 2131364080;
        rl_coupon_container = 2131364081;
        rl_exchange_container = 2131364082;
        rl_paylist_container = 2131364090;
        rl_splash_rl = 2131364094;
        rl_view = 2131364096;
        root_layout = 2131364098;
        root_view = 2131364099;
        rt = 2131364104;
        rv = 2131364106;
        // scrollView and scroll_view are different ids with different numbers (2131364117 and
        // 2131364118). Layouts that use one are not found through the other.
        scrollView = 2131364117;
        scroll_view = 2131364118;
        scroll_wallpaper = 2131364119;
        search = 2131364121;
        search_audio_layout = 2131364122;
        search_back = 2131364123;
        search_clear = 2131364127;
        search_container = 2131364129;
        search_edit_text = 2131364131;
        search_live_wallpaper_layout = 2131364135;
        search_results_container = 2131364138;
        search_theme_layout = 2131364141;
        search_view = 2131364142;
        search_wallpaper_layout = 2131364144;
        seekBar = 2131364145;
        select_all = 2131364148;
        select_title = 2131364150;
        select_toolbar_layout = 2131364151;
        set_layout = 2131364155;
        set_theme = 2131364157;
        set_theme_btn = 2131364158;
        set_wallpaper = 2131364159;
        setting_icon = 2131364160;
        sign_out = 2131364176;
        similar_theme_view = 2131364177;
        similar_wallpaper_recy = 2131364178;
        similar_wallpaper_view = 2131364179;
        sort_layout = 2131364190;
        source_name = 2131364192;
        success_second_title = 2131364236;
        success_title = 2131364237;
        swipeLayout = 2131364243;
        system_theme_view = 2131364249;
        system_w_recy = 2131364250;
        system_wallpaper_view = 2131364251;
        tabContainer = 2131364252;
        tabIcon = 2131364253;
        tabImage = 2131364254;
        tabTitle = 2131364256;
        tab_layout = 2131364257;
        tab_rv = 2131364258;
        tab_up = 2131364259;
        tabs = 2131364260;
        text = 2131364278;
        text_preview_type = 2131364294;
        theme_author_text = 2131364303;
        theme_banner = 2131364304;
        theme_checkbox_bg = 2131364305;
        theme_content = 2131364306;
        theme_data_file_size = 2131364307;
        theme_data_title = 2131364308;
        theme_describe = 2131364309;
        theme_feedback_icon = 2131364310;
        theme_label = 2131364311;
        theme_like_view = 2131364312;
        theme_mark = 2131364313;
        theme_mark_1 = 2131364314;
        theme_mark_2 = 2131364315;
        theme_mark_3 = 2131364316;
        theme_name = 2131364317;
        theme_name_1 = 2131364318;
        theme_name_2 = 2131364319;
        theme_name_3 = 2131364320;
        theme_preview = 2131364321;
        theme_preview_1 = 2131364322;
        theme_preview_2 = 2131364323;
        theme_preview_3 = 2131364324;
        theme_preview_image = 2131364325;
        theme_preview_recy = 2131364326;
        theme_price = 2131364327;
        theme_price_1 = 2131364328;
        theme_price_2 = 2131364329;
        theme_price_3 = 2131364330;
        theme_recy = 2131364331;
        theme_search_btn = 2131364332;
        theme_setting_icon = 2131364333;
        theme_setting_layout = 2131364334;
        theme_size_text = 2131364335;
        theme_tag_recy = 2131364336;
        theme_tag_view = 2131364337;
        theme_title = 2131364338;
        theme_title_card = 2131364339;
        theme_topics_recycler = 2131364340;
        theme_try = 2131364341;
        theme_type = 2131364342;
        theme_type_1 = 2131364343;
        theme_type_2 = 2131364344;
        theme_type_3 = 2131364345;
        theme_use = 2131364346;
        theme_user_icon = 2131364347;
        theme_user_name = 2131364348;
        theme_vip_layout = 2131364349;
        time = 2131364355;
        title = 2131364361;
        title_layout = 2131364370;
        toolbar = 2131364380;
        toolbar_layout = 2131364381;
        topContainer = 2131364383;
        topics_bg = 2131364386;
        topics_desc = 2131364387;
        topics_image = 2131364388;
        topics_recy = 2131364389;
        topics_title = 2131364390;
        topics_view = 2131364391;
        try_progress = 2131364402;
        try_progress_text = 2131364403;
        try_title = 2131364404;
        tv = 2131364421;
        tv_content = 2131364444;
        tv_goods_name = 2131364458;
        tv_pay_price = 2131364477;
        tv_pay_price_tag = 2131364478;
        tv_prompt = 2131364484;
        uninstall_theme = 2131364500;
        uninstall_theme_pay = 2131364501;
        uninstall_theme_vip = 2131364502;
        user_layout = 2131364508;
    }

    /**
     * Private so the class is never instantiated. It exists only to hold the id constants.
     */
    private R$id() {
    }
}
