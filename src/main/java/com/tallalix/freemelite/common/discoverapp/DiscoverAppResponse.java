/*
 * Serializable envelope pairing a DiscoverAppBean payload with an error code and a message, all
 * read and written through plain accessors and null until set.
 */
package com.tallalix.freemelite.common.discoverapp;

import java.io.Serializable;

public class DiscoverAppResponse implements Serializable {

    private DiscoverAppBean data;
    /**
     * Boxed Integer, so a missing code reads as null rather than 0.
     */
    private Integer errCode;
    private String msg;

    public DiscoverAppBean getData() {
        return data;
    }

    public void setData(DiscoverAppBean data) {
        this.data = data;
    }

    public Integer getErrCode() {
        return errCode;
    }

    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
