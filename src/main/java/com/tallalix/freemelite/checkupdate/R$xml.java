/*
 * Holds eight named int compile-time constants, with no methods or state; values rise from
 * 2132082689 to 2132082713, with gaps.
 */
package com.tallalix.freemelite.checkupdate;

public final class R$xml {
    public static final int alifb_provider_paths = 2132082689;
    public static final int common_paths = 2132082692;
    public static final int standalone_badge = 2132082705;
    public static final int standalone_badge_gravity_bottom_end = 2132082706;
    public static final int standalone_badge_gravity_bottom_start = 2132082707;
    public static final int standalone_badge_gravity_top_start = 2132082708;
    public static final int standalone_badge_offset = 2132082709;
    public static final int util_code_provider_paths = 2132082713;


    /**
     * Private, so no instance is ever created outside the class.
     */
    private R$xml() {
    }
}
