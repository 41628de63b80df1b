// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
package com.fenvezo.polyunion;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(2);

    public static void execute(DelayedRunnable runnable) {
        POOL.schedule(runnable, runnable.getDelayMillis(), TimeUnit.MILLISECONDS);
    }

    public static void runInBackground(Runnable runnable) {
        POOL.execute(runnable);
    }
}
