package com.tallalix.serverswitchcontrol.bean.request;

/**
 * The last location LocationReceiver stored, still encoded.
 */
public class LocationBean {
    private String province;
    private String city;
    private String latitude;
    private String longitude;

    public LocationBean(String province, String city, String latitude, String longitude) {
        this.province = province;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
