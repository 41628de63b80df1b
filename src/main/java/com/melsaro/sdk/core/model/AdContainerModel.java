/*
 * Plain holder that ties an ad view container to its layout params, its loaded and visible flags,
 * a widget listener and an integer callback.
 */
package com.melsaro.sdk.core.model;

import android.view.ViewGroup;

import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.model.BYBaseModel;
import com.melsaro.sdk.core.widget.AdWidget;

public class AdContainerModel extends BYBaseModel {
    public ViewGroup container;
    public boolean loaded=false;
    public boolean visible=true;
    public AdWidget.AdWidgetListener listener;
    public ViewGroup.LayoutParams layoutParams;
    public BYAbsCallBack<Integer> callback;

}
