/*
 * In-memory cache of the service geo info and of country lists per region id. Values are exposed
 * as Maybe, which completes empty when nothing is stored.
 */
package app.cache

import app.country.CountryList.Country
import geo.country.CountryGeoInfo
import io.reactivex.Maybe

class GeoInfoCache {

    private var cachedServiceGeoInfo: CountryGeoInfo? = null

    private val regionsById = linkedMapOf<Int, List<Country>>()

    val serviceGeoInfo: Maybe<CountryGeoInfo>
        get() = cachedServiceGeoInfo?.let { Maybe.just(it) } ?: Maybe.empty()

    fun getRegions(regionId: Int): Maybe<List<Country>> {
        return regionsById[regionId]?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    fun putRegions(regionId: Int, regions: List<Country>) {
        // Overwrites any list already stored for this id; entries are never removed.
        regionsById[regionId] = regions
    }

    fun setServiceGeoInfo(serviceGeoInfoResult: CountryGeoInfo) {
        cachedServiceGeoInfo = serviceGeoInfoResult
    }
}
