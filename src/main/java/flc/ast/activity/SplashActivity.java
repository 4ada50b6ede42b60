package flc.ast.activity;

import android.app.Activity;

import adcore.AdProvider;
import app.ads.AdConfig;
import callback.SplashCallback;
import flc.ast.R;
import flc.ast.databinding.ActivitySplashBinding;
import stark.common.core.splash.ADBaseSplashActivity;

/** Launcher: shows a splash ad of the active provider in splashContainer, then goes on to HomeActivity. */
public class SplashActivity extends ADBaseSplashActivity<ActivitySplashBinding> implements SplashCallback {

    @Override
    protected int onCreate() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        AdProvider provider = AdConfig.provider;
        // No started ad SDK: straight on.
        if (provider == null) onFinish();
        else provider.createSplashProvider().loadSplash(this, mDataBinding.splashContainer, provider.config.idSplash(), this);
    }

    @Override
    protected Class<? extends Activity> getMainActivity() {
        return HomeActivity.class;
    }

    @Override
    public void onFinish() {
        goMain();
    }
}
