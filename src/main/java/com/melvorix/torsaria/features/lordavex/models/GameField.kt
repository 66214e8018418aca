/*
 * Holds one entry of a round's state, which Gson maps from short JSON keys. Every field defaults
 * to null, so an absent key stays null.
 */
package com.melvorix.torsaria.features.lordavex.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.CasinoCard

data class GameField(
    @SerializedName("AG")
    val choice: LordaVexUserChoice? = null,
    @SerializedName("CARD")
    val card: CasinoCard? = null,
    @SerializedName("CFS")
    val coefficients: List<Double>? = null,
    @SerializedName("CQ")
    val question: LordaVexQuestion? = null
)
