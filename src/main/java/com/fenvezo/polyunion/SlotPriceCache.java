/*
 * Stores one slot's cached ads keyed by price, plus the highest price cached so far. The price map
 * starts as null and is created by the loader when the first ad is cached.
 */
package com.fenvezo.polyunion;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

//slot存储的类
public class SlotPriceCache {
    /**
     * Starts at 0; filterByPrice keeps only ads priced strictly above this value when retrying.
     */
    private float maxPrice = 0;
    /**
     * Each price key maps to every ad cached at that price.
     */
    private ConcurrentHashMap<Float, List<CacheAd>> adsByPrice;

    public Float getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setAdsByPrice(ConcurrentHashMap<Float, List<CacheAd>> adsByPrice) {
        this.adsByPrice = adsByPrice;
    }

    public ConcurrentHashMap<Float, List<CacheAd>> getAdsByPrice() {
        return adsByPrice;
    }
}
