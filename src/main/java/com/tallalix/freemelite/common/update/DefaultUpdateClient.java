/*
 * Fills in the BaseUpdateClient hooks with empty bodies and a zero check interval, so this
 * client's own methods do no checking, releasing or updating.
 */
package com.tallalix.freemelite.common.update;

import android.content.Context;

public class DefaultUpdateClient extends BaseUpdateClient {
    public DefaultUpdateClient(Context context) {
        super(context);
    }

    @Override
    public void doCheckTask() {

    }

    @Override
    public long getCheckIntervalMillis() {
        return 0;
    }

    @Override
    public void release() {

    }

    @Override
    public void updateApp() {

    }
}
