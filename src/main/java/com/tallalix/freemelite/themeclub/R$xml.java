/*
 * Holds compile-time int identifiers for XML resources, such as file-path, preference and badge
 * definitions. Code passes one of these IDs to resource calls to reach the matching XML file.
 * Because the constants are inlined into callers, changing a value requires recompiling every
 * class that uses it.
 */
package com.tallalix.freemelite.themeclub;

public final class R$xml {
    public static final int fenvezo_file_path = 2132082688;
    /**
     * The value jumps from 2132082689 to 2132082691 here, and again from 2132082692 to 2132082694
     * below. The IDs therefore do not form a contiguous range, and no ID can be found by adding an
     * offset to another.
     */
    public static final int alifb_provider_paths = 2132082689;
    public static final int bd_file_paths = 2132082691;
    public static final int common_paths = 2132082692;
    public static final int gdt_file_path = 2132082694;
    public static final int ksad_file_paths = 2132082695;
    public static final int ksad_wallpaper = 2132082696;
    public static final int livewallpapervideo = 2132082697;
    public static final int mer_file_paths = 2132082698;
    public static final int pangle_file_paths = 2132082699;
    /**
     * The five settings_*_preferences IDs are adjacent, 2132082700 through 2132082704.
     */
    public static final int settings_about_preferences = 2132082700;
    public static final int settings_bottom_preferences = 2132082701;
    public static final int settings_first_preferences = 2132082702;
    public static final int settings_middle_preferences = 2132082703;
    public static final int settings_policy_preferences = 2132082704;
    /**
     * The standalone_badge entries take five consecutive IDs from 2132082705.
     */
    public static final int standalone_badge = 2132082705;
    public static final int standalone_badge_gravity_bottom_end = 2132082706;
    public static final int standalone_badge_gravity_bottom_start = 2132082707;
    public static final int standalone_badge_gravity_top_start = 2132082708;
    public static final int standalone_badge_offset = 2132082709;
    public static final int theme_searchable = 2132082710;
    public static final int tt_file_paths = 2132082711;
    public static final int updateself_files = 2132082712;
    public static final int util_code_provider_paths = 2132082713;

    private R$xml() {
    }
}
