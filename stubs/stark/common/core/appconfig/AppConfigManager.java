// Stand-in for the maker's framework class stark.common.core.appconfig.AppConfigManager: the app config read at
// start. Each value "stk.ad.<name>" is the system property of that name if set, else the application meta-data of
// that name (AndroidManifest), else the default. stk.ad.channel = csj (default) or hms picks the ad SDK.
package stark.common.core.appconfig;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private Bundle mMeta = Bundle.EMPTY;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** Reads the config (again) and returns the ad part of it. */
    public ADConfig init(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            mMeta = meta == null ? Bundle.EMPTY : meta;
        } catch (PackageManager.NameNotFoundException e) {
            mMeta = Bundle.EMPTY;
        }
        return new ADConfig();
    }

    public AdPermissionConfig getAdPermissionConfig() {
        return new AdPermissionConfig(Boolean.parseBoolean(get("allowPermission", "true")));
    }

    @SuppressWarnings("deprecation") // meta-data values may be strings, numbers or booleans
    private String get(String name, String def) {
        Object meta = mMeta.get("stk.ad." + name);
        return System.getProperty("stk.ad." + name, meta == null ? def : String.valueOf(meta));
    }

    /** Ad SDK choice and ad slot ids. */
    public static class ADConfig {
        private final String channel = INSTANCE.get("channel", "csj");
        private final boolean test = Boolean.parseBoolean(INSTANCE.get("test", "false"));
        private final String idApp = INSTANCE.get("idApp", "");
        private final String idSplash = INSTANCE.get("idSplash", "");
        private final String idSplashLowest = INSTANCE.get("idSplashLowest", "");
        private final int idSplashTimeout = Integer.parseInt(INSTANCE.get("idSplashTimeout", "3500"));
        private final String idBanner = INSTANCE.get("idBanner", "");
        private final String idFeed = INSTANCE.get("idFeed", "");

        /** True when the HMS ads SDK is chosen, false for CSJ/Pangle. */
        public boolean isHms() {
            return "hms".equalsIgnoreCase(channel);
        }

        public boolean isTest() {
            return test;
        }

        public String idApp() {
            return idApp;
        }

        public String idSplash() {
            return idSplash;
        }

        public String idSplashLowest() {
            return idSplashLowest;
        }

        /** Splash load timeout in ms. */
        public int idSplashTimeout() {
            return idSplashTimeout;
        }

        public String idBanner() {
            return idBanner;
        }

        public String idFeed() {
            return idFeed;
        }
    }
}
