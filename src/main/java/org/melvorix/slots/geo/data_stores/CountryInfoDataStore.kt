/*
 * In-memory cache of country info. setCountryInfoList replaces the whole contents, clear empties
 * them, and getCountryInfoSingle fails with NoSuchElementException while nothing is stored.
 */
package org.melvorix.slots.geo.data_stores

import io.reactivex.Single
import java.util.NoSuchElementException
import org.melvorix.slots.geo.models.CountryInfo

class CountryInfoDataStore {

    private val countryInfoList = ArrayList<CountryInfo>()

    fun setCountryInfoList(list: List<CountryInfo>) {
        countryInfoList.clear()
        countryInfoList.addAll(list)
    }

    /**
     * Emptiness is checked when this is called, not when the Single is subscribed.
     */
    fun getCountryInfoSingle(): Single<List<CountryInfo>> =
        if (countryInfoList.isEmpty())
            Single.error(NoSuchElementException())
        else
            Single.just(countryInfoList)

    fun clear() {
        countryInfoList.clear()
    }
}
