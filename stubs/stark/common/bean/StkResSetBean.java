// Stand-in for the maker's framework class stark.common.bean.StkResSetBean: a search result of the resource server.
package stark.common.bean;

import java.util.List;

public class StkResSetBean {
    public List<StkResBean> articleList;
    public List<StkResBean> imageList;
}
