/*
 * Fetches a weather tip for the launcher ad dialog. A GET URL is built from the configured base
 * address, the device channel, customer, brand, build display id and the stored coordinates. It is
 * sent asynchronously through the client from CryptoConfigProvider. The JSON body is parsed into a
 * TipBean with Gson and handed to the callback, which receives null on a network or parse failure.
 */
package com.tallalix.freemelite.ad.droi;

import android.content.Context;

import com.tallalix.freemelite.ad.droi.ad.TipBean;
import com.tallalix.freemelite.ad.droi.callback.WeatherTipCallback;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.freemelite.common.util.DeviceInfoUtil;
import com.google.gson.Gson;

import codec.StringConverter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import app.core.SystemPropertyUtils;
import app.security.config.CryptoConfigProvider;
import app.logging.Logger;

public class WeatherServiceUtils {

    public static void getWeatherDes(Context context, WeatherTipCallback callback){
        // The stored coordinates pass through StringConverter.convert before they go into the
        // query.
        String longitude = StringConverter.convert(AppConfig.getInstance().getString("baidu_location_longitude"));
        String latitude = StringConverter.convert(AppConfig.getInstance().getString("baidu_location_latitude"));
        // An unset display id property yields an empty value in the query.
        String lastDisplayID = SystemPropertyUtils.get("ro.build.tallalix.display.id","");
        Logger.debug("WeatherServiceUtils", "getWeatherDes: "+"longitude = " +longitude +">>latitude = "+latitude);
        // The weather server's address comes from the setting weather.api.base_url when one is set.
        String serverUrl = System.getProperty("weather.api.base_url", "https://weather.example:8090") + "/s/v2/weather?channel=" + DeviceInfoUtil.getChannel(context) +  "&customer=" + DeviceInfoUtil.getCustomerChannel(context) + "&project=" + DeviceInfoUtil.getBrandName()+"&displayId="+lastDisplayID+"&longitude="+longitude+"&latitude="+latitude;

        Logger.debug("WeatherSeviceUtils", "getWeathcerDes: url = "+serverUrl);

        Request request = new Request.Builder()
                .url(serverUrl)
                .tag("li_tag")
                .build();
        // enqueue returns at once; OkHttp runs both callbacks on its own worker thread, so a
        // WeatherTipCallback that touches views must post to the main thread.
        CryptoConfigProvider.createHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.debug("WeatherSeviceUtils",">>>>>>>>>>e = "+e);
                callback.updateTip(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null){

                    try{
                        // The body is parsed whatever the status code is.
                        String resultBody = response.body().string();
                        Logger.debug("WeatherServiceUtils",">>>>>>>>>>body = "+resultBody);
                        Gson gson = new Gson();
                        TipBean weatherDes = gson.fromJson(resultBody, TipBean.class);
                        // Gson returns null for an empty body, and then the callback is not called
                        // at all.
                        if (weatherDes != null){
                            callback.updateTip(weatherDes);
                        }
                    }catch (Exception e){
                        Logger.error("WeatherServiceUtils",">>>>>>>>>>err = "+e);
                        // Read errors and JSON errors report null, the same as a network failure.
                        callback.updateTip(null);
                    }

                }
            }
        });
    }
}
