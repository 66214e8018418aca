/*
 * Gson-mapped roulette bet. betSum and typeBet use short wire names, and the other fields keep
 * their property names.
 */
package roulette4

import com.google.gson.annotations.SerializedName

class RouletteBet(
    @SerializedName("BNM")
    var betSum: Double,
    @SerializedName("NM")
    val typeBet: RouletteTypeBet,
    val currencySymbol: String,
    val isAutoPlay: Boolean,
    val isMultiBet: Boolean = false,
    val isMaxBet: Boolean = false
)
