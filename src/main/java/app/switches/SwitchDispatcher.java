package app.switches;

import android.content.Context;
import android.content.Intent;

import com.tallalix.serverswitchcontrol.bean.response.SwitchResponseBean;

import java.util.ArrayList;

/**
 * Announces a stored switch answer to the app's processes: a package-local broadcast with the
 * keys that came.
 */
public class SwitchDispatcher {
    public static final String ACTION_SWITCHES_UPDATED = "com.tallalix.serverswitchcontrol.action.SWITCHES_UPDATED";

    public static void dispatch(Context context, SwitchResponseBean switches) {
        if (switches == null || switches.getData() == null) {
            return;
        }
        ArrayList<String> keys = new ArrayList<>();
        for (SwitchResponseBean.DataBean item : switches.getData()) {
            keys.add(item.getKey());
        }
        Intent intent = new Intent(ACTION_SWITCHES_UPDATED).setPackage(context.getPackageName());
        intent.putStringArrayListExtra("keys", keys);
        context.sendBroadcast(intent);
    }
}
