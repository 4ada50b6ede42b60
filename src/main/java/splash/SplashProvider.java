package splash;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.AdConfig;
import callback.SplashCallback;
import stark.common.core.splash.ADBaseSplashActivity;

/** Base of the splash loaders (SplashAdLoader for CSJ/Pangle, HuaweiSplashProvider for HMS). */
public abstract class SplashProvider {
    /** Shows a splash ad of slot codeId in container; callback.onFinish() runs once the splash is over or failed. */
    public abstract void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String codeId,
                                    SplashCallback callback);

    public void statSplash(Activity activity, String result) {
        AdConfig.provider.statEvent(activity, "ID_AD_Splash", result);
    }
}
