/*
 * Carries the jackpot amounts for day, hour, month and week, read by Gson from short JSON keys.
 */
package com.melvorix.torsaria.features.cases.models.response

import com.google.gson.annotations.SerializedName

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
