// Stand-in for the maker's framework class stark.common.basic.utils.FastClickUtil: drops repeated taps.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLast = -1;

    /** True when the previous accepted tap was less than 500 ms ago. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLast >= 0 && now >= sLast && now - sLast < INTERVAL) return true; // (a test's clock may restart)
        sLast = now;
        return false;
    }
}
