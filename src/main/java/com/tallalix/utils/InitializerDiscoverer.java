/*
 * Runs one androidx.startup Initializer chosen through the application's manifest meta-data. A
 * process-wide instance is built lazily from the application context. On first use,
 * discoverAndInitialize loads the meta-data bundle. It then looks for a key whose String value
 * matches the argument, treats that key as a class name and hands the first matching Initializer
 * class to AppInitializer.
 */
package com.tallalix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.startup.AppInitializer;
import androidx.startup.Initializer;

import java.util.Set;

public final class InitializerDiscoverer {
    @NonNull
    public final Context appContext;
    /**
     * Cached after the first successful lookup; if the manifest has no meta-data it stays null,
     * and the lookup is repeated on the next call.
     */
    public Bundle metaData;
    public static final Object lock = new Object();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads. Only the first caller's context is used, reduced to its application context.
     */
    public static volatile InitializerDiscoverer instance;

    public InitializerDiscoverer(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }

    @NonNull
    public static InitializerDiscoverer getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new InitializerDiscoverer(context);
                }
            }
        }
        return instance;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void discoverAndInitialize(String myAppInitializer) {
        try {
            if (metaData == null) {
                metaData = appContext.getPackageManager().getPackageInfo(
                        appContext.getPackageName(), PackageManager.GET_META_DATA).applicationInfo.metaData;
            }
            if (metaData != null) {
                Set<String> keys = metaData.keySet();
                for (String key : keys) {
                    Object value = metaData.get(key);
                    // myAppInitializer must be non-null, since equals is called on it. Entries
                    // whose value is not a String are skipped.
                    if (value instanceof String && myAppInitializer.equals(value)) {
                        Class component = Class.forName(key);
                        // A matched class that is not an Initializer is ignored, and the scan
                        // continues with the next key.
                        if (Initializer.class.isAssignableFrom(component)) {
                            AppInitializer.getInstance(appContext).initializeComponent(component);
                            // Only the first matching Initializer is run.
                            return;
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException exception) {
            Log.e("CustomInitializer", "discoverAndInitialize:  ", exception);
        }

    }
}
