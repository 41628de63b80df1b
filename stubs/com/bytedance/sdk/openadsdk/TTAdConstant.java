// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve.
// Only the members the project calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
