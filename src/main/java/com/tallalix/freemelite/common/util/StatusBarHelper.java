package com.tallalix.freemelite.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar of the theme-club screens: transparent, content drawn behind it (the screens pad their
 * title bars by the status-bar inset), dark icons when the page behind it is light.
 */
public class StatusBarHelper {

    public static void setTransparent(Window window, boolean lightStatusBar) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void setLightStatusBar(Window window, boolean lightStatusBar) {
        setTransparent(window, lightStatusBar);
    }

    public static void setupWindow(Window window, boolean lightStatusBar) {
        setTransparent(window, lightStatusBar);
    }

    public static void applyStatusBar(Activity activity, boolean lightStatusBar) {
        setTransparent(activity.getWindow(), lightStatusBar);
    }

    public static void setStatusBar(Activity activity, boolean lightStatusBar) {
        setTransparent(activity.getWindow(), lightStatusBar);
    }
}
