// Stand-in for the HMS ads SDK class com.huawei.hms.ads.HwAds: SDK start (always succeeds).
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
