/*
 * Drives one interstitial or full-video request. onAdLoaded shows the ad at once, and onAdOpened
 * records a success stat. onAdFailed records an error stat, and both onAdFailed and onAdClosed
 * call notifyCallback, so the caller resumes whether or not the ad played.
 */
package app.ads2;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.InterstitialAd;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

/**
 * Used for both full-video and interstitial requests; event is the stat event name the provider
 * passes.
 */
public final class InterstitialListener extends AdListener {
    public final HuaweiAdProvider provider;
    public final InterstitialAd interstitialAd;
    public final Activity activity;
    /**
     * The stat event name, which keeps full-video and interstitial counts apart.
     */
    public final String event;
    public final IEventStat.IStatEventCallback callback;

    public InterstitialListener(final HuaweiAdProvider provider, final InterstitialAd interstitialAd, final Activity activity, final String event, final IEventStat.IStatEventCallback callback) {
        this.provider = provider;
        this.interstitialAd = interstitialAd;
        this.activity = activity;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // No stat on close, since success was already recorded when the ad opened.
        this.provider.notifyCallback(this.callback);
    }

    @Override
    public void onAdFailed(final int errorCode) {
        super.onAdFailed(errorCode);
        this.provider.statEvent(this.activity, this.event, "error");
        this.provider.notifyCallback(this.callback);
        LogUtil.e("onAdFailed: showInterstitialAd " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Shows on the same activity the ad was built with.
        interstitialAd.show(activity);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        this.provider.statEvent(this.activity, this.event, "success");
    }
}
