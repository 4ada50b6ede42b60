/*
 * Follows a shown reward ad through the fields of the RewardLoadListener that created it. Opening
 * records a success stat, failing to show records an error stat, and both closing and a failed
 * show call notifyCallback.
 */
package app.ads2;

import com.huawei.hms.ads.reward.RewardAdStatusListener;

import stark.common.basic.utils.LogUtil;

public final class RewardStatusListener extends RewardAdStatusListener {
    public final RewardLoadListener loadListener;

    public RewardStatusListener(final RewardLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onRewardAdClosed() {
        super.onRewardAdClosed();
        // No stat on close; success was counted when the ad opened.
        loadListener.provider.notifyCallback(loadListener.callback);
    }

    @Override
    public void onRewardAdFailedToShow(final int errorCode) {
        super.onRewardAdFailedToShow(errorCode);
        loadListener.provider.statEvent(loadListener.activity, "ID_AD_Rewarded", "error");
        loadListener.provider.notifyCallback(loadListener.callback);
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }

    @Override
    public void onRewardAdOpened() {
        super.onRewardAdOpened();
        loadListener.provider.statEvent(loadListener.activity, "ID_AD_Rewarded", "success");
    }
}
