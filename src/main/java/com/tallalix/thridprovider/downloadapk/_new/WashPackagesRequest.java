/*
 * Request body extending RequestBase with one list of package names, yybPackage, stored by the
 * setter as given.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.content.Context;

import java.util.List;

public class WashPackagesRequest extends RequestBase {

    private List<String> yybPackage;

    public WashPackagesRequest(Context context) {
        super(context);
    }

    public List<String> getYybPackage() {
        return yybPackage;
    }

    public void setYybPackage(List<String> yybPackage) {
        this.yybPackage = yybPackage;
    }
}
