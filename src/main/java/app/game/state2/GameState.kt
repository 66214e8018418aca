/*
 * Holds one game state snapshot that Gson fills from JSON using the short keys in the annotations.
 * Getters expose the fields, getGameStatus substitutes NO_GAME for an absent status, and
 * isNextActionOf checks that two snapshots follow each other in one game.
 */
package app.game.state2

import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName

class GameState : BonusInfoResponse() {
    @SerializedName("AN")
    private var actionNumber = 0

    @SerializedName("GS")
    private var gameStatus: GameStatus? = null

    @SerializedName("GI")
    private var gameId: String? = null

    @SerializedName("ES")
    private var bulletStates: List<BulletState>? = null

    @SerializedName("BN")
    private var bonusId: Long = 0

    @SerializedName("SW")
    private var winSum = 0f

    @SerializedName("BS")
    private var betSum = 0f

    fun getActionNumber(): Int {
        return actionNumber
    }

    fun getBulletStates(): List<BulletState>? {
        return bulletStates
    }

    fun getGameId(): String? {
        return gameId
    }

    /**
     * The local copy lets the elvis fall back to NO_GAME when "GS" was absent from the JSON.
     */
    fun getGameStatus(): GameStatus {
        val gameStatus = this.gameStatus
        return gameStatus ?: GameStatus.NO_GAME
    }

    fun getWinSum(): Float {
        return winSum
    }

    /**
     * Example: previous actionNumber 4 and this one 5 with the same gameId gives true, while 6
     * gives false. Two null gameIds count as equal.
     */
    infix fun isNextActionOf(previousState: GameState): Boolean {
        return actionNumber - previousState.actionNumber == 1 && gameId == previousState.gameId
    }
}
