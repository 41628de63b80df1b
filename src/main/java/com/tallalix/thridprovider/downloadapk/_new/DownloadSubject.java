/*
 * Process-wide registry that fans download-state changes out to DownloadCallback listeners.
 * Listeners are held through WeakReference in a CopyOnWriteArrayList. A listener that nothing else
 * holds can therefore be collected, and the list can be iterated while entries are added or
 * removed. Adds and removals run inside tasks given to ThreadUtils.postAsync.
 * handleDownloadChanged delivers on the caller's thread.
 */
package com.tallalix.thridprovider.downloadapk._new;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import app.core.ThreadUtils;
import app.logging.Logger;

public class DownloadSubject {
    /**
     * Created lazily in getInstance under the class lock.
     */
    private static DownloadSubject downloadSubject;
    /**
     * Entries whose referent was collected stay in the list; contains and handleDownloadChanged
     * skip them.
     */
    private final List<WeakReference<DownloadCallback>> sCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Ignores null; the identity check inside the task keeps one entry per listener even if
     * register is called repeatedly.
     */
    public void register(final DownloadCallback callback) {
        if (callback != null) {
            ThreadUtils.postAsync(() -> {
                if (!contains(callback)) {
                    WeakReference<DownloadCallback> ref = new WeakReference<>(callback);
                    sCallbacks.add(ref);
                }
            });
        }
    }

    /**
     * Same as register, plus an observer that unregisters on ON_DESTROY. The observer captures
     * callback strongly, so the weak entry cannot clear while the lifecycle still holds that
     * observer.
     */
    public void register(LifecycleOwner lifecycleOwner, final DownloadCallback callback) {
        if (callback != null) {
            ThreadUtils.postAsync(() -> {
                if (!contains(callback)) {
                    WeakReference<DownloadCallback> ref = new WeakReference<>(callback);
                    sCallbacks.add(ref);
                }
            });
            LifecycleEventObserver lifecycleEventObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (Lifecycle.Event.ON_DESTROY.equals(event)) {
                        unRegister(callback);
                    }
                }
            };
            lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);
        }
    }

    private DownloadSubject() {
    }

    /**
     * Compares by identity (==), not equals.
     */
    private boolean contains(final DownloadCallback callback) {
        return sCallbacks.stream().filter(d -> d != null && d.get() != null).map(d -> d.get()).filter(d -> callback == d).count() > 0;
    }

    /**
     * Returns the first entry whose referent is callback; passing null matches a reference that
     * has already been cleared.
     */
    private WeakReference<DownloadCallback> get(final DownloadCallback callback) {
        List<WeakReference<DownloadCallback>> result = sCallbacks.stream().filter(co -> co.get() == callback).collect(Collectors.toList());
        return result.size() > 0 ? result.get(0) : null;
    }

    public static DownloadSubject getInstance() {
        synchronized (DownloadSubject.class) {
            if (downloadSubject == null) {
                downloadSubject = new DownloadSubject();
            }
        }
        return downloadSubject;
    }

    /**
     * Notifies a snapshot of live entries, so listeners added during delivery only see later
     * events. itemBean must be non-null because the log reads its title.
     */
    public void handleDownloadChanged(ItemBean itemBean, int downloadState) {
        Logger.w("DownloadSubject", "handleDownloadChanged: " + itemBean.getTitle() + ", " + itemBean.getPackageName()
                + "sCallbacks" + sCallbacks);
        List<WeakReference<DownloadCallback>> callbacks = sCallbacks.stream()
                .filter(co -> co != null && co.get() != null)
                .collect(Collectors.toList());
        for (WeakReference<DownloadCallback> callback : callbacks) {
            // Checked again because the referent can be collected between taking the snapshot and
            // this call.
            if (callback != null && callback.get() != null) {
                Logger.w("DownloadSubject", "handleDownloadChanged: callback=" + callback.get());
                callback.get().onDownloadChanged(itemBean, downloadState);
            }
        }
    }

    /**
     * Removes only the first matching entry, which is enough because register keeps entries
     * unique.
     */
    public void unRegister(final DownloadCallback callback) {
        ThreadUtils.postAsync(() -> {
            Logger.w("DownloadSubject", "unRegister: callback" + callback);
            WeakReference<DownloadCallback> ref = get(callback);
            if (ref != null) {
                sCallbacks.remove(ref);
            }
        });
    }
}
