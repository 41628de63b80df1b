/*
 * Helpers for launcher ad dialogs: one picks a random entry from a string-array resource, and the
 * other fills a greeting view and a weather view from a TipBean. setTipText picks the greeting
 * from the current hour in the GMT+8 zone. It picks the form of the weather line from the stored
 * launcher_adsCount value.
 */
package com.tallalix.freemelite.ad.droi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tallalix.freemelite.ad.droi.ad.TipBean;
import com.tallalix.freemelite.common.util.AppConfig;

import java.util.Calendar;
import java.util.TimeZone;

import app.logging.Logger;

public class LauncherInterstialUtils {
    private static final String TAG = "LauncherInterstialUtils";

    public static String randomStatement(Context context, int arrayId) {
        String[] arr = context.getResources().getStringArray(arrayId);
        if (arr != null && arr.length > 0) {
            // Math.random() is in [0, 1), so the index stays inside the array; with 5 entries and
            // 0.99 the index is (int) 4.95 = 4.
            int i = (int) (arr.length * Math.random());
            return arr[i];
        }
        return arr[0];
    }

    public static void setTipText(Context context, TipBean tipBean, TextView tipTextView, TextView tipsWeatherText) {
        // Without data, both views are left untouched.
        if (tipBean.getData() == null) return;
        Calendar cal = Calendar.getInstance();
        // Hour, day and month are read in GMT+8 whatever the device zone is; MONTH is zero-based,
        // hence the +1 below.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int day = cal.get(Calendar.DATE);
        int month = cal.get(Calendar.MONTH) + 1;

        String timeTipText = "";
        Logger.debug(TAG, ">>>> hour  = " + hour + ">>>day = " + ">>month = " + month);
        // Hours 23 through 5 match no branch, so the text stays empty and the tip view is hidden;
        // at 23:30 the view becomes GONE.
        if (hour >= 6 && hour < 11) {
            timeTipText = context.getResources().getString(R.string.bd_ad_tip_time_morning_text);
        } else if (hour >= 11 && hour < 13) {
            timeTipText = context.getResources().getString(R.string.bd_ad_tip_time_noon_text);
        } else if (hour >= 13 && hour < 18) {
            timeTipText = context.getResources().getString(R.string.bd_ad_tip_time_afternoon_text);
        } else if (hour >= 18 && hour < 23) {
            timeTipText = context.getResources().getString(R.string.bd_ad_tip_time_night_text);
        }

        Logger.debug(TAG, ">>>> timeTipText  = " + timeTipText);
        Logger.debug(TAG, ">>>> getWeatherDesc  = " + tipBean.getData());

        if (tipTextView != null) {
            if (!TextUtils.isEmpty(timeTipText)) {
                tipTextView.setText(timeTipText);
            } else {
                tipTextView.setVisibility(View.GONE);
            }
        }

        int adIndex = AppConfig.getInstance().getIntWithDefault("launcher_adsCount", 0);
        Logger.debug(TAG, ">>>> adIndex = " + adIndex);
        // Only a stored value of 1 picks the air-quality plus second-statement form; the default 0
        // or any other value picks the dated form.
        boolean isNeddOpposite = adIndex == 1;
        if (isNeddOpposite) {
            tipsWeatherText.setText(TextUtils.isEmpty(tipBean.getData().getAqidesc())
                    ? tipBean.getData().getStatementSec() : (tipBean.getData().getAqidesc() + "。" + tipBean.getData().getStatementSec()));
        } else {
            // The date prefix formats month then day into the resource pattern; a non-empty
            // aqidesc adds getWeather and a full stop before the statement.
            tipsWeatherText.setText(TextUtils.isEmpty(tipBean.getData().getAqidesc()) ?
                    (String.format(context.getResources().getString(R.string.bd_ad_tip_day_text), month, day) + tipBean.getData().getStatement()) :
                    (String.format(context.getResources().getString(R.string.bd_ad_tip_day_text), month, day) + tipBean.getData().getWeather() + "。" + tipBean.getData().getStatement()));
        }
    }
}
