/*
 * Receives interaction events for a banner that BannerAdListener has attached: show, render
 * failure and render success are logged, and clicks are ignored. Only a successful render is
 * reported, as "success" under "ID_AD_Banner", going through the BannerAdListener's AdHost and
 * activity.
 */
package app.ads;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Banner express interaction: logs show / render events and reports a successful render.
 */
public final class BannerExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final BannerAdListener owner;

    public BannerExpressListener(BannerAdListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onAdShow(View view, int type) {
        LogUtils.e("GMADManager:", "setExpressInteractionListener --> onAdShow: " + view);
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        // A render failure is only logged; no stat event is sent for it.
        LogUtils.e("GMADManager:", "setExpressInteractionListener --> onRenderFail: " + msg + ", " + code);
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        LogUtils.e("GMADManager:", "setExpressInteractionListener --> onRenderSuccess: " + view);
        owner.owner.getClass();
        owner.owner.statEvent(owner.activity, "ID_AD_Banner", "success");
    }
}
