/*
 * Posts one status notification per download task, for the waiting, downloading, paused,
 * downloaded and failed states, each built from the same custom layout. Every post for a task uses
 * the id taskId.hashCode(), so a new state replaces the old one in place. A single lazily created
 * instance holds the notification manager and one shared builder that every state method
 * reconfigures. Downloading updates are built inside a runnable handed to TaskExecutor and posted
 * only if no later state was shown for that task meanwhile, which per-task tokens track. Buttons
 * and taps are PendingIntents that send an action string and the task id to
 * FenvezoUnionDownloadService.
 */
package download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.NotificationCompat;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.R;
import com.fenvezo.ads.union.downloader.FenvezoUnionDownloadService;
import com.fenvezo.ads.union.util.FormatUtils;

import executor.TaskExecutor;
import task.JsResult2;

/**
 * Every public state method is synchronized on the instance, and that same lock guards
 * progressTokens and the shared builder.
 */
public class DownloadNotifier {

    /**
     * Set by getInstance on its first call; because it is public it can also be assigned directly.
     */
    public static DownloadNotifier instance;

    public NotificationManager notificationManager;
    /**
     * Created once in initNotification and reused by every state method. Each call sets the same
     * full set of builder fields, so nothing from one task's notification carries into the next,
     * but calls must stay serialized on this object.
     */
    public NotificationCompat.Builder notificationBuilder;
    public Context context;
    /**
     * Maps a task id to the token of its most recent queued downloading update. Every other state
     * method and cancelNotification remove the entry, which turns any update still queued into a
     * no-op. It is only touched while holding this object's lock.
     */
    private final Map<String, Object> progressTokens = new HashMap<>();

    /**
     * Takes the application context from FenvezoInitProvider, so the notifier is tied to no
     * activity, and sets up the channel and builder at once.
     */
    public DownloadNotifier() {
        context = FenvezoInitProvider.getAppContext();
        initNotification();
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized DownloadNotifier getInstance() {
        if (instance == null) {
            instance = new DownloadNotifier();
        }

        return instance;
    }

    public synchronized void showWaitingNotification(JsResult2 task) {
        // Removing the token makes a downloading update still queued for this task skip its post,
        // so it cannot overwrite the waiting state.
        progressTokens.remove(task.getTaskId());
        // Apps targeting Android 12 (API S) must declare PendingIntent mutability, so
        // FLAG_IMMUTABLE is used there. Older versions use FLAG_UPDATE_CURRENT, which replaces the
        // extras of an existing matching PendingIntent.
        int mutableFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        // A fresh RemoteViews is built for every post, so views hidden for an earlier state start
        // again from the layout's defaults.
        RemoteViews rvDownload = new RemoteViews(context.getPackageName(), R.layout.fenvezo_union_layout_download_notification);
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_title, task.getName());
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_size, FormatUtils.formatFileSize(task.getCurrentSize()) + "/" + FormatUtils.formatFileSize(task.getTotalSize()));
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_state, context.getString(R.string.fenvezo_union_download_notification_state_waiting));
        // Float division truncated to int, e.g. 512 of 2048 bytes gives 25. A total of 0 gives NaN
        // when current is also 0, which casts to 0, and Infinity otherwise, which casts to
        // Integer.MAX_VALUE.
        int percent = (int) (task.getCurrentSize() * 100.0F / task.getTotalSize());
        rvDownload.setProgressBar(R.id.fenvezo_union_download_notification_progress, 100, percent, false);
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_button, context.getString(R.string.fenvezo_union_download_notification_button_pause));
        Intent intentPause = new Intent(context, FenvezoUnionDownloadService.class);
        // getService below means a click starts or delivers to FenvezoUnionDownloadService with
        // this action and the task id.
        intentPause.setAction("fenvezo.union.intent.action.PAUSE_TASK");
        intentPause.putExtra("d_task_id", task.getTaskId());
        // The pause and delete intents share the request code taskId.hashCode() but have different
        // actions. PendingIntent matching compares actions, so they stay two separate
        // PendingIntents.
        PendingIntent pausePI = PendingIntent.getService(context, task.getTaskId().hashCode(), intentPause, mutableFlags);
        rvDownload.setOnClickPendingIntent(R.id.fenvezo_union_download_notification_button, pausePI);

        Intent deleteIntent = new Intent(context, FenvezoUnionDownloadService.class);
        deleteIntent.setAction("fenvezo.union.intent.action.DOWNLOAD_DELETE");
        deleteIntent.putExtra("d_task_id", task.getTaskId());
        deleteIntent.putExtra("d_task_name", task.getName());

        // Tapping the notification body, not the button, sends the delete action with the task id
        // and name.
        PendingIntent pendingIntent = PendingIntent.getService(context, task.getTaskId().hashCode(), deleteIntent, mutableFlags);
        // setOnlyAlertOnce keeps later posts under the same id from sounding or vibrating again,
        // and setAutoCancel(false) keeps the notification after a tap.
        Notification notification = getNotificationBuilder()
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setTicker(context.getString(R.string.fenvezo_union_download_notification_ticker_waiting, task.getName()))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setCustomContentView(rvDownload)
                .setCustomBigContentView(rvDownload)
                .setContent(rvDownload)
                .setCustomHeadsUpContentView(rvDownload)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)
                .build();
        // Same id as every other state method, so this replaces whatever the task already shows.
        notificationManager.notify(task.getTaskId().hashCode(), notification);
    }

    public synchronized void showDownloadingNotification(final JsResult2 task) {
        // A fresh token per call. Storing it replaces any earlier one, so only the latest
        // downloading update for a task can post. Example: updates at 40% and then 45% are queued;
        // when the 40% runnable runs, the map holds the 45% token, so it returns without posting.
        final Object token = new Object();
        progressTokens.put(task.getTaskId(), token);

        // The runnable may run after this method has returned and released its lock. Everything
        // before the synchronized block below runs without the lock.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Same flag choice as in showWaitingNotification.
                int mutableFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT;
                RemoteViews rvDownload = new RemoteViews(context.getPackageName(), R.layout.fenvezo_union_layout_download_notification);
                rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_title, task.getName());
                rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_size, FormatUtils.formatFileSize(task.getCurrentSize()) + "/" + FormatUtils.formatFileSize(task.getTotalSize()));
                rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_state, context.getString(R.string.fenvezo_union_download_notification_state_downloading));
                // Sizes are read when the runnable runs, not when it was queued, so the text and
                // bar show the values current at build time.
                int percent = (int) (task.getCurrentSize() * 100.0F / task.getTotalSize());
                rvDownload.setProgressBar(R.id.fenvezo_union_download_notification_progress, 100, percent, false);
                rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_button, context.getString(R.string.fenvezo_union_download_notification_button_pause));
                Intent intentPause = new Intent(context, FenvezoUnionDownloadService.class);
                intentPause.setAction("fenvezo.union.intent.action.PAUSE_TASK");
                intentPause.putExtra("d_task_id", task.getTaskId());
                PendingIntent pausePI = PendingIntent.getService(context, task.getTaskId().hashCode(), intentPause, mutableFlags);
                rvDownload.setOnClickPendingIntent(R.id.fenvezo_union_download_notification_button, pausePI);

                Intent deleteIntent = new Intent(context, FenvezoUnionDownloadService.class);
                deleteIntent.setAction("fenvezo.union.intent.action.DOWNLOAD_DELETE");
                deleteIntent.putExtra("d_task_id", task.getTaskId());
                deleteIntent.putExtra("d_task_name", task.getName());

                PendingIntent pendingIntent = PendingIntent.getService(context, task.getTaskId().hashCode(), deleteIntent, mutableFlags);
                // The check and the post happen under the same lock the state methods take, so no
                // waiting, paused, downloaded, failed or cancel call can land between them. If
                // showPausedNotification ran while this update was queued, it removed the token
                // and the paused notification stays.
                synchronized (DownloadNotifier.this) {
                    // Skip if another state for this task was posted after this update was queued.
                    if (progressTokens.get(task.getTaskId()) != token) {
                        return;
                    }
                    // The shared builder is changed only inside this block, the same way the other
                    // state methods only change it under the lock.
                    Notification notification = getNotificationBuilder()
                            .setContentIntent(pendingIntent)
                            .setWhen(System.currentTimeMillis())
                            .setTicker(context.getString(R.string.fenvezo_union_download_notification_ticker_downloading, task.getName()))
                            .setSmallIcon(context.getApplicationInfo().icon)
                            .setCustomContentView(rvDownload)
                            .setCustomBigContentView(rvDownload)
                            .setContent(rvDownload)
                            .setCustomHeadsUpContentView(rvDownload)
                            .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                            .setOnlyAlertOnce(true)
                            .setAutoCancel(false)
                            .build();
                    notificationManager.notify(task.getTaskId().hashCode(), notification);
                }
            }
        });
    }

    public synchronized void showPausedNotification(JsResult2 task) {
        // Drops any queued downloading update for this task so it cannot replace the paused state
        // when it runs.
        progressTokens.remove(task.getTaskId());
        int mutableFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        RemoteViews rvDownload = new RemoteViews(context.getPackageName(), R.layout.fenvezo_union_layout_download_notification);
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_title, task.getName());
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_size, FormatUtils.formatFileSize(task.getCurrentSize()) + "/" + FormatUtils.formatFileSize(task.getTotalSize()));
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_state, context.getString(R.string.fenvezo_union_download_notification_state_paused));
        int percent = (int) (task.getCurrentSize() * 100.0F / task.getTotalSize());
        rvDownload.setProgressBar(R.id.fenvezo_union_download_notification_progress, 100, percent, false);
        // INVISIBLE hides the bar but keeps its space in the layout, unlike the GONE used for
        // finished and failed tasks; the value set on the line above is not shown.
        rvDownload.setViewVisibility(R.id.fenvezo_union_download_notification_progress, View.INVISIBLE);
        // The button now resumes: it sends RESUME_TASK instead of PAUSE_TASK, under the same
        // request code.
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_button, context.getString(R.string.fenvezo_union_download_notification_button_resume));
        Intent intent = new Intent(context, FenvezoUnionDownloadService.class);
        intent.putExtra("d_task_id", task.getTaskId());
        intent.setAction("fenvezo.union.intent.action.RESUME_TASK");
        PendingIntent resumePI = PendingIntent.getService(context, task.getTaskId().hashCode(), intent, mutableFlags);
        rvDownload.setOnClickPendingIntent(R.id.fenvezo_union_download_notification_button, resumePI);

        Intent deleteIntent = new Intent(context, FenvezoUnionDownloadService.class);
        deleteIntent.setAction("fenvezo.union.intent.action.DOWNLOAD_DELETE");
        deleteIntent.putExtra("d_task_id", task.getTaskId());
        deleteIntent.putExtra("d_task_name", task.getName());

        PendingIntent pendingIntent = PendingIntent.getService(context, task.getTaskId().hashCode(), deleteIntent, mutableFlags);
        Notification notification = getNotificationBuilder()
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setTicker(context.getString(R.string.fenvezo_union_download_notification_ticker_paused, task.getName()))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setCustomContentView(rvDownload)
                .setCustomBigContentView(rvDownload)
                .setContent(rvDownload)
                .setCustomHeadsUpContentView(rvDownload)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)
                .build();
        notificationManager.notify(task.getTaskId().hashCode(), notification);
    }


    /**
     * The finished state shows only the total size, removes the bar, hides the button and makes a
     * tap on the body send TO_INSTALL.
     */
    public synchronized void showDownloadedNotification(JsResult2 task) {
        progressTokens.remove(task.getTaskId());
        int mutableFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        RemoteViews rvDownload = new RemoteViews(context.getPackageName(), R.layout.fenvezo_union_layout_download_notification);
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_title, task.getName());
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_size, FormatUtils.formatFileSize(task.getTotalSize()));
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_state, context.getString(R.string.fenvezo_union_download_notification_state_downloaded));
        rvDownload.setViewVisibility(R.id.fenvezo_union_download_notification_progress, View.GONE);
        // INVISIBLE keeps the button's space; no click intent is attached to it in this state.
        rvDownload.setViewVisibility(R.id.fenvezo_union_download_notification_button, View.INVISIBLE);
        Intent intent = new Intent(context, FenvezoUnionDownloadService.class);
        intent.setAction("fenvezo.union.intent.action.TO_INSTALL");
        intent.putExtra("d_task_id", task.getTaskId());
        PendingIntent resumePI = PendingIntent.getService(context, task.getTaskId().hashCode(), intent, mutableFlags);
        // setAutoCancel(true) removes this notification once the user taps it, unlike every other
        // state.
        Notification notification = getNotificationBuilder()
                .setContentIntent(resumePI)
                .setWhen(System.currentTimeMillis())
                .setTicker(context.getString(R.string.fenvezo_union_download_notification_ticker_downloaded, task.getName()))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setCustomContentView(rvDownload)
                .setCustomBigContentView(rvDownload)
                .setContent(rvDownload)
                .setCustomHeadsUpContentView(rvDownload)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .build();
        notificationManager.notify(task.getTaskId().hashCode(), notification);
    }

    /**
     * The failed state puts the failure text in the size field, hides the state field, removes the
     * bar and offers RESUME_TASK on the button, like the paused state.
     */
    public synchronized void showFailedNotification(JsResult2 task) {
        progressTokens.remove(task.getTaskId());
        int mutableFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        RemoteViews rvDownload = new RemoteViews(context.getPackageName(), R.layout.fenvezo_union_layout_download_notification);
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_title, task.getName());
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_size, context.getString(R.string.fenvezo_union_download_notification_state_failed));
        rvDownload.setViewVisibility(R.id.fenvezo_union_download_notification_state, View.GONE);
        rvDownload.setViewVisibility(R.id.fenvezo_union_download_notification_progress, View.GONE);
        rvDownload.setTextViewText(R.id.fenvezo_union_download_notification_button, context.getString(R.string.fenvezo_union_download_notification_button_resume));
        Intent intent = new Intent(context, FenvezoUnionDownloadService.class);
        intent.putExtra("d_task_id", task.getTaskId());
        intent.setAction("fenvezo.union.intent.action.RESUME_TASK");
        PendingIntent resumePI = PendingIntent.getService(context, task.getTaskId().hashCode(), intent, mutableFlags);
        rvDownload.setOnClickPendingIntent(R.id.fenvezo_union_download_notification_button, resumePI);

        Intent deleteIntent = new Intent(context, FenvezoUnionDownloadService.class);
        deleteIntent.setAction("fenvezo.union.intent.action.DOWNLOAD_DELETE");
        deleteIntent.putExtra("d_task_id", task.getTaskId());
        deleteIntent.putExtra("d_task_name", task.getName());

        PendingIntent pendingIntent = PendingIntent.getService(context, task.getTaskId().hashCode(), deleteIntent, mutableFlags);

        Notification notification = getNotificationBuilder()
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setTicker(context.getString(R.string.fenvezo_union_download_notification_ticker_paused, task.getName()))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setCustomContentView(rvDownload)
                .setCustomBigContentView(rvDownload)
                .setContent(rvDownload)
                .setCustomHeadsUpContentView(rvDownload)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)
                .build();
        notificationManager.notify(task.getTaskId().hashCode(), notification);
    }

    /**
     * The token is cleared first so a queued downloading update cannot post the notification again
     * after it is cancelled. The cancel id matches the taskId.hashCode() used by every post.
     */
    public synchronized void cancelNotification(String taskId) {
        progressTokens.remove(taskId);
        notificationManager.cancel(taskId.hashCode());
    }

    /**
     * Creates the "FenveZoUnion" channel and the builder every notification here reuses. Once a
     * channel exists, the system keeps its importance, vibration and light settings, so changing
     * them here reaches only fresh installs.
     */
    public final void initNotification() {
        // Must run before any state method, because they all use notificationManager and the
        // builder; the constructor calls it once.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel;
        String notificationChannelId = "FenveZoUnion";
        String notificationChannelName = "FenveZoUnion";
        notificationChannel = new NotificationChannel(notificationChannelId, notificationChannelName,
                NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableVibration(false);
        notificationChannel.enableLights(false);
        notificationManager.createNotificationChannel(notificationChannel);
        // The builder is bound to the channel id, so every notification this class posts goes to
        // that channel.
        notificationBuilder = new NotificationCompat.Builder(context, notificationChannelId);

    }

    /**
     * Returns the shared builder itself, so anything set on it persists into the next notification
     * built.
     */
    public final NotificationCompat.Builder getNotificationBuilder() {
        return notificationBuilder;
    }
}
