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
     * after 15 seconds. SmInterceptor runs once per call; the logging interceptor runs per network
     * request, after SmInterceptor, and writes nothing to the log.
     */
    public static final OkHttpClient client =
            new OkHttpClient().newBuilder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .addInterceptor(new SmInterceptor())
                    .addNetworkInterceptor(
                            new HttpLoggingInterceptor(new ThemeNetworkLogger())
                                    .setLevel(
                                            HttpLoggingInterceptor.Level.NONE
                                    ))
                    .build();

    public OkHttpClient getClient() {
        return client;
    }

}
