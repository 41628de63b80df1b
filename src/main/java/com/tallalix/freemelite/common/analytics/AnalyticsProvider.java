/*
 * Abstract contract for each analytics backend. It has a one-time init and three ways to report an
 * event: name only, name with a string value, and name with a string map.
 */
package com.tallalix.freemelite.common.analytics;

import android.content.Context;

import java.util.Map;

public abstract class AnalyticsProvider {

    public abstract void init(Context context);

    public abstract void onEvent(Context context, String event);

    public abstract void onEventWithValue(Context context, String event, String value);

    public abstract void onEventWithMap(Context mContext, String event, Map<String, String> map);
}
