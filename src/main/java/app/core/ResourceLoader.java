/*
 * Reads named resources (bool, color, integer, string) from a companion customization package and
 * falls back to the app's own resources. On first use, loadResources picks the package and stores
 * it, with its Resources, in static fields. Each getter that reads those fields checks resources
 * for null first, so callers need only a Context. Lookups go by name through getIdentifier, so a
 * missing entry yields the caller's default. Two flags are cached after the first read, while
 * getCustomContext and getStringArray resolve packages on their own, apart from the shared fields.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import app.flavor.BuildFlavor;
import app.launch.ContextLaunchUtils;

public class ResourceLoader {

    public static String resourcePackage;
    public static Resources resources;
    public static Context resourceContext;

    /**
     * Chosen once at class load by the build flavor; it holds a resource name, not a value.
     */
    public static final String hideAppListKey = BuildFlavor.useLegacyHideAppListKey() ? "def_net_hide_app_list" : "new_def_net_hide_app_list";

    public static int cachedIntE = -1;
    public static int cachedIntF = -1;
    public static int cachedIntG = -1;
    public static int cachedIntH = -1;
    public static int cachedIntI = -1;
    /**
     * Tri-state caches: -1 until the first read, then 1 for true or 0 for false. Once set, later
     * resource changes or a reload aren't seen.
     */
    public static int interstitialCloseCache = -1;
    public static int partnerModeCache = -1;
    public static int cachedIntL = -1;
    public static int cachedIntM = -1;

    public static boolean getBoolean(Context context, String name) {
        return getBooleanOrDefault(context, name, false);
    }

    /**
     * getIdentifier returns 0 for a name absent from resourcePackage, and that 0 becomes
     * defaultValue. getColor and getInteger follow the same pattern.
     */
    public static boolean getBooleanOrDefault(Context context, String name, boolean defaultValue) {
        if (resources == null) {
            loadResources(context);
        }
        int resId = resources.getIdentifier(name, "bool", resourcePackage);
        return resId != 0 ? resources.getBoolean(resId) : defaultValue;

    }

    public static int getColor(Context context, String name, int defaultValue) {
        if (resources == null) {
            loadResources(context);
        }
        int resId = resources.getIdentifier(name, "color", resourcePackage);
        return resId != 0 ? resources.getColor(resId) : defaultValue;
    }

    public static boolean needVipIconAd(Context context) {
        return getBooleanOrDefault(context, "def_icon_ad_need_vip", false);
    }

    public static int getInteger(Context context, String name, int defaultValue) {
        if (resources == null) {
            loadResources(context);
        }
        int resId = resources.getIdentifier(name, "integer", resourcePackage);
        return resId != 0 ? resources.getInteger(resId) : defaultValue;
    }

    public static boolean isInterstitialCloseAdEnabled(Context context) {
        if (interstitialCloseCache == -1) {
            interstitialCloseCache = getBooleanOrDefault(context, "def_launcher_interstitial_close_ad_switch", false) ? 1 : 0;
        }
        return interstitialCloseCache == 1;
    }

    /**
     * Restricted builds ship no ad SDK start-up.
     */
    public static boolean isRestrictedMode(Context context) {
        return getBooleanOrDefault(context, "def_restricted_mode", false);
    }

    /**
     * Tries a fixed test package first, then this app's package name plus .custom, and swallows
     * lookup failures. The first success is cached. While neither package exists, it returns null
     * and retries on every call.
     */
    public static Context getCustomContext(Context context) {
        if (resourceContext == null) {
            try {
                resourceContext = context.createPackageContext("com.tallalix.freemelite.odm.test", 2);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (resourceContext == null) {
                try {
                    resourceContext = context.createPackageContext(context.getPackageName() + ".custom", 2);
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
        }
        return resourceContext;
    }

    public static Resources getResources(Context context) {
        if (resources == null) {
            loadResources(context);
        }
        return resources;
    }

    public static String getString(Context context, String name) {
        if (resources == null) {
            loadResources(context);
        }
        // A missing string gives an empty string, not null.
        int resId = resources.getIdentifier(name, "string", resourcePackage);
        return resId != 0 ? resources.getString(resId) : "";
    }

    public static String[] getStringArray(Context context, String name) {
        try {
            // Reads from a fixed customization package on every call instead of using the cached
            // resources. Returns null when that package or the array is missing.
            Resources customResources = context.getPackageManager().getResourcesForApplication("com.tallalix.launcher.custom");
            int resId = customResources.getIdentifier(name, "array", "com.tallalix.launcher.custom");
            if (resId > 0) {
                return customResources.getStringArray(resId);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isPartnerMode(Context context) {
        if (partnerModeCache == -1) {
            partnerModeCache = getBooleanOrDefault(context, "def_tcl_mode", false) ? 1 : 0;
        }
        return partnerModeCache == 1;
    }

    /**
     * Shared custom resources mean the fixed customization package; otherwise the package is this
     * app's name plus .custom. synchronized keeps two threads from loading at the same time.
     */
    public static synchronized void loadResources(Context context) {
        if (ContextLaunchUtils.useSharedCustomResources(context)) {
            resourcePackage = "com.tallalix.launcher.custom";
        } else {
            resourcePackage = context.getPackageName() + ".custom";
        }
        try {
            resources = context.getPackageManager().getResourcesForApplication(resourcePackage);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Both fields are reset together, so later getIdentifier calls search the app's own
            // package.
            resourcePackage = context.getPackageName();
            resources = context.getResources();
        }
    }
}
