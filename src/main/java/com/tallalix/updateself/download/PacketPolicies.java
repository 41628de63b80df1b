/*
 * Builds and reads JSON message packets that hold a "head" string and a "body" string, and
 * encrypts or decrypts byte payloads with DES through DESUtils. pack takes its head from
 * getProtocolHeader, which stamps a new random UUID as the transaction id, so two packs of the
 * same body differ. Key strings become UTF-8 bytes before use.
 */
package com.tallalix.updateself.download;

import com.tallalix.updateself.helper.predefined.DESUtils;
import com.tallalix.updateself.helper.predefined.Header;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class PacketPolicies {
    public static final String SECRET_KEY    = "YOUR_DES_KEY";
    public static final int            MSG_CODE_QUERY = 103001;

    /**
     * The body goes in as a JSON string, so a body that is itself JSON is quoted and escaped
     * rather than nested. JSONException is rethrown as an unchecked IllegalArgumentException.
     */
    public static String pack(int msgCode, String body) {
        String header = getProtocolHeader(msgCode);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("head", header);
            jsonObject.put("body", body);
            return jsonObject.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The map is serialised first, e.g. {"id":"7"} becomes the string body "{\"id\":\"7\"}".
     */
    public static String pack(int msgCode, Map<String, String> body) {
        JSONObject json = new JSONObject(body);
        return pack(msgCode, json.toString());
    }

    /**
     * Returns only the body and throws IllegalArgumentException if the text is not JSON or has no
     * body field.
     */
    public static String unpack(int msgCode, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getString("body");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String getProtocolHeader(int msgCode) {
        // The UUID's 128 bits are split into two longs: the high half is the first transaction and
        // the low half is the second.
        UUID uuid = UUID.randomUUID();
        Header header = new Header();
        header.setBasicVer((byte) 0x01);
        header.setLength(84);
        header.setType((byte)1);
        header.setReserved((short) 0);
        header.setFirstTransaction(uuid.getMostSignificantBits());
        header.setSecondTransaction(uuid.getLeastSignificantBits());
        header.setMessageCode(msgCode);
        return header.toString();
    }

    public static byte[] dencrypt(byte[] src, String key) throws Exception {
        return DESUtils.decrypt(src, key.getBytes("utf-8"));
    }

    /**
     * Uses SECRET_KEY as the DES key.
     */
    public static byte[] dencrypt(byte[] src) throws Exception {
        return dencrypt(src, SECRET_KEY);
    }

    public static byte[] encrypt(String content, String key) throws Exception {
        byte[] src = content.getBytes("utf-8");
        return DESUtils.encrypt(src, key.getBytes("utf-8"));
    }

    public static byte[] encrypt(String content) throws Exception {
        return encrypt(content, SECRET_KEY);
    }

    private PacketPolicies() {
    } // Avoid instantiation constructor
}
