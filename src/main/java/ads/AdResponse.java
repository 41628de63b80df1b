package ads;

import android.view.View;

/**
 * One loaded ad, already built into its view.
 */
public abstract class AdResponse {
    public abstract View getAdContentView();
}
