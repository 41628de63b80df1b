package server.privacy;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the privacy-update query server (app.update.UpdateQueryClient) on 127.0.0.1 (a free port);
 * start() points the client at it (setting privacy.update.base_url). POST /privacy/update/query
 * takes {pkgName, baseVersion}: when privacy_versions.json holds another base version for the
 * package, the answer is code 0 with that version's text; otherwise code 1 (nothing new).
 */
public class PrivacyUpdateServer {
    static final File DATA = new File("stubs/server/privacy/privacy_versions.json");
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/privacy/update/query", PrivacyUpdateServer::handle);
            server.start();
        }
        System.setProperty("privacy.update.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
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

    private static void handle(HttpExchange ex) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            JSONObject request = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject latest = new JSONObject(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8))
                    .optJSONObject(request.getString("pkgName"));
            if (latest == null || latest.getString("baseVersion").equals(request.optString("baseVersion"))) {
                answer.put("code", 1).put("msg", "no update");
            } else {
                answer.put("code", 0).put("msg", "ok").put("data", latest);
            }
        } catch (Exception e) {
            try {
                answer.put("code", 2).put("msg", String.valueOf(e));
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
