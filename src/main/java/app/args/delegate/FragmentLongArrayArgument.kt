/*
 * Binds a LongArray fragment argument, stored through putSerializable, to a read-write delegated
 * property that caches the first read.
 */
package app.args.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentLongArrayArgument(
    private val key: String
) : ReadOnlyProperty<Fragment, LongArray> {

    private var cachedValue: LongArray? = null


    override fun getValue(thisRef: Fragment, property: KProperty<*>): LongArray {
        // The stored value must be a LongArray; a missing key, another type or no arguments throws
        // IllegalArgumentException.
        return cachedValue ?:
        (thisRef.arguments?.getSerializable(key) as? LongArray)?.also {
            cachedValue = it
        } ?: throw IllegalArgumentException()
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: LongArray) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // A Kotlin LongArray is a Java long[], which is Serializable, so the cast succeeds.
        arguments.putSerializable(key, value as Serializable)
        cachedValue = value
    }
}
