package com.melvorix.torsaria.features.mivevan.models

import com.google.gson.annotations.SerializedName

/**
 * The coefficients of the money wheel, one per sector in wheel order; null when the reply has none.
 */
class MiveVanCoefs(
    @SerializedName("CF")
    val coefs: List<Int>? = null
)
