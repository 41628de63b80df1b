package util.observer

/**
 * Observer that [ObserverRegistry] notifies: select-all on the primary channel, edit mode on the
 * secondary one.
 */
interface FavoriteListener {
    fun onSelectAllChanged(selectAll: Boolean)

    fun onEditModeChanged(edit: Boolean)
}
