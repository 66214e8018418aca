/*
 * Gson target for the jackpot object of a play response; each of its four string values may be
 * null.
 */
package com.melvorix.torsaria.features.evbetix.models.responses

import com.google.gson.annotations.SerializedName

data class EvbeTixJackpotResponse(
    @SerializedName("DY") val day: String?,
    @SerializedName("HY") val hour: String?,
    @SerializedName("MY") val month: String?,
    @SerializedName("WY") val week: String?
)
