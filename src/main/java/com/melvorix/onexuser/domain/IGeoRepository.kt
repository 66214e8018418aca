package com.melvorix.onexuser.domain

import geoip.GeoIp
import io.reactivex.Single

/**
 * Where the client is by its IP address (cached after the first request).
 */
interface IGeoRepository {
    fun getGeoIp(): Single<GeoIp>
}
