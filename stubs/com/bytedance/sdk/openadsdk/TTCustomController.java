// Stand-in for the CSJ/Pangle ad SDK class com.bytedance.sdk.openadsdk.TTCustomController: the app's answers to the
// SDK's privacy queries (everything allowed unless the app overrides it).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }
}
