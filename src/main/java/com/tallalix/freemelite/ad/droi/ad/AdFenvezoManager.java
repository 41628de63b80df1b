/*
 * Keeps a process-wide cache of AdCacheBean entries keyed by slot id, reached through a lazily
 * created singleton. put stores an entry or replaces the one for the same slot. getFirstAdItem
 * returns an entry while its age is within cacheTime and evicts it otherwise. remove evicts a slot
 * when its response list holds the given object, or when the entry has no list at all.
 */
package com.tallalix.freemelite.ad.droi.ad;

import java.util.LinkedHashMap;
import java.util.List;

public class AdFenvezoManager {
    private static AdFenvezoManager INSTANCE;
    private String TAG = "AdFenvezoManager";

    private LinkedHashMap<String, AdCacheBean> adMaps = new LinkedHashMap<>();

    private AdFenvezoManager() {
    }

    public static AdFenvezoManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AdFenvezoManager();
        }
        return INSTANCE;
    }

    public AdCacheBean getFirstAdItem(String slotId) {
        AdCacheBean adBean = adMaps.get(slotId);
        if (adBean != null) {
            // Example: with requestTime 1,000,000 ms and the default cacheTime of 1,800,000 ms, a
            // call at 2,900,000 gives an age of 1,900,000. That exceeds cacheTime, so the entry is
            // removed and null is returned.
            long current = System.currentTimeMillis() - adBean.getRequestTime();
            // Expired or clock moved backwards: drop the cached entry
            if (current > adBean.getCacheTime() || current < 0) {
                adMaps.remove(slotId);
                return null;
            }
        }
        return adBean;
    }

    public void put(AdCacheBean adBean) {
        adMaps.put(adBean.getSlotId(), adBean);
    }

    public void remove(String slotId, Object adBean) {
        AdCacheBean adCacheBean = adMaps.get(slotId);
        if (adCacheBean != null) {
            List<? extends Object> adsResponses = adCacheBean.getAdsResponses();
            if (adsResponses != null) {
                boolean contains = false;
                for (Object adsResponse : adsResponses) {
                    // The match uses the stored element's equals. On a match, the whole slot entry
                    // is dropped, not just that element.
                    if (adsResponse.equals(adBean)) {
                        contains = true;
                        break;
                    }
                }
                if (contains) {
                    adMaps.remove(slotId);
                }
            } else {
                adMaps.remove(slotId);
            }
        }
    }
}
