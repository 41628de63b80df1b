/*
 * Shows toasts from any thread by posting to the main looper and reusing one shared Toast, so a
 * new message replaces the text of the current one instead of queuing another.
 */
package com.tallalix.thridprovider.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    public static Toast toast;
    public static Handler mainHandler;

    public static Toast getToast() {
        return toast;
    }

    public static Toast setToast(Toast toast) {
        ToastUtil.toast = toast;
        return toast;
    }

    public static void showToastRes(Context context, int toastId) {
        showToastWithDuration(context, context.getResources().getString(toastId), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String toastContent) {
        showToastWithDuration(context, toastContent, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(Context context, String toastContent, int duration) {
        // The handler is created on first use and bound to the main looper whatever thread calls
        // this.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getToast() == null) {
                    // Uses the application context so the shared Toast does not hold on to the
                    // caller's activity.
                    setToast(Toast.makeText(context.getApplicationContext(), toastContent, duration));
                } else {
                    // An existing Toast has its duration updated here, and its text is set just
                    // below, for both branches.
                    getToast().setDuration(duration);
                }
                getToast().setText(toastContent);
                getToast().show();
            }
        });
    }
}
