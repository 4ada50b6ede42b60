/*
 * Receives render results for one express feed ad. On success the ad's view replaces whatever the
 * shared ExpressAdData container holds, and "success" is reported under "ID_AD_Express". On
 * failure only "error" is reported and the container is left as it is.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import adcore.AdProvider;

/**
 * Handles express ad render events: shows the ad on success, reports the error on failure.
 */
public final class ExpressRenderListener implements MediationExpressRenderListener {

    public final ExpressAdData owner;
    public final TTFeedAd feedAd;

    public ExpressRenderListener(ExpressAdData owner, TTFeedAd feedAd) {
        this.owner = owner;
        this.feedAd = feedAd;
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        owner.host.getClass();
        owner.host.statEvent(owner.activity, "ID_AD_Express", "error");
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean z) {
        View adView = this.feedAd.getAdView();
        AdHost adHost = owner.host;
        adHost.getClass();
        ViewGroup viewGroup = owner.container;
        // Clearing first keeps at most one ad view in the container when renders repeat.
        AdProvider.clearAdContainer(viewGroup);
        viewGroup.addView(adView);
        adHost.getClass();
        adHost.statEvent(owner.activity, "ID_AD_Express", "success");
    }
}
