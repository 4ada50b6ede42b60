/*
 * Reports a splash ad's load outcome. onAdLoaded records a success stat, and onAdFailedToLoad
 * records an error stat and ends the splash at once through callback.onFinish. onAdDismissed ends
 * it after a shown ad.
 */
package app.ads2;

import com.huawei.hms.ads.splash.SplashView;

import callback.SplashCallback;
import util.StringFormat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashLoadListener extends SplashView.SplashAdLoadListener {
    public final HuaweiSplashProvider provider;

    public final ADBaseSplashActivity activity;

    public final SplashCallback callback;

    public SplashLoadListener(HuaweiSplashProvider provider, ADBaseSplashActivity activity, SplashCallback callback) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        LogUtil.e(StringFormat.concat(errorCode, "onAdFailedToLoad: "));
        provider.statSplash(this.activity, "error");
        callback.onFinish();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // A successful load does not finish the splash; onFinish waits for onAdDismissed.
        provider.statSplash(this.activity, "success");
    }

    @Override
    public void onAdDismissed() {
        super.onAdDismissed();
        // The only place a loaded splash hands control back to the activity.
        callback.onFinish();
    }
}
