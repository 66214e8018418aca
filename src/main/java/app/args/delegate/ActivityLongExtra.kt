/*
 * Exposes a Long intent extra of the hosting Activity as a read-only delegated property, reading
 * the intent once and then serving the cached value.
 */
package app.args.delegate

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityLongExtra(
    private val key: String,
    private val defaultValue: Long = -1L
) : ReadOnlyProperty<Activity, Long> {

    private var cachedValue: Long? = null

    /**
     * A missing extra yields defaultValue, -1 unless given, and that fallback is cached like a
     * real value.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): Long {
        return cachedValue ?: thisRef.intent.getLongExtra(key, defaultValue).also {
            cachedValue = it
        }
    }
}
