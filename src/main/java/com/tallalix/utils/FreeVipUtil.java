/*
 * Runs the free VIP offer. showFreeVipDialog sends a request only if the network is up, a stored
 * request counter allows it and, optionally, a 24-hour window has passed. It then asks
 * CommunicationManager whether VIP was received, and onVipReceived posts a notification unless a
 * show time is already recorded in secure settings. The counter's preference key can be replaced
 * by a value read from an external content provider. The in-memory lastVipDialogTime is shared by
 * the 24-hour check, onVipReceived and the 30-second check in showVipDialog. initMealExpire
 * separately turns a JSON response into a package-to-VIP-type map for its caller.
 */
package com.tallalix.utils;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import permissions.PermissionResult;
import permissions.PermissionX;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.ixvirex.unionvipfusionclientlib.CommunicationManager;
import com.ixvirex.unionvipfusionclientlib.VipConfigService;
import com.ixvirex.unionvipfusionclientlib.data.MealExpire;
import com.ixvirex.unionvipfusionclientlib.data.MealExpireResponse;
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils;
import com.tallalix.freemelite.common.R;
import com.tallalix.freemelite.common.analytics.AnalyticsDelegate;
import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.tallalix.freemelite.common.util.NetWorkUtils;
import kotlin.Unit;
import app.logging.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class FreeVipUtil {
    /**
     * Settings.Secure key holding the time the free VIP notification was posted; a missing or
     * non-positive value means it has not been shown.
     */
    public static String showFreeVipDialogKey = "vip_launcher_show_free_vip_dialog";
    /**
     * Preference key for the request counter; showFreeVipDialog replaces it with the provider's
     * value whenever that value is non-empty, so the count then lives under another key and starts
     * again from its default.
     */
    public static String freeRequestCountKey = "vip_launcher_free_request_count_v2";
    /**
     * Time in ms of the last free VIP request, kept only in memory so it resets with the process;
     * the initial -1 lies far from the current time, so the first 24-hour and 30-second checks
     * pass.
     */
    public static long lastVipDialogTime = -1;

    /**
     * Returns the first column of the first row from the provider; a null cursor, or any exception
     * while querying or reading, yields the empty string, which the caller treats as no value.
     */
    public static String queryFreeRequestCount(final Context context) {
        Cursor cursor = null;
        String freeRequestCount = "";
        final String BASE_URL = "content://com.zhuoyi.security.lite.huawei.OldInfoProvider";
        final String METHOD_GET_FREE_REQUEST_COUNT = "/freeRequestCount";
        try {
            cursor = context.getContentResolver().query(Uri.parse(BASE_URL + METHOD_GET_FREE_REQUEST_COUNT), null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                freeRequestCount = cursor.getString(0);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }
        }
        return freeRequestCount;
    }

    /**
     * Empty s, or JSON that parses to null, leaves the map unchanged and skips the runnable;
     * otherwise the map is cleared and refilled, and runnable runs even when the data list is
     * empty.
     */
    public static void initMealExpire(String s, ConcurrentHashMap<String, Integer> PKG_VIP_TYPE_MAP, Runnable runnable) {
        UnionVipUtils.INSTANCE.logDebug("initAllMealExpire>>> s=" + s);
        if (TextUtils.isEmpty(s)) {
            return;
        }

        MealExpireResponse mealExpireResponse = GsonUtils.fromJson(s, MealExpireResponse.class);
        UnionVipUtils.INSTANCE.logDebug("initAllMealExpire>>> mealExpireResponse=" + mealExpireResponse);
        if (mealExpireResponse != null) {
            PKG_VIP_TYPE_MAP.clear();
            List<MealExpire> list = mealExpireResponse.getData();
            if (CollectionUtils.isEmpty(list)) {
                runnable.run();
                return;
            }
            UnionVipUtils.INSTANCE.logDebug("initAllMealExpire list " + list.size());
            // Each package of each entry maps to that entry's VIP type, and a package named twice
            // keeps the later type, e.g. [{[a,b],1},{[b],2}] gives a=1, b=2.
            list.forEach(mealExpire -> {
                putPackageVipTypes(PKG_VIP_TYPE_MAP, mealExpire);
            });
            runnable.run();
        }
    }

    /**
     * Entries with a null or empty package list add nothing.
     */
    public static void putPackageVipTypes(ConcurrentHashMap<String, Integer> map, MealExpire mealExpire) {
        List<String> packageNames = mealExpire.getPackageNames();
        if (!CollectionUtils.isEmpty(packageNames)) {
            packageNames.forEach(packageName -> putVipType(map, mealExpire, packageName));
        }
    }

    public static void putVipType(ConcurrentHashMap<String, Integer> map, MealExpire mealExpire, String packageName) {
        map.put(packageName, mealExpire.getVipType());
    }

    @SuppressLint("MissingPermission")
    public static void showFreeVipNotification(Context context) {
        String CHANNEL_NAME_AD = context.getString(R.string.vip_pre_title);
        String CHANNEL_DES_AD = context.getString(R.string.vip_notification_des);

        // The channel id must match the one given to the builder below; creating an existing
        // channel again only updates its name and description.
        NotificationChannelCompat channelAD = new NotificationChannelCompat.Builder(
                "channel_id_vip", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(CHANNEL_NAME_AD)
                .setDescription(CHANNEL_DES_AD).build();

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(channelAD);

        // Tapping starts VipConfigService with a goto.vip.center.page flag and the launcher name
        // as mealExpireName.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, VipConfigService.class));
        intent.putExtra("goto.vip.center.page", true);
        intent.putExtra("mealExpireName", context.getString(R.string.vip_launcher_name));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        //noinspection WrongConstant
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);

        // Auto-cancel removes the notification once tapped; every post uses id 999, so a new post
        // replaces an earlier one.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, "channel_id_vip")
                .setSmallIcon(R.drawable.ic_tallalix_home)
                .setContentTitle(context.getString(R.string.vip_pre_title))
                .setContentText(context.getString(R.string.vip_notification_des))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(
                        context.getString(R.string.vip_notification_des)))
                .setAllowSystemGeneratedContextualActions(false)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // Android 13 and later need the runtime POST_NOTIFICATIONS permission; earlier versions
        // post directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only an activity can show the permission request, so other contexts post only when
            // permission is already granted and otherwise drop the notification.
            if (context instanceof FragmentActivity) {
                if (ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED && manager.areNotificationsEnabled()) {
                    manager.notify(999, builder.build());
                } else {
                    try {
                        // The notification is posted later from the result callback; a failure to
                        // start the request is reported as a vip_permission analytics event
                        // carrying the exception message.
                        PermissionX.with((FragmentActivity) context)
                                .request(POST_NOTIFICATIONS)
                                .explainReason(context.getString(R.string.vip_permission_des))
                                .request(result -> notifyIfAllowed(manager, builder, result));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("vip_permission_err", exception.getMessage());
                        AnalyticsDelegate.sendEvent(context, "vip_permission", map);
                    }
                }
            } else {
                if (ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED) {
                    manager.notify(999, builder.build());
                }
            }
        } else {
            UnionVipUtils.INSTANCE.logVerbose("showFreeVipDialog notify");
            manager.notify(999, builder.build());
        }
    }

    /**
     * Posts only if every requested permission was granted and notifications are enabled for the
     * app.
     */
    @SuppressLint("MissingPermission")
    public static void notifyIfAllowed(NotificationManagerCompat manager,
                                       NotificationCompat.Builder builder, PermissionResult pr) {
        if (pr.getAllGranted() && manager.areNotificationsEnabled()) {
            manager.notify(999, builder.build());
        }
    }

    /**
     * Returns Unit (as null) so it can serve as a Kotlin callback. A receiveVip of 0 posts the
     * notification only when no positive time is stored under showFreeVipDialogKey, then stores
     * currentTime so later calls skip it while that value stays.
     */
    public static Unit onVipReceived(Context context, long currentTime, Integer receiveVip) {
        UnionVipUtils.INSTANCE.logVerbose("showFreeVipDialog receiveVip=" + receiveVip);
        if (receiveVip == 0) {
            final ContentResolver resolver = context.getContentResolver();
            long lastTime = Settings.Secure.getLong(resolver, FreeVipUtil.showFreeVipDialogKey, -1);
            UnionVipUtils.INSTANCE.logVerbose("showFreeVipDialog lastTime=" + lastTime);
            if (lastTime <= 0) {
                lastVipDialogTime = currentTime;
                showFreeVipNotification(context);
                Settings.Secure.putLong(resolver, FreeVipUtil.showFreeVipDialogKey, currentTime);
            }
        }
        return null;
    }

    /**
     * Sends at most one VIP check per call, and none if the counter read exceeds 3 or, when tag is
     * true, within 24 hours of lastVipDialogTime.
     */
    public static void showFreeVipDialog(Context context, boolean tag) {
        // 没网不展示
        if(!NetWorkUtils.isActiveNetworkAvailable(context)) return;

        // 优先使用安全应用提供的计数键
        String key = queryFreeRequestCount(context);
        UnionVipUtils.INSTANCE.logVerbose("showFreeVipDialog for security =" + key);
        if (!TextUtils.isEmpty(key)) {
            freeRequestCountKey = key;
        }

        // A missing counter reads -1 and each pass stores count+1, so passes read -1, 0, 1, 2, 3;
        // the sixth call reads 4 and stops, allowing five requests per key.
        final long freeRequestCount = LauncherPrefs.getLongPref(context, freeRequestCountKey, -1);
        UnionVipUtils.INSTANCE.logVerbose("showFreeVipDialog freeRequestCount=" + freeRequestCount + ", checkTime=" + tag);
        if (freeRequestCount > 3) {
            return;
        }

        final long currentTime = System.currentTimeMillis();

        if (tag) {
            // Math.abs keeps the window when the clock moves backwards; 24*60*60*1000 is
            // 86,400,000 ms, well within int range.
            long delta = Math.abs(currentTime - lastVipDialogTime);
            // 24小时以内不重复请求
            if (delta <= 24 * 60 * 60 * 1000) {
                return;
            }
        }

        // Time and counter are updated before the asynchronous check, so a request counts once
        // sent, whatever the answer.
        lastVipDialogTime = currentTime;
        // 累加请求次数
        LauncherPrefs.putLongPref(context, freeRequestCountKey, freeRequestCount + 1);

        UnionVipUtils.INSTANCE.logVerbose("showFreeVipDialog isReceiveVip");
        // The callback gets the time captured here, so the stored show time is when the request
        // was sent.
        CommunicationManager.INSTANCE.isReceiveVip(context.getPackageName(), receiveVip -> onVipReceived(context, currentTime, receiveVip));
    }

    /**
     * Skipped within 30 seconds of the last free VIP request; this method never updates
     * lastVipDialogTime, so its own calls do not throttle each other.
     */
    public static void showVipDialog(Context context) {
        Logger.log("UnionVip_Client", "showVipDialog");

        long delta = Math.abs(System.currentTimeMillis() - lastVipDialogTime);
        // 30秒以内不重复请求
        if (delta <= 30 * 1000) {
            return;
        }

        try {
            CommunicationManager.INSTANCE.showVipDialog(context, context.getPackageName(), "桌面会员");
        } catch (Exception exception) {
            Logger.log("UnionVip_Client", "showVipDialog err=" + exception);
        }
    }

    /**
     * Unlike showVipDialog there is no time check; errors are only logged.
     */
    public static void showThemeVipDialog(Context context) {
        try {
            CommunicationManager.INSTANCE.showVipDialog(context, "com.tallalix.launcher.theme", "主题会员");
        } catch (Exception exception) {
            Logger.log("VipUtil", "showVipDialog err=" + exception);
        }
    }
}
