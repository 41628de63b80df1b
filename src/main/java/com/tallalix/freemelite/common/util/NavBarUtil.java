package com.tallalix.freemelite.common.util;

import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

/**
 * Navigation bar mode (three buttons, two buttons or gestures) and a transparent bar.
 */
public class NavBarUtil {

    public static final int GESTURE_NAV_MODE = 2;

    public static final int gestureNavMode = GESTURE_NAV_MODE;

    /** Settings.Secure "navigation_mode": 0 three buttons, 1 two buttons, 2 gestures. */
    public static int getNavBarInteractionMode(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0);
    }

    /**
     * Lets the activity draw behind a transparent navigation bar (and status bar when asked);
     * the root view keeps clear of the system bars when fitSystemWindows is true.
     */
    public static void setTransparentNavBar(Context context, View root, boolean statusBarToo, boolean fitSystemWindows) {
        android.app.Activity activity = ContextUtils.getActivity(context);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        window.setNavigationBarColor(Color.TRANSPARENT);
        if (statusBarToo) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (root != null) {
            root.setFitsSystemWindows(fitSystemWindows);
        }
    }
}
