// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve.
// Only the members the project calls.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderFail(View view, String msg, int code);

    void onAdClick();

    void onAdShow();

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
