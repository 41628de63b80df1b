/*
 * Process-wide static registries for the download flow, keyed by package name: each package's
 * download state and data bean, a set of pending packages, and the icon-update permission name.
 */
package com.tallalix.thridprovider.downloadapk;

import com.tallalix.thridprovider.downloadapk._new.IDataBean;

import app.AppInfo;

import java.util.HashMap;
import java.util.HashSet;

public class ConstantConfig {
    public static HashMap<String, DownLoadState> downloadStates = new HashMap<>();
    public static HashMap<String, IDataBean> dataBeans = new HashMap<>();
    public static HashSet<String> pendingPackages = new HashSet<>();

    public enum DownLoadState {
        IDLE,
        LOADING,
        STOP,
        COMPLETE
    }
    public static final String iconUpdatePermission = AppInfo.getPackageName() + ".permission.ICON_UPDATE";
}
