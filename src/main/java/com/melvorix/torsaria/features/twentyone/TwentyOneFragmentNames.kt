package com.melvorix.torsaria.features.twentyone

import app.casino.cards.CardRank
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.torsaria.features.twentyone.models.CardSuit
import com.melvorix.torsaria.features.twentyone.models.CardTOne
import com.melvorix.torsaria.features.twentyone.models.CardValue
import com.melvorix.torsaria.features.twentyone.models.TwentyOneResponse
import com.melvorix.torsaria.features.twentyone.models.WinStatus
import com.melvorix.torsaria.features.twentyone.presenters.TwentyOnePresenter
import solitaire.model.GameActionResponse
import solitaire.model.UserGameInfo
import org.melvorix.core.data.models.cards.CardSuit as CoreCardSuit
import org.melvorix.core.data.models.cards.CardTOne as CoreCardTOne

// TwentyOneFragment draws the round from the game-action models (the same UserGame, SumWin,
// OpenedCard and CompletedCards fields, with the core card types); these carry the presenter's
// response over to them, field by field and enum constant by name.

internal fun CardTOne.toCoreCard() = CoreCardTOne(
    cardSuit?.let { CoreCardSuit.valueOf(it.name) },
    cardValue?.let { CardRank.valueOf(it.name) }
)

internal fun CoreCardTOne.toTwentyOneCard() = CardTOne(
    getCardSuit()?.let { CardSuit.valueOf(it.name) },
    getCardValue()?.let { CardValue.valueOf(it.name) }
)

internal fun WinStatus.toActionStatus() = solitaire.model.WinStatus.valueOf(name)

internal fun solitaire.model.WinStatus.toTwentyOneStatus() = WinStatus.valueOf(name)

internal fun TwentyOneResponse.toActionResponse() = GameActionResponse(
    userGame = userGame?.let { game ->
        UserGameInfo(
            bet = game.bet,
            dealerCards = game.dealerCards?.map { it.toCoreCard() },
            gameId = game.gameId,
            status = game.status,
            userCards = game.userCards?.map { it.toCoreCard() },
            winStatus = game.winStatus?.toActionStatus(),
            actionNumber = game.actionNumber
        )
    },
    winSum = winSum,
    openedCard = openedCard?.toCoreCard(),
    completedCards = completedCards.map { it.toCoreCard() }
)

// Names the fragment uses for the presenter's steps.
internal fun TwentyOnePresenter.stopTakingCards() = stand()

internal fun TwentyOnePresenter.onInsufficientFundsDialogClosed() = onMessageDialogClosed()

internal fun TwentyOnePresenter.onExitConfirmed() = exitGame()

// The presenter keeps the stake of the last round itself (playAgain), so a new play-again label
// needs nothing from it.
internal fun TwentyOnePresenter.updatePlayAgain(visible: Boolean) = Unit

// The fragment's bet view: the layout's bet input (the base keeps it as casinoMitaVia).
internal val TwentyOneFragment.betSumView: CasinoMitaVia
    get() = findViewCached(R.id.casinoMitaVia) as CasinoMitaVia
