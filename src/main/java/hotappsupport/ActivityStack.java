package hotappsupport;

import android.app.Activity;

import java.util.Stack;

/**
 * The hot-app screens now open, newest on top.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public final Stack<Activity> activities = new Stack<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }
}
