/*
 * Gson response for a game action: per-step results with hi/lo coefficients and dealt cards, bet
 * and win sums, and counters AN and SB, on top of the base bonus fields. Every field has a
 * default, so missing keys become null or zero.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.response

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

data class HiLoRoyalMakeGameResponse(

    @SerializedName("RS")
    val gameResult: List<GameResult>? = null,

    @SerializedName("GI")
    private val gi: String? = null,

    @SerializedName("CF")
    private val cf: Double = 0.0,

    @SerializedName("BS")
    val betAmount: Double = 0.0,

    @SerializedName("SW")
    val winningAmount: Double = 0.0,

    @SerializedName("AN")
    val an: Int = 0,

    @SerializedName("SB")
    val sb: Int = 0
) : BaseBonusResponse() {

    /**
     * Each step pairs coefficients (CF) with dealt cards (GF); both are nullable, so callers must
     * handle null as well as empty.
     */
    data class GameResult(
        @SerializedName("CF")
        val coefficientItems: List<CoefficientItem>? = listOf(),
        @SerializedName("GF")
        val resultCards: List<GameValues>? = listOf()
    )

    /**
     * HI and LO map to hi and lo, each 0.0 if absent.
     */
    data class CoefficientItem(
        @SerializedName("HI")
        val hi: Double = 0.0,
        @SerializedName("LO")
        val lo: Double = 0.0
    )

    /**
     * Only value is readable from outside; suit stays private.
     */
    data class GameValues(
        @SerializedName("Suit")
        private val suit: Int = 0,
        @SerializedName("Value")
        val value: Int = 0
    )
}
