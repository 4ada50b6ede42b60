/*
 * Builds a full-screen splash ad request and sends it, leaving the result to a SplashAdListener.
 * The slot carries the code ID, an express size in dp and an image size in pixels. In test mode
 * the code ID is swapped for a fixed test ID. Only when a lowest-price splash ID is set does the
 * slot also get a mediation slot naming that ID and the app ID. The load timeout comes from the
 * config.
 */
package app.ads;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import callback.SplashCallback;
import splash.SplashProvider;
import stark.common.basic.utils.DensityUtil;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Loads a full-screen splash ad, with an optional lowest-price mediation fallback.
 */
public final class SplashAdLoader extends SplashProvider {

    @Override
    public final void loadSplash(ADBaseSplashActivity activity, FrameLayout container,
                        String codeId, SplashCallback callback) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        SplashAdListener splashAdListener = new SplashAdListener(this, activity, callback, container);
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        // Express view size is given in dp
        float expressWidth = (screenWidth / (density <= 0.0f ? 1.0f : density)) + 0.5f;
        // The status bar is added to the system display height, e.g. 72 + 2340 = 2412 px, which at
        // density 3.0 becomes 804.5 dp below; the image size gets the raw 1080 × 2412.
        int screenHeight = DensityUtil.getStatusBarHeight(activity) + Resources.getSystem().getDisplayMetrics().heightPixels;
        float heightDensity = activity.getResources().getDisplayMetrics().density;
        float safeDensity = heightDensity <= 0.0f ? 1.0f : heightDensity;
        float expressHeight = (screenHeight / safeDensity) + 0.5f;
        if (AdConfig.provider.isTest) {
            codeId = "SPLASH_CODE_ID_PLACEHOLDER";
        }
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(screenWidth, screenHeight);
        // Stays null when no lowest-price ID is set, and null is then passed to
        // setMediationAdSlot.
        MediationAdSlot mediationAdSlot = null;
        if (!TextUtils.isEmpty(AdConfig.provider.config.idSplashLowest())) {
            String idApp = AdConfig.provider.config.idApp();
            mediationAdSlot = new MediationAdSlot.Builder()
                    .setMediationSplashRequestInfo(
                            new SplashRequestInfo(
                                    "pangle",
                                    AdConfig.provider.config.idSplashLowest(),
                                    idApp,
                                    null))
                    .build();
        }
        ttAdNative.loadSplashAd(slotBuilder.setMediationAdSlot(mediationAdSlot).build(), splashAdListener, AdConfig.provider.config.idSplashTimeout());
    }
}
