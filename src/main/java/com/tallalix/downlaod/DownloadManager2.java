/*
 * Downloads an update APK with okdownload, then renames it, checks it against an expected MD5 and
 * hands it off for background installation. A single process-wide instance holds the current task,
 * the expected MD5 and the start time. startDownload either re-enqueues the existing task, when
 * its tag matches the requested file name and a breakpoint record exists, or builds a new task in
 * the download directory; both paths end in attachListener. The listener reports the result by
 * setting the shared UpdateManger state to COMPLETE or ERROR, so the expected MD5 must be set
 * before the task ends.
 */
package com.tallalix.downlaod;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.freemelite.common.util.LauncherPrefs;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.File;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;

import app.logging.Logger;

import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

public class DownloadManager2 {

    public Context context;
    /**
     * Created lazily by getInstance and kept for the process; only the first caller's Context is
     * stored.
     */
    public static DownloadManager2 instance;
    public final String TAG = "download_updateSelf_DownloadManager";
    /**
     * Most recent task built by createTask. Its tag holds the requested .apk name until completion
     * clears it, and startDownload relies on that tag to decide whether to reuse the task.
     */
    public com.liulishuo.okdownload.DownloadTask task;
    /**
     * Stays -1 until taskStart writes the wall-clock start time in milliseconds.
     */
    public long startTime = -1;
    /**
     * Expected checksum, set through setMd5 before a download. It is compared case-insensitively
     * with the finished file's hex MD5, and on a match it is replaced by the computed uppercase
     * form.
     */
    public String md5;

    public DownloadManager2(final Context context) {
        this.context = context;
    }

    public static DownloadManager2 getInstance(Context context) {
        // Creation happens under the class lock, so concurrent callers share one instance; later
        // calls ignore their context argument.
        synchronized (DownloadManager2.class) {
            if (instance == null) {
                instance = new DownloadManager2(context);
            }
            return instance;
        }
    }

    /**
     * Builds and stores a task writing into parentFile under a .temp name, e.g. fileName
     * update.apk is written as update.temp while the tag keeps update.apk. Progress callbacks come
     * at most every 16 ms and stay on okdownload's threads. A file that is already complete is
     * downloaded again rather than passed, and any network type is allowed.
     */
    public final com.liulishuo.okdownload.DownloadTask createTask(String fileName, String updateUrl, File parentFile) {
        Logger.i(TAG, "initTask fileName=" + fileName + ", url=" + updateUrl + ", parentFile=" + parentFile);

        // Download into a .temp file; it is renamed to the tagged .apk name when complete.
        String tempFileName = fileName.replace(".apk", ".temp");
        task = new com.liulishuo.okdownload.DownloadTask.Builder(
                updateUrl, parentFile)
                .setFilename(tempFileName).setMinIntervalMillisCallbackProcess(16)
                .setPassIfAlreadyCompleted(false)
                .setAutoCallbackToUIThread(false)
                .setWifiRequired(false)
                .build();
        // The tag carries the requested name so a later startDownload can match against this task.
        task.setTag(fileName);
        return task;
    }

    public final void prepareTask(String fileName, String url) {
        createTask(fileName, url, UpdateHelper.getDownloadDir(context));
    }

    /**
     * Reuses the current task only when its tag equals fileName and okdownload holds a breakpoint
     * record for it; the url argument is then ignored. With no task, a cleared tag or no record, a
     * fresh task replaces the old one.
     */
    public void startDownload(String fileName, String url) {
        boolean needPrepare = true;
        if (task != null) {
            Logger.i(TAG, "start task tag= " + task.getTag() + ", 获取下载状态status:" + StatusUtil.getStatus(task) + ", " + fileName);
            if (fileName.equals(task.getTag())) {
                // A non-null record means stored progress exists, so the same task object is
                // enqueued again instead of being rebuilt.
                BreakpointInfo info = StatusUtil.getCurrentInfo(task);
                if (info != null) {
                    Logger.i(TAG, "BreakpointInfo status with: " + info.toString() + ", " + info.getTotalOffset() + "/" + info.getTotalLength());
                    needPrepare = false;
                    attachListener();
                }
            }
        }
        if (needPrepare) {
            prepareTask(fileName, url);
            attachListener();
        }
    }

    /**
     * Needs task to be non-null, so it must follow createTask or prepareTask. enqueue returns at
     * once and the callbacks below arrive off the UI thread.
     */
    public final void attachListener() {
        task.enqueue(new DownloadListener4WithSpeed() {
            // Set in infoReady and only logged.
            public long totalLength;

            @Override
            public void taskStart(@NonNull com.liulishuo.okdownload.DownloadTask task) {
                Logger.i(TAG, "taskStart: " + task);

                DownloadManager2.this.startTime = System.currentTimeMillis();
            }

            @Override
            public void connectStart(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
                Logger.i(TAG, "connectStart  Start: " + blockIndex);
            }

            @Override
            public void connectEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
                Logger.i(TAG, "connectEnd  End: " + blockIndex);
            }

            @Override
            public void infoReady(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                totalLength = info.getTotalLength();
                Logger.i(TAG, "infoReady: " + task + ", totalLength=" + totalLength);
            }

            @Override
            public void progressBlock(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
            }

            @Override
            public void progress(@NonNull com.liulishuo.okdownload.DownloadTask task, long currentProgressOffset, @NonNull SpeedCalculator taskSpeed) {
            }

            @Override
            public void blockEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
                Logger.w(TAG, "blockEnd  blockIndex:" + blockIndex);
            }

            @Override
            public void taskEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                Logger.w(TAG, "taskEnd cause:" + cause.toString() + ", averageSpeed=" + taskSpeed.averageSpeed() + ", realCause=" + realCause);
                // The task is already running, so this end is ignored and the running download
                // sets the state when it finishes.
                if (cause == EndCause.SAME_TASK_BUSY) {
                    return;
                }

                // COMPLETE is set before verification, and the mismatch branch below downgrades it
                // to ERROR.
                if (cause == EndCause.COMPLETED) {
                    UpdateManger.getInstance(getContext(DownloadManager2.this)).setUpdateState(UpdateManger.UpdateState.COMPLETE);
                    // Clearing the tag stops a later startDownload from reusing this finished
                    // task.
                    task.setTag(null);
                    // The final name comes from the on-disk temp name, e.g. update.temp becomes
                    // update.apk, placed in the download directory.
                    String apkFileName = task.getFile().getName().replace(".temp", ".apk");
                    File apkFile = new File(UpdateHelper.getDownloadDir(getContext(DownloadManager2.this)), apkFileName);
                    Logger.i(TAG, "taskEnd file:" + apkFile.getName());
                    // If the rename fails, fileMd5 of the absent apkFile returns null and control
                    // goes to the mismatch branch.
                    task.getFile().renameTo(apkFile);

                    String fileMd5 = UpdateHelper.fileMd5(apkFile.getAbsolutePath());
                    String expectedMd5 = getMd5(DownloadManager2.this);
                    // A null or unset expected MD5 never matches, so the file is deleted and the
                    // state becomes ERROR.
                    if (fileMd5 != null && fileMd5.equalsIgnoreCase(expectedMd5)) {
                        setMd5(DownloadManager2.this, fileMd5);
                        // The saved checksum lets UpdateManger.isApkDownloaded recognise this file
                        // later and skip a new download.
                        LauncherPrefs.putStringPref(getContext(DownloadManager2.this), "key_apk_file_md5", getMd5(DownloadManager2.this));
                        // Installation runs on another thread and goes ahead only if the archive's
                        // package and version checks pass.
                        UpdateHelper.installInBackground(getContext(DownloadManager2.this), apkFile);
                    } else {
                        Logger.w(TAG, "taskEnd md5 mismatch fileMd5=" + fileMd5 + ", expected=" + expectedMd5);
                        apkFile.delete();
                        UpdateManger.getInstance(getContext(DownloadManager2.this)).setUpdateState(UpdateManger.UpdateState.ERROR);
                    }
                } else {
                    // Any other end cause, such as an error or cancellation, marks the cycle
                    // failed so startUpdate may run it again.
                    UpdateManger.getInstance(getContext(DownloadManager2.this)).setUpdateState(UpdateManger.UpdateState.ERROR);
                }

            }
        });
    }

    public static long setStartTime(DownloadManager2 downloadManager2, long startTime) {
        return downloadManager2.startTime = startTime;
    }

    /**
     * These static accessors let the anonymous listener and UpdateManger read and write the
     * instance fields.
     */
    public static Context getContext(DownloadManager2 downloadManager2) {
        return downloadManager2.context;
    }

    public static String getMd5(DownloadManager2 downloadManager2) {
        return downloadManager2.md5;
    }

    /**
     * Returns the value just assigned.
     */
    public static String setMd5(DownloadManager2 downloadManager2, String md5) {
        return downloadManager2.md5 = md5;
    }


}
