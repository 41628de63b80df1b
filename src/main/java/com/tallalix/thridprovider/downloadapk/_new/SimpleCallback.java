/*
 * Callback for one async result: overriding onResponse is optional, onFailure is required.
 */
package com.tallalix.thridprovider.downloadapk._new;

public abstract class SimpleCallback<T> {
    public void onResponse(T response) {
    }

    public abstract void onFailure();
}
