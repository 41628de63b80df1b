/*
 * Declares the lifecycle hooks a listener implements for an okdownload DownloadTask: task start, a
 * trial connection, a fresh start or breakpoint resume, per-block connect and fetch events, and
 * task end. Every block-level hook takes a block index annotated as non-negative, and the byte
 * counts passed to fetch hooks are annotated non-negative too.
 */
package app.download.core;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

import downloadinfo.DownloadProgressInfo;

public interface DownloadCallback2 {
    void taskStart(@NonNull DownloadTask task);

    void connectTrialStart(@NonNull DownloadTask task,
                      @NonNull Map<String, List<String>> requestHeaderFields);

    void connectTrialEnd(@NonNull DownloadTask task, int responseCode,
                    @NonNull Map<String, List<String>> responseHeaderFields);

    /**
     * Receives the progress info together with the ResumeFailedCause explaining why the download
     * restarts from the beginning.
     */
    void downloadFromBeginning(@NonNull DownloadTask task,
                          @NonNull DownloadProgressInfo info, @NonNull ResumeFailedCause cause);

    void downloadFromBreakpoint(@NonNull DownloadTask task,
                           @NonNull DownloadProgressInfo info);

    void connectStart(@NonNull DownloadTask task,
                      @IntRange(from = 0) int blockIndex,
                      @NonNull Map<String, List<String>> requestHeaderFields);

    void connectEnd(@NonNull DownloadTask task,
                    @IntRange(from = 0) int blockIndex, int responseCode,
                    @NonNull Map<String, List<String>> responseHeaderFields);

    void fetchStart(@NonNull DownloadTask task,
                    @IntRange(from = 0) int blockIndex,
                    @IntRange(from = 0)
                            long contentLength);

    /**
     * increaseBytes is passed as an increment for one block, not as a running total.
     */
    void fetchProgress(@NonNull DownloadTask task,
                       @IntRange(from = 0) int blockIndex,
                       @IntRange(from = 0) long increaseBytes);

    void fetchEnd(@NonNull DownloadTask task,
                  @IntRange(from = 0) int blockIndex,
                  @IntRange(from = 0) long contentLength);

    /**
     * cause is always supplied, while realCause may be null when no exception accompanies the
     * ending.
     */
    void taskEnd(@NonNull DownloadTask task,
                 @NonNull EndCause cause,
                 @Nullable Exception realCause);
}
