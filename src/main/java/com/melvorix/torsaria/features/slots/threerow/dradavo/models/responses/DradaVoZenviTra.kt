package com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses

import com.google.gson.annotations.SerializedName

/**
 * If "GF" is absent, sums is null rather than an empty list, so readers must check it.
 */
data class DradaVoZenviTra(
    /** ATT: Number of bonus game results */
    @SerializedName("ATT")
    val attemptsNumber: Int,

    /** GF: Results of bonus games */
    @SerializedName("GF")
    val sums: List<List<Float>>?,

    /** TS: Common winning amount */
    @SerializedName("TS")
    val fullSum: Float,
)
