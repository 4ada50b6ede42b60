/*
 * HMS banner results are reported through the active provider in AdConfig. The activity is found
 * from the container's context, so the listener needs only the container.
 */
package app.ads2;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.hms.ads.AdListener;

import app.ads.AdConfig;
import stark.common.basic.utils.LogUtil;

/** HMS banner events: a failed load removes the banner from its container and reports the error. */
public final class BannerAdListener extends AdListener {
    public final ViewGroup container;

    public BannerAdListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdFailed(int code) {
        super.onAdFailed(code);
        // The failed banner view is removed so the container shows nothing.
        container.removeAllViews();
        // AdConfig.provider is read at event time; App sets it once the SDK has started.
        AdConfig.provider.statEvent(ActivityUtils.getActivityByContext(container.getContext()), "ID_AD_Banner", "error");
        LogUtil.e("banner onAdFailed: " + code);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AdConfig.provider.statEvent(ActivityUtils.getActivityByContext(container.getContext()), "ID_AD_Banner", "success");
    }
}
