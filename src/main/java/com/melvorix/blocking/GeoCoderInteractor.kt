/*
 * Wraps a blocking reverse geocoding lookup in an RxJava 1 Single that emits the country code of
 * the top match for a coordinate.
 */
package com.melvorix.blocking

import android.location.Address
import android.location.Geocoder
import rx.Single
import java.io.IOException

class GeoCoderInteractor {

    fun getAddressFromLocation(latitude: Double, longitude: Double, geocoder: Geocoder): Single<String> {
        return Single.create { subscriber ->
            try {
                // Asks for at most one result; the call blocks on the subscribing thread.
                val addressList: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
                // A null list means no match as well, so it is reported like an empty one
                if (!addressList.isNullOrEmpty()) {
                    subscriber.onSuccess(addressList[0].countryCode)
                } else {
                    subscriber.onError(Exception("Impossible to understand where are you"))
                }
            } catch (e: IOException) {
                // Only IOException is converted here; its text is appended to the error message.
                subscriber.onError(IOException("Impossible to connect to Geocoder $e"))
            }
        }
    }
}
