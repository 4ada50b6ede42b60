// Stand-in for the maker's framework class stark.common.basic.utils.LogUtil: error log.
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String... msgs) {
        Log.e(TAG, String.join("", msgs));
    }
}
