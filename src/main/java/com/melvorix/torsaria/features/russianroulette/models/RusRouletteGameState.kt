/*
 * A server snapshot of a roulette game that Gson fills from short JSON keys. Its properties can
 * only be set from inside the class. A missing status reads as NO_GAME. isNextActionOf checks that
 * this snapshot directly follows another one in the same game.
 */
package com.melvorix.torsaria.features.russianroulette.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

class RusRouletteGameState : BaseBonusResponse() {
    @SerializedName("AN")
    var actionNumber: Int = 0
        private set

    @SerializedName("BS")
    private var betSum: Float = 0f

    @SerializedName("BN")
    private var bonusId: Long = 0L

    @SerializedName("GI")
    var gameId: String? = null
        private set

    @SerializedName("GS")
    private var status: RusRouletteGameStatus? = null

    @SerializedName("ES")
    var bulletStates: List<RusRouletteBulletState>? = null
        private set

    @SerializedName("SW")
    var winSum: Float = 0f
        private set

    val gameStatus: RusRouletteGameStatus
        get() = status ?: RusRouletteGameStatus.NO_GAME

    /**
     * For example, action 4 after action 3 with the same game id gives true. Action 5 after 3, or
     * any different id, gives false.
     */
    fun isNextActionOf(previousState: RusRouletteGameState): Boolean {
        return this.gameId == previousState.gameId && actionNumber - previousState.actionNumber == 1
    }

}
