/*
 * Holds one round's outcome as parsed by Gson: the drawn card's raw codes, the win amount and a
 * status telling whether colour, suit or nothing was guessed. card turns the raw codes into a
 * CasinoCard, and null or short lists give no card.
 */
package com.melvorix.torsaria.features.altarex.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse
import com.melvorix.torsaria.features.twentyone.models.CardSuit

class AltaRexResponse : BaseCasinoResponse() {

    @SerializedName("RS")
    private var result: List<String>? = null

    @SerializedName("SW")
    var winSum = 0f
        private set

    @SerializedName("SB")
    private var status: GameStatus? = null

    enum class GameStatus {
        @SerializedName("0") UNKNOWN,
        @SerializedName("1") WIN_X2, // угадал цвет
        @SerializedName("2") WIN_X4, // угадал масть
        @SerializedName("3") LOSE         // проиграл
    }

    // The first entry is the suit, the second one the card value
    val card: CasinoCard?
        get() = result.takeIf { !it.isNullOrEmpty() && it.size >= 2 }
            ?.let {
                // Both entries go through toInt, so a non-numeric entry throws
                // NumberFormatException instead of giving null.
                CasinoCard(CardSuit.findByCode(it[0].toInt()), it[1].toInt())
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AltaRexResponse) return false
        // winSum is compared with compareTo, so NaN equals NaN and 0.0f differs from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        return result == other.result && status == other.status && winSum.compareTo(other.winSum) == 0
    }

    override fun hashCode(): Int =
        ((result?.hashCode() ?: 0) * 31 + (status?.hashCode() ?: 0)) * 31 + winSum.hashCode()

    override fun toString() =
        "AltaRexResponse(result=$result, status=$status, winSum=$winSum)"
}
