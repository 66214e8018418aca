/*
 * Commands the presenter sends to the card game screen: showing restored cards, animating opened
 * and played cards, the confirm dialog, a win and enabling the game.
 */
package com.melvorix.torsaria.features.ixvitec

import app.casino.cards.TableCard
import app.ixvitec.data.IxviTecGameStatus
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With AddToEndSingleStrategy, each call replaces any earlier queued call of the same method and
 * is replayed when a view reattaches, so a recreated activity receives only the latest state of
 * each command.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface IxviTecView : NewOneXBonusesView {

    fun showConfirmDialog()

    fun showCards(openedCardList: List<TableCard>,
                  sum: Float,
                  currentSum: Float,
                  nextCoef: Float,
                  openedPosition: Int)

    fun onCardPlayed(openedCard: TableCard,
                     sum: Float,
                     currentSum: Float,
                     nextCoef: Float,
                     status: IxviTecGameStatus,
                     openedPosition: Int)

    fun onCardOpened(openedCard: TableCard,
                     status: IxviTecGameStatus,
                     currentSum: Float,
                     openedPosition: Int)

    override fun showWin(sum: Float)

    fun onGameEnabled()
}
