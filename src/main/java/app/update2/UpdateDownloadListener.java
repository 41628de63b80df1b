/*
 * Subclasses okdownload's DownloadListener4WithSpeed, the listener the library drives through task
 * start, per-block connect, info-ready, block and task progress, block end and task end events.
 * Every overridden callback here has an empty body, as do saveUpdateInfo and setAutoInstall.
 * Attaching this listener to a task therefore receives all of those events but takes no action on
 * any of them.
 */
package app.update2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.freemelite.checkupdate.http.bean.SystemApplicationCheckUpdatesBean;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

/**
 * 接收download文件下载进度情况
 */
public class UpdateDownloadListener extends DownloadListener4WithSpeed {

    @Override
    public void taskStart(@NonNull DownloadTask task) {

    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> map) {

    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> map) {

    }

    /**
     * okdownload calls this once breakpoint info is ready; fromBreakpoint tells whether existing
     * data is being resumed, and the parameter named blockCount holds the BreakpointInfo.
     */
    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo blockCount, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {

    }

    /**
     * Receives one block's offset, whereas progress below receives the task-wide offset, each with
     * the SpeedCalculator tracking its rate.
     */
    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long offset, @NonNull SpeedCalculator speedCalculator) {

    }

    @Override
    public void progress(@NonNull DownloadTask task, long offset, @NonNull SpeedCalculator speedCalculator) {

    }

    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo blockInfo, @NonNull SpeedCalculator speedCalculator) {

    }

    /**
     * realCause may be null, while cause and speedCalculator are always supplied.
     */
    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator speedCalculator) {

    }

    /**
     * Takes a package name and update bean but stores nothing, so callers get no saved state from
     * it.
     */
    public void saveUpdateInfo(String packageName, SystemApplicationCheckUpdatesBean updateInfo) {

    }

    public void setAutoInstall(String key, boolean autoInstall) {

    }
}
