/*
 * Holds the server's reply to a spin of this slot game, filled by Gson from short JSON keys;
 * private setters leave other code only reading. Equality, hashing and the text form all cover the
 * same seven fields declared here, and fields of BaseCasinoResponse take no part in them.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class TelvaFenResponse : BaseCasinoResponse() {

    @SerializedName("GI")
    var gameId: String? = null
        private set

    @SerializedName("GS")
    var gameStatus: Int = 0
        private set

    @SerializedName("JV")
    var jackpotValue: Float = 0f
        private set

    /**
     * A grid of symbol numbers as a list of lists; it stays null when the reply lacks its key.
     */
    @SerializedName("GF")
    var slots: List<List<Int>>? = null
        private set

    @SerializedName("SW")
    var sumWin: Float = 0f
        private set

    @SerializedName("LW")
    var winLines: List<Int>? = null
        private set

    @SerializedName("WS")
    var winSum: Float = 0f
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelvaFenResponse) return false

        // Floats are compared with compareTo rather than ==, so NaN equals NaN and 0f differs from
        // -0f, which matches how Float.hashCode treats them.
        if (sumWin.compareTo(other.sumWin) != 0) return false
        // List equality is by content and order, and two null lists count as equal.
        if (slots != other.slots) return false
        if (gameId != other.gameId) return false
        if (gameStatus != other.gameStatus) return false
        if (jackpotValue.compareTo(other.jackpotValue) != 0) return false
        if (winLines != other.winLines) return false
        if (winSum.compareTo(other.winSum) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in with a factor of 31 per step; a null list or id adds 0.
        var result = sumWin.hashCode()
        result = 31 * result + (slots?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + gameStatus
        result = 31 * result + jackpotValue.hashCode()
        result = 31 * result + (winLines?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        return result
    }

    override fun toString(): String {
        return "TelvaFenResponse(sumWin=$sumWin, slots=$slots, gameId=$gameId, gameStatus=$gameStatus, jackpotValue=$jackpotValue, winLines=$winLines, winSum=$winSum)"
    }
}
