/*
 * Static entry point that writes configuration into the shared SdkSettings singleton: development
 * and debug flags, log tag, HTTPS choice, JNI flag, privacy controller and the application
 * Context. Each setter simply overwrites its field, so the last call wins, and other SDK code
 * reads these values back from SdkSettings.
 */
package com.solraren.sdk.basic;

import android.content.Context;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.device.BYPrivacyController;
import com.solraren.sdk.basic.single.SdkSettings;

/**
 * 功能：基础的sdk入口
 */
@Keep
public class BYBasicSDK {
    /**
     * 是否开启开发者模式
     *
     * @param isDev true，false
     */
    public static void setDev(boolean isDev) {
        SdkSettings.getInstance().dev = isDev;
    }

    /**
     * 是否开启debug日志
     *
     * @param debug true，false
     */
    public static void enableDebug(boolean debug) {
        SdkSettings.getInstance().debug = debug;
    }

    /**
     * 设置debug日志的tag
     *
     * @param debugTag log的tag
     */
    public static void setDebugTag(String debugTag) {
        SdkSettings.getInstance().debugTag = debugTag;
    }

    /**
     * 设置是否使用https 发送网络请求
     *
     * @param useHttps true，false
     */
    public static void setUseHttps(boolean useHttps) {
        SdkSettings.getInstance().useHttps = useHttps;
    }


    /**
     * 是否开启JNI调用
     *
     * @param jniCall true,false
     */
    public static void enableJNICall(boolean jniCall) {
        SdkSettings.getInstance().jniCall = jniCall;
    }


    /**
     * 仅在尚未设置上下文时设置上下文
     *
     * @param context 上下文
     */
    public static void reInitCtx(Context context) {
        // A null context is ignored, so any context stored earlier stays in place.
        if (null == context) {
            return;
        }

        try {
            // Only fills an empty slot, so a context stored earlier by init is never replaced
            // here; init, by contrast, overwrites unconditionally.
            if (null == SdkSettings.getInstance().context) {
                // The application context is stored instead of the given one, so holding it in a
                // singleton does not keep an Activity alive.
                SdkSettings.getInstance().context = context.getApplicationContext();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 初始化上下文
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        if (null != context) {
            try {
                // Unlike reInitCtx, this replaces any context already stored.
                SdkSettings.getInstance().context = context.getApplicationContext();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 获取sdk版本号，
     *
     * @return 当前sdk版本号
     */
    public static String getVersion() {
        return "1.0.7";
    }

    /**
     * 设置隐私管理接口的具体实现
     *
     * @param ctrl ctrl
     */
    public static void setPrivacyController(BYPrivacyController ctrl) {
        SdkSettings.getInstance().privacyController = ctrl;
    }

}
