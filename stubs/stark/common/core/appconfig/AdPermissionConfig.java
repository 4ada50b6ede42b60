// Stand-in for the maker's framework class stark.common.core.appconfig.AdPermissionConfig: whether the ad SDK may
// use device data (location, phone state, ...); from the app config (AppConfigManager, stk.ad.allowPermission).
package stark.common.core.appconfig;

public class AdPermissionConfig {
    private final boolean allowed;

    public AdPermissionConfig(boolean allowed) {
        this.allowed = allowed;
    }

    public boolean isAllowed() {
        return allowed;
    }
}
