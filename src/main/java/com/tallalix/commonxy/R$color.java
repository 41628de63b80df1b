/*
 * Integer identifiers for color resources, one constant per color; the private constructor keeps
 * the holder class from being instantiated.
 */
package com.tallalix.commonxy;

public final class R$color {
    public static final int style_statusBarColor = 2131100558;
    public static final int style_windowBackground = 2131100559;
    public static final int xy_detail_btn_color = 2131100650;
    public static final int xy_person_icon_color = 2131100651;
    public static final int xy_scrollbar_thumb = 2131100652;
    public static final int xy_system_color = 2131100653;

    private R$color() {
    }
}
