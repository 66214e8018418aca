package com.melvorix.torsaria.features.twentyone

import android.view.ViewGroup
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.twentyone.models.CardTOne
import com.melvorix.torsaria.features.twentyone.models.TwentyOneResponse
import com.melvorix.torsaria.features.twentyone.models.UserTOneGame
import com.melvorix.torsaria.features.twentyone.models.WinStatus

/**
 * The round of a response as TwentyOneActivity reads it (the UserGame of the response).
 */
internal class TwentyOneRound(game: UserTOneGame) {
    val status: WinStatus? = game.winStatus
    val roundState: Int = game.status
    val playerCards: List<CardTOne> = game.userCards.orEmpty()
    val dealerCards: List<CardTOne> = game.dealerCards.orEmpty()
    val betSum: Float = game.bet
}

internal val TwentyOneResponse.round: TwentyOneRound? get() = userGame?.let(::TwentyOneRound)

// The cards that complete the dealer's hand (as TwentyOneFragment draws the dealer row).
internal val TwentyOneResponse.dealerCards: List<CardTOne> get() = completedCards

// The prize card of a WIN_PRIZE round.
internal val TwentyOneResponse.prize: CardTOne? get() = openedCard

internal val NewBaseCasinoActivity.dialogHost: ViewGroup get() = findViewById(android.R.id.content)
