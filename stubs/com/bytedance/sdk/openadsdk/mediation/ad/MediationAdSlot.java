// Stand-in for the CSJ/Pangle ad SDK class com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot: mediation
// extras of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {
    private MediationSplashRequestInfo splashRequestInfo;

    public static final class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            slot.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
