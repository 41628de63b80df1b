/*
 * Holds ad request parameters copied from a builder: slot id, ad count and size in pixels. The
 * builder's type parameter is its own subclass type, so chained calls on a subclass builder return
 * that subclass. The ad count defaults to 1 and the width and height to 0 until set. Width and
 * height stay public and can change after construction.
 */
package com.fenvezo.ads.union.base;

import androidx.annotation.Keep;

public class BaseAdRequest {
    private String mSlotId;
    private int mAdCount;
    public int mAdWidthPx;
    public int mAdHeightPx;

    public <T extends BaseAdRequestBuilder> BaseAdRequest(BaseAdRequestBuilder builder) {
        this.mSlotId = builder.slotId;
        this.mAdCount = builder.adNum;
        this.mAdWidthPx = builder.adWidthPx;
        this.mAdHeightPx = builder.adHeightPx;
    }

    public int getAdCount() {
        return mAdCount;
    }

    public int getAdHeightPx() {
        return mAdHeightPx;
    }

    public int getAdWithPx() {
        return mAdWidthPx;
    }

    public String getSlotId() {
        return mSlotId;
    }

    @Keep
    public static class BaseAdRequestBuilder<T extends BaseAdRequestBuilder> {

        private int adNum = 1;
        private String slotId;
        public int adWidthPx;
        public int adHeightPx;

        public BaseAdRequestBuilder(String slotId) {
            this.slotId = slotId;
        }

        public T withAdNum(int num) {
            this.adNum = num;
            // The unchecked cast holds only when a subclass builder names itself as T; a raw
            // builder returns itself as its base type.
            return (T) this;
        }

        public T withAdSizeInPx(int widthPx, int heightPx) {
            this.adWidthPx = widthPx;
            this.adHeightPx = heightPx;
            return (T) this;
        }

    }

}
