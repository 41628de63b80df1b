// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve.
// Only the members the project calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private boolean ready = true;

    public MediationAdEcpmInfo getShowEcpm() {
        return null;
    }

    public boolean isReady() {
        return ready;
    }

    /** Marks the placeholder ad as used: it can be shown once. */
    public void shown() {
        ready = false;
    }

    public void destroy() {
        ready = false;
    }
}
