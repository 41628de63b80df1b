/*
 * Picks one of two app ID strings once, at class load, by build flavor; the value then stays
 * fixed.
 */
package app.core;

import app.flavor.BuildFlavor;

public class WxAppIds {

    public static final String wxAppId;

    static {
        wxAppId = BuildFlavor.useAlternateWxAppId() ? "YOUR_WX_APP_ID_A" : "YOUR_WX_APP_ID_B";
    }

}
