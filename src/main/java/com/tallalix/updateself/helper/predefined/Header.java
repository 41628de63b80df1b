package com.tallalix.updateself.helper.predefined;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Protocol header of an update query; toString gives its JSON form (ver, type, msb, lsb, mcd).
 */
public class Header {
    private byte basicVer;
    private int length;
    private byte type;
    private short reserved;
    private long firstTransaction;
    private long secondTransaction;
    private int messageCode;

    public void setBasicVer(byte basicVer) {
        this.basicVer = basicVer;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public void setReserved(short reserved) {
        this.reserved = reserved;
    }

    public void setFirstTransaction(long firstTransaction) {
        this.firstTransaction = firstTransaction;
    }

    public void setSecondTransaction(long secondTransaction) {
        this.secondTransaction = secondTransaction;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    @Override
    public String toString() {
        try {
            JSONObject head = new JSONObject();
            head.put("ver", basicVer);
            head.put("type", type);
            head.put("msb", firstTransaction);
            head.put("lsb", secondTransaction);
            head.put("mcd", messageCode);
            return head.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
