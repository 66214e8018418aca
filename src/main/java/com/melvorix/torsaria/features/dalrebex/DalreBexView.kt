/*
 * Declares the operations a presenter can call on this card-game screen. They show one or more
 * CasinoCard values with Float values, restore a game, hide the bet-sum input and toggle the raise
 * button, on top of those inherited from NewOneXBonusesView.
 */
package com.melvorix.torsaria.features.dalrebex

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.common.models.CasinoCard

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With AddToEndSingleStrategy as the default, generated state keeps only the newest call of each
 * command, so a reattached view gets current cards rather than every past call.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DalreBexView : NewOneXBonusesView {

    fun showCard(
        firstCard: CasinoCard,
        secondCard: CasinoCard,
        value: Float
    )

    fun showPairCard(
        firstCard: CasinoCard,
        secondCard: CasinoCard,
        thirdCard: CasinoCard,
        firstValue: Float,
        secondValue: Float
    )

    fun hideBetSumView()

    fun showConsCard(
        firstCard: CasinoCard,
        secondCard: CasinoCard,
        firstValue: Float,
        secondValue: Float
    )

    fun returnGame(firstCard: CasinoCard, secondCard: CasinoCard, value: Float)

    fun showContinueCard(card: CasinoCard, offsetX: Float, offsetY: Float)

    fun showToRaiseButton(show: Boolean)
}
