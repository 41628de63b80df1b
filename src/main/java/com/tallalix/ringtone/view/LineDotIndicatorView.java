/*
 * A LinearLayout subclass built only from a Context, adding no behavior.
 */
package com.tallalix.ringtone.view;

import android.content.Context;
import android.widget.LinearLayout;

public class LineDotIndicatorView extends LinearLayout {
    protected LineDotIndicatorView(Context context) {
        super(context);
    }

}
