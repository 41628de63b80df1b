// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
package com.fenvezo.polyunion;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();

    public static OkHttpClient getClient() {
        return CLIENT;
    }
}
