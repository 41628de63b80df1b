/*
 * A WebView that can act as a nested-scrolling child, offering vertical drags to a scrolling
 * parent before and after it scrolls itself, and passing scroll changes to an optional listener.
 * init turns nested scrolling off, so the helper dispatches nothing until
 * setNestedScrollingEnabled(true) is called. onTouchEvent keeps the last touch Y and a running
 * window offset across a gesture. It feeds the WebView a copy of each event shifted by how far the
 * parent has moved this view, so the page sees a steady finger position.
 */
package com.tallalix.freemelite.ad.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import app.logging.Logger;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    /**
     * Index 1 receives the vertical shift of this view in the window that the parent's scroll
     * caused.
     */
    private final int[] mScrollOffset = new int[2];
    /**
     * Index 1 receives how much of the vertical delta the parent took in pre-scroll.
     */
    private final int[] mScrollConsumed = new int[2];
    public static final String TAG = NestedScrollWebView.class.getSimpleName();
    /**
     * Y of the previous event in view coordinates, corrected for parent-caused shifts.
     */
    private int mLastMotionY;
    /**
     * Total window shift since ACTION_DOWN, added to every event copy.
     */
    private int mNestedYOffset;
    private NestedScrollingChildHelper mChildHelper;
    private NestedScrollWebView.ScrollViewListener scrollViewListener = null;

    public NestedScrollWebView(Context context) {
        super(context);
        this.init();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    private void init() {
        this.mChildHelper = new NestedScrollingChildHelper(this);
        // Off by default; while off, the dispatch calls below return false and change nothing.
        this.setNestedScrollingEnabled(false);
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    public boolean hasNestedScrollingParent() {
        return this.mChildHelper.hasNestedScrollingParent();
    }

    public boolean isNestedScrollingEnabled() {
        return this.mChildHelper.isNestedScrollingEnabled();
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        MotionEvent eventCopy = MotionEvent.obtain(event);
        int action = MotionEventCompat.getActionMasked(event);
        // 0 is ACTION_DOWN: a new gesture starts with no accumulated shift.
        if (action == 0) {
            this.mNestedYOffset = 0;
        }

        // y is read before the offset is applied, so deltas use raw view coordinates. The copy is
        // then shifted by how far the view has moved in the window.
        int y = (int) event.getY();
        eventCopy.offsetLocation(0.0F, (float) this.mNestedYOffset);
        switch (action) {
            case 0:
                this.mLastMotionY = y;
                // 2 is the vertical scroll axis, so only vertical nesting is requested.
                this.startNestedScroll(2);
                result = super.onTouchEvent(eventCopy);
                break;
            case 1:
            // Up, cancel and a second pointer going down all end the nested scroll.
            case 3:
            case 5:
                this.stopNestedScroll();
                result = super.onTouchEvent(eventCopy);
                break;
            case 2:
                // Positive when the finger moves up: last Y 500, now 470 gives deltaY 30, a scroll
                // toward lower content.
                int deltaY = this.mLastMotionY - y;
                if (this.dispatchNestedPreScroll(0, deltaY, this.mScrollConsumed, this.mScrollOffset)) {
                    // If the parent takes 10 of those 30, the view itself handles the remaining
                    // 20.
                    deltaY -= this.mScrollConsumed[1];
                    eventCopy.offsetLocation(0.0F, (float) this.mScrollOffset[1]);
                    this.mNestedYOffset += this.mScrollOffset[1];
                }

                // Subtracting the window shift makes the next delta measure finger travel only,
                // not the view's own movement under the finger.
                this.mLastMotionY = y - this.mScrollOffset[1];
                int oldY = this.getScrollY();
                // Only the top is clamped: with scrollY 5 and deltaY -20, newScrollY is 0,
                // dyConsumed -5 and dyUnconsumed -15 go to the parent. The real scroll happens
                // later in super.onTouchEvent.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;
                if (this.dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, this.mScrollOffset)) {
                    this.mLastMotionY -= this.mScrollOffset[1];
                    eventCopy.offsetLocation(0.0F, (float) this.mScrollOffset[1]);
                    this.mNestedYOffset += this.mScrollOffset[1];
                }

                // The WebView receives the shifted copy, not the original event.
                result = super.onTouchEvent(eventCopy);
                break;
            default:
                result = super.onTouchEvent(eventCopy);
                break;
        }
        // The copy from obtain is recycled on this single exit, which every action reaches.
        eventCopy.recycle();

        return result;
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        this.mChildHelper.setNestedScrollingEnabled(enabled);
    }

    public boolean startNestedScroll(int axes) {
        return this.mChildHelper.startNestedScroll(axes);
    }

    public void stopNestedScroll() {
        this.mChildHelper.stopNestedScroll();
    }

    @Override
    public void onScrollChanged(int newX, int newY, int oldX, int oldY) {

        super.onScrollChanged(newX, newY, oldX, oldY);
        // With no listener set, only the WebView's own handling runs.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(newX, newY, oldX, oldY);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public interface ScrollViewListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reads the orientation from current resources and logs it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Logger.log(TAG, "ORIENTATION_LANDSCAPE =2");
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Logger.log(TAG, "ORIENTATION_PORTRAIT=" + Configuration.ORIENTATION_PORTRAIT);
        }
    }
}
