/*
 * Pre-loads ads for a scene into the shared AdCacheManager. The constructor calls startLoad, which
 * resolves the slot, sends the slot's current cache summary to an AdCacheFetcher, and registers
 * this object as the callback. onDspInfosBack then receives a three-level list of ad groups, and
 * loadNextAd walks the first group's ad lists one at a time, starting every ad in a list in
 * parallel through initAndLoadAd and createCacheAd. Each result arrives in onAdLoaded, which
 * counts it in adIndex and stores successes through cacheAd. When a list is exhausted, the loader
 * moves on, retries once with higher-priced ads, or finishes. finish runs once: it tells the
 * listener the cached count on the UI thread and reports the collected error logs.
 */
package com.fenvezo.polyunion;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenvezo.polyunion.listener.InitCallback;
import com.fenvezo.polyunion.newedition.contract.CacheListener;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.polyunion.view.AdRequestConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class InterstitialCacheLoader implements DspListener, AdLoadListener {
    /**
     * checkDestroyed reads this before each list is loaded; when it is false, loading stops and a
     * stop record is logged. Nothing in this class sets it to false.
     */
    public AtomicBoolean adAlive = new AtomicBoolean(true);
    private final int cacheMode;
    /**
     * Set by destroy and included in the stop message that checkDestroyed writes.
     */
    public boolean adDestroyed = false;
    /**
     * Makes finish run its body only once, so the listener callback and the report happen at most
     * once even though many paths call finish.
     */
    private boolean finished = false;
    /**
     * The outer list holds groups, each group holds ad lists that are loaded one after another,
     * and the items of each ad list are requested together. Element 0 is always the group being
     * walked, and spent groups are removed from the front.
     */
    private List<List<List<AdChannelHolder.AdItem>>> adGroups;
    /**
     * Iterates the ad lists of adGroups.get(0) and is replaced whenever the head group changes.
     */
    private Iterator<List<AdChannelHolder.AdItem>> adIterator;
    private WeakReference<Activity> activityRef;
    /**
     * The ad list currently in flight; adIndex is compared with its size to tell when every ad in
     * it has reported.
     */
    public List<AdChannelHolder.AdItem> pendingAds;
    private final AdRequestConfig requestConfig;
    /**
     * Counts the results received for pendingAds; it is reset to 0 whenever a new list starts.
     */
    private int adIndex;
    /**
     * The first item of the list in flight; timeout and stop records are written against it.
     */
    public AdChannelHolder.AdItem currentAd;
    /**
     * Set from the fetcher's callbacks; finish reports only when both this and errorLogs are
     * non-null.
     */
    private AdInfo dspCallback;
    private List<CacheErrorInfo> errorLogs;
    private AdCacheFetcher adLoader;
    private final CacheListener cacheListener;
    /**
     * Counts the ads cached during this load. It is passed to CacheSucceed and reset when slot
     * info arrives.
     */
    private int cachedCount;
    /**
     * The highest price this loader has cached. It is pushed into the slot's SlotPriceCache and,
     * in onAdLoaded, decides whether a list ending in failure leads to the retry path.
     */
    private float maxPrice;
    /**
     * Permits a single retry through retryWithNextGroup; once it is true, the next list to
     * complete ends the load.
     */
    private boolean retried;

    /**
     * These static accessors let the anonymous Runnable in createCacheAd reach the loader's
     * fields.
     */
    public static WeakReference<Activity> getActivityRef(InterstitialCacheLoader loader) {
        return loader.activityRef;
    }

    public static AdRequestConfig getRequestConfig(InterstitialCacheLoader loader) {
        return loader.requestConfig;
    }

    public static List<CacheErrorInfo> getErrorLogs(InterstitialCacheLoader loader) {
        return loader.errorLogs;
    }

    public static CacheListener getCacheListener(InterstitialCacheLoader loader) {
        return loader.cacheListener;
    }

    public static int getCachedCount(InterstitialCacheLoader loader) {
        return loader.cachedCount;
    }

    /**
     * Looks up the slot id from the scene mapping recorded earlier, stores it on the request, and
     * passes the slot's cached-ad array and count to the fetcher. With no mapping yet, the slot id
     * is null and both summaries come back empty.
     */
    public void startLoad(Activity context, int cacheMode) {
        if (requestConfig != null) {
            adLoader = new AdCacheFetcher();
            String slotId = AdCacheManager.getInstance().sceneToSlot.get(requestConfig.getSceneId());
            requestConfig.setSlotId(slotId);
            JSONArray jsonArray = AdCacheManager.getInstance().getCacheArray(slotId);
            JSONObject jsonObject = AdCacheManager.getInstance().getCacheInfo(slotId);
            adLoader.fetch(context, requestConfig, cacheMode, jsonArray, jsonObject, this);
        }
    }

    /**
     * When the fetcher reports a timeout, logs one error against currentAd (if set) and finishes;
     * it returns true so the caller stops.
     */
    private boolean checkTimeout() {
        if (adLoader != null && adLoader.isTimeout()) {
            if (errorLogs == null) {
                errorLogs = new ArrayList<>();
            }
            if (currentAd != null) {
                String msg = "合并接口调用超时";
                CacheErrorInfo errorInfo = new CacheErrorInfo(currentAd.getAdId(), currentAd.getSourceId(), msg, "FenveZoSDK", currentAd.getSourceRank(), currentAd.getSourceLevel(), currentAd.getPrice());
                errorLogs.add(errorInfo);
            }
            finish();
            return true;
        }
        return false;
    }

    /**
     * Takes the next ad list from the head group and starts it. When the head group has no lists
     * left, it is removed and the method recurses on the next group; when no groups remain, the
     * load finishes. The timeout and stop checks run before each list, and any exception ends the
     * load.
     */
    private void loadNextAd() {
        try {
            if (adIterator == null || adGroups == null || adGroups.isEmpty()) {
                finish();
                return;
            }
            if (checkTimeout() || checkDestroyed()) {
                return;
            }
            if (adIterator == null) {
                adIterator = adGroups.get(0).iterator();
            }
            // Resetting the counter here is what lets onAdLoaded detect when every ad of this new
            // list has answered.
            if (adIterator.hasNext()) {
                adIndex = 0;
                pendingAds = adIterator.next();
                loadAds(pendingAds);
            } else {
                if (adGroups.size() > 0) {
                    adGroups.remove(0);
                    if (adGroups.size() > 0) {
                        adIterator = adGroups.get(0).iterator();
                        loadNextAd();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }

    }

    /**
     * Cancels the fetcher and drops the activity reference; afterwards loadAds and createCacheAd
     * finish instead of starting ads.
     */
    public void destroy() {
        if (adLoader != null) {
            adLoader.cancel();
        }
        activityRef = null;
        adDestroyed = true;
    }

    /**
     * The listener is called on the UI thread with whatever count has been reached, even zero. The
     * report goes out only when dspCallback and errorLogs both exist, which is why onDspFail and
     * onDspInfosBack create errorLogs. destroy runs last.
     */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (adLoader != null) {
            adLoader.cancel();
        }

        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cacheListener != null) {
                    cacheListener.CacheSucceed(cachedCount);
                }
            }
        });
        if (dspCallback != null && errorLogs != null) {
            AdSdkHub.getInstance().report(dspCallback, errorLogs, 4);
        }

        destroy();
    }

    /**
     * Stores a loaded ad under its price in the slot's SlotPriceCache, creating the bucket, the
     * price map or the cache object as needed, and raises the slot's max price. For example, with
     * maxPrice at 2.0, a new ad at 3.5 sets both this loader's max and the slot's max to 3.5,
     * unless the slot already holds a higher price. A null cacheAd skips the storing and only runs
     * the end-of-list check.
     */
    public void cacheAd(AdChannelHolder.AdItem adItem, CacheAd cacheAd) {
        if (adItem == null) {
            return;
        }
        try {
            if (cacheAd != null) {
                cachedCount++;
                Log.i("InterstialCacheAd  currentPrice: " + adItem.getPrice());
                if (maxPrice < adItem.getPrice()) {
                    maxPrice = adItem.getPrice();
                }
                if (AdCacheManager.getInstance().slotCaches != null && !TextUtils.isEmpty(requestConfig.getSlotId())) {
                    SlotPriceCache cacheObj = AdCacheManager.getInstance().slotCaches.get(requestConfig.getSlotId());
                    // A new object has no price map yet, so it always reaches the else branch
                    // below, which registers it in slotCaches.
                    if (cacheObj == null) {
                        cacheObj = new SlotPriceCache();
                    }
                    if (cacheObj.getMaxPrice() < maxPrice) {
                        cacheObj.setMaxPrice(maxPrice);
                    }
                    if (cacheObj.getAdsByPrice() != null) {
                        ConcurrentHashMap<Float, List<CacheAd>> cacheObjAdsByPrice = cacheObj.getAdsByPrice();
                        List<CacheAd> interstialAds = cacheObjAdsByPrice.get(adItem.getPrice());
                        if (interstialAds == null) {
                            interstialAds = new ArrayList<>();
                            interstialAds.add(cacheAd);
                            cacheObjAdsByPrice.put(adItem.getPrice(), interstialAds);
                        } else {
                            interstialAds.add(cacheAd);
                            Log.i("InterstialCacheAd  interstialAds: " + interstialAds.size());
                        }

                    } else {
                        ConcurrentHashMap<Float, List<CacheAd>> adsByPrice = new ConcurrentHashMap<>();
                        List<CacheAd> interstialAds = new ArrayList<>();
                        interstialAds.add(cacheAd);
                        adsByPrice.put(adItem.getPrice(), interstialAds);
                        cacheObj.setAdsByPrice(adsByPrice);
                        AdCacheManager.getInstance().slotCaches.put(requestConfig.getSlotId(), cacheObj);
                    }
                }
            }

            // Once the last ad of the list has reported, the first completion triggers one retry
            // with higher-priced ads; any later completion ends the load.
            if (adIndex >= pendingAds.size()) {
                if (!retried) {
                    retryWithNextGroup("");
                } else {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loading starts inside the constructor, so the listener and config must be assigned before
     * startLoad. The activity is held only weakly.
     */
    public InterstitialCacheLoader(Activity activity,
                                   @NonNull AdRequestConfig requestConfig,
                                   int cacheMode,
                                   CacheListener cacheListener) {
        activityRef = new WeakReference<>(activity);
        this.requestConfig = requestConfig;
        this.cacheListener = cacheListener;
        this.cacheMode = cacheMode;
        retried = false;
        adAlive.set(true);
        maxPrice = 0;
        adIndex = 0;
        startLoad(activity, cacheMode);
    }

    /**
     * Starts every ad in the list without waiting and takes the list's first item as currentAd. An
     * empty list, or a loader that has been destroyed, finishes the load.
     */
    private void loadAds(List<AdChannelHolder.AdItem> adItems) {
        if (adItems == null || adItems.size() == 0 || activityRef == null) {
            finish();
            return;
        }
        currentAd = adItems.get(0);
        for (int i = 0; i < adItems.size(); i++) {
            AdChannelHolder.AdItem item = adItems.get(i);
            initAndLoadAd(item);
        }
    }

    /**
     * Initializes the channel's SDK first when needed; an initialization failure is reported as an
     * empty result so that adIndex still advances.
     */
    private void initAndLoadAd(AdChannelHolder.AdItem adItem) {
        try {
            if (adItem.getChannel().isInitialized()) {
                createCacheAd(adItem);
            } else {
                AdSdkInitializer.getInstance().initSdk(activityRef.get(), adItem, new InitCallback() {
                    @Override
                    public void success(AdChannelHolder.AdItem adItem) {
                        createCacheAd(adItem);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        onAdLoaded(adItem, null, "", false, 0);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(AdChannelHolder.AdItem adItem, CacheAd cacheAd, String tag, boolean Close, int rank) {
        // Results that arrive before the fetcher exists or before any list is in flight are
        // counted but not acted on.
        if (adLoader == null || pendingAds == null) {
            adIndex++;
            return;
        }

        adIndex++;
        if (cacheAd == null) {
            if (adIndex >= pendingAds.size()) {
                if (!(maxPrice <= 0) && !retried) {
                    cacheAd(adItem, null);
                } else {
                    loadNextAd();
                }
            }
        } else {
            cacheAd(adItem, cacheAd);
        }
    }

    /**
     * When adAlive has been cleared, logs a stop record against currentAd that includes the
     * destroyed flag, finishes, and returns true.
     */
    private boolean checkDestroyed() {
        if (!adAlive.get()) {
            if (currentAd != null) {
                String msg = "STOP_REQUESTAD";
                msg += "," + "isAdDestroyed: " + adDestroyed;
                CacheErrorInfo errorInfo = new CacheErrorInfo(currentAd.getAdId(), currentAd.getSourceId(), msg, "FenveZoSDK",
                        currentAd.getSourceRank(), currentAd.getSourceLevel(), currentAd.getPrice());
                if (errorLogs == null) {
                    errorLogs = new ArrayList<>();
                }
                errorLogs.add(errorInfo);
            }
            finish();
            return true;
        }
        return false;
    }

    /**
     * CacheAd is built on a background thread with this loader as its callback. If the activity
     * has been collected, the load finishes instead. A throwable from construction counts as an
     * empty result.
     */
    public void createCacheAd(AdChannelHolder.AdItem adItem) {
        if (activityRef == null) {
            finish();
            return;
        }
        adItem.setCaching(true);
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The activity is checked again on the worker thread because it may have been
                    // collected, or destroy may have run, since the task was scheduled.
                    if (getActivityRef(InterstitialCacheLoader.this) == null || getActivityRef(InterstitialCacheLoader.this).get() == null) {
                        finish();
                        return;
                    }
                    new CacheAd(getActivityRef(InterstitialCacheLoader.this).get(), InterstitialCacheLoader.this, null, getRequestConfig(InterstitialCacheLoader.this), adItem,
                            getErrorLogs(InterstitialCacheLoader.this), getRequestConfig(InterstitialCacheLoader.this).getWidthDp(), getRequestConfig(InterstitialCacheLoader.this).getHeightDp());
                } catch (Throwable e) {
                    e.printStackTrace();
                    onAdLoaded(adItem, null, "", false, 0);
                }
            }
        });
    }

    /**
     * On the first call, drops the head group, filters the remaining groups down to ads priced
     * above the slot's cached max, and walks that single flattened group. A second call, or having
     * no groups left, finishes the load.
     */
    public void retryWithNextGroup(String msg) {
        try {
            if (retried) {
                finish();
                return;
            }

            retried = true;
            if (adGroups == null || adGroups.size() <= 0) {
                finish();
                return;
            }
            // Removing the head discards the group just loaded, so the retry never requests it
            // again.
            adGroups.remove(0);
            if (adGroups.size() > 0) {
                filterByPrice(adGroups);
                Log.e("InterstialCacheAd 迭代器回归起点:----- " + adGroups.get(0).size());
                if (adGroups.get(0).size() > 0) {
                    adIterator = adGroups.get(0).iterator();
                    loadNextAd();
                } else {
                    finish();
                }

            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Keeps only ads priced above the slot's cached max price, flattened into a single group
    public void filterByPrice(List<List<List<AdChannelHolder.AdItem>>> adItemsTemp) {
        List<List<AdChannelHolder.AdItem>> adsTemp = new ArrayList<>();
        SlotPriceCache cacheObj = AdCacheManager.getInstance().slotCaches.get(requestConfig.getSlotId());
        // A whole group is skipped when its first ad is priced at or below the slot max; otherwise
        // each ad above the max becomes a one-item list. For example, with a max of 2.0 and a
        // group priced 2.5 and 1.0, only [2.5] is kept. Without a cache object for the slot,
        // nothing qualifies.
        for (int i = 0; i < adItemsTemp.size(); i++) {
            if (adItemsTemp.get(i) != null && adItemsTemp.get(i).size() > 0) {
                if (adItemsTemp.get(i).get(0) != null && adItemsTemp.get(i).get(0).size() > 0) {
                    if (adItemsTemp.get(i).get(0).get(0) != null &&
                            cacheObj != null && cacheObj.getMaxPrice() >= adItemsTemp.get(i).get(0).get(0).getPrice()) {
                        continue;
                    }
                }
            }
            for (int j = 0; j < adItemsTemp.get(i).size(); j++) {
                for (int k = 0; k < adItemsTemp.get(i).get(j).size(); k++) {
                    if (cacheObj != null && cacheObj.getMaxPrice() < adItemsTemp.get(i).get(j).get(k).getPrice()) {
                        List<AdChannelHolder.AdItem> item = new ArrayList<>();
                        item.add(adItemsTemp.get(i).get(j).get(k));
                        adsTemp.add(item);
                    }
                }
            }
        }
        // The caller's list is replaced in place, so afterwards adGroups holds exactly one group,
        // possibly empty.
        adItemsTemp.clear();
        adItemsTemp.add(adsTemp);
    }

    @Override
    public void onDspFail(int code, String msg, AdInfo adInfo) {
        dspCallback = adInfo;
        if (code == 40000) return;
        if (errorLogs == null) {
            errorLogs = new ArrayList<>();
        }
        finish();
    }

    @Override
    public void onDspInfosBack(AdChannelHolder adGroupItem, long time, String msg, AdInfo adInfo) {
        try {
            if (errorLogs == null) {
                errorLogs = new ArrayList<>();
            }
            errorLogs.clear();
            dspCallback = adInfo;
            adIndex = 0;
            cachedCount = 0;
            AdCacheManager.getInstance().recordSceneMappings(adGroupItem, requestConfig);
            adGroups = adGroupItem.getAdGroups();
            if (!AdDspHelper.isSlotEnabled(adGroupItem.getSlotId()) && cacheMode == 4) {
                adGroups.clear();
                msg = "无法缓存广告";
                adInfo.setMessage(msg);
                if (errorLogs == null) {
                    errorLogs = new ArrayList<>();
                }
            }
            if (adGroups != null && adGroups.size() > 0) {
                adIterator = adGroups.get(0).iterator();
                loadNextAd();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
