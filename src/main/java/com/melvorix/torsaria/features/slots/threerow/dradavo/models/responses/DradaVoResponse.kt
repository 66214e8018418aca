package com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

/**
 * gameId, jackPot and gameResult are null when their keys are absent, and absent numbers read as
 * zero. actionNumber uses the same "AN" key as the action request.
 */
data class DradaVoResponse(
    @SerializedName("AN")
    val actionNumber: Int,

    /** CF: Current game coefficient */
    @SerializedName("CF")
    val currentGameCoeff: Int,

    /** GI: Identifier of the game sequence */
    @SerializedName("GI")
    val gameId: String?,

    /** JS: JackPot sum value */
    @SerializedName("JS")
    val jackPot: JackpotResponse?,

    @SerializedName("RS")
    val gameResult: List<DradaVoResultItem>?,

    /** SB: Bonus game status */
    @SerializedName("SB")
    val gameStatus: Int,

    @SerializedName("SW")
    val winSum: Float,

    /** BS: Sum of all bets*/
    @SerializedName("BS")
    val betSumAllLines: Float

) : BaseBonusResponse()
