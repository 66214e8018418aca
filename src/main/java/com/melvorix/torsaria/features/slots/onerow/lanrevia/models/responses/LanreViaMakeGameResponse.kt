package com.melvorix.torsaria.features.slots.onerow.lanrevia.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse
import org.melvorix.core.data.LuckyWheelBonus

/**
 * Reply of every HiLoTriple call, read like its sibling HiLoRoyalMakeGameResponse; the bonus is the
 * core LuckyWheelBonus that LanreViaModel carries.
 */
data class LanreViaMakeGameResponse(

    @SerializedName("RS")
    val gameResult: List<GameResult>? = null,

    @SerializedName("BS")
    val betAmount: Double = 0.0,

    @SerializedName("SW")
    val winningAmount: Double = 0.0,

    @SerializedName("AN")
    val an: Int = 0,

    @SerializedName("SB")
    val sb: Int = 0,

    @SerializedName("BNINF")
    val bonusInfo: LuckyWheelBonus? = null
) : BaseCasinoResponse() {

    data class GameResult(
        @SerializedName("CF")
        val coefficientItems: List<CoefficientItem>? = listOf(),
        @SerializedName("GF")
        val resultCards: List<GameValues>? = listOf()
    )

    data class CoefficientItem(
        @SerializedName("HI")
        val hi: Double = 0.0,
        @SerializedName("LO")
        val lo: Double = 0.0
    )

    data class GameValues(
        @SerializedName("Suit")
        val suit: Int = 0,
        @SerializedName("Value")
        val value: Int = 0
    )
}
