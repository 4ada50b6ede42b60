/*
 * Adapts the Huawei HMS Ads SDK to the app's AdProvider contract. init starts the SDK, and each
 * show method builds a banner, interstitial or reward ad and starts its load. The listeners show
 * full-screen ads once they load, record success or error stats, and call notifyCallback when the
 * ad closes or fails, so the caller hears back either way. createSplashProvider hands out a new
 * splash provider on each call.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.RewardAd;

import adcore.AdProvider;
import splash.SplashProvider;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Each show method but the empty showFeedAd builds a new ad object per call. When isTest is set,
 * the caller's slot ID is replaced by a fixed test slot.
 */
public final class HuaweiAdProvider extends AdProvider {
    @Override
    public void init(final Context context, final AppConfigManager.ADConfig config) {
        // Keeps config on the provider; isTest changes only which app ID is logged, since
        // HwAds.init receives just the context.
        this.config = config;
        HwAds.init(context);
        LogUtil.e("init ret = ", isTest ? "YOUR_APP_ID" : config.idApp());
    }

    @Override
    public void showBanner(final Activity activity, final String adId, final ViewGroup container, final float widthDp, final float heightDp) {
        // In test mode every banner requests the same test slot, whatever adId the caller passes.
        final String slotId = isTest ? "testw6vs28auh3" : adId;
        final BannerView bannerView = new BannerView(activity);
        bannerView.setAdId(slotId);
        // The size is the fixed 360x57 banner constant and is not derived from widthDp or
        // heightDp.
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        // Clearing the container first leaves the new banner as its only child, so repeated calls
        // replace the old banner rather than stacking it.
        container.removeAllViews();
        container.addView(bannerView);
        bannerView.setAdListener(new BannerAdListener(container));
        bannerView.loadAd(new AdParam.Builder().build());
    }

    @Override
    public void showFeedAd(final Activity activity, final String adId, final ViewGroup container, final float widthDp, final float heightDp, final IEventStat.IStatEventCallback callback) {
    }

    @Override
    public void showFullVideo(final Activity activity, final String adId, final IEventStat.IStatEventCallback callback) {
        // Full-video and interstitial requests share this test slot and the InterstitialAd class;
        // only the stat event name given to the listener differs.
        final String slotId = isTest ? "testb4znbuh3n2" : adId;
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(slotId);
        // Nothing calls show here; InterstitialListener shows the ad from onAdLoaded.
        interstitialAd.loadAd(new AdParam.Builder().build());
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, activity, "ID_AD_FullVideo", callback));
    }

    @Override
    public void showInterstitial(final Activity activity, final String adId, final IEventStat.IStatEventCallback callback) {
        final String slotId = isTest ? "testb4znbuh3n2" : adId;
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(slotId);
        interstitialAd.loadAd(new AdParam.Builder().build());
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, activity, "ID_AD_Interstitial", callback));
    }

    @Override
    public void showReward(final Activity activity, final String adId, final IEventStat.IStatEventCallback callback) {
        final String slotId = isTest ? "testx9dtjwj8hp" : adId;
        // RewardAd takes its slot ID in the constructor rather than through setAdId.
        final RewardAd rewardAd = new RewardAd(activity, slotId);
        // The load listener shows the ad once it arrives and reports every outcome through
        // callback.
        rewardAd.loadAd(new AdParam.Builder().build(), new RewardLoadListener(this, activity, callback, rewardAd));
    }

    @Override
    public SplashProvider createSplashProvider() {
        // The splash provider reads the test flag from AdConfig.provider, not from this instance.
        return new HuaweiSplashProvider();
    }
}
