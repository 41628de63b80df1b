package com.tallalix.freemelite.themeclub.data;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import net.dravetec.SmInterceptor;

/**
 * Http 请求的客户端
 */
public final class ThemeHttpClient {

    public static final ThemeHttpClient INSTANCE = new ThemeHttpClient();

    /**
     * All callers share this one client, also through INSTANCE. Connect and read each time out
     * after 15 seconds. SmInterceptor runs once per call; the BODY logger runs per network
     * request, after SmInterceptor.
     */
    public static final OkHttpClient client =
            new OkHttpClient().newBuilder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .addInterceptor(new SmInterceptor())
                    .addNetworkInterceptor(
                            new HttpLoggingInterceptor(new ThemeNetworkLogger())
                                    .setLevel(
                                            HttpLoggingInterceptor.Level.BODY
                                    ))
                    .build();

    public OkHttpClient getClient() {
        return client;
    }

}
