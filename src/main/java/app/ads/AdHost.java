/*
 * Starts the Pangle SDK and serves each ad kind through it. init stores the config, then starts
 * the SDK with the config's app id, and AdSdkCallback carries the start result to initCallback; in
 * App, that result decides whether this host becomes the active provider. Each show method makes a
 * TTAdNative on the calling activity and an AdSlot, then hands the load to a listener holding this
 * host and the container or the caller's callback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import adcore.AdProvider;
import flc.ast.AdInitCallback;
import splash.SplashProvider;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/** The CSJ/Pangle ad provider; the SDK start result goes to initCallback. */
public final class AdHost extends AdProvider {
    /**
     * The current banner; BannerDislikeCallback destroys it and sets it back to null.
     */
    public TTNativeExpressAd bannerAd;
    public final AdInitCallback initCallback;

    public AdHost(AdInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public void init(Context context, AppConfigManager.ADConfig config) {
        // Stored before the SDK starts because the inherited statEvent1 and statEvent5 read their
        // slot ids from it.
        this.config = config;
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(config.idApp())
                .customController(new AdCustomController(AppConfigManager.getInstance().getAdPermissionConfig(), 0))
                .build());
        TTAdSdk.start(new AdSdkCallback(this, initCallback));
    }

    private static TTAdNative adNative(Activity activity) {
        return TTAdSdk.getAdManager().createAdNative(activity);
    }

    /**
     * Size in dp: statEvent1 and statEvent5 pass the screen width and height 0, so a screen 1080
     * px wide at density 3 gives 360 by 0; the full-screen loads pass 0 by 0.
     */
    private static AdSlot slot(String adId, float widthDp, float heightDp) {
        return new AdSlot.Builder().setCodeId(adId).setExpressViewAcceptedSize(widthDp, heightDp).build();
    }

    @Override
    public void showBanner(Activity activity, String adId, ViewGroup container, float widthDp, float heightDp) {
        // BannerDislikeCallback later reaches the container and this host's bannerAd through this
        // listener.
        adNative(activity).loadBannerExpressAd(slot(adId, widthDp, heightDp), new BannerAdListener(this, container, activity));
    }

    @Override
    public void showFeedAd(Activity activity, String adId, ViewGroup container, float widthDp, float heightDp,
                           IEventStat.IStatEventCallback callback) {
        // On a load error ExpressAdData clears the container, on an error or an empty list it
        // reports and runs callback, and otherwise it renders the first ad.
        adNative(activity).loadFeedAd(slot(adId, widthDp, heightDp), new ExpressAdData(this, container, activity, callback));
    }

    // CSJ serves interstitials as full-screen video ads ("new interstitial").
    @Override
    public void showFullVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        // The same load as showInterstitial; only the event name differs, so the log tells them
        // apart.
        adNative(activity).loadFullScreenVideoAd(slot(adId, 0, 0), new VideoAdListener(this, activity, "ID_AD_FullVideo", callback));
    }

    @Override
    public void showInterstitial(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        adNative(activity).loadFullScreenVideoAd(slot(adId, 0, 0), new VideoAdListener(this, activity, "ID_AD_Interstitial", callback));
    }

    @Override
    public void showReward(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        adNative(activity).loadRewardVideoAd(slot(adId, 0, 0), new VideoAdListener(this, activity, "ID_AD_Rewarded", callback));
    }

    @Override
    public SplashProvider createSplashProvider() {
        return new SplashAdLoader();
    }
}
