package com.tallalix.serverswitchcontrol.bean.request;

/**
 * The switch set asked for (desk code) and, on registration, the device's description.
 */
public class TagBean {
    private String deskCode;
    private String deviceInfo;

    public TagBean(String deskCode, String deviceInfo) {
        this.deskCode = deskCode;
        this.deviceInfo = deviceInfo;
    }
}
