/*
 * Gson model of one winning combination: coefficient, crystal code, win sum, and coordinates sent
 * as two-element integer lists.
 */
package com.melvorix.torsaria.features.crystal.models.responses

import com.google.gson.annotations.SerializedName

data class CrystalWinComboResponse(
    @SerializedName("CF") val coeff: Float,
    @SerializedName("CL") val crystalType: Int,
    @SerializedName("SW") val winSum: Float,
    @SerializedName("IN") val winCrystalCoordinates: List<List<Int>>?
)
