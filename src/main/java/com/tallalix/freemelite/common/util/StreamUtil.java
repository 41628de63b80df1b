/*
 * Gathers small helpers for closing streams, copying text to the clipboard, reading an asset into
 * a string, and starting activities with a toast on failure. The URL helpers build on
 * tryStartActivity: openUrlInNewsPage first targets an in-app web page scheme and falls back to
 * the plain URL when that launch returns false.
 */
package com.tallalix.freemelite.common.util;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.tallalix.freemelite.common.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.URLEncoder;

import app.logging.Logger;

public class StreamUtil {

    /**
     * A null argument is ignored, and an IOException from close is printed rather than thrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void copyTextToClipboard(Context context, TextView textView) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb == null)
            return;
        // Every " >" is removed from the text before it is copied; the toast uses the text view's
        // own context.
        cmb.setPrimaryClip(ClipData.newPlainText("text", textView.getText().toString().replaceAll(
                " >", "")));
        ToastUtil2.showToastText(textView.getContext(), "已经复制");
    }

    /**
     * Returns the asset's bytes decoded with the platform default charset. If opening the asset
     * fails the result is an empty string; if reading fails midway, the result is whatever was
     * read before the error.
     */
    public static String readAssetAsString(Context ctx, String fileName) {
        BufferedInputStream is = null;
        ByteArrayOutputStream outs = new ByteArrayOutputStream();
        try {
            is = new BufferedInputStream(ctx.getAssets().open(fileName));
            byte[] buffer = new byte[4096];
            int count;
            try {
                // read returns -1 at the end of the asset, which ends the loop.
                while ((count = is.read(buffer)) > 0) {
                    outs.write(buffer, 0, count);
                }
            } catch (IOException e) {
                Log.e("", "IOException :" + e.getMessage());
            }
        } catch (IOException e) {
            Log.e("", "IOException :" + e.getMessage());
        } finally {
            closeQuietly(is);
        }
        return outs.toString();
    }

    /**
     * Any exception from startActivity, not only a missing activity, ends in the same toast.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e){
            Toast.makeText(context, R.string.error_activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Default toast message on unsuccessful start.
     */
    public static boolean startActivityWithTag(Context context, Intent intent, Object tag) {
        return tryStartActivity(context, intent, tag, null);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK to the caller's own intent, so the flag stays set if that intent
     * is reused. Returns true only when startActivity returned normally. A SecurityException
     * always shows the toast and never runs onFail, while an ActivityNotFoundException runs onFail
     * when one is given. Other exceptions are not caught here.
     */
    public static boolean tryStartActivity(Context context, Intent intent, Object tag, Runnable onFail) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (SecurityException ex) {
            Toast.makeText(context, R.string.error_activity_not_found, Toast.LENGTH_SHORT).show();
            Logger.critical("CommonUtilities", "Launcher does not have the permission to launch " + intent +
                    ". Make sure to create a MAIN intent-filter for the corresponding activity " +
                    "or use the exported attribute for this activity. "
                    + "tag="+ tag + " intent=" + intent +", err:"+ex);
        } catch (ActivityNotFoundException ex) {
            if (onFail != null) {
                onFail.run();
            } else {
                Toast.makeText(context, R.string.error_activity_not_found, Toast.LENGTH_SHORT).show();
            }
            Logger.critical("CommonUtilities", "Unable to launch. tag=" + tag + " intent=" + intent +", err:"+ex);
        }
        return false;
    }

    public static void openBeianPage(Context context){
        String url = "https://beian.miit.gov.cn";
        openUrlInNewsPage(context, url);
    }

    /**
     * The URL is encoded into the query of an in-app scheme; if no activity takes it, the same
     * intent is retried with the raw URL. Because startActivityWithTag passes no onFail, the first
     * failure already shows a toast before the retry.
     */
    public static void openUrlInNewsPage(Context context, String url){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("selfnewspage://webViewactivity/query?url=" + URLEncoder.encode(url)));
            boolean ret = StreamUtil.startActivityWithTag(context, intent, "url");
            if(!ret){
                intent.setData(Uri.parse(url));
                StreamUtil.startActivityWithTag(context,intent,"");
            }
        }catch (Exception e){}
    }
}
