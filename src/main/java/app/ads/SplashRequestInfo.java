package app.ads;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

/** The splash slot of the fallback network ("lowest price") for a mediated splash request. */
public final class SplashRequestInfo extends MediationSplashRequestInfo {
    public SplashRequestInfo(String adnName, String slotId, String appId, String appKey) {
        super(adnName, slotId, appId, appKey);
    }
}
