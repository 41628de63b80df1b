package checkupdate;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tallalix.freemelite.checkupdate.http.bean.VersionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * What the check-update client keeps between queries: when the server was last asked and the
 * data versions it answered with.
 */
public class UpdatePrefs {
    private static final String NAME = "check_update";
    private static final String KEY_LAST_QUERY_TIME = "last_query_time";
    private static final String KEY_LOCAL_VERSIONS = "local_versions";
    private final SharedPreferences prefs;

    private UpdatePrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The platform keeps one SharedPreferences per name, so a new wrapper per call is cheap.
     */
    public static UpdatePrefs getInstance(Context context) {
        return new UpdatePrefs(context);
    }

    public long getLastQueryTime(long defaultValue) {
        return prefs.getLong(KEY_LAST_QUERY_TIME, defaultValue);
    }

    public void setLastQueryTime(long time) {
        prefs.edit().putLong(KEY_LAST_QUERY_TIME, time).apply();
    }

    /**
     * The versions of the last answer; empty before the first one.
     */
    public List<VersionBean> getLocalVersions() {
        List<VersionBean> versions = new Gson().fromJson(prefs.getString(KEY_LOCAL_VERSIONS, "[]"),
                new TypeToken<List<VersionBean>>() {
                }.getType());
        return versions == null ? new ArrayList<>() : versions;
    }

    public void setLocalVersions(List<VersionBean> versions) {
        prefs.edit().putString(KEY_LOCAL_VERSIONS, new Gson().toJson(versions)).apply();
    }
}
