package app.ads2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import app.ads.AdConfig;
import callback.PianoTeachCallback;
import splash.SplashProvider;
import stark.common.core.splash.ADBaseSplashActivity;

public final class HuaweiSplashProvider extends SplashProvider {
    @Override
    public void loadSplash(ADBaseSplashActivity aDBaseSplashActivity, FrameLayout frameLayout, String str, PianoTeachCallback pianoTeachCallback) {
        SplashView splashView = new SplashView(aDBaseSplashActivity);
        // A finishing activity gets no view attached, but load still runs on the detached view.
        if (!aDBaseSplashActivity.isFinishing()) {
            frameLayout.removeAllViews();
            // -1 is MATCH_PARENT, so the splash fills the frame in both directions.
            splashView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            frameLayout.addView(splashView);
        }
        AdParam build = new AdParam.Builder().build();
        // Landscape (2) loads a landscape splash (0), anything else a portrait one (1)
        splashView.load(AdConfig.provider.isTest ? "testq6zq98hecj" : str, aDBaseSplashActivity.getResources().getConfiguration().orientation == 2 ? 0 : 1, build, new SplashLoadListener(this, aDBaseSplashActivity, pianoTeachCallback));
    }
}
