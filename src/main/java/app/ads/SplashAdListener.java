/*
 * Handles one splash ad request for SplashAdLoader. When an ad renders with a view and the
 * activity is still open, it reports "success", puts the splash view in the container and hands
 * later display events to a SplashShowListener. A render failure, a load failure, or a render with
 * no view or a finishing activity each reports a stat and calls callback.onFinish() to end the
 * splash step.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import callback.SplashCallback;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Handles splash ad load and render events: shows the splash view or reports the failure.
 */
public final class SplashAdListener implements TTAdNative.CSJSplashAdListener {

    public final SplashAdLoader loader;
    public final ADBaseSplashActivity activity;
    public final SplashCallback callback;
    public final FrameLayout container;

    public SplashAdListener(SplashAdLoader loader, ADBaseSplashActivity activity,
                            SplashCallback callback, FrameLayout container) {
        this.loader = loader;
        this.activity = activity;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        LogUtils.e("onSplashAdLoad" + ad.getMediationManager().toString() + ", ad.getMediationManager().isReady()=" + ad.getMediationManager().isReady() + ", " + ad.getSplashView() + " , " + ad.getSplashCardView());
        View splashView = ad.getSplashView();
        // A finishing activity is treated like a missing view: nothing is attached and the stat is
        // "view_null".
        if (splashView != null && !activity.isFinishing()) {
            loader.getClass();
            loader.statSplash(activity, "success");
            this.container.removeAllViews();
            this.container.addView(splashView);
            ad.setSplashAdListener(new SplashShowListener(this));
        } else {
            loader.getClass();
            loader.statSplash(activity, "view_null");
            this.callback.onFinish();
        }
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError err) {
        LogUtils.e("onSplashRenderFail: " + err.getCode(), err.getMsg());
        loader.getClass();
        loader.statSplash(activity, "error");
        this.callback.onFinish();
    }

    /**
     * Loading alone shows nothing; display waits for onSplashRenderSuccess or onSplashRenderFail.
     */
    @Override
    public final void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public final void onSplashLoadFail(CSJAdError err) {
        LogUtils.e("onSplashLoadFail: " + err.getCode(), err.getMsg());
        loader.getClass();
        loader.statSplash(activity, "error");
        this.callback.onFinish();
    }
}
