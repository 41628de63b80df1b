package util.observer

/**
 * Selection callback of the multi-select grids (favorites, browsing history): whether every item
 * is selected now, and how many are.
 */
interface ItemActionListener {
    fun onSelectChanged(isSelectAll: Boolean, selectCount: Int)
}
