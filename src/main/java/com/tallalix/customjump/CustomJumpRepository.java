package com.tallalix.customjump;

import android.content.Context;

/**
 * Jump targets that follow the switch sync. This program holds no jump source of its own, so a
 * refresh only records when the last sync asked for one.
 */
public class CustomJumpRepository {
    private static final CustomJumpRepository INSTANCE = new CustomJumpRepository();
    private volatile long lastRefresh;

    public static CustomJumpRepository getInstance() {
        return INSTANCE;
    }

    public void refresh(Context context) {
        lastRefresh = System.currentTimeMillis();
    }
}
