/*
 * Gson model of one server reply for a game: its state, balance, win sum, one opened card and the
 * completed cards.
 */
package com.melvorix.torsaria.features.twentyone.models

import com.google.gson.annotations.SerializedName

class TwentyOneResponse(
    @SerializedName("UserGame")
    val userGame: UserTOneGame? = null,
    @SerializedName("Balance")
    val balance: BalanceTOne? = null,
    @SerializedName("SumWin")
    val winSum: Float = 0f,
    @SerializedName("OpenedCard")
    val openedCard: CardTOne? = null,
    @SerializedName("CompletedCards")
    val completedCards: List<CardTOne> = ArrayList(),
)
