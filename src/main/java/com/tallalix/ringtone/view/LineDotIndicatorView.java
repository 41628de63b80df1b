package com.tallalix.ringtone.view;

import android.widget.LinearLayout;

/**
 * Can only be built by subclasses or classes in the same package.
 */
public class LineDotIndicatorView extends LinearLayout {
    protected LineDotIndicatorView() {
        // No Context is handed to LinearLayout here.
        super(null);
    }

}
