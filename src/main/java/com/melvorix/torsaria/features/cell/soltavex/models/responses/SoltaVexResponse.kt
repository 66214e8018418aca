/*
 * Carries one cell-game reply parsed by Gson, with its two-letter JSON keys mapped onto named
 * fields.
 */
package com.melvorix.torsaria.features.cell.soltavex.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.cell.base.models.CellStatus
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

import java.io.Serializable

/**
 * Status, gold positions, player positions and per-step win sums are nullable, so readers must
 * handle their absence. Bonus data comes from BaseBonusResponse.
 */
data class SoltaVexResponse(
    @SerializedName("AN")
    val actionStep: Int,
    @SerializedName("ST")
    val status: CellStatus? = null,
    @SerializedName("SW")
    val winSum: Float,
    @SerializedName("BS")
    val betSum: Float,
    @SerializedName("GP")
    val goldPositions: List<Int>? = null,
    @SerializedName("UA")
    val playerPositions: List<Int>? = null,
    @SerializedName("CC")
    val columnsCount: Int,
    @SerializedName("CF")
    val winSums: List<Double>? = null
) : BaseBonusResponse(), Serializable
