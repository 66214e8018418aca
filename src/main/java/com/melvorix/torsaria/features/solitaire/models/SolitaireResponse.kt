/*
 * Gson-read server reply to a solitaire action. It carries game id, action number, status, bet and
 * win sums, an auto-decompose flag and the board as a GameSit. equals, hashCode and toString cover
 * the same eight fields, so two replies compare equal only when all eight match.
 */
package com.melvorix.torsaria.features.solitaire.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

class SolitaireResponse : BaseBonusResponse() {

    /**
     * The flag is false when the key is absent.
     */
    @SerializedName("AutoDecompose") val isAutoDecompose: Boolean = false
    @SerializedName("GI") val gameId: String? = null
    @SerializedName("AN") val actionNumber: Int = 0
    /**
     * This is null when the key is missing or holds an unknown code.
     */
    @SerializedName("GS") val gameStatus: SolitaireGameStatus? = null
    @SerializedName("BS") val betSum = 0f
    @SerializedName("RC") private var rc = false
    @SerializedName("WS") val winSum = 0f
    @SerializedName("GameSit") val gameSit: GameSit? = null


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SolitaireResponse) return false
        // compareTo is used for the floats so that equality agrees with floatToIntBits in
        // hashCode. NaN then equals NaN, while 0.0f and -0.0f differ.
        return gameId == o.gameId
                && actionNumber == o.actionNumber
                && gameStatus == o.gameStatus
                && betSum.compareTo(o.betSum) == 0
                && rc == o.rc
                && winSum.compareTo(o.winSum) == 0
                && gameSit == o.gameSit
                && isAutoDecompose == o.isAutoDecompose
    }

    override fun hashCode(): Int {
        // The fields are folded with multiplier 31. For example, a null gameId gives 0, then an
        // actionNumber of 2 gives 31 * 0 + 2 = 2.
        var result = if (gameId != null) gameId.hashCode() else 0
        result = 31 * result + actionNumber
        result = 31 * result + (gameStatus?.hashCode() ?: 0)
        result = 31 * result + java.lang.Float.floatToIntBits(betSum)
        result = 31 * result + if (rc) 1 else 0
        result = 31 * result + java.lang.Float.floatToIntBits(winSum)
        result = 31 * result + (gameSit?.hashCode() ?: 0)
        result = 31 * result + if (isAutoDecompose) 1 else 0
        return result
    }

    override fun toString(): String {
        // Inherited BaseBonusResponse fields are not printed.
        return "SolitaireResponse(gameId=$gameId, actionNumber=$actionNumber, gameStatus=$gameStatus, betSum=$betSum, rc=$rc, winSum=$winSum, gameSit=$gameSit, autoDecompose=$isAutoDecompose)"
    }
}
