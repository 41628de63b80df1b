package download;

import android.content.Context;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.tallalix.freemelite.common.util.NetWorkUtils;
import com.tallalix.necessarysplash.DownloadItemBean;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.necessary.download.DownloadDao;
import app.necessary.download.DownloadListenerHub;

/**
 * Runs the necessary-apps downloads: one okdownload task per row of DownloadDao, whose status
 * follows the task (1 waiting, 4 downloading, 8 paused, 9 downloaded) and is announced through
 * DownloadListenerHub.
 */
public class DownloadController {
    public static final byte STATUS_WAITING = 1;
    public static final byte STATUS_DOWNLOADING = 4;
    public static final byte STATUS_PAUSED = 8;
    public static final byte STATUS_DOWNLOADED = 9;

    private static volatile DownloadController instance;

    private final Context context;
    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    private DownloadController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadController getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadController.class) {
                if (instance == null) {
                    instance = new DownloadController(context);
                }
            }
        }
        return instance;
    }

    /**
     * With wifiRequired and no Wi-Fi the rows wait paused; otherwise each starts (or goes on).
     */
    public void startDownload(Context context, List<DownloadItemBean> list, boolean wifiRequired) {
        boolean canRun = !wifiRequired || NetWorkUtils.isWifi(context);
        for (DownloadItemBean bean : list) {
            if (bean.getStatus() == STATUS_DOWNLOADED) {
                continue;
            }
            if (!canRun) {
                setStatus(bean, STATUS_PAUSED);
                continue;
            }
            if (tasks.containsKey(bean.getId())) {
                continue;
            }
            setStatus(bean, STATUS_WAITING);
            DownloadTask task = new DownloadTask.Builder(bean.getDownloadUrl(), apkDir(context))
                    .setFilename(bean.getPackageName() + ".apk")
                    .setMinIntervalMillisCallbackProcess(500)
                    .build();
            tasks.put(bean.getId(), task);
            task.enqueue(new Listener(bean));
        }
    }

    public void stopDownload(Context context, DownloadItemBean bean, boolean notify) {
        DownloadTask task = tasks.remove(bean.getId());
        if (task != null) {
            task.cancel();
        }
        if (bean.getStatus() != STATUS_DOWNLOADED) {
            bean.setStatus(STATUS_PAUSED);
            DownloadDao.getInstance(context).update(bean);
            if (notify) {
                DownloadListenerHub.getInstance().notifyItemUpdated(bean);
            }
        }
    }

    public static File apkDir(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "necessary");
        dir.mkdirs();
        return dir;
    }

    private void setStatus(DownloadItemBean bean, byte status) {
        bean.setStatus(status);
        DownloadDao.getInstance(context).update(bean);
        DownloadListenerHub.getInstance().notifyItemUpdated(bean);
    }

    private class Listener extends DownloadListener1 {
        private final DownloadItemBean bean;

        Listener(DownloadItemBean bean) {
            this.bean = bean;
        }

        @Override
        public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
            setStatus(bean, STATUS_DOWNLOADING);
        }

        @Override
        public void retry(DownloadTask task, com.liulishuo.okdownload.core.cause.ResumeFailedCause cause) {
        }

        @Override
        public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            bean.setFileSize(String.valueOf(totalLength));
        }

        @Override
        public void progress(DownloadTask task, long currentOffset, long totalLength) {
            bean.setDownSize(String.valueOf(currentOffset));
            bean.setProgress(totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0);
            setStatus(bean, STATUS_DOWNLOADING);
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
            if (!tasks.remove(bean.getId(), task)) {
                return;
            }
            setStatus(bean, cause == EndCause.COMPLETED ? STATUS_DOWNLOADED : STATUS_PAUSED);
        }
    }
}
