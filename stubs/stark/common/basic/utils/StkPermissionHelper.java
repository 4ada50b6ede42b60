// Stand-in for the maker's framework class stark.common.basic.utils.StkPermissionHelper: runtime permission requests.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Map;

public class StkPermissionHelper {
    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean needGoSettings) {
        }
    }

    public static class Builder {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Builder(String[] permissions) {
            this.permissions = permissions;
        }

        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /** Granted already -> onGranted; else the top activity asks the user and the answer is passed on. */
        public void request() {
            ACallback cb = callback != null ? callback : new ACallback() {};
            if (allGranted(Utils.getApp())) {
                cb.onGranted();
                return;
            }
            Activity top = ActivityUtils.getTopActivity();
            if (!(top instanceof ComponentActivity)) {
                cb.onDenied(false);
                return;
            }
            if (desc != null && !desc.isEmpty()) ToastUtils.showShort(desc);
            ComponentActivity act = (ComponentActivity) top;
            @SuppressWarnings("unchecked") ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = act.getActivityResultRegistry().register("stk_permission_" + System.nanoTime(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        if (allGranted(act)) {
                            cb.onGranted();
                            return;
                        }
                        boolean goSettings = false;
                        for (String p : permissions) {
                            if (ContextCompat.checkSelfPermission(act, p) != PackageManager.PERMISSION_GRANTED
                                    && !ActivityCompat.shouldShowRequestPermissionRationale(act, p)) goSettings = true;
                        }
                        cb.onDenied(goSettings);
                    });
            launcher[0].launch(permissions);
        }

        private boolean allGranted(Context context) {
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
            }
            return true;
        }
    }
}
