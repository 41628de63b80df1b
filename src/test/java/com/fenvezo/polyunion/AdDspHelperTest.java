package com.fenvezo.polyunion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenvezo.polyunion.listener.DspInfoBack;
import com.fenvezo.polyunion.view.AdRequestConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import download.HttpClientHolder;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * The bidding request goes through HttpClientHolder's short-timeout client; an interceptor there
 * answers in place of the bidding server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdDspHelperTest {

    @Test
    public void refusedBiddingAnswerIsReportedAndClosed() throws Exception {
        AtomicBoolean closed = new AtomicBoolean();
        ResponseBody body = new ResponseBody() {
            private final Buffer content = new Buffer().writeUtf8("busy");

            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public long contentLength() {
                return 4;
            }

            @Override
            public BufferedSource source() {
                return content;
            }

            @Override
            public void close() {
                closed.set(true);
            }
        };
        OkHttpClient client = HttpClientHolder.shortTimeoutClient;
        HttpClientHolder.shortTimeoutClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(503).message("Busy").body(body).build())
                .build();
        List<String> errors = new ArrayList<>();
        try {
            AdDspHelper.doRequestDspInfo(RuntimeEnvironment.getApplication(), "pub1",
                    new AdRequestConfig.Builder().sceneId("scene1").build(), "search1", new DspInfoBack() {
                        @Override
                        public void onDspInfosBack(DspInfo dspInfo, long costMillis, String dspErrCode) {
                            errors.add("answered");
                        }

                        @Override
                        public void onError(String message, String searchId, int criteriaId, String dspErrCode,
                                            long costMillis, int reqType, int groupId, int groupType) {
                            errors.add(message);
                        }
                    }, 1, new JSONArray(), new JSONArray(), new JSONObject());
        } finally {
            HttpClientHolder.shortTimeoutClient = client;
        }

        assertEquals("[503]]", errors.toString());
        assertTrue("the refused answer was left open", closed.get());
    }
}
