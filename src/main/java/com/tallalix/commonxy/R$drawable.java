/*
 * Integer identifiers for drawable resources: checkbox states, button backgrounds, a scrollbar
 * thumb and icons. Each field is a compile-time constant, and the private constructor means the
 * class serves only as a namespace.
 */
package com.tallalix.commonxy;

public final class R$drawable {
    public static final int checkbox_bg = 2131231140;
    public static final int checkbox_n = 2131231142;
    public static final int checkbox_s = 2131231143;
    public static final int hotapp_dissagree_bottomview_bg = 2131231322;
    public static final int ic_hotapp_back = 2131231350;
    public static final int ic_hotapp_more = 2131231351;
    public static final int ic_hotapp_more1 = 2131231352;
    public static final int ic_xy_icon1 = 2131231393;
    public static final int xy_cancel_bg = 2131232254;
    public static final int xy_ok_bg = 2131232255;
    public static final int xy_scrollbar_thumb = 2131232256;
    public static final int xy_view_bg = 2131232257;

    private R$drawable() {
    }
}
