/*
 * Integer ids of string resources. Each must be resolved through Context.getString or Resources to
 * get the text, since no text is stored here, only ids.
 */
package com.tallalix.web;

/**
 * Constants only; the private constructor prevents creating instances.
 */
public final class R$string {
    public static final int my_web_copy_success = 2131886844;
    public static final int my_web_view_action_share = 2131886845;
    public static final int my_web_view_actionbar_more = 2131886846;
    public static final int my_web_view_actionbar_share = 2131886847;
    public static final int my_web_view_back = 2131886848;
    public static final int my_web_view_copy = 2131886849;
    public static final int my_web_view_open = 2131886850;
    public static final int my_web_view_refresh = 2131886851;
    public static final int my_web_view_ssl_cancel = 2131886852;
    public static final int my_web_view_ssl_continue = 2131886853;
    public static final int my_web_view_ssl_fail = 2131886854;
    public static final int my_web_view_string_click_load = 2131886855;
    public static final int my_web_view_string_loading = 2131886856;
    public static final int my_web_view_string_network_err = 2131886857;
    public static final int my_web_view_string_open_file_chooser = 2131886858;
    public static final int my_web_view_string_open_pic_chooser = 2131886859;

    private R$string() {}
}
