/*
 * Layout identifiers: activity_xy_detail for XyDetailActivity, and xy_dissagree_bottomview and
 * xy_main_view for the two custom views.
 */
package com.tallalix.commonxy;

public final class R$layout {
    public static final int activity_xy_detail = 2131558470;
    public static final int xy_dissagree_bottomview = 2131559216;
    public static final int xy_main_view = 2131559217;

    private R$layout() {
    }
}
