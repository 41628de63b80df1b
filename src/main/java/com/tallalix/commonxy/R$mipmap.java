/*
 * Identifiers for two mipmap image resources; the class holds only constants and is never
 * instantiated.
 */
package com.tallalix.commonxy;

public final class R$mipmap {
    public static final int def_app_icon = 2131689476;
    public static final int icon_xy_bg = 2131689483;

    private R$mipmap() {
    }
}
