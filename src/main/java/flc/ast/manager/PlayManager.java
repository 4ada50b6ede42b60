/*
 * Configures the base collect manager with the store name "play", the key "record" and a Gson type
 * for a list of MidFileBean entries.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;
import com.stark.midi.lib.model.MidFileBean;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class PlayManager extends BaseCollectManager
{
    @Override
    public String getSpName()
    {
        return "play";
    }

    @Override
    public String getKey()
    {
        return "record";
    }

    @Override
    public Type getListType()
    {
        // The anonymous TypeToken subclass keeps List<MidFileBean> available at runtime despite
        // erasure.
        return new TypeToken<List<MidFileBean>>()
        {
        }.getType();
    }
}
