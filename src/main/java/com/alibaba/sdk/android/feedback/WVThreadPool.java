/*
 * Lazily created shared executor for background tasks. getInstance is synchronized, so concurrent
 * first calls still create a single pool.
 */
package com.alibaba.sdk.android.feedback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WVThreadPool {
    public static WVThreadPool instance;
    public ExecutorService executor = null;

    public static synchronized WVThreadPool getInstance() {
        if (instance == null) {
            instance = new WVThreadPool();
        }
        return instance;
    }

    public WVThreadPool() {
        // The queue is unbounded, so it never rejects a task. ThreadPoolExecutor adds threads
        // beyond the core size only on rejection, so at most 3 threads run and extra tasks wait in
        // the queue.
        executor = new ThreadPoolExecutor(3, 5, 500l, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public void execute(Runnable task) {
        // A null task is logged and dropped instead of reaching executor.execute.
        if (task == null) {
            FeedbackLogger.warn("WVThreadPool", "execute task is null.");
            return;
        }
        executor.execute(task);
    }
}
