// Stand-in for the maker's resource server (http://api.example): serves the tag lists, the keyword
// search, thumbnails (solid-colour PNGs made here) and article pages (small HTML) from data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public final class ResServer {
    private final HttpServer http;
    private final JsonObject data;
    /** When set, every API answer fails with this message (code 500). */
    public volatile String failure;

    private ResServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    /** Starts on the loopback interface; port 0 picks a free port. Data: -Dstk.server.data or stubs/server/data.json. */
    public static ResServer start(int port) throws IOException {
        String file = System.getProperty("stk.server.data", "stubs/server/data.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ResServer server = new ResServer(http, data);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base to give the client as -Dstk.api.base. */
    public String base() {
        return "http://localhost:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ResServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Resource server at " + server.base());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "localhost:" + port());
            if (path.startsWith("/api/")) {
                send(ex, 200, "application/json; charset=utf-8", api(path, q, base).getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("/img/[0-9A-Fa-f]{6}\\.png")) {
                send(ex, 200, "image/png", png(Integer.parseInt(path.substring(5, 11), 16), Math.min(num(q.get("size"), 96), 1024)));
            } else if (path.matches("/page/\\w+\\.html") && items().has(path.substring(6, path.length() - 5))) {
                send(ex, 200, "text/html; charset=utf-8", page(items().getAsJsonObject(path.substring(6, path.length() - 5))).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private String api(String path, Map<String, String> q, String base) {
        JsonObject answer = new JsonObject();
        int page = Math.max(num(q.get("page"), 1), 1), size = Math.max(num(q.get("pageSize"), 20), 1);
        String tag = path.startsWith("/api/tag/getTagResourceList/") ? path.substring(28) : null;
        String keyword = q.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        String error = failure;
        if (error == null && tag != null && !data.getAsJsonObject("tags").has(tag)) error = "unknown tag: " + tag;
        if (error == null && tag == null && !path.equals("/api/search")) error = "unknown api: " + path;
        if (error == null && tag == null && keyword.isEmpty()) error = "keyword is empty";
        answer.addProperty("code", error == null ? 0 : 500);
        answer.addProperty("message", error == null ? "ok" : error);
        if (error != null) return answer.toString();
        if (tag != null) {
            answer.add("data", list(data.getAsJsonObject("tags").getAsJsonArray(tag), null, null, page, size, base));
        } else {
            JsonObject set = new JsonObject();
            JsonArray all = new JsonArray();
            for (String id : items().keySet()) all.add(id);
            set.add("articleList", list(all, "article", keyword, page, size, base));
            set.add("imageList", list(all, "image", keyword, page, size, base));
            answer.add("data", set);
        }
        return answer.toString();
    }

    /** The beans of the given ids (of one type whose name contains keyword, when given), page by page (from 1). */
    private JsonArray list(JsonArray ids, String type, String keyword, int page, int size, String base) {
        JsonArray out = new JsonArray();
        int match = 0;
        for (JsonElement id : ids) {
            JsonObject item = items().getAsJsonObject(id.getAsString());
            if (type != null && (!type.equals(item.get("type").getAsString())
                    || !item.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword))) continue;
            if (match++ / size != page - 1) continue;
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"name", "url", "thumbUrl", "desc"}) {
                bean.addProperty(key, item.get(key).getAsString().replace("{base}", base));
            }
            out.add(bean);
        }
        return out;
    }

    private JsonObject items() {
        return data.getAsJsonObject("items");
    }

    private static String page(JsonObject item) {
        String name = esc(item.get("name").getAsString());
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                + name + "</h1><p>" + esc(item.get("text").getAsString()) + "</p></body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static byte[] png(int rgb, int size) throws IOException {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, size, size);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static int num(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
