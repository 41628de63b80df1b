/*
 * Single-method listener interface whose onRefresh takes no arguments and returns nothing.
 */
package com.tallalix.freemelite.themeclub.view;

public interface RefreshCallback {
    void onRefresh();
}
