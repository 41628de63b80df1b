package ads;

import android.content.Context;

/**
 * Names of the launcher's ad positions, as AdBinderManager numbers them.
 */
public class AdTitles {
    public static final int ALL_APPS = 2;
    public static final int STACK_WIDGET = 13;

    public static String getTitle(Context context, int position) {
        switch (position) {
            case ALL_APPS:
                return "All apps";
            case STACK_WIDGET:
                return "Stack widget";
            default:
                return "Ad position";
        }
    }
}
