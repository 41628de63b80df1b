package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for FeedbackAPI of the Alibaba Cloud feedback SDK (not served by the registry): the
 * members the app calls. init keeps the app's key and secret; openFeedbackActivity opens the
 * feedback page (FeedbackPageActivity, the service's stand-in page), and needs init first.
 */
public class FeedbackAPI {
    private static Context sContext;
    private static String sAppKey;
    private static String sAppSecret;

    public static void init(Application application, String appKey, String appSecret) {
        sContext = application.getApplicationContext();
        sAppKey = appKey;
        sAppSecret = appSecret;
    }

    private static boolean isInit() {
        return sContext != null && sAppKey != null && sAppSecret != null;
    }

    public static void openFeedbackActivity() {
        if (!isInit()) {
            throw new IllegalStateException("FeedbackAPI.init was not called");
        }
        Intent intent = new Intent(FeedbackPageActivity.ACTION_OPEN)
                .setPackage(sContext.getPackageName())
                .putExtra("appkey", sAppKey)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sContext.startActivity(intent);
    }
}
