/*
 * Passes DownloadDao changes on to the registered DownloadItemListener objects. All listeners are
 * kept in one static copy-on-write list as weak references, so registering a listener does not
 * keep it alive. Each notify call walks a snapshot of the list, so callbacks can add or remove
 * listeners without a ConcurrentModificationException. Entries whose listener has been collected
 * are skipped, but they stay in the list until removeListener takes them out.
 */
package app.necessary.download;

import com.tallalix.necessarysplash.DownloadItemBean;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadListenerHub {
    /**
     * The list is static, so every hub instance shares it; adding the same listener twice creates
     * two entries and two callbacks per event.
     */
    public static CopyOnWriteArrayList<WeakReference<DownloadItemListener>> listeners = new CopyOnWriteArrayList<>();

    public DownloadListenerHub() {

    }

    public static DownloadListenerHub getInstance() {
        return SingletonHolder.getInstance();
    }

    public void notifyItemDeleted(DownloadItemBean bean) {
        Iterator<WeakReference<DownloadItemListener>> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            WeakReference<DownloadItemListener> listenerWeakReference = iterator.next();
            if (listenerWeakReference != null) {
                DownloadItemListener listener = listenerWeakReference.get();
                if (listener != null) {
                    listener.onItemDeleted(bean);
                }
            }
        }

    }

    /**
     * DownloadDao calls this while holding its own lock, so a slow callback also holds up other
     * database calls.
     */
    public synchronized void notifyItemInserted(DownloadItemBean bean) {
        Iterator<WeakReference<DownloadItemListener>> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            WeakReference<DownloadItemListener> listenerWeakReference = iterator.next();
            if (listenerWeakReference != null) {
                DownloadItemListener listener = listenerWeakReference.get();
                if (listener != null) {
                    listener.onItemInserted(bean);
                }
            }
        }

    }

    public synchronized void notifyItemUpdated(DownloadItemBean bean) {
        Iterator<WeakReference<DownloadItemListener>> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            WeakReference<DownloadItemListener> listenerWeakReference = iterator.next();
            if (listenerWeakReference != null) {
                DownloadItemListener listener = listenerWeakReference.get();
                if (listener != null) {
                    listener.onItemUpdated(bean);
                }
            }
        }

    }

    public void addListener(DownloadItemListener listener) {
        if (listener != null) {
            WeakReference<DownloadItemListener> weakListener = new WeakReference<>(listener);
            listeners.add(weakListener);
        }

    }

    /**
     * Entries are matched by identity and only the first match is removed; entries whose listener
     * was collected are left in place.
     */
    public void removeListener(DownloadItemListener listener) {
        if (listener != null) {
            for (WeakReference<DownloadItemListener> weakListener : listeners) {
                if (weakListener != null && weakListener.get() == listener) {
                    listeners.remove(weakListener);
                    break;
                }
            }
        }

    }

    /**
     * INSTANCE is created when this holder class is first used, and the JVM initializes a class
     * once, so concurrent first calls still see a single hub.
     */
    public static class SingletonHolder {
        public static final DownloadListenerHub INSTANCE = new DownloadListenerHub();

        public static DownloadListenerHub getInstance() {
            return INSTANCE;
        }
    }
}
