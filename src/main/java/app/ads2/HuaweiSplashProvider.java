/*
 * Loads a Huawei splash ad into the splash activity's frame at the screen's current orientation.
 * SplashLoadListener takes the outcome: it records the stat and ends the splash through
 * SplashCallback.onFinish on failure or dismissal.
 */
package app.ads2;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import app.ads.AdConfig;
import callback.SplashCallback;
import splash.SplashProvider;
import stark.common.core.splash.ADBaseSplashActivity;

public final class HuaweiSplashProvider extends SplashProvider {
    @Override
    public void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String codeId, SplashCallback callback) {
        SplashView splashView = new SplashView(activity);
        // The view is attached only while the activity is not finishing, but the load below runs
        // in both cases.
        if (!activity.isFinishing()) {
            container.removeAllViews();
            // The splash fills the frame in both directions.
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(splashView);
        }
        // A default request; the slot ID is swapped for a fixed test slot when
        // AdConfig.provider.isTest is set.
        AdParam adParam = new AdParam.Builder().build();
        // Landscape loads a landscape splash, anything else a portrait one
        splashView.load(AdConfig.provider.isTest ? "testq6zq98hecj" : codeId, activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, adParam, new SplashLoadListener(this, activity, callback));
    }
}
