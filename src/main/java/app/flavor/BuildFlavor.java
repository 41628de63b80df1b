package app.flavor;

/**
 * Choices fixed per build flavor. This build is the theme app's single flavor: the current
 * hide-app-list key, the second WeChat app id and the new desk switch set.
 */
public class BuildFlavor {

    public static boolean useLegacyHideAppListKey() {
        return false;
    }

    public static boolean useAlternateWxAppId() {
        return false;
    }

    public static boolean isOldFlavor() {
        return false;
    }
}
