/*
 * Configures the base collect manager with the store name "teach", the key "record" and a Gson
 * type for a list of StkResBean entries.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

public final class TeachManager extends BaseCollectManager
{
    @Override
    public String getSpName()
    {
        return "teach";
    }

    @Override
    public String getKey()
    {
        return "record";
    }

    @Override
    public Type getListType()
    {
        // The anonymous TypeToken subclass keeps List<StkResBean> available at runtime despite
        // erasure.
        return new TypeToken<List<StkResBean>>()
        {
        }.getType();
    }
}
