/*
 * Marker bean for the closing pager page, with fixed URL, package name and title values so it can
 * be recognised by type or by those fields.
 */
package com.tallalix.thridprovider.downloadapk._new.yyb.bean;

import com.tallalix.thridprovider.downloadapk._new.ItemBean;

public class LastItem extends ItemBean {

    public LastItem(){

        setDownloadUrl("tallalix://yyb/last/view");
        setPackageName("tallalix://yyb/last/view");
        setTitle("LastView");
    }

}
