package com.tallalix.freemelite.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tallalix.freemelite.common.R;

/**
 * All state is static and shared by every caller. A new toast always replaces the previous one.
 */
public class ToastUtil2 {

    public static Toast toast;

    public static String lastMessage;
    public static long lastShowTime;
    public static long currentTime;


    /**
     * Requires toast to be non-null. The previous toast is cancelled before the new one is shown.
     */
    public static void replaceToast(Context context, String msg, int duration) {
        toast.cancel();
        toast = Toast.makeText(context, msg, duration);
        toast.show();
    }


    /**
     * Convenient to use in non-UI threads
     *
     * @param context
     * @param stringID
     */
    public static void showToastRes(final Context context, final int stringID) {
        String str = context.getResources().getString(stringID);
        postToast(context, str, Toast.LENGTH_SHORT);
    }

    /**
     * Convenient to use in non-UI threads
     *
     * @param context
     * @param string
     */
    public static void showToastText(final Context context, final String string) {
        postToast(context, string, Toast.LENGTH_SHORT);
    }

    public static Handler mainHandler;

    /**
     * The handler is created lazily on the main looper. The application context is captured so the
     * queued task does not hold the caller's context.
     */
    public static void postToast(final Context context, final String message, final int duration) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        final Context appContext = context.getApplicationContext();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showToastIfNew(appContext, message, duration);
            }
        });
    }

    public static void showCustomToast(Context context, String message, int duration, int x, int y) {
        // Overwrites the shared toast, so the next call to showToastIfNew or showToastPositioned
        // cancels this one.
        toast = new Toast(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_toast_layout, null);

        TextView toastText = (TextView) view.findViewById(R.id.toast_text);
        toastText.setText(message);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, x, y);
        toast.setView(view);

        toast.show();
    }


    /**
     * Adjust the display offset of toast.
     *
     * @param context
     * @param msg      The message displayed in the toast.
     * @param duration The duration of display in the toast.
     * @param x        The horizontal offset. Negative numbers mean moving the toast to the left.
     *                 Positive numbers mean moving the toast to the right.
     * @param y        The vertical offset, the displacement direction is the same as X above.
     */
    public static void showToastPositioned(Context context, String msg, int duration, int x, int y) {
        // The same message is suppressed for 2000 ms. For example, a repeat 1500 ms later is
        // dropped and a repeat 2500 ms later is shown. Math.abs also lets a backward clock jump
        // re-show it.
        if (toast == null) {
            showCustomToast(context, msg, duration, x, y);
            lastShowTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();
            if (msg.equals(lastMessage)) {
                if (Math.abs(currentTime - lastShowTime) > 2000) {
                    toast.cancel();
                    showCustomToast(context, msg, duration, x, y);
                    lastShowTime = currentTime;
                }
            } else {
                toast.cancel();
                showCustomToast(context, msg, duration, x, y);
                lastMessage = msg;
                lastShowTime = currentTime;
            }
        }

    }

    /**
     * @param context The view context.
     * @param message The message displayed in the toast.
     */
    public static void showToastNearBottom(final Context context, final String message) {
        final Context appContext = context.getApplicationContext();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The vertical offset is a third of the screen height. For example, a 2400 px
                // screen gives an offset of 800.
                showToastPositioned(appContext, message, Toast.LENGTH_SHORT, 0, ScreenUtils.getScreenHeight(appContext) / 3);
            }
        });
    }

    /**
     * The same message is not shown again within 2 seconds of its last display.
     *
     * @param context
     * @param msg
     * @param duration
     */
    public static void showToastIfNew(Context context, String msg, int duration) {
        // On the first call only the time is recorded and lastMessage is left unchanged. Later
        // calls compare against the last message stored in the else branch.
        if (toast == null) {
            toast = Toast.makeText(context, msg, duration);
            toast.show();
            lastShowTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();
            if (msg.equals(lastMessage)) {
                if (Math.abs(currentTime - lastShowTime) > 2000) {
                    replaceToast(context, msg, duration);
                    lastShowTime = currentTime;
                }
            } else {
                replaceToast(context, msg, duration);
                lastMessage = msg;
                lastShowTime = currentTime;
            }
        }
    }


}
