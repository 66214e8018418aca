package com.melvorix.kotlin.delegates.android

import android.app.Activity
import android.os.Parcelable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a Parcelable extra of the activity's launching intent under [key]; the extra must be
 * there.
 */
class IntentParcelable<T : Parcelable>(private val key: String) : ReadOnlyProperty<Activity, T> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        requireNotNull(thisRef.intent.getParcelableExtra(key)) { "Intent extra $key is missing" }
}
