/*
 * Gson model of one left/right round, read from short JSON keys. The bet sum and raw turn lists
 * stay private, and the turn lists are exposed only through non-null getters.
 */
package com.melvorix.torsaria.features.leftright.common.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

class GarageGameState(
    @SerializedName("AN")
    val actionNumber: Int = 0,
    @SerializedName("BS")
    private val betSum: Float = 0.0f,
    @SerializedName("KP")
    private val rawTurnsStatus: List<List<Int>>? = emptyList(),
    @SerializedName("KU")
    private val rawTurnsHistory: List<GarageAction>? = emptyList(),
    @SerializedName("ST")
    val gameStatus: GarageGameStatus? = null,
    @SerializedName("SW")
    val winSum: Float = 0f,
    @SerializedName("WS")
    val winSumesByTurn: List<Float>? = null
): BaseBonusResponse() {
    /**
     * Both a null and an empty raw list give emptyList, so callers never need a null check.
     */
    val turnsHistory: List<GarageAction>
        get() = rawTurnsHistory.takeIf { !it.isNullOrEmpty() } ?: emptyList()
    val turnsStatus: List<List<Int>>
        get() = rawTurnsStatus.takeIf { !it.isNullOrEmpty() } ?: emptyList()
}
