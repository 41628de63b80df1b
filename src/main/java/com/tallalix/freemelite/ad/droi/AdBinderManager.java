/*
 * Supplies AdViewBinder layouts that map ad fields to view ids, chosen by tallalix id. Ids 2 and
 * 13 get fixed binders held in a static map. Every other id falls back to a default binder, one
 * for native ads and one for recommended apps. Each default is built on first use and then cached
 * in the singleton.
 */
package com.tallalix.freemelite.ad.droi;

import com.tallalix.freemelite.R;

import java.util.HashMap;

import ads.AdViewBinder;

public class AdBinderManager {

    private static AdBinderManager sInstance;
    /**
     * Static, so it is shared by all instances; the constructor clears it before refilling it, and
     * both lookup methods return the same entry for ids 2 and 13.
     */
    private static final HashMap<Integer, AdViewBinder> mBinderMap = new HashMap<>(8);

    private AdViewBinder mDefNaAdBinder;
    private AdViewBinder mDefAppAdBinder;

    public static AdBinderManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdBinderManager();
        }

        return sInstance;
    }

    private AdBinderManager() {
        mBinderMap.clear();

        // keyed by tallalix id: all-apps ad and stack widget ad
        mBinderMap.put(2, getAllAppsAdBinder());
        mBinderMap.put(13, getStackWidgetAdBinder());
    }

    public AdViewBinder getStackWidgetAdBinder() {
        return new AdViewBinder.Builder(R.layout.ad_droi_stack_widget_layout).
                imageId(R.id.iv).build();
    }

    public AdViewBinder getAllAppsAdBinder() {
        return new AdViewBinder.Builder(R.layout.ad_droi_all_apps).
                titleId(R.id.adTitle).
                descId(R.id.adDes).
                iconId(R.id.adImage).
                build();
    }

    public AdViewBinder getDefNaAdBinder() {

        if (null == mDefNaAdBinder) {
            mDefNaAdBinder = new AdViewBinder.Builder(R.layout.ad_droi_na_big_layout).
                    titleId(R.id.card_name).
                    descId(R.id.card_des).
                    iconId(R.id.card_icon).
                    imageId(R.id.card_image).
                    callToActionId(R.id.card_btn).
                    ratingId(R.id.card_rating).
                    build();
        }

        return mDefNaAdBinder;
    }

    public AdViewBinder getDefRecAppAdBinder() {
        if (null == mDefAppAdBinder) {
            mDefAppAdBinder = new AdViewBinder.Builder(R.layout.ad_droi_rec_app_layout)
                    .titleId(R.id.title).
                            iconId(R.id.icon).
                            build();
        }

        return mDefAppAdBinder;
    }

    public AdViewBinder getNaAdBinder(int tallalixId) {
        // Example: getNaAdBinder(13) returns the stack widget binder, while getNaAdBinder(5) finds
        // no entry and returns the cached default native binder.
        return mBinderMap.get(tallalixId) != null ? mBinderMap.get(tallalixId) : getDefNaAdBinder();
    }

    public AdViewBinder getRecAppAdBinder(int tallalixId) {
        // Uses the same map as getNaAdBinder, so ids 2 and 13 return the same binders here too;
        // only unmapped ids get a different default.
        return mBinderMap.get(tallalixId) != null ? mBinderMap.get(tallalixId) : getDefRecAppAdBinder();
    }
}
