/*
 * Integer ids of drawable resources; the private constructor blocks creating instances.
 */
package com.tallalix.web;

public final class R$drawable {
    public static final int my_icon_refresh = 2131231998;
    public static final int my_icon_video = 2131231999;
    public static final int toast_bg_shape = 2131232176;

    private R$drawable() {}
}
