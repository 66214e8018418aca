/*
 * Binds a Serializable fragment argument to a read-write delegated property that caches the first
 * non-null read.
 */
package app.args.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentSerializableArgument<T : Serializable>(
    private val key: String
) : ReadOnlyProperty<Fragment, T> {

    private var cachedValue: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        cachedValue ?: (thisRef.arguments?.getSerializable(key) as? T).also {
            // The null check keeps a failed read from writing to the cache.
            if (it != null)
                cachedValue = it
        } ?: throw IllegalArgumentException()

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // Each write replaces both the Bundle entry and the cached value.
        arguments.putSerializable(key, value)
        cachedValue = value
    }
}
