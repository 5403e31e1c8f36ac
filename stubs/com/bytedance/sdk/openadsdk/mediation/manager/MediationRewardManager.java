// Stand-in for the Pangle ad SDK's reward-video mediation state.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager {
    boolean isReady();

    void destroy();
}
