/*
 * Reads a required Serializable intent extra into a read-only Activity property and caches the
 * first non-null result.
 */
package app.args.delegate

import android.app.Activity
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivitySerializableExtra<T : Serializable>(
    private val key: String
) : ReadOnlyProperty<Activity, T> {

    private var cachedValue: T? = null

    /**
     * An absent extra, or one the safe cast turns into null, throws IllegalArgumentException and
     * leaves the cache empty.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        cachedValue ?: (thisRef.intent.getSerializableExtra(key) as? T?)?.also {
            cachedValue = it
        } ?: throw IllegalArgumentException()
}
