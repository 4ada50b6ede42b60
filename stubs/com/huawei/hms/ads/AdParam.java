// Stand-in for the HMS ads SDK class com.huawei.hms.ads.AdParam: request parameters, plus the no-ad answer that
// every stand-in load gives at once (posted to the main thread, as the SDK calls its listeners there).
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdParam {
    public static final class ErrorCode {
        public static final int NO_AD = 3;
    }

    public static final class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }

    /** Runs the listener's no-ad answer on the main thread. */
    public static void answerNoAd(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
