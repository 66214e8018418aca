/*
 * Binds a String fragment argument to a read-write delegated property, caching the first read and
 * updating the Bundle and the cache together on each write.
 */
package app.args.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentStringArgument(
    private val key: String,
    private val defaultValue: String = ""
) : ReadOnlyProperty<Fragment, String> {

    private var cachedValue: String? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
        // getString with a default returns defaultValue when the key is missing or mapped to null,
        // so only a missing Bundle throws.
        return cachedValue ?: thisRef.arguments?.getString(key, defaultValue).also {
            cachedValue = it
        } ?: throw IllegalArgumentException()
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putString(key, value)
        cachedValue = value
    }
}
