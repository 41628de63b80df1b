package device;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import com.tallalix.healthcontrol.external.mode.DataType;

import app.core.AppContext;
import app.logging.Logger;

/**
 * Reads the health-control app's provider: whether this phone is bound as a teen's phone, and
 * changes of that state. Without the provider the phone is no teen phone.
 */
public class PhoneInfo {
    private static final String TAG = "PhoneInfo";
    public static final String AUTHORITY = "com.tallalix.healthcontrol.external";
    private static final PhoneInfo INSTANCE = new PhoneInfo();

    public static PhoneInfo getInstance() {
        return INSTANCE;
    }

    public static Uri uriOf(DataType type) {
        return Uri.parse("content://" + AUTHORITY + "/" + type.getPath());
    }

    /** True when the provider's device-bound row says 1. */
    public boolean isTeenPhone() {
        Context context = AppContext.getAppContext();
        if (context == null) {
            return false;
        }
        try (Cursor cursor = context.getContentResolver().query(uriOf(DataType.TYPE_DEVICE_BOUND), null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && cursor.getInt(0) == 1;
        } catch (Exception e) {
            Logger.warn(TAG, "isTeenPhone: " + e);
            return false;
        }
    }

    public void registerContentObserver(Context context, DataType type, ContentObserver observer) {
        context.getContentResolver().registerContentObserver(uriOf(type), true, observer);
    }

    public void unregisterContentObserver(Context context, ContentObserver observer) {
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
