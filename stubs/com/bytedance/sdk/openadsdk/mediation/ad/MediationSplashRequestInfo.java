// Stand-in for the CSJ/Pangle ad SDK class com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo:
// the fallback network slot a mediated splash request uses when no other ad comes.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    private final String adnName, adnSlotId, appId, appKey;

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
        this.adnName = adnName;
        this.adnSlotId = adnSlotId;
        this.appId = appId;
        this.appKey = appKey;
    }
}
