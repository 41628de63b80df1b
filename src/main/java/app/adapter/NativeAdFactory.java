/*
 * Contract for creating a NativeAdModule tied to a given BaseQuickAdapter.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface NativeAdFactory {
    NativeAdModule createNativeAd(BaseQuickAdapter<?, ?> adapter);
}
