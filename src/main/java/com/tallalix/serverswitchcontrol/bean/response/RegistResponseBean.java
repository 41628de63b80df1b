package com.tallalix.serverswitchcontrol.bean.response;

/**
 * Answer of the register endpoint.
 */
public class RegistResponseBean {
    private int code;
    private String msg;

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "RegistResponseBean{code=" + code + ", msg='" + msg + "'}";
    }
}
