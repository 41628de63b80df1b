/*
 * Provides two shared handlers: one on a background HandlerThread started once in the static
 * initializer, and one on the main looper. postAsync and postAsyncDelayed queue work to run one
 * task at a time on the background thread, and runOnMainThread targets the UI thread.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class ThreadUtils {
    public static final HandlerThread asyncThread = new HandlerThread("Common-AsyncHandler");
    public static final Handler asyncHandler;
    public static final Thread mainThread;
    public static final Handler mainHandler;

    static {
        asyncThread.start();
        asyncHandler = new Handler(asyncThread.getLooper());
        mainThread = Looper.getMainLooper().getThread();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void postAsync(Runnable runnable) {
        asyncHandler.post(runnable);
    }

    public static boolean postAsyncDelayed(Runnable runnable, long delayMillis) {
        // Returns Handler.postDelayed's result, which is false when the task couldn't be queued.
        return asyncHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * run runnable on ui thread
     *
     * @param runnable Runnable
     */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the task runs inline and finishes before this returns; from any other
        // thread it is queued and runs later.
        if (Thread.currentThread() != mainThread) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
