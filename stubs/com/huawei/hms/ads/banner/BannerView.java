// Stand-in for the HMS ads SDK view com.huawei.hms.ads.banner.BannerView: a load answers with the no-ad error.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

/**
 * Unlike the HMS BannerView, loadAd fetches nothing; it only posts onAdFailed(NO_AD) to the
 * listener.
 */
public class BannerView extends FrameLayout {
    private String adId;
    private BannerAdSize size;
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize size) {
        this.size = size;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        AdParam.answerNoAd(() -> {
            if (listener != null) listener.onAdFailed(AdParam.ErrorCode.NO_AD);
        });
    }
}
