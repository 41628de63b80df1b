package server.checkupdate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the check-update server of com.tallalix.freemelite.checkupdate.UpdateAppService on
 * 127.0.0.1 (a free port); start() points the client at it (setting checkupdate.server.base_url).
 * POST /api/checkUpdate takes the signed CheckUpdateRequest (common.sign = md5 of the API key) and
 * answers with the rows of checkupdate.json, each with its file's URL and MD5, unless the request's
 * allVersion already holds the file's data version (then no rows); the answer always carries that
 * version for the next request. GET /apk/NAME serves the files named there.
 */
public class CheckUpdateServer {
    static final File DATA = new File("stubs/server/checkupdate");
    static final String MODEL = "systemApplicationCheckUpdate";
    /** The bodies of the queries received, oldest first. */
    public static final List<String> QUERIES = new CopyOnWriteArrayList<>();

    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/api/checkUpdate", CheckUpdateServer::query);
            server.createContext("/apk/", CheckUpdateServer::serveApk);
            server.start();
        }
        System.setProperty("checkupdate.server.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start();
    }

    private static void query(HttpExchange ex) throws IOException {
        String answer;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            QUERIES.add(body);
            JSONObject request = new JSONObject(body);
            if (!md5("YOUR_API_KEY".getBytes(StandardCharsets.UTF_8)).equals(request.getJSONObject("common").optString("sign"))) {
                answer = new JSONObject().put("code", 1).put("message", "bad sign").toString();
            } else {
                answer = new JSONObject().put("code", 0).put("message", "ok").put("data", answer(request)).toString();
            }
        } catch (Exception e) {
            answer = "{\"code\":2,\"message\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        send(ex, 200, answer.getBytes(StandardCharsets.UTF_8));
    }

    static JSONObject answer(JSONObject request) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(DATA, "checkupdate.json").toPath()),
                StandardCharsets.UTF_8));
        int version = data.getInt("version");
        int known = -1;
        JSONArray allVersion = request.optJSONArray("allVersion");
        for (int i = 0; allVersion != null && i < allVersion.length(); i++) {
            if (MODEL.equals(allVersion.getJSONObject(i).optString("model"))) {
                known = allVersion.getJSONObject(i).optInt("version");
            }
        }
        JSONArray rows = new JSONArray();
        if (known < version) {
            JSONArray items = data.getJSONArray("systemApplicationCheckUpdates");
            for (int i = 0; i < items.length(); i++) {
                JSONObject row = new JSONObject(items.getJSONObject(i).toString());
                File apk = new File(DATA, (String) row.remove("file"));
                rows.put(row.put("dstDownloadUrl", base() + "/apk/" + apk.getName())
                        .put("apkMD5", md5(Files.readAllBytes(apk.toPath()))));
            }
        }
        return new JSONObject().put("systemApplicationCheckUpdates", rows)
                .put("version", new JSONArray().put(new JSONObject().put("model", MODEL).put("version", version)));
    }

    private static String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void serveApk(HttpExchange ex) throws IOException {
        File file = new File(DATA, new File(ex.getRequestURI().getPath()).getName());
        if (!file.isFile() || !file.getName().endsWith(".apk")) {
            send(ex, 404, new byte[0]);
            return;
        }
        send(ex, 200, Files.readAllBytes(file.toPath()));
    }

    static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
