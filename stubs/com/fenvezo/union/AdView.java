// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
package com.fenvezo.union;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdView {
    /** The request body the bidding server reads: media, slot and empty device/id sections. */
    public static String getOtherSDKCheckJson(Context context, String publisherId, String sceneId, String slotId, int type) {
        try {
            JSONObject media = new JSONObject().put("appId", publisherId).put("pkg", context.getPackageName());
            JSONArray slots = new JSONArray().put(new JSONObject().put("sceneId", sceneId).put("slotId", slotId).put("type", type));
            return new JSONObject().put("media", media).put("adslots", slots).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
