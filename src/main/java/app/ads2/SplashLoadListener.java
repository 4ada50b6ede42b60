package app.ads2;

import com.huawei.hms.ads.splash.SplashView;

import callback.PianoTeachCallback;
import util.StringFormat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The splash ends through callback.onFinish on a load failure or on dismissal. A successful load
 * only records the stat and waits for dismissal.
 */
public final class SplashLoadListener extends SplashView.SplashAdLoadListener {
    public final HuaweiSplashProvider provider;

    public final ADBaseSplashActivity activity;

    public final PianoTeachCallback callback;

    public SplashLoadListener(HuaweiSplashProvider huaweiSplashProvider, ADBaseSplashActivity adBaseSplashActivity, PianoTeachCallback pianoTeachCallback) {
        provider = huaweiSplashProvider;
        activity = adBaseSplashActivity;
        callback = pianoTeachCallback;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        LogUtil.e(StringFormat.concat(i, "onAdFailedToLoad: "));
        provider.statSplash(this.activity, "error");
        // A failure ends the splash at once, so the activity is not held on an empty screen.
        callback.onFinish();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        provider.statSplash(this.activity, "success");
    }

    @Override
    public void onAdDismissed() {
        super.onAdDismissed();
        callback.onFinish();
    }
}
