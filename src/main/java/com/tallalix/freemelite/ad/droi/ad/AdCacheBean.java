package com.tallalix.freemelite.ad.droi.ad;

import java.util.List;

/**
 * Cached ad state for one slot, as stored by AdFenvezoManager.
 */
public class AdCacheBean {
    /**
     * Must be set by the caller. Left at 0, the age is measured from the epoch and AdFenvezoManager
     * treats the entry as expired.
     */
    private long requestTime;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, i.e. 30 minutes.
     */
    private long cacheTime = 30 * 60 * 1000;
    private long lastShowTime = 0;

    private String slotId;
    private List<? extends Object> adsResponses;
    private Object adView;

    public List<? extends Object> getAdsResponses() {
        return adsResponses;
    }

    public Object getAdsView(){
        return adView;
    }

    public long getCacheTime() {
        return cacheTime;
    }


    public long getLastShowTime() {
        return lastShowTime;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setAdsResponses(List<? extends Object> adsResponses) {
        this.adsResponses = adsResponses;
    }

    public void setAdsView(Object views){
        this.adView=views;
    }

    /**
     * 缓存时间，单位ms
     *
     * @param cacheTime
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
}
