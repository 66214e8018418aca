/*
 * Gson model for a geo response envelope: optional data carrying status, title, a lastUpdate stamp
 * and an item list whose type each subclass fixes.
 */
package org.melvorix.slots.feature.geo.data

import com.google.gson.annotations.SerializedName

open class BaseGeoResponse<out T>(
    @SerializedName("data")
    val data: GeoResponseData<T>? = null
) {

    /**
     * Every parameter has a default, so fields absent from the JSON keep zero or null.
     */
    class GeoResponseData<out T>(
        @SerializedName("count")
        private val count: Int = 0,
        @SerializedName("lastUpdate")
        val lastUpdate: Long = 0L,
        @SerializedName("items")
        val items: List<T>? = null,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("title")
        val title: String? = null
    )

}
