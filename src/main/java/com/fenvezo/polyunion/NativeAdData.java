/*
 * Carries one native ad for display. Either it holds the parts the caller renders itself (title,
 * description, button text, source, icon and image bitmaps, type) or it holds a ready-made View.
 * In both cases it keeps the response it came from, clickability and index. The constructor chosen
 * decides the form, and the public fields stay mutable beside the getters.
 */
package com.fenvezo.polyunion;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvezo.polyunion.view.NativeAdsResponse;

public class NativeAdData {
    public String title = "";
    public String description = "";
    public int adType;
    public String buttonText = "";
    public String source = "";
    public Bitmap icon = null;
    public Bitmap image = null;
    public boolean clickable;
    public int index;
    public NativeAdsResponse response = null;
    /**
     * Set only by the View constructor; the other constructor leaves it null, so getAdView()
     * returning null marks the parts form.
     */
    private View adView;

    public NativeAdData(NativeAdsResponse ads, String title, String description, int adType,
                        String buttonText, String source, @NonNull Bitmap icon, Bitmap image, boolean clickable,int index) {
        this.response = ads;
        this.title = title;
        this.description = description;
        this.adType = adType;
        this.buttonText = buttonText;
        this.source = source;
        this.icon = icon;
        this.image = image;
        this.clickable = clickable;
        this.index=index;
    }

    /**
     * Leaves title, description, button text and source at "", the bitmaps null and adType 0.
     */
    public NativeAdData(NativeAdsResponse ads, View adView, boolean clickable,int index) {
        this.response = ads;
        this.adView = adView;
        this.clickable = clickable;
        this.index=index;
    }

    public int getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }

    public View getAdView() {
        return adView;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public int getAdType() {
        return adType;
    }

    public Bitmap getImage() {
        return image;
    }

    public NativeAdsResponse getResponse() {
        return response;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClickable() {
        return clickable;
    }
}
