/*
 * Holds one ad result: request and position ids, app id, price, source type, title, image, rank,
 * show and click counts, and tracking URLs. update fills it in one call and reset clears it for
 * reuse. getTrackingUrls returns the list field itself, so a caller that changes it changes this
 * object.
 */
package com.fenvezo.polyunion;

import java.util.ArrayList;

public class AdInfo {

    private String requestId="";
    private String posId="";
    private String title="";
    private int price;
    private String appId;
    private String imageUrl="";
    private ArrayList<String> trackingUrls = new ArrayList<>();
    /**
     * Starts at -1, the same value reset puts back.
     */
    private int rank=-1;
    private int sourceType;
    private int showCount=0;
    private int clickCount=0;

    public AdInfo() {
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTitle() {
        return title;
    }

    public String getPosId() {
        return posId;
    }

    public int getPrice() {
        return price;
    }

    public int getShowCount() { return showCount; }
    public int getClickCount() { return clickCount; }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<String> getTrackingUrls() {
        return trackingUrls;
    }

    public int getRank() {
        return rank;
    }

    public String getAppId() {
        return appId;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Overwrites every other field but appends trackingUrl to the list instead of replacing it, so
     * two update calls without a reset in between leave two URLs.
     */
    public void update(String requestId, String posId, String appId, int price, int sourceType, String trackingUrl, String title, String imageUrl, int rank, int showCount, int clickCount) {
        this.requestId = requestId;
        this.posId = posId;
        this.appId = appId;
        this.price = price;
        this.sourceType = sourceType;
        this.title = title;
        this.imageUrl = imageUrl;
        this.rank = rank;

        if (trackingUrls == null) {
            trackingUrls = new ArrayList<>();
        }
        this.showCount = showCount;
        this.clickCount = clickCount;
        trackingUrls.add(trackingUrl);
    }

    /**
     * Afterwards the list holds only url. A null or empty list is rebuilt; a non-empty one is
     * cleared first.
     */
    public void addTrackingUrl(String url) {
        if (this.trackingUrls == null || this.trackingUrls.size() == 0) {
            this.trackingUrls = new ArrayList<>();
            this.trackingUrls.add(url);
        } else {
            this.trackingUrls.clear();
            this.trackingUrls.add(url);
        }
    }

    /**
     * Strings go back to "" and price, source type and rank go back to -1. The list is emptied in
     * place, so a list obtained earlier from getTrackingUrls is now empty too.
     */
    public void reset() {
        this.requestId = "";
        this.posId = "";
        this.appId = "";
        this.price=-1;
        this.sourceType=-1;
        this.title = "";
        this.imageUrl = "";
        this.rank = -1;
        if (trackingUrls != null) {
            trackingUrls.clear();
        }
    }
}
