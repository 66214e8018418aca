/*
 * Gson model of a three-row slot spin reply. Only the win sum and the grid of symbol states are
 * exposed publicly.
 */
package com.melvorix.torsaria.features.slots.threerow.common.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class GardeDexResponse(
    @SerializedName("BS") private val betSum: Double = .0,
    @SerializedName("SW") val sumWin: Float = 0f,
    @SerializedName("GF") val states: List<List<Int>> = listOf(),
    @SerializedName("GS") private val gameStatus: Long = 0L,
    @SerializedName("WC") private val winCoefficient: Float = .0f
) : BaseCasinoResponse()
