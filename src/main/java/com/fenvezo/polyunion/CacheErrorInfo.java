/*
 * Records one failed or stopped ad load: the ad and source ids, a message, a tag, the source's
 * rank and level, and its price. The loader creates one per event through the constructor and
 * collects them in a list that is passed on for reporting. Index and extra are set only through
 * setters.
 */
package com.fenvezo.polyunion;

public class CacheErrorInfo {
    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSourceRank(int sourceRank) {
        this.sourceRank = sourceRank;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getSourceRank() {
        return sourceRank;
    }

    public int getSourceLevel() {
        return sourceLevel;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSourceLevel(int sourceLevel) {
        this.sourceLevel = sourceLevel;
    }

    private String message;
    private String tag;
    private String adId;
    private String sourceId;

    public String getTag() {
        return tag;
    }

    /**
     * The constructor does not set this, so it stays 0 unless setIndex is called; extra likewise
     * stays an empty string unless setExtra is called.
     */
    private int index = 0;
    private String extra = "";
    private int sourceRank;
    private int sourceLevel;
    private float price;

    public float getPrice() {
        return price;
    }

    public CacheErrorInfo(String adId, String sourceId, String message, String tag, int sourceRank, int sourceLevel, float price) {
        this.adId = adId;
        this.sourceId = sourceId;
        this.message = message;
        this.tag = tag;
        this.sourceRank = sourceRank;
        this.sourceLevel = sourceLevel;
        this.price = price;
    }

    public int getIndex() {
        return index;
    }

    public String getExtra() {
        return extra;
    }
}
