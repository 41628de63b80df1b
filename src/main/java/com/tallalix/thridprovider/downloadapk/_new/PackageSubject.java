/*
 * Keeps one process-wide list of package callbacks and passes package added and removed events to
 * every callback in it, in registration order. The list is static, so every PackageSubject
 * instance registers into, removes from and dispatches from the same list. The lifecycle form of
 * register also removes the callback when its owner reaches ON_DESTROY.
 */
package com.tallalix.thridprovider.downloadapk._new;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

import app.logging.Logger;

public class PackageSubject {
    /**
     * CopyOnWriteArrayList makes each dispatch loop walk a snapshot, so a callback removed in the
     * middle of a dispatch no longer stops the loop and still receives the current event.
     */
    private final static CopyOnWriteArrayList<PackageCallback> sCallbacks = new CopyOnWriteArrayList<>();

    public void register(PackageCallback callback) {
        if (callback != null && !sCallbacks.contains(callback)) {
            sCallbacks.add(callback);
        }
    }

    /**
     * A callback that is already present by equals is ignored here and gets no lifecycle observer,
     * so its removal stays with whoever registered it first.
     */
    public void register(LifecycleOwner owner, PackageCallback callback) {
        if (callback == null || sCallbacks.contains(callback)) return;
        Logger.v("RecommendFolder", "PackageSubject register:" + callback);
        sCallbacks.add(callback);
        // Drop the callback automatically once the owner is destroyed
        LifecycleEventObserver observer = (source, event) -> {
            if (Lifecycle.Event.ON_DESTROY.equals(event)) {
                unRegister(callback);
            }
        };
        owner.getLifecycle().addObserver(observer);
    }

    public void handlePackageAdded(ItemBean info) {
        Logger.v("RecommendFolder", "PackageSubject handlePackageAdded :size= " + sCallbacks.size());
        for (PackageCallback callback : sCallbacks) {
            Logger.v("RecommendFolder", "PackageSubject handlePackageAdded :callback= " + callback);
            if (callback != null) {
                callback.onPackageAdded(info);
            }
        }
    }

    public void handlePackageRemoved(String pkgName) {
        for (PackageCallback callback : sCallbacks) {
            Logger.v("RecommendFolder", "PackageSubject onPackageRemoved :callback= " + callback);
            if (callback != null) {
                callback.onPackageRemoved(pkgName);
            }
        }
    }


    public void unRegister(PackageCallback callback) {
        if (sCallbacks.contains(callback)) {
            Logger.v("RecommendFolder", "PackageSubject unRegister:" + callback);
            sCallbacks.remove(callback);
        }
    }
}
