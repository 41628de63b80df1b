/*
 * Keeps one shared store of native ads and slot bindings, and hands out ads highest price first.
 * cacheAd starts NativeAdCache loads with a timeout of at least 10000. adsMap maps each key name
 * to price buckets of ad batches, and getCacheAd merges freshly loaded ads with cached ones from
 * it, removing the cached ads it serves and reporting expired ones. Two other maps hold
 * scene-to-slot bindings and, per key name, bidding slot ids grouped by source code;
 * getS2SAdSlotToken turns the latter into bid-token JSON. Most methods are synchronized on the one
 * instance that getInstance returns.
 */
package com.fenvezo.polyunion.view;

import android.content.Context;
import android.util.SparseArray;

import com.fenvezo.polyunion.AdChannelHolder;
import com.fenvezo.polyunion.AdDspHelper;
import com.fenvezo.polyunion.AdPriceBucket;
import com.fenvezo.polyunion.AdReportBuilder;
import com.fenvezo.polyunion.AdSdkHub;
import com.fenvezo.polyunion.AdSdkInitializer;
import com.fenvezo.polyunion.NativeAdCache;
import com.fenvezo.polyunion.bean.AdSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeCachedAdUtil {
    /**
     * Key name, then price, then a bucket whose batches are lists of responses; getCacheAd deletes
     * served ads and emptied batches from here, but leaves emptied buckets in place.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<Float, AdPriceBucket>> adsMap = new ConcurrentHashMap<>();
    /**
     * Scene id to bound slot id; a later bind for the same scene overwrites the earlier one.
     */
    private final ConcurrentHashMap<String, String> mSceneSlotBindMap = new ConcurrentHashMap<>();
    /**
     * Key name to (source code to slot ids); updateS2SAdSlots replaces a key's whole entry rather
     * than merging into it.
     */
    public final ConcurrentHashMap<String, SparseArray<List<String>>> mS2SSceneSlotMaps = new ConcurrentHashMap<>();

    private static NativeCachedAdUtil nativeCachedAdUtil;

    /**
     * Changes the caller's configs in place, raising each timeout to 10000 when it is lower, then
     * starts a separate NativeAdCache per config.
     */
    public void cacheAd(Context context, ArrayList<AdRequestConfig> AdRequestConfigs) {
        for (int i = 0; i < AdRequestConfigs.size(); i++) {
            // For example, 5000 becomes 10000 while 15000 stays as it is.
            if (AdRequestConfigs.get(i).getRequestTimeout() < 10000) {
                AdRequestConfigs.get(i).setRequestTimeout(10000);
            }
            new NativeAdCache(context).startCache(AdRequestConfigs.get(i), 2);
        }
    }

    public void cacheAd(Context context, AdRequestConfig AdRequestConfig) {
        if (AdRequestConfig.getRequestTimeout() < 10000) {
            AdRequestConfig.setRequestTimeout(10000);
        }
        new NativeAdCache(context).startCache(AdRequestConfig, 2);
    }

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each making one.
     */
    public static NativeCachedAdUtil getInstance() {
        if (nativeCachedAdUtil == null) {
            synchronized (NativeCachedAdUtil.class) {
                if (nativeCachedAdUtil == null) {
                    nativeCachedAdUtil = new NativeCachedAdUtil();
                }
            }
        }
        return nativeCachedAdUtil;
    }

    /**
     * Returns the live map, not a copy, so entries callers add are what getCacheAd and the count
     * methods read.
     */
    public ConcurrentHashMap<String, ConcurrentHashMap<Float, AdPriceBucket>> getAdsMap() {
        return adsMap;
    }

    /**
     * Binds every scene id in the list to the same slot id; a null list or blank slot id leaves
     * the map unchanged.
     */
    public synchronized void updateSceneSlotMap(List<String> ml, String bid) {
        if (ml == null || !AdDspHelper.isNotBlank(bid)) return;
        for (String s : ml) {
            mSceneSlotBindMap.put(s, bid);
        }
    }

    /**
     * Returns null when the scene has no binding.
     */
    public synchronized String getBindSlotIdByScene(String aid) {
        return mSceneSlotBindMap.get(aid);
    }

    /**
     * Unlike the list overload this is not synchronized, relying on the concurrent map; either id
     * being blank makes it a no-op.
     */
    public void updateSceneSlotMap(String aid, String bid) {
        if (!AdDspHelper.isNotBlank(aid) || !AdDspHelper.isNotBlank(bid)) return;
        mSceneSlotBindMap.put(aid, bid);
    }

    /**
     * Appends to the given list (or a new one if null) and returns it, ordered by price
     * descending; tmpList holds the price of each appended ad so cached ads can be slotted in by
     * price until adNum is met.
     */
    public synchronized List<NativeAdsResponse> getCacheAd(String keyName, int adNum, List<NativeAdsResponse> nativeAdsResponseList, ConcurrentHashMap<Float, List<NativeAdsResponse>> priceAdsMap) {
        try {
            if (nativeAdsResponseList == null) {
                nativeAdsResponseList = new ArrayList<>();
            }
            // prices of the freshly loaded ads, sorted from highest to lowest
            List<Float> tmpList = new ArrayList<>();
            // Insertion sort: each price goes before the first smaller one, else at the end; keys
            // 2.0, 5.0, 3.0 give [2.0], then [5.0, 2.0], then [5.0, 3.0, 2.0].
            if (priceAdsMap.size() > 0) {
                for (Float tmpPrice : priceAdsMap.keySet()) {
                    if (tmpList.size() == 0) {
                        tmpList.add(tmpPrice);
                    } else {
                        for (int i = 0; i < tmpList.size(); i++) {
                            if (tmpPrice > tmpList.get(i)) {
                                tmpList.add(i, tmpPrice);
                                break;
                            }
                            if (i == tmpList.size() - 1) {
                                tmpList.add(tmpPrice);
                                break;
                            }
                        }
                    }
                }

                // Only the first ad of each fresh price list is taken, and it is not removed from
                // priceAdsMap.
                for (Float aFloat : tmpList) {
                    List<NativeAdsResponse> nativeAdsResponses = priceAdsMap.get(aFloat);
                    if (nativeAdsResponses != null && nativeAdsResponses.size() > 0) {
                        nativeAdsResponseList.add(nativeAdsResponses.get(0));
                    }
                }
            }

            if (adsMap.size() > 0) {
                // A key with no price buckets leaves just the fresh ads in the result.
                ConcurrentHashMap<Float, AdPriceBucket> priceBuckets = adsMap.get(keyName);
                if (priceBuckets != null && priceBuckets.size() > 0) {
                    // cached prices, sorted from highest to lowest
                    List<Float> keyList = new ArrayList<>();
                    for (Float aFloat : priceBuckets.keySet()) {
                        if (keyList.size() == 0) {
                            keyList.add(aFloat);
                        } else {
                            for (int i = 0; i < keyList.size(); i++) {
                                if (aFloat > keyList.get(i)) {
                                    keyList.add(i, aFloat);
                                    break;
                                }
                                if (i == keyList.size() - 1) {
                                    keyList.add(aFloat);
                                    break;
                                }
                            }
                        }
                    }

                    // stop once the requested number of ads is reached at a price at least as high as the current one
                    for (Float aFloat : keyList) {
                        AdPriceBucket adPriceBucket = priceBuckets.get(aFloat);
                        // An empty bucket adds nothing, but the stop test still runs so the loop
                        // can end early.
                        if (adPriceBucket == null || adPriceBucket.getAdBatches() == null || adPriceBucket.getAdBatches().size() <= 0) {
                            // Stops once the adNum-th best price so far is at least this one,
                            // since every later key is cheaper; with adNum 2, prices [5.0, 3.0]
                            // and current 3.0, the loop ends.
                            if (tmpList.size() >= adNum && tmpList.get(adNum - 1) >= aFloat) {
                                break;
                            }
                            continue;
                        }
                        List<List<NativeAdsResponse>> batches = adPriceBucket.getAdBatches();
                        Iterator<List<NativeAdsResponse>> batchIterator = batches.iterator();

                        while (batchIterator.hasNext()) {
                            List<NativeAdsResponse> currentBatch = batchIterator.next();
                            // drop and report cached ads that have expired
                            for (Iterator<NativeAdsResponse> iterator = currentBatch.iterator(); iterator.hasNext(); ) {
                                NativeAdsResponse nativeAdsResponse = iterator.next();
                                AdChannelHolder.AdItem itemList = nativeAdsResponse.getCurrentChannel();
                                long nowTimeStamp = System.currentTimeMillis();
                                // Expiry is given in seconds; 1800 becomes 1,800,000 ms, and an ad
                                // cached longer ago than that is reported with the current time
                                // and removed from its batch.
                                long validTimer = itemList.getExpireSeconds() * 1000L;
                                if (nowTimeStamp - itemList.getCacheTimestamp() > validTimer) {
                                    AdSdkHub.getInstance().reportExpired(itemList, AdReportBuilder.build(itemList, nativeAdsResponse.getAdObject()),
                                            nowTimeStamp);
                                    iterator.remove();
                                }
                            }

                            // With no fresh ads there is nothing to rank against, so this batch's
                            // ads are appended in order until adNum is reached.
                            if (tmpList.size() == 0) {
                                Iterator<NativeAdsResponse> iterator = currentBatch.iterator();
                                while (iterator.hasNext()) {
                                    NativeAdsResponse nativeAdsResponse = iterator.next();
                                    tmpList.add(aFloat);
                                    nativeAdsResponseList.add(nativeAdsResponse);
                                    iterator.remove();
                                    if (tmpList.size() >= adNum && tmpList.get(adNum - 1) >= aFloat) {
                                        break;
                                    }
                                }
                            }

                            // Walks past entries priced at or above the cached price and inserts
                            // this batch at the first cheaper position, or at the end when i
                            // equals the size; each insert at the same i lands before the previous
                            // one.
                            for (int i = 0; i <= tmpList.size(); i++) {
                                // Cheaper fresh ads pushed down are never removed, so the result
                                // can hold more than adNum entries; [5.0, 2.0] with one cached 3.0
                                // ad and adNum 3 becomes [5.0, 3.0, 2.0].
                                if (tmpList.size() >= adNum && tmpList.get(adNum - 1) >= aFloat) {
                                    break;
                                }
                                if (i < tmpList.size() && tmpList.get(i) >= aFloat) {
                                    continue;
                                }
                                Iterator<NativeAdsResponse> iterator = currentBatch.iterator();
                                while (iterator.hasNext()) {
                                    NativeAdsResponse nativeAdsResponse = iterator.next();
                                    tmpList.add(i, aFloat);
                                    nativeAdsResponseList.add(i, nativeAdsResponse);
                                    iterator.remove();
                                    if (tmpList.size() >= adNum && tmpList.get(adNum - 1) >= aFloat) {
                                        break;
                                    }
                                }
                            }
                            // Dropping emptied batches keeps getCachedAdNumber and
                            // getCachedAdPrice from counting batches with no ads left.
                            if (currentBatch.size() == 0) {
                                batchIterator.remove();
                            }
                            // Batches after the one that met adNum stay cached for a later call.
                            if (tmpList.size() >= adNum && tmpList.get(adNum - 1) >= aFloat) {
                                break;
                            }
                        }
                        if (tmpList.size() >= adNum && tmpList.get(adNum - 1) >= aFloat) {
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // On any error the list built so far is returned, and ads already removed from the
            // cache stay removed.
            e.printStackTrace();
        }
        return nativeAdsResponseList;
    }

    /**
     * Counts batches, not single ads, across all price buckets of the key; returns 0 when the map
     * is empty or the key is missing.
     */
    public synchronized int getCachedAdNumber(String keyName) {
        try {
            if (adsMap.size() > 0) {
                int nowNumber = 0;
                ConcurrentHashMap<Float, AdPriceBucket> priceAdMap = adsMap.get(keyName);
                if (priceAdMap != null && priceAdMap.size() > 0) {
                    for (Float aFloat : priceAdMap.keySet()) {
                        AdPriceBucket adPriceBucket = priceAdMap.get(aFloat);
                        if (adPriceBucket != null && adPriceBucket.getAdBatches() != null && adPriceBucket.getAdBatches().size() > 0) {
                            List<List<NativeAdsResponse>> batches = adPriceBucket.getAdBatches();
                            nowNumber = nowNumber + batches.size();
                        }
                    }
                }
                return nowNumber;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Adds one entry per non-empty batch, with its price and the source code of the batch's first
     * ad; buckets are read in map order, not by price.
     */
    public synchronized JSONArray getCachedAdPrice(String keyName) {
        JSONArray jsonArray = new JSONArray();
        try {
            if (adsMap.size() > 0) {
                ConcurrentHashMap<Float, AdPriceBucket> priceAdMap = adsMap.get(keyName);
                if (priceAdMap != null && priceAdMap.size() > 0) {
                    for (Float aFloat : priceAdMap.keySet()) {
                        AdPriceBucket adPriceBucket = priceAdMap.get(aFloat);
                        if (adPriceBucket != null && adPriceBucket.getAdBatches() != null && adPriceBucket.getAdBatches().size() > 0) {
                            for (int i = 0; i < adPriceBucket.getAdBatches().size(); i++) {
                                List<NativeAdsResponse> list = adPriceBucket.getAdBatches().get(i);
                                if (list != null && list.size() > 0) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("price", aFloat.floatValue());
                                    jsonObject.put("sourceId", list.get(0).getAdSource().getCode());
                                    jsonArray.put(jsonObject);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Same batch count as getCachedAdNumber under "cacheNum"; the object stays empty when there is
     * nothing cached for the key or an error occurs.
     */
    public synchronized JSONObject getCachedAdSize(String keyName) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (adsMap.size() > 0) {
                ConcurrentHashMap<Float, AdPriceBucket> priceAdMap = adsMap.get(keyName);
                if (priceAdMap != null && priceAdMap.size() > 0) {
                    int nowNumber = 0;
                    for (Float aFloat : priceAdMap.keySet()) {
                        AdPriceBucket adPriceBucket = priceAdMap.get(aFloat);
                        if (adPriceBucket != null && adPriceBucket.getAdBatches() != null && adPriceBucket.getAdBatches().size() > 0) {
                            List<List<NativeAdsResponse>> batches = adPriceBucket.getAdBatches();
                            nowNumber = nowNumber + batches.size();
                        }
                    }
                    jsonObject.put("cacheNum", nowNumber);
                }
            }
        } catch (Throwable e) {

        }
        return jsonObject;
    }

    /**
     * For each stored source code, every slot id whose built token is not null yields an entry
     * with the token under "key", plus sourceId and adSlotId.
     */
    public synchronized JSONArray getS2SAdSlotToken(String keyName) {
        JSONArray jsonArray = new JSONArray();
        try {
            SparseArray<List<String>> sArr = mS2SSceneSlotMaps.get(keyName);
            if (sArr != null) {
                for (int i = 0; i < sArr.size(); i++) {
                    int cCode = sArr.keyAt(i);
                    AdSource adSource = AdSource.getAdSourceByCode(cCode);
                    // Codes with no matching AdSource are skipped along with all their slot ids.
                    if (adSource == null) continue;
                    List<String> ml = sArr.get(cCode);
                    if (ml != null) {
                        for (String s : ml) {
                            JSONObject jsonObject = AdSdkInitializer.buildBidToken(adSource, s);
                            if (jsonObject == null) continue;
                            // The inner catch means one entry that fails to build is skipped
                            // without losing the rest of the array.
                            try {
                                JSONObject jsonObject1 = new JSONObject();
                                jsonObject1.put("key", jsonObject);
                                jsonObject1.put("sourceId", cCode);
                                jsonObject1.put("adSlotId", s);
                                jsonArray.put(jsonObject1);
                            } catch (Throwable e) {
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        return jsonArray;
    }

    /**
     * Rebuilds the key's source-to-slots map from scratch, keeping only items whose source
     * supports bidding; a null context or blank key leaves the stored map untouched.
     */
    public synchronized void updateS2SAdSlots(Context context, String keyName, List<AdChannelHolder.AdItem> sList) {
        if (context == null || !AdDspHelper.isNotBlank(keyName)) return;
        SparseArray<List<String>> tmpSparseArray = new SparseArray<>();
        if (sList != null) {
            for (AdChannelHolder.AdItem item : sList) {
                if (item == null) continue;
                if (!AdSdkInitializer.supportsBidding(item.getAdSource())) continue;

                // Sources not yet initialized get their channel set up here before their slot id
                // is recorded.
                if (!item.getAdSource().isInitialized()) {
                    AdSdkInitializer.getInstance().initChannel(context, item);
                }
                int sCode = item.getAdSource().getCode();
                List<String> tmpList = tmpSparseArray.get(sCode);
                if (tmpList == null) {
                    tmpList = new ArrayList<>();
                    tmpSparseArray.put(sCode, tmpList);
                }
                // Duplicate slot ids for one source are kept, so getS2SAdSlotToken builds a token
                // for each occurrence.
                tmpList.add(item.getAdSlotId());
            }
        }
        // No qualifying items, including a null or empty list, removes the key rather than storing
        // an empty map.
        if (tmpSparseArray.size() <= 0) {
            mS2SSceneSlotMaps.remove(keyName);
        } else {
            mS2SSceneSlotMaps.put(keyName, tmpSparseArray);
        }
    }
}
