/*
 * Integer ids of layout resources, passed to inflation; the constants are ids, not the layouts.
 */
package com.tallalix.web;

public final class R$layout {
    public static final int fragment_video_webview = 2131558621;
    public static final int my_web_view_activity = 2131559038;
    public static final int my_web_view_load_url_error = 2131559039;
    public static final int my_web_view_video_loading_progress = 2131559040;
    public static final int toast_custom = 2131559167;

    private R$layout() {}
}
