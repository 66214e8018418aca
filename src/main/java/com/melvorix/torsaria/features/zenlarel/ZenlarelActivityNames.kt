package com.melvorix.torsaria.features.zenlarel

import com.melvorix.torsaria.features.calrilor.models.PokerCard
import com.melvorix.torsaria.features.common.activities.base.BaseActivity
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.common.commands.CommandQueue
import com.melvorix.torsaria.features.common.commands.DelayedCommand
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.common.views.cards.DeckView
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelGame
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelPlayResponse
import org.melvorix.core.data.models.cards.CardSuit

// Names ZenlarelActivity uses; each is the member its twin ZenlarelFragment calls for the same
// step.

internal val ZenlarelPlayResponse.result: ZenlarelGame? get() = game
internal val ZenlarelPlayResponse.winSum: Float get() = sumWin

internal val PokerCard.suit: CardSuit? get() = cardSuit?.let { CardSuit.valueOf(it.name) }
internal val PokerCard.value: Int get() = cardValue

internal fun BaseActivity.getStringsManager() = stringsManager
internal fun NewBaseCasinoActivity.getCasinoPresenter() = presenter
internal fun NewBaseCasinoActivity.setControlsEnabled(enabled: Boolean) = setInputEnabled(enabled)

// The round's win goes to the bet view, as the fragment shows it.
internal fun NewBaseCasinoActivity.showGameResult(winSum: Float) = setBetAmount(winSum)

// A game action that is no longer in progress is a finished one.
internal fun NewBaseCasinoPresenter<*>.setGameInProgress(inProgress: Boolean) =
    if (inProgress) onGameActionStarted() else onGameActionFinished()

internal fun CommandQueue.add(action: DelayedCommand) = enqueue(action)
internal fun CommandQueue.start(delayMillis: Int) = startDelayed(delayMillis)

internal fun DeckView.resetDeck() = reset()
internal fun DeckView.hideDeck(card: app.casino.cards.TableCard?) = revealTrump(card)

// Names ZenlarelFragment uses for the presenter (the calls ZenlarelActivity makes).
internal fun com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter.makeBet(bets: List<com.melvorix.torsaria.features.zenlarel.models.ZenlarelBet>) =
    onPlayClicked(bets)
internal fun com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter.choosePlayer(selected: Boolean, bets: List<com.melvorix.torsaria.features.zenlarel.models.ZenlarelBet>) =
    onPlayerSelected(selected, bets)
internal fun com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter.chooseBanker(selected: Boolean, bets: List<com.melvorix.torsaria.features.zenlarel.models.ZenlarelBet>) =
    onBankerSelected(selected, bets)
internal fun com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter.chooseTie(selected: Boolean, bets: List<com.melvorix.torsaria.features.zenlarel.models.ZenlarelBet>) =
    onTieSelected(selected, bets)

internal val com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment.casinoPresenter
    get() = presenter
