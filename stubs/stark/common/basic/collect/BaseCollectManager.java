// Stand-in for the maker's framework class stark.common.basic.collect.BaseCollectManager: a favourites list kept as JSON.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseCollectManager<T> {
    private static final Gson GSON = new Gson();

    public abstract String getSpName();

    public abstract String getKey();

    /** The List<T> type, for Gson. */
    public abstract Type getListType();

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }

    /** A fresh copy of the stored list, oldest first (empty when none). */
    public List<T> getCollectList() {
        String json = sp().getString(getKey(), null);
        List<T> list = json == null ? null : GSON.fromJson(json, getListType());
        return list == null ? new ArrayList<>() : list;
    }

    public boolean isCollect(T item) {
        return indexOf(getCollectList(), item) >= 0;
    }

    public void add(T item) {
        List<T> list = getCollectList();
        list.add(item);
        save(list);
    }

    /** Removes the first stored entry equal to item. */
    public void del(T item) {
        List<T> list = getCollectList();
        int i = indexOf(list, item);
        if (i < 0) return;
        list.remove(i);
        save(list);
    }

    private void save(List<T> list) {
        sp().edit().putString(getKey(), GSON.toJson(list, getListType())).apply();
    }

    // Stored items come back from JSON, so equal JSON counts as equal
    private int indexOf(List<T> list, T item) {
        String json = GSON.toJson(item);
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(list.get(i), item) || GSON.toJson(list.get(i)).equals(json)) return i;
        }
        return -1;
    }
}
