// Stand-in for the HMS ads SDK class com.huawei.hms.ads.reward.RewardAd: a load answers with the no-ad error.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public final class RewardAd {
    private final String adId;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        AdParam.answerNoAd(() -> listener.onRewardAdFailedToLoad(AdParam.ErrorCode.NO_AD));
    }

    /** Nothing is ever loaded, so showing fails. */
    public void show(Activity activity, RewardAdStatusListener listener) {
        listener.onRewardAdFailedToShow(RewardAdStatusListener.ERROR_CODE_NOT_LOADED);
    }
}
