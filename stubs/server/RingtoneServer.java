package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the ringtone and live-wallpaper backend that app.network2.ApiService talks to.
 * Listens on 127.0.0.1 and answers from stubs/server/ringtone/data.json: the tabs of a column
 * (324821 audio, 318109 video), the ringtones or videos of a tab page (px, ps), keyword search
 * over titles, singers and labels, hot keywords, and the small media files beside the data file.
 * Bodies go through the same AES/CBC/PKCS5 as app.network2.CryptoInterceptor with the key and IV
 * the client passes (both ""): where the cipher can't be set up with them, the text passes as is,
 * as it does in the client's AesUtils.
 */
public final class RingtoneServer {
    /** Same setting app.network2.ApiClient reads its base URL from. */
    public static final String BASE_URL_KEY = "ringtone.server.url";
    static final String KEY = "";
    static final String IV = "";

    private static HttpServer server;

    private final JsonObject data;
    private final File dir;

    private RingtoneServer(File dir) throws IOException {
        this.dir = dir;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts the server once per JVM and points the client at it; returns the base URL. */
    public static synchronized String start() throws IOException {
        String url = System.getProperty(BASE_URL_KEY);
        if (url != null) {
            return url;
        }
        RingtoneServer handler = new RingtoneServer(new File("stubs/server/ringtone"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(BASE_URL_KEY, url);
        return url;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/media/")) {
            File f = new File(dir, path.substring("/media/".length()));
            if (!f.isFile()) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, f.getName().endsWith(".wav") ? "audio/wav" : f.getName().endsWith(".png") ? "image/png" : "video/mp4",
                        Files.readAllBytes(f.toPath()));
            }
            return;
        }
        String body = decrypt(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject req = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String base = "http://127.0.0.1:" + ex.getLocalAddress().getPort();
        JsonObject resp;
        switch (path) {
            case "/ring/qcolsub": resp = tabs(req); break;
            case "/ring/qcolres": resp = page(req, "ringtones", base); break;
            case "/video/qcolres": resp = page(req, "videos", base); break;
            case "/ring/qsearch": resp = search(req, "ringtones", str(req, "song"), base); break;
            case "/video/qsearch": resp = search(req, "videos", str(req, "w"), base); break;
            case "/ring/qskw": resp = words(req); break;
            case "/video/qskw": resp = envelope(200, data.get("videoWords").deepCopy(), "ok"); break;
            default: resp = envelope(404, null, "no such endpoint " + path);
        }
        send(ex, 200, "application/json; charset=utf-8", encrypt(resp.toString()).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject tabs(JsonObject req) {
        JsonObject column = data.getAsJsonObject("columns").getAsJsonObject(str(req, "id"));
        if (column == null) {
            return envelope(404, null, "no such column " + str(req, "id"));
        }
        JsonArray tabs = slice(column.getAsJsonArray("tabs"), req);
        JsonObject sub = new JsonObject();
        sub.add("banner", column.has("banner") ? column.get("banner").deepCopy() : null);
        sub.add("data", tabs);
        sub.addProperty("more", more(column.getAsJsonArray("tabs"), req) ? "1" : "0");
        sub.addProperty("px", String.valueOf(num(req, "px", 0)));
        return envelope(200, sub, "ok");
    }

    private JsonObject page(JsonObject req, String kind, String base) {
        JsonArray all = data.getAsJsonObject(kind).getAsJsonArray(str(req, "id"));
        if (all == null) {
            return envelope(404, null, "no such tab " + str(req, "id"));
        }
        return list(all, req, kind, base, str(req, "id"));
    }

    private JsonObject search(JsonObject req, String kind, String keyword, String base) {
        if (keyword.trim().isEmpty()) {
            return envelope(400, null, "empty keyword");
        }
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        JsonArray hits = new JsonArray();
        for (String tab : data.getAsJsonObject(kind).keySet()) {
            for (JsonElement e : data.getAsJsonObject(kind).getAsJsonArray(tab)) {
                JsonObject o = e.getAsJsonObject();
                String text = (str(o, "title") + " " + str(o, "singer") + " " + str(o, "nm") + " "
                        + (o.has("labels") ? o.get("labels").toString() : "")).toLowerCase(Locale.ROOT);
                if (text.contains(key)) {
                    hits.add(o);
                }
            }
        }
        if (hits.size() == 0) {
            return envelope(204, null, "no result");
        }
        return list(hits, req, kind, base, "search");
    }

    private JsonObject words(JsonObject req) {
        JsonObject res = new JsonObject();
        res.add("data", slice(data.getAsJsonArray("hotWords"), new JsonObject(), num(req, "ps", 12)));
        return envelope(200, res, "ok");
    }

    private JsonObject list(JsonArray all, JsonObject req, String kind, String base, String colId) {
        JsonArray items = slice(all, req);
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            for (String field : new String[]{"audiourl", "url", "pvurl"}) {
                if (o.has(field)) {
                    o.addProperty(field, base + str(o, field));
                }
            }
            if (o.has("videos")) {
                for (JsonElement v : o.getAsJsonArray("videos")) {
                    v.getAsJsonObject().addProperty("url", base + str(v.getAsJsonObject(), "url"));
                }
            }
        }
        JsonObject res = new JsonObject();
        res.add("data", items);
        res.addProperty("total", all.size());
        if ("ringtones".equals(kind)) {
            res.addProperty("colid", colId);
            res.addProperty("flag", "");
        } else {
            res.addProperty("more", more(all, req) ? "1" : "0");
            res.addProperty("px", String.valueOf(num(req, "px", 0)));
        }
        return envelope(200, res, "ok");
    }

    /** Page px (from 0) of ps items, as fresh copies. */
    private static JsonArray slice(JsonArray all, JsonObject req) {
        return slice(all, req, num(req, "ps", 20));
    }

    private static JsonArray slice(JsonArray all, JsonObject req, int ps) {
        int from = num(req, "px", 0) * ps;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + ps, all.size()); i++) {
            out.add(all.get(i).deepCopy());
        }
        return out;
    }

    private static boolean more(JsonArray all, JsonObject req) {
        int ps = num(req, "ps", 20);
        return (num(req, "px", 0) + 1) * ps < all.size();
    }

    private static JsonObject envelope(int code, JsonElement payload, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", payload);
        o.addProperty("msg", msg);
        return o;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int num(JsonObject o, String k, int def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def;
    }

    static String encrypt(String text) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return text;
        }
    }

    static String decrypt(String text) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("ringtone server at " + start());
    }
}
