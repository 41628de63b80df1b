/*
 * Callback contract that hands the clicked item's ItemBean to its implementer.
 */
package com.tallalix.thridprovider.downloadapk._new;

/**
 *  在点击安装按钮后回调该接口
 */
public interface ClickInstallBtnCallBack {
    void clickInstallButton(ItemBean itemBean);
}
