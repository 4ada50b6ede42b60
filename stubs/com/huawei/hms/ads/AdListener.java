// Stand-in for the HMS ads SDK class com.huawei.hms.ads.AdListener: banner / interstitial events.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
