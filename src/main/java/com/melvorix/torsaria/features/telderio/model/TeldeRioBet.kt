/*
 * Holds one bet's sum, type and mode flags; betSum alone is mutable, and the auto and double flags
 * default to false.
 */
package com.melvorix.torsaria.features.telderio.model

import com.google.gson.annotations.SerializedName

class TeldeRioBet(
    @SerializedName("BNM") var betSum: Double,
    @SerializedName("NM") val typeBet: TeldeRioBetType,
    val currencySymbol: String,
    val isQuickBet: Boolean,
    val isAutoBet: Boolean = false,
    val isDoubleBet: Boolean = false
)
