package com.tallalix.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

abstract public class PreferenceStore {
    public SPUtils prefs;

    public PreferenceStore(String pathName, int state) {
        prefs = SPUtils.c(pathName, state);
    }

    public boolean getBoolean(@NonNull String key, boolean value) {
        return prefs.a(key, value);
    }

    public int getInt(@NonNull String key) {
        return prefs.d(key);
    }

    public int getIntWithDefault(@NonNull String key, int value) {
        return prefs.e(key, value);
    }

    public long getLong(@NonNull String key, long value) {
        return prefs.f(key, value);
    }

    public String getString(@NonNull String key) {
        return prefs.g(key);
    }

    public String getStringWithDefault(@NonNull String key, String value) {
        return prefs.h(key, value);
    }

    public void putFloat(@NonNull String key, float value) {
        prefs.j(key, value);
    }

    public void putInt(@NonNull String key, int value) {
        prefs.l(key, value);
    }

    public void putLong(@NonNull String key, long value) {
        prefs.n(key, value);
    }

    public void putString(@NonNull String key, String value) {
        prefs.p(key, value);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        prefs.r(key, value);
    }

    public void remove(@NonNull String key) {
        prefs.t(key);
    }
}
