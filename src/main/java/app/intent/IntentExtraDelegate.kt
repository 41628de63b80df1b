/*
 * Lets an Activity read an intent extra, keyed by the delegated property's name, as a property.
 * The default is the given value or, when that is null, zero or false for boxed primitives and
 * null for other types.
 */
package app.intent

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IntentExtraDelegate<T>(defaultValue: T?, type: Class<T>) :
    ReadOnlyProperty<Activity, T> {

    private val defaultValue: T = defaultValue ?: when (type) {

        Boolean::class.javaObjectType -> false
        Int::class.javaObjectType -> 0
        Long::class.javaObjectType -> 0L
        Short::class.javaObjectType -> 0.toShort()
        Byte::class.javaObjectType -> 0.toByte()

        Float::class.javaObjectType -> 0f
        Double::class.javaObjectType -> 0.0
        Char::class.javaObjectType -> '\u0000'
        else -> null
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        val extras = thisRef.intent.extras
        // Null extras, a missing key and a stored null all yield defaultValue.
        return extras?.get(property.name) as T? ?: defaultValue
    }
}
