/*
 * Request body for one app's detail. It extends RequestBase with the package name to look up and
 * the previous interface name, both plain fields that keep null as given.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.content.Context;

public class WashAndRecommendDetailRequest extends RequestBase {

    private String detailPackageName;
	private String lastInterfaceName;   //上一次请求的接口名称

    public WashAndRecommendDetailRequest(Context context) {
        super(context);
    }

    public String getDetailPackageName() {
        return detailPackageName;
    }

	public String getLastInterfaceName() {
		return lastInterfaceName;
	}

	public void setDetailPackageName(String detailPackageName) {
        this.detailPackageName = detailPackageName;
    }

	public void setLastInterfaceName(String lastInterfaceName) {
		this.lastInterfaceName = lastInterfaceName;
	}
}
