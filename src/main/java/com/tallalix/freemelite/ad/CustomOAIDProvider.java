/*
 * Supplies the device OAID to the ads SDK through its OAIDProvider interface by asking DeviceUtils
 * on each call.
 */
package com.tallalix.freemelite.ad;

import android.content.Context;

import com.fenvezo.ads.union.api.OAIDProvider;
import com.tallalix.freemelite.common.util.DeviceUtils;

public class CustomOAIDProvider implements OAIDProvider {

    private Context mContext;

    public CustomOAIDProvider(Context context) {
        // Keeps the application context, so an Activity passed in is not retained.
        mContext = context.getApplicationContext();
    }

    @Override
    public String getOAID() {
        return DeviceUtils.getOaid(mContext);
    }
}
