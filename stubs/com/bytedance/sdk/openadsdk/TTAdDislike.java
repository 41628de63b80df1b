// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve.
// Only the members the project calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);
}
