/*
 * Runs at app startup through androidx.startup: it initializes the analytics delegate, calls
 * DeviceUtils.getOaid, and returns the context as the component. It declares no dependencies, so
 * it does not wait on other initializers.
 */
package com.tallalix.freemelite.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.tallalix.freemelite.common.analytics.AnalyticsDelegate;
import com.tallalix.freemelite.common.util.DeviceUtils;

import java.util.Collections;
import java.util.List;

public class AnalyticsInitializer implements Initializer<Context> {

    @NonNull
    @Override
    public Context create(@NonNull Context context) {
        AnalyticsDelegate.init(context);
        DeviceUtils.getOaid(context);
        return context;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
