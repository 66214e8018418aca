package com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Describes one winning line: its number, orientation code, coin count and payout, each read from
 * a short Gson key.
 */
data class DradaVoWinLinesInfo(
    /** C: Winning combination orientation */
    @SerializedName("C")
    val combinationOrientation: Int,

    /** CC: Number of coins in the winning combination */
    @SerializedName("CC")
    val numberOfWinCombination: Int,

    /** NL: Number of win line */
    @SerializedName("NL")
    val winLineNumber: Int,

    /** W: Sum for this combination */
    @SerializedName("W")
    val winSumCurLine: Float
)
