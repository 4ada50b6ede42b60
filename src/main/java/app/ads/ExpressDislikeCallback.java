/*
 * When the user picks a dislike reason on an express ad, this empties that ad's container and then
 * destroys the feed ad, both through AdProvider; cancel and show take no action.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import adcore.AdProvider;

/**
 * Handles "not interested" feedback on express ads.
 */
public final class ExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final ExpressAdData owner;

    public ExpressDislikeCallback(ExpressAdData owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        AdHost adHost = owner.host;
        adHost.getClass();
        AdProvider.clearAdContainer(owner.container);
        adHost.getClass();
        // The view is taken out of the container before the ad it belongs to is destroyed.
        AdProvider.destroyAd(owner.feedAd);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onShow() {
    }
}
