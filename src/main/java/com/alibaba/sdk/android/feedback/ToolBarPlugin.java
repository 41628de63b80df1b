/*
 * Answers the setToolBar action by parsing its JSON value into toolbar settings and passing them
 * to the web view as message 406. Every setting starts as an empty string, so keys absent from the
 * JSON stay empty. Boolean flags are stored as the strings "true" or "false". Any parse or type
 * error reports HY_PARAM_ERR through the callback, and nothing is sent to the web view.
 */
package com.alibaba.sdk.android.feedback;

import android.text.TextUtils;

import com.alibaba.sdk.android.feedback.model.ToolBarInfo;

import org.json.JSONObject;

/**
 * 客户端工具栏
 */
public class ToolBarPlugin extends HybridPlugin {
    @Override
    public boolean handle(String action, String value, HybridCallback callback) {
        if (TextUtils.equals("setToolBar", action)) {
            FeedbackLogger.debug("WVToolBarManager", "FeedbackAPI setToolBar " + value);
            try {
                String titleColor = "";
                String titleBackgroundColor = "";
                String rightButtonCallback = "";
                String rightButtonContent = "";
                String haveRightNavButton = "";
                String backCallback = "";
                String canGoBack = "";
                String pageTitle = "";
                JSONObject finalJson = new JSONObject(value);

                // The colors are read only when both navbar and its nested style are present. If
                // navbar or style is not a JSON object, getJSONObject throws and the whole call
                // fails.
                if (finalJson.has("navbar")) {
                    JSONObject naviBarJson = finalJson.getJSONObject("navbar");
                    if (naviBarJson.has("style")) {
                        JSONObject styleJson = naviBarJson.getJSONObject("style");
                        if (styleJson.has("color"))
                            titleColor = styleJson.getString("color");
                        if (styleJson.has("backgroundColor"))
                            titleBackgroundColor = styleJson.getString("backgroundColor");
                    }
                }

                if (finalJson.has("pageTitle")) {
                    pageTitle = finalJson.getString("pageTitle");
                }

                // backCallback is required only when canGoBack is true. If it is missing,
                // getString throws and the call fails with HY_PARAM_ERR. When canGoBack is false,
                // backCallback stays empty.
                if (finalJson.has("canGoBack")) {
                    if (finalJson.getBoolean("canGoBack")) {
                        canGoBack = "true";
                        backCallback = finalJson.getString("backCallback");
                    }
                    else
                        canGoBack = "false";
                }

                // When haveRightNavButton is true, both rightButtonContent and rightButtonCallback
                // must be present, or the call fails with HY_PARAM_ERR.
                if (finalJson.has("haveRightNavButton")) {
                    if (finalJson.getBoolean("haveRightNavButton")) {
                        haveRightNavButton = "true";
                        rightButtonContent = finalJson.getString("rightButtonContent");
                        rightButtonCallback = finalJson.getString("rightButtonCallback");
                    }
                    else
                        haveRightNavButton = "false";
                }

                ToolBarInfo info = new ToolBarInfo(pageTitle,
                        canGoBack,
                        backCallback,
                        haveRightNavButton,
                        rightButtonContent,
                        rightButtonCallback,
                        titleColor,
                        titleBackgroundColor);

                webView.onMessage(406, info);
            } catch (Exception e) {
                FeedbackLogger.error("WVToolBarManager", "json parse error, the value is: " + value);
                HybridResult hybridResult = new HybridResult();
                hybridResult.setFailure("HY_PARAM_ERR");
                callback.error(hybridResult);
            }
            // setToolBar is always reported as handled, even after a failure. Returning false for
            // any other action leaves that action unhandled by this plugin.
            return true;
        }
        return false;
    }
}
