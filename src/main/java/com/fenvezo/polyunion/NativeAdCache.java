/*
 * Fills the native-ad cache for one slot. startCache asks AdCacheFetcher for DSP data;
 * onDspInfosBack receives groups of batches of ad items; batches then load one at a time through
 * CacheAdLoader, which calls cacheSuccess or cacheFailure for each item. When a batch finishes, a
 * failure moves on to the next batch, while a success drops the first group and continues with the
 * next group once. Every item's CacheErrorInfo is collected in cachedAds and sent in a single
 * monitor report through AdSdkHub. monitorSent and batchAdvanced are set only once per instance,
 * so a second startCache on the same object sends no second report.
 */
package com.fenvezo.polyunion;

import android.content.Context;

import com.fenvezo.polyunion.listener.CacheListener;
import com.fenvezo.polyunion.listener.InitCallback;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.polyunion.view.AdPlatformLoader;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.polyunion.view.CacheAdLoader;
import com.fenvezo.polyunion.view.NativeAdsResponse;
import com.fenvezo.polyunion.view.NativeCachedAdUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import com.fenvezo.union.core.ThreadManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeAdCache
        implements DspListener, CacheListener {

    private Context appContext;
    private AdCacheFetcher cacheFetcher;
    /**
     * Outer list is groups, each group a list of batches, each batch the items loaded together.
     * Index 0 is always the group in progress and is removed when it is done.
     */
    private List<List<List<AdChannelHolder.AdItem>>> adBatches;
    /**
     * Walks the batches of adBatches.get(0); it has to be recreated whenever the first group is
     * removed.
     */
    private Iterator<List<AdChannelHolder.AdItem>> batchIterator;
    /**
     * Per-item results, successes and failures alike, in callback order; this is what
     * reportResults sends.
     */
    public ArrayList<CacheErrorInfo> cachedAds = new ArrayList<>();
    private AdInfo resultChannel;
    /**
     * Callbacks still expected for the current batch. It is set to the batch size in cacheBatch
     * and decremented by each cacheSuccess and cacheFailure, so zero or less means the batch is
     * finished.
     */
    private int pendingCount;
    private AdRequestConfig requestConfig;
    private AdStorage cacheStore;
    /**
     * Passed to the fetcher, and compared with 4 in onDspInfosBack to decide whether a disabled
     * slot's batches are cleared.
     */
    private int cacheMode;
    private boolean monitorSent = false;
    /**
     * Lets cacheSuccess advance to the next group only once per instance.
     */
    private boolean batchAdvanced;


    /**
     * Takes the next batch of the current group. When the group is used up it removes the group
     * and recurses into the next one, and when nothing is left it reports. Example: groups
     * [[b1,b2],[b3]] yield b1, then b2, then group 0 is removed and b3 follows, then the report.
     */
    private void cacheNextBatch() {
        if (adBatches != null && !adBatches.isEmpty()) {
            Log.i("NativeCacheAd doAdCache: ");
            if (batchIterator == null) {
                batchIterator = adBatches.get(0).iterator();
            }
            if (batchIterator.hasNext()) {
                List<AdChannelHolder.AdItem> nextBatch = batchIterator.next();
                cacheBatch(nextBatch);
            } else {
                if (adBatches.size() > 0) {
                    adBatches.remove(0);
                    if (adBatches.size() > 0) {
                        batchIterator = adBatches.get(0).iterator();
                        cacheNextBatch();
                    } else {
                        reportResults();
                    }
                } else {
                    reportResults();
                }
            }
        } else {
            reportResults();
        }
    }

    private void cacheBatch(List<AdChannelHolder.AdItem> adItems) {
        // An empty batch, or no context from the constructor, ends loading with the report rather
        // than trying the next batch.
        if (adItems == null || adItems.size() == 0) {
            reportResults();
            return;
        } else if (appContext == null) {
            reportResults();
            return;
        }
        // Set before the loop so that every callback of this batch counts down from the full batch
        // size.
        pendingCount = adItems.size();
        Log.i("NativeCacheAd requestAllAd: " + adItems.size());

        for (int i = 0; i < adItems.size(); i++) {
            // Each item gets its own loader with this object as listener, plus a CacheErrorInfo
            // carrying the item's ids and price. That info is handed to the load and to any init
            // failure.
            CacheAdLoader nativeAdLoader = new CacheAdLoader(this, requestConfig);
            saveAdToMap(adItems.get(i), requestConfig);
            AdChannelHolder.AdItem adItem = adItems.get(i);
            CacheErrorInfo cacheErrorInfo = new CacheErrorInfo(
                    adItem.getAppId(), adItem.getPlatform(), "",
                    "" + adItem.getDspId(),
                    adItem.getPosId(), adItem.getStrategyId(), adItem.getPrice()
            );
            cacheAdIfReady(appContext, nativeAdLoader, cacheErrorInfo, adItem, i);
        }
    }

    /**
     * Loads at once when the item's platform SDK reports it is initialized; otherwise it
     * initializes the SDK first and loads from the init callback. A null item or context starts
     * nothing, so no callback counts that item down.
     */
    private void cacheAdIfReady(Context context, AdPlatformLoader nativeAdLoader, CacheErrorInfo cacheErrorInfo, AdChannelHolder.AdItem adItem, int i) {
        if (adItem != null && context != null) {
            if (adItem.getPlatformSdk().isInitialized()
            ) {
                adItem.setSdkReady(true);
                nativeAdLoader.loadAd(context, adItem, cacheErrorInfo, i);
            } else {
                initAndCache(context, nativeAdLoader, adItem, cacheErrorInfo, i);
            }
        }
    }

    /**
     * Holds everything needed to start the load after SDK init. On success it marks the item ready
     * and posts the load to the main thread.
     */
    private static class CacheInitCallback implements InitCallback {
        private final AdChannelHolder.AdItem adItem;
        private final AdPlatformLoader loader;
        private final Context context;
        private final CacheErrorInfo errorInfo;
        private final int index;

        CacheInitCallback(AdChannelHolder.AdItem adItem, AdPlatformLoader loader, Context context, CacheErrorInfo errorInfo, int index) {
            this.adItem = adItem;
            this.loader = loader;
            this.context = context;
            this.errorInfo = errorInfo;
            this.index = index;
        }

        @Override
        public void success(AdChannelHolder.AdItem item) {
            adItem.setSdkReady(true);
            ThreadManager.runOnMainThread(new CacheInitRunnable(this));
        }

        /**
         * An init failure starts no load.
         */
        @Override
        public void fail(int code, String errorMsg) {
        }

        private static class CacheInitRunnable implements Runnable {
            private final CacheInitCallback callback;

            CacheInitRunnable(CacheInitCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                CacheInitCallback callback = this.callback;
                callback.loader.loadAd(callback.context, callback.adItem, callback.errorInfo, callback.index);
            }
        }
    }

    private void initAndCache(Context context, AdPlatformLoader nativeAdLoader, AdChannelHolder.AdItem adItem, final CacheErrorInfo cacheErrorInfo, int i) {
        // The anonymous subclass replaces the empty fail, so an init failure is counted as a cache
        // failure posted to the main thread. Without it, pendingCount would not reach zero for
        // this batch.
        AdSdkInitializer.getInstance().initSdk(context, adItem, new CacheInitCallback(adItem, nativeAdLoader, context, cacheErrorInfo, i) {
            @Override
            public void fail(int code, final String errorMsg) {
                ThreadManager.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        cacheFailure(cacheErrorInfo, errorMsg);
                    }
                });
            }
        });
    }


    /**
     * Records an AdPriceBucket for the item under the request's slot id, keyed by price, in
     * NativeCachedAdUtil's shared map. It reuses the slot's existing price map or starts a new
     * one. Equal prices share a key, so the later item replaces the earlier one: two items at 2.5
     * leave one bucket.
     */
    private void saveAdToMap(AdChannelHolder.AdItem adItem, AdRequestConfig adRequestConfig) {
        if (adItem != null && NativeCachedAdUtil.getInstance().getAdsMap() != null) {
            ConcurrentHashMap<Float, AdPriceBucket> adPriceBucketConcurrentHashMap = new ConcurrentHashMap<>();
            ConcurrentHashMap<Float, AdPriceBucket> cachedPriceMap = NativeCachedAdUtil.getInstance().getAdsMap().get(adRequestConfig.getSlotId());

            if (cachedPriceMap != null) {
                adPriceBucketConcurrentHashMap = cachedPriceMap;
            } else {
                if (adPriceBucketConcurrentHashMap == null) {
                    return;
                }
            }
            AdPriceBucket adPriceBucket = new AdPriceBucket(adRequestConfig, adItem.getExpireTime());
            adPriceBucketConcurrentHashMap.put(adItem.getPrice(), adPriceBucket);
            NativeCachedAdUtil.getInstance().getAdsMap().put(adRequestConfig.getSlotId(), adPriceBucketConcurrentHashMap);
        }
    }

    public NativeAdCache(Context context) {
        if (context == null) {
            return;
        }
        // Prefers the hub's application context and otherwise uses the given context's application
        // context. A null context leaves appContext null, and cacheBatch then only reports.
        this.appContext = AdSdkHub.getAppContext() != null ? AdSdkHub.getAppContext() : context.getApplicationContext();
        batchAdvanced = false;
    }


    /**
     * Sends the collected results at most once per instance, and only after a DSP callback has set
     * resultChannel. Before that, as on startCache's blank-app-id exit, it does nothing.
     */
    public void reportResults() {
        Log.e("NativeCacheAd sendRealResMonitor: ");
        if (resultChannel != null && !this.monitorSent) {
            this.monitorSent = true;
            AdSdkHub hub = AdSdkHub.getInstance();
            hub.sendResMonitor(
                    resultChannel,
                    this.cachedAds,
                    4
            );
        }
    }

    @Override
    public void cacheSuccess(CacheErrorInfo cacheErrorInfo) {
        --this.pendingCount;
        this.cachedAds.add(cacheErrorInfo);
        if (this.pendingCount <= 0) {
            if (!batchAdvanced) {
                if (adBatches != null && adBatches.size() > 0) {
                    batchAdvanced = true;
                    adBatches.remove(0);
                    if (cacheStore != null && adBatches.size() > 0) {
                        Log.e("NativeCacheAd 迭代器回归起点: ");
                        cacheStore.restoreBatches(adBatches);
                        if (adBatches.get(0).size() > 0) {
                            Log.e("NativeCacheAd 迭代器回归起点: " + adBatches.get(0).size());
                            batchIterator = adBatches.get(0).iterator();
                            cacheNextBatch();
                            return;
                        }
                    }
                }
            }
            reportResults();
        }
    }

    @Override
    public void cacheFailure(CacheErrorInfo cacheErrorInfo, String errorMsg) {
        --this.pendingCount;
        if (cacheErrorInfo != null) {
            this.cachedAds.add(cacheErrorInfo);
        }
        if (this.pendingCount <= 0) {
            Log.i("NativeCacheAd cacheFailure: ");
            cacheNextBatch();
        }
    }

    @Override
    public void onDspInfosBack(AdChannelHolder adChannelManager, long requestTime, String requestSource, AdInfo tianMu) {
        try {
            this.resultChannel = tianMu;
            Log.i("NativeCacheAd onDspInfosBack: ");
            if (!AdDspHelper.isSlotEnabled(adChannelManager.getSlotId()) && adChannelManager.getAdBatches() != null && this.cacheMode == 4) {
                adChannelManager.getAdBatches().clear();
                tianMu.addTrackingUrl("无法缓存广告");
            }
            NativeCachedAdUtil.getInstance().updateSceneSlotMap(adChannelManager.getSceneId(), adChannelManager.getSlotId());
            if (adChannelManager.getAdBatches() == null || adChannelManager.getAdBatches().isEmpty() || adChannelManager.getAdBatches().size() <= 0) {
                Log.i("NativeCacheAd sendTheSourceReturns: ");
                // This path calls sendResMonitor directly rather than through reportResults, so
                // monitorSent stays false.
                if (tianMu != null && this.cachedAds != null) {
                    AdSdkHub hub = AdSdkHub.getInstance();
                    hub.sendResMonitor(
                            tianMu,
                            this.cachedAds,
                            4
                    );
                }
            } else {
                adBatches = adChannelManager.getAdBatches();
                batchIterator = adBatches.get(0).iterator();
                cacheNextBatch();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDspFail(int errorCode, String errorMsg, AdInfo tianMu) {
        this.resultChannel = tianMu;
        // Error code 40000 skips the report; every other code reports whatever cachedAds holds.
        if (errorCode != 40000) {
            reportResults();
        }

    }

    @Override
    public void setCache(List<NativeAdsResponse> cpcAds, AdChannelHolder.AdItem adItem, Float price) {
        if (cpcAds != null && cpcAds.size() > 0) {
            Log.i("NativeCacheAd saveAds: " + price);
            cacheStore.saveAds(requestConfig.getSlotId(),
                    cpcAds, price.floatValue());
        }
    }


    @Override
    public void startCache(AdRequestConfig adRequestConfig, int cacheMode) {
        if (this.cacheStore == null) {
            this.cacheStore = new AdStorage();
        }
        this.cacheMode = cacheMode;

        this.requestConfig = adRequestConfig;

        if (adRequestConfig.getRequestTimeout() < 10000L) {
            adRequestConfig.setRequestTimeout(10000L);
        }
        if (!AdDspHelper.isNotBlank(AdSdkConfig.getAppId())) {
            cacheFailure(null, "40003 应用ID为空");
            return;
        }

        String blockId = NativeCachedAdUtil.getInstance().getBindSlotIdByScene(adRequestConfig.getSceneId());
        adRequestConfig.setSlotId(blockId);

        try {
            if (this.cacheFetcher == null) {
                this.cacheFetcher = new AdCacheFetcher();
            }
            JSONArray cachedAdPrice = NativeCachedAdUtil.getInstance().getCachedAdPrice(blockId);
            JSONObject cachedAdSize = NativeCachedAdUtil.getInstance().getCachedAdSize(blockId);
            this.cacheFetcher.requestDspInfos(appContext, adRequestConfig, cacheMode, cachedAdPrice, cachedAdSize, this);
        } catch (Exception e) {
            Log.e(e);
        }
    }
}
