package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the feedback page of the Alibaba Cloud feedback service (an outside service; the
 * SDK is not served by the registry): the screen behind FeedbackAPI.openFeedbackActivity's action
 * com.alibaba.sdk.android.feedback.OPEN. A plain page that says it stands in for the service.
 */
public class FeedbackPageActivity extends Activity {
    public static final String ACTION_OPEN = "com.alibaba.sdk.android.feedback.OPEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText("Feedback-service stand-in: the outside feedback service's page would open here (app key "
                + getIntent().getStringExtra("appkey") + ").");
        setContentView(text);
    }
}
