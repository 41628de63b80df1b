/*
 * Starts activities with error handling, and opens URLs in an external browser by the same path.
 * startActivitySafely either starts the intent directly, when LauncherForLockUtils reports that
 * this app's package is one of its two launcher names, or hands it to that class's singleton
 * messenger. A SecurityException or ActivityNotFoundException becomes a toast or a caller-supplied
 * fallback plus a log line, and the method returns false.
 */
package com.tallalix.freemelite.ad.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tallalix.freemelite.ad.droi.R;
import app.logging.Logger;

public class CommonWebviewUtils {
    public static final String DEFAULT_SEARCH_ENGINE = "http://m.baidu.com/s?from=PARTNER_ID&word=";

    public static boolean startActivitySafely(Context context, Intent intent, Object tag) {
        return startActivitySafely(context, intent, tag, null);
    }

    public static boolean startActivitySafely(final Context context, Intent intent, Object tag, Runnable runnable) {
        // Android needs NEW_TASK when the context is not an Activity, and callers may pass any
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            if (LauncherForLockUtils.isLauncherCallLeftScreen(context)) {
                context.startActivity(intent);
            } else {
                LauncherForLockUtils.getInstance().sendMsg(context, intent);
            }
            // True only means the start or the send was issued; in the messenger path, sendMsg may
            // only start binding and not forward this intent.
            return true;
        } catch (SecurityException ex) {
            Toast.makeText(context, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            Logger.log("CommonWebviewUtils", "Launcher does not have the permission to launch "
                    + intent + ". Make sure to create a MAIN intent-filter for the corresponding activity "
                    + "or use the exported attribute for this activity. " + "tag=" + tag + " intent="
                    + intent + ", err:" + ex);
        } catch (ActivityNotFoundException ex) {
            // A non-null runnable replaces the "not installed" toast as the fallback for a missing
            // target activity.
            if (runnable != null) {
                runnable.run();
            } else {
                Toast.makeText(context, "应用未安装", Toast.LENGTH_SHORT).show();
            }
            Logger.log("CommonWebviewUtils", "Unable to launch. " + "tag=" + tag + " intent="
                    + intent + ", err:" + ex);
        }
        return false;
    }

    //a common method for opening a web page by Intent.ACTION_VIEW
    public static void startTrueBrowser(Context context, String url) {
        // A null or empty URL returns without building an intent.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // The URL doubles as the log tag, so a failed launch logs which address was meant.
        startActivitySafely(context, intent, url);
    }
}
