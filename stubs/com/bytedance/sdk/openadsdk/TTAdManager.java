// Stand-in for the CSJ/Pangle ad SDK type com.bytedance.sdk.openadsdk.TTAdManager: makes ad loaders that have no
// ads to give, so every load answers at once (on the main thread) through its listener's no-ad error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {
    /** The SDK's "no ad filled" error code. */
    public static final int NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        return new NoAdNative();
    }

    private static final class NoAdNative implements TTAdNative {
        private final Handler handler = new Handler(Looper.getMainLooper());

        private static String msg(AdSlot slot) {
            return "no ad for slot " + slot.getCodeId();
        }

        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
            handler.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, msg(slot))));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            handler.post(() -> listener.onError(NO_AD, msg(slot)));
        }

        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            handler.post(() -> listener.onError(NO_AD, msg(slot)));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            handler.post(() -> listener.onError(NO_AD, msg(slot)));
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            handler.post(() -> listener.onError(NO_AD, msg(slot)));
        }
    }
}
