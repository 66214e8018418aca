/*
 * Jackpot amounts that Gson reads from the JS object of DradaVoResponse.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Four Float amounts, keyed DY, HY, MY and WY, for day, hour, month and week.
 */
data class JackpotResponse(
    @SerializedName("DY")
    val day: Float,

    @SerializedName("HY")
    val hour: Float,

    @SerializedName("MY")
    val month: Float,

    @SerializedName("WY")
    val week: Float
)
