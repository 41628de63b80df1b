package callback

/**
 * The callback that updateRecommendShortcutsNotCheck takes for its result.
 */
interface ResultCallback<T>
