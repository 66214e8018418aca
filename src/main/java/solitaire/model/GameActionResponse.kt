/*
 * Models the reply to a game action: game state, balance, win sum, the card just opened and the
 * completed cards; absent keys give null, zero or an empty list.
 */
package solitaire.model

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.models.cards.CardTOne

class GameActionResponse(
    @SerializedName("UserGame")
    val userGame: UserGameInfo? = null,
    @SerializedName("Balance")
    val balanceResponse: BalanceResponse? = null,
    @SerializedName("SumWin")
    val winSum: Float = 0.0f,
    @SerializedName("OpenedCard")
    val openedCard: CardTOne? = null,
    @SerializedName("CompletedCards")
    val completedCards: List<CardTOne> = ArrayList(),
)
