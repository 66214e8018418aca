/*
 * Creates a new GeoDataStore on each invoke; the companion instance lets one provider be reused.
 */
package org.melvorix.slots.di

import com.melvorix.onexuser.data.store.GeoDataStore
import kotlin.jvm.functions.Function0

internal class GeoDataStoreProvider : Function0<GeoDataStore> {
    override fun invoke(): GeoDataStore = GeoDataStore()
    companion object { val instance = GeoDataStoreProvider() }
}
