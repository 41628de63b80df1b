package com.tallalix.themeclub;

/**
 * Signals, with no result, that an apply operation has finished.
 */
public interface ApplyCallback {
    void onFinished();
}
