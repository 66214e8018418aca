package org.melvorix.slots.di

import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore
import kotlin.jvm.functions.Function0

internal class TorsaRiaDataStoreProvider : Function0<TorsaRiaDataStore> {
    /**
     * Builds a new TorsaRiaDataStore for every call and caches none.
     */
    override fun invoke(): TorsaRiaDataStore = TorsaRiaDataStore()
    companion object { val instance = TorsaRiaDataStoreProvider() }
}
