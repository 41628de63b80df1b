/*
 * Narrow listener for a DownloadTask covering task start, a fresh download with its progress info,
 * a resume with an optional failure cause, and task end with a cause and optional exception.
 */
package app.download.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import downloadinfo.DownloadProgressInfo;

public interface TaskCallback {
    void onDownloadStart(@NonNull DownloadTask task, @NonNull DownloadProgressInfo info);
    void onDownloadResume(@NonNull DownloadTask task, @NonNull DownloadProgressInfo info, @Nullable ResumeFailedCause resumeFailedCause);
    void taskStart(DownloadTask task);
    void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause);
}
