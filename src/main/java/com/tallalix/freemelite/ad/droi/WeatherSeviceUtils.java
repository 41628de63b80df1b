/*
 * Fetches a weather tip asynchronously. It reads the stored longitude and latitude and a system
 * display id, builds a query URL with channel, customer and project values, and enqueues an OkHttp
 * GET request. The response body is parsed with Gson into a TipBean and handed to the
 * WeatherTipCallback. A network failure or a parse exception delivers null instead.
 */
package com.tallalix.freemelite.ad.droi;

import android.content.Context;

import b0.SystemProp;

import com.tallalix.freemelite.ad.droi.ad.TipBean;
import com.tallalix.freemelite.ad.droi.callback.WeatherTipCallback;
import com.google.gson.Gson;

import app.logging.Logger;

import h0.HttpClientProvider;

import java.io.IOException;

import l0.ValueUtils;

import o0.AppPreferences;
import o0.BuildInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WeatherSeviceUtils {

	public static void getWeathcerDes(Context context, final WeatherTipCallback callback) {
		String longitude = ValueUtils.normalize(AppPreferences.getInstance().getString("baidu_location_longitude"));
		String latitude = ValueUtils.normalize(AppPreferences.getInstance().getString("baidu_location_latitude"));
		String displayid = SystemProp.get("ro.build.tallalix.display.id","");
		Logger.debug("WeatherSeviceUtils", "getWeathcerDes: longitude = " + longitude + ">>latitude = " + latitude);	


		// The values are concatenated without URL encoding, so the coordinates and ids go into the
		// query exactly as they were returned.
		String url = "https://weather.example:8090/s/v2/weather?channel=" + BuildInfo.getChannel(context)
						+ "&customer=" + BuildInfo.getCustomer(context)
						+ "&project=" + BuildInfo.getProject()
						+ "&displayId=" + displayid
						+ "&longitude=" + longitude
						+ "&latitude=" + latitude;
		Logger.debug("WeatherSeviceUtils", "getWeathcerDes: url = " + url);

		Request.Builder builder = new Request.Builder();
		Request request = builder.url(url).tag("li_tag").build();
		OkHttpClient client = HttpClientProvider.getClient();
		Call call = client.newCall(request);
		// enqueue runs the request off the calling thread, and OkHttp invokes these callbacks on
		// its own worker thread, so updateTip is not called on the UI thread.
		call.enqueue(new okhttp3.Callback() {

			@Override
			public void onFailure(Call call, IOException e) {
                Logger.debug("WeatherSeviceUtils",">>>>>>>>>>e = " + e);
				callback.updateTip(null);
			}
	
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if (response != null) {
					try {
						String body = response.body().string();
                        Logger.debug("WeatherSeviceUtils",">>>>>>>>>>body = " + body);
						TipBean bean = new Gson().fromJson(body, TipBean.class);

						// A null bean, for example from an empty body, triggers no callback at
						// all.
						if (bean != null) {
							callback.updateTip(bean);
						}

					} catch (Exception e) {
                        Logger.error("WeatherSeviceUtils",">>>>>>>>>>err = " + e);
						callback.updateTip(null);
					}
				}
			}
		});
	}

}
