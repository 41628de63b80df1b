// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
package com.fenvezo.polyunion;

/** Runs its work after waiting delayMillis on the executor's thread. */
public abstract class DelayedRunnable implements Runnable {
    private final int delayMillis;

    public DelayedRunnable(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    public int getDelayMillis() {
        return delayMillis;
    }
}
