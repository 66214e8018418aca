/*
 * Binds an Int fragment argument to a read-write delegated property, caching the first read and
 * keeping the Bundle and the cache in step on each write.
 */
package app.args.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentIntArgument(
    private val key: String,
    private val defaultValue: Int = Int.MIN_VALUE
) : ReadOnlyProperty<Fragment, Int> {

    private var cachedValue: Int? = null

    /**
     * With a Bundle present but no key, the property reads defaultValue, Int.MIN_VALUE unless
     * given; only a missing Bundle throws.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int =
        cachedValue ?: (thisRef.arguments?.getInt(key, defaultValue)?.also {
            cachedValue = it
        } ?: throw IllegalArgumentException())

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
        // Creates and attaches the Bundle on demand so the write is not lost.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putInt(key, value)
        cachedValue = value
    }
}
