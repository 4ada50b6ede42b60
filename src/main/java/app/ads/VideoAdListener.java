/*
 * One object serves both stages of a full-screen or reward video ad. The load callbacks register
 * this same object as the ad's interaction listener and show the ad at once, so event and callback
 * carry through to the close. A failed load and a closed ad both end in notifyCallback.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import stark.common.basic.event.IEventStat;

/**
 * Full-video / interstitial / reward load and show events: a loaded ad is shown at once; showing reports success,
 * and the callback runs when the ad closes or fails to load.
 */
public final class VideoAdListener implements TTAdNative.FullScreenVideoAdListener, TTAdNative.RewardVideoAdListener,
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, TTRewardVideoAd.RewardAdInteractionListener {
    public final AdHost host;
    public final Activity activity;
    /**
     * The log name of the ad kind, such as ID_AD_Rewarded; it tags both the error and the success
     * reports.
     */
    public final String event;
    public final IEventStat.IStatEventCallback callback;

    public VideoAdListener(AdHost host, Activity activity, String event, IEventStat.IStatEventCallback callback) {
        this.host = host;
        this.activity = activity;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        host.statEvent(activity, event, "error");
        // A failed load still runs the callback, so the caller's flow goes on without an ad.
        host.notifyCallback(callback);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        ad.setFullScreenVideoAdInteractionListener(this);
        ad.showFullScreenVideoAd(activity);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        ad.setRewardAdInteractionListener(this);
        ad.showRewardVideoAd(activity);
    }

    @Override
    public void onAdShow() {
        // Success is logged when the ad appears on screen, not when it loads.
        host.statEvent(activity, event, "success");
    }

    @Override
    public void onAdClose() {
        host.notifyCallback(callback);
    }
}
