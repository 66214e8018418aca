/*
 * Gson-mapped shape of the current thimbles game reply: a nullable factor list plus a nullable
 * nested Game record. ThimblesRepository.getGame unwraps it with extractValue and passes it to
 * ThimblesGameMapper, which yields a ThimblesGame.
 */
package com.melvorix.torsaria.features.thimbles.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.twentyone.models.BalanceTOne

data class GameResponse(
    @SerializedName("Factors")
    val factors: List<Float>?,
    @SerializedName("Game")
    val game: Game?
) {
    /**
     * The JSON key AI is read into currentBalance in this record.
     */
    data class Game(
        @SerializedName("AI")
        val currentBalance: Long,
        @SerializedName("Balance")
        val balance: BalanceTOne?,
        @SerializedName("Bet")
        val bet: Float,
        @SerializedName("BetOut")
        val betOut: Float,
        @SerializedName("BetType")
        val betType: Int,
        @SerializedName("BonusAccount")
        val bonusAccount: Int,
        @SerializedName("GameId")
        val gameId: String?,
        @SerializedName("WinStatus")
        val winStatus: Int
    )
}
