/*
 * Minimum and maximum bet limits, read from RS and RE and zero when missing.
 */
package com.melvorix.torsaria.features.common.models.factors

import com.google.gson.annotations.SerializedName

data class FactorsResponse(
        @SerializedName("RS") val min: Float = 0f,
        @SerializedName("RE") val max: Float = 0f
)
