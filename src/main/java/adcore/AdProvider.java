package adcore;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import splash.SplashProvider;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Base of the ad providers (AdHost for CSJ/Pangle, HuaweiAdProvider for HMS). As the app's IEventStat it fills the
 * screens' event containers: event 1 with a banner, event 5 with a feed ad.
 */
public abstract class AdProvider implements IEventStat {
    public AppConfigManager.ADConfig config;
    /** Test mode: the providers use test slot ids. */
    public boolean isTest;

    public abstract void init(Context context, AppConfigManager.ADConfig config);

    public abstract void showBanner(Activity activity, String adId, ViewGroup container, float widthDp, float heightDp);

    public abstract void showFeedAd(Activity activity, String adId, ViewGroup container, float widthDp, float heightDp,
                                    IEventStat.IStatEventCallback callback);

    public abstract void showFullVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public abstract void showInterstitial(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public abstract void showReward(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    /** The splash loader of this provider's SDK. */
    public abstract SplashProvider createSplashProvider();

    // Height 0: the ad's own height.
    @Override
    public void statEvent1(Activity activity, ViewGroup container) {
        showBanner(activity, config.idBanner(), container, widthDp(activity), 0);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container) {
        showFeedAd(activity, config.idFeed(), container, widthDp(activity), 0, null);
    }

    private static float widthDp(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }

    /** Reports an ad event (e.g. "ID_AD_Banner") with its result ("success", "error", "ad_null") to the log. */
    public void statEvent(Activity activity, String event, String result) {
        Log.i("AdEvent", getClass().getSimpleName() + " " + event + " " + result
                + (activity == null ? "" : " @" + activity.getLocalClassName()));
    }

    /** Tells the caller that the ad flow is over. */
    public void notifyCallback(IEventStat.IStatEventCallback callback) {
        if (callback != null) callback.onStatFinish();
    }

    public static void notifyInitResult(flc.ast.AdInitCallback callback, boolean success) {
        if (callback != null) callback.onInitResult(success);
    }

    public static void clearAdContainer(ViewGroup container) {
        if (container != null) container.removeAllViews();
    }

    public static void destroyAd(TTFeedAd ad) {
        if (ad != null) ad.destroy();
    }
}
