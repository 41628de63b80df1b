/*
 * Builds the body of a switch request from a CommonBean, tags, a location and three device
 * identifiers read from the Context. The factory also signs the request. After the device id is
 * filled in, it signs that id joined with an extra string. It stores the result in the CommonBean
 * that was passed in, so the caller's common object is changed as a side effect.
 */
package com.tallalix.serverswitchcontrol.bean.request;

import android.content.Context;

import com.tallalix.freemelite.common.util.DeviceIdentity;
import com.tallalix.freemelite.common.util.DeviceInfoUtil;

import security.SignUtils;

public class SwitchRequestBean {
    private CommonBean common;
    private String deviceId;
    private String imei;
    private String imsi;
    private LocationBean location;
    private TagBean tags;

    /**
     * common must not be null, because its sign is set here; s is appended to the device id before
     * signing.
     */
    public static SwitchRequestBean newAppRecommendRequestBean(final Context context, final CommonBean common, final TagBean tags, final LocationBean location, final String s) {
        final SwitchRequestBean switchRequestBean = new SwitchRequestBean();
        switchRequestBean.setCommon(common);
        switchRequestBean.setTags(tags);
        switchRequestBean.setLocation(location);
        switchRequestBean.setImsi(DeviceInfoUtil.getSubscriberId2(context));
        switchRequestBean.setImei(DeviceInfoUtil.getDeviceId2(context));
        switchRequestBean.setDeviceId(DeviceIdentity.getDeviceId(context));
        // This must follow setDeviceId so the signature covers the id just fetched, e.g. id "abc"
        // and s "x" sign "abcx". A null id is concatenated as the text "null".
        common.setSign(SignUtils.sign(switchRequestBean.getDeviceId() + s));
        return switchRequestBean;
    }

    public CommonBean getCommon() {
        return this.common;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getImei() {
        return this.imei;
    }

    public String getImsi() {
        return this.imsi;
    }

    public LocationBean getLocation() {
        return this.location;
    }

    public TagBean getTags() {
        return this.tags;
    }

    public void setCommon(final CommonBean common) {
        this.common = common;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImei(final String imei) {
        this.imei = imei;
    }

    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    public void setLocation(final LocationBean location) {
        this.location = location;
    }

    public void setTags(final TagBean tags) {
        this.tags = tags;
    }
}
