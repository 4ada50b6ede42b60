/*
 * When the user picks a dislike reason, the banner's container is emptied and the host's banner is
 * destroyed; cancelling does nothing.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import adcore.AdProvider;

/** "Not interested" on a banner removes it. */
public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerAdListener owner;

    public BannerDislikeCallback(BannerAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        AdProvider.clearAdContainer(owner.container);
        if (owner.owner.bannerAd != null) owner.owner.bannerAd.destroy();
        // Nulled so that a later dislike cannot destroy the same ad twice.
        owner.owner.bannerAd = null;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onShow() {
    }
}
