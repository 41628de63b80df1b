package com.tallalix.freemelite.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen size and dp/px conversions.
 */
public class ScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / metrics(context).density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return pxToDp(context, px);
    }

    public static int getScreenDp(Context context, float px) {
        return pxToDp(context, px);
    }

    public static int getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static int getWidthDp(Context context) {
        return getScreenWidthDp(context);
    }

    /**
     * Gives the view the screen's width and height.
     */
    public static void fitToScreen(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(0, 0);
        }
        lp.width = getScreenWidth(view.getContext());
        lp.height = getScreenHeight(view.getContext());
        view.setLayoutParams(lp);
    }

    public static void fitViewToScreen(View view) {
        fitToScreen(view);
    }
}
