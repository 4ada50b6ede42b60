// Stand-in for the HMS ads SDK view com.huawei.hms.ads.splash.SplashView: a load answers with the no-ad error.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {
    public SplashView(Context context) {
        super(context);
    }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        AdParam.answerNoAd(() -> listener.onAdFailedToLoad(AdParam.ErrorCode.NO_AD));
    }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
