/*
 * Receives location broadcasts and, for the success action, copies a place description, city,
 * province, latitude and longitude from the intent extras into AppConfig string entries. Each
 * value is passed through StringConverter.encode before storing, except an empty description. The
 * static saveLocation can also be called directly with any intent carrying the same extras. The
 * failure action stores nothing, so values saved earlier stay in place.
 */
package com.tallalix.freemelite.common.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tallalix.freemelite.common.util.AppConfig;

import codec.StringConverter;
import app.logging.Logger;

public class LocationReceiver extends BroadcastReceiver {

    public static void saveLocation(Intent intent) {
        String describe = intent.getStringExtra("describe");
        String cityName = intent.getStringExtra("cityName");
        String province = intent.getStringExtra("province");
        // Missing coordinates default to 0.0, so they are saved as the text 0.0 before encoding
        // rather than skipped.
        double latitude = intent.getDoubleExtra("latitude", 0.0D);
        double longitude = intent.getDoubleExtra("longitude", 0.0D);
        Logger.debug("LocationReceiver", " onReceive: describe=" + describe + " cityName=" + cityName + ", province=" + province + ", latitude=" + latitude + ", longitude=" + longitude);
        // An empty or null description is stored as a plain empty string without going through the
        // encoder; city and province below are encoded whatever their value.
        if (!TextUtils.isEmpty(describe)) {
            AppConfig.getInstance().putString("baidu_location_describe", StringConverter.encode(describe));
        } else {
            AppConfig.getInstance().putString("baidu_location_describe", "");
        }

        AppConfig.getInstance().putString("baidu_location_cityName", StringConverter.encode(cityName));
        AppConfig.getInstance().putString("baidu_location_province", StringConverter.encode(province));
        // Each double is first turned into text, for example 31.25 becomes 31.25 as a string, and
        // only that text is encoded.
        String latitudeEncrypt = StringConverter.encode(String.valueOf(latitude));
        String longitudeEncrypt = StringConverter.encode(String.valueOf(longitude));
        AppConfig.getInstance().putString("baidu_location_latitude", latitudeEncrypt);
        AppConfig.getInstance().putString("baidu_location_longitude", longitudeEncrypt);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.debug("LocationReceiver", "onReceive: action=" + action);
        if ("tallalix.intent.action.LOCATION.SUCCESSFUL".equals(action)) {
            saveLocation(intent);
        } else if ("tallalix.intent.action.LOCATION.FAIL".equals(action)) {
            // Location failures are ignored.
        }

    }
}
