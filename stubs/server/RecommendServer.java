// Stand-in for the recommend servers that HttpService talks to (the /recommend/* API and the device
// package API under /s/v3/package), written from HttpService's client code. It listens on 127.0.0.1,
// answers from recommend_apps.json beside this file, and speaks the client's "li_tag" encryption
// (SmInterceptor with config.LiCryptoConfig). It also serves the listed apps' files under /apk/.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import codec.HexEncoder;
import config.CryptoConfig;
import config.LiCryptoConfig;

public class RecommendServer {
    private static RecommendServer running;

    private final HttpServer http;
    private final JsonArray apps;
    private final CryptoConfig crypto = new LiCryptoConfig();
    /** Each report the server accepted: path plus the decoded request body. */
    public final List<String> reports = Collections.synchronizedList(new ArrayList<>());

    private RecommendServer(JsonArray apps) throws IOException {
        this.apps = apps;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server once per process and points the client's settings at it.
     */
    public static synchronized RecommendServer start() throws IOException {
        if (running == null) {
            String text = new String(Files.readAllBytes(new File("stubs/server/recommend_apps.json").toPath()), StandardCharsets.UTF_8);
            running = new RecommendServer(JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("apps"));
            System.setProperty("recommend.api.base_url", running.baseUrl());
            System.setProperty("recommend.package.base_url", running.baseUrl() + "/s/v3/package");
        }
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/apk/")) {
                serveApk(ex, path.substring(5).replace(".apk", ""));
                return;
            }
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", pixelPng(), null);
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            if (path.startsWith("/s/v3/package")) {
                String body = new String(raw, StandardCharsets.UTF_8).trim();
                String sign = ex.getRequestHeaders().getFirst("sign");
                if (sign == null || !crypto.getSigner().verify(body, HexEncoder.decode(sign), crypto.getSignKey())) {
                    send(ex, 403, "text/plain", "bad sign".getBytes(StandardCharsets.UTF_8), null);
                    return;
                }
                String json = crypto.getCipher().decrypt(Base64.getMimeDecoder().decode(body));
                if (json == null) {
                    send(ex, 400, "text/plain", "bad body".getBytes(StandardCharsets.UTF_8), null);
                    return;
                }
                JsonObject req = JsonParser.parseString(json).getAsJsonObject();
                String answer;
                if (path.endsWith("/info")) {
                    answer = detail(req);
                } else if (path.endsWith("/report")) {
                    reports.add(path + " " + json);
                    answer = "{\"errCode\":0,\"msg\":\"ok\"}";
                } else {
                    answer = packageList(req);
                }
                String encoded = Base64.getEncoder().encodeToString(crypto.getCipher().encrypt(answer));
                send(ex, 200, "text/plain", encoded.getBytes(StandardCharsets.UTF_8),
                        HexEncoder.encode(crypto.getSigner().sign(encoded, crypto.getSignKey())));
                return;
            }
            String json = new String(raw, StandardCharsets.UTF_8);
            String answer;
            switch (path) {
                case "/recommend/search":
                    answer = search(JsonParser.parseString(json).getAsJsonObject());
                    break;
                case "/recommend/list":
                    answer = recommendList(JsonParser.parseString(json).getAsJsonObject());
                    break;
                case "/recommend/aggregation":
                    answer = model(10001, "aggregation", 0, 5, Collections.emptyList());
                    break;
                case "/recommend/record":
                    reports.add(path + " " + json);
                    answer = "{\"errCode\":0,\"msg\":\"ok\"}";
                    break;
                default:
                    send(ex, 404, "text/plain", ("no " + path).getBytes(StandardCharsets.UTF_8), null);
                    return;
            }
            send(ex, 200, "application/json;charset=utf-8", answer.getBytes(StandardCharsets.UTF_8), null);
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    /** One page of the apps listed under the request's type. */
    private String packageList(JsonObject req) {
        int type = req.get("type").getAsInt();
        int page = Math.max(1, req.has("page_index") ? req.get("page_index").getAsInt() : 1);
        int size = Math.max(1, req.has("page_size") ? req.get("page_size").getAsInt() : 10);
        return model(type, "package", (page - 1) * size, size, Collections.emptyList());
    }

    /** Up to num apps of the recommend type the device does not have yet. */
    private String recommendList(JsonObject req) {
        List<String> exclude = new ArrayList<>();
        if (req.has("notDuplicatePkgList")) {
            for (JsonElement e : req.getAsJsonArray("notDuplicatePkgList")) {
                exclude.add(e.getAsString());
            }
        }
        int num = req.has("num") ? req.get("num").getAsInt() : 5;
        return model(10001, "list", 0, num, exclude);
    }

    private String model(int type, String interfaceName, int from, int size, List<String> exclude) {
        JsonArray list = new JsonArray();
        int seen = 0;
        for (JsonElement e : apps) {
            JsonObject app = e.getAsJsonObject();
            if (!hasType(app, type) || exclude.contains(app.get("pkg").getAsString())) {
                continue;
            }
            if (seen++ >= from && list.size() < size) {
                list.add(item(app, type, interfaceName));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("interfaceName", interfaceName);
        JsonObject model = new JsonObject();
        model.addProperty("errCode", 0);
        model.add("data", data);
        model.add("applist", list);
        return model.toString();
    }

    private String detail(JsonObject req) {
        String trackData = req.has("trackData") && !req.get("trackData").isJsonNull() ? req.get("trackData").getAsString() : "";
        JsonObject data = new JsonObject();
        for (JsonElement e : apps) {
            JsonObject app = e.getAsJsonObject();
            if (trackData.equals(trackData(app)) || trackData.startsWith(trackData(app) + ":")) {
                data.add("info", detailInfo(app));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("errCode", data.has("info") ? 0 : 404);
        answer.addProperty("msg", data.has("info") ? "ok" : "unknown trackData");
        answer.add("data", data);
        return answer.toString();
    }

    private String search(JsonObject req) {
        String word = req.get("search").getAsString().toLowerCase();
        int pageSize = Math.max(1, req.get("pageSize").getAsInt());
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonElement e : apps) {
            JsonObject app = e.getAsJsonObject();
            if (!app.get("name").getAsString().toLowerCase().contains(word) && !app.get("pkg").getAsString().contains(word)) {
                continue;
            }
            total++;
            if (list.size() < pageSize) {
                JsonObject it = new JsonObject();
                it.addProperty("appName", app.get("name").getAsString());
                it.addProperty("packageName", app.get("pkg").getAsString());
                it.addProperty("versionName", app.get("version").getAsString());
                it.addProperty("versionCode", app.get("versionCode").getAsInt());
                it.addProperty("apkUrl", baseUrl() + "/apk/" + app.get("pkg").getAsString() + ".apk");
                it.addProperty("iconUrl", baseUrl() + "/img/" + app.get("pkg").getAsString() + ".png");
                it.addProperty("shortDesc", app.get("desc").getAsString());
                it.addProperty("categoryName", app.get("category").getAsString());
                it.addProperty("fileSize", String.valueOf(app.get("size").getAsLong() * 1024));
                it.addProperty("averageRating", app.get("stars").getAsInt());
                it.addProperty("appDownCount", app.get("downloads").getAsInt());
                list.add(it);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", 10005);
        data.addProperty("interfaceName", "search");
        data.add("appList", list);
        data.addProperty("hasNext", total > list.size() ? 1 : 0);
        data.addProperty("totalCount", total);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("code", 0);
        answer.addProperty("message", "ok");
        answer.add("data", data);
        return answer.toString();
    }

    private JsonObject item(JsonObject app, int type, String interfaceName) {
        String pkg = app.get("pkg").getAsString();
        JsonObject it = new JsonObject();
        it.addProperty("appId", app.get("appId").getAsString());
        it.addProperty("title", app.get("name").getAsString());
        it.addProperty("packageName", pkg);
        it.addProperty("downloadUrl", baseUrl() + "/apk/" + pkg + ".apk");
        it.addProperty("icons", baseUrl() + "/img/" + pkg + ".png");
        it.addProperty("versionName", app.get("version").getAsString());
        it.addProperty("versionCode", app.get("versionCode").getAsInt());
        it.addProperty("intro", app.get("desc").getAsString());
        it.addProperty("catename", app.get("category").getAsString());
        it.addProperty("totalDownloadTimes", String.valueOf(app.get("downloads").getAsLong()));
        it.addProperty("fileSize", String.valueOf(app.get("size").getAsLong() * 1024));
        it.addProperty("averageRating", app.get("stars").getAsInt());
        it.addProperty("trackData", trackData(app));
        it.addProperty("interfaceName", interfaceName);
        it.addProperty("type", type);
        return it;
    }

    private JsonObject detailInfo(JsonObject app) {
        String pkg = app.get("pkg").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("appId", app.get("appId").getAsString());
        info.addProperty("apkName", app.get("name").getAsString());
        info.addProperty("pName", pkg);
        info.addProperty("iconUrl", baseUrl() + "/img/" + pkg + ".png");
        info.addProperty("verName", app.get("version").getAsString());
        info.addProperty("verCode", app.get("versionCode").getAsInt());
        info.addProperty("desc", app.get("desc").getAsString());
        info.addProperty("downNum", app.get("downloads").getAsLong());
        info.addProperty("fileSize", app.get("size").getAsLong() * 1024);
        info.addProperty("downUrl", baseUrl() + "/apk/" + pkg + ".apk");
        info.addProperty("stars", app.get("stars").getAsInt());
        info.addProperty("uptime", app.get("uptime").getAsString());
        info.addProperty("company", app.get("company").getAsString());
        info.addProperty("cateName", app.get("category").getAsString());
        info.addProperty("permission", app.get("permission").getAsString());
        info.addProperty("privacyAgreement", baseUrl() + "/privacy/" + pkg + ".html");
        // A fresh token for each detail, so later reports name the detail view they came from.
        info.addProperty("trackData", trackData(app) + ":detail");
        StringBuilder shots = new StringBuilder();
        for (int i = 1; i <= app.get("shots").getAsInt(); i++) {
            shots.append(i > 1 ? "," : "").append(baseUrl()).append("/img/").append(pkg).append("_").append(i).append(".png");
        }
        info.addProperty("shotImg", shots.toString());
        return info;
    }

    private static boolean hasType(JsonObject app, int type) {
        for (JsonElement t : app.getAsJsonArray("types")) {
            if (t.getAsInt() == type) {
                return true;
            }
        }
        return false;
    }

    private static String trackData(JsonObject app) {
        return "td_" + app.get("pkg").getAsString();
    }

    /** The app's file: "size" KB of bytes made from its package name. */
    private void serveApk(HttpExchange ex, String pkg) throws IOException {
        for (JsonElement e : apps) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("pkg").getAsString().equals(pkg)) {
                byte[] seed = pkg.getBytes(StandardCharsets.UTF_8);
                byte[] file = new byte[app.get("size").getAsInt() * 1024];
                for (int i = 0; i < file.length; i++) {
                    file[i] = seed[i % seed.length];
                }
                send(ex, 200, "application/vnd.android.package-archive", file, null);
                return;
            }
        }
        send(ex, 404, "text/plain", ("no app " + pkg).getBytes(StandardCharsets.UTF_8), null);
    }

    private static byte[] pixelPng() {
        return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body, String sign) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (sign != null) {
            ex.getResponseHeaders().set("sign", sign);
        }
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
