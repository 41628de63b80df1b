package ad.listener;

/**
 * 任务提交接口
 */
public interface TaskExecutor {

    /**
     * 主线程执行
     */
    void postToMain(Runnable task);

    /**
     * 后台线程执行
     */
    void postToBackground(Runnable task);

    /**
     * 延迟执行
     */
    void postDelayed(Runnable task);

    /**
     * 串行队列执行
     */
    void postToSerial(Runnable task);

    /**
     * 空闲队列执行
     */
    void postToIdle(Runnable task);

    /**
     * 立即执行
     */
    void execute(Runnable task);
}
