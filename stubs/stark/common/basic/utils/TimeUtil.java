// Stand-in for the maker's framework class stark.common.basic.utils.TimeUtil: time formatting.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** ms -> "HH:mm:ss", e.g. 150000 -> "00:02:30". */
    public static String getHHmmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
