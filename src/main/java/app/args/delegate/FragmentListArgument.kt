/*
 * Stores a List argument as a serializable ArrayList in the fragment's arguments and exposes it as
 * a read-write delegated property with a per-delegate cache.
 */
package app.args.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.ArrayList
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentListArgument<T>(
    private val key: String
) : ReadOnlyProperty<Fragment, List<T>> {

    private var cachedValue: List<T>? = null

    /**
     * The stored value must be an ArrayList; anything else, or no arguments at all, throws
     * IllegalArgumentException.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<T> =
        cachedValue ?: (thisRef.arguments?.getSerializable(key) as? ArrayList<T>)?.also {
            cachedValue = it
        } ?: throw IllegalArgumentException()

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<T>) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // Copies the elements into a new ArrayList, so putSerializable gets a Serializable type
        // whatever List implementation is passed in.
        arguments.putSerializable(
            key,
            ArrayList<T>().also { list ->
                list.addAll(value)
            }
        )
        // The cache holds the list that was passed in, while the Bundle holds the copy.
        cachedValue = value
    }
}
