// Stand-in for the CSJ/Pangle ad SDK interface com.bytedance.sdk.openadsdk.TTRewardVideoAd: a loaded reward video
// ad (the stand-in SDK never loads one).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
