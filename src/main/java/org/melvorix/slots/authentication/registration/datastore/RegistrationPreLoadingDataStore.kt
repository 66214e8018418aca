/*
 * Holds in-memory registration geo caches, with region lists keyed by country id and a single
 * service geo info result. The getters emit Maybe.empty on a miss, so callers can chain
 * switchIfEmpty to load a value and then store it.
 */
package org.melvorix.slots.authentication.registration.datastore

import io.reactivex.Maybe
import org.melvorix.slots.geo.models.ServiceGeoInfoResult
import org.melvorix.slots.geo.models.responses.GeoResponse

class RegistrationPreLoadingDataStore {
    private val regionsByCountry: MutableMap<Int, List<GeoResponse.Value>> = mutableMapOf()
    private var serviceGeoInfo: ServiceGeoInfoResult? = null

    fun getRegions(id: Int): Maybe<List<GeoResponse.Value>> {
        // A cached empty list is still a hit and is returned as Maybe.just of that list. Entries
        // never expire, and putRegions replaces any earlier list for the same id.
        return regionsByCountry[id]?.let {
            Maybe.just(it)
        } ?: Maybe.empty()
    }

    fun getServiceGeoInfo(): Maybe<ServiceGeoInfoResult> {
        return serviceGeoInfo?.let {
            Maybe.just(it)
        } ?: Maybe.empty()
    }

    fun putRegions(id: Int, regions: List<GeoResponse.Value>) {
        regionsByCountry[id] = regions
    }

    fun setServiceGeoInfo(serviceGeoInfoResult: ServiceGeoInfoResult) {
        serviceGeoInfo = serviceGeoInfoResult
    }
}
