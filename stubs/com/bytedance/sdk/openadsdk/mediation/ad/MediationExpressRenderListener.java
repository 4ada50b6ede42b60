// Stand-in for the CSJ/Pangle ad SDK interface com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener:
// render events of a mediated express feed ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onAdShow();

    void onAdClick();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
