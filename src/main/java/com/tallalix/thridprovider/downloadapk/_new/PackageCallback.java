/*
 * Listener contract for package events: additions pass an ItemBean, removals only a name, and
 * onPackageChanged does nothing by default.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.os.UserHandle;

public interface PackageCallback {
    default void onPackageChanged(String packageName, UserHandle user) {
    }

    void onPackageAdded(ItemBean itemBean);

    void onPackageRemoved(String packageName);
}
