// Stand-in for the maker's framework class stark.common.api.StkResApi: HTTP client of the resource server.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public class StkResApi {
    private static final String BASE_URL = "http://api.example";

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /** Result: List<StkResBean>. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback cb) {
        request(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), cb);
    }

    /** Result: StkResSetBean. */
    public static void searchResource(LifecycleOwner owner, String keyword, Map<String, Object> params, ResultCallback cb) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("keyword", keyword);
        if (params != null) map.putAll(params);
        request(owner, BASE_URL + "/api/search", map, StkResSetBean.class, cb);
    }

    private static void request(LifecycleOwner owner, String url, Map<String, Object> params, Type type, ResultCallback cb) {
        Observable.fromCallable(() -> fetch(url, params, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> deliver(owner, cb, (Boolean) r[0], (String) r[1], r[2]),
                        e -> deliver(owner, cb, false, e.getMessage() != null ? e.getMessage() : e.toString(), null));
    }

    private static void deliver(LifecycleOwner owner, ResultCallback cb, boolean ok, String msg, Object data) {
        // No answer for a screen that is gone
        if (cb == null || owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        cb.onResult(ok, msg, data);
    }

    /** Runs on an io thread; returns {success, message, data}. */
    private static Object[] fetch(String url, Map<String, Object> params, Type type) throws Exception {
        String base = System.getProperty("stk.api.base");
        if (base != null && !base.isEmpty() && url.startsWith(BASE_URL)) {
            url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + url.substring(BASE_URL.length());
        }
        StringBuilder sb = new StringBuilder(url);
        char sep = url.indexOf('?') < 0 ? '?' : '&';
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                sep = '&';
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        String body;
        int status;
        try {
            status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                in.close();
            }
            body = out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
        JsonObject json;
        try {
            json = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return new Object[]{false, "HTTP " + status, null};
        }
        JsonElement msgEl = json.get("message");
        String msg = msgEl == null || msgEl.isJsonNull() ? "" : msgEl.getAsString();
        JsonElement codeEl = json.get("code");
        if (status >= 400 || codeEl == null || codeEl.getAsInt() != 0) {
            return new Object[]{false, msg.isEmpty() ? "HTTP " + status : msg, null};
        }
        Object data = new Gson().fromJson(json.get("data"), type);
        if (data == null) data = type == StkResSetBean.class ? new StkResSetBean() : new ArrayList<StkResBean>();
        return new Object[]{true, msg, data};
    }
}
