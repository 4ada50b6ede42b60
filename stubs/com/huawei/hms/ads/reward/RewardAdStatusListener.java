// Stand-in for the HMS ads SDK class com.huawei.hms.ads.reward.RewardAdStatusListener: events of a shown reward ad.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public static final int ERROR_CODE_NOT_LOADED = 1;

    public void onRewardAdClosed() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }

    public void onRewardAdOpened() {
    }
}
