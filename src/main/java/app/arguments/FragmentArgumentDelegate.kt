/*
 * Stores a Fragment property in the fragment's arguments Bundle under the property's name, so
 * delegated properties survive wherever those arguments do. getValue reads through readArgument,
 * which falls back to defaultValue, and setValue writes through writeArgument, which creates the
 * Bundle on first write.
 */
package app.arguments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any?>(defaultValue: T?, clazz: Class<*>) : ReadWriteProperty<Fragment, T> {

    // Boxed primitive types fall back to their zero value when no default is given.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val defaultValue: T? = defaultValue
        ?: when (clazz) {
            // Only boxed classes match, e.g. Int::class.javaObjectType is java.lang.Integer, so
            // passing Int::class.java (primitive int) yields null rather than 0.
            Boolean::class.javaObjectType -> false as T
            Byte::class.javaObjectType -> 0.toByte() as T
            Char::class.javaObjectType -> '\u0000' as T
            Double::class.javaObjectType -> 0.0 as T
            Float::class.javaObjectType -> 0.0f as T
            Int::class.javaObjectType -> 0 as T
            Long::class.javaObjectType -> 0L as T
            Short::class.javaObjectType -> 0.toShort() as T
            else -> null
        }

    @Suppress("UNCHECKED_CAST")
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T = readArgument(thisRef, property) as T

    override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) = writeArgument(thisRef, property, value)

    /**
     * The generic as? T is unchecked at runtime, so only a missing key or stored null falls back
     * to defaultValue.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun readArgument(thisRef: Fragment, property: KProperty<*>): T? = (thisRef.arguments?.get(property.name) as? T) ?: defaultValue

    fun writeArgument(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // Creating the Bundle first keeps requireArguments on the next line from throwing on a
        // fragment without arguments.
        if (thisRef.arguments == null) thisRef.arguments = Bundle()
        // putAll merges, so other arguments stay and only this property's key is replaced.
        thisRef.requireArguments().putAll(bundleOf(property.name to value))
    }
}
