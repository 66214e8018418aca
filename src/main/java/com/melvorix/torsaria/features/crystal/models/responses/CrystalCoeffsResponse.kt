/*
 * Gson model of one key-value pair: a crystal type string and its list of float coefficients.
 */
package com.melvorix.torsaria.features.crystal.models.responses

import com.google.gson.annotations.SerializedName

data class CrystalCoeffsResponse(
    @SerializedName("Key") val crystalType: String?,
    @SerializedName("Value") val coeffs: List<Float>?
)
