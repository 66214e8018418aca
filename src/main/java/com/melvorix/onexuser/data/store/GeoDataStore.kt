/*
 * Caches a single GeoIp result in memory and serves it as a Single. It also supplies the country
 * id through IGeoCountry.
 */
package com.melvorix.onexuser.data.store

import com.melvorix.onexcore.data.geo.IGeoCountry
import com.melvorix.onexuser.data.models.geo.GeoIp

import io.reactivex.Single

import java.util.NoSuchElementException

class GeoDataStore : IGeoCountry {

    private var geoIp: GeoIp? = null

    fun clear() {
        this.geoIp = null
    }

    fun getGeoIp(): Single<GeoIp> {
        // Reading the var into a local lets the null check smart-cast it.
        val geoIp = this.geoIp
        if (geoIp != null) {
            return Single.just(geoIp)
        } else {
            // No cached value is reported as an error, not as empty, so subscribers see
            // NoSuchElementException.
            return Single.error(NoSuchElementException())
        }
    }

    fun setGeoIp(geoIp: GeoIp) {
        this.geoIp = geoIp
    }

    /**
     * Returns 225 when nothing is cached, e.g. before setGeoIp or after clear.
     */
    override val countryId: Int
        get() = this.geoIp?.countryId ?: 225
}
