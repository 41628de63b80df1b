package selfupdate;

import android.content.Context;

import com.tallalix.downlaod.UpdateManger;
import com.tallalix.freemelite.common.util.ThreadManager;

/**
 * The start's self-update check: runs UpdateManger's update off the main thread.
 */
public class SelfUpdateManager {
    private static final SelfUpdateManager INSTANCE = new SelfUpdateManager();

    public static SelfUpdateManager getInstance() {
        return INSTANCE;
    }

    public void check(Context context) {
        Context app = context.getApplicationContext();
        ThreadManager.runInBackground(() -> UpdateManger.getInstance(app).startUpdate());
    }
}
