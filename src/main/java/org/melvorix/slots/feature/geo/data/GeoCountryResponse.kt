/*
 * Fixes the envelope's item type to country entries, so Gson can read a country response from a
 * plain class literal.
 */
package org.melvorix.slots.feature.geo.data

import com.google.gson.annotations.SerializedName

class GeoCountryResponse: BaseGeoResponse<GeoCountryResponse.CountryItem>() {
    class CountryItem {
        /**
         * The alpha2 code is stored as countryCode; absent numeric fields stay zero.
         */
        @SerializedName("alpha2")
        var countryCode: String? = null

        @SerializedName("countryImage")
        var countryImage: String? = null

        @SerializedName("defaultCurrency")
        var currencyId: Long = 0

        @SerializedName("id")
        var id = 0

        @SerializedName("name")
        var name: String? = null

        @SerializedName("phoneCode")
        var phoneCode = 0
    }
}
