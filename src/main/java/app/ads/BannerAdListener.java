/*
 * Receives banner load results, stores the first loaded ad on the AdHost, attaches its interaction
 * and dislike callbacks, and puts its view into the container. Failures and empty results are
 * reported through AdHost.statEvent under "ID_AD_Banner". The "success" event comes later from
 * BannerExpressListener, once the ad renders.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Handles banner native-express ad load events.
 */
public final class BannerAdListener implements TTAdNative.NativeExpressAdListener {

    public final AdHost owner;
    public final ViewGroup container;
    public final Activity activity;

    public BannerAdListener(AdHost owner, ViewGroup container, Activity activity) {
        this.owner = owner;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String msg) {
        // Emptying the container on error means no earlier banner view stays on screen.
        this.container.removeAllViews();
        owner.getClass();
        owner.statEvent(activity, "ID_AD_Banner", "error");
        LogUtils.e("GMADManager:", code, msg);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list == null || list.isEmpty()) {
            owner.getClass();
            owner.statEvent(activity, "ID_AD_Banner", "ad_null");
            return;
        }
        // Only the first ad in the list is used, and AdHost.bannerAd holds it, replacing any
        // earlier banner.
        owner.bannerAd = list.get(0);
        TTNativeExpressAd ttNativeExpressAd = owner.bannerAd;
        if (ttNativeExpressAd != null) {
            View expressAdView = ttNativeExpressAd.getExpressAdView();
            // A missing view is reported as "ad_null" too, but on this path the container keeps
            // its current views.
            if (expressAdView == null) {
                owner.statEvent(activity, "ID_AD_Banner", "ad_null");
                return;
            }
            owner.bannerAd.setExpressInteractionListener(new BannerExpressListener(this));
            owner.bannerAd.setDislikeCallback(activity, new BannerDislikeCallback(this));
            container.removeAllViews();
            container.addView(expressAdView);
        }
    }
}
