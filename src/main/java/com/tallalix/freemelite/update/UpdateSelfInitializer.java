/*
 * androidx Startup initializer that calls DroiUpdateClient.init with the application during app
 * startup; it lists no dependencies, so it is not ordered after any other initializer.
 */
package com.tallalix.freemelite.update;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class UpdateSelfInitializer implements Initializer<Context> {

    @NonNull
    @Override
    public Context create(@NonNull Context context) {
        // The cast relies on the application context being the Application instance.
        DroiUpdateClient.init((Application) context.getApplicationContext());
        return context;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
