/*
 * Chooses the tracking, bidding and goods-search endpoints. Each getter returns a plain-HTTP test
 * host when AdSdkConfig.isDebug() is true and an HTTPS host otherwise, so the answer depends on
 * AdSdkConfig.init having run.
 */
package com.fenvezo.polyunion;

public class ApiUrls {

    public static String getTrackUrl() {
        if (AdSdkConfig.isDebug()) {
            return "http://203.0.113.10:9081/track/bidding/v2";
        }
        return "https://ad-gateway.example/track/bidding/v2";
    }

    public static String getBiddingUrl() {
        if (AdSdkConfig.isDebug()) {
            return "http://203.0.113.10:9081/strategy/bidding/v2";
        }
        return "https://ad-gateway.example/strategy/bidding/v2";
    }

    public static String getGoodsSearchUrl() {
        if (AdSdkConfig.isDebug()) {
            return "http://203.0.113.10:9082/sdk/goods/search/v2";
        }
        return "https://goods-service.example/sdk/goods/search/v2";
    }
}
