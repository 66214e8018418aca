package app.cache

import app.country.CountryList.Country
import geo.country.CountryGeoInfo
import mu.k_2

class GeoInfoCache {

    private var cachedServiceGeoInfo: CountryGeoInfo? = null

    /**
     * There is one list per region id. putRegions overwrites any earlier list for that id.
     */
    private val regionsById = linkedMapOf<Int, List<Country>>()

    /**
     * Empty until setServiceGeoInfo is called. Later calls replace the value.
     */
    val serviceGeoInfo: k_2<CountryGeoInfo>
        get() = cachedServiceGeoInfo?.let { k_2.m(it) } ?: k_2.h()

    fun getRegions(regionId: Int): k_2<List<Country>> {
        return regionsById[regionId]?.let { k_2.m(it) } ?: k_2.h()
    }

    fun putRegions(regionId: Int, regions: List<Country>) {
        regionsById[regionId] = regions
    }

    fun setServiceGeoInfo(serviceGeoInfoResult: CountryGeoInfo) {
        cachedServiceGeoInfo = serviceGeoInfoResult
    }
}
