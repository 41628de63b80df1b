/*
 * Formats messages with a caller tag and forwards them to LogUtil under the fixed tag
 * "Launcher.Log". Info goes at debug level, while logDebug and logError both go at error level,
 * and those two omit the ">>" separator after the prefix.
 */
package com.tallalix.thridprovider.util;

import com.tallalix.utils.LogUtil;

public class RecommendLog {
    public static void logInfo(String TAG, String msg){
        LogUtil.logDebug("Launcher.Log",
                "Launcher.Recommend>>" + TAG + ">>>" + msg);
    }

    public static void logDebug(String TAG, String msg){

        LogUtil.logError("Launcher.Log",
                "Launcher.Recommend"+ TAG + ">>>" + msg);
    }


    public static void logError(String TAG, String msg, Throwable throwable){

        LogUtil.logErrorWithThrowable("Launcher.Log",
                "Launcher.Recommend"+ TAG + ">>>" + msg, throwable);
    }

}
