// Stand-in for the maker's framework class stark.common.basic.utils.DensityUtil: screen measures.
package stark.common.basic.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
