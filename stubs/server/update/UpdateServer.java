package server.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Stand-in for the self-update server (com.tallalix.downlaod / com.tallalix.updateself clients) on
 * 127.0.0.1 (a free port); start() points the client at it (setting update.server.base_url). POST / takes the DES-encrypted query {head, body:{tInfo}} and answers, encrypted
 * the same way, with the newest version of versions.json for the asking package that is above its
 * apkVer (errorCode 1 and no fileUrl when there is none). GET /apk/NAME serves the files named
 * there, with Range support; md5 and size are computed from the file.
 */
public class UpdateServer {
    /** The key the client encrypts its query with (UpdateManger.requestKey). */
    static final String KEY = "REQUEST_KEY_PLACEHOLDER";
    static final File DATA = new File("stubs/server/update");

    private static HttpServer server;
    private static int port;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        port = server.getAddress().getPort();
        server.createContext("/apk/", UpdateServer::serveApk);
        server.createContext("/", UpdateServer::query);
        server.start();
        System.setProperty("update.server.base_url", "http://127.0.0.1:" + port);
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

    static byte[] des(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY.getBytes())));
        return cipher.doFinal(data);
    }

    private static void query(HttpExchange ex) throws IOException {
        try {
            JSONObject request = new JSONObject(new String(des(Cipher.DECRYPT_MODE, readAll(ex.getRequestBody())),
                    StandardCharsets.UTF_8));
            JSONObject head = new JSONObject(request.getString("head"));
            JSONObject tInfo = new JSONObject(request.getString("body")).getJSONObject("tInfo");
            JSONObject body = answer(tInfo.optString("pName"), tInfo.optInt("apkVer"));
            JSONObject response = new JSONObject().put("head", head.toString()).put("body", body.toString());
            send(ex, 200, des(Cipher.ENCRYPT_MODE, response.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            send(ex, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static JSONObject answer(String pName, int apkVer) throws Exception {
        JSONArray versions = new JSONObject(new String(Files.readAllBytes(new File(DATA, "versions.json").toPath()),
                StandardCharsets.UTF_8)).getJSONArray("versions");
        JSONObject best = null;
        for (int i = 0; i < versions.length(); i++) {
            JSONObject v = versions.getJSONObject(i);
            if (v.getString("pName").equals(pName) && v.getInt("ver") > apkVer
                    && (best == null || v.getInt("ver") > best.getInt("ver"))) {
                best = v;
            }
        }
        JSONObject body = new JSONObject().put("pName", pName).put("timeInterval", 24);
        if (best == null) {
            return body.put("errorCode", 1);
        }
        File apk = new File(DATA, best.getString("file"));
        return body.put("errorCode", 0).put("title", best.getString("title")).put("content", best.getString("content"))
                .put("policy", best.getInt("policy")).put("ver", best.getInt("ver"))
                .put("fileUrl", "http://127.0.0.1:" + port + "/apk/" + apk.getName())
                .put("md5", md5(apk)).put("totalSize", apk.length());
    }

    private static void serveApk(HttpExchange ex) throws IOException {
        File file = new File(DATA, new File(ex.getRequestURI().getPath()).getName());
        if (!file.isFile() || file.getName().endsWith(".json")) {
            send(ex, 404, new byte[0]);
            return;
        }
        long from = 0;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            from = Long.parseLong(range.substring(6, range.indexOf('-')));
        }
        byte[] bytes = new byte[(int) (file.length() - from)];
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(from);
            raf.readFully(bytes);
        }
        if (from > 0) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (file.length() - 1) + "/" + file.length());
        }
        send(ex, from > 0 ? 206 : 200, bytes);
    }

    static String md5(File file) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
