package app.switches;

import android.content.Context;

import com.google.gson.Gson;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.serverswitchcontrol.bean.request.CommonBean;
import com.tallalix.serverswitchcontrol.bean.request.LocationBean;
import com.tallalix.serverswitchcontrol.bean.request.SwitchRequestBean;
import com.tallalix.serverswitchcontrol.bean.request.TagBean;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON POSTs of the switch sync. The request carries the signed SwitchRequestBean; the answer is
 * parsed into the given class on OkHttp's thread.
 */
public class HttpPoster {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    public interface ResponseCallback<T> {
        void onFailure(Call call, String msg);

        void onResponse(Call call, Response response, T result);
    }

    /**
     * @param deviceInfo the device's description on registration, null when asking for switches
     */
    public static String buildContent(Context context, String deviceInfo) {
        AppConfig config = AppConfig.getInstance();
        LocationBean location = new LocationBean(config.getString("baidu_location_province"),
                config.getString("baidu_location_cityName"), config.getString("baidu_location_latitude"),
                config.getString("baidu_location_longitude"));
        SwitchRequestBean bean = SwitchRequestBean.newAppRecommendRequestBean(context, CommonBean.newCommonBean(context),
                new TagBean(SwitchSync.deskCode, deviceInfo), location, SwitchSync.deskCode);
        return new Gson().toJson(bean);
    }

    public static <T> void post(String url, String content, Class<T> type, ResponseCallback<T> callback) {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, String.valueOf(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    callback.onFailure(call, "http " + response.code());
                    return;
                }
                T result;
                try {
                    result = new Gson().fromJson(response.body().string(), type);
                } catch (Exception e) {
                    callback.onFailure(call, String.valueOf(e));
                    return;
                }
                callback.onResponse(call, response, result);
            }
        });
    }
}
