/*
 * Gson reads the symbol combination from key RS and the won sum from key SW, on top of the shared
 * casino response fields.
 */
package com.melvorix.torsaria.features.slots.onerow.common.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

open class MiteToResponse(
    @SerializedName("RS") var combination: List<String> = listOf(),
    @SerializedName("SW") val winSum: Float = 0.0f
) : BaseCasinoResponse()
