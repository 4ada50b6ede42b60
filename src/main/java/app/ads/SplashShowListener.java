package app.ads;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/** Events of a shown splash ad: closing it ends the splash. */
public final class SplashShowListener implements CSJSplashAd.SplashAdListener {
    public final SplashAdListener owner;

    public SplashShowListener(SplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        owner.callback.onFinish();
    }
}
