package ads

/**
 * The screens that take part in the app's events register here while they live (the theme detail
 * screens from onCreate to onDestroy).
 */
class EventRegistry private constructor() {
    private val registered = LinkedHashSet<Any>()

    @Synchronized
    fun register(subscriber: Any) {
        registered.add(subscriber)
    }

    @Synchronized
    fun unregister(subscriber: Any) {
        registered.remove(subscriber)
    }

    companion object {
        private val instance = EventRegistry()

        @JvmStatic
        fun getInstance(): EventRegistry = instance
    }
}
