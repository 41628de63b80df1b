/*
 * Holds the SDK's constants: the package-list endpoint in HTTP and HTTPS form, cache sentinel
 * values, cache lifetimes in seconds, and the cache keys for stored identifiers and package-list
 * data.
 */
package com.solraren.sdk.basic.core;

import androidx.annotation.Keep;

/**
 * 功能：常量定义
 */
@Keep
public class BYConstants {

    // 配置项请求链接
    public static final String SDK_REQUEST_PKG_LIST = "http://config.example/robot/bundle_id";
    /**
     * getPkgReqUrl in BYConfig picks this variant when SdkSettings.useHttps is true.
     */
    public static final String SDK_REQUEST_PKG_LIST_HTTPS = "https://config.example/robot/bundle_id";

    /**
     * 缓存空值
     */
    public static final String CACHE_EMPTY_VALUE = "empty";
    public static final int INT_DEFAULT_SAVED_VALUE = -999;
    public static final double DOUBLE_DEFAULT_LOCATION = 0d;
    public static final double DOUBLE_DEFAULT_SAVED_VALUE = -1.0;

    /**
     * 缓存时间定义
     */
    public static final int CACHE_TIME_EVER = -1;           // 永久缓存
    /**
     * Lifetimes are in seconds: 60 * 60 * 24 * 3 = 259200.
     */
    public static final int CACHE_TIME_SHORT = 60 * 60 * 24 * 3;// 3天
    public static final int CACHE_TIME_MINUTE = 60;         // 1分钟
    public static final int CACHE_TIME_HOUR = 60 * 60;      // 1小时
    public static final int CACHE_TIME_WEEK = 60 * 60 * 24 * 7;     // 1周
    public static final int CACHE_TIME_MONTH = 60 * 60 * 24 * 30;   // 1个月
    /**
     * A "year" here is twelve 30-day months, that is 360 days or 31104000 seconds.
     */
    public static final int CACHE_TIME_YEAR = 60 * 60 * 24 * 30 * 12;   // 1年

    /**
     * 定位最小时间间隔，五分钟
     */
    public static final int LOCATION_MIN_TIME = 5 * 60;

    public static final String CACHE_KEY_OAID = "meryOaid";
    public static final String CACHE_KEY_GAID = "meryGaid";
    public static final String CACHE_KEY_SLIST = "merySupList";
    public static final String CACHE_KEY_UA = "meryUa";

    /**
     * BYConfig writes "1" here when the fetched package version differs from the cached one.
     */
    public static final String CACHE_KEY_PKG_NEED_UPDATE = "meryPkgNeedUpdate";
    public static final String CACHE_KEY_PKG_VERSION = "meryPkgVersion";
    public static final String CACHE_KEY_PKG_DETAIL = "meryPkgDetail";

    public static final String DEBUG_TAG = "";
}
