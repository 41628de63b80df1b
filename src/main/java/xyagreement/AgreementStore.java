package xyagreement;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores the agreement choice: the shared answer under "agreed" in "xy_agreement", and, for a
 * caller that names its own preferences file (sp_name), the answer in that file too.
 */
public class AgreementStore {
    private static final String STORE_NAME = "xy_agreement";
    private static final String KEY_AGREED = "agreed";
    private static final Map<String, SharedPreferences> OPENED = new HashMap<>();

    private final Context context;

    private AgreementStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AgreementStore from(Context context) {
        return new AgreementStore(context);
    }

    private SharedPreferences sp(String name) {
        synchronized (OPENED) {
            SharedPreferences sp = OPENED.get(name);
            if (sp == null) {
                sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                OPENED.put(name, sp);
            }
            return sp;
        }
    }

    public void setAgreed(boolean agreed) {
        sp(STORE_NAME).edit().putBoolean(KEY_AGREED, agreed).apply();
    }

    public void setAgreed(boolean agreed, String spName) {
        setAgreed(agreed);
        if (!TextUtils.isEmpty(spName)) {
            sp(spName).edit().putBoolean(KEY_AGREED, agreed).apply();
        }
    }

    public boolean isAgreed() {
        return sp(STORE_NAME).getBoolean(KEY_AGREED, false);
    }

    /**
     * True when the named file already holds an answer.
     */
    public boolean hasSp(String spName) {
        return !TextUtils.isEmpty(spName) && sp(spName).contains(KEY_AGREED);
    }

    /**
     * Lets go of the named file; its stored answer stays.
     */
    public void removeSp(String spName) {
        synchronized (OPENED) {
            OPENED.remove(spName);
        }
    }

    public interface AgreementListener {
        void onAgreementChanged(boolean agreed);

        boolean isAgreed();
    }
}
