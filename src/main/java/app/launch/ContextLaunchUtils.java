package app.launch;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tallalix.freemelite.common.util.ContextUtils;

import settings.SettingsHelper;

/**
 * Where the theme club runs: inside the launcher (package com.tallalix.launcher) or as the
 * standalone theme app, and what a context can start.
 */
public class ContextLaunchUtils {

    public static final String LAUNCHER_PACKAGE = "com.tallalix.launcher";

    /** The theme club is hosted by the launcher itself. */
    public static boolean isLauncher(Context context) {
        return LAUNCHER_PACKAGE.equals(context.getPackageName());
    }

    public static boolean isLauncherProcess(Context context) {
        return isLauncher(context);
    }

    public static boolean isLaunchedFromLauncher(Context context) {
        return isLauncher(context);
    }

    /** The standalone app: it shows its own version, update entries and ads. */
    public static boolean isLaunchable(Context context) {
        return !isLauncher(context);
    }

    public static boolean canLaunch(Context context) {
        return isLaunchable(context);
    }

    public static boolean shouldShowVersion(Context context) {
        return isLaunchable(context);
    }

    public static boolean isAdAvailable(Context context) {
        return isLaunchable(context);
    }

    public static boolean useInAppWebView(Context context) {
        return isLaunchable(context);
    }

    /** The standalone app reads the launcher's shared ".custom" resource package. */
    public static boolean useSharedCustomResources(Context context) {
        return isLaunchable(context);
    }

    /** The standalone app records the theme it applied; the launcher records its own. */
    public static boolean shouldSaveThemePackage(Context context) {
        return isLaunchable(context);
    }

    public static boolean isDefaultLauncher(Context context) {
        return TextUtils.equals(ContextUtils.getDefaultLauncherPackage(context), context.getPackageName());
    }

    /** A context that is no activity must add FLAG_ACTIVITY_NEW_TASK to start one. */
    public static boolean needsNewTask(Context context) {
        return !(context instanceof Activity);
    }

    public static boolean isNonActivityContext(Context context) {
        return needsNewTask(context);
    }

    /** The launcher's current theme package (launcher setting "launcher.theme_package"). */
    public static String getCurrentTheme() {
        Context context = app.core.AppContext.getAppContext();
        return context == null ? null
                : SettingsHelper.getStringSetting(context.getContentResolver(), "launcher.theme_package");
    }
}
