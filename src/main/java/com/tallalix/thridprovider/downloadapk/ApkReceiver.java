/*
 * Listens for package add and remove broadcasts and ties them to the download records in
 * ConstantConfig. An added package counts as a tracked install when its state is COMPLETE and its
 * stored bean is an ItemBean. For those it reports the install, sets the item's download state to
 * 4, notifies the PackageSubject and posts an install notification to run asynchronously. Other
 * added packages reach the subject as a bean holding only the name. For every added package, any
 * stored bean is dropped, its download files are deleted and its state entry is removed. Removed
 * packages are passed to the subject by name.
 */
package com.tallalix.thridprovider.downloadapk;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tallalix.freemelite.common.analytics.AnalyticsDelegate;
import com.tallalix.freemelite.common.analytics.LiteMcpReportManager;
import com.tallalix.newssource.R;
import com.tallalix.thridprovider.downloadapk._new.HttpService;
import com.tallalix.thridprovider.downloadapk._new.IDataBean;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.PackageSubject;
import com.tallalix.thridprovider.util.RecommendLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.ThreadUtils;
import app.notify.NotificationUtils;
import track.TrackReporter;

public class ApkReceiver extends BroadcastReceiver {
    public final String tag = getClass().getSimpleName();
    /**
     * Created on the first broadcast and reused for later broadcasts to the same receiver
     * instance.
     */
    public PackageSubject packageSubject;
    public HttpService httpService;
    /**
     * Set during a tracked install and read later by showInstallNotification when its posted task
     * runs.
     */
    public ItemBean currentItem = null;

    @SuppressLint("MissingPermission")
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent == null) {
            return;
        }

        if (packageSubject == null) {
            packageSubject = new PackageSubject();
        }

        if (httpService == null) {
            httpService = new HttpService();
        }

        final String action = intent.getAction();
        if (action == null) {
            return;
        }

        // Package broadcasts carry a package: URI whose scheme-specific part is the name, e.g.
        // package:com.example.app gives com.example.app. Without data, there is nothing to act on.
        final Uri data = intent.getData();
        RecommendLog.logInfo(tag, "onReceive action:" + action + ", data=" + data);
        if (data == null) {
            return;
        }

        if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
            final String packageName = data.getSchemeSpecificPart();
            boolean handled = false;
            RecommendLog.logInfo(tag, "onReceive onPackageAdded packageName=" + packageName + ", " + ConstantConfig.downloadStates);
            // A package with no state, or a state other than COMPLETE, skips this block and takes
            // the plain handling below.
            if (ConstantConfig.downloadStates.containsKey(packageName) && ConstantConfig.downloadStates.get(packageName) == ConstantConfig.DownLoadState.COMPLETE) {
                final IDataBean iDataBean = ConstantConfig.dataBeans.get(packageName);
                if (iDataBean instanceof ItemBean) {
                    RecommendLog.logInfo(tag, "onReceive onPackageAdded packageName=" + packageName + ", " +
                            ((ItemBean) iDataBean).getTitle() + ", " + ((ItemBean) iDataBean).getPackageName());

                    currentItem = (ItemBean) iDataBean;
                    handled = true;

                    TrackReporter.reportPackageAdded(context, packageName, ((ItemBean) iDataBean));

                    List<ItemBean> beans = new ArrayList<>();
                    // The state is set before handlePackageAdded, so the subject receives the item
                    // already in state 4.
                    currentItem.setDownloadState(4);
                    packageSubject.handlePackageAdded(currentItem);

                    // 埋点信息为空时走通用上报，否则单独上报安装
                    if (TextUtils.isEmpty(currentItem.getTrackData())) {
                        beans.add(currentItem);
                        // The list holds only this item. Both time strings are the current
                        // milliseconds, read by two separate calls.
                        httpService.reportForAction(context, beans, String.valueOf(System.currentTimeMillis()),
                                String.valueOf(System.currentTimeMillis()), null, null,
                                5, "reportInstall");
                    } else {
                        httpService.reportInstall(context, currentItem);
                    }

                    // The notification is built off the receiving thread and reads currentItem
                    // when it runs.
                    ThreadUtils.postAsync(() -> showInstallNotification(context));
                }
            }


            // Runs only when this broadcast was not handled as a tracked install. In that case the
            // subject gets a bean that carries just the package name.
            if (!handled) {
                final ItemBean addedItem = new ItemBean();
                addedItem.setPackageName(packageName);
                packageSubject.handlePackageAdded(addedItem);
            }


            // Cleanup runs for tracked and untracked packages alike. It deletes the download file
            // and the sibling whose name has ".temp" replaced by ".apk", e.g. dir/x.temp also
            // removes dir/x.apk.
            try {
                final IDataBean iDataBean = ConstantConfig.dataBeans.get(packageName);
                if (iDataBean != null) {
                    ConstantConfig.dataBeans.remove(packageName);

                    if (iDataBean instanceof ItemBean) {
                        final String tempApkPath = ((ItemBean) iDataBean).getDownloadFile();
                        // A null download path makes the File constructor throw. The catch below
                        // logs it, and the rest of the cleanup is skipped.
                        final File tempApkFile = new File(tempApkPath);
                        if (tempApkFile.exists()) {
                            tempApkFile.delete();
                        }

                        String apkName = tempApkFile.getName().replace(".temp", ".apk");
                        File apkFile = new File(tempApkFile.getParent(), apkName);
                        if (apkFile.exists()) {
                            apkFile.delete();
                        }
                    }
                }
            } catch (Exception e) {
                RecommendLog.logError(tag, "onReceive onPackageAdded delete file err", e);
            }

            // This runs even when cleanup failed, so a later add of the same package is treated as
            // untracked.
            ConstantConfig.downloadStates.remove(packageName);

        } else if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
            final String packageName = data.getSchemeSpecificPart();
            packageSubject.handlePackageRemoved(packageName);
        }
    }

    /**
     * Returns early when notifications are disabled for the app. Otherwise it creates or updates
     * the high-importance "install_apk" channel, using one string for both name and description.
     * It builds a notification for currentItem and records two analytics events keyed
     * title_package. The notification is posted with fixed id 100, so a newer install notification
     * replaces one still showing. Any exception is only logged.
     */
    private void showInstallNotification(final Context context) {
        try {
            final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            if (!manager.areNotificationsEnabled()) {
                RecommendLog.logDebug(tag, "ApkReceiver areNotificationsEnabled false ");
                return;
            }

            final int notify_channel_name = R.string.notify_channel_name;
            final String channelName = context.getString(notify_channel_name);
            final String channelDescription = context.getString(notify_channel_name);
            final NotificationChannelCompat channel =
                    new NotificationChannelCompat.Builder("install_apk", NotificationManagerCompat.IMPORTANCE_HIGH)
                            .setName(channelName)
                            .setDescription(channelDescription).build();
            manager.createNotificationChannel(channel);

            RecommendLog.logDebug(tag, "onReceive: dataBean.getPackageName() = " + currentItem.getPackageName());
            final PendingIntent clickIntent = NotificationUtils.createClickIntent(context, currentItem.getPackageName(), currentItem.getTitle());
            final PendingIntent cancelIntent = NotificationUtils.createCancelIntent(context, currentItem.getPackageName(), currentItem.getTitle());
            final Notification notification = NotificationUtils.buildNotification(context, currentItem, clickIntent, cancelIntent);

            // 普通点位
            AnalyticsDelegate.onNotificationEvent(context, "Install_notification_key", currentItem.getTitle() + "_" + currentItem.getPackageName());
            // MCP点位
            LiteMcpReportManager.reportNotification(context, currentItem.getTitle() + "_" + currentItem.getPackageName(), "notify");

            manager.notify(100, notification);
        } catch (Exception e) {
            RecommendLog.logDebug(tag, "ApkReceiver e = " + e);
        }
    }
}
