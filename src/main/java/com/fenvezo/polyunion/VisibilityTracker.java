/*
 * Checks from time to time which tracked views are on screen enough and tells a listener. A
 * pre-draw listener on the root view tree calls scheduleVisibilityCheck. That method merges
 * requests through the pending flag into one VisibilityCheckTask, run 100 ms later. The task tests
 * each view against its TrackedView thresholds with VisibilityChecker and hands lists of visible
 * and not-visible views to the listener. trackViewWithThresholds adds or refreshes entries and
 * stamps each with a running sequence; that stamp lets the tracker drop views that have not been
 * re-tracked recently.
 */
package com.fenvezo.polyunion;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.fenvezo.polyunion.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class VisibilityTracker {

    /**
     * Keyed by view. With the default WeakHashMap, a view that nothing else references drops out
     * without a call to untrackView.
     */
    @NonNull
    private final Map<View, TrackedView> trackedViews;
    @NonNull
    private final VisibilityChecker checker;
    /**
     * True from the moment the check task is posted until its run starts; while true, further
     * schedule calls are ignored.
     */
    private boolean pending;
    @NonNull
    private final Handler handler;
    @NonNull
    private final VisibilityCheckTask checkTask;
    @NonNull
    private final ArrayList<View> viewsToRemove;

    @Nullable
    private VisibilityListener listener;
    @NonNull
    @VisibleForTesting
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
    /**
     * Weak, so the tracker never keeps a view tree alive. attachToRootView attaches again once
     * this observer is gone or no longer alive.
     */
    @NonNull
    @VisibleForTesting
    public WeakReference<ViewTreeObserver> observerRef;

    /**
     * Counts calls to trackViewWithThresholds; each entry keeps the value from its latest call,
     * which decides stale-view pruning.
     */
    private long sequence;

    public VisibilityTracker(@NonNull Context context) {
        this(context,
                new WeakHashMap<View, TrackedView>(10),
                new VisibilityChecker(),
                new Handler());

    }

    @VisibleForTesting
    public VisibilityTracker(@NonNull Context context,
                      @NonNull final Map<View, TrackedView> trackedViews,
                      @NonNull final VisibilityChecker checker,
                      @NonNull final Handler handler) {
        this.sequence = 0;
        this.trackedViews = trackedViews;
        this.checker = checker;
        this.handler = handler;
        this.checkTask = new VisibilityCheckTask();
        // A reused buffer that collects stale views first, so the map is not changed while it is
        // being iterated.
        this.viewsToRemove = new ArrayList<View>(50);

        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                scheduleVisibilityCheck();
                // Returning true lets the draw go ahead; the listener only schedules a check.
                return true;
            }
        };

        observerRef = new WeakReference<>(null);
        // Only a context is known here, so the root view is looked up from it alone. If none is
        // found, each trackView call tries to attach again.
        attachToRootView(context, null);
    }

    /**
     * Removes the pre-draw hook and the listener. A later trackView attaches again, but nothing is
     * notified until setListener is called.
     */
    public void release() {
        clearAll();

        ViewTreeObserver treeObserver = observerRef.get();
        if (treeObserver != null && treeObserver.isAlive()) {
            treeObserver.removeOnPreDrawListener(preDrawListener);
        }
        observerRef.clear();

        listener = null;
    }

    public void scheduleVisibilityCheck() {
        if (pending) {
            return;
        }

        pending = true;
        // For example, several frames drawn within 100 ms post only one task, because pending
        // stays true until that task runs.
        handler.postDelayed(checkTask, 100);
    }

    private void attachToRootView(@Nullable Context context, @Nullable View adView) {
        if (context == null) {
            return;
        }

        ViewTreeObserver observer = observerRef.get();

        // Already attached to a live observer, so the same pre-draw listener is not added twice.
        if (observer != null && observer.isAlive()) {
            return;
        }

        View rootView = ViewUtils.getRootView(context, adView);
        if (rootView == null) {
            Log.i("Unable to set Visibility Tracker due to no available root view.");
            return;
        }

        ViewTreeObserver rootViewTreeObserver = rootView.getViewTreeObserver();

        if (!rootViewTreeObserver.isAlive()) {
            Log.i("Visibility Tracker was unable to track views because the root view tree observer was not alive");
            return;
        }

        observerRef = new WeakReference<>(rootViewTreeObserver);
        rootViewTreeObserver.addOnPreDrawListener(preDrawListener);
    }

    public void setListener(@Nullable VisibilityListener listener) {
        this.listener = listener;
    }

    public void trackView(@NonNull View view,
                          int minPercentageViewed,
                          @Nullable Integer minVisiblePx) {
        trackView(view, view, minPercentageViewed, minVisiblePx);
    }

    public void trackView(@NonNull View rootView,
                          @NonNull View view,
                          int minPercentageViewed,
                          @Nullable Integer minVisiblePx) {
        trackViewWithThresholds(
                rootView,
                view,
                minPercentageViewed,
                minPercentageViewed,
                minVisiblePx);
    }

    public void trackViewWithThresholds(@NonNull View rootView,
                                        @NonNull View view,
                                        int minPercentageVisibleToStartTracking,
                                        int minPercentageVisibleToContinueTracking,
                                        @Nullable Integer minVisiblePx) {
        if (rootView == null || view == null) {
            return;
        }

        try {
            attachToRootView(view.getContext(), view);

            TrackedView trackedView = trackedViews.get(view);
            if (trackedView == null) {
                trackedView = new TrackedView();
                trackedViews.put(view, trackedView);

                // A newly added view triggers a check without waiting for the next draw.
                scheduleVisibilityCheck();
            }
            // The continue threshold is capped at the start threshold: start 50 with continue 60
            // gives 50 and 50, while start 50 with continue 30 gives 50 and 30.
            int minPercentageViewed = Math.min(minPercentageVisibleToContinueTracking, minPercentageVisibleToStartTracking);

            trackedView.rootView = rootView;
            trackedView.visiblePercentage = minPercentageVisibleToStartTracking;
            trackedView.minVisiblePercentage = minPercentageViewed;
            trackedView.lastSeenSequence = sequence;
            trackedView.minVisiblePixels = minVisiblePx;

            // Every 50th call prunes entries that were not refreshed within the last 50 calls.
            // When sequence reaches 100, an entry stamped 49 is removed and one stamped 50 stays.
            sequence += 1;

            // Clear out stale views from the map every so often.
            if (sequence % 50 == 0) {
                removeStaleViews(sequence - 50);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void removeStaleViews(final long viewThreshold) {
        try {
            for (final Map.Entry<View, TrackedView> entry : trackedViews.entrySet()) {
                // Only entries strictly older than the threshold are collected.
                if (entry.getValue().lastSeenSequence < viewThreshold) {
                    viewsToRemove.add(entry.getKey());
                }
            }

            for (View view : viewsToRemove) {
                untrackView(view);
            }

            viewsToRemove.clear();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void untrackView(@NonNull View view) {
        trackedViews.remove(view);
    }

    public void clearAll() {
        trackedViews.clear();
        handler.removeMessages(0);
        // Clearing pending lets the next scheduleVisibilityCheck post a task again.
        pending = false;
    }

    /**
     * visiblePercentage holds the start threshold and minVisiblePercentage the continue threshold;
     * lastSeenSequence is the sequence value at the entry's latest track call.
     */
    public static class TrackedView {
        public View rootView;
        public int visiblePercentage;
        public int minVisiblePercentage;
        public long lastSeenSequence;
        @Nullable
        public Integer minVisiblePixels;
    }

    public static class VisibilityChecker {
        private final Rect visibleRect = new Rect();

        /**
         * rootView must be non-null once view is VISIBLE, because its parent is read. The
         * percentage test uses integer areas: a 200×100 view with 200×50 showing gives 100×10000 =
         * 1,000,000 against 50×20000 = 1,000,000, so a threshold of 50 passes and 51 fails. A
         * positive minVisiblePx replaces the percentage test with a test on visible pixel area.
         */
        public boolean isViewVisible(@Nullable final View rootView,
                              @Nullable final View view,
                              final int minPercentageViewed,
                              @Nullable Integer minVisiblePx) {
            if (view == null ||
                    view.getVisibility() != View.VISIBLE ||
                    rootView.getParent() == null) {
                return false;
            }

            if (!view.getGlobalVisibleRect(visibleRect)) {
                return false;
            }

            // Areas are computed as long so that height times width, and 100 times that, cannot
            // overflow int.
            final long visibleViewArea = (long) visibleRect.height() * visibleRect.width();
            final long totalViewArea = (long) view.getHeight() * view.getWidth();

            // A zero-size view is never visible; without this check, a threshold of 0 would pass
            // as 0 >= 0.
            if (totalViewArea <= 0) {
                return false;
            }

            if (minVisiblePx != null && minVisiblePx > 0) {
                return visibleViewArea >= minVisiblePx;
            }

            return (100 * visibleViewArea >= minPercentageViewed * totalViewArea);
        }
    }

    public class VisibilityCheckTask implements Runnable {
        @NonNull
        private final ArrayList<View> visibleViews;
        @NonNull
        private final ArrayList<View> notVisibleViews;

        VisibilityCheckTask() {
            notVisibleViews = new ArrayList<View>();
            visibleViews = new ArrayList<View>();
        }

        @Override
        public void run() {
            try {
                // Cleared first, so a draw during this run can schedule the next check.
                pending = false;

                for (final Map.Entry<View, TrackedView> entry : trackedViews.entrySet()) {
                    final View view = entry.getKey();
                    final int visibilityPercentageToBeginImpression = entry.getValue().visiblePercentage;
                    final int minVisiblePercentageToContinueImpression = entry.getValue().minVisiblePercentage;
                    final Integer minVisiblePx = entry.getValue().minVisiblePixels;
                    final View rootView = entry.getValue().rootView;

                    // A view that meets the start threshold counts as visible; one that fails even
                    // the continue threshold, with no pixel rule, counts as not visible; one in
                    // between goes into neither list.
                    if (checker.isViewVisible(rootView, view, visibilityPercentageToBeginImpression, minVisiblePx)) {
                        visibleViews.add(view);
                    } else if (!checker.isViewVisible(rootView, view, minVisiblePercentageToContinueImpression, null)) {
                        notVisibleViews.add(view);
                    }
                }

                // Both lists are cleared right after the callback, so a listener that needs them
                // later must copy them.
                if (listener != null) {
                    listener.onVisibilityChanged(visibleViews, notVisibleViews);
                }

                visibleViews.clear();
                notVisibleViews.clear();
            } catch (Throwable e) {
                e.printStackTrace();
            }


        }
    }

    public interface VisibilityListener {
        void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews);
    }
}
