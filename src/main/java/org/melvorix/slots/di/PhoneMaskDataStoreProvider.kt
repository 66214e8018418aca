/*
 * Builds a new PhoneMaskDataStore on each invoke; the companion instance lets the provider itself
 * be reused.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.geo.data_stores.PhoneMaskDataStore

internal class PhoneMaskDataStoreProvider : Function0<PhoneMaskDataStore> {
    override fun invoke(): PhoneMaskDataStore = PhoneMaskDataStore()
    companion object { val instance = PhoneMaskDataStoreProvider() }
}
