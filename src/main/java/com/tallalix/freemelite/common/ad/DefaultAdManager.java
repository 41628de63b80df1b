/*
 * A do-nothing ad manager. The constructor ignores its Context and init does nothing.
 * isInitComplete always returns false, and every ad lookup returns null whatever position is asked
 * for, so callers must cope with having no ad.
 */
package com.tallalix.freemelite.common.ad;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.AdBase;
import ads.AdManagerBase;
import ads.AppAd;
import ads.NativeAd2;

public class DefaultAdManager extends AdManagerBase {

    public DefaultAdManager(Context context) {
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isInitComplete() {
        return false;
    }

    @Override
    public AdBase getListAd(int position) {
        return null;
    }

    @Override
    @Nullable
    public AppAd getAppAd(int pos) {
        return null;
    }

    @Override
    public NativeAd2 getNativeAd(int position) {
        return null;
    }
}
