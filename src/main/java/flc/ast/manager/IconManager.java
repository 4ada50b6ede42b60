/*
 * Configures the base collect manager with the store name "icon", the key "record" and a Gson type
 * for a list of Integer ids.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class IconManager extends BaseCollectManager
{
    @Override
    public String getSpName()
    {
        return "icon";
    }

    @Override
    public String getKey()
    {
        return "record";
    }

    @Override
    public Type getListType()
    {
        // The anonymous TypeToken subclass keeps List<Integer> available at runtime despite
        // erasure.
        return new TypeToken<List<Integer>>()
        {
        }.getType();
    }
}
