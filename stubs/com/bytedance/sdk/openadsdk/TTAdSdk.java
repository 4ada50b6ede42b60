// Stand-in for the CSJ/Pangle ad SDK class com.bytedance.sdk.openadsdk.TTAdSdk: init keeps the config, start
// succeeds once init ran; the ad manager it hands out answers every load with the SDK's no-ad error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig sConfig;
    private static final TTAdManager sManager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static void start(Callback callback) {
        if (sConfig == null) callback.fail(4000, "TTAdSdk.init was not called");
        else callback.success();
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
