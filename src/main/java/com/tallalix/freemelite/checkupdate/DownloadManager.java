package com.tallalix.freemelite.checkupdate;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.tallalix.freemelite.checkupdate.http.bean.SystemApplicationCheckUpdatesBean;
import com.tallalix.freemelite.common.util.MD5Util;
import com.tallalix.freemelite.common.util.PackageUtil;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.logging.Logger;
import app.update2.UpdateDownloadListener;

/**
 * Downloads apps with okdownload into files/download_apk as "<package>.temp"; a finished file is
 * checked against the bean's MD5 (when it has one; a mismatch is deleted), renamed to
 * "<package>.apk" and handed to the installer. Running tasks are kept by download URL, so
 * any manager can cancel or delete them.
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static final Map<String, DownloadTask> TASKS = new ConcurrentHashMap<>();
    private static volatile DownloadManager instance;

    private final Context context;
    private final UpdateDownloadListener listener;

    private DownloadManager(Context context, UpdateDownloadListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context, new UpdateDownloadListener());
                }
            }
        }
        return instance;
    }

    public File getDownloadDir() {
        File dir = new File(context.getFilesDir(), "download_apk");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public void startDownloads(List<SystemApplicationCheckUpdatesBean> beans) {
        for (SystemApplicationCheckUpdatesBean bean : beans) {
            String url = bean.getDstDownloadUrl();
            DownloadTask running = TASKS.get(url);
            if (running != null) {
                Logger.i(TAG, "startDownloads: already running " + url);
                continue;
            }
            DownloadTask task = new DownloadTask.Builder(url, getDownloadDir())
                    .setFilename(bean.getDstPackage() + ".temp")
                    .setMinIntervalMillisCallbackProcess(300)
                    .setPassIfAlreadyCompleted(false)
                    .setAutoCallbackToUIThread(false)
                    .build();
            task.setTag(bean);
            TASKS.put(url, task);
            task.enqueue(new TaskListener());
        }
    }

    /**
     * Cancels the running task for the bean's URL; with none running it throws CancelThrowable.
     */
    public void cancel(SystemApplicationCheckUpdatesBean bean) throws CancelThrowable {
        DownloadTask task = TASKS.get(bean.getDstDownloadUrl());
        if (task == null) {
            throw new CancelThrowable("no running download for " + bean.getDstPackage());
        }
        task.cancel();
    }

    public void stopAndDelete(SystemApplicationCheckUpdatesBean bean) {
        DownloadTask task = TASKS.remove(bean.getDstDownloadUrl());
        if (task != null) {
            task.cancel();
        }
        deleteFiles(bean.getDstPackage());
    }

    /**
     * Deletes what was downloaded from this URL. An install the app didn't download reaches here
     * with no URL (ApkReceiver's bare bean): nothing of it to delete.
     */
    public void deleteApk(String url) {
        DownloadTask task = url == null ? null : TASKS.remove(url);
        if (task != null && task.getTag() instanceof SystemApplicationCheckUpdatesBean) {
            deleteFiles(((SystemApplicationCheckUpdatesBean) task.getTag()).getDstPackage());
        }
    }

    private void deleteFiles(String packageName) {
        new File(getDownloadDir(), packageName + ".temp").delete();
        new File(getDownloadDir(), packageName + ".apk").delete();
    }

    private static String md5(File file) {
        try {
            return MD5Util.fileMd5(file);
        } catch (Exception e) {
            return "";
        }
    }

    public static class Builder {
        private UpdateDownloadListener listener;

        public Builder setListener(UpdateDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build(Context context) {
            return new DownloadManager(context, listener == null ? new UpdateDownloadListener() : listener);
        }
    }

    public static class CancelThrowable extends Exception {
        public CancelThrowable(String message) {
            super(message);
        }
    }

    /**
     * Passes every event on to the manager's listener; a completed file is then installed.
     */
    private class TaskListener extends DownloadListener4WithSpeed {
        @Override
        public void taskStart(@NonNull DownloadTask task) {
            listener.taskStart(task);
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
            listener.connectStart(task, blockIndex, requestHeaderFields);
        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields);
        }

        @Override
        public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
            listener.infoReady(task, info, fromBreakpoint, model);
        }

        @Override
        public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
            listener.progressBlock(task, blockIndex, currentBlockOffset, blockSpeed);
        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
            listener.progress(task, currentOffset, taskSpeed);
        }

        @Override
        public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
            listener.blockEnd(task, blockIndex, info, blockSpeed);
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
            TASKS.remove(task.getUrl());
            listener.taskEnd(task, cause, realCause, taskSpeed);
            SystemApplicationCheckUpdatesBean bean = (SystemApplicationCheckUpdatesBean) task.getTag();
            if (cause != EndCause.COMPLETED || bean == null || task.getFile() == null) {
                Logger.w(TAG, "taskEnd " + task.getUrl() + " cause=" + cause + ", realCause=" + realCause);
                return;
            }
            if (!TextUtils.isEmpty(bean.getDstFileMd5()) && !bean.getDstFileMd5().equalsIgnoreCase(md5(task.getFile()))) {
                Logger.w(TAG, "taskEnd " + task.getUrl() + ": MD5 does not match " + bean.getDstFileMd5() + ", file deleted");
                task.getFile().delete();
                return;
            }
            File apk = new File(task.getFile().getParent(), bean.getDstPackage() + ".apk");
            if (task.getFile().renameTo(apk)) {
                bean.setLocalPath(apk.getAbsolutePath());
            }
            listener.saveUpdateInfo(bean.getDstPackage(), bean);
            listener.setAutoInstall(bean.getDstPackage(), PackageUtil.installApk(context, apk, bean.getDstPackage()));
        }
    }
}
