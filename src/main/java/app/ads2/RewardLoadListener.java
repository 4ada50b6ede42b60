/*
 * Handles the load of one reward ad. A failed load records an error stat under ID_AD_Rewarded and
 * calls notifyCallback. A successful load shows the ad with a RewardStatusListener, which reads
 * this listener's public fields to report the rest of the outcome.
 */
package app.ads2;

import android.app.Activity;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

public final class RewardLoadListener extends RewardAdLoadListener {
    public final HuaweiAdProvider provider;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;
    public final RewardAd rewardAd;

    public RewardLoadListener(final HuaweiAdProvider provider, final Activity activity, final IEventStat.IStatEventCallback callback, final RewardAd rewardAd) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
        this.rewardAd = rewardAd;
    }

    @Override
    public void onRewardAdFailedToLoad(final int errorCode) {
        super.onRewardAdFailedToLoad(errorCode);
        this.provider.statEvent(this.activity, "ID_AD_Rewarded", "error");
        // The caller's callback still runs even though no ad was shown.
        this.provider.notifyCallback(this.callback);
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }

    @Override
    public void onRewardedLoaded() {
        super.onRewardedLoaded();
        // The status listener keeps this load listener to reach its provider, activity and
        // callback.
        RewardStatusListener rewardAdStatusListener = new RewardStatusListener(this);
        rewardAd.show(activity, rewardAdStatusListener);
    }
}
