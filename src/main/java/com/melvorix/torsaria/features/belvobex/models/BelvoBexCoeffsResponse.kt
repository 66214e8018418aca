package com.melvorix.torsaria.features.belvobex.models

import com.google.gson.annotations.SerializedName

/**
 * Raw coefficient lists. Either may be null until BelvoBexCoeffs checks them.
 */
data class BelvoBexCoeffsResponse(
    @SerializedName("AN") val animalCoefs: List<Float>?,
    @SerializedName("CF") val colorsCoefs: List<Float>?,
)
