package com.alibaba.sdk.android.feedback;

/**
 * Each bridge call arrives with its params as one unparsed string.
 */
public interface BridgeHandler {
    // Handles one bridge call from the web page
    boolean handle(String pluginName, String apiName, String params, String callBackId);
}
