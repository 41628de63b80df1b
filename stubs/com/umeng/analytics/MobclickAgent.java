package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for MobclickAgent of the Umeng analytics SDK (not served by the registry): the members
 * the app calls. Events are counted per id on the device (nothing is uploaded) once UMConfigure
 * was initialised; earlier events are dropped, as the SDK drops them.
 */
public class MobclickAgent {
    private static final Map<String, Integer> COUNTS = new ConcurrentHashMap<>();
    private static volatile boolean sDebug;
    private static volatile EScenarioType sScenario = EScenarioType.E_UM_NORMAL;

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        sScenario = type;
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void onEvent(Context context, String eventId) {
        record(eventId, null);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(eventId, label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        record(eventId, String.valueOf(map));
    }

    private static void record(String eventId, String detail) {
        if (!UMConfigure.isInit() || eventId == null) {
            return;
        }
        COUNTS.merge(eventId, 1, Integer::sum);
        if (sDebug) {
            Log.d("MobclickAgent", eventId + " " + detail + " #" + COUNTS.get(eventId));
        }
    }
}
