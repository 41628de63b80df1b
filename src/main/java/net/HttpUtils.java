package net;

import com.tallalix.updateself.download.PacketPolicies;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpUtils {

    /**
     * POSTs the content and returns the answer, or null when the server does not answer 200.
     * With encrypt, both ways are DES with the key (PacketPolicies).
     */
    public static String doPost(String url, String content, Map<String, String> headers, String key, boolean encrypt)
            throws Exception {
        byte[] body = encrypt ? PacketPolicies.encrypt(content, key) : content.getBytes(StandardCharsets.UTF_8);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", encrypt ? "application/octet-stream" : "application/json");
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body);
        }
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        }
        byte[] answer = encrypt ? PacketPolicies.dencrypt(bytes.toByteArray(), key) : bytes.toByteArray();
        return new String(answer, StandardCharsets.UTF_8);
    }
}
