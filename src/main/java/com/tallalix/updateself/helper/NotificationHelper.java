/*
 * Builds and posts the SDK's update notifications: new version available, download progress,
 * paused download, download finished, install finished, and two failure messages. Every
 * notification uses the same id, NOTIFY_ID, on one low-importance channel, so each post replaces
 * the previous one and cancel clears whichever is showing. Posting methods check
 * isNotificationEnabled first, which also creates the channel once notification permission is
 * granted. Tap and button actions are PendingIntents aimed at this app: broadcasts for install-now
 * and cancel, a foreground InstallService start, or the launcher activity. mUseMobile records
 * whether the paused notice on screen is the mobile-data one.
 */
package com.tallalix.updateself.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.tallalix.updateself.R;
import com.tallalix.updateself.app.InstallService;
import com.tallalix.updateself.download.HttpManager;
import com.tallalix.updateself.util.Utils;
import com.tallalix.updateself.widget.NotificationEndButton;

public class NotificationHelper{
    private static final String TAG = "NotifyHelper";
    /**
     * Flags accepted by notifyAction; any other value throws.
     */
    public static final int FLAG_UPDATE_FAILED_NO_SPACE = 11;
    public static final int FLAG_UPDATE_FAILED_FILE_MISSING = 12;
    public static final String NOTIFY_EXTRA = "notify_extra";
    public static final String NOTIFY_IGNORE_MOBILE = "ignore_mobile";
    /**
     * Shared by every notification here, so a new post replaces whatever this class showed last.
     */
    public static final int NOTIFY_ID = 88766;
    private final String UPGRADE_CHANNEL_ID="update_id";
    private final String UPGRADE_CHANNEL_TEXT="更新提醒";
    private NotificationManager mNotificationManager;
    private Context mContext;
    /**
     * True only after notifyUpdatePaused posted its mobile-data variant; cancel resets it.
     */
    private boolean mUseMobile = false;
    /**
     * Static, so all instances share it and the last constructor to run decides the icon used by
     * all of them.
     */
    private static int NOTIFY_SMALL_ICON;

    public NotificationHelper(Context context) {
        mContext = context.getApplicationContext();
        mNotificationManager = (NotificationManager) context.getSystemService(
            Context.NOTIFICATION_SERVICE);
        notifyCheck();
        // readDefaultIcon returns -1 when no icon is configured, and then the built-in small icon
        // is used.
        NOTIFY_SMALL_ICON=UpdateSelfUtil.readDefaultIcon(mContext)==-1? R.drawable.updateself_ic_notify_small:UpdateSelfUtil.readDefaultIcon(mContext);
        Logcat.d(TAG,"NotificationHelper NOTIFY_SMALL_ICON:"+NOTIFY_SMALL_ICON+",["+UpdateSelfUtil.readDefaultIcon(mContext)+","+R.drawable.updateself_ic_notify_small+"]");
        try {
            // Fall back to the built-in icon if the configured one can't be loaded
            mContext.getResources().getDrawable(NOTIFY_SMALL_ICON);
        }catch (Exception e){
            e.printStackTrace();
            // getDrawable throws for an id that doesn't resolve, which lands here.
            NOTIFY_SMALL_ICON=R.drawable.updateself_ic_notify_small;
            Logcat.d(TAG,"NotificationHelper err "+e);
        }

    }

    private boolean isNotificationEnabled(){
        // Runs notifyCheck again so the channel exists if permission was granted after this object
        // was built; on Android 8 and later a post to a channel that was never created is not
        // shown.
        notifyCheck();
        return mNotificationManager.areNotificationsEnabled();
    }

    private void notifyCheck(){
        // The channel is created only when the manager exists and the permission check passes;
        // creating it again with the same id is allowed, so repeated calls add no second channel.
        if (mNotificationManager!=null&&Utils.checkNotificationPermission(mContext)) {
            // IMPORTANCE_LOW shows these notifications without sound.
            NotificationChannel channel = new NotificationChannel(UPGRADE_CHANNEL_ID, UPGRADE_CHANNEL_TEXT, NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Clears the shown notification and the mobile-data state; cancelNotifycation clears only the
     * notification.
     */
    public void cancel() {
        mUseMobile = false;
        mNotificationManager.cancel(NOTIFY_ID);
    }

    public void cancelNotifycation() {
        mNotificationManager.cancel(NOTIFY_ID);
    }

    /**
     * Reads the label the package manager reports for this app, used as a title or inside titles
     * below.
     */
    public String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = mContext.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(mContext.getPackageName(), 0);
        }catch (PackageManager.NameNotFoundException e) {
        }
        String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }

    public boolean isNotifyShowingMobile() {
        return mUseMobile;
    }

    public void notifyAction(int notifyFlag) {
        String appName = getApplicationName();
        // Both failure cases share this builder; only the text differs.
        Notification.Builder builder = new Notification.Builder(mContext,UPGRADE_CHANNEL_ID).setSmallIcon(NOTIFY_SMALL_ICON).setContentTitle(appName);
        Notification notification;
        switch (notifyFlag) {
            case FLAG_UPDATE_FAILED_NO_SPACE:
                builder.setContentText(mContext.getString(R.string.updateself_no_enough_space_notice));
                notification = builder.build();
                // FLAG_AUTO_CANCEL removes the notice when the user taps it.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                break;
            case FLAG_UPDATE_FAILED_FILE_MISSING:
                builder.setContentText(mContext.getString(R.string.updateself_downloaded_file_error));
                notification = builder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                break;
            default:
                // Thrown before anything is cancelled, so an unknown flag leaves the current
                // notification in place.
                throw new IllegalArgumentException("Unknown flag " + notifyFlag);
        }
        // Cancelling first removes any ongoing progress notice and resets mUseMobile, even when
        // notifications turn out to be disabled and nothing new is posted.
        cancel();
        boolean isnot=isNotificationEnabled();
        if(!isnot){
            Log.e(TAG,"isNotificationEnabled no ok will skip");
            return;
        }
        mNotificationManager.notify(NOTIFY_ID, notification);
    }

    public void notifyDownloadSuccess() {
        // Nothing is posted when no update info is stored.
        HttpManager.NewUpdateInfo updateInfo = UpdateSelfUtil.getNewInfo(mContext);
        if (updateInfo == null) {
            return;
        }
        String appName = getApplicationName();
        String title = mContext.getString(R.string.updateself_download_sucessed, appName);
        String versionCS = mContext.getString(R.string.updateself_version_code, "" + updateInfo.verCode);
        String verSizeCS = mContext.getString(R.string.updateself_version_size, Utils.formatSize(mContext, updateInfo.totelsize));
        String text = versionCS + " " + verSizeCS;

        PendingIntent pendingIntent;
        Intent intent = new Intent(mContext, InstallService.class);
        // Tapping starts InstallService as a foreground service with startFlag 4001.
        intent.putExtra("startFlag", 4001);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per target and replaces
        // its extras; FLAG_IMMUTABLE stops the sender's intent from being filled in by others.
        pendingIntent = PendingIntent.getForegroundService(mContext, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(mContext,UPGRADE_CHANNEL_ID);
        builder.setSmallIcon(NOTIFY_SMALL_ICON).setContentTitle(title).
            setContentText(text).setContentIntent(pendingIntent);
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        cancel();
        boolean isnot=isNotificationEnabled();
        if(!isnot){
            Log.e(TAG,"isNotificationEnabled no ok will skip");
            return;
        }
        mNotificationManager.notify(NOTIFY_ID, notification);
    }

    public void notifyInstallSuccess() {
        CharSequence title = mContext.getText(R.string.updateself_notify_success_congrate);
        // Text saved with the download is preferred; an empty or null value falls back to a
        // generic message naming the app.
        String msgc = UpdateSelfUtil.getDownLoadContent(mContext);
        if (TextUtils.isEmpty(msgc)) {
            String appName = getApplicationName();
            msgc = mContext.getString(R.string.updateself_notify_success_arg, appName);
        }
        Notification.Builder builder = new Notification.Builder(mContext,UPGRADE_CHANNEL_ID);
        builder.setSmallIcon(NOTIFY_SMALL_ICON).setContentTitle(title).setContentText(msgc);
        // BigTextStyle lets the full message show when the notification is expanded.
        Notification.BigTextStyle style = new Notification.BigTextStyle();
        style.setBigContentTitle(mContext.getText(R.string.updateself_notify_success_congrate));
        style.bigText(msgc);
        builder.setStyle(style);

        PackageManager packageManager = mContext.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(mContext.getPackageName());
        PendingIntent pendingIntent;
        if(launchIntent != null) {
            // Opens the app in a fresh task, dropping any existing one; NEW_TASK is needed because
            // the start doesn't come from an activity.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            pendingIntent = PendingIntent.getActivity(mContext, 0,
                launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Apps without a launcher activity get a broadcast to this package instead.
            Intent action = new Intent("com.tallalix.updateself.action.INSTALL_OK_NOTIFICATION");
            action.setPackage(UpdateSelfUtil.getPackageName(mContext.getApplicationContext()));
            pendingIntent = PendingIntent.getBroadcast(mContext, 0, action,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Here the enabled check runs before cancel, so when notifications are off the current
        // notification stays and mUseMobile is kept.
        boolean isnot=isNotificationEnabled();
        if(!isnot){
            Log.e(TAG,"isNotificationEnabled no ok will skip");
            return;
        }
        cancel();
        mNotificationManager.notify(NOTIFY_ID, notification);
    }

    public void notifyTest() {
        String appName = "test";
        Intent intent = new Intent("com.tallalix.updateself.action.INSTALL_RIGHTNOW");
        intent.setPackage(UpdateSelfUtil.getPackageName(mContext));
        PendingIntent remindPendingIntent = PendingIntent.getBroadcast(mContext, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(mContext,UPGRADE_CHANNEL_ID).setOngoing(true);
        builder.setSmallIcon(NOTIFY_SMALL_ICON).setContentTitle(appName).setContentText(appName).
                setContentIntent(remindPendingIntent).setAutoCancel(true);
        boolean isnot=isNotificationEnabled();
        if(!isnot){
            Log.e(TAG,"isNotificationEnabled no ok will skip");
            return;
        }
    }

    public void notifyUpdate(int updated, int total) {
        HttpManager.NewUpdateInfo updateInfo = UpdateSelfUtil.getNewInfo(mContext);
        if (updateInfo == null) {
            return;
        }
        // The cancel button sends a broadcast limited to this package.
        Intent intent = new Intent("com.tallalix.updateself.action.DOWNLOAD_CANCEL");
        intent.setPackage(UpdateSelfUtil.getPackageName(mContext.getApplicationContext()));
        PendingIntent cancel = PendingIntent.getBroadcast(mContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

        String appName = getApplicationName();
        // Float division gives a fraction, e.g. 50 of 200 gives 0.25, which formatProgress turns
        // into text; a total of 0 does not throw but yields NaN or Infinity.
        String progress = TextHelper.formatProgress(((float) updated) / total);
        NotificationEndButton.Builder builder = new NotificationEndButton.Builder(mContext,UPGRADE_CHANNEL_ID);
        // Ongoing keeps the user from swiping it away during the download; setProgress takes the
        // maximum first, then the current value, and false asks for a determinate bar.
        builder.setButtonText(mContext.getText(R.string.cancel)).
            setButtonIntent(cancel).setOngoing(true).setSmallIcon(NOTIFY_SMALL_ICON).
            setProgress(total, updated, false).setContentTitle(appName).setContentText(progress);

        // No cancel here, so each progress call updates the existing notification in place under
        // the same id.
        boolean isnot=isNotificationEnabled();
        if(!isnot){
            Log.e(TAG,"isNotificationEnabled no ok will skip");
            return;
        }
        mNotificationManager.notify(NOTIFY_ID,
            builder.setPriority(Notification.PRIORITY_MIN).build());
    }

    public void notifyUpdateNewVersion() {
        HttpManager.NewUpdateInfo updateInfo = UpdateSelfUtil.getNewInfo(mContext);
        if (updateInfo == null) {
            return;
        }
        String appName = getApplicationName();
        String content = mContext.getString(R.string.updateself_version_code, "" + updateInfo.verCode);
        String size = mContext.getString(R.string.updateself_version_size, Utils.formatSize(mContext, updateInfo.totelsize));
        String text = content + " " + size;
        // Same action, package and request code as in notifyUpdatePaused, so both share one
        // PendingIntent; FLAG_UPDATE_CURRENT makes the latest call's extras win, and this call
        // adds none.
        Intent intent = new Intent("com.tallalix.updateself.action.INSTALL_RIGHTNOW");
        intent.setPackage(UpdateSelfUtil.getPackageName(mContext.getApplicationContext()));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        NotificationEndButton.Builder builder = new NotificationEndButton.Builder(mContext,UPGRADE_CHANNEL_ID);
        builder.setSmallIcon(NOTIFY_SMALL_ICON).setContentTitle(appName).setContentText(text).
            setButtonText(mContext.getText(R.string.updateself_update_right_now)).
            setButtonIntent(pendingIntent).setAutoCancel(true);
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        cancel();
        boolean isnot=isNotificationEnabled();
        if(!isnot){
            Log.e(TAG,"isNotificationEnabled no ok will skip");
            return;
        }
        mNotificationManager.notify(NOTIFY_ID, notification);
    }

    public void notifyUpdatePaused(boolean isMobile) {
        HttpManager.NewUpdateInfo updateInfo = UpdateSelfUtil.getNewInfo(mContext);
        if (updateInfo == null) {
            return;
        }

        String appName = getApplicationName();
        // On mobile data the text offers to continue over mobile; otherwise it reports a network
        // error.
        CharSequence mes = isMobile ? mContext.getText(
            R.string.updateself_download_continue_mobile)
            : mContext.getText(R.string.updateself_network_error);
        Logcat.d(TAG,"notifyUpdatePaused isMobile "+isMobile);
        Intent intent = new Intent("com.tallalix.updateself.action.INSTALL_RIGHTNOW");
        intent.setPackage(UpdateSelfUtil.getPackageName(mContext.getApplicationContext()));
        // The continue button sends isMobile along, so the receiver can tell the mobile-data case
        // from the network-error case.
        intent.putExtra(NOTIFY_IGNORE_MOBILE, isMobile);
        PendingIntent pInent = PendingIntent.getBroadcast(mContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        NotificationEndButton.Builder builder = new NotificationEndButton.Builder(mContext,UPGRADE_CHANNEL_ID);
        builder.setSmallIcon(NOTIFY_SMALL_ICON).setContentTitle(appName).setContentText(mes).
            setButtonText(mContext.getText(R.string.updateself_download_continue)).
            setButtonIntent(pInent).setAutoCancel(true);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        cancel();
        boolean isnot=isNotificationEnabled();
        if(!isnot){
            Log.e(TAG,"isNotificationEnabled no ok will skip");
            return;
        }
        mNotificationManager.notify(NOTIFY_ID, notification);
        // Set only after a post goes through, so isNotifyShowingMobile stays false when
        // notifications are disabled.
        mUseMobile = isMobile;
    }
}
