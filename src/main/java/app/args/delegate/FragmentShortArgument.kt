/*
 * Binds a Short fragment argument to a read-write delegated property, caching the first read from
 * the arguments Bundle.
 */
package app.args.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentShortArgument(
    private val key: String
) : ReadOnlyProperty<Fragment, Short> {

    private var cachedValue: Short? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Short {
        // Bundle.getShort returns 0 for a missing key, so with a Bundle present a missing value
        // reads as 0 and only a missing Bundle throws.
        return cachedValue ?: thisRef.arguments?.getShort(key).also {
            cachedValue = it
        } ?: throw IllegalArgumentException()
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Short) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putShort(key, value)
        cachedValue = value
    }
}
