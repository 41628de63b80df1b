/*
 * Defines a task that can be started, paused and cancelled. A nested listener interface has nine
 * callbacks, and each one receives a TaskEvent describing that step of the task.
 */
package ad.listener;

import task.TaskEvent;

/**
 * 任务操作
 */
public interface AdTask {

    /**
     * 开始任务
     */
    void start();


    /**
     * 暂停任务
     */
    void pause();


    /**
     * 取消任务
     */
    void cancel();


    /**
     * 任务回调
     */
    interface AdTaskListener {
        /**
         * Implementers get each lifecycle notification through these methods, and none of them
         * return a value.
         */
        void onPrepare(final TaskEvent adEventInfo);

        void onStarted(final TaskEvent adEventInfo);

        void onPaused(final TaskEvent adEventInfo);

        void onResumed(final TaskEvent adEventInfo);

        void onStopped(final TaskEvent adEventInfo);

        void onFinished(final TaskEvent adEventInfo);

        void onFailed(final TaskEvent adEventInfo);

        void onCancelled(final TaskEvent adEventInfo);

        void onDestroyed(final TaskEvent adEventInfo);

    }

}
