package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import adcore.AdProvider;
import stark.common.basic.event.IEventStat;

import java.util.List;

/**
 * One feed ad request: where it goes, and the loaded ad. A loaded ad is rendered (ExpressRenderListener adds it);
 * a failed load clears the container, reports the error and runs the callback.
 */
public final class ExpressAdData implements TTAdNative.FeedAdListener {
    public final AdHost host;
    public final ViewGroup container;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;
    public TTFeedAd feedAd;

    public ExpressAdData(AdHost host, ViewGroup container, Activity activity, IEventStat.IStatEventCallback callback) {
        this.host = host;
        this.container = container;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        AdProvider.clearAdContainer(container);
        host.statEvent(activity, "ID_AD_Express", "error");
        host.notifyCallback(callback);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            host.statEvent(activity, "ID_AD_Express", "ad_null");
            host.notifyCallback(callback);
            return;
        }
        feedAd = ads.get(0);
        feedAd.setDislikeCallback(activity, new ExpressDislikeCallback(this));
        feedAd.setExpressRenderListener(new ExpressRenderListener(this, feedAd));
        feedAd.render();
    }
}
