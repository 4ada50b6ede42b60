// Stand-in for the maker's framework class stark.common.basic.utils.StatusBarUtils: status bar facts.
package stark.common.basic.utils;

import android.content.Context;

public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        return DensityUtil.getStatusBarHeight(context);
    }
}
