package o0;

import android.content.Context;

import app.core.AppContext;

/**
 * Whether this process is the new launcher (package com.tallalix.launcher), which shows its ads
 * through the GroMore mediation SDK.
 */
public class LauncherUtils {
    public static final String NEW_LAUNCHER_PACKAGE = "com.tallalix.launcher";

    public static boolean isNewLauncher() {
        Context context = AppContext.getAppContext();
        return context != null && NEW_LAUNCHER_PACKAGE.equals(context.getPackageName());
    }
}
