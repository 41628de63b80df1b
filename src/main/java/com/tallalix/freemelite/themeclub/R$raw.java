/*
 * Holds compile-time int identifiers for raw resources, which are bundled files kept byte for byte
 * rather than parsed. Code reads them by ID, for example as an input stream. The values run
 * consecutively from 2131820544 to 2131820560 in listed order.
 */
package com.tallalix.freemelite.themeclub;

public final class R$raw {
    public static final int keep = 2131820544;
    public static final int ksad_coupon_status_2_anim = 2131820545;
    public static final int ksad_coupon_status_5_anim = 2131820546;
    public static final int ksad_detail_center_like_anim_new_ui = 2131820547;
    public static final int ksad_detail_comment_like_anim_2 = 2131820548;
    public static final int ksad_detail_comment_unlike_anim_2 = 2131820549;
    public static final int ksad_detail_guider_slide_left = 2131820550;
    public static final int ksad_detail_guider_slide_up_new = 2131820551;
    public static final int ksad_detail_loading_amin_bottom = 2131820552;
    public static final int ksad_detail_loading_amin_new = 2131820553;
    public static final int ksad_detail_right_button_like_anim_2 = 2131820554;
    public static final int ksad_detail_right_button_unlike_anim_2 = 2131820555;
    public static final int ksad_page_loading_light_anim = 2131820556;
    public static final int ksad_tube_playingdraw = 2131820557;
    /**
     * These two shader entries sit next to each other in the sorted list, so their IDs differ by
     * exactly one.
     */
    public static final int kwaiplayer_fragment_shader = 2131820558;
    public static final int kwaiplayer_vertex_shader = 2131820559;
    public static final int zeus_keep_res_live = 2131820560;

    /**
     * The private constructor keeps this a constants-only holder that is never instantiated.
     */
    private R$raw() {
    }
}
