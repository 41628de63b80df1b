/*
 * Collects helpers for leaving the app: a time-zone-aware same-day check, a clear-notification
 * broadcast to a fixed system package, opening a URL with whichever app handles it, and opening an
 * app-store page for a package. Each launching helper catches its own failures and logs them; for
 * the store page, it tries a second URI before showing a toast.
 */
package com.tallalix.freemelite.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tallalix.freemelite.common.R;

import java.util.List;
import java.util.TimeZone;

import app.logging.Logger;

public class AppNavigation {//用于应用的跳转。
    public static final String TAG = "a";

    /**
     * Times a full day or more apart are rejected at once, and closer times compare their day
     * numbers in tz. Example with a +8 h offset: t1 = 57600000 gives (57600000 + 28800000) /
     * 86400000 = 1, while t2 = 0 gives 0. They are therefore different days even though they are
     * only 16 hours apart.
     */
    public static boolean isSameDay(long t1, long t2, TimeZone tz) {
        if (Math.abs(t1 - t2) >= 86400000) {
            return false;
        }
        return getDayNumber(t1, tz) == getDayNumber(t2, tz);
    }

    /**
     * Shifts the UTC millisecond time by the zone's offset at that instant, so daylight saving is
     * taken into account, then counts whole days since the epoch.
     */
    public static long getDayNumber(long time, TimeZone tz) {
        return (time + (long) tz.getOffset(time)) / 86400000L;
    }

    public static void sendClearNotificationBroadcast(Context ctx) {

        // Skipped under monkey tests and on non-Tallalix systems. The broadcast is limited to the
        // com.tallalix.secureguard package.
        if (ActivityManager.isUserAMonkey()) {
            return;
        }

        if (!DeviceInfoUtil.isTallalixOs()) {
            return;
        }

        Logger.debug(TAG, "sendBroadcast com.tallalix.secureguard.CLEAR_NC");

        Intent intent = new Intent("com.tallalix.secureguard.CLEAR_NC");
        intent.setPackage("com.tallalix.secureguard");
        ctx.sendBroadcast(intent);
    }

    public static void openInBrowser(String txt, Context ctx) {
        try {
            String pkgname = "";
            String appname = "";
            Uri uri = Uri.parse(txt);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Only when exactly one activity can handle the Uri is the intent pinned to that
            // activity's package and its label shown in a toast. With several handlers the system
            // decides; with none, startActivity throws and the error is logged.
            List<ResolveInfo> list = ctx.getPackageManager().queryIntentActivities(intent, 64);
            if (list.size() == 1) {
                ActivityInfo activityInfo = list.get(0).activityInfo;
                pkgname = activityInfo.packageName;
                appname = activityInfo.loadLabel(ctx.getPackageManager()).toString();
            }

            if (!TextUtils.isEmpty(pkgname)) {
                intent.setPackage(pkgname);
            }
            // NEW_TASK is needed because ctx may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Logger.verbose("WebViewActivity", "shouldOverrideUrlLoading  startBrowser appname=" + appname);
            if (!TextUtils.isEmpty(appname)) {
                Toast.makeText(ctx, ctx.getString(R.string.tn_tab_open_app, appname), Toast.LENGTH_SHORT).show();
            }

            ctx.startActivity(intent);
        } catch (Exception e) {
            Logger.severe("WebViewActivity", "shouldOverrideUrlLoading startBrowser Open App --> err: " + e.toString());
        }
    }

    public static void startMarket(Context context, String pkgname, String appName) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        try {
            Logger.info(TAG, "startMarket pkg:" + pkgname);
            Uri parse = Uri.parse("zhuoyi_market://app_deatils:8888/from_link?packageName=" + pkgname + "&adType=1005&selfPackageName=" + context.getPackageName() + "&auto_download=false&appName=" + appName);
            Logger.info(TAG, "startMarket uri:" + parse.toString());
            intent.setData(parse);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error(TAG, "startMarket err:" + e);
            try {
                intent.setData(Uri.parse("market://details?id=" + pkgname + "&selfPackageName=" + context.getPackageName() + "&fromPackage=" + context.getPackageName()));
                context.startActivity(intent);
            } catch (Exception e2) {
                ToastUtil2.showToastText(context, context.getResources().getString(R.string.error_activity_not_found));
                Logger.error(TAG, "startMarket market err1:" + e2);
            }
        }
    }
}
