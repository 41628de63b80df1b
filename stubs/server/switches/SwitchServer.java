package server.switches;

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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the switch (config) server of app.switches.SwitchSync on 127.0.0.1 (a free port); start()
 * points the client at it (setting switch.server.base_url). Each request is the signed
 * SwitchRequestBean: sign = md5(deviceId + tags.deskCode). /v2/connectNet/register records the
 * device; /v2/config/desktopInfo answers a registered device with the switches of switches.json
 * for its desk code, the device's own entries replacing the defaults of the same key.
 */
public class SwitchServer {
    static final File DATA = new File("stubs/server/switches/switches.json");
    /** Devices that registered, by device id. */
    public static final Set<String> REGISTERED = ConcurrentHashMap.newKeySet();

    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/v2/connectNet/register", ex -> handle(ex, true));
            server.createContext("/v2/config/desktopInfo", ex -> handle(ex, false));
            server.start();
        }
        System.setProperty("switch.server.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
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

    private static void handle(HttpExchange ex, boolean register) throws IOException {
        JSONObject answer;
        try {
            JSONObject request = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String deviceId = request.optString("deviceId", "null");
            String deskCode = request.getJSONObject("tags").getString("deskCode");
            String sign = request.getJSONObject("common").getString("sign");
            if (!md5(deviceId + deskCode).equals(sign)) {
                answer = new JSONObject().put("code", 2).put("msg", "bad sign");
            } else if (register) {
                REGISTERED.add(deviceId);
                answer = new JSONObject().put("code", 0).put("msg", "registered");
            } else if (!REGISTERED.contains(deviceId)) {
                answer = new JSONObject().put("code", 3).put("msg", "not registered");
            } else {
                answer = new JSONObject().put("code", 0).put("data", switchesFor(deskCode, deviceId));
            }
        } catch (Exception e) {
            answer = new JSONObject();
            try {
                answer.put("code", 1).put("msg", String.valueOf(e));
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JSONArray switchesFor(String deskCode, String deviceId) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8));
        JSONObject merged = new JSONObject();
        JSONArray defaults = data.getJSONObject("desks").optJSONArray(deskCode);
        JSONArray own = data.getJSONObject("devices").optJSONArray(deviceId);
        for (JSONArray list : new JSONArray[]{defaults, own}) {
            for (int i = 0; list != null && i < list.length(); i++) {
                merged.put(list.getJSONObject(i).getString("key"), list.getJSONObject(i));
            }
        }
        JSONArray out = new JSONArray();
        for (java.util.Iterator<String> keys = merged.keys(); keys.hasNext(); ) {
            out.put(merged.get(keys.next()));
        }
        return out;
    }

    static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
