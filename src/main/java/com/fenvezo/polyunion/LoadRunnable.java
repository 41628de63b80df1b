/*
 * Runs the deferred load for a SdkInitCallback. It calls that callback's loader with the same
 * context, item, error info and index that dispatchAd would have used.
 */
package com.fenvezo.polyunion;

class LoadRunnable implements Runnable{
    public final SdkInitCallback callback;

    public LoadRunnable(SdkInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.loader.loadAd(callback.context, callback.adItem, callback.cacheErrorInfo, callback.index);
    }
}
