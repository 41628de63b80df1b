/*
 * Starts screens through intents. openWebView normalizes a URL and opens the app's own web view
 * activity. The theme club entry points either hand off to a separate theme app or call
 * launchThemeClub. The hand-off falls back to the app market when that app is absent or the launch
 * fails. launchThemeClub uses stored preferences to choose between a splash screen and the main
 * theme screen, records when a splash was shown and logs how the screen was opened.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tallalix.freemelite.common.R;
import com.tallalix.freemelite.common.analytics.AnalyticsDelegate;
import com.tallalix.freemelite.common.util.AppNavigation;
import com.tallalix.freemelite.common.util.BuildProperties;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.freemelite.common.util.NetWorkUtils;
import com.tallalix.freemelite.common.util.StreamUtil;
import app.logging.Logger;

public class Router {

    public static void openWebView(Context context, String url, boolean showTitle, boolean extraWebsiteFlag) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        final Intent intent = new Intent("tallalix.freemelite.intent.browser.WebViewActivity");
        intent.putExtra("url", url);
        intent.putExtra("show_title", showTitle);
        intent.putExtra("extra_website_flag", extraWebsiteFlag);
        // Scoping the intent to this package means only this app's activity can receive the
        // action.
        intent.setPackage(context.getPackageName());
        StreamUtil.startActivitySafely(context, intent);
    }

    public static void openThemeClub(Context context) {
        openThemeClubWithType(context, 0);
    }

    public static void openThemeClubWithType(Context context, int type) {
        boolean isCtaOrNice = BuildProperties.isCtaOrNice(context);
        Logger.info("Router", "onCreate: isCta = " + isCtaOrNice);
        // When BuildProperties.isCtaOrNice is true, the separate theme app is used instead of the
        // built-in theme club. A null launch intent means that app is not installed or not
        // launchable, so its market page opens.
        if (isCtaOrNice) {
            try {
                final Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tallalix.cloud.theme");
                if (intent == null) {
                    AppNavigation.startMarket(context, "com.tallalix.cloud.theme", context.getString(R.string.launcher_theme_app_name));
                } else {
                    intent.putExtra("themeclubtype", type);
                    intent.setFlags(268435456);
                    StreamUtil.startActivitySafely(context, intent);
                }
            } catch (Exception e) {
                Logger.error("Router", ">>>>onCreate err= $err");
                AppNavigation.startMarket(context, "com.tallalix.cloud.theme", context.getString(R.string.launcher_theme_app_name));
            }
        }  else {
            launchThemeClub(context, type);
        }
    }

    public static void openThemeClubFromEntry(Context context) {
        launchThemeClub(context, 3);
    }

    public static void launchThemeClub(Context context, int type) {
        final Intent intent = new Intent();

        long currentTime = System.currentTimeMillis();
        long splashAdTime = LauncherPrefs.getLauncherThemeClubSplashAdTime(context);
        float splashAdValue = LauncherPrefs.getLauncherThemeClubSplashAdValue(context);
        // The stored value is in hours; for example, 1.5 becomes 1.5 × 3,600,000 = 5,400,000 ms.
        long splashAdValue_mills = (long) (splashAdValue * 60 * 60 * 1000);

        // The splash opens only when all four conditions hold: the main interstitial flag is off,
        // the splash flag is on, more than the interval has passed since the last splash, and a
        // network is available. Because of abs, a clock set backwards also counts as time passed.
        if (!LauncherPrefs.isLauncherThemeclubMainInterstialAdFlag(context) &&
                LauncherPrefs.isLauncherThemeClubSplashAdFlag(context) &&
                Math.abs(currentTime - splashAdTime) > splashAdValue_mills &&
                NetWorkUtils.hasAvailableNetwork(context)) {
            intent.setClassName(context, "com.tallalix.freemelite.themeclub.activity.ThemeSplashActivity");
            intent.setAction("tallalix.intent.action.ThemeClub_2.0_splash");
            // Recording the time here starts the next interval, so later launches skip the splash
            // until that interval has passed.
            LauncherPrefs.setLauncherThemeClubSplashAdTime(context, System.currentTimeMillis());
        } else {
            intent.setClassName(context, "com.tallalix.freemelite.themeclub.activity.MainActivity");
            intent.setAction("tallalix.intent.action.ThemeClub_2.0");
        }
        intent.addFlags(32768);
        intent.putExtra("themeclubtype", type);
        // Only types 0 and 1 log a start event; other types, such as 3 from
        // openThemeClubFromEntry, log nothing.
        if (type == 0) {
            AnalyticsDelegate.onEventWithKeyValue(context, "ThemeStartMethodEvent", "ThemeStartMethodType", "theme_start");
        } else if (type == 1) {
            AnalyticsDelegate.onEventWithKeyValue(context,"ThemeStartMethodEvent", "ThemeStartMethodType", "wallpaper_start");
        }
        StreamUtil.startActivitySafely(context, intent);
    }
}
