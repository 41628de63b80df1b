package server.events;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import codec.HexEncoder;
import config.CryptoConfig;

/**
 * Stand-in for the MCP events servers (LiteMcpReportManager, McpClickAgent) on 127.0.0.1 (a free port);
 * start() points both clients at it (settings mcp.events.base_url, mcp.report.base_url). It speaks
 * SmInterceptor's "mcp_tag" encryption: the POST body is Base64 of AES/CBC, signed (HMAC) in the
 * "sign" header, and so is the answer. /v2/send stores one report, /v2/send/arr one report whose
 * active is a list of queued events; each event is counted under its report's source, and the
 * answer gives the count stored so far for that source.
 */
public class EventsServer {
    /** Events stored, by report source. */
    public static final Map<String, Integer> COUNTS = new ConcurrentHashMap<>();
    /** The last report of each source, as it came. */
    public static final Map<String, JSONObject> LAST = new ConcurrentHashMap<>();

    private static final CryptoConfig CRYPTO = new CryptoConfig("mcp_tag");
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/v2/send", EventsServer::handle);
            server.start();
        }
        System.setProperty("mcp.events.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
        System.setProperty("mcp.report.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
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
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String plain = decode(CRYPTO, body, ex.getRequestHeaders().getFirst("sign"));
        if (plain == null) {
            send(ex, 401, "bad sign or cipher text", null);
            return;
        }
        try {
            JSONObject report = new JSONObject(plain);
            String source = report.optString("source", "unknown");
            Object active = report.opt("active");
            int events = ex.getRequestURI().getPath().endsWith("/arr") && active instanceof JSONArray
                    ? ((JSONArray) active).length() : 1;
            int total = COUNTS.merge(source, events, Integer::sum);
            LAST.put(source, report);
            answer(ex, CRYPTO, new JSONObject().put("code", 0).put("source", source).put("count", total).toString());
        } catch (Exception e) {
            send(ex, 400, String.valueOf(e), null);
        }
    }

    /** A request text (Base64 of the ciphertext) in SmInterceptor's encryption, or null when its sign or cipher text is bad. */
    public static String decode(CryptoConfig crypto, String text, String sign) {
        return text == null || sign == null || !crypto.getSigner().verify(text, HexEncoder.decode(sign), crypto.getVerifyKey())
                ? null : crypto.getCipher().decrypt(Base64.getMimeDecoder().decode(text));
    }

    /** Answers 200 with the text encrypted and signed as SmInterceptor reads it. */
    public static void answer(HttpExchange ex, CryptoConfig crypto, String text) throws IOException {
        String encoded = Base64.getEncoder().encodeToString(crypto.getCipher().encrypt(text));
        send(ex, 200, encoded, HexEncoder.encode(crypto.getSigner().sign(encoded, crypto.getSignKey())));
    }

    public static void send(HttpExchange ex, int code, String text, String sign) throws IOException {
        if (sign != null) {
            ex.getResponseHeaders().add("sign", sign);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
