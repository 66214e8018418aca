package com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses

import com.google.gson.annotations.SerializedName

/**
 * If "CH" or "WI" is absent, slots or winLinesInfo is null, so callers must check before
 * iterating. An absent number reads as zero.
 */
data class DradaVoMainGame(
    /** BC: Num of coins got for last game */
    @SerializedName("BC")
    val numberOfBonusCoinsCurGame: Int,

    /** BTC: Coins number all the games */
    @SerializedName("BTC")
    val numberOfBonusCoinsAllGames: Int,

    /** CH: Result slots */
    @SerializedName("CH")
    val slots: List<List<Int>>?,

    /** LC: Number of lines */
    @SerializedName("LC")
    val betLinesAmount: Int,

    /** SLB: Single line bid */
    @SerializedName("SLB")
    val betLineSum: Float,

    @SerializedName("WI")
    val winLinesInfo: List<DradaVoWinLinesInfo>?,
)
