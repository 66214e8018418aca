/*
 * Reads a required Parcelable intent extra into a read-only Activity property and caches it after
 * the first successful read.
 */
package app.args.delegate

import android.app.Activity
import android.os.Parcelable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityParcelableExtra<T : Parcelable>(
    private val key: String
) : ReadOnlyProperty<Activity, T> {

    private var cachedValue: T? = null

    /**
     * Only a found value is cached, and there is no default, so an absent extra throws
     * IllegalArgumentException on every read.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        cachedValue ?: (thisRef.intent.getParcelableExtra<T>(key)?.also {
            cachedValue = it
        } ?: throw IllegalArgumentException())
}
