/*
 * Binds a Long fragment argument to a read-write delegated property, reading the arguments Bundle
 * once and then serving the cache, which each write also updates.
 */
package app.args.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentLongArgument(
    private val key: String,
    private val defaultValue: Long = Long.MIN_VALUE
) : ReadOnlyProperty<Fragment, Long> {

    private var cachedValue: Long? = null


    /**
     * Once a value is cached, the Bundle is not read again, so a change made straight to the
     * Bundle is not seen.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Long {
        return if (cachedValue != null) {
            cachedValue!!
        } else {
            // Throws only when arguments is null; a missing key yields defaultValue,
            // Long.MIN_VALUE unless given.
            thisRef.arguments?.getLong(key, defaultValue)?.also {
                cachedValue = it
            } ?: throw IllegalArgumentException()
        }
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Long) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putLong(key, value)
        cachedValue = value
    }
}
