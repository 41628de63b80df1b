/*
 * Holds compile-time int identifiers for the app's mipmap image resources, one public static final
 * constant per image, which code passes to resource-loading calls in place of file names. The
 * values run consecutively from 2131689472 to 2131689511 in the listed order, each one greater
 * than the field before it. Because the fields are constant ints, Java copies their values into
 * the classes that read them, so changing a number here without recompiling those callers leaves
 * them holding the old ID.
 */
package com.tallalix.freemelite.themeclub;

public final class R$mipmap {
    public static final int bd_ad_tip_logo = 2131689472;
    public static final int bg_auto_update_agree = 2131689473;
    public static final int bottom_ad_icon = 2131689474;
    public static final int close = 2131689475;
    public static final int def_app_icon = 2131689476;
    public static final int delete_icon = 2131689477;
    public static final int flow_menu = 2131689478;
    public static final int guide_left_screen_back_top = 2131689479;
    public static final int guide_left_screen_next_video_top = 2131689480;
    public static final int ic_arrow_right = 2131689481;
    public static final int ic_default_img = 2131689482;
    public static final int icon_xy_bg = 2131689483;
    public static final int last_recommend_more_icon = 2131689484;
    public static final int live_loading = 2131689485;
    public static final int live_loading_cancel = 2131689486;
    public static final int load_error_image = 2131689487;
    public static final int mery_download = 2131689488;
    public static final int necessary_start_notification_icon = 2131689489;
    public static final int news_close = 2131689490;
    /**
     * The privacy_ic_ constants form one alphabetical run of fourteen adjacent IDs, 2131689491
     * through 2131689504.
     */
    public static final int privacy_ic_address_book = 2131689491;
    public static final int privacy_ic_calender = 2131689492;
    public static final int privacy_ic_call_log = 2131689493;
    public static final int privacy_ic_camera = 2131689494;
    public static final int privacy_ic_device = 2131689495;
    public static final int privacy_ic_installed_app_list = 2131689496;
    public static final int privacy_ic_location = 2131689497;
    public static final int privacy_ic_message = 2131689498;
    public static final int privacy_ic_microphone = 2131689499;
    public static final int privacy_ic_music = 2131689500;
    public static final int privacy_ic_network = 2131689501;
    public static final int privacy_ic_phone = 2131689502;
    public static final int privacy_ic_photo = 2131689503;
    public static final int privacy_ic_storage = 2131689504;
    public static final int share = 2131689505;
    public static final int tip_close_icon = 2131689506;
    public static final int tip_weather_sunny = 2131689507;
    public static final int tn_dislike = 2131689508;
    public static final int vip_alert_img_1 = 2131689509;
    public static final int vip_free_close = 2131689510;
    public static final int vip_popout_img = 2131689511;

    /**
     * A private constructor plus the final class modifier means the class can't be instantiated or
     * subclassed, so the fields are only read statically, as in R$mipmap.close.
     */
    private R$mipmap() {
    }
}
