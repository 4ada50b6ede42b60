// Stand-in for the CSJ/Pangle ad SDK class com.bytedance.sdk.openadsdk.TTAdConfig: the SDK start settings.
package com.bytedance.sdk.openadsdk;

/**
 * Exposes no getter for the app id or controller, unlike the SDK class.
 */
public final class TTAdConfig {
    String appId;
    TTCustomController customController;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
