// Stand-in for the HMS ads SDK class com.huawei.hms.ads.InterstitialAd: a load answers with the no-ad error.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public final class InterstitialAd {
    private String adId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        // The listener is read when the answer runs, so one set just after loadAd still hears it.
        AdParam.answerNoAd(() -> {
            if (listener != null) listener.onAdFailed(AdParam.ErrorCode.NO_AD);
        });
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show(Activity activity) {
    }
}
