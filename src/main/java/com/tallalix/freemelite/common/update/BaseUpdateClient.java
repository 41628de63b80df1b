package com.tallalix.freemelite.common.update;

import android.content.Context;

/**
 * An update client: what checks for a new version, and how often.
 */
public abstract class BaseUpdateClient {
    protected final Context mContext;

    public BaseUpdateClient(Context context) {
        mContext = context;
    }

    public abstract void doCheckTask();

    public abstract long getCheckIntervalMillis();

    public abstract void release();

    public abstract void updateApp();
}
