/*
 * Envelope whose items are region or city entries with an integer id and an optional name.
 */
package org.melvorix.slots.feature.geo.data

import com.google.gson.annotations.SerializedName

class GeoRegionCityResponse : BaseGeoResponse<GeoRegionCityResponse.RegionCityItem>() {
    class RegionCityItem {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("name")
        var name: String? = null
    }
}
