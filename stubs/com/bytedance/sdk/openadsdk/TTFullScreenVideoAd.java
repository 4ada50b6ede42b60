// Stand-in for the CSJ/Pangle ad SDK interface com.bytedance.sdk.openadsdk.TTFullScreenVideoAd: a loaded full-screen
// video / interstitial ad (the stand-in SDK never loads one).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
