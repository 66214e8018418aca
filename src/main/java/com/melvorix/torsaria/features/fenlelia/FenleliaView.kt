/*
 * Declares the screen contract for a card game: game states, round results, card selection and
 * whether controls are enabled are all pushed through it, while the bet panel, dialogs, progress
 * and menu are shown or hidden by separate calls.
 */
package com.melvorix.torsaria.features.fenlelia

import cards.FenleliaState
import app.casino.cards.TableCard
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With Moxy's SkipStrategy, a command reaches only views attached at that moment and is never
 * replayed, so a reattached view needs its state sent again.
 */
@StateStrategyType(SkipStrategy::class) interface FenleliaView : NewOneXBonusesView {
    fun showPlayerHand()
    fun showNewGame()
    fun showGameOver()
    fun showEmptyState()
    fun showState(state: FenleliaState)
    fun showWinState(state: FenleliaState)
    fun showLoseState(state: FenleliaState)
    fun showConcedeState(state: FenleliaState)
    fun showGameState(state: FenleliaState, animate: Boolean)
    fun showRoundState(state: FenleliaState, animate: Boolean)
    fun showRoundResult(state: FenleliaState)

    fun setCardSelected(card: TableCard, selected: Boolean)

    fun setControlsEnabled(enabled: Boolean)

    fun showBetPanel()
    fun hideBetPanel()
    fun hideDialogs()
    fun hideProgress()
    fun invalidateMenu()
}
