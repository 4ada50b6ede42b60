package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.ads.AdConfig;
import app.ads.AdHost;
import app.ads2.HuaweiAdProvider;
import adcore.AdProvider;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Starts the ad SDK that the app config picks (stk.ad.channel: csj = CSJ/Pangle, hms = HMS). Once it has started,
 * its provider becomes the active one: it serves the splash and the screens' ad containers.
 */
public class App extends Application implements AdInitCallback {
    private AdProvider mProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppConfigManager.ADConfig config = AppConfigManager.getInstance().init(this);
        mProvider = config.isHms() ? new HuaweiAdProvider() : new AdHost(this);
        mProvider.isTest = config.isTest();
        mProvider.init(this, config);
        // HwAds.init gives no result; TTAdSdk answers through AdSdkCallback.
        if (config.isHms()) onInitResult(true);
    }

    @Override
    public void onInitResult(boolean success) {
        LogUtil.e("ad init: " + success);
        AdConfig.provider = success ? mProvider : null;
        EventStatProxy.getInstance().setEventStat(AdConfig.provider);
    }
}
