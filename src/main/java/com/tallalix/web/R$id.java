/*
 * Integer constants naming the package's view id resources. They are ids to pass to resource
 * lookups, not views. The class only holds constants, so its private constructor prevents
 * instances.
 */
package com.tallalix.web;

public final class R$id {
    public static final int actionbar_cope = 2131361882;
    public static final int actionbar_open = 2131361883;
    public static final int actionbar_share = 2131361884;
    public static final int actionbar_webview_refresh = 2131361885;
    public static final int container = 2131362239;
    public static final int favorite_content = 2131362444;
    public static final int progress_indicator = 2131363998;
    public static final int title_tool_bar = 2131364373;
    public static final int toast_tv = 2131364378;

    private R$id() {}
}
