// Stand-in for the maker's framework class stark.common.bean.StkResBean: one item of the resource server.
package stark.common.bean;

import java.io.Serializable;

public class StkResBean implements Serializable {
    private String name;
    private String url;
    private String thumbUrl;
    private String desc;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }
}
