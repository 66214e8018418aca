/*
 * Reply to both the new-game and complete-game calls in ThimblesRepository; bet and betType are
 * private, so outside code reads only accountId, balance, betOut and gameId.
 */
package com.melvorix.torsaria.features.thimbles.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.twentyone.models.BalanceTOne

class NewGameResponse(
    @SerializedName("AI")
    val accountId: Long?,
    @SerializedName("Balance")
    val balance: BalanceTOne?,
    @SerializedName("Bet")
    private val bet: Float,
    @SerializedName("BetOut")
    val betOut: Float,
    @SerializedName("BetType")
    private val betType: Int,
    @SerializedName("GameId")
    val gameId: String?
)
