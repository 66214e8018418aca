/*
 * Gson model of jackpot amounts for day, hour, month and week. A key missing from the JSON leaves
 * 0.0.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot.models

import com.google.gson.annotations.SerializedName

data class JackpotResponse(

    @SerializedName("DY")
    val day: Double = 0.0,

    @SerializedName("HY")
    val hour: Double = 0.0,

    @SerializedName("MY")
    val month: Double = 0.0,

    @SerializedName("WY")
    val week: Double = 0.0
)
