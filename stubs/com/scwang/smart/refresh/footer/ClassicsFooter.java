// Stand-in for SmartRefreshLayout's classic footer (refresh-footer-classics, not served by the registry): the footer texts its callers set.
package com.scwang.smart.refresh.footer;

public class ClassicsFooter {
    public static String REFRESH_FOOTER_PULLING;
    public static String REFRESH_FOOTER_RELEASE;
    public static String REFRESH_FOOTER_REFRESHING;
    public static String REFRESH_FOOTER_LOADING;
    public static String REFRESH_FOOTER_FINISH;
    public static String REFRESH_FOOTER_FAILED;
    public static String REFRESH_FOOTER_NOTHING;
}
