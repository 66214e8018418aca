/*
 * Solitaire server reply that Gson decodes from short keys. It adds a game id, action number,
 * status, bet and win sums, the table layout and an auto-decompose flag to the fields of
 * BonusInfoResponse. equals, hashCode and toString use only these eight fields, so two replies
 * that differ only in inherited fields compare equal.
 */
package games.solitaire.model

import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName

class SolitaireResponse : BonusInfoResponse() {
    @SerializedName("GI")
    private var gameId: String? = null

    @SerializedName("AN")
    private var actionNumber = 0

    @SerializedName("GS")
    private var gameStatus: GameStatus? = null

    @SerializedName("BS")
    private var betSum = 0f

    @SerializedName("RC")
    private var rc = false

    @SerializedName("WS")
    private var winSum = 0f

    @SerializedName("GameSit")
    private var gameSit: SolitaireDeal? = null

    @SerializedName("AutoDecompose")
    private var autoDecompose = false


    fun getActionNumber(): Int {
        return actionNumber
    }

    fun isAutoDecompose(): Boolean {
        return autoDecompose
    }

    /**
     * Fields are compared in declaration order. gameSit uses SolitaireDeal's equals, which that
     * class does not override, so it matches only the same deal object or two nulls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolitaireResponse) return false
        if (gameId != other.gameId) return false
        if (actionNumber != other.actionNumber) return false
        if (gameStatus != other.gameStatus) return false
        if (betSum != other.betSum) return false
        if (rc != other.rc) return false
        if (winSum != other.winSum) return false
        return if (gameSit != other.gameSit) false else autoDecompose == other.autoDecompose
    }

    fun getBetSum(): Float {
        return betSum
    }

    fun getGameId(): String? {
        return gameId
    }

    fun getGameSit(): SolitaireDeal? {
        return gameSit
    }

    override fun hashCode(): Int {
        // A null gameId, gameStatus or gameSit contributes 0. Each field is folded in with
        // multiplier 31.
        var result = gameId?.hashCode() ?: 0
        // Example: with actionNumber 1 and every other field at its default (null, 0 or false),
        // each default adds 0. The 1 is then multiplied by 31 six more times, giving 887503681.
        result = 31 * result + actionNumber
        result = 31 * result + (gameStatus?.hashCode() ?: 0)
        result = 31 * result + betSum.hashCode()
        result = 31 * result + (if (rc) 1 else 0)
        result = 31 * result + winSum.hashCode()
        result = 31 * result + (gameSit?.hashCode() ?: 0)
        result = 31 * result + (if (autoDecompose) 1 else 0)
        return result
    }

    fun getGameStatus(): GameStatus? {
        return gameStatus
    }

    fun getWinSum(): Float {
        return winSum
    }

    override fun toString(): String {
        return "SolitaireResponse(gameId=$gameId, actionNumber=$actionNumber, gameStatus=$gameStatus, betSum=$betSum, rc=$rc, winSum=$winSum, gameSit=$gameSit, autoDecompose=$autoDecompose)"
    }
}
