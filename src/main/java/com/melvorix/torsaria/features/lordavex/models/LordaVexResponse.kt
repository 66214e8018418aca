/*
 * Holds the server reply for a round, filled by Gson from short JSON keys on top of
 * BaseBonusResponse. Only gameField and winSum can be read from outside. The LordaVex constructor
 * reads them together with the other response values it needs.
 */
package com.melvorix.torsaria.features.lordavex.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

class LordaVexResponse : BaseBonusResponse() {

    @SerializedName("BS")
    private var betSum: Float = 0f

    @SerializedName("CF")
    private var cf: Float = 0f

    @SerializedName("GI")
    private var gameId: String? = null

    @SerializedName("RS")
    var gameField: List<GameField>? = null
        private set

    @SerializedName("SB")
    private var gameStatus: LordaVexGameStatus? = null

    @SerializedName("SW")
    var winSum: Float = 0f
        private set

    /**
     * The Floats are compared with compareTo, so NaN equals NaN and 0f differs from -0f. No fields
     * of the base class take part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LordaVexResponse) return false

        if (betSum.compareTo(other.betSum) != 0) return false
        if (cf.compareTo(other.cf) != 0) return false
        if (gameId != other.gameId) return false
        if (gameField != other.gameField) return false
        if (gameStatus != other.gameStatus) return false
        if (winSum.compareTo(other.winSum) != 0) return false

        return true
    }

    /**
     * Combines the same six fields that equals compares, each step multiplying by 31. Null
     * references count as 0, which keeps equal objects at equal hashes.
     */
    override fun hashCode(): Int {
        var result = betSum.hashCode()
        result = 31 * result + cf.hashCode()
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (gameField?.hashCode() ?: 0)
        result = 31 * result + (gameStatus?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        return result
    }

    override fun toString(): String {
        return "LordaVexResponse(betSum=$betSum, cf=$cf, gameId=$gameId, gameField=$gameField, gameStatus=$gameStatus, winSum=$winSum)"
    }
}
