// Stand-in for the HMS ads SDK class com.huawei.hms.ads.reward.RewardAdLoadListener: reward ad load events.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
