/*
 * Caches GeoRegionCity lists per country id in two independent maps, primary and secondary, and
 * returns them as Maybe values.
 */
package app.countries

import app.geo2.GeoRegionCity
import io.reactivex.Maybe

class ItemsCache {
    private val primary = mutableMapOf<Int, List<GeoRegionCity>>()
    private val secondary = mutableMapOf<Int, List<GeoRegionCity>>()
    private val events = mutableListOf<Any>()

    /**
     * An id that was never set yields Maybe.empty() instead of an empty list.
     */
    fun getPrimaryItems(countryId: Int): Maybe<List<GeoRegionCity>> =
        primary[countryId]?.let { Maybe.just(it) } ?: Maybe.empty()

    /**
     * This is the same lookup as the primary getter, but on the secondary map, so each list is set
     * and read on its own.
     */
    fun getSecondaryItems(countryId: Int): Maybe<List<GeoRegionCity>> =
        secondary[countryId]?.let { Maybe.just(it) } ?: Maybe.empty()

    /**
     * Overwrites any list already stored for this id; nothing is merged.
     */
    fun setPrimaryItems(countryId: Int, items: List<GeoRegionCity>) {
        primary[countryId] = items
    }

    fun setSecondaryItems(countryId: Int, items: List<GeoRegionCity>) {
        secondary[countryId] = items
    }
}
