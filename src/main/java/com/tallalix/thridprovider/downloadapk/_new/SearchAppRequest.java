/*
 * Request body for an app search. It extends RequestBase with a search string, a page size and a
 * list of integers named context. The Android Context passed to the constructor goes only to the
 * base class and is not stored in that list.
 */
package com.tallalix.thridprovider.downloadapk._new;

import android.content.Context;

import java.util.List;

public class SearchAppRequest extends RequestBase {

    private List<Integer> context;
    private int pageSize;
    private String search;

    public SearchAppRequest(Context context) {
        super(context);
    }

    public List<Integer> getContext() {
        return context;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearch() {
        return search;
    }

    public void setContext(List<Integer> context) {
        this.context = context;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
