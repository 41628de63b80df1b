/*
 * Gives subclasses typed getters and setters over one SPUtils store chosen by file name and mode
 * in the constructor. The methods without a default argument rely on the SPUtils default value.
 * Each put overload passes its value's static type on to the matching SPUtils put overload.
 */
package com.tallalix.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

abstract public class PreferenceStore {
    public SPUtils prefs;

    public PreferenceStore(String pathName, int state) {
        prefs = SPUtils.getInstance(pathName, state);
    }

    public boolean getBoolean(@NonNull String key, boolean value) {
        return prefs.getBoolean(key, value);
    }

    public int getInt(@NonNull String key) {
        return prefs.getInt(key);
    }

    public int getIntWithDefault(@NonNull String key, int value) {
        return prefs.getInt(key, value);
    }

    public long getLong(@NonNull String key, long value) {
        return prefs.getLong(key, value);
    }

    public String getString(@NonNull String key) {
        return prefs.getString(key);
    }

    public String getStringWithDefault(@NonNull String key, String value) {
        return prefs.getString(key, value);
    }

    public void putFloat(@NonNull String key, float value) {
        prefs.put(key, value);
    }

    public void putInt(@NonNull String key, int value) {
        prefs.put(key, value);
    }

    public void putLong(@NonNull String key, long value) {
        prefs.put(key, value);
    }

    public void putString(@NonNull String key, String value) {
        prefs.put(key, value);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        prefs.put(key, value);
    }

    public void remove(@NonNull String key) {
        prefs.remove(key);
    }
}
