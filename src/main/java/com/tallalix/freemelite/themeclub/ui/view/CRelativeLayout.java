/*
 * Relative layout that reports every touch stream as consumed and takes an upward swipe away from
 * its children, comparing screen Y at press and release.
 */
package com.tallalix.freemelite.themeclub.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class CRelativeLayout extends RelativeLayout {

    public float upY;
    public float downY;

    public CRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The normal dispatch result is dropped; returning true tells the parent this view handled
        // the event, so it keeps receiving the gesture.
        super.dispatchTouchEvent(ev);
        return  true;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return false;
    }

    // Intercepts the gesture when the finger was lifted more than 50px above where it went down
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                upY =ev.getRawY();
                // For example, down at 900 and up at 820 gives 80, so the release is intercepted
                // and the child holding the gesture gets ACTION_CANCEL instead of ACTION_UP.
                if(downY-upY>50f){
                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }
}
