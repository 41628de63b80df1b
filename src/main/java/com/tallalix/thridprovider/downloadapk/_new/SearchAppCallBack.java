/*
 * Abstract listener for a list of found apps; bindWeakReference holds an object weakly, and get()
 * returns null until one is bound.
 */
package com.tallalix.thridprovider.downloadapk._new;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class SearchAppCallBack {
    public WeakReference<Object> weakReference = new WeakReference<>(null);

    public abstract void onResponse(List<SearchAppItemBean> appItemBeans);

    public void bindWeakReference(Object obj) {
        weakReference = new WeakReference<>(obj);
    }
}
