/*
 * Gson body that sends the partner reference and country ids as JSON fields.
 */
package app.betting.request

import com.google.gson.annotations.SerializedName

data class AllowedSportIdsRequest(

    @SerializedName("partner")
    private var refId: Int,

    @SerializedName("Country")
    private var countryId: Int,

)
