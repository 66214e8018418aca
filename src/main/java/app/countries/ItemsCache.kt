package app.countries

import app.geo2.GeoRegionCity
import mu.k_2

/**
 * Primary and secondary lists are kept apart, keyed by country id. A later set replaces the
 * earlier list for that id.
 */
internal class ItemsCache {
    private val primary = mutableMapOf<Int, List<GeoRegionCity>>()
    private val secondary = mutableMapOf<Int, List<GeoRegionCity>>()
    private val events = mutableListOf<Any>()

    /**
     * An id that was never set yields k_2.h() instead of an empty list.
     */
    fun getPrimaryItems(countryId: Int): k_2<List<GeoRegionCity>> =
        primary[countryId]?.let { k_2.m(it) } ?: k_2.h()

    fun getSecondaryItems(countryId: Int): k_2<List<GeoRegionCity>> =
        secondary[countryId]?.let { k_2.m(it) } ?: k_2.h()

    fun setPrimaryItems(countryId: Int, items: List<GeoRegionCity>) {
        primary[countryId] = items
    }

    fun setSecondaryItems(countryId: Int, items: List<GeoRegionCity>) {
        secondary[countryId] = items
    }
}
