/*
 * Fans one bid request out to every candidate AdItem and sends bidding and display outcomes to
 * AdSdkHub. loadAds gives each item its own RealTimeAdLoader and passes the item's list index
 * through to loadAd. When a source's SDK is not yet initialized, the load waits and resumes from
 * SdkInitCallback after a successful init.
 */
package com.fenvezo.polyunion;

import android.content.Context;

import com.fenvezo.polyunion.AdChannelHolder.AdItem;
import com.fenvezo.polyunion.view.AdPlatformLoader;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.polyunion.view.RealTimeAdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载各广告源，必要时先初始化其SDK
 *
 */
public class AdViewLoader {

    public AdViewLoader() {

    }

    /**
     * Does nothing for a null context or a null or empty list. Null entries are skipped but still
     * use up their index.
     */
    public void loadAds(Context context, AdRequestConfig adRequestConfig, List<AdChannelHolder.AdItem> items, float price, int position, RealTimeRequestListener listener) {
        if(items==null || items.size() == 0 || context == null){
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            AdItem item = items.get(i);
            AdPlatformLoader platformLoader =new RealTimeAdLoader(listener, adRequestConfig, position, true);

            if (item != null) {
                // Raises the item's bid to at least price and never lowers it: price 5.0 over a
                // stored 3.0 gives 5.0, while a stored 8.0 stays 8.0. The CacheErrorInfo built
                // next records this bid.
                item.setBidPrice(Math.max(price, item.getBidPrice()));
                dispatchAd(context, platformLoader,  new CacheErrorInfo(item.getAppId(), item.getMediaId(),"","" + item.getSourceType(), item.getSlotId(), item.getSlotType(), item.getBidPrice()), item, i);
            }
        }
    }

    private void dispatchAd(Context context, AdPlatformLoader loader, CacheErrorInfo errorInfo, AdItem adItem, int index) {
        if (adItem == null || context == null) {
            return;
        }

        // If init fails, the item is never loaded, because SdkInitCallback.fail does nothing.
        if (adItem.getAdSource().isInitialized()) {
            // SDK 已初始化，直接加载
            loader.loadAd(context, adItem, errorInfo, index);
        } else {
            // SDK 未初始化，先初始化
            initSdkThenLoad(context, loader, adItem, errorInfo, index);
        }
    }

    private void initSdkThenLoad(Context context,
                                 AdPlatformLoader loader,
                                 AdChannelHolder.AdItem adItem,
                                 CacheErrorInfo errorInfo,
                                 int index) {

        AdSdkInitializer.getInstance().initSdk(context, adItem, new SdkInitCallback(this, loader, context, adItem, errorInfo, index));
    }

    /**
     * With candidates present, reports item, or the first candidate when item is null, using that
     * item's own win and loss prices. With no candidates, reports a loss for a copy of item whose
     * token, ecpm and floor price are zeroed and whose request id is the holder's. A null holder,
     * or no candidates together with a null item, reports nothing.
     */
    public void reportBidding(AdChannelHolder adChannelHolder, AdItem item, boolean win) {
        if (adChannelHolder != null) {
            AdItem bidItem = item;
            if (adChannelHolder.getAdItems() != null && adChannelHolder.getAdItems().size() > 0) {
                if (item == null) {
                    bidItem = adChannelHolder.getAdItems().get(0);
                }
                AdSdkHub.getInstance().reportBiddingResult(bidItem, win, bidItem.getWinPrice(), bidItem.getLossPrice());
            } else if (item != null) {
                // 广告源竞价人数少于一个，增加默认数据
                AdItem dummy = new AdChannelHolder().copyOf(item);
                if(dummy != null) {
                    dummy.setToken("");
                    dummy.setEcpm(0);
                    dummy.setFloorPrice(0.0F);
                    dummy.setRequestId(adChannelHolder.getRequestId());
                    AdSdkHub.getInstance().reportBiddingResult(dummy, false, "0", "0");
                }
            }
        }
    }

    /**
     * Maps code and price to a price type: code 1 gives 1; code 3 gives 2 when price is 0, else 3;
     * any other code gives 0 when price is 0, else 1. For example, code 3 with price 2.5 gives 3.
     * Nothing is reported when aInfo is null, and a null reject list is sent as an empty one.
     */
    public void reportBidResult(int code, List<CacheErrorInfo> rejectInfoList, AdInfo aInfo, float price) {
        if (rejectInfoList == null) {
            rejectInfoList = new ArrayList<>();
        }
        if(aInfo != null) {
            int priceType = 1;
            if (code == 1) {
                priceType = 1;
            } else if (code == 3) {
                if(price == 0){
                    priceType = 2;
                } else {
                    priceType = 3;
                }
            } else {
                if(price == 0){
                    priceType = 0;
                } else {
                    priceType = 1;
                }
            }
            AdSdkHub.getInstance().reportAdInfo(aInfo, rejectInfoList, priceType);
        }
    }
}
