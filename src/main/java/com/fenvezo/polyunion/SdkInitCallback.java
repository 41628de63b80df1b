/*
 * Carries everything an interrupted load needs across an SDK init: the loader, context, item,
 * error info and index. On success, it posts a LoadRunnable to AsyncExecutor instead of loading
 * inline, and the load uses the stored item rather than the one passed in. On failure it does
 * nothing, so that item gets no load.
 */
package com.fenvezo.polyunion;

import android.content.Context;

import com.fenvezo.polyunion.listener.InitCallback;
import com.fenvezo.polyunion.view.AdPlatformLoader;

class SdkInitCallback implements InitCallback {
    public final AdViewLoader adViewLoader;
    public final AdPlatformLoader loader;
    public final Context context;
    public final AdChannelHolder.AdItem adItem;
    public final CacheErrorInfo cacheErrorInfo;
    public final int index;

    public SdkInitCallback(AdViewLoader adViewLoader, AdPlatformLoader loader, Context context, AdChannelHolder.AdItem adItem, CacheErrorInfo cacheErrorInfo, int index) {
        this.adViewLoader = adViewLoader;
        this.loader = loader;
        this.context = context;
        this.adItem = adItem;
        this.cacheErrorInfo = cacheErrorInfo;
        this.index = index;
    }

    @Override
    public void success(AdChannelHolder.AdItem adItem1) {
        AsyncExecutor.post(new LoadRunnable(this));
    }

    @Override
    public void fail(int code, String message) {
        // SDK 初始化失败
    }
}
