package util.observer

import java.lang.ref.WeakReference

/**
 * Registry class for managing weak references to [FavoriteListener] objects.
 * This class keeps track of observers and notifies them of events using weak references
 * to allow garbage collection of inactive observers.
 */
class ObserverRegistry {
  companion object {
    /**
     * Kept in the companion, so every ObserverRegistry instance shares one list.
     */
    private val observers = mutableListOf<WeakReference<FavoriteListener>>()
  }

  /**
   * Notifies all registered observers of a primary change with the given [isSet] state.
   *
   * @param isSet The state value to pass to [FavoriteListener.onSelectAllChanged]
   */
  fun notifyObserversPrimary(isSet: Boolean) {
    // Entries whose listener was collected are skipped but stay in the list.
    observers.forEach { weakRef ->
      weakRef.get()?.onSelectAllChanged(isSet)
    }
  }

  /**
   * Notifies all registered observers of a secondary change with the given [isSet] state.
   *
   * @param isSet The state value to pass to [FavoriteListener.onEditModeChanged]
   */
  fun notifyObserversSecondary(isSet: Boolean) {
    observers.forEach { weakRef ->
      weakRef.get()?.onEditModeChanged(isSet)
    }
  }

  /**
   * Adds a new observer to the registry and returns a weak reference to it.
   *
   * @param observer The [FavoriteListener] to register
   * @return A [WeakReference] to the registered observer
   */
  fun addObserver(observer: FavoriteListener): WeakReference<FavoriteListener> {
    val weakRef = WeakReference(observer)
    observers.add(weakRef)
    return weakRef
  }

  /**
   * Removes an observer from the registry.
   *
   * @param observer The [WeakReference] to the observer to remove
   */
  fun removeObserver(observer: WeakReference<FavoriteListener>?) {
    if (observer != null && observers.contains(observer)) {
      observers.remove(observer)
    }
  }
}
