/*
 * Registers with androidx.startup so that, when the app starts, create attempts a switch sync,
 * sets up SwitchManager and returns the given Context.
 */
package com.tallalix.serverswitchcontrol;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import app.switches.SwitchManager;
import app.switches.SwitchSync;

/**
 * App-startup initializer with no dependencies; it tries a sync before SwitchManager.init.
 */
public class ControlInitializer implements Initializer<Context>
{
	@NonNull
	@Override
	public Context create(@NonNull Context context) {
		SwitchSync.trySync(context);
		SwitchManager.init(context);
		return context;
	}

	@NonNull
	@Override
	public List<Class<? extends Initializer<?>>> dependencies() {
		// An empty list lets startup run this initializer without waiting on any other.
		return Collections.emptyList();
	}
}
