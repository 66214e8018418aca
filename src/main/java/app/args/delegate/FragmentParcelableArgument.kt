/*
 * Binds a Parcelable fragment argument to a read-write delegated property with an optional
 * fallback value and a per-delegate cache.
 */
package app.args.delegate

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentParcelableArgument<B : Parcelable>(
    private val key: String,
    private val defaultValue: B? = null
) : ReadOnlyProperty<Fragment, B> {

    private var cachedValue: B? = null

    // The default value is returned as a fallback but is not cached.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): B =
        cachedValue ?: thisRef.arguments?.getParcelable<B>(key).also {
            cachedValue = it
        } ?: defaultValue ?: throw IllegalArgumentException("Returning value can not be null. Please, specify non null default value")

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: B) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // Setting also fills the cache, so later reads skip the Bundle.
        arguments.putParcelable(key, value)
        cachedValue = value
    }
}
