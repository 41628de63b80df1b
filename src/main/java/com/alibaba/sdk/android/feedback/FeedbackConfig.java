/*
 * Holds the feedback SDK's settings as process-wide static fields that callers set up front and
 * other classes read. The environment value decides which of three base urls getRequestUrl uses.
 * buildQueryString turns the common device parameters plus the app key into a query string that is
 * appended to that url. The title color, size and height use 0 as "not set", and FeedbackFragment
 * applies size and height only when they are positive.
 */
package com.alibaba.sdk.android.feedback;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 配置
 */
public class FeedbackConfig {
    public static String bizType;
    public static String appTag;
    public static Context appContext;
    public static String userId;
    public static String channelId;
    /**
     * Starts at 0, which takes the default-url branch in setBaseUrl, getBaseUrl and getRequestUrl.
     * Only 2 and 3 select other urls.
     */
    public static int environment;
    public static String defaultBaseUrl = "https://feedback-api.aliyuncs.com";
    public static String httpBaseUrl = "http://feedback-api.aliyuncs.com";
    public static String preBaseUrl = "http://feedback-api.aliyuncs.com";
    public static String feedbackTitle;
    public static String contactInfo;
    public static String sdkName;
    public static String appKey;


    //UI风格
    public static int titleBarColor = 0;

    /**
     * FeedbackFragment uses this only when TitleConfig gives no positive size and this value is
     * above 0.
     */
    public static float titleTextSize = 0f;

    /**
     * Pixel height that FeedbackFragment writes into the title view's layout params, only when
     * above 0.
     */
    public static int titleHeight = 0;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }


    // Environments 2 and 3 each keep their own base url; any other value uses the default one
    public static void setBaseUrl(String url) {
        if (environment == 2) {
            httpBaseUrl = url;
        } else if (environment == 3) {
            preBaseUrl = url;
        } else {
            defaultBaseUrl = url;
        }
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void setChannelId(String id) {
        channelId = id;
    }

    public static boolean enabled = true;

    /**
     * Keys are appended as they are and only values are URL-encoded as UTF-8. Each pair ends with
     * '&', so the app key can be appended with no separator check. For example, params {os: "a b"}
     * with appKey "k" give "os=a+b&appkey=k". Any exception, such as a null value reaching
     * URLEncoder.encode, returns null instead of a partial string.
     */
    public static String buildQueryString() {
        StringBuilder builder = new StringBuilder();
        try {
            Map<String, String> params = CommonParams.getParams(getAppContext());
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.append(entry.getKey());
                builder.append("=");
                builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                builder.append("&");
            }
            // A null appKey is appended as the text "null".
            builder.append("appkey=").append(getAppKey());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return builder.toString();
    }

    public static int getTitleBarColor() {
        return titleBarColor;
    }

    public static float getTitleTextSize() {
        return titleTextSize;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setTitleBarColor(int color) {
        titleBarColor = color;
    }

    public static void setTitleTextSize(float size) {
        titleTextSize = size;
    }

    public static void setTitleHeight(int height) {
        titleHeight = height;
    }

    public static String getSdkName() {
        return sdkName;
    }

    public static void setSdkName(String sdkName) {
        FeedbackConfig.sdkName = sdkName;
    }

    public static String getBizType() {
        return bizType;
    }

    public static void setReserved(String reserved) {
    }

    public static String getChannelId() {
        return channelId;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static String getAppTag() {
        return appTag;
    }

    public static int getEnvironment() {
        return environment;
    }

    /**
     * Returns a fixed literal chosen only by environment. Values set through setBaseUrl are read
     * by getRequestUrl, not here.
     */
    public static String getBaseUrl() {
        if (environment == 2 || environment == 3) {
            return "http://feedback-api.aliyuncs.com";
        } else {
            return "https://feedback-api.aliyuncs.com";
        }
    }

    /**
     * Reads the same field that setBaseUrl writes for the current environment. A null query string
     * becomes the text "null" after '?'.
     */
    public static String getRequestUrl() {
        String result = (environment == 2 ? httpBaseUrl : environment == 3 ? preBaseUrl : defaultBaseUrl)
                + "?" + buildQueryString();
        return result;
    }

    public static String getContactInfo() {
        return contactInfo;
    }

    public static void setContactInfo(String info) {
        contactInfo = info;
    }

    public static void setFeedbackTitle(String title) {
        feedbackTitle = title;
    }

    public static String getFeedbackTitle() {
        return feedbackTitle;
    }

    public static int getTitleHeight() {
        return titleHeight;
    }
}
