/*
 * View identifiers that other classes look up with findViewById. XyDetailActivity reads more,
 * webview and smview. XyDissAgreeBottomView reads content, ok and cancel. XyMainView reads
 * content, root, icon, text1 to text3, agree, cancel and bottom_check_container. The class holds
 * only constants, and the private constructor prevents instances.
 */
package com.tallalix.commonxy;

public final class R$id {
    public static final int agree = 2131361991;
    public static final int background_container = 2131362089;
    public static final int bottom = 2131362111;
    public static final int bottom_check_container = 2131362113;
    public static final int cancel = 2131362142;
    public static final int checkBox = 2131362184;
    public static final int checkText = 2131362185;
    public static final int content = 2131362240;
    public static final int ic_icon_bottom = 2131362530;
    public static final int icon = 2131362531;
    public static final int imageView3 = 2131362541;
    public static final int more = 2131363848;
    public static final int ok = 2131363927;
    public static final int root = 2131364097;
    public static final int smview = 2131364185;
    public static final int text1 = 2131364279;
    public static final int text2 = 2131364280;
    public static final int text3 = 2131364281;
    public static final int title = 2131364361;
    public static final int webview = 2131364579;

    private R$id() {
    }
}
