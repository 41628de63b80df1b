// Stand-in for the VIP server's phone login API (app.network.ApiService: api/v1/phone/sendCode and
// api/v1/phone/login), written from the client code. It listens on 127.0.0.1 and speaks the client's
// encryption (EncryptionInterceptor: SM4 text body with an HMAC "sign" header, encrypted answers). A
// code request needs a valid phone number and a captcha token; the code it issues goes to an outbox
// in place of an SMS. Login checks the number and that code. Accounts come from phone_login.json
// beside this file; an unknown number gets a new account, as the screen says.
package server;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvirex.unionvipfusionclientlib.util.CryptoUtil;
import com.ixvirex.unionvipfusionclientlib.util.CryptoUtilKt;
import com.ixvirex.unionvipfusionclientlib.util.PrefsHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class PhoneLoginServer {
    private static PhoneLoginServer running;
    private static final Pattern PHONE = Pattern.compile("^1[3-9][0-9]{9}$");
    private static final long RESEND_MILLIS = 60 * 1000;

    private final HttpServer http;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Long> sentAt = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Codes sent, by phone number: what the SMS would carry. */
    public final Map<String, String> outbox = new ConcurrentHashMap<>();

    private PhoneLoginServer(JsonArray list) throws IOException {
        for (JsonElement user : list) {
            users.put(user.getAsJsonObject().get("phone").getAsString(), user.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/v1/phone/", this::handle);
        http.start();
    }

    /**
     * Starts the server once per process and points the client's VIP server URL setting at it.
     */
    public static synchronized PhoneLoginServer start(Context context) throws IOException {
        if (running == null) {
            String text = new String(Files.readAllBytes(new File("stubs/server/phone_login.json").toPath()), StandardCharsets.UTF_8);
            running = new PhoneLoginServer(JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("users"));
        }
        PrefsHelper.INSTANCE.writeString(context, PrefsHelper.INSTANCE.getServerUrlKey(), running.baseUrl());
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String sign = ex.getRequestHeaders().getFirst("sign");
        String plain = CryptoUtilKt.decrypt(body);
        if (sign == null || !sign.equals(CryptoUtil.Companion.getInstance().sign(body)) || plain == null) {
            reply(ex, 400, "bad request", null);
            return;
        }
        JsonObject request = JsonParser.parseString(plain).getAsJsonObject();
        String phone = request.has("phone") ? request.get("phone").getAsString().trim() : "";
        if (path.endsWith("/sendCode")) {
            sendCode(ex, phone, request.has("validate") ? request.get("validate").getAsString() : "");
        } else if (path.endsWith("/login")) {
            login(ex, phone, request.has("code") ? request.get("code").getAsString().trim() : "");
        } else {
            reply(ex, 404, "not found", null);
        }
    }

    private void sendCode(HttpExchange ex, String phone, String validate) throws IOException {
        if (!PHONE.matcher(phone).matches()) {
            reply(ex, 413, "手机号有误", null);
            return;
        }
        if (validate.isEmpty()) {
            reply(ex, 400, "captcha not passed", null);
            return;
        }
        Long last = sentAt.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - last < RESEND_MILLIS) {
            reply(ex, 201, "验证码发送过于频繁，请" + ((RESEND_MILLIS - (now - last)) / 1000 + 1) + "秒后再试", null);
            return;
        }
        sentAt.put(phone, now);
        outbox.put(phone, String.format("%06d", random.nextInt(1000000)));
        reply(ex, 200, "ok", null);
    }

    private void login(HttpExchange ex, String phone, String code) throws IOException {
        String issued = outbox.get(phone);
        if (!PHONE.matcher(phone).matches() || issued == null) {
            reply(ex, 413, "手机号有误", null);
            return;
        }
        if (!issued.equals(code)) {
            reply(ex, 411, "验证码错误", null);
            return;
        }
        outbox.remove(phone);
        JsonObject user = users.computeIfAbsent(phone, p -> {
            JsonObject created = new JsonObject();
            created.addProperty("phone", p);
            created.addProperty("openId", "phone-" + p);
            created.addProperty("displayName", p.substring(0, 3) + "****" + p.substring(7));
            return created;
        });
        JsonObject data = new JsonObject();
        data.add("userInfo", user);
        reply(ex, 200, "ok", data);
    }

    private void reply(HttpExchange ex, int code, String msg, JsonObject data) throws IOException {
        byte[] out;
        int status = 200;
        if (code == 400 || code == 404) {
            status = code;
            out = msg.getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", code);
            answer.add("data", data);
            answer.addProperty("msg", msg);
            out = CryptoUtilKt.encrypt(answer.toString()).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }
}
