/*
 * Gson model of a Swamp Land game state. It inherits the bonus fields from BaseBonusResponse and
 * is Serializable.
 */
package com.melvorix.torsaria.features.cell.swampland.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.cell.base.models.CellStatus
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse
import java.io.Serializable

data class SwampLandResponse(
    @SerializedName("AN")
    val actionStep: Int,

    @SerializedName("CF")
    val currentCoef: String?,

    @SerializedName("GI")
    val gameId: String?,

    @SerializedName("SB")
    val status: CellStatus?,

    @SerializedName("SW")
    val winSum: Float,

    @SerializedName("BS")
    val betSum: Float,

    @SerializedName("RS")
    val gameDescription: List<SwampLandGameDescriptionResponse>?
) : BaseBonusResponse(), Serializable
