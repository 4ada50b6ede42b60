/*
 * Answers each of the ad SDK's privacy queries (app list, location, phone state, external storage
 * writes, Wi-Fi state and Android ID) from one AdPermissionConfig.isAllowed() call. Every query
 * switches on the mode given at construction, but the case 0 branch and the default branch return
 * the same call, so all six queries give one shared answer whatever the mode.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.AdPermissionConfig;

/**
 * Answers every privacy permission query of the ad SDK from the app config.
 */
public final class AdCustomController extends TTCustomController {

    /**
     * Switch selector for every query; any value, 0 included, ends in the same isAllowed() result.
     */
    public final int mode;
    public final AdPermissionConfig config;

    /**
     * isAllowed() is called anew on every query rather than read once here, so each answer follows
     * the config's state at the time of the query.
     */
    public AdCustomController(AdPermissionConfig config, int mode) {
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final boolean alist() {
        switch (this.mode) {
            case 0:
                return this.config.isAllowed();
            default:
                return this.config.isAllowed();
        }
    }

    @Override
    public final boolean isCanUseLocation() {
        switch (this.mode) {
            case 0:
                return this.config.isAllowed();
            default:
                return this.config.isAllowed();
        }
    }

    @Override
    public final boolean isCanUsePhoneState() {
        switch (this.mode) {
            case 0:
                return this.config.isAllowed();
            default:
                return this.config.isAllowed();
        }
    }

    @Override
    public final boolean isCanUseWriteExternal() {
        switch (this.mode) {
            case 0:
                return this.config.isAllowed();
            default:
                return this.config.isAllowed();
        }
    }

    @Override
    public final boolean isCanUseWifiState() {
        switch (this.mode) {
            case 0:
                return this.config.isAllowed();
            default:
                return this.config.isAllowed();
        }
    }

    @Override
    public final boolean isCanUseAndroidId() {
        switch (this.mode) {
            case 0:
                return this.config.isAllowed();
            default:
                return this.config.isAllowed();
        }
    }
}
