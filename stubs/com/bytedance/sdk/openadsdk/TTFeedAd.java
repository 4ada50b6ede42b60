// Stand-in for the CSJ/Pangle ad SDK interface com.bytedance.sdk.openadsdk.TTFeedAd: a loaded feed ad rendered
// through mediation (the stand-in SDK never loads one).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public interface TTFeedAd {
    View getAdView();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void render();

    void destroy();
}
