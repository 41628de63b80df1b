/*
 * Single-method listener interface whose onLoaded takes no arguments and returns nothing.
 */
package com.tallalix.freemelite.themeclub.utils;

public interface ThemeLoadCallback {
    void onLoaded();
}
