/*
 * Gson model for a country list reply: the payload is a nullable list of nullable Value rows, so
 * callers must handle both nulls, and each row shows through ReturnValue with its name as title.
 */
package org.melvorix.slots.geo.models.responses

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.viewcomponents.view.ReturnValue

@XsonTable
class GeoResponse : BaseResponse<List<GeoResponse.Value?>?, ServerError>() {
    /**
     * Every parameter has a default, so keys missing from the JSON leave 0 or null.
     */
    data class Value(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("TelCode") val telCode: String? = null,
        @SerializedName("lastUpdateDT") val lastUpdateDT: Long = 0,
        @SerializedName("Alpha2") val countryCode: String? = null,
        @SerializedName("default_currency") val currencyId: Long = 0,
        @SerializedName("phoneExample") val phoneExample: String? = null,
        @SerializedName("CountryImage") val countryImage: String? = null
    ):ReturnValue{
        override val title: String
            get() = name ?: ""
    }

}
