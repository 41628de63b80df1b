package com.tallalix.updateself.util;

import android.content.Context;
import android.content.Intent;

import com.tallalix.updateself.helper.Logcat;

public class CommonUtil {

    public static void startService(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (Exception e) {
            Logcat.e("CommonUtil", "startService err:" + e);
        }
    }
}
