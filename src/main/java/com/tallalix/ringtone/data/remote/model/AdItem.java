/*
 * Serializable holder for one ad entry in a list: its adapter position, an untyped native ad
 * response, and two int values that stay -1 until a setter runs. It only stores and returns
 * fields, with no validation.
 */
package com.tallalix.ringtone.data.remote.model;

import java.io.Serializable;

public final class AdItem implements Serializable {
    /**
     * 广告在列表展示中的位置
     */
    private int positionInAdapter;
    /**
     * Typed as Object, so callers cast it to the concrete response type; Java serialization of
     * this item fails if the stored object is not Serializable.
     */
    private Object nativeAdsResponse;
    /**
     * -1 marks a value that has not been set, since positions and lengths set by callers are
     * otherwise non-negative in use.
     */
    private int refreshType = -1;
    private int audioLength = -1;

    public final int getAudioLength() {
        return audioLength;
    }

    public final Object getNativeAdsResponse() {
        return nativeAdsResponse;
    }

    public final int getPositionInAdapter() {
        return positionInAdapter;
    }

    public final int getRefreshType() {
        return refreshType;
    }

    public final void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    public final void setNativeAdsResponse(Object nativeAdsResponse) {
        this.nativeAdsResponse = nativeAdsResponse;
    }

    public final void setPositionInAdapter(int positionInAdapter) {
        this.positionInAdapter = positionInAdapter;
    }

    public final void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }
}
