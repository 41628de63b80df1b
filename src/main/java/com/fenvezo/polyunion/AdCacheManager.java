/*
 * Keeps a process-wide store of cached ads, grouped by slot and by price, plus a map from scene id
 * to slot id. When slot configuration arrives, loaders call recordSceneMappings so that a later
 * request can turn its scene id into a slot id. Loaders write cached ads straight into slotCaches.
 * Before fetching more, they call getCacheArray and getCacheInfo to summarize what the slot
 * already holds. Other classes read and write the public maps directly, while the three instance
 * methods synchronize on the singleton.
 */
package com.fenvezo.polyunion;

import android.text.TextUtils;

import com.fenvezo.polyunion.view.AdRequestConfig;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdCacheManager {
    /**
     * Created on first use by getInstance; the null check is repeated inside the class lock so
     * that two threads racing past the first check create only one instance.
     */
    private static AdCacheManager instance;
    /**
     * Keyed by slot id; each value groups that slot's cached ads by price. Loaders write to it
     * directly rather than through this class's methods.
     */
    public ConcurrentHashMap<String, SlotPriceCache> slotCaches = new ConcurrentHashMap<>();
    /**
     * Maps scene id to slot id and is filled by recordSceneMappings; a later mapping for the same
     * scene replaces the earlier one.
     */
    public ConcurrentHashMap<String, String> sceneToSlot = new ConcurrentHashMap<>();

    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds one JSON object per cached ad, holding its price key and, when the ad item has a
     * channel, that channel's code as sourceId. For example, price 1.5 with two ads and price 3.0
     * with one ad give three objects. A null or empty key, or an unknown slot, yields an empty
     * array.
     */
    public synchronized JSONArray getCacheArray(String slotKey) {
        JSONArray cacheInfoArray = new JSONArray();
        try {
            if (slotCaches == null || slotCaches.isEmpty()
                    || TextUtils.isEmpty(slotKey)) {
                return cacheInfoArray;
            }
            SlotPriceCache cacheObj = slotCaches.get(slotKey);
            if (cacheObj != null && cacheObj.getAdsByPrice() != null) {
                Set<Float> keySet = cacheObj.getAdsByPrice().keySet();
                for (float currentValue : keySet) {
                    // An error on one price is swallowed, so only that price's ads are left out of
                    // the array.
                    try {
                        List<CacheAd> interstitialAds = cacheObj.getAdsByPrice().get(currentValue);
                        if (interstitialAds == null || interstitialAds.size() <= 0) {
                            continue;
                        }
                        for (int i = 0; i < interstitialAds.size(); i++) {
                            JSONObject cacheInfo = new JSONObject();
                            cacheInfo.put("price", currentValue);
                            if (interstitialAds.get(i).getAdItem() != null) {
                                if (interstitialAds.get(i).getAdItem().getChannel() != null) {
                                    cacheInfo.put("sourceId", interstitialAds.get(i).getAdItem().getChannel().getCode());
                                }
                            }

                            cacheInfoArray.put(cacheInfo);
                        }
                    } catch (Throwable e) {
                    }

                }
            }
        } catch (Throwable e) {

        }
        return cacheInfoArray;
    }

    /**
     * Maps every scene id in the holder to the holder's slot id and sets the request's cache flag
     * from whether that slot is enabled. When there are no scene ids, the request's flag is left
     * untouched.
     */
    public synchronized void recordSceneMappings(AdChannelHolder adGroupItem, AdRequestConfig adRequestConfig) {
        for (int i = 0; i < adGroupItem.getSceneIds().size(); i++) {
            sceneToSlot.put((String) adGroupItem.getSceneIds().get(i), adGroupItem.getSlotId());
            adRequestConfig.setCache(AdDspHelper.isSlotEnabled(adGroupItem.getSlotId()));
        }
    }

    /**
     * Adds up the cached ads across all price buckets into cacheNum; buckets of 2 and 1 give 3.
     * Returns an object without a cacheNum key when the key is empty or the slot is missing.
     */
    public synchronized JSONObject getCacheInfo(String slotKey) {
        JSONObject myJsonObject = new JSONObject();
        try {
            if (slotCaches == null || slotCaches.isEmpty()
                    || TextUtils.isEmpty(slotKey)) {
                return myJsonObject;
            }
            SlotPriceCache cacheObj = slotCaches.get(slotKey);
            if (cacheObj != null && cacheObj.getAdsByPrice() != null) {
                int cacheNum = 0;
                Set<Float> keySet = cacheObj.getAdsByPrice().keySet();
                for (float currentValue : keySet) {
                    List<CacheAd> interstitialAds = cacheObj.getAdsByPrice().get(currentValue);
                    if (interstitialAds != null && interstitialAds.size() > 0) {
                        cacheNum += interstitialAds.size();
                    }
                }
                myJsonObject.put("cacheNum", cacheNum);
            }
        } catch (Throwable e) {
        }
        return myJsonObject;
    }
}
