/*
 * Reads and writes strings in one private SharedPreferences file through SPUtils. The nested
 * holder creates the single ConfigStore, and that file is opened only when the holder is first
 * used.
 */
package com.tallalix.thridprovider.util;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;

public class ConfigStore {

    public SPUtils sp;

    public ConfigStore() {
        sp = SPUtils.getInstance("yingyongbao", Context.MODE_PRIVATE);
    }

    public static class InstanceHolder {

        /**
         * Built by the JVM the first time InstanceHolder is initialised, which happens on the
         * first call to getSp.
         */
        public static final ConfigStore instance = new ConfigStore();

        public static ConfigStore getInstance() {
            return instance;
        }
    }


    public static SPUtils getSp() {
        return InstanceHolder.getInstance().sp;
    }


    public static String getString(String key, @Nullable String defValue) {
        return ConfigStore.getSp()
                .getString(key, defValue);
    }

    public static void putString(String key, @Nullable String value) {
        ConfigStore.getSp()
                .put(key, value);
    }

}
