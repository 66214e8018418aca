/*
 * Binds a Boolean fragment argument to a read-write delegated property: the first read goes to the
 * arguments Bundle and is cached, and each write updates both the Bundle and the cache.
 */
package app.args.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBooleanArgument(
    private val key: String,
    private val defaultValue: Boolean = false
) : ReadOnlyProperty<Fragment, Boolean> {

    private var cachedValue: Boolean? = null

    /**
     * Throws only when the fragment has no arguments Bundle; a missing key yields defaultValue,
     * which is then cached.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean =
        cachedValue ?: (thisRef.arguments?.getBoolean(key, defaultValue)?.also {
            cachedValue = it
        } ?: throw IllegalArgumentException())

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
        // Attaches a new Bundle when none exists, so setting the property before any arguments
        // exist still stores the value.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putBoolean(key, value)
        cachedValue = value
    }
}
