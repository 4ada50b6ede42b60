// Stand-in for the CSJ/Pangle ad SDK interface com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager:
// mediation state of a loaded splash ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    boolean isReady();
}
