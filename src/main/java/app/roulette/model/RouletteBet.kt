/*
 * One roulette bet, holding a stake and its kind, mapped by Gson to short keys.
 */
package app.roulette.model

import com.google.gson.annotations.SerializedName

class RouletteBet(
    @SerializedName(value = "BNM")
    private var betSum: Double,
    @SerializedName(value = "NM")
    private val typeBet: RouletteBetKind
)
