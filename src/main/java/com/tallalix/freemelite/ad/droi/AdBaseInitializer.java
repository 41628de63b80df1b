package com.tallalix.freemelite.ad.droi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * The "launcher_ad_base" initializer that the consent screens look up in the manifest: sets up the
 * ad SDK and the slot config through DroiAdManager. App startup keeps the manager it returns.
 */
public class AdBaseInitializer implements Initializer<DroiAdManager> {

    @NonNull
    @Override
    public DroiAdManager create(@NonNull Context context) {
        DroiAdManager manager = new DroiAdManager(context.getApplicationContext());
        manager.init();
        return manager;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
