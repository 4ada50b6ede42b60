/*
 * Relays the outcome of the ad SDK start to the listener through AdProvider.notifyInitResult,
 * passing true on success and false on failure; the SDK's error code and reason are dropped.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import adcore.AdProvider;

/**
 * Passes the result of the ad SDK start to the listener.
 */
public final class AdSdkCallback implements TTAdSdk.Callback {

    public final AdHost owner;
    public final flc.ast.AdInitCallback listener;

    public AdSdkCallback(AdHost owner, flc.ast.AdInitCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void fail(int code, String reason) {
        // getClass() throws NullPointerException if owner is null, before the listener is told
        // anything.
        owner.getClass();
        AdProvider.notifyInitResult(listener, false);
    }

    @Override
    public final void success() {
        owner.getClass();
        AdProvider.notifyInitResult(listener, true);
    }
}
