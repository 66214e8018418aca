/*
 * Supplies CountryInfoDataStore lazily as a Function0, building a new store on each invoke rather
 * than returning a cached one.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.geo.data_stores.CountryInfoDataStore

internal class CountryInfoDataStoreProvider : Function0<CountryInfoDataStore> {
    override fun invoke(): CountryInfoDataStore = CountryInfoDataStore()
    companion object { val instance = CountryInfoDataStoreProvider() }
}
