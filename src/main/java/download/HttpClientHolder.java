/*
 * Lazily creates and caches two OkHttpClients that differ only in timeouts: 5 seconds for connect
 * and read in one, 10 seconds in the other.
 */
package download;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    /**
     * Public, so code can read or replace these without going through the getters.
     */
    public static OkHttpClient shortTimeoutClient;
    public static OkHttpClient longTimeoutClient;


    /**
     * Being static synchronized, the method already holds the class lock, so the nested block
     * re-enters the same monitor. The client is built on the first call and returned as-is
     * afterward.
     */
    public static synchronized OkHttpClient getShortTimeoutClient() {
        if (shortTimeoutClient == null) {
            synchronized (HttpClientHolder.class) {
                if (shortTimeoutClient == null) {
                    shortTimeoutClient = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(5, TimeUnit.SECONDS)
                            .build();
                }
            }
        }

        return shortTimeoutClient;
    }


    public static synchronized OkHttpClient getLongTimeoutClient() {

        if (longTimeoutClient == null) {
            synchronized (HttpClientHolder.class) {
                if (longTimeoutClient == null) {
                    longTimeoutClient = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                }
            }
        }

        return longTimeoutClient;
    }

}
