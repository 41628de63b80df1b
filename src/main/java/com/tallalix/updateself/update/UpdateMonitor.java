package com.tallalix.updateself.update;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.tallalix.updateself.app.UpdateSelfReceiver;
import com.tallalix.updateself.download.DownloadInfo;
import com.tallalix.updateself.download.HttpManager;
import com.tallalix.updateself.helper.FileManager;
import com.tallalix.updateself.helper.Logcat;
import com.tallalix.updateself.helper.NetworkHelper;
import com.tallalix.updateself.helper.NotificationHelper;
import com.tallalix.updateself.helper.UpdateSelfUtil;
import com.tallalix.updateself.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Self-update monitor: queries the update server, downloads the offered apk into the update
 * folder (resuming an unfinished file), checks its MD5, then notifies or installs. Queries and
 * downloads run one at a time on the query executor.
 */
public class UpdateMonitor {
    private static final String TAG = "UpdateMonitor";
    public static final String MONITOR_INTENT_ACTION = "com.tallalix.updateself.action.MONITOR";
    /** Dialog id while the mobile-network prompt shows. */
    public static final int DIALOG_MOBILE = 2;

    private static final ExecutorService sQueryExecutor = Executors.newSingleThreadExecutor();
    private static volatile UpdateMonitor sInstance;
    private static volatile boolean sInit;

    private final Context mContext;
    private final NetworkHelper mNetworkHelper;
    private final NotificationHelper mNotificationHelper;
    private int mShowDialogId;

    private UpdateMonitor(Context context) {
        mContext = context.getApplicationContext();
        mNetworkHelper = new NetworkHelper(mContext);
        mNotificationHelper = new NotificationHelper(mContext);
    }

    public static class Builder {
        private static Builder sBuilder;
        private final Context mContext;
        private boolean mIsLauncher;
        private boolean mUse3rdChannel;
        private int mIcon = -1;
        private String mChannelId;
        private String mCustomerId;

        private Builder(Context context) {
            mContext = context.getApplicationContext();
        }

        public static synchronized Builder getInstance(Context context) {
            if (sBuilder == null) {
                sBuilder = new Builder(context);
            }
            return sBuilder;
        }

        /** The update runs in the app's own process either way. */
        public Builder setApplicationIsServices(boolean isServices) {
            return this;
        }

        public Builder setDefaultNotifyIcon(int icon) {
            mIcon = icon;
            return this;
        }

        public Builder setAppIsLauncher(boolean isLauncher) {
            mIsLauncher = isLauncher;
            return this;
        }

        public Builder setUse3rdChannel(boolean use3rdChannel) {
            mUse3rdChannel = use3rdChannel;
            return this;
        }

        public Builder setChannelID(String channelId) {
            mChannelId = channelId;
            return this;
        }

        public Builder setCustomerID(String customerId) {
            mCustomerId = customerId;
            return this;
        }

        /**
         * Saves the settings, starts the monitor (connectivity and screen-on broadcasts, a daily
         * alarm) and runs the first check when one is due. Returns null outside the main process.
         */
        public UpdateMonitor complete() {
            UpdateSelfUtil.saveConfig(mContext, mIsLauncher, mUse3rdChannel, mIcon, mChannelId, mCustomerId);
            UpdateMonitor monitor = UpdateMonitor.getInstance(mContext);
            if (monitor == null || sInit) {
                return monitor;
            }
            sInit = true;
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            mContext.registerReceiver(new UpdateSelfReceiver(), filter);
            Intent alarm = new Intent(MONITOR_INTENT_ACTION).setClass(mContext, UpdateSelfReceiver.class);
            PendingIntent pi = PendingIntent.getBroadcast(mContext, 0, alarm, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            am.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                    AlarmManager.INTERVAL_DAY, pi);
            doFirstCheck(mContext);
            return monitor;
        }
    }

    /**
     * The monitor of the main process, or null in another process.
     */
    public static UpdateMonitor getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UpdateMonitor.class) {
                String process = Application.getProcessName();
                if (sInstance == null && (process == null || process.equals(context.getPackageName()))) {
                    sInstance = new UpdateMonitor(context);
                }
            }
        }
        return sInstance;
    }

    public static boolean isInit() {
        return sInit;
    }

    public static ExecutorService getQueryRequestExecutor() {
        return sQueryExecutor;
    }

    public NetworkHelper getNetworkHelper() {
        return mNetworkHelper;
    }

    public NotificationHelper getNotificationHelper() {
        return mNotificationHelper;
    }

    public int getShowDialogId() {
        return mShowDialogId;
    }

    /**
     * Queries when the last query is older than the server's interval (hours, 24 by default).
     * Returns whether it did.
     */
    public static boolean doFirstCheck(Context context) {
        HttpManager.NewUpdateInfo info = UpdateSelfUtil.getNewInfo(context);
        long hours = info == null || info.timeInterval <= 0 ? 24 : info.timeInterval;
        long last = UpdateSelfUtil.getRequestLastTime(context);
        if (last != 0 && Math.abs(System.currentTimeMillis() - last) < hours * AlarmManager.INTERVAL_HOUR) {
            return false;
        }
        dealQueryAndAutoDownload(context, true, false);
        return true;
    }

    /**
     * The user asked for an update: query, then download whatever the network.
     */
    public static void doManualUpdate(Context context) {
        dealQueryAndAutoDownload(context, true, true);
    }

    /**
     * @param query    ask the server first (otherwise use the saved answer)
     * @param download download even where the settings ask to only notify
     */
    public static void dealQueryAndAutoDownload(Context context, boolean query, boolean download) {
        final Context app = context.getApplicationContext();
        sQueryExecutor.submit(() -> {
            UpdateMonitor monitor = getInstance(app);
            if (query) {
                if (!monitor.mNetworkHelper.isNetEnable()) {
                    Logcat.v(TAG, "network error, no query.");
                    return;
                }
                UpdateSelfUtil.setRequestLastTime(app, System.currentTimeMillis());
                HttpManager.NewUpdateInfo found = HttpManager.queryUpdate(app);
                if (found == null || found.verCode <= Utils.getAppVersionCode(app)) {
                    Logcat.v(TAG, "no new version.");
                    UpdateSelfUtil.saveNewInfo(app, null);
                    return;
                }
                UpdateSelfUtil.saveNewInfo(app, found);
            }
            HttpManager.NewUpdateInfo info = UpdateSelfUtil.getNewInfo(app);
            if (info == null || FileManager.deleteUnuselessFile(app, info) == 1) {
                return;
            }
            boolean auto = download || (UpdateSelfUtil.getAllowAutoUpdate(app) && UpdateSelfUtil.getSdkPolicyFlag(app) != 2);
            if (auto && (download || monitor.mNetworkHelper.isWifiActive())) {
                monitor.download(info);
            } else {
                monitor.mNotificationHelper.notifyUpdateNewVersion();
            }
        });
    }

    /**
     * The user tapped "update now"/"continue": download unless only mobile data is up and the
     * user has not accepted it.
     */
    public static void startDownloadRightnow(Context context, boolean ignoreMobile) {
        final Context app = context.getApplicationContext();
        sQueryExecutor.submit(() -> {
            UpdateMonitor monitor = getInstance(app);
            HttpManager.NewUpdateInfo info = UpdateSelfUtil.getNewInfo(app);
            if (info == null) {
                return;
            }
            if (!monitor.mNetworkHelper.isNetEnable()) {
                monitor.mNotificationHelper.notifyUpdatePaused(false);
            } else if (!monitor.mNetworkHelper.isWifiActive() && !ignoreMobile) {
                monitor.mShowDialogId = DIALOG_MOBILE;
                monitor.mNotificationHelper.notifyUpdatePaused(true);
            } else {
                monitor.mShowDialogId = 0;
                monitor.download(info);
            }
        });
    }

    /**
     * Downloads on the calling (executor) thread, resuming the unfinished file of the same MD5.
     */
    private void download(HttpManager.NewUpdateInfo info) {
        DownloadInfo downloadInfo = UpdateSelfUtil.getDownloadInfo(mContext);
        if (downloadInfo == null || !info.md5.equals(downloadInfo.md5)) {
            downloadInfo = new DownloadInfo(info.fileUrl, info.md5, info.totelsize);
        }
        File file = downloadInfo.getDownloadFile(mContext);
        if (!file.exists() || downloadInfo.state == DownloadInfo.STATE_FAILED) {
            file.delete();
        }
        if (DownloadInfo.getDir(mContext).getUsableSpace() < info.totelsize - file.length()) {
            downloadInfo.state = DownloadInfo.STATE_FAILED;
            UpdateSelfUtil.saveDownloadInfo(mContext, downloadInfo);
            mNotificationHelper.notifyAction(NotificationHelper.FLAG_UPDATE_FAILED_NO_SPACE);
            return;
        }
        downloadInfo.state = DownloadInfo.STATE_DOWNLOADING;
        UpdateSelfUtil.saveDownloadInfo(mContext, downloadInfo);
        long done = file.length();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(info.fileUrl).openConnection();
            if (done > 0) {
                conn.setRequestProperty("Range", "bytes=" + done + "-");
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                done = 0;
            }
            long total = done + conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(file, done > 0)) {
                byte[] buffer = new byte[8192];
                int n;
                int lastPercent = -1;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = (int) (done * 100 / Math.max(total, 1));
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mNotificationHelper.notifyUpdate((int) done, (int) total);
                    }
                }
            }
        } catch (Exception e) {
            Logcat.e(TAG, "download err:" + e);
            downloadInfo.state = DownloadInfo.STATE_PAUSED;
            UpdateSelfUtil.saveDownloadInfo(mContext, downloadInfo);
            mNotificationHelper.notifyUpdatePaused(!mNetworkHelper.isWifiActive());
            return;
        }
        if (!info.md5.equals(UpdateSelfUtil.getFileMd5(file.getAbsolutePath()))) {
            Logcat.e(TAG, "download md5 mismatch.");
            file.delete();
            downloadInfo.state = DownloadInfo.STATE_FAILED;
            UpdateSelfUtil.saveDownloadInfo(mContext, downloadInfo);
            mNotificationHelper.notifyAction(NotificationHelper.FLAG_UPDATE_FAILED_FILE_MISSING);
            return;
        }
        file.renameTo(downloadInfo.getApkFile(mContext));
        downloadInfo.state = DownloadInfo.STATE_COMPLETE;
        UpdateSelfUtil.saveDownloadInfo(mContext, downloadInfo);
        mNotificationHelper.notifyDownloadSuccess();
        if (UpdateSelfUtil.getAllowAutoUpdate(mContext)) {
            FileManager.installApkFileInner(mContext);
        }
    }
}
