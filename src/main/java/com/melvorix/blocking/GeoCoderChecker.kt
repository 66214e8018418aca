/*
 * Reverse-geocodes a coordinate and reports, as a Single, whether the returned address has the
 * country code held in RUSSIA_CODE.
 */
package com.melvorix.blocking

import android.location.Geocoder
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException

class GeoCoderChecker {

    companion object {
        private const val RUSSIA_CODE = "RU"
        private const val AVAILABLE_AREAS_COUNT = 1
    }

    fun checkWhiteCountry(latitude: Double, longitude: Double, geocoder: Geocoder): Single<Boolean> =
        Single.create { it.emitWhiteCountry(geocoder, latitude, longitude) }

    private fun SingleEmitter<Boolean>.emitWhiteCountry(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ) {
        try {
            // Asks for at most one address; an empty result list yields false.
            val resultList = geocoder.getFromLocation(latitude, longitude, AVAILABLE_AREAS_COUNT)
            val countryCodes = resultList.map { it.countryCode }
            onSuccess(countryCodes.contains(RUSSIA_CODE))
        } catch (ex: IOException) {
            onSuccess(false)
        }
    }
}
