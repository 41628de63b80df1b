// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which the registry does not serve. Only the
// members the project calls. This host has no device-id service: InitSdk answers "device not
// supported" and the supplier reports no id.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20230516;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /** A certificate is accepted when it is a PEM block. */
    public static boolean InitCert(Context context, String cert) {
        return cert != null && cert.contains("-----BEGIN CERTIFICATE-----");
    }

    public static void setGlobalTimeout(long timeoutMillis) {
    }

    public static int InitSdk(Context context, boolean showToast, boolean setOaid, boolean setVaid, boolean setAaid,
                              IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
