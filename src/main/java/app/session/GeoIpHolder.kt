/*
 * Keeps one optional GeoIp in memory until cleared. When none is stored, getGeoIpId falls back to
 * DEFAULT_COUNTRY_ID and getGeoIpOptional returns an empty Maybe.
 */
package app.session

import io.reactivex.Maybe
import geo.GeoIp

class GeoIpHolder {

    companion object {
        private const val DEFAULT_COUNTRY_ID = 225
    }

    private var geoIp: GeoIp? = null

    fun clearGeoIp() {
        geoIp = null
    }

    fun getGeoIpId(): Int {
        return geoIp?.countryId ?: DEFAULT_COUNTRY_ID
    }

    fun getGeoIpOptional(): Maybe<GeoIp> {
        return geoIp?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    fun setGeoIp(geoIp: GeoIp) {
        this.geoIp = geoIp
    }

}
